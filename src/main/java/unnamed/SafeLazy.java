/*
 * Lazily computed value. _v holds UninitializedMarker.INSTANCE until the first getValue runs the
 * initializer. After that call, the result is stored in _v and the initializer is cleared, so the
 * function is released and the stored value is returned from then on.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SafeLazy implements LazyValue, Serializable {

   /**
    * Compared against the marker by reference, so only that exact instance counts as
    * uninitialized.
    */
   public volatile Object _v;
   public volatile Function0 initializer;


   @Override
   public Object getValue() {
      Object value = this._v;
      if(value == UninitializedMarker.INSTANCE) {
         Function0 init = this.initializer;
         if(init == null) {
            // Another call has already stored the value and dropped the initializer.
            value = this._v;
         } else {
            value = init.invoke();
            this._v = value;
            // The initializer is cleared only after _v is written, so a reader that sees a null
            // initializer finds the value already stored.
            this.initializer = null;
         }
      }

      return value;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized;
      if(this._v != UninitializedMarker.INSTANCE) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   public String toString() {
      String text;
      // Checking isInitialized first means printing never runs the initializer; an unset value
      // prints a fixed message instead.
      if(this.isInitialized()) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
