/*
 * Holds one StringValueWrapper built at class load from a CancelableTask2 class reference, and the
 * getter returns that same instance.
 */
package unnamed;

public abstract class TypeTokens {
    public static final StringValueWrapper typeToken;

    static {
        typeToken = new StringValueWrapper(ClassReferences.reference(CancelableTask2.class));
    }

    public static final StringValueWrapper getTypeToken() {
        return typeToken;
    }

}
