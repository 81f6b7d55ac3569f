/*
 * Builds a lookup table, one slot per ChoiceMode constant, that maps positions 0, 1 and 2 to the
 * case numbers 1, 2 and 3. Each store is wrapped in its own NoSuchFieldError catch, so if one
 * store fails, that slot stays 0 and the others are still filled.
 */
package unnamed;

public abstract class SwitchMapHolder {

   public static final int[] $SwitchMap$unnamed$ChoiceMode;

   static {
      int[] mapping = new int[ChoiceMode.values().length];
      try {
         ChoiceMode mode = ChoiceMode.Single;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ChoiceMode mode = ChoiceMode.Single;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ChoiceMode mode = ChoiceMode.Single;
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      // The table is published only after all three stores have been tried.
      $SwitchMap$unnamed$ChoiceMode = mapping;
   }
}
