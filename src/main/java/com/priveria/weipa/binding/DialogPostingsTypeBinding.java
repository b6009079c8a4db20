/*
 * Binds the dialog_postings_type layout, whose root is a BLConstraintLayout holding one
 * AppCompatImageView and four AppCompatTextViews. Callers get the tree from an inflate overload or
 * pass an existing root to bind. bind finds the five children by id in order and either returns a
 * fully populated binding or throws naming the first missing id. Here field names match the ids
 * one to one.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>dialog_postings_type.xml</code>
 * </ul>
 */
public final class DialogPostingsTypeBinding implements ViewBinding {
    /**
     * Typed as BLConstraintLayout so getRoot returns it without a cast by the caller.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeView;

    @NonNull
    public final AppCompatTextView imageView;

    @NonNull
    public final AppCompatTextView mixView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView videoView;

    /**
     * Private. The only caller is bind, which passes views already checked for null.
     */
    private DialogPostingsTypeBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView closeView, @NonNull AppCompatTextView imageView,
            @NonNull AppCompatTextView mixView, @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView videoView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.imageView = imageView;
        this.mixView = mixView;
        this.titleView = titleView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    @NonNull
    public static DialogPostingsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostingsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_postings_type, parent, false);
        // Adding here rather than through inflate avoids attaching the root twice. With
        // attachToParent true, a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostingsTypeBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = R.id.closeView;
            AppCompatImageView closeView = (AppCompatImageView) rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.imageView;
            // imageView is cast to AppCompatTextView like mixView, titleView and videoView, so the
            // layout must declare it with that class or a subclass.
            AppCompatTextView imageView = (AppCompatTextView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.mixView;
            AppCompatTextView mixView = (AppCompatTextView) rootView.findViewById(id);
            if (mixView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.titleView;
            AppCompatTextView titleView = (AppCompatTextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.videoView;
            AppCompatTextView videoView = (AppCompatTextView) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless bind was given a
            // BLConstraintLayout.
            return new DialogPostingsTypeBinding((BLConstraintLayout) rootView, closeView,
                    imageView, mixView, titleView, videoView);
        }
        // If videoView were the only missing child, id would equal R.id.videoView here and the
        // message would end with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
