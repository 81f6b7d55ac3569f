/*
 * Captures every argument of an AppHelpers.ImageContent call so that Compose can call it again
 * with a new Composer. Each invoke replays the stored values, ORs 1 into the stored flags and
 * passes the result through ComposeUpdater.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
   public final Painter state;
   public final String text;
   public final Modifier2 textStyle;
   public final Alignment modifier;
   public final ContentScale colors;
   public final float elevation;
   public final ColorFilter2 shape;
   public final int flags;
   public final int changed;

   public ComposableContentLambda(Painter state, String text, Modifier2 textStyle, Alignment modifier, ContentScale colors, float elevation, ColorFilter2 shape, int flags, int changed) {
      this.state = state;
      this.text = text;
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.colors = colors;
      this.elevation = elevation;
      this.shape = shape;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
      // Only the flags argument is adjusted; changed is passed exactly as captured.
      AppHelpers.ImageContent(this.state, this.text, this.textStyle, this.modifier, this.colors, this.elevation, this.shape, composer, updatedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
