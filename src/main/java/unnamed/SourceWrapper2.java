/*
 * Holds source data and returns it from source(); isActive always returns false.
 */
package unnamed;

public final class SourceWrapper2 implements ActiveSource {
    public final SourceData data;

    @Override
    public final boolean isActive() {
        return false;
    }

    public SourceWrapper2(SourceData data) {
        this.data = data;
    }

    @Override
    public final SourceData source() {
        return this.data;
    }
}
