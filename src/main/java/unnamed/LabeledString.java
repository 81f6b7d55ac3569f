/*
 * Wraps a single string that toString returns as is. The class also exposes a shared StringMarker
 * constant.
 */
package unnamed;

public final class LabeledString {
   public final String value;
   public static final StringMarker EMPTY = new StringMarker(0);

   public LabeledString(String params) {
      value = params;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
