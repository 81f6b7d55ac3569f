/*
 * Holds composable screens and two plain helpers. Each of the four composables opens a restart
 * group, folds the caller's change bits together with its own parameter checks, then either draws
 * its content or skips the group. Afterwards it gives any returned scope a block capturing the
 * same arguments and the original bits. The helpers pick a supported set by API level and map a
 * DatedEntry to a display model with empty-string and zero defaults.
 */
package unnamed;

import android.os.Build;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class InfoComposables {
    /**
     * Shows an input field labeled from a string resource. Both the remembered dismiss action and
     * the body lambda capture onDismiss.
     */
    public static final void showAlertDialog(final Function1 onDismiss, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-518407826);
        if (composer.changedInstance(onDismiss)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        i2 |= i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            String label = StringResources.getString(2131886119, composer);
            // Bit 4 marks onDismiss as a new instance and bit 2 as the same one, with the caller's
            // bits ORed on top. With i = 0 and a new onDismiss, i2 = 4, so (i2 & 14) == 4 and the
            // action is rebuilt. With the same onDismiss, i2 = 2 and the stored action is reused
            // unless nothing is stored yet.
            boolean changed = (i2 & 14) == 4;
            Object dismissAction = composer.rememberedValue();
            if (changed || dismissAction == ComposerConstants.EMPTY) {
                dismissAction = new CallbackAction(12, onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            InputFieldKt.showInputField(label, null, false, (Function0) dismissAction, null, false, null, BackgroundModifiers.composableLambda(-1113993449, new SwitchedComposable(0, onDismiss), composer), composer, 12583296, 114);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to attach. Otherwise the block keeps the original i, not i2,
        // so a rerun recomputes the change bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchedFunction2(onDismiss, i, 0);
        }
    }

    public static final void showTitledScreen(final PermissionAlert alert, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1555810955);
        // changedInstance is checked only when bits 2 and 4 of i are both clear. If the caller
        // already set either bit, i is used as it stands.
        if ((i & 6) == 0) {
            if (composer.changedInstance(alert)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Unit unit = Unit.INSTANCE;
            // The disposable effect, the launched effect and the close action are each created
            // once, on the EMPTY marker, and never rebuilt, since nothing here compares them with
            // earlier values. Both effects receive the same Unit key.
            Object disposeEffect = composer.rememberedValue();
            EmptyMarker composer2 = ComposerConstants.EMPTY;
            if (disposeEffect == composer2) {
                disposeEffect = new DispatchFunction(21);
                composer.updateRememberedValue(disposeEffect);
            }
            BackgroundModifiers.disposableEffect(unit, (Function1) disposeEffect, composer);
            Object launchEffect = composer.rememberedValue();
            if (launchEffect == composer2) {
                launchEffect = new SuspendBlock(2, null, 1);
                composer.updateRememberedValue(launchEffect);
            }
            BackgroundModifiers.launchedEffect(composer, unit, (Function2) launchEffect);
            // message is read on every run, so a new message reaches TitledScreenLayout even
            // though the close action stays the same.
            String str = alert.message;
            Object closeAction = composer.rememberedValue();
            if (closeAction == composer2) {
                closeAction = new SerializerProvider6(24);
                composer.updateRememberedValue(closeAction);
            }
            TitledScreenLayout.show(null, str, (Function0) closeAction, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart(alert, i, 9);
        }
    }

    public static final void showClickableLabel(final String title, final Function0 onClick, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-730132312);
        if (composer.changed(title)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        i2 |= i;
        if (composer.changedInstance(onClick)) {
            i2 |= 32;
        } else {
            i2 |= 16;
        }
        // title adds bit 4 or 2, and onClick adds bit 32 or 16. With i = 0, an unchanged title (2)
        // and an unchanged onClick (16) give 18, so (i2 & 19) != 18 is false.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier modifier = BuiltinSerializers.padding(ModifierCompanion.INSTANCE, 0.0f, 18.0f, 0.0f, 0.0f, 13);
            // The click action is rebuilt when the bits under mask 112 equal exactly 32, as when
            // onClick is a new instance and the caller added no bits there.
            boolean changed = (i2 & 112) == 32;
            Object clickAction = composer.rememberedValue();
            if (changed || clickAction == ComposerConstants.EMPTY) {
                clickAction = new ClickCallback(0, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = SizeModifierFactory.fillMaxWidth(BackgroundModifiers.clickable(modifier, false, null, (Function0) clickAction, 15), 1.0f);
            TextStyle style = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).h4;
            // Only the title's change bits (mask 14) are forwarded to text.
            TextComposables.text(title, clickableModifier, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).linkColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, i2 & 14, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableLabelRestart(title, onClick, i, 0);
        }
    }

    public static final void showCaption(final String title, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1619510584);
        if (composer.changed(title)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        i2 |= i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier modifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(ModifierCompanion.INSTANCE, 0.0f, 21.0f, 0.0f, 4.0f, 5), 1.0f);
            TextStyle style = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).h3;
            // Unlike showClickableLabel, the title bits are ORed with 48 before being passed to
            // text.
            TextComposables.text(title, modifier, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).captionColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, (i2 & 14) | 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionRestart(title, i, 0);
        }
    }

    /**
     * Chooses the set source by the running API level: 34 and above uses IntArraySets, and
     * anything lower uses CompatSets.
     */
    public static Set getSupportedSet() {
        Set sets;
        if (Build.VERSION.SDK_INT >= 34) {
            return IntArraySets.getAllowedSets();
        }
        sets = CompatSets.getDefaultSets();
        return sets;
    }

    /**
     * Leaves no null in the model. The raw dateTime, the dd.MM.yyyy date, the HH:mm time, the
     * normalized text and the label fall back to an empty string, and a null value becomes 0.
     * dateTime is passed to formatDate even when null, and a null result is replaced the same way.
     */
    public static final DatedEntryUiModel toUiModel(DatedEntry entry) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        str = entry.dateTime;
        if (str == null) {
            str8 = "";
        } else {
            str8 = str;
        }
        str2 = entry.dateTime;
        String formatDate = FormatUtils.formatDate(str2, "dd.MM.yyyy");
        if (formatDate == null) {
            formatDate = "";
        }
        str3 = entry.dateTime;
        String formatDate2 = FormatUtils.formatDate(str3, "HH:mm");
        if (formatDate2 == null) {
            formatDate2 = "";
        }
        str4 = entry.text;
        if (str4 != null) {
            str6 = AppHelpers.normalizeWhitespace(str4);
        } else {
            str6 = null;
        }
        if (str6 == null) {
            str7 = "";
        } else {
            str7 = str6;
        }
        Integer value = entry.value;
        if (value == null) {
            value = 0;
        }
        str5 = entry.label;
        if (str5 == null) {
            str5 = "";
        }
        // The constructor takes value first, then the raw date-time, date, time, text and label,
        // in that order.
        return new DatedEntryUiModel(value.intValue(), str8, formatDate, formatDate2, str7, str5);
    }
}
