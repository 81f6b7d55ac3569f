/*
 * Builds view model instances on request. Invoke takes a dependency scope and a view model key,
 * and the type fixed at construction picks one of six constructors. Each branch first pulls one
 * argument out of the key through ParameterResolver, typed to the class that branch needs. It then
 * fetches the remaining collaborators from the scope with scope.get by class reference. A new
 * object is created on every call and nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComponentFactory implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 4 pick the named cases, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int type;

    public ComponentFactory(int i) {
        type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        DependencyScope scope = (DependencyScope) obj;
        ViewModelKey viewModelKey = (ViewModelKey) obj2;
        switch (type) {
            case 0:
                {
                    // In every branch the argument taken from the key comes first in the
                    // constructor call, followed by the scope lookups.
                    FeedbackAttachmentGallery gallery = (FeedbackAttachmentGallery) ParameterResolver.resolve(scope, viewModelKey, FeedbackAttachmentGallery.class);
                    return new FeedbackAttachmentViewModel(gallery, (FeedbackRepository) scope.get(ClassReferences.of(FeedbackRepository.class), null, null));
                }
            case 1:
                {
                    AuthPassword authPassword = (AuthPassword) ParameterResolver.resolve(scope, viewModelKey, AuthPassword.class);
                    return new AuthCodeViewModel(authPassword, (AuthRepository) scope.get(ClassReferences.of(AuthRepository.class), null, null),
                            (ProfileSource) scope.get(ClassReferences.of(ProfileSource.class), null, null), (ResourceProvider) scope.get(ClassReferences.of(ResourceProvider.class), null, null),
                            (AuthAnalytics) scope.get(ClassReferences.of(AuthAnalytics.class), null, null), (SessionStore) scope.get(ClassReferences.of(SessionStore.class), null, null),
                            (PushRegistrationUseCase) scope.get(ClassReferences.of(PushRegistrationUseCase.class), null, null));
                }
            case 2:
                {
                    ProductCardRoute route = (ProductCardRoute) ParameterResolver.resolve(scope, viewModelKey, ProductCardRoute.class);
                    return new ProductCardViewModel(route, (ProductRepository) scope.get(ClassReferences.of(ProductRepository.class), null, null),
                            (ProductDataSource) scope.get(ClassReferences.of(ProductDataSource.class), null, null), (AnalyticsRouter) scope.get(ClassReferences.of(AnalyticsRouter.class), null, null));
                }
            case 3:
                {
                    CallUsRoute route = (CallUsRoute) ParameterResolver.resolve(scope, viewModelKey, CallUsRoute.class);
                    return new CallUsViewModel(route, (ExpiringSettingsGate) scope.get(ClassReferences.of(ExpiringSettingsGate.class), null, null));
                }
            case 4:
                {
                    EventSourceRoute route = (EventSourceRoute) ParameterResolver.resolve(scope, viewModelKey, EventSourceRoute.class);
                    // This is the only branch that needs nothing from the scope; the handler is
                    // built from the route alone.
                    return new SourceEventHandler(route);
                }
            default:
                {
                    // Reached for type 5 and for any value outside 0 to 4, for example 9 or -1, so
                    // each of these builds a ProductViewModel2 from nine scope lookups.
                    CategoryAdditional categoryAdditional = (CategoryAdditional) ParameterResolver.resolve(scope, viewModelKey, CategoryAdditional.class);
                    return new ProductViewModel2(categoryAdditional, (SearchApi) scope.get(ClassReferences.of(SearchApi.class), null, null),
                            (EventLogger) scope.get(ClassReferences.of(EventLogger.class), null, null), (SearchRepository) scope.get(ClassReferences.of(SearchRepository.class), null, null),
                            (Fetcher) scope.get(ClassReferences.of(Fetcher.class), null, null), (Navigator) scope.get(ClassReferences.of(Navigator.class), null, null),
                            (DialogRouter) scope.get(ClassReferences.of(DialogRouter.class), null, null), (RequestHandler) scope.get(ClassReferences.of(RequestHandler.class), null, null),
                            (ResultFetcher) scope.get(ClassReferences.of(ResultFetcher.class), null, null), (ContentLoader) scope.get(ClassReferences.of(ContentLoader.class), null, null));
                }
        }
    }
}
