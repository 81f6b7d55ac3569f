/*
 * Request-building lambda for the category search. It sets the path on the receiver and copies the
 * stored search arguments into params as named parameters. The second lambda argument is ignored,
 * and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchParamsBuilder implements Function2 {

    public final RequestBuilder2 params;
    public final String categoryUrl;
    public final Integer page;
    public final Integer pageSize;
    public final String sort;
    public final boolean withPrice;
    public final boolean withProfit;
    public final boolean withPromoVits;
    public final boolean discountOnly;
    public final String filter;

    public SearchParamsBuilder(RequestBuilder2 params, String categoryUrl, Integer page, Integer pageSize, String sort, boolean withPrice, boolean withProfit, boolean withPromoVits, boolean discountOnly, String filter) {
        super();
        this.params = params;
        this.categoryUrl = categoryUrl;
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        this.withPrice = withPrice;
        this.withProfit = withProfit;
        this.withPromoVits = withPromoVits;
        this.discountOnly = discountOnly;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        TimeoutUtils.setPath((RequestHeaders) receiver, "/Search/CategoryUrl");
        // Eight parameters are always put, in this order, whatever their values, including a null
        // categoryUrl, page, pageSize or sort.
        ComposerSetters.putParam(this.params, "categoryUrl", this.categoryUrl);
        ComposerSetters.putParam(this.params, "page", this.page);
        ComposerSetters.putParam(this.params, "pageSize", this.pageSize);
        ComposerSetters.putParam(this.params, "sort", this.sort);
        // Boolean flags are always sent, so a false value is added explicitly: discountOnly false
        // still adds a discountOnly parameter.
        ComposerSetters.putParam(this.params, "withPrice", this.withPrice);
        ComposerSetters.putParam(this.params, "withProfit", this.withProfit);
        ComposerSetters.putParam(this.params, "withPromoVits", this.withPromoVits);
        ComposerSetters.putParam(this.params, "discountOnly", this.discountOnly);
        String filterValue = this.filter;
        // Only the filter is optional, and a null filter adds no parameter.
        if (filterValue != null) {
            ComposerSetters.putParam(this.params, "filter", filterValue);
        }

        return Unit.INSTANCE;
    }
}
