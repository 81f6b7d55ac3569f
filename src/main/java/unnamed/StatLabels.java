/*
 * A composable body whose kind field picks what it draws. Kind 0 draws a title and a plural count
 * caption inside a row, and any other kind draws a linear progress indicator in a column. The
 * count field feeds both the plural text and the indicator value. invoke receives the scope, the
 * composer and the change flags as three untyped arguments and returns Unit on both paths.
 */
package unnamed;

import kotlin.Unit;

public final class StatLabels implements ComposableFunction3 {
    public final int kind;
    public final int count;

    /**
     * Arguments arrive as (count, kind), the reverse of the field order, so callers must pass
     * count first.
     */
    public StatLabels(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        int resolvedCount = this.count;
        switch (i) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // When the caller left the scope bits (mask 6) empty, the composer is asked about
                // rowScope and adds 4 if it changed or 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // The second argument is false only when bits 19 equal 18; for example intValue 18
                // gives 18 & 19 = 18 and draws nothing, while 20 gives 16 != 18 and draws.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String titleText = StringResources.stringResource(2131886127, composer);
                    TextStyle h3Style = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).h3;
                    TextComposables.text(titleText, null, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).primaryTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, h3Style, composer, 0, 0, 131066);

                    Modifier2 countModifier = BuiltinSerializers.padding(rowScope.align(DefaultSpec2.INSTANCE, DrawOptions.VERTICAL_CENTER), 0.0F, 1.0F, 0.0F, 0.0F, 13);
                    // resolvedCount serves as both the plural quantity and the format argument, so
                    // a count of 3 selects the plural form for 3 and fills in 3.
                    String countText = StringResources.pluralStringResource(2131755035, resolvedCount, new Object[]{resolvedCount}, composer);
                    TextStyle countStyle = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).caption;
                    TextComposables.text(countText, countModifier, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).hintTextColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int value = ((Integer) obj3).intValue();
                columnScope.getClass();
                // No changed() query is made for columnScope here, so only the caller's bits
                // decide; mask 17 against 16 is the test.
                if (composer.shouldExecute(value & 1, (value & 17) != 16)) {
                    Modifier2 progressBaseModifier = BuiltinSerializers.padding(DefaultSpec2.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    Modifier2 progressModifier = BuiltinSerializers.paddingSymmetric(progressBaseModifier, 16.0F, 0.0F, 2);
                    Modifier2 fullWidthModifier = SizeModifierFactory.fillWidth(progressModifier, 1.0F);
                    // The same count field becomes the progress value, passed with 6 and the
                    // full-width modifier.
                    ProgressIndicators.linear(resolvedCount, 6, composer, fullWidthModifier);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
