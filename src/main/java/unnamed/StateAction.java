/*
 * Kotlin one-argument function whose behaviour is chosen by kind, with its five captured slots
 * read differently for each kind. Kind 0 builds and starts a muted player for a URI. Kind 1 writes
 * scale, alpha and transform origin into a graphics layer. Any other kind reschedules a coupon
 * sync. The general constructor must get slot types that match the kind, or the casts in invoke
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAction implements Function1 {
    public final int kind;

    public final Object state;

    public final Object callback;

    public final boolean enabled;

    public final Object first;

    public final Object second;


    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.state;
                String uri = (String) this.callback;
                boolean enabled = this.enabled;
                MutableFloatState mutableFloatState = (MutableFloatState) this.first;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.second;
                PlayerScope scope = (PlayerScope) obj;
                BuilderInitializer builder = new BuilderInitializer(context);
                // The builder can be used only once: the check rejects a builder whose build flag
                // is already set, and the flag is raised before the player is constructed.
                Checks.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                ProfileState2 player = new ProfileState2(builder);
                player.setMediaItem(MediaItem.fromUri(uri));
                player.prepare();
                player.configure(1, enabled);
                // Playback starts muted, and enabled also selects repeat mode 2 instead of 0.
                player.setVolume(0.0f);
                player.setRepeatMode(enabled ? 2 : 0);
                player.play();
                VolumeListener listener = new VolumeListener(mutableFloatState);
                player.listeners.add(listener);
                // The player is stored in the holder only after the listener is attached. The
                // returned PlayerHandle keeps the scope, player, listener and holder together.
                mutableStateHolder.setValue(player);
                return new PlayerHandle(scope, player, listener, mutableStateHolder);
            }
            case 1: {
                ToggleHolder toggle = (ToggleHolder) this.state;
                MutableBooleanState isExpanded = toggle.flag;
                Function0 transformOrigin = (Function0) this.callback;
                StateHolder2 shadowElevation = (StateHolder2) this.first;
                StateHolder2 translationY = (StateHolder2) this.second;
                boolean clip = this.enabled;
                
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // With clip false, both scales follow shadowElevation and alpha follows
                // translationY. With clip true they depend only on isExpanded: collapsed gives
                // scale 0.8 and alpha 0, and expanded gives 1.0 for both.
                graphicsLayer.setScaleX(!clip ? ((Number) shadowElevation.getValue()).floatValue() : ((Boolean) isExpanded.getValue()).booleanValue() ? 1.0f : 0.8f);
                float scaleY = !clip ? ((Number) shadowElevation.getValue()).floatValue() : ((Boolean) isExpanded.getValue()).booleanValue() ? 1.0f : 0.8f;
                graphicsLayer.setScaleY(scaleY);
                graphicsLayer.setAlpha(!clip ? ((Number) translationY.getValue()).floatValue() : ((Boolean) isExpanded.getValue()).booleanValue() ? 1.0f : 0.0f);
                // The transform origin supplier is invoked on every call, so its value can differ
                // between calls.
                graphicsLayer.setTransformOrigin(((TransformOriginValue) transformOrigin.invoke()).value);
                return Unit.INSTANCE;
            }
            default: {
                LongHolder lastScheduledRefresh = (LongHolder) this.state;
                CouponSyncer syncer = (CouponSyncer) this.callback;
                SyncRequest request = (SyncRequest) this.first;
                LongHolder lastTrackedActivity = (LongHolder) this.second;
                boolean forceImmediate = this.enabled;
                
                PackedPoint event = (PackedPoint) obj;
                
                // The converted delay is stored in lastScheduledRefresh, and the same value is
                // passed to sync.
                syncer.sync(request, lastScheduledRefresh.value = TimeUtils.convert(syncer.computeDelay(forceImmediate)));
                
                // These resets happen only after sync returns, so they are skipped if sync throws.
                lastTrackedActivity.value = 0L;
                
                syncer.pendingIndex = -1;
                return Unit.INSTANCE;
            }

        }
    }

    public StateAction(Object p0, Object p1, boolean p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        this.state = p0;
        this.callback = p1;
        this.enabled = p2;
        this.first = p3;
        this.second = p4;
    }

    /**
     * Shortcut for kind 1: isExpanded is stored in enabled, which invoke reads as clip.
     */
    public StateAction(boolean isExpanded, ToggleHolder toggle, Function0 transformOrigin, FloatStateHolder shadowElevation, FloatStateHolder translationY) {
        this.kind = 1;
        this.state = toggle;
        this.callback = transformOrigin;
        this.enabled = isExpanded;
        this.first = shadowElevation;
        this.second = translationY;

    }
}
