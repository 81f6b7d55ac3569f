/*
 * Factory function that builds one view model or state holder for each caseIndex from a
 * CreationExtras scope and a ScopeKey. Each case calls ChainBuilder.getArgs to fetch the screen's
 * argument object, whose class depends on the case. It then looks up each further dependency by
 * class through get(ClassReferences.classOf(...), null, null) and passes everything to the
 * constructor in its parameter order. Both inputs are cast, so a scope that is not CreationExtras,
 * or params that are not a ScopeKey, throws ClassCastException. caseIndex, fixed at construction,
 * picks the product on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory implements Function2 {
    /**
     * Values 0 to 28 select a named case. Any other value, including negatives, falls through to
     * default and builds a BuyTogetherRequester.
     */
    public final int caseIndex;

    public ServiceFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Java evaluates constructor arguments left to right, so getArgs always runs before any
     * dependency lookup, and a lookup that fails stops the call before the constructor runs.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        switch (this.caseIndex) {
            // ScreenArgs plus ProductRepository, RemoteSource, EventTracker and OrderSyncClient.
            // The EventTracker and OrderSyncClient pair recurs in cases 14, 15, 18, 22, 24, 28 and
            // default.
            case 0:
                CreationExtras creationExtras = (CreationExtras) scope;
                return new ScopedViewModel((ScreenArgs) ChainBuilder.getArgs(creationExtras, (ScopeKey) params, ScreenArgs.class), (ProductRepository) creationExtras.get(ClassReferences.classOf(ProductRepository.class), null, null), (RemoteSource) creationExtras.get(ClassReferences.classOf(RemoteSource.class), null, null), (EventTracker) creationExtras.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras.get(ClassReferences.classOf(OrderSyncClient.class), null, null));
            // ListParams with an ItemMapper2; the same mapper type also feeds cases 15, 18 and 22.
            case 1:
                CreationExtras creationExtras2 = (CreationExtras) scope;
                return new ListViewModel((ListParams) ChainBuilder.getArgs(creationExtras2, (ScopeKey) params, ListParams.class), (ItemMapper2) creationExtras2.get(ClassReferences.classOf(ItemMapper2.class), null, null));
            // Reviews list built from AllReviews with both the product repository and the content
            // repository.
            case 2:
                CreationExtras creationExtras3 = (CreationExtras) scope;
                return new ReviewsListRequester((AllReviews) ChainBuilder.getArgs(creationExtras3, (ScopeKey) params, AllReviews.class), (ProductRepository) creationExtras3.get(ClassReferences.classOf(ProductRepository.class), null, null), (ContentRepository) creationExtras3.get(ClassReferences.classOf(ContentRepository.class), null, null));
            // Needs no dependency lookup, like cases 6 and 13: the sort holder is built from the
            // ProductReviewSort argument alone.
            case 3:
                return new ReviewSortHolder((ProductReviewSort) ChainBuilder.getArgs((CreationExtras) scope, (ScopeKey) params, ProductReviewSort.class));
            // ReviewProduct argument with ContentRepository and ProfileSource; ProfileSource is
            // also requested by cases 17, 19 and 25.
            case 4:
                CreationExtras creationExtras4 = (CreationExtras) scope;
                return new ReviewProductViewModel((ReviewProduct) ChainBuilder.getArgs(creationExtras4, (ScopeKey) params, ReviewProduct.class), (ContentRepository) creationExtras4.get(ClassReferences.classOf(ContentRepository.class), null, null), (ProfileSource) creationExtras4.get(ClassReferences.classOf(ProfileSource.class), null, null));
            // Selector built only from ProductSelectorRoute and ProductRepository.
            case 5:
                CreationExtras creationExtras5 = (CreationExtras) scope;
                return new ProductSelectorViewModel((ProductSelectorRoute) ChainBuilder.getArgs(creationExtras5, (ScopeKey) params, ProductSelectorRoute.class), (ProductRepository) creationExtras5.get(ClassReferences.classOf(ProductRepository.class), null, null));
            // SortHolder receives only the ProductSort argument.
            case 6:
                return new SortHolder((ProductSort) ChainBuilder.getArgs((CreationExtras) scope, (ScopeKey) params, ProductSort.class));
            // Unlike most cases, the argument is applied after construction. The view model starts
            // from an empty FieldState, its current state is null-checked, and then it is replaced
            // with FieldState.of(media). A null argument throws NullPointerException before the
            // view model exists.
            case 7:
                AdvMediaViewed advMediaViewed = (AdvMediaViewed) ChainBuilder.getArgs((CreationExtras) scope, (ScopeKey) params, AdvMediaViewed.class);
                advMediaViewed.getClass();
                BannerViewModel bannerViewModel = new BannerViewModel(new FieldState());
                ((FieldState) bannerViewModel.state.getValue()).getClass();
                bannerViewModel.setState(FieldState.of(advMediaViewed.media));
                return bannerViewModel;
            // TextArgs with ProductRepository and SearchVendorLoader.
            case 8:
                CreationExtras creationExtras6 = (CreationExtras) scope;
                return new VendorSearchHolder((TextArgs) ChainBuilder.getArgs(creationExtras6, (ScopeKey) params, TextArgs.class), (ProductRepository) creationExtras6.get(ClassReferences.classOf(ProductRepository.class), null, null), (SearchVendorLoader) creationExtras6.get(ClassReferences.classOf(SearchVendorLoader.class), null, null));
            // Same pattern as case 7: an empty ProvideEmailSuccessViewState is created first, then
            // replaced by one that holds the email from the argument.
            case 9:
                ProvideEmailSuccess provideEmailSuccess = (ProvideEmailSuccess) ChainBuilder.getArgs((CreationExtras) scope, (ScopeKey) params, ProvideEmailSuccess.class);
                provideEmailSuccess.getClass();
                BaseViewModel baseViewModel = new ProvideEmailSuccessViewModel(new ProvideEmailSuccessViewState());
                ((ProvideEmailSuccessViewState) baseViewModel.state.getValue()).getClass();
                baseViewModel.setState(ProvideEmailSuccessViewState.of(provideEmailSuccess.email));
                return baseViewModel;
            // QuestionnairePreview with PreferenceStore, the store also requested by case 26.
            case 10:
                CreationExtras creationExtras7 = (CreationExtras) scope;
                return new QuestionnaireViewModel((QuestionnairePreview) ChainBuilder.getArgs(creationExtras7, (ScopeKey) params, QuestionnairePreview.class), (PreferenceStore) creationExtras7.get(ClassReferences.classOf(PreferenceStore.class), null, null));
            // Page list built from PageListArgs and PagesRepository.
            case 11:
                CreationExtras creationExtras8 = (CreationExtras) scope;
                return new PageListViewModel((PageListArgs) ChainBuilder.getArgs(creationExtras8, (ScopeKey) params, PageListArgs.class), (PagesRepository) creationExtras8.get(ClassReferences.classOf(PagesRepository.class), null, null));
            // ReceiveOrder argument with OrderRepository and Navigator.
            case 12:
                CreationExtras creationExtras9 = (CreationExtras) scope;
                return new ReceiveOrderViewModel((ReceiveOrder) ChainBuilder.getArgs(creationExtras9, (ScopeKey) params, ReceiveOrder.class), (OrderRepository) creationExtras9.get(ClassReferences.classOf(OrderRepository.class), null, null), (Navigator) creationExtras9.get(ClassReferences.classOf(Navigator.class), null, null));
            // SettingsState is built from the ReceivedOrder argument alone, with no lookups.
            case 13:
                return new SettingsState((ReceivedOrder) ChainBuilder.getArgs((CreationExtras) scope, (ScopeKey) params, ReceivedOrder.class));
            // RecommendationArgs followed by eight lookups. Fetcher, RequestHandler,
            // ResultFetcher, ContentSource and ContentLoader form a loading group. Cases 15, 18,
            // 22, 24 and default share the whole group, while cases 27 and 28 take only the first
            // three.
            case 14:
                CreationExtras creationExtras10 = (CreationExtras) scope;
                return new AnalogsViewModel((RecommendationArgs) ChainBuilder.getArgs(creationExtras10, (ScopeKey) params, RecommendationArgs.class), (ProductRepository) creationExtras10.get(ClassReferences.classOf(ProductRepository.class), null, null), (Fetcher) creationExtras10.get(ClassReferences.classOf(Fetcher.class), null, null), (EventTracker) creationExtras10.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras10.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (RequestHandler) creationExtras10.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras10.get(ClassReferences.classOf(ResultFetcher.class), null, null), (ContentSource) creationExtras10.get(ClassReferences.classOf(ContentSource.class), null, null), (ContentLoader) creationExtras10.get(ClassReferences.classOf(ContentLoader.class), null, null));
            // SearchRoute plus twelve lookups: the loading group, the EventTracker and
            // OrderSyncClient pair, ItemMapper2, SearchRepository, EventLogger, SearchConfig and
            // AnalyticsRouter.
            case 15:
                CreationExtras creationExtras11 = (CreationExtras) scope;
                return new SearchViewModel2((SearchRoute) ChainBuilder.getArgs(creationExtras11, (ScopeKey) params, SearchRoute.class), (SearchRepository) creationExtras11.get(ClassReferences.classOf(SearchRepository.class), null, null), (EventLogger) creationExtras11.get(ClassReferences.classOf(EventLogger.class), null, null), (Fetcher) creationExtras11.get(ClassReferences.classOf(Fetcher.class), null, null), (SearchConfig) creationExtras11.get(ClassReferences.classOf(SearchConfig.class), null, null), (RequestHandler) creationExtras11.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras11.get(ClassReferences.classOf(ResultFetcher.class), null, null), (EventTracker) creationExtras11.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras11.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (ItemMapper2) creationExtras11.get(ClassReferences.classOf(ItemMapper2.class), null, null), (ContentSource) creationExtras11.get(ClassReferences.classOf(ContentSource.class), null, null), (ContentLoader) creationExtras11.get(ClassReferences.classOf(ContentLoader.class), null, null), (AnalyticsRouter) creationExtras11.get(ClassReferences.classOf(AnalyticsRouter.class), null, null));
            // SearchHistory with SearchRepository, Navigator and DialogRouter. The Navigator and
            // DialogRouter pair recurs in cases 18, 22 and 28.
            case 16:
                CreationExtras creationExtras12 = (CreationExtras) scope;
                return new MessageViewModel((SearchHistory) ChainBuilder.getArgs(creationExtras12, (ScopeKey) params, SearchHistory.class), (SearchRepository) creationExtras12.get(ClassReferences.classOf(SearchRepository.class), null, null), (Navigator) creationExtras12.get(ClassReferences.classOf(Navigator.class), null, null), (DialogRouter) creationExtras12.get(ClassReferences.classOf(DialogRouter.class), null, null));
            // ProfileArgs with ProfileSource.
            case 17:
                CreationExtras creationExtras13 = (CreationExtras) scope;
                return new ProfileViewModel((ProfileArgs) ChainBuilder.getArgs(creationExtras13, (ScopeKey) params, ProfileArgs.class), (ProfileSource) creationExtras13.get(ClassReferences.classOf(ProfileSource.class), null, null));
            // SearchArgs plus thirteen lookups. This is the only case that asks for ApiMapper.
            case 18:
                CreationExtras creationExtras14 = (CreationExtras) scope;
                return new BrandViewModel((SearchArgs) ChainBuilder.getArgs(creationExtras14, (ScopeKey) params, SearchArgs.class), (SearchApi) creationExtras14.get(ClassReferences.classOf(SearchApi.class), null, null), (SearchRepository) creationExtras14.get(ClassReferences.classOf(SearchRepository.class), null, null), (Fetcher) creationExtras14.get(ClassReferences.classOf(Fetcher.class), null, null), (Navigator) creationExtras14.get(ClassReferences.classOf(Navigator.class), null, null), (DialogRouter) creationExtras14.get(ClassReferences.classOf(DialogRouter.class), null, null), (EventTracker) creationExtras14.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras14.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (RequestHandler) creationExtras14.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras14.get(ClassReferences.classOf(ResultFetcher.class), null, null), (ContentSource) creationExtras14.get(ClassReferences.classOf(ContentSource.class), null, null), (ContentLoader) creationExtras14.get(ClassReferences.classOf(ContentLoader.class), null, null), (ItemMapper2) creationExtras14.get(ClassReferences.classOf(ItemMapper2.class), null, null), (ApiMapper) creationExtras14.get(ClassReferences.classOf(ApiMapper.class), null, null));
            // Builds ItemState, which seeds its state with the gender from the SelectUserGender
            // argument.
            case 19:
                CreationExtras creationExtras15 = (CreationExtras) scope;
                return new ItemState((SelectUserGender) ChainBuilder.getArgs(creationExtras15, (ScopeKey) params, SelectUserGender.class), (ProfileSource) creationExtras15.get(ClassReferences.classOf(ProfileSource.class), null, null));
            // ShareCart argument with PageApiHolder and ConfigHolder.
            case 20:
                CreationExtras creationExtras16 = (CreationExtras) scope;
                return new PageViewModel((ShareCart) ChainBuilder.getArgs(creationExtras16, (ScopeKey) params, ShareCart.class), (PageApiHolder) creationExtras16.get(ClassReferences.classOf(PageApiHolder.class), null, null), (ConfigHolder) creationExtras16.get(ClassReferences.classOf(ConfigHolder.class), null, null));
            // ProgramRoute with ProgramEffects.
            case 21:
                CreationExtras creationExtras17 = (CreationExtras) scope;
                return new ProgramViewModel((ProgramRoute) ChainBuilder.getArgs(creationExtras17, (ScopeKey) params, ProgramRoute.class), (ProgramEffects) creationExtras17.get(ClassReferences.classOf(ProgramEffects.class), null, null));
            // SubcategoryGoods plus thirteen lookups. The set matches case 18, except that
            // EventLogger and AnalyticsRouter appear in place of SearchRepository and ApiMapper.
            case 22:
                CreationExtras creationExtras18 = (CreationExtras) scope;
                return new CategoryViewModel((SubcategoryGoods) ChainBuilder.getArgs(creationExtras18, (ScopeKey) params, SubcategoryGoods.class), (SearchApi) creationExtras18.get(ClassReferences.classOf(SearchApi.class), null, null), (EventLogger) creationExtras18.get(ClassReferences.classOf(EventLogger.class), null, null), (Fetcher) creationExtras18.get(ClassReferences.classOf(Fetcher.class), null, null), (Navigator) creationExtras18.get(ClassReferences.classOf(Navigator.class), null, null), (DialogRouter) creationExtras18.get(ClassReferences.classOf(DialogRouter.class), null, null), (RequestHandler) creationExtras18.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras18.get(ClassReferences.classOf(ResultFetcher.class), null, null), (EventTracker) creationExtras18.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras18.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (ContentSource) creationExtras18.get(ClassReferences.classOf(ContentSource.class), null, null), (ContentLoader) creationExtras18.get(ClassReferences.classOf(ContentLoader.class), null, null), (ItemMapper2) creationExtras18.get(ClassReferences.classOf(ItemMapper2.class), null, null), (AnalyticsRouter) creationExtras18.get(ClassReferences.classOf(AnalyticsRouter.class), null, null));
            // SelectedAutoDests with CriteriaSource.
            case 23:
                CreationExtras creationExtras19 = (CreationExtras) scope;
                return new CriteriaHolder((SelectedAutoDests) ChainBuilder.getArgs(creationExtras19, (ScopeKey) params, SelectedAutoDests.class), (CriteriaSource) creationExtras19.get(ClassReferences.classOf(CriteriaSource.class), null, null));
            // VendorArgs with ProductRepository, the full loading group, and the EventTracker and
            // OrderSyncClient pair.
            case 24:
                CreationExtras creationExtras20 = (CreationExtras) scope;
                return new VendorSearchViewModel((VendorArgs) ChainBuilder.getArgs(creationExtras20, (ScopeKey) params, VendorArgs.class), (ProductRepository) creationExtras20.get(ClassReferences.classOf(ProductRepository.class), null, null), (Fetcher) creationExtras20.get(ClassReferences.classOf(Fetcher.class), null, null), (RequestHandler) creationExtras20.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras20.get(ClassReferences.classOf(ResultFetcher.class), null, null), (EventTracker) creationExtras20.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras20.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (ContentSource) creationExtras20.get(ClassReferences.classOf(ContentSource.class), null, null), (ContentLoader) creationExtras20.get(ClassReferences.classOf(ContentLoader.class), null, null));
            // ContentFeedArgs with ContentFeed, ContentRepository and ProfileSource.
            case 25:
                CreationExtras creationExtras21 = (CreationExtras) scope;
                return new ContentFeedViewModel((ContentFeedArgs) ChainBuilder.getArgs(creationExtras21, (ScopeKey) params, ContentFeedArgs.class), (ContentFeed) creationExtras21.get(ClassReferences.classOf(ContentFeed.class), null, null), (ContentRepository) creationExtras21.get(ClassReferences.classOf(ContentRepository.class), null, null), (ProfileSource) creationExtras21.get(ClassReferences.classOf(ProfileSource.class), null, null));
            // ArticleRoute with PreferenceStore.
            case 26:
                CreationExtras creationExtras22 = (CreationExtras) scope;
                return new ArticleViewModel((ArticleRoute) ChainBuilder.getArgs(creationExtras22, (ScopeKey) params, ArticleRoute.class), (PreferenceStore) creationExtras22.get(ClassReferences.classOf(PreferenceStore.class), null, null));
            // ProductListArgs with ProductRepository, SearchVendorLoader and three of the loading
            // dependencies. SearchVendorLoader also appears in cases 8 and 28.
            case 27:
                CreationExtras creationExtras23 = (CreationExtras) scope;
                return new StateHolder5((ProductListArgs) ChainBuilder.getArgs(creationExtras23, (ScopeKey) params, ProductListArgs.class), (ProductRepository) creationExtras23.get(ClassReferences.classOf(ProductRepository.class), null, null), (SearchVendorLoader) creationExtras23.get(ClassReferences.classOf(SearchVendorLoader.class), null, null), (Fetcher) creationExtras23.get(ClassReferences.classOf(Fetcher.class), null, null), (RequestHandler) creationExtras23.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras23.get(ClassReferences.classOf(ResultFetcher.class), null, null));
            // FlexSetProducts takes the case 27 set plus EventTracker, OrderSyncClient, Navigator
            // and DialogRouter.
            case 28:
                CreationExtras creationExtras24 = (CreationExtras) scope;
                return new FlexSetViewModel((FlexSetProducts) ChainBuilder.getArgs(creationExtras24, (ScopeKey) params, FlexSetProducts.class), (ProductRepository) creationExtras24.get(ClassReferences.classOf(ProductRepository.class), null, null), (SearchVendorLoader) creationExtras24.get(ClassReferences.classOf(SearchVendorLoader.class), null, null), (Fetcher) creationExtras24.get(ClassReferences.classOf(Fetcher.class), null, null), (RequestHandler) creationExtras24.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras24.get(ClassReferences.classOf(ResultFetcher.class), null, null), (EventTracker) creationExtras24.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras24.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (Navigator) creationExtras24.get(ClassReferences.classOf(Navigator.class), null, null), (DialogRouter) creationExtras24.get(ClassReferences.classOf(DialogRouter.class), null, null));
            // Reached for caseIndex 29 and for any value outside 0 to 28. Its dependency lookups
            // match case 14 in both type and order.
            default:
                CreationExtras creationExtras25 = (CreationExtras) scope;
                return new BuyTogetherRequester((BuyTogetherArgs) ChainBuilder.getArgs(creationExtras25, (ScopeKey) params, BuyTogetherArgs.class), (ProductRepository) creationExtras25.get(ClassReferences.classOf(ProductRepository.class), null, null), (Fetcher) creationExtras25.get(ClassReferences.classOf(Fetcher.class), null, null), (EventTracker) creationExtras25.get(ClassReferences.classOf(EventTracker.class), null, null), (OrderSyncClient) creationExtras25.get(ClassReferences.classOf(OrderSyncClient.class), null, null), (RequestHandler) creationExtras25.get(ClassReferences.classOf(RequestHandler.class), null, null), (ResultFetcher) creationExtras25.get(ClassReferences.classOf(ResultFetcher.class), null, null), (ContentSource) creationExtras25.get(ClassReferences.classOf(ContentSource.class), null, null), (ContentLoader) creationExtras25.get(ClassReferences.classOf(ContentLoader.class), null, null));
        }
    }
}
