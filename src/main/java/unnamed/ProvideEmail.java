/*
 * A field-less request with one shared INSTANCE. Any two ProvideEmail objects are equal, the hash
 * code is a fixed constant, getKey returns null, and serializer returns the value of the c46 built
 * in the static block.
 */
package unnamed;

@o6a
public final class ProvideEmail extends Request {
    public static final ProvideEmail INSTANCE = new ProvideEmail();
    public static final c46 serializerLazy$delegate;

    static {
        m29.a(ProvideEmail.class).g();
        serializerLazy$delegate = d56.a(q76.PUBLICATION, new aj9(11));
    }

    @Override
    public final ListType getKey() {
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof ProvideEmail;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a fixed value, which fits equals treating every instance alike.
        return -883172038;
    }

    public final fq5 serializer() {
        return (fq5)ProvideEmail.serializerLazy$delegate.getValue();
    }

    @Override
    public String toString() {
        return "ProvideEmail";
    }
}
