/*
 * A two-argument callback that fills in a request in one of three shapes, chosen by the variant
 * set at construction. Variant 0 adds the feedback list path and page and pageSize parameters.
 * Variant 1 sets a separate base URL on the builder and appends an order archive path with
 * secondArg as the next segment. Any other variant adds the FlexSet path with sourceUid and limit.
 * Path segments go onto the first RequestHeaders argument, while parameters and the base URL go
 * onto the stored builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestParamsBuilder
implements Function2 {
    public final int variant;
    public final RequestBuilder2 builder;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * This constructor always picks variant 2, storing limit as firstArg and sourceUid as
     * secondArg, which matches the casts in the default branch.
     */
    public RequestParamsBuilder(RequestBuilder2 builder, String sourceUid, Integer limit) {
        this.variant = 2;
        this.builder = builder;
        this.secondArg = sourceUid;
        this.firstArg = limit;
    }

    public RequestParamsBuilder(RequestBuilder2 builder, Object firstArg, Object secondArg, int variant) {
        this.variant = variant;
        this.builder = builder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each branch casts firstArg and secondArg to the types its variant expects, so a
        // mismatched pair fails with ClassCastException when the callback runs, not when it is
        // built.
        switch (this.variant) {
            case 0: {
                RequestHeaders requestHeaders = (RequestHeaders)object;
                RequestHeaders requestHeaders2 = (RequestHeaders)object2;
                requestHeaders.getClass();
                requestHeaders2.getClass();
                TimeoutUtils.appendPath(requestHeaders, "/Feedback/List");
                ComposerSetters.appendParameter(this.builder, "page", (Integer)this.firstArg);
                ComposerSetters.appendParameter(this.builder, "pageSize", (Integer)this.secondArg);
                return Unit.INSTANCE;
            }
            case 1: {
                RequestHeaders requestHeaders = (RequestHeaders)object;
                RequestHeaders requestHeaders3 = (RequestHeaders)object2;
                requestHeaders.getClass();
                requestHeaders3.getClass();
                ((ApiRepository)this.firstArg).config.getClass();
                UrlUtils.setBaseUrl(this.builder, "https://archive.shop.example");
                TimeoutUtils.appendPath(requestHeaders, "/OrderArchive", (String)this.secondArg);
                return Unit.INSTANCE;
            }
        }
        RequestHeaders requestHeaders = (RequestHeaders)object;
        RequestHeaders requestHeaders4 = (RequestHeaders)object2;
        requestHeaders.getClass();
        requestHeaders4.getClass();
        TimeoutUtils.appendPath(requestHeaders, "/FlexSet");
        ComposerSetters.appendParameter(this.builder, "sourceUid", (String)this.secondArg);
        ComposerSetters.appendParameter(this.builder, "limit", (Integer)this.firstArg);
        return Unit.INSTANCE;
    }
}
