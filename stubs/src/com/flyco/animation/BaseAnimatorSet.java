// Stand-in for FlycoAnimation 1.0.x (not served by any registry): a set of property animations played on a view, used for dialog show/dismiss.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Fills animatorSet with the animations for view. */
    protected abstract void setAnimation(View view);

    /** Plays the animations on view; listener (may be null) hears when they end. */
    public void playOn(View view, Animator.AnimatorListener listener) {
        // This stub does not reset the view's alpha, scale, rotation and translation before
        // playing, unlike FlycoAnimation, which puts them back to their defaults first.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
