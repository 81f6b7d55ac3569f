/*
 * Fills a captured request for one of three paged endpoints, chosen by variant: 0 for reviews, 1
 * for action goods, and any other value for vendor search. Each branch null-checks both arguments,
 * passes its path string with the first argument to msa.j, and then writes named values onto the
 * request through tra.o.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewQueryFunction implements Function2 {
    public final int variant;
    public final q35 request;
    public final int page;
    public final int pageSize;
    public final String filterValue;
    public final String sortOrder;

    /**
     * The argument order here is filterValue, page, pageSize, sortOrder, variant.
     */
    public ReviewQueryFunction(q35 request, String filterValue, int page, int pageSize, String sortOrder, int variant) {
        this.variant = variant;
        this.request = request;
        this.filterValue = filterValue;
        this.page = page;
        this.pageSize = pageSize;
        this.sortOrder = sortOrder;
    }

    /**
     * This overload always sets variant 1 and takes page and pageSize before filterValue, in a
     * different order from the six-argument constructor.
     */
    public ReviewQueryFunction(q35 request, int page, int pageSize, String filterValue, String sortOrder) {
        this.variant = 1;
        this.request = request;
        this.page = page;
        this.pageSize = pageSize;
        this.filterValue = filterValue;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        String sortOrder = this.sortOrder;
        int pageSize = this.pageSize;
        int page = this.page;
        String filterValue = this.filterValue;
        q35 request = this.request;
        switch (variant) {
            case 0:
                mlb headers = (mlb) obj;
                mlb secNavEntryPath = (mlb) obj2;
                // getClass throws NullPointerException on a null argument before anything is
                // written.
                headers.getClass();
                secNavEntryPath.getClass();
                msa.j(headers, "/AutoDest/Reviews");
                // filterValue is sent under a key that depends on the variant: id here, actionId
                // for variant 1, and vendor otherwise; sortOrder goes out as reviewType here and
                // as sort elsewhere.
                tra.o(request, "id", filterValue);
                tra.o(request, "page", page);
                tra.o(request, "pageSize", pageSize);
                tra.o(request, "reviewType", sortOrder);
                return Unit.INSTANCE;
            case 1:
                mlb headers2 = (mlb) obj;
                mlb secNavEntryPath2 = (mlb) obj2;
                headers2.getClass();
                secNavEntryPath2.getClass();
                msa.j(headers2, "/Action/Goods");
                tra.o(request, "page", page);
                tra.o(request, "pageSize", pageSize);
                tra.o(request, "actionId", filterValue);
                tra.o(request, "sort", sortOrder);
                return Unit.INSTANCE;
            default:
                mlb headers3 = (mlb) obj;
                mlb secNavEntryPath3 = (mlb) obj2;
                headers3.getClass();
                secNavEntryPath3.getClass();
                msa.j(headers3, "/Search/Vendor");
                tra.o(request, "vendor", filterValue);
                tra.o(request, "page", page);
                tra.o(request, "pageSize", pageSize);
                tra.o(request, "sort", sortOrder);
                // Vendor search always sends these four flags as false, and callers cannot change
                // them through this class.
                Boolean bool = Boolean.FALSE;
                tra.o(request, "withPrice", bool);
                tra.o(request, "withProfit", bool);
                tra.o(request, "withPromoVits", bool);
                tra.o(request, "discountOnly", bool);
                return Unit.INSTANCE;
        }
    }
}
