/*
 * Turns resume/pause, show/hide and user-visible-hint changes into one visibility callback and
 * keeps child fragments in step with their parent. The host forwards its calls here, and the
 * helper reads the fragment's resumed, added and hint state. When the parent is hidden it marks a
 * child as pending, so that a later setUserVisibleHint(true) on the parent can show the child
 * again.
 */
package com.priveria.framework.base;

import androidx.fragment.app.Fragment;

/**
 * 计算Fragment对用户是否可见：resume/pause、show/hide 与 setUserVisibleHint 三种来源都通过
 * {@link VisibilityCallback#onVisibilityChanged} 通知。父Fragment不可见时，子Fragment的可见暂缓，
 * 等父Fragment可见时再补发。
 */
public class FragmentVisibilityHelper {

    private final Fragment fragment;
    private final VisibilityCallback callback;
    private boolean waitingShowToUser;

    public FragmentVisibilityHelper(Fragment fragment, VisibilityCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void onActivityCreated() {
        // Covers a child whose hint is already true when created under a hidden parent: its hint
        // is forced to false and the show is queued.
        if (fragment.getUserVisibleHint() && isParentHidden()) {
            callback.setWaitingShowToUser(true);
            callback.dispatchUserVisibleHint(false);
        }
    }

    public void onResume() {
        if (fragment.getUserVisibleHint()) {
            // Only a fragment whose hint is visible reports, so a resumed tab that is offscreen
            // stays silent.
            callback.onVisibilityChanged(true, true);
        }
    }

    public void onPause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibilityChanged(false, true);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        // Show and hide count only for a resumed, hinted fragment; otherwise onResume or
        // setUserVisibleHint reports it later.
        if (fragment.isResumed() && fragment.getUserVisibleHint()) {
            callback.onVisibilityChanged(!hidden, false);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isParentHidden()) {
            // 父Fragment不可见，先记下，等父Fragment可见时再显示
            callback.setWaitingShowToUser(true);
            callback.dispatchUserVisibleHint(false);
            return;
        }
        if (fragment.isResumed()) {
            callback.onVisibilityChanged(isVisibleToUser, false);
        }
        // The child fragment manager is read only once the fragment is attached.
        if (!fragment.isAdded()) {
            return;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (!(child instanceof VisibilityCallback)) {
                continue;
            }
            VisibilityCallback childCallback = (VisibilityCallback) child;
            if (isVisibleToUser && childCallback.isPendingShow()) {
                // The pending mark is cleared before true is sent again, so the child shows
                // normally.
                childCallback.setWaitingShowToUser(false);
                child.setUserVisibleHint(true);
            } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                // Children that are visible when the parent hides are marked pending, so exactly
                // those come back when the parent is shown again.
                childCallback.setWaitingShowToUser(true);
                child.setUserVisibleHint(false);
            }
        }
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    /**
     * 是否在等父Fragment可见后再显示
     */
    public boolean isPendingShow() {
        // This class never sets its own flag; it changes pending state only through the callback.
        return waitingShowToUser;
    }

    /**
     * 已resume且对用户可见
     */
    public boolean isResumedState() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    private boolean isParentHidden() {
        Fragment parent = fragment.getParentFragment();
        // Only the parent's hint counts, not its hidden state or its lifecycle.
        return parent != null && !parent.getUserVisibleHint();
    }

    public interface VisibilityCallback {

        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isPendingShow();

        boolean isResumedState();

        /**
         * 直接设置Fragment的userVisibleHint，不再经过可见性计算
         */
        void dispatchUserVisibleHint(boolean isVisibleToUser);

        /**
         * @param visible               是否可见
         * @param invokeInResumeOrPause 是否由 onResume / onPause 触发
         */
        void onVisibilityChanged(boolean visible, boolean invokeInResumeOrPause);
    }
}
