/*
 * Static fade helpers that show and hide views with alpha animations on each view's
 * ViewPropertyAnimator. The duration is the platform's medium animation time, read from resources
 * by whichever helper runs first and then cached in ANIMATION_LENGTH. fadeIn and fadeOut start
 * from a fixed alpha, so a repeated call restarts the fade from the beginning; fadeOut ends by
 * applying the requested visibility and restoring alpha 1. crossfade hides a spinner while fading
 * a content view in, and keeps the spinner's animator for callers to reach.
 */
package ru.zalvotor.baseutils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AnimationUtils {

    /**
     * Animator of the last spinner passed to crossfade; null until crossfade first runs.
     */
    private static ViewPropertyAnimator mCrossfadeAnimation;

    /**
     * 0 means not loaded yet; each helper fills it from config_mediumAnimTime on first use.
     */
    private static int ANIMATION_LENGTH = 0;

    public static void crossfade(final View spinner, View listOrEmptyView) {

        if (ANIMATION_LENGTH == 0)
            ANIMATION_LENGTH = spinner.getContext().getResources().
                    getInteger(android.R.integer.config_mediumAnimTime);

        spinner.animate().alpha(0f)
                .setDuration(ANIMATION_LENGTH)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Hides only once the animator reports it has stopped, and resets alpha to
                        // 1 so a later plain setVisibility(VISIBLE) shows the spinner fully
                        // opaque.
                        if (!animator.isRunning()) {
                            spinner.setVisibility(View.GONE);
                            spinner.setAlpha(1f);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

        // View.animate() returns the same animator instance for a view, so this stores the
        // animator configured just above.
        mCrossfadeAnimation = spinner.animate();

        // The content starts at alpha 0 before it is made visible, so it never flashes at full
        // opacity.
        listOrEmptyView.setAlpha(0f);
        if (listOrEmptyView.getVisibility() != View.VISIBLE) {
            listOrEmptyView.setVisibility(View.VISIBLE);
        }
        listOrEmptyView.animate()
                .alpha(1f)
                .setDuration(ANIMATION_LENGTH)
                .setListener(null);
    }

    /**
     * Null views are ignored, so callers can pass an optional progress view.
     */
    public static void fadeIn(final View view) {
        if (view == null)
            return;

        if (ANIMATION_LENGTH == 0)
            ANIMATION_LENGTH = view.getContext().getResources().
                    getInteger(android.R.integer.config_mediumAnimTime);

        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // setListener(null) clears a listener left on this view's shared animator by an earlier
        // fadeOut, which would otherwise hide the view when this fade ends.
        view.animate().alpha(1f)
                .setDuration(ANIMATION_LENGTH)
                .setListener(null);
    }

    /**
     * Fades to GONE over the cached default duration.
     */
    public static void fadeOut(final View view) {
        fadeOut(view, View.GONE, -1);
    }

    public static void fadeOut(final View view, long length) {
        fadeOut(view, View.GONE, length);
    }

    /**
     * length -1 selects the default duration; STATE is the visibility applied when the fade ends,
     * e.g. View.INVISIBLE keeps the view's layout space while View.GONE releases it.
     */
    public static void fadeOut(final View view, final int STATE, long length) {
        if (view == null)
            return;

        if (ANIMATION_LENGTH == 0)
            ANIMATION_LENGTH = view.getContext().getResources().
                    getInteger(android.R.integer.config_mediumAnimTime);


        // Forced visible at alpha 1 first, so even a view that was already hidden plays the full
        // fade before STATE is applied.
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);

        view.animate().alpha(0f)
                .setDuration((length == -1) ? ANIMATION_LENGTH : length)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    // Alpha goes back to 1 after hiding, so a later setVisibility(VISIBLE) shows
                    // the view fully opaque without another animation.
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        view.setVisibility(STATE);
                        view.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

    }

    /**
     * Null until crossfade has run.
     */
    public static ViewPropertyAnimator getCrossfadeAnimation() {
        return mCrossfadeAnimation;
    }
}
