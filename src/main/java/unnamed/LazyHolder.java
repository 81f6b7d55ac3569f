/*
 * A Provider that runs its factory on the first get, caches the result and then drops the factory.
 * If neither a factory nor a cached value exists, get returns the UNSET sentinel object.
 */
package unnamed;

public final class LazyHolder implements Provider {
   public static final Object UNSET = new Object();
   public volatile LoadErrorInfo factory;
   public volatile Object cachedValue = LazyHolder.UNSET;

   @Override
   public final Object get() {
      Object value = this.cachedValue;
      if (value == LazyHolder.UNSET) {

         LoadErrorInfo factory = this.factory;
         if (factory == null) {
            return this.cachedValue;
         }
         value = factory.get();
         this.cachedValue = value;
         this.factory = null;
      }

      return value;
   }
}
