/*
 * Assorted UI helpers: a composable that shows an input field row driven by a list state, with two
 * remembered callbacks; a builder for file error messages; a picture-in-picture state adapter; and
 * two ViewConfiguration scroll-factor reads.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.view.ViewConfiguration;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UiHelpers2 {
    public static final void ShowDialog(ListState2 state, Function1 onAction, Composer composer, int $changed) {
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(646257303);
        // Bits for state are 4 when changed and 2 when unchanged; bits for onAction are 32 and 16,
        // and they are added only if the caller has not already set them in $changed & 48. For
        // example, a changed state, an unchanged onAction and $changed 0 give 20.
        int dirty = (composer.changed(state) ? 4 : 2) | $changed;
        if ((($changed & 48) == 0)) {
            boolean changed = composer.changed(onAction);
            dirty |= changed ? 32 : 16;
        }
        int $dirty = dirty;
        // ($dirty & 19) == 18 holds only when both parameters are marked unchanged and bit 0 is
        // clear; for example, 18 lets the composer skip the body and 20 does not.
        if (composer.shouldExecute(($dirty & 1), (($dirty & 19) != 18))) {
            String title = UiHelpers.stringResource(2131886129, composer);
            boolean selected = state.selected;
            boolean enabled = state.enabled;
            // (dirty & 112) == 32 means onAction changed, so the callback is rebuilt; otherwise
            // the remembered one is reused unless its slot is still empty.
            boolean changedInstance$iv$iv = ($dirty & 112) == 32;
            Object it$iv$iv = composer.rememberedValue();
            if (changedInstance$iv$iv || it$iv$iv == ComposerDefaults.EMPTY) {
                it$iv$iv = new CallbackFunction(18, onAction);
                composer.updateRememberedValue(it$iv$iv);
            }
            Function0 function0$iv = (Function0) it$iv$iv;
            // The second callback follows the same rule in its own remembered slot, so both wrap
            // the current onAction.
            boolean changedInstance$iv$iv2 = ($dirty & 112) == 32;
            Object it$iv$iv2 = composer.rememberedValue();
            if (changedInstance$iv$iv2 || it$iv$iv2 == ComposerDefaults.EMPTY) {
                it$iv$iv2 = new CallbackFunction(19, onAction);
                composer.updateRememberedValue(it$iv$iv2);
            }
            Function0 function0$iv2 = (Function0) it$iv$iv2;
            InputFieldKt.showInputField(title, null, selected, function0$iv, ComposableUtils.cachedLambda, enabled, function0$iv2, ComposableLambdas.rememberLambda(-661675122, new ScreenContentLambda(6, state, onAction), composer), composer, 12607488, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores how to rerun this group later with the same state, callback and $changed.
            endRestartGroup.block = new ScopeUpdater($changed, 1, state, onAction);
        }
    }

    /**
     * Returns "src", "src -> target", "src: reason" or "src -> target: reason", depending on which
     * optional parts are non-null; for example, a.txt, b.txt and "exists" give "a.txt -> b.txt:
     * exists".
     */
    public static final String buildErrorMessage(File src, File target, String reason) {
        StringBuilder sb = new StringBuilder(src.toString());
        if (target != null) {
            sb.append(" -> " + target);
        }
        if (reason != null) {
            sb.append(": ".concat(reason));
        }
        return sb.toString();
    }

    /**
     * Every branch returns a new CompatHelper(22). The stash query runs only on SDK 31 and above,
     * and the transition query only on 35 and above.
     */
    public static CompatHelper createPipUiState(PictureInPictureUiState uiState) {
        uiState.getClass();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            Object companion = CompatHelper.Companion;
            PipHelper31.isStashed(uiState);
            PipHelper35.isTransitioningToPip(uiState);
            return new CompatHelper(22);
        }
        if (sdk >= 31) {
            Object companion = CompatHelper.Companion;
            PipHelper31.isStashed(uiState);
            return new CompatHelper(22);
        }
        return new CompatHelper(22);
    }

    public static void ensureHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        // Calls the getter and drops its value.
        viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static void ensureVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        // Calls the getter and drops its value.
        viewConfiguration.getScaledVerticalScrollFactor();
    }
}
