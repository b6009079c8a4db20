/*
 * Shows a bottom-anchored sheet of text rows in a RecyclerView and reports the tapped row's index
 * to a listener supplied by the caller. AlertSheetBuilder collects the options, and newInstance
 * packs them into the fragment's argument Bundle under string keys. initArguments reads the same
 * keys back into fields that the overridden getters and initViews use. A row tap travels from the
 * row's text view through ItemAdapter's ItemClickListener to the outer OnItemClickListener; the
 * selection array is then rewritten to mark only that row, and the dialog dismisses. The tv_cancel
 * view closes the sheet without reporting any row.
 */
package com.priveria.framework.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public class AlertSheetDialog extends BaseDialogFragment {

    RecyclerView recyclerView;

    /**
     * Receives the tapped row index. While it is null, a row tap neither updates the selection nor
     * dismisses the dialog.
     */
    OnItemClickListener onItemClickListener;

    private ArrayList<CharSequence> items;

    private CharSequence cancelText;
    private boolean cancelable;
    private boolean cancelableOutside;
    private float dimAmount;
    private boolean showBottomCancel;

    private ItemAdapter adapter;

    private Drawable divider;

    /**
     * Holds one flag per row marking the selected row, or null, in which case taps mark nothing.
     * The same array object is handed to the adapter, so writes here are what the adapter reads
     * when it rebinds.
     */
    private boolean[] selectedItems;

    /**
     * Shows the dialog through the support fragment manager, tagged "AlertSheetDialog" (the simple
     * class name). For an Activity that is not a FragmentActivity, the call does nothing.
     */
    public void showIn(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            this.show(supportFragmentManager, getClass().getSimpleName());
        }
    }

    /**
     * Each key is always written, so the getBoolean fallbacks in initArguments never apply to a
     * dialog made by the builder. For example, a bare new AlertSheetBuilder().build() yields
     * cancelable false, cancelableOutside false and dimAmount 0.5. These keys must match the ones
     * read in initArguments.
     */
    private static AlertSheetDialog newInstance(AlertSheetBuilder builder) {
        Bundle args = new Bundle();
        args.putCharSequence("cancelled", builder.cancelText);
        args.putBoolean("isCancelableOutside", builder.cancelableOutside);
        args.putBoolean("isCancelable", builder.cancelable);
        args.putCharSequenceArrayList("items", builder.items);
        args.putBooleanArray("itemSelected", builder.selected);
        args.putBoolean("isShowBottomCancel", builder.showBottomCancel);
        args.putFloat("dimamount", builder.dimAmount);
        AlertSheetDialog fragment = new AlertSheetDialog();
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
     * The fallbacks (true for both cancel flags, 0.5 for the dim) only take effect when a key is
     * absent. showBottomCancel falls back to its own current field value.
     */
    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            cancelText = bundle.getCharSequence("cancelled");
            selectedItems = bundle.getBooleanArray("itemSelected");
            items = bundle.getCharSequenceArrayList("items");
            showBottomCancel = bundle.getBoolean("isShowBottomCancel", showBottomCancel);
            cancelableOutside = bundle.getBoolean("isCancelableOutside", true);
            cancelable = bundle.getBoolean("isCancelable", true);
            dimAmount = bundle.getFloat("dimamount", 0.5F);
        }

    }

    /**
     * Adds a divider decoration drawn with the white divider drawable, then builds an adapter only
     * when there are rows. getContext() supplies both the drawable and the decoration.
     */
    @Override
    protected void initViews(View view) {

        recyclerView = view.findViewById(R.id.recycler_view);

        divider = ContextCompat.getDrawable(getContext(), R.drawable.alert_sheet_diveder_white243);

        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(getContext(), 1);
        listDividerDecoration.setDivider(divider);
        recyclerView.addItemDecoration(listDividerDecoration);

        // When ObjectUtils.isEmpty(items) holds, the list is hidden and adapter stays null; the click wiring
        // below exists only when an adapter is built.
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
                            // Leaves only the tapped row true. For example, with three rows and
                            // position 1 the array becomes [false, true, false].
                            for (int index = 0; index < selectedItems.length; index++) {
                                if (index == position) {
                                    selectedItems[index] = true;
                                } else {
                                    selectedItems[index] = false;
                                }
                            }

                            // Points the adapter at the updated flags and rebinds every row, so
                            // the new selection is drawn before the dismiss that follows.
                            adapter.selected = selectedItems;
                            adapter.notifyDataSetChanged();
                        }

                        // Dismissing with state loss allowed lets a tap close the sheet even after
                        // the host has saved its instance state.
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
        if (v.getId() == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        }
    }

    public AlertSheetDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }


    public interface OnItemClickListener {
        void clickCell(int index);
    }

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

            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_fragment_common_alert_sheet_item3, null);

            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

            // The first row gets the top-rounded white background, and every later row gets the
            // flat one.
            if (position == 0) {
                holder.titleView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_round_white_top));
            } else if (position == items.size() - 1) {
                holder.titleView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_round_white_none));
            } else {
                holder.titleView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_round_white_none));
            }


            holder.titleView.setText(items.get(position));

            // Rows are marked selected only when a selection array was supplied. The array is
            // indexed by row position, so it needs an entry for each row.
            if (selected != null) {
                holder.titleView.setSelected(selected[position]);
            }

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

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_item);
        }
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_common_alert_sheet3;
    }

    /**
     * Collects options before the fragment exists. Unset booleans stay false, dimAmount starts at
     * 0.5 and showBottomCancel starts at true.
     */
    public static class AlertSheetBuilder {
        private CharSequence cancelText;
        private boolean cancelable;
        private boolean cancelableOutside;
        private float dimAmount = 0.5F;
        private ArrayList<CharSequence> items;
        private boolean[] selected;
        private boolean showBottomCancel = true;

        public AlertSheetBuilder() {
        }

        public AlertSheetBuilder setShowBottomCancel(boolean showBottomCancel) {
            this.showBottomCancel = showBottomCancel;
            return this;
        }

        public AlertSheetBuilder setSelected(boolean[] itemSelected) {
            this.selected = itemSelected;
            return this;
        }

        public AlertSheetBuilder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public AlertSheetBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertSheetBuilder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public AlertSheetBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public AlertSheetBuilder setItems(ArrayList items) {
            this.items = items;
            return this;
        }


        public AlertSheetDialog build() {
            return AlertSheetDialog.newInstance(this);
        }
    }


}
