/*
 * Compose helpers for a list screen, plus a helper for registering broadcast receivers. ItemList
 * emits a column holding model.b and one ItemRow per PageSection in model.d, and binds each row to
 * a remembered handler that captures onItemClick and the item. ItemRow emits a row with a checked
 * control and the title. Both build $dirty change bits from their arguments and run their body
 * only when $composer.S returns true for those bits, otherwise calling V. Afterwards they attach a
 * block with the original arguments to the scope from $composer.t(). registerReceiverCompat
 * chooses which permission guards a dynamically registered receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class UiHelpers3 {

    public static final void ItemList(Modifier2 modifier, TextPageModel model, Function1 onItemClick, ql4 $composer, int $changed0) {
        modifier.getClass();
        onItemClick.getClass();
        $composer.d0(-1169298328);
        // Adds per-argument bits to the caller's flags: 32 or 16 from $composer.i(model), and 256
        // or 128 from $composer.i(onItemClick).
        int $dirty = $changed0 | ($composer.i(model) ? 32 : 16) | ($composer.i(onItemClick) ? 256 : 128);
        // 0x93 keeps bits 1, 2, 16 and 128. The second argument is false only when the masked
        // value is exactly 146 (128+16+2): both checks gave their low value, the caller set bit 2,
        // and bit 1 is clear.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            c72 arrangement$Vertical0 = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, $composer, 0);
            int $changed1 = Long.hashCode($composer.T);
            vx7 compositionLocalMap0 = $composer.m();
            Modifier2 modifier2 = ColorUtils2.X($composer, modifier);
            ub2.V.getClass();

            $composer.f0();
            if ($composer.S) {
                ($composer).l(ComposeNodeFactory.U0);
            } else {
                $composer.o0();
            }

            // Node values are written in the same order, with the same DrawOptions keys, as in
            // ItemRow's two nodes.
            ComposerSetters.r($composer, arrangement$Vertical0, DrawOptions.u);
            ComposerSetters.r($composer, compositionLocalMap0, DrawOptions.t);
            ComposerSetters.r($composer, $changed1, DrawOptions.v);
            ComposerSetters.q($composer);
            ComposerSetters.r($composer, modifier2, DrawOptions.s);

            DefaultSpec2 columnScopeInstance0 = DefaultSpec2.a;
            // A full-width modifier with 10f as the first padding value, used for model.b ahead of
            // the section rows.
            Modifier2 modifier3 = SizeModifierFactory.d(BuiltinSerializers.X(columnScopeInstance0, 10f, 0f, 0f, 0f, 14), 1f);
            zyc.b(modifier3, model.b, $composer, 6);
            $composer.b0(818146650);
            // Each section gets its own group opened with item.a, which the r(false) at the end of
            // the loop body closes.
            for(PageSection item : (List<PageSection>) model.d) {
                $composer.Z(1494047414, item.a);
                Modifier2 modifier4 = SizeModifierFactory.d(columnScopeInstance0, 1f);
                // Reuse the remembered click handler unless the callback or the item changed
                boolean invalid = ($dirty & 0x380) == 256 | $composer.i(item);
                Object rememberedAction = $composer.N();
                // A new ActionFunction2 is also built when N returns ac2.a. l0 stores it so later
                // passes can reuse it.
                if (invalid || rememberedAction == ac2.a) {
                    rememberedAction = new ActionFunction2(13, onItemClick, item);
                    $composer.l0(rememberedAction);
                }
                // item.c is passed as the row title and item.d as its checked state; the row's
                // changes go to the remembered handler.
                ItemRow(modifier4, item.c, item.d, (Function1) rememberedAction, $composer, 6);
                $composer.r(false);
            }
            // Pairs with b0 before the loop, and r(true) pairs with f0 at the start of the body.
            $composer.r(false);
            $composer.r(true);

        } else {
            $composer.V();
        }

        ScopeUpdate scopeUpdate0 = $composer.t();
        if(scopeUpdate0 != null) {
            // The block receives $changed0 rather than $dirty, so the per-argument bits are
            // recomputed whenever it runs.
            scopeUpdate0.block = new ScopeBlock(modifier, model, onItemClick, $changed0, 25);
        }

    }

    public static final void ItemRow(Modifier2 modifier, String title, boolean checked, Function1 onCheckedChange, ql4 $composer, int $changed0) {
        $composer.d0(630985449);
        // Slots are title 32/16, checked 256/128 and onCheckedChange 2048/1024.
        int $dirty = $changed0 | ($composer.g(title) ? 32 : 16) | ($composer.h(checked) ? 256 : 128) | ($composer.i(onCheckedChange) ? 2048 : 1024);
        // 0x493 is 1171. The second argument is false only when all three argument checks gave
        // their low bits and the caller passed bit 2, giving 1024+128+16+2 = 1170.
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {

            zq6 measurePolicy0 = RowLayouts.c(DrawOptions.f, false);
            int i = Long.hashCode($composer.T);
            vx7 compositionLocalMap0 = $composer.m();
            Modifier2 modifier2 = ColorUtils2.X($composer, modifier);
            ub2.V.getClass();

            $composer.f0();
            if ($composer.S) {
                $composer.l(ComposeNodeFactory.U0);
            } else {
                $composer.o0();
            }

            ComposerSetters.r($composer, measurePolicy0, DrawOptions.u);
            ComposerSetters.r($composer, compositionLocalMap0, DrawOptions.t);
            ComposerSetters.r($composer, i, DrawOptions.v);
            ComposerSetters.q($composer);
            ComposerSetters.r($composer, modifier2, DrawOptions.s);

            DefaultSpec2 defaultSpec2 = DefaultSpec2.a;
            Modifier2 fillMaxSize0 = SizeModifierFactory.d(defaultSpec2, 1.0f);
            xm9 syntheticShape0 = StyleProvider.a(BuiltinSerializers.c, DrawOptions.k, $composer, 0);
            int i1 = Long.hashCode($composer.T);
            vx7 compositionLocalMap1 = $composer.m();
            Modifier2 modifier3 = ColorUtils2.X($composer, fillMaxSize0);

            $composer.f0();
            if ($composer.S) {
                ($composer).l(ComposeNodeFactory.U0);
            } else {
                $composer.o0();
            }

            ComposerSetters.r($composer, syntheticShape0, DrawOptions.u);
            ComposerSetters.r($composer, compositionLocalMap1, DrawOptions.t);
            MiscUtils.A(i1, $composer, DrawOptions.v, $composer);
            ComposerSetters.r($composer, modifier3, DrawOptions.s);

            LocalKey providableCompositionLocal0 = AppColorSchemes.indicatorStyle;
            // Colors come from the indicatorStyle scheme (B twice, then a). ($dirty >> 6) & 0x7E
            // moves the checked bits to 2/4 and the callback bits to 16/32; for example 256
            // becomes 4 and 2048 becomes 32.
            vcd.a(checked, onCheckedChange, null, false, ncd.b(((ColorScheme2)$composer.k(providableCompositionLocal0)).B, ((ColorScheme2)$composer.k(providableCompositionLocal0)).B, ((ColorScheme2)$composer.k(providableCompositionLocal0)).a, 0L, $composer, 56), $composer, ($dirty >> 6) & 0x7E, 44);
            Modifier2 rowScopeInstance0 = BuiltinSerializers.X(defaultSpec2, 0.0f, 14.0f, 0.0f, 0.0f, 13);
            v9b textStyle = ((AppTypography)$composer.k(TypographyDefaults.a)).body;
            // ($dirty >> 3) & 0xE turns title's 32 into 4 or its 16 into 2, and | 0x30 always adds
            // 16 and 32.
            TextComposables.b(title, rowScopeInstance0, ((ColorScheme2)$composer.k(providableCompositionLocal0)).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, ($dirty >> 3) & 0xE | 0x30, 0, 0x1FFF8);
            // Closes the inner row node, then the outer node, in reverse order of opening.
            $composer.r(true);
            $composer.r(true);
        } else {
            $composer.V();
        }

        ScopeUpdate scopeUpdate0 = $composer.t();
        if(scopeUpdate0 != null) {
            scopeUpdate0.block = new ComposeBlockAction(modifier, title, checked, onCheckedChange, $changed0, 2);
        }

    }

    public static final Modifier2 withGestureHandler(Modifier2 $this$withGestureHandler, CouponSyncer couponSyncer, gm2 coroutineScope) {
        // The receiver modifier and a PointerHandler of variant 4, which holds the syncer and
        // scope, are both handed to j17.k.
        return j17.k($this$withGestureHandler, new PointerHandler(4, couponSyncer, coroutineScope));
    }

    public static final Modifier2 spacer(float horizontal, float vertical) {
        // DispatchFunction variant 15 is passed along with both sizes.
        return new SizedSpacer(horizontal, vertical, new DispatchFunction(15));
    }

    public static Intent registerReceiverCompat(Context $this$registerReceiverCompat, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, int flags) {
        // Without bit 4 in flags, or with an explicit permission, register directly using that
        // permission and the given flags.
        if(((flags & 4) == 0) || broadcastPermission != null) {
            return $this$registerReceiverCompat.registerReceiver(receiver, filter, broadcastPermission, null, flags);
        }
        // No permission given: guard the receiver with the app's own non-exported permission
        String s = $this$registerReceiverCompat.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // getOpPackageName exists only from API 29. Below that there is no second name to try.
        if(oid.c($this$registerReceiverCompat, s) != 0) {
            if(Build.VERSION.SDK_INT < 29) {
                String message = StringConcat.i("Permission ", s, " is required by your application to receive broadcasts, please add it to your manifest");
                ErrorMessages.l(message);

                // If ErrorMessages.l returns normally, the receiver stays unregistered and the
                // caller gets null.
                return null;
            }
            s = $this$registerReceiverCompat.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if(oid.c($this$registerReceiverCompat, s) != 0) {
                String message = StringConcat.i("Permission ", s, " is required by your application to receive broadcasts, please add it to your manifest");
                ErrorMessages.l(message);

                return null;
            }
        }

        // s is whichever generated permission name passed the oid.c check, so registration uses it
        // together with the original flags.
        return $this$registerReceiverCompat.registerReceiver(receiver, filter, s, null, flags);
    }

}
