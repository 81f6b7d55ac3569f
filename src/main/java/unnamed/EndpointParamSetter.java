/*
 * Fills in one API request chosen by a fixed index. A call sets the path on the first argument,
 * which must be RequestHeaders, and writes the stored string into the shared RequestBuilder2 under
 * the parameter name for that endpoint. The second argument must also be a non-null
 * RequestHeaders, but nothing else is done with it. Indices 0 to 21 each select one endpoint, and
 * any other index selects a survey answer that also adds a constant type parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EndpointParamSetter implements Function2 {

    /**
     * Fixed at construction, so one instance always targets the same endpoint.
     */
    public final int caseIndex;

    /**
     * The builder is the caller's own object, and every call writes parameters into it.
     */
    public final RequestBuilder2 builder;

    public final String value;

    /**
     * The argument order differs from the field order: builder, then value, then index.
     */
    public EndpointParamSetter(RequestBuilder2 requestBuilder2, String string, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = requestBuilder2;
        this.value = string;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        String value = this.value;
        RequestBuilder2 builder = this.builder;
        // Index 0 sends the value as "place", for example new EndpointParamSetter(b, "x", 0)
        // yields path /Announcement with place = x.
        switch (caseIndex) {
            case 0:
                // A first argument of another type throws ClassCastException here, and null throws
                // NullPointerException at getClass().
                RequestHeaders headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Announcement");
                ComposerSetters.putParam(builder, "place", value);
                return Unit.INSTANCE;
            // Cases 1 to 3 all send the value as "autoDestId" and differ only in path.
            case 1:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/AutoDest/ById");
                ComposerSetters.putParam(builder, "autoDestId", value);
                return Unit.INSTANCE;
            case 2:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/AutoDest/FullInfo");
                ComposerSetters.putParam(builder, "autoDestId", value);
                return Unit.INSTANCE;
            case 3:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/User/IncAutoDestReviewReject");
                ComposerSetters.putParam(builder, "autoDestId", value);
                return Unit.INSTANCE;
            // Cases 4 and 5 are the cart endpoints, with the value sent as "promoCode" and "key"
            // respectively.
            case 4:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Cart/PromoCode");
                ComposerSetters.putParam(builder, "promoCode", value);
                return Unit.INSTANCE;
            case 5:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Cart/Share");
                ComposerSetters.putParam(builder, "key", value);
                return Unit.INSTANCE;
            // The value goes out as "url" in cases 6, 8, 9 and 19, and as "id" in cases 7 and 17.
            case 6:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Brand/Info");
                ComposerSetters.putParam(builder, "url", value);
                return Unit.INSTANCE;
            case 7:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/BrandPage/Content");
                ComposerSetters.putParam(builder, "id", value);
                return Unit.INSTANCE;
            case 8:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Catalog/RootCategoryAdditional");
                ComposerSetters.putParam(builder, "url", value);
                return Unit.INSTANCE;
            case 9:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Action/UserActionInfo");
                ComposerSetters.putParam(builder, "url", value);
                return Unit.INSTANCE;
            // The value here is a list name, and this case is the only versioned path.
            case 10:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/v2/Favorite/CreateFavoriteList");
                ComposerSetters.putParam(builder, "name", value);
                return Unit.INSTANCE;
            case 11:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Feedback");
                ComposerSetters.putParam(builder, "uid", value);
                return Unit.INSTANCE;
            // Cases 11 and 12 both hit feedback endpoints but use different keys, "uid" and
            // "orderNum".
            case 12:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Feedback/OrderReview");
                ComposerSetters.putParam(builder, "orderNum", value);
                return Unit.INSTANCE;
            // Cases 13 and 14 produce identical requests: path /Order with the value as "orderId".
            case 13:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Order");
                ComposerSetters.putParam(builder, "orderId", value);
                return Unit.INSTANCE;
            case 14:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Order");
                ComposerSetters.putParam(builder, "orderId", value);
                return Unit.INSTANCE;
            case 15:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/PrDiscount");
                ComposerSetters.putParam(builder, "goodVendorId", value);
                return Unit.INSTANCE;
            // Cases 15 to 18 cover discount and item lookups, each with its own identifier key.
            case 16:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Item/GroupInfo");
                ComposerSetters.putParam(builder, "itemGroupId", value);
                return Unit.INSTANCE;
            case 17:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Item/Info");
                ComposerSetters.putParam(builder, "id", value);
                return Unit.INSTANCE;
            case 18:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Item/Review");
                ComposerSetters.putParam(builder, "reviewId", value);
                return Unit.INSTANCE;
            case 19:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/StaticText/Text");
                ComposerSetters.putParam(builder, "url", value);
                return Unit.INSTANCE;
            // Cases 20 and 21 are questionnaire lookups: by page name, or by questionnaire id.
            case 20:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Questionnaire/FindActive");
                ComposerSetters.putParam(builder, "pageName", value);
                return Unit.INSTANCE;
            case 21:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Questionnaire");
                ComposerSetters.putParam(builder, "questionnaireId", value);
                return Unit.INSTANCE;
            // Any index outside 0 to 21 lands here, for example 22 or -1. Two parameters are
            // written, and the second is a constant, unlike every other case.
            default:
                headers = (RequestHeaders) first;
                headers.getClass();
                ((RequestHeaders) second).getClass();
                TimeoutUtils.setPath(headers, "/Survey/Answer");
                ComposerSetters.putParam(builder, "value", value);
                ComposerSetters.putParam(builder, "type", "FindOutIA");
                return Unit.INSTANCE;
        }
    }
}
