/*
 * Captures every argument of CredentialConverter.RemoteImage so the call can be replayed later
 * with only a Composer supplied. invoke forwards the fields in their stored order and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
   public final ViewKey $colors;
   public final String $description;
   public final Modifier2 $dismissButton;
   public final Alignment $format;
   /**
    * Passed to RemoteImage as the first flag word after its lowest bit is set; $defaultFlags
    * becomes the second flag word, going only through updateChangedFlags.
    */
   public final int $height;
   public final ContentScale $onDismissRequest;
   public final Function1 $onTap;
   public final Function1 $onValueChange;
   public final ColorFilter2 $value;
   public final int $defaultFlags;

   public ComposeCallback(ViewKey colors, String description, Modifier2 dismissButton, Function1 onTap, Function1 onValueChange, Alignment format, ContentScale onDismissRequest, ColorFilter2 value, int height, int defaultFlags) {
      this.$colors = colors;
      this.$description = description;
      this.$dismissButton = dismissButton;
      this.$onTap = onTap;
      this.$onValueChange = onValueChange;
      this.$format = format;
      this.$onDismissRequest = onDismissRequest;
      this.$value = value;
      this.$height = height;
      this.$defaultFlags = defaultFlags;
   }

   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      CredentialConverter.RemoteImage(this.$colors, this.$description, this.$dismissButton, this.$onTap, this.$onValueChange, this.$format, this.$onDismissRequest, this.$value, composer, ComposeUpdater.updateChangedFlags(this.$height | 1), ComposeUpdater.updateChangedFlags(this.$defaultFlags));
      return Unit.INSTANCE;
   }
}
