/*
 * Lambda taking one listener that passes its supplier's current value to that listener and returns
 * Unit. Every mode value, 0 to 7 and any other, makes the same call, so the mode does not change
 * the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwardingLambda implements Function1 {
   public final int mode;
   public final ValueSupplier settings;

   public ValueForwardingLambda(ValueSupplier settings, int mode) {
      this.mode = mode;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object listenerArg) {
      int mode = this.mode;
      ValueSupplier settings = this.settings;
      ValueListener listener = (ValueListener) listenerArg;
      switch (mode) {
         case 0:
            // The supplier is read at call time, so each call forwards the latest value rather
            // than a value captured at construction.
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 1:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 2:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 3:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 4:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 5:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 6:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         case 7:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
         default:
            listener.onValue(settings.get());
            return Unit.INSTANCE;
      }
   }
}
