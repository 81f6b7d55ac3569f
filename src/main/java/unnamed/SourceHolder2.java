/*
 * BaseText subclass that only holds a ResultHolder3 and exposes it through getSource.
 */
package unnamed;

public final class SourceHolder2 extends BaseText {
    public final ResultHolder3 source;

    public SourceHolder2(ResultHolder3 resultHolder3) {
        this.source = resultHolder3;
    }

    public final ResultHolder3 getSource() {
        return this.source;
    }
}
