/*
 * Wraps a bound receiver as a two-argument function for coroutine calls. Each constructor passes
 * the receiver, its class, and a method name and signature to FunctionReferenceBase, and records
 * an adapterId. invoke switches on adapterId to cast the stored receiver and call the matching
 * method with the argument and continuation. Ids 0, 3, 5, 9 and 11 call Paginator.updateItems with
 * a List; the other ids treat the argument as a Number page index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FunctionReferenceAdapter
        extends FunctionReferenceBase
        implements Function2 {

    /**
     * kind must be 0, 3, 5, 9 or 11. Any other id makes invoke cast the Paginator receiver to a
     * different class, which throws ClassCastException.
     */
    public FunctionReferenceAdapter(Paginator paginator, int kind) {
        super(2, 0, Paginator.class, paginator, "updateCash", "updateCash(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        this.adapterId = kind;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        switch (adapterId) {
            case 0: return ((Paginator)this.receiver).updateItems((List)argument, (Continuation)continuation);
            case 1: return ((MiniShopRepository)this.receiver).fetchProduct(((Number)argument).intValue(), (Continuation)continuation);
            case 2: return ((ListViewModel)this.receiver).fetchPage(((Number)argument).intValue(), (Continuation)continuation);
            case 3: return ((Paginator)this.receiver).updateItems((List)argument, (Continuation)continuation);
            case 4: return ((SearchViewModel2)this.receiver).loadPage(((Number)argument).intValue(), (Continuation)continuation);
            case 5: return ((Paginator)this.receiver).updateItems((List)argument, (Continuation)continuation);
            case 6: return ((CategoryViewModel)this.receiver).fetchPage(((Number)argument).intValue(), (Continuation)continuation);
            case 7: return ((ItemsViewModel)this.receiver).fetchPage(((Number)argument).intValue(), (Continuation)continuation);
            case 8: return ((ItemsViewModel)this.receiver).fetchSearchPage(((Number)argument).intValue(), (Continuation)continuation);
            case 9: return ((Paginator)this.receiver).updateItems((List)argument, (Continuation)continuation);
            case 10: return ((VendorSearchViewModel)this.receiver).fetchVendorsPage(((Number)argument).intValue(), (Continuation)continuation);
            case 11: return ((Paginator)this.receiver).updateItems((List)argument, (Continuation)continuation);
            // The default branch serves id 12, which the WaitListViewModel constructor sets, and
            // it also receives any unrecognized id.
            default: return ((WaitListViewModel)this.receiver).fetchPage(((Number)argument).intValue(), (Continuation)continuation);
        }
    }

    /**
     * Fixed at construction and read only by invoke to pick the receiver type and the method.
     */
    public final int adapterId;

    /**
     * Each constructor with a single receiver hard-codes the adapterId whose invoke branch casts
     * to that receiver's type.
     */
    public FunctionReferenceAdapter(ListViewModel viewModel) {
    super(2, 0, ListViewModel.class, viewModel, "onRequestVitsLog", "onRequestVitsLog(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = 2;
    }

    public FunctionReferenceAdapter(MiniShopRepository repository) {
    super(2, 0, MiniShopRepository.class, repository, "onRequestMiniShopProduct", "onRequestMiniShopProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = 1;
    }

    public FunctionReferenceAdapter(SearchViewModel2 viewModel) {
    super(2, 0, SearchViewModel2.class, viewModel, "onRequestSearchProduct", "onRequestSearchProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = 4;
    }

    public FunctionReferenceAdapter(CategoryViewModel viewModel) {
    super(2, 0, CategoryViewModel.class, viewModel, "onRequestSubcategoryProduct", "onRequestSubcategoryProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = 6;
    }

    /**
     * kind should be 7 or 8. With 8, the reported name is requestItemReviewsPage and invoke calls
     * fetchSearchPage; with 7, it is requestAutoDestReviewsPage and invoke calls fetchPage. Other
     * values route to another receiver's branch.
     */
    public FunctionReferenceAdapter(ItemsViewModel viewModel, int kind) {
    super(2, 0, ItemsViewModel.class, viewModel, kind == 8 ? "requestItemReviewsPage" : "requestAutoDestReviewsPage", kind == 8 ? "requestItemReviewsPage(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "requestAutoDestReviewsPage(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = kind;
    }

    public FunctionReferenceAdapter(VendorSearchViewModel viewModel) {
    super(2, 0, VendorSearchViewModel.class, viewModel, "onRequestVendorProduct", "onRequestVendorProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = 10;
    }

    public FunctionReferenceAdapter(WaitListViewModel viewModel) {
    super(2, 0, WaitListViewModel.class, viewModel, "onRequestWaitListProduct", "onRequestWaitListProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    this.adapterId = 12;
    }
}
