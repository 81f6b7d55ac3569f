/*
 * Routes ValueAnimator frames to one of three targets chosen by kind: a bottom sheet's background
 * interpolation, two cross-faded members of a holder, or a text input layout. Each branch reads
 * the animated value as a Float, so the animator driving it must produce floats.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SheetBackground background = ((BottomSheetBehavior) obj).j;
                if (background != null) {
                    SheetBackgroundState state = background.state;
                    // Equal values are skipped, so the path and outline are not marked dirty and
                    // nothing is redrawn when the value has not changed.
                    if (state.interpolation != floatValue) {
                        state.interpolation = floatValue;
                        background.pathDirty = true;
                        background.outlineDirty = true;
                        background.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Maps a 0..1 fraction to an 8-bit alpha, and the int cast truncates. For example,
                // 0.5 × 255 = 127.5 gives 127.
                int floatValue2 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                CrossFadeHolder holder = (CrossFadeHolder) obj;
                holder.first.setAlpha(floatValue2);
                holder.second.setAlpha(floatValue2);
                // Both members get the same alpha before the host is invalidated, so the new alpha
                // shows on the next draw.
                holder.host.invalidate();
                return;
            // Any kind other than 0 or 1 lands here, so the target must be a TextInputLayout or
            // the cast throws.
            default:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                textInputLayout.y1.m(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
