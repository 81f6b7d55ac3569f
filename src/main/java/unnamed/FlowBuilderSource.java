/*
 * Loads by running a TaskDispatcher2 built with variant 12 and this source through
 * RowLayouts.runSuspending; the ApiService and ImageOptions stay as fields of the source handed to
 * it.
 */
package unnamed;

public final class FlowBuilderSource
implements SuspendSource {
    public final ApiService repository;
    public final ImageOptions options;

    public FlowBuilderSource(ApiService apiService, ImageOptions imageOptions) {
        this.repository = apiService;
        this.options = imageOptions;
    }

    @Override
    public Object load(Continuation continuation) {
        Object result = RowLayouts.runSuspending(new TaskDispatcher2(12, this), (ContinuationBase)continuation);
        return result;
    }
}
