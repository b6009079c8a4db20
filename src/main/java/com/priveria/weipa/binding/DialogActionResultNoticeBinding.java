/*
 * Binds the dialog_action_result_notice layout, a FrameLayout root holding three TextViews found
 * under tv_content, tv_make_sure and tv_title. The inflate overloads create the tree and defer to
 * bind, which finds each TextView by id and throws if any is absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>dialog_action_result_notice.xml</code>
 * </ul>
 */
public final class DialogActionResultNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView makeSureView;

    @NonNull
    public final TextView titleView;

    /**
     * Field names drop the tv prefix: contentView, makeSureView and titleView hold tv_content,
     * tv_make_sure and tv_title.
     */
    private DialogActionResultNoticeBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvMakeSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentView = tvContent;
        this.makeSureView = tvMakeSure;
        this.titleView = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActionResultNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionResultNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the root, because addView below does that and
        // a view cannot be added to a parent twice.
        View root = inflater.inflate(R.layout.dialog_action_result_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActionResultNoticeBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = R.id.tv_content;
            // The cast assumes a TextView under this id; any other view type throws
            // ClassCastException.
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_make_sure;
            TextView tvMakeSure = (TextView) rootView.findViewById(id);
            if (tvMakeSure == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root must be a FrameLayout for the
            // cast to hold.
            return new DialogActionResultNoticeBinding((FrameLayout) rootView, tvContent,
                    tvMakeSure, tvTitle);
        }
        // id still holds the failed lookup, so the message names that view, for example
        // tv_make_sure when only tv_content was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
