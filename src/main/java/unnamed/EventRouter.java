/*
 * Adapts a plain value into an event and passes it to a wrapped callback, returning Unit. The
 * variant number chosen at construction decides both the expected input type and the event built.
 * Variants 0 to 11 take a ShortProductModel and pair it with a TabType, except 3 and 8, which wrap
 * a ResultHolder3. Variants 12 to 28 take a String, except 22 and 23, which pass an Integer
 * through unchanged. Any other number forwards a ForwardedEvent as is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventRouter implements Function1 {
   /**
    * Any int is accepted. Values outside 0 to 28 fall to the default branch, which casts the input
    * to ForwardedEvent.
    */
   public final int variant;
   public final Function1 callback;

   public EventRouter(int variant, Function1 callback) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      // Each branch casts before calling the callback, so the caller must pass the type the
      // variant expects. For example, variant 12 given an Integer throws ClassCastException, and
      // the callback is never reached.
      switch(this.variant) {
      case 0:
         ShortProductModel product = (ShortProductModel)value;
         // The same event class can appear with different tabs: variant 0 sends
         // ProductTabSelectEvent with Review, and variant 6 sends it with Buy.
         this.callback.invoke(new ProductTabSelectEvent(product, TabType.Review));
         return Unit.INSTANCE;
      case 1:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabOpenEvent(product, TabType.Buy));
         return Unit.INSTANCE;
      case 2:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabShowEvent(product, TabType.Review));
         return Unit.INSTANCE;
      case 3:
         // Variants 3 and 8 behave identically.
         ResultHolder3 holder = (ResultHolder3)value;
         this.callback.invoke(new ResultHolderEvent(holder));
         return Unit.INSTANCE;
      case 4:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabClickEvent(product, TabType.Buy));
         return Unit.INSTANCE;
      case 5:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabEvent(product, TabType.Buy));
         return Unit.INSTANCE;
      case 6:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabSelectEvent(product, TabType.Buy));
         return Unit.INSTANCE;
      case 7:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabShowEvent(product, TabType.Buy));
         return Unit.INSTANCE;
      case 8:
         holder = (ResultHolder3)value;
         this.callback.invoke(new ResultHolderEvent(holder));
         return Unit.INSTANCE;
      case 9:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabClickEvent(product, TabType.View));
         return Unit.INSTANCE;
      case 10:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabOpenEvent(product, TabType.View));
         return Unit.INSTANCE;
      case 11:
         product = (ShortProductModel)value;
         this.callback.invoke(new ProductTabEvent(product, TabType.View));
         return Unit.INSTANCE;
      case 12:
         // Variants 12, 13 and 14 are identical. Variants 18 and 19 both build NamedEntry, and 20
         // and 21 both build TextEntryEvent.
         String text = (String)value;
         this.callback.invoke(new TextValue2(text));
         return Unit.INSTANCE;
      case 13:
         text = (String)value;
         this.callback.invoke(new TextValue2(text));
         return Unit.INSTANCE;
      case 14:
         text = (String)value;
         this.callback.invoke(new TextValue2(text));
         return Unit.INSTANCE;
      case 15:
         text = (String)value;
         this.callback.invoke(new TextValueEvent(text));
         return Unit.INSTANCE;
      case 16:
         text = (String)value;
         this.callback.invoke(new TextInputEvent(text));
         return Unit.INSTANCE;
      case 17:
         text = (String)value;
         this.callback.invoke(new TextQueryEvent(text));
         return Unit.INSTANCE;
      case 18:
         text = (String)value;
         this.callback.invoke(new NamedEntry(text));
         return Unit.INSTANCE;
      case 19:
         text = (String)value;
         this.callback.invoke(new NamedEntry(text));
         return Unit.INSTANCE;
      case 20:
         text = (String)value;
         this.callback.invoke(new TextEntryEvent(text));
         return Unit.INSTANCE;
      case 21:
         text = (String)value;
         this.callback.invoke(new TextEntryEvent(text));
         return Unit.INSTANCE;
      case 22:
         // Variants 22 and 23 forward the Integer itself, with no wrapping event.
         Integer number = (Integer)value;
         this.callback.invoke(number);
         return Unit.INSTANCE;
      case 23:
         number = (Integer)value;
         this.callback.invoke(number);
         return Unit.INSTANCE;
      case 24:
         text = (String)value;
         this.callback.invoke(new TextPayloadEvent(text));
         return Unit.INSTANCE;
      case 25:
         text = (String)value;
         this.callback.invoke(new TextSubmitEvent(text));
         return Unit.INSTANCE;
      case 26:
         text = (String)value;
         this.callback.invoke(new TextChangeEvent(text));
         return Unit.INSTANCE;
      case 27:
         text = (String)value;
         this.callback.invoke(new TextSelectEvent(text));
         return Unit.INSTANCE;
      case 28:
         text = (String)value;
         this.callback.invoke(new TextArgumentEvent(text));
         return Unit.INSTANCE;
      default:
         ForwardedEvent event = (ForwardedEvent)value;
         this.callback.invoke(event);
         return Unit.INSTANCE;
      }
   }
}
