/*
 * Holds one CartProductModel in a final field as a BoxBase, also readable through getValue.
 */
package unnamed;

public final class BoxedValue extends BoxBase {
    public final CartProductModel value;

    public BoxedValue(final CartProductModel value) {
        super();
        this.value = value;
    }

    public final CartProductModel getValue() {
        return this.value;
    }
}
