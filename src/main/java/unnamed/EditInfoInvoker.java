/*
 * Captures all arguments of one EditInfoPanel.render call so the call can be run again later.
 * invoke receives a Composer and an Integer, then repeats render with the stored values and that
 * Composer, always passing the same changed flags. It returns Unit to satisfy Function2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditInfoInvoker implements Function2 {
   public final RangeValue title;
   public final Function1 onValueChange;
   public final Modifier2 modifier;
   public final boolean enabled;
   public final RangeValue subtitle;
   public final Function0 onEditClick;
   public final Shape shape;
   public final StoreHolder2 firstStore;
   public final StoreHolder2 secondStore;
   public final ColorScheme leadingContent;
   public final ColorScheme trailingContent;
   public final ColorScheme extraContent;

   public EditInfoInvoker(RangeValue title, Function1 onValueChange, Modifier2 modifier, boolean enabled, RangeValue subtitle, Function0 onEditClick, Shape shape, StoreHolder2 firstStore, StoreHolder2 secondStore, ColorScheme leadingContent, ColorScheme trailingContent, ColorScheme extraContent, int flags) {
      this.title = title;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.onEditClick = onEditClick;
      this.shape = shape;
      this.firstStore = firstStore;
      this.secondStore = secondStore;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.extraContent = extraContent;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The first argument must be a Composer; any other type throws ClassCastException before
      // render runs.
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      // The Integer argument is only checked for null. The flags sent to render always come from
      // updateChangedFlags(1), not from that argument.
      int changed = ComposeUpdater.updateChangedFlags(1);
      EditInfoPanel.render(this.title, this.onValueChange, this.modifier, this.enabled, this.subtitle, this.onEditClick, this.shape, this.firstStore, this.secondStore, this.leadingContent, this.trailingContent, this.extraContent, composer, changed);
      // Function2 needs an object result, so Unit stands in for "nothing".
      return Unit.INSTANCE;
   }
}
