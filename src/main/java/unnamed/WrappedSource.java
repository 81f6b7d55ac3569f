/*
 * A product source that holds a main product model.
 */
package unnamed;

public final class WrappedSource extends ProductSourceBase {
    public final MainProductModel source;

    public WrappedSource(MainProductModel source) {
        this.source = source;
    }
}
