package com.bumptech.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Each factory below makes a new instance before configuring it, because TransitionOptions setters
 * change the object they are called on. A shared instance would pass a later change to every
 * request using it.
 */
public final class b_2<TranscodeType> extends TransitionOptions<b_2<TranscodeType>, TranscodeType> {

    /**
     * Returns new {@link TransitionOptions} that apply no transition.
     */
    @NonNull
    public static <TranscodeType> b_2<TranscodeType> q() {
        // Disables the transition, so the resource is shown without animation.
        return new b_2<TranscodeType>().dontTransition();
    }

    /**
     * Returns new {@link TransitionOptions} that use the given view animation resource.
     */
    @NonNull
    public static <TranscodeType> b_2<TranscodeType> m(
            int viewAnimationId) {
        return new b_2<TranscodeType>().transition(viewAnimationId);
    }

    /**
     * Returns new {@link TransitionOptions} that use the given view property animator.
     */
    @NonNull
    public static <TranscodeType> b_2<TranscodeType> p(
            @NonNull ViewPropertyTransition.Animator viewPropertyAnimationFactory) {
        return new b_2<TranscodeType>().transition(viewPropertyAnimationFactory);
    }

    /**
     * Returns new {@link TransitionOptions} that use the given transition factory.
     */
    @NonNull
    public static <TranscodeType> b_2<TranscodeType> n(
            @NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        return new b_2<TranscodeType>().transition(transitionFactory);
    }
}
