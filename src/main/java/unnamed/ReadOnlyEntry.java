/*
 * Serializable entry holding a fixed key and value. The getters return them as stored, and
 * setValue always throws UnsupportedOperationException, so the value cannot be replaced.
 */
package unnamed;

import java.io.Serializable;

public final class ReadOnlyEntry extends AbstractEntryBase implements Serializable {
   public final Object key;
   public final Object value;

   public ReadOnlyEntry(Object key, Object value) {
      super(1, false);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object value) {
      throw new UnsupportedOperationException();
   }
}
