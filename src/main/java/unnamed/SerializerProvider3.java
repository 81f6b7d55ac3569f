/*
 * Returns the shared ParamSerializers.INSTANCE on every call instead of building a serializer.
 */
package unnamed;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ParamSerializers.INSTANCE;
    }
}
