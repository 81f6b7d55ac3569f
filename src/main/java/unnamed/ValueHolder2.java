/*
 * ValueResolver that returns its stored value from every resolve call; neither the context nor the
 * type code changes the result.
 */
package unnamed;

public final class ValueHolder2 implements ValueResolver {
    public final int type;
    public final Object value;

    public ValueHolder2(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        int type = this.type;
        return this.value;
    }
}
