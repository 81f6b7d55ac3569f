/*
 * Holds a non-null cart product model, returned by getSource; null input throws at construction.
 */
package unnamed;

public final class SourceHolder extends SourceBase {
    public final CartProductModel source;

    public final CartProductModel getSource() {
        return source;
    }

    public SourceHolder(final CartProductModel source) {
        super();
        source.getClass();
        this.source = source;
    }
}
