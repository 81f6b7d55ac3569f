/*
 * Composable lambda that draws a short label. It shows a formatted string carrying the priority
 * for non-default items above 1, and a fixed string otherwise. The text uses the textOnAccent
 * color, the body style and a ShaderBrushSpan built from fixed sizes and the body font size.
 */
package unnamed;

import kotlin.Unit;

public final class LabelComposable implements ComposableFunction3 {
   public final boolean $isDefault;
   public final int $priority;

   public LabelComposable(int priority, boolean isDefault) {
      this.$isDefault = isDefault;
      this.$priority = priority;
   }

   @Override
   public final Object invoke(Object $receiver, Object $composer, Object $changed) {
      LayoutScope scope = (LayoutScope)$receiver;
      Composer composer = (Composer)$composer;
      int input = (Integer)$changed;
      scope.getClass();
      // The second argument is false only when bits 0 and 4 together equal 16. So changed 16 lets
      // shouldExecute skip, while 0 or 17 gives it true.
      if (composer.shouldExecute(input & 1, (input & 17) != 16)) {
         int priority;
         String label;
         // Priority is read only when the label is not default. Priority 3 formats the resource
         // with "3"; priority 1, or any default label, uses the fixed resource.
         if (!this.$isDefault && (priority = this.$priority) > 1) {
            // The formatted branch sits in its own replace group, closed right after, so switching
            // branches replaces only that part.
            composer.startReplaceGroup(1263732763);
            label = StringResources.formattedStringResource(2131886297, new Object[]{String.valueOf(priority)}, composer);
            composer.end(false);
         } else {
            label = MiscUtils.stringResourceAt(composer, 1263933519, 2131887405, composer, false);
         }

         long text = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).textOnAccent;
         LocalKey fontFamily = TypographyDefaults.fontFamily;
         TextStyle style = ((AppTypography)composer.consume(fontFamily)).body;
         long fontSize = TextUnits.sp(10);
         // The span gets a fixed 10 sp, the body style's own font size, and 0.25 em.
         long baseFontSize = ((AppTypography)composer.consume(fontFamily)).body.spanStyle.fontSize;
         long spacing = TextUnits.em(0.25);
         TextComposables.text(label, null, text, new ShaderBrushSpan(fontSize, baseFontSize, spacing), 0L, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110578);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
