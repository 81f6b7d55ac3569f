/*
 * Callback taking two RequestHeaders arguments. When invoked, it sets the path "/Item/Reviews" on
 * the first argument and writes the item id, page, page size, sort and sort type into the stored
 * builder, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsQueryInitializer implements Function2 {
    public final RequestBuilder2 params;
    public final String itemId;
    public final int page;
    public final int pageSize;
    public final String sort;
    public final String sortType;

    /**
     * Captures the builder and query values at construction, and invoke writes these same values
     * on every call.
     */
    public ReviewsQueryInitializer(RequestBuilder2 requestBuilder, String itemId, int page, int pageSize, String sort, String sortType) {
        this.params = requestBuilder;
        this.itemId = itemId;
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        this.sortType = sortType;
    }

    @Override
    public Object invoke(Object streams, Object withResponse) {
        RequestHeaders headers = (RequestHeaders) streams;
        RequestHeaders body = (RequestHeaders) withResponse;

        // The path is set on the first argument, while the query values go into the builder
        // captured at construction.
        TimeoutUtils.setPath(headers, "/Item/Reviews");
        RequestBuilder2 params = this.params;

        // Parameters are written under fixed keys in a fixed order, with id taken from itemId.
        // page and pageSize are passed as int values, and the three string values as given.
        ComposerSetters.set(params, "id", itemId);
        ComposerSetters.set(params, "page", page);
        ComposerSetters.set(params, "pageSize", pageSize);
        ComposerSetters.set(params, "sort", sort);
        ComposerSetters.set(params, "sortType", sortType);

        return Unit.INSTANCE;
    }
}
