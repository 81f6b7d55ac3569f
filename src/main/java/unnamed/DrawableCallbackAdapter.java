/*
 * Adapts Drawable.Callback to one of two receivers chosen by kind. Kind 0 forwards invalidate,
 * schedule and unschedule to a ForwardingDrawable's own self methods. Any other kind drives a
 * DrawableStatePainter: invalidation bumps its tick and recomputes its size, and scheduling goes
 * through a shared main Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {

    /**
     * 0 forwards to a ForwardingDrawable; any other value treats target as a DrawableStatePainter.
     */
    public final int kind;

    public final Object target;


    public DrawableCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable dwl) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) this.target).invalidateSelf();
                return;
            default: {
                dwl.getClass();
                DrawableStatePainter painter = (DrawableStatePainter) this.target;
                MutableValue tick = painter.invalidateTick;
                // Incrementing the tick changes observed state on every invalidation, even when
                // the size stays the same.
                tick.setValue(((Number) tick.getValue()).intValue() + 1);
                Drawable drawable = painter.drawable;
                // Both intrinsic dimensions must be non-negative to be packed as a size; otherwise
                // a fixed packed constant is stored.
                long l = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ? PainterResources.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
                painter.drawableSize.setValue(new PackedVelocity(l));
                return;
            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable dwl, Runnable runnable, long l2) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) this.target).scheduleSelf(runnable, l2);
                return;
            default:
                dwl.getClass();
                // postAtTime reads the time as an uptime-millis timestamp. Unscheduling removes
                // the runnable from this same main handler.
                runnable.getClass();
                ((Handler) MainHandlerHolder.mainHandler.getValue()).postAtTime(runnable, l2);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable dwl, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ForwardingDrawable) this.target).unscheduleSelf(runnable);
                return;
            default:
                dwl.getClass();
                runnable.getClass();
                ((Handler) MainHandlerHolder.mainHandler.getValue()).removeCallbacks(runnable);
                return;
        }
    }
}
