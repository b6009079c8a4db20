/*
 * Shows a bottom-anchored sheet of dark rows, each a label with a check icon, and reports the
 * tapped row's index to a listener supplied by the caller. ChangeCancelSheetBuilder gathers the
 * options, newInstance writes them into the argument Bundle, and initArguments reads the keys back
 * into the fields that the dialog getters and initViews consult. A tap on a row's label passes
 * through ItemAdapter to the outer OnItemClickListener. The selection flags are then rewritten to
 * mark only that row, and the sheet is dismissed. onClick adds nothing beyond the base class
 * handling.
 */
package com.priveria.framework.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.priveria.framework.R;
import com.priveria.framework.base.BaseDialogFragment;

import java.util.ArrayList;

/**
 * 点击单元格弹窗
 */
public class ChangeCancelSheetDialog extends BaseDialogFragment {

    RecyclerView recyclerView;

    /**
     * Target of row taps. With no listener set, a tap is ignored entirely and the sheet stays
     * open.
     */
    OnItemClickListener onItemClickListener;

    private ArrayList<CharSequence> items;

    private CharSequence cancelText;
    private boolean cancelable;
    private boolean cancelableOutside;
    private float dimAmount;

    private ItemAdapter adapter;

    private Drawable divider;

    /**
     * Per-row selected flags, shared by reference with the adapter. Null means no row shows a
     * selected state and taps leave nothing marked.
     */
    private boolean[] selectedItems;

    /**
     * Shows the dialog only for a FragmentActivity host, using the simple class name as the
     * fragment tag; any other activity gets no dialog.
     */
    public void showIn(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            this.show(supportFragmentManager, getClass().getSimpleName());
        }
    }

    /**
     * Every option is always written, so the getBoolean fallbacks in initArguments do not apply to
     * instances made by the builder. For example, new ChangeCancelSheetBuilder().build() ends up
     * with both cancel flags false and a dim of 0.5. The keys must stay in step with
     * initArguments.
     */
    private static ChangeCancelSheetDialog newInstance(ChangeCancelSheetBuilder builder) {
        Bundle args = new Bundle();
        args.putCharSequence("cancelled", builder.cancelText);
        args.putBoolean("isCancelableOutside", builder.cancelableOutside);
        args.putBoolean("isCancelable", builder.cancelable);
        args.putCharSequenceArrayList("items", builder.items);
        args.putBooleanArray("itemSelected", builder.selected);
        args.putBoolean("isShowBottomCancel", builder.showBottomCancel);
        args.putFloat("dimamount", builder.dimAmount);
        ChangeCancelSheetDialog fragment = new ChangeCancelSheetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isDialogCancelable() {
        return cancelable;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return cancelableOutside;
    }

    @Override
    public float getDimAmount() {
        return dimAmount;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * true and 0.5 are used only when a key is missing from the Bundle.
     */
    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            cancelText = bundle.getCharSequence("cancelled");
            selectedItems = bundle.getBooleanArray("itemSelected");
            items = bundle.getCharSequenceArrayList("items");
            cancelableOutside = bundle.getBoolean("isCancelableOutside", true);
            cancelable = bundle.getBoolean("isCancelable", true);
            dimAmount = bundle.getFloat("dimamount", 0.5F);
        }

    }

    /**
     * Finds the list, adds a divider decoration using the dark-sheet divider drawable, then
     * creates the adapter when rows exist.
     */
    @Override
    protected void initViews(View view) {

        recyclerView = view.findViewById(R.id.recycler_view);

        divider = ContextCompat.getDrawable(getContext(), R.drawable.change_cancel_sheet_diveder);

        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(getContext(), 1);
        listDividerDecoration.setDivider(divider);
        recyclerView.addItemDecoration(listDividerDecoration);

        // When ObjectUtils.isEmpty(items) holds, the list is hidden and adapter stays null, so no row click can
        // reach the handler below.
        if (ObjectUtils.isEmpty(items)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);

            adapter = new ItemAdapter(items, selectedItems);

            adapter.setOnItemClickListener(new ItemAdapter.ItemClickListener() {
                @Override
                public void clickCell(int position) {
                    if (onItemClickListener != null) {
                        onItemClickListener.clickCell(position);

                        if (selectedItems != null) {
                            // A single-choice update: with four rows and position 2, the flags
                            // become [false, false, true, false].
                            for (int index = 0; index < selectedItems.length; index++) {
                                if (index == position) {
                                    selectedItems[index] = true;
                                } else {
                                    selectedItems[index] = false;
                                }
                            }

                            // Rebinding all rows redraws both the label and the check icon in
                            // their new state.
                            adapter.selected = selectedItems;
                            adapter.notifyDataSetChanged();
                        }

                        // Dismisses with state loss allowed, so a tap that arrives after the host
                        // saved its state still closes the sheet.
                        dismissAllowingStateLoss();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public ChangeCancelSheetDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }


    public interface OnItemClickListener {
        void clickCell(int index);
    }

    /**
     * Adapter over the fragment's own list and flag array; it keeps the references given to its
     * constructor rather than copies.
     */
    private static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private ArrayList<CharSequence> items;

        private boolean[] selected;

        ItemClickListener listener;

        public ItemAdapter(ArrayList<CharSequence> datas, boolean[] itemSelected) {
            this.items = datas;
            this.selected = itemSelected;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflating with the parent and false gives the row layout params from the
            // RecyclerView without attaching it, since RecyclerView attaches rows itself.
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_fragment_change_cancel_sheet_item, parent, false);

            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

            // The top-rounded dark background goes on the first row, and all later rows use the
            // flat dark one. The background is set on the container, not on the label.
            if (position == 0) {
                holder.containerView.setBackground(ContextCompat.getDrawable(holder.containerView.getContext(), R.drawable.bg_round_dark_top));
            } else if (position == items.size() - 1) {
                holder.containerView.setBackground(ContextCompat.getDrawable(holder.containerView.getContext(), R.drawable.bg_round_dark_none));
            } else {
                holder.containerView.setBackground(ContextCompat.getDrawable(holder.containerView.getContext(), R.drawable.bg_round_dark_none));
            }

            holder.titleView.setText(items.get(position));

            // The label and the check icon share one selected flag, so their drawable states stay
            // in step. The position indexes directly into the array.
            if (selected != null) {
                holder.titleView.setSelected(selected[position]);
                holder.checkView.setSelected(selected[position]);
            }

            // Only the label takes taps, not the whole container. The listener captures the
            // position from this bind, and a rebind after notifyDataSetChanged refreshes it.
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickCell(position);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setOnItemClickListener(ItemClickListener onItemClickListener) {
            this.listener = onItemClickListener;
        }

        public interface ItemClickListener {
            void clickCell(int index);
        }
    }

    /**
     * Looks up the label, the check icon, and the container that carries the row background.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView checkView;
        LinearLayout containerView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_item);
            this.checkView = itemView.findViewById(R.id.ivChooseState);
            this.containerView = itemView.findViewById(R.id.llItemContainer);
        }
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_change_cancel_sheet;
    }

    /**
     * Booleans default to false here, dimAmount to 0.5 and showBottomCancel to true until a setter
     * changes them.
     */
    public static class ChangeCancelSheetBuilder {
        private CharSequence cancelText;
        private boolean cancelable;
        private boolean cancelableOutside;
        private float dimAmount = 0.5F;
        private ArrayList<CharSequence> items;
        private boolean[] selected;
        private boolean showBottomCancel = true;

        public ChangeCancelSheetBuilder() {
        }

        public ChangeCancelSheetBuilder setShowBottomCancel(boolean showBottomCancel) {
            this.showBottomCancel = showBottomCancel;
            return this;
        }

        public ChangeCancelSheetBuilder setSelected(boolean[] itemSelected) {
            this.selected = itemSelected;
            return this;
        }

        public ChangeCancelSheetBuilder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ChangeCancelSheetBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ChangeCancelSheetBuilder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public ChangeCancelSheetBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * Accepts a raw ArrayList, but newInstance stores it as a CharSequence list, so each
         * element should be a CharSequence.
         */
        public ChangeCancelSheetBuilder setItems(ArrayList items) {
            this.items = items;
            return this;
        }


        public ChangeCancelSheetDialog build() {
            return ChangeCancelSheetDialog.newInstance(this);
        }
    }


}
