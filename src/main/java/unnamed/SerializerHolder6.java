/*
 * Returns the shared ModelSerializers instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder6 {

    public final KSerializer serializer() {
        return ModelSerializers.INSTANCE;
    }

}
