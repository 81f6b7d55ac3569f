/*
 * Composable lambda that draws a load-error title in the theme's primary colour, then calls Spacer
 * with the given spacing, the h2 style and the same colour. It follows the composer's
 * change-tracking convention: the third argument carries change flags, and when those flags allow
 * it, the body is skipped and the composer jumps to the group end.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorScreenContent implements ComposableFunction3 {
    public final double spacing;

    public ErrorScreenContent(double d) {
        this.spacing = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope LoadError = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // If the low flag bits say nothing yet about the scope argument, the composer is asked: 4
        // means it changed, 2 means it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(LoadError) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, meaning the scope is unchanged (2), bit
        // 16 is set and bit 1 is clear. For example, flags 18 may skip, while flags 20 always run.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            String stringResource = ResourceStrings.stringResource(R.string.error_loading_goods_title, composer);
            // Mask 7 marks the first three padding values as defaults, so only the fourth value,
            // 2.0f, is taken as given.
            Modifier modifier = CommonExtensions.padding(LoadError.modifierFor(ModifierCompanion.Companion, ComposeKeys.modifierKey), 0.0f, 0.0f, 0.0f, 2.0f, 7);
            TextStyle textStyle = ((AppTypography) composer.consume(LocalTextStyles.typography)).bodySemiBold;
            CompositionLocalMap compositionLocalMap = AppColorSchemes.indicatorStyle;
            // The final bitmask tells Text which of the preceding arguments to replace with its
            // own defaults.
            TextComposables.Text(stringResource, modifier, ((Theme) composer.consume(compositionLocalMap)).primary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            ComposeUpdater.Spacer(this.spacing, null, ((AppTypography) composer.consume(LocalTextStyles.typography)).h2, null, ((Theme) composer.consume(compositionLocalMap)).primary, null, null, false, null, null, 0, 0, null, composer, 0, 8170);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
