/*
 * Lookup table for switches over TypeParameter. It is sized to the enum's value count, and slots
 * 0, 1 and 2 hold case numbers 1, 2 and 3. Each store is guarded against NoSuchFieldError, so a
 * failed store leaves its slot at 0.
 */
package unnamed;

public abstract class VarianceSwitchMap {
   public static final int[] $SwitchMap$unnamed$TypeParameter;

   static {
      int[] map = new int[TypeParameter.values().length];

      try {
         TypeParameter variance = TypeParameter.INVARIANT;
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         TypeParameter variance = TypeParameter.INVARIANT;
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         TypeParameter variance = TypeParameter.INVARIANT;
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$TypeParameter = map;
   }
}
