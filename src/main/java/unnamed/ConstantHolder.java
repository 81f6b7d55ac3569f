/*
 * Holds a single constant VALUE of 0, set in a static initializer that also looks up the class's
 * loader.
 */
package unnamed;

public abstract class ConstantHolder {
   public static final int VALUE;

   static {
      VALUE = 0;
      ConstantHolder.class.getClassLoader();
   }
}
