/*
 * Returns the shared KtorUserGoodPreferencesBodySerializer.INSTANCE as an fq5.
 */
package unnamed;

public final class SerializerProvider2 {
    public final fq5 serializer() {
        return KtorUserGoodPreferencesBodySerializer.INSTANCE;
    }
}
