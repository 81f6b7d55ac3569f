/*
 * Drives a category screen whose state is a CategoryInfoViewState holding three tab lists. The
 * constructor seeds that state with the category name and url from args, then starts two loading
 * coroutines and one load per tab through launchAction. Tabs are addressed by TabType ordinal 0, 1
 * and 2, which selectList, toPageType and withTabList each map in the same order to the review,
 * buy and view lists or action types.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductViewModel2 extends BaseViewModel {

    public final CategoryAdditional args;
    public final SearchApi reviewRepository;
    public final EventLogger productRepository;
    public final SearchRepository cartRepository;
    public final Fetcher analytics;
    public final Navigator userSession;
    public final DialogRouter router;
    public final RequestHandler resources;
    public final ResultFetcher tabState;
    public final ContentLoader messages;

    public ProductViewModel2(
            CategoryAdditional args,
            SearchApi reviewRepository,
            EventLogger productRepository,
            SearchRepository cartRepository,
            Fetcher analytics,
            Navigator userSession,
            DialogRouter router,
            RequestHandler resources,
            ResultFetcher tabState,
            ContentLoader messages
    ) {
        super(new CategoryInfoViewState(511));

        // Every dependency is stored before any coroutine starts, because each launched block
        // receives this and may read these fields.
        this.args = args;
        this.reviewRepository = reviewRepository;
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.analytics = analytics;
        this.userSession = userSession;
        this.router = router;
        this.resources = resources;
        this.tabState = tabState;
        this.messages = messages;

        // Copies the current state, replacing only the name, with a null name becoming an empty
        // string, and the url.
        CategoryInfoViewState value = (CategoryInfoViewState) state.getValue();
        String categoryName = args.categoryName;
        setState(CategoryInfoViewState.copy(
                value,
                categoryName == null ? "" : categoryName,
                args.categoryUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                505
        ));

        // Launched in this view model's scope; the two loaders are started back to back, and
        // nothing here orders their progress against each other.
        ComposeModifiers.launch(
                CoroutineScopeProvider.scopeOf(this),
                null,
                null,
                new InitialLoadCoroutine(this, null, 2),
                3
        );

        ComposeModifiers.launch(
                CoroutineScopeProvider.scopeOf(this),
                null,
                null,
                new LoadPageCoroutine(this, null, 2),
                3
        );

        // One load per tab, with action types in the same Review, Buy, View order that toPageType
        // uses for ordinals 0 to 2.
        launchAction(ActionType.Review, new TabLoadAction(this, 1));
        launchAction(ActionType.Buy, new TabLoadAction(this, 2));
        launchAction(ActionType.View, new TabLoadAction(this, 3));
    }

    /**
     * Returns the state's list for the tab; an ordinal outside 0 to 2 goes to Checks.unreachable.
     * A new TabType constant needs matching cases here, in toPageType and in withTabList.
     */
    public static List selectList(CategoryInfoViewState state, TabType tab) {
        switch (tab.ordinal()) {
            case 0:
                return state.getReviewMonthlyRatingGoods();
            case 1:
                return state.getBuyMonthlyRatingGoods();
            case 2:
                return state.getViewMonthlyRatingGoods();
            default:
                Checks.unreachable();
                return null;
        }
    }

    /**
     * Uses the same ordinal order as selectList, so for any tab both methods point at the same
     * slot.
     */
    public static ActionType toPageType(TabType tab) {
        switch (tab.ordinal()) {
            case 0:
                return ActionType.Review;
            case 1:
                return ActionType.Buy;
            case 2:
                return ActionType.View;
            default:
                Checks.unreachable();
                return null;
        }
    }

    /**
     * Builds a ProductCard carrying block, position, type and offset, tagged with the CATEGORY
     * route and a path formed from "/" and args.categoryUrl, and passes it to Logger3.track with
     * false.
     */
    public final void sendAnalytics(String block, String offset, String position, int type) {
        RequestExecutor executor = Logger3.executor;

        ProductCard card = new ProductCard(
                block,
                ApiRoute.CATEGORY,
                MiscUtils.concat("/", args.categoryUrl),
                position,
                type,
                null,
                null,
                offset,
                390
        );

        Logger3.track(card, false);
    }

    /**
     * Runs block for the given action inside a SuspendTask2 launched in this view model's scope;
     * the constructor calls this once per tab.
     */
    public final void launchAction(ActionType action, Function1 block) {
        ComposeModifiers.launch(
                CoroutineScopeProvider.scopeOf(this),
                null,
                null,
                new SuspendTask2(this, action, block, null, 4),
                3
        );
    }

    // stores the list in the state slot that belongs to the given tab
    public final void withTabList(CategoryInfoViewState state, TabType tab, List list) {
        // Ordinals 0, 1 and 2 fill the review, buy and view lists, the same order in which
        // selectList reads them back.
        switch (tab.ordinal()) {
            case 0:
                setState(CategoryInfoViewState.copy(state, null, null, null, null, list, null, null, null, 479));
                return;
            case 1:
                setState(CategoryInfoViewState.copy(state, null, null, null, null, null, list, null, null, 447));
                return;
            case 2:
                setState(CategoryInfoViewState.copy(state, null, null, null, null, null, null, list, null, 383));
                return;
            default:
                Checks.unreachable();
        }
    }

}
