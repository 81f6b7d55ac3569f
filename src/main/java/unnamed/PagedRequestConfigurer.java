/*
 * Request-configuration callback that sets the path and two paging parameters for one of eight
 * list endpoints, chosen by kind. The first argument is cast to RequestHeaders and receives the
 * path. The paging values go to the builder captured at construction, and the second argument is
 * not read. Kinds 0 to 2 and 4 to 6, plus any other value, send the stored values under the names
 * page and pageSize. Kind 3 sends the same two values under skip and size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagedRequestConfigurer implements Function2 {
    public final int kind;
    public final RequestBuilder2 builder;
    /**
     * Passed on unchanged, either as page or, for kind 3, as skip; no conversion between page
     * number and offset happens here.
     */
    public final int page;
    public final int pageSize;

    public PagedRequestConfigurer(RequestBuilder2 builder2, int i, int i2, int i3) {
        // The constructor takes builder, page, pageSize, then kind, so callers must pass kind as
        // the last argument.
        this.kind = i3;
        this.builder = builder2;
        this.page = i;
        this.pageSize = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The path goes on the headers argument, while the parameters go on the captured
                // builder.
                RequestHeaders reqHeaders = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders, "/Recommendation/ByCart");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
            case 1:
                RequestHeaders reqHeaders2 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders2, "/Action/UserList");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
            case 2:
                RequestHeaders reqHeaders3 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders3, "/UserGoodSubscription/List");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
            case 3:
                RequestHeaders reqHeaders4 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders4, "/Order/History");
                // Order history uses skip and size instead: page 2 with pageSize 20 is sent as
                // skip=2 and size=20.
                ComposerSetters.setIntParam(this.builder, "skip", this.page);
                ComposerSetters.setIntParam(this.builder, "size", this.pageSize);
                return Unit.INSTANCE;
            case 4:
                RequestHeaders reqHeaders5 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders5, "/User/BoughtBefore");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
            case 5:
                RequestHeaders reqHeaders6 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders6, "/AutoDest/UserReviews");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
            case 6:
                RequestHeaders reqHeaders7 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders7, "/Item/UserReviews");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
            // Every kind outside 0 to 6, including negative values, ends up here.
            default:
                RequestHeaders reqHeaders8 = (RequestHeaders) obj;
                TimeoutUtils.setPath(reqHeaders8, "/User/VitaminsLog");
                ComposerSetters.setIntParam(this.builder, "page", this.page);
                ComposerSetters.setIntParam(this.builder, "pageSize", this.pageSize);
                return Unit.INSTANCE;
        }
    }
}
