/*
 * Wraps a PageSection as a BaseWrapper, keeping it in the final source field.
 */
package unnamed;

public final class StateWrapper extends BaseWrapper {
    public final PageSection source;

    public StateWrapper(PageSection source) {
        this.source = source;
    }
}
