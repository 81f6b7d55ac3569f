/*
 * SourceAction holding one SourceHandle, fixed at construction and returned by getSource.
 */
package unnamed;

public final class SourceWrapper extends SourceAction {
    public final SourceHandle source;

    public SourceWrapper(SourceHandle source) {
        this.source = source;
    }

    public final SourceHandle getSource() {
        return this.source;
    }
}
