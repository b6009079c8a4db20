/*
 * Screen listing comments, with a title bar and a bottom bar that opens a CommentInputDialog.
 * Fields marked @BindView are filled by view id, and a click on rl_bottom reaches onViewClicked.
 * The dialog is built when the view is created. Its listener shows each sent message as a short
 * toast and ignores show and dismiss events.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.base.BaseFragment;

public class CommentListFragment extends BaseFragment {
    private CommentInputDialog inputDialog;
    @BindView(com.priveria.weipa.R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(com.priveria.weipa.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static CommentListFragment newInstance() {
        Bundle args = new Bundle();
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.fragment_comment_list;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // A new dialog is built each time the view is created, replacing any earlier instance held
        // in inputDialog.
        inputDialog = CommentInputDialog.newInstance();
        inputDialog.setSendMessageListener(new SendMessageListener() {
            @Override
            public void onSend(boolean isBarrage, String message) {
                // Sending only echoes the text as a toast; nothing is added to the list.
                ToastUtils.showShort(message);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void dismiss() {

            }
        });
        tvTitle.setText("test comment title");
        // Only the layout manager is set and no adapter is attached here, so the list shows no
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(com.priveria.weipa.R.id.rl_bottom)
    public void onViewClicked() {
        // Showing through the child fragment manager ties the dialog to this fragment rather than
        // to the activity.
        inputDialog.show(getChildFragmentManager(), inputDialog.getClass().getSimpleName());
    }
}
