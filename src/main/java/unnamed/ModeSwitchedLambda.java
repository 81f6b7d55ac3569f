/*
 * Lambda taking a composer and change flags that draws one of three composables, all given the
 * same modifier, text and enabled flag. The mode chooses which one: 0 for the section header, 1
 * for the avatar label, and any other value for the text binder. The four-argument constructor
 * always sets mode 1; the five-argument one takes the mode explicitly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchedLambda implements Function2 {
   public final int mode;
   public final UiModifier modifier;
   public final String text;
   public final boolean enabled;

   public ModeSwitchedLambda(UiModifier modifier, boolean enabled, String text, int changed) {
      this.mode = 1;
      this.modifier = modifier;
      this.enabled = enabled;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      boolean enabled = this.enabled;
      String text = this.text;
      UiModifier modifier = this.modifier;
      ComposerHandle composer = (ComposerHandle) composerArg;
      switch (mode) {
         case 0:
            // Mode 0 passes update(7) as its change flags, while the other two modes pass
            // update(1).
            UiComponentsKt.showSectionHeader(ChangedFlags.update(7), composer, modifier, text, enabled);
            return Unit.INSTANCE;
         case 1:
            VitaminFundScreens.AvatarLabel(ChangedFlags.update(1), composer, modifier, text, enabled);
            return Unit.INSTANCE;
         default:
            TextViewBinder.binder(ChangedFlags.update(1), composer, modifier, text, enabled);
            return Unit.INSTANCE;
      }
   }

   public ModeSwitchedLambda(UiModifier modifier, String text, boolean enabled, int changed, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.text = text;
      this.enabled = enabled;
   }
}
