/*
 * Immutable holder for one ShortProductModel, set at construction and returned by getValue.
 */
package unnamed;

public final class ValueHolder extends BaseHolder {
    public final ShortProductModel value;

    public ValueHolder(ShortProductModel value) {
        this.value = value;
    }

    public final ShortProductModel getValue() {
        return this.value;
    }
}
