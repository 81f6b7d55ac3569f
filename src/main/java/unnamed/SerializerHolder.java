/*
 * Supplies the shared LocalDateSerializer instance as its KSerializer.
 */
package unnamed;

public final class SerializerHolder {
   public final KSerializer serializer() {
      return LocalDateSerializer.INSTANCE;
   }
}
