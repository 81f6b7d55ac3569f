/*
 * Handles search screen actions for a MessageViewModel, with kind selecting the behaviour. Kind 0
 * dispatches a SearchScreenAction to back navigation, storage or analytics requests, keyword-based
 * redirects, title updates, tracked events and route navigation. Kinds 1 and 2 are the callbacks
 * handed to the storage and analytics requests, and each shows the String it receives as a
 * message. Handled actions return Unit, while unmatched ones are reported through
 * ErrorReporter.unmatched() and return null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ScreenActionHandler implements Function1 {
    public final int kind;
    /**
     * Shared view model whose storage, analytics, title flow, screen args and showMessage are all
     * used as targets here.
     */
    public final MessageViewModel viewModel;

    public ScreenActionHandler(MessageViewModel messageViewModel, int kind) {
        this.kind = kind;
        this.viewModel = messageViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavigationTarget navigationAction;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MessageViewModel messageViewModel = this.viewModel;
        switch (i) {
            case 0:
                SearchScreenAction action = (SearchScreenAction) obj;
                boolean isBack = action.equals(SearchBackAction.INSTANCE);
                NoTarget noTarget = NoTarget.INSTANCE;
                if (isBack) {
                    RequestExecutor requestExecutor = EventBus.executor;
                    EventBus.goBack();
                } else if (action.equals(StorageQueryAction.INSTANCE)) {
                    // A new kind-1 handler is the callback, so whatever String the storage request
                    // delivers is shown as a message.
                    messageViewModel.storage.request(new ScreenActionHandler(messageViewModel, 1));
                } else if (action.equals(AnalyticsQueryAction.INSTANCE)) {
                    // The kind-2 handler is the analytics callback and shows the delivered String
                    // in the same way.
                    messageViewModel.analytics.request(new ScreenActionHandler(messageViewModel, 2));
                } else if (action instanceof SubmitQueryAction) {
                    String text = ((SubmitQueryAction) action).text;
                    // When StringsKt.N(text) is true the submit does nothing, and Unit is
                    // returned.
                    if (!StringsKt.N(text)) {
                        // Read once per submit. Several routes below are offered only to
                        // authorized users and fall back to noTarget otherwise.
                        boolean authorized = DefaultBadgeProvider.isAuthorized();
                        // Keyword tests run in order and the first match picks the target, so
                        // moving a narrower test below a broader one on the same word would change
                        // which route wins.
                        if (MessageViewModel.containsAny(text, "регистр", "авторизаци")) {
                            navigationAction = authorized ? noTarget : new RouteTarget(AuthRoute.INSTANCE, ApiRoute.AUTH);
                        } else if (MessageViewModel.containsAny(text, "адрес апт", "адреса апт", "адрес дост", "адреса дост")) {
                            navigationAction = new RouteTarget(new MapScreenState(true), ApiRoute.MAP);
                        } else if (MessageViewModel.containsAll(text, "приведи друга")) {
                            navigationAction = authorized ? new RouteTarget(RouteInviteFriends.INSTANCE, ApiRoute.INVITE_FRIEND) : new RouteTarget(new InfoPageRoute(InfoPage.LOYALTY_PROGRAM), ApiRoute.LOYALTY);
                        } else if (text.equalsIgnoreCase("скидка")) {
                            navigationAction = new RouteTarget(GoodsWithDiscount.INSTANCE, ApiRoute.DISCOUNT_GOODS);
                        } else if (MessageViewModel.containsAny(text, "скидка")) {
                            navigationAction = new RouteTarget(new InfoPageRoute(InfoPage.LOYALTY_PROGRAM), ApiRoute.LOYALTY);
                        } else if (MessageViewModel.containsAll(text, "как", "заказ")) {
                            navigationAction = new RouteTarget(new InfoPageRoute(InfoPage.FAQ), ApiRoute.FAQ);
                        } else if (MessageViewModel.containsAny(text, "заказ")) {
                            navigationAction = authorized ? new RouteTarget(OrdersListRoute.INSTANCE, ApiRoute.USER_HISTORY) : noTarget;
                        } else if (MessageViewModel.containsAll(text, "как", "витамин")) {
                            navigationAction = authorized ? new RouteTarget(RouteMyVitamins.INSTANCE, ApiRoute.USER_VITS_ROOT) : noTarget;
                        } else if (MessageViewModel.containsAny(text, "избранное")) {
                            navigationAction = authorized ? new RouteTarget(FavoritesMain.INSTANCE, ApiRoute.FAVORITES) : noTarget;
                        } else if (text.equalsIgnoreCase("акция")) {
                            navigationAction = new RouteTarget(ActionsRoute.INSTANCE, ApiRoute.ACTIONS);
                        } else if (MessageViewModel.containsAny(text, "промокод")) {
                            navigationAction = new RouteTarget(new InfoPageRoute(InfoPage.LOYALTY_PROGRAM), ApiRoute.LOYALTY);
                        } else if (MessageViewModel.containsAny(text, "телефон")) {
                            navigationAction = new RouteTarget(new CallUsRoute(null), ApiRoute.FEEDBACK_HELP);
                        } else {
                            // As the last fallback, only an authorized user whose text matches
                            // "кабинет" gets the profile route; anything else becomes noTarget.
                            navigationAction = (MessageViewModel.containsAny(text, "кабинет") && authorized) ? new RouteTarget(HomeScreen.INSTANCE, ApiRoute.PROFILE) : noTarget;
                        }
                        // noTarget means no redirect, so the raw text is shown as a message
                        // instead.
                        if (navigationAction.equals(noTarget)) {
                            messageViewModel.showMessage(text);
                        } else if (navigationAction instanceof RouteTarget) {
                            RouteTarget target = (RouteTarget) navigationAction;
                            ApiRoute apiRoute = target.apiRoute;
                            // The redirect is tracked with its ApiRoute and the original text
                            // before navigating.
                            CoroutineScopeProvider.track(new SearchRedirectEvent(apiRoute, text));
                            RequestExecutor requestExecutor2 = EventBus.executor;
                            EventBus.navigate(target.route, false);
                        } else {
                            ErrorReporter.unmatched();
                            return null;
                        }
                    }
                } else if (action instanceof QueryChangedAction) {
                    QueryChangedAction queryChanged = (QueryChangedAction) action;
                    MutableStateFlow titleState = messageViewModel.titleState;
                    String newTitle = queryChanged.text;
                    Object value;
                    // Retries the compare-and-set so the title flow ends up holding the new text
                    // even if another writer races.
                    do {
                        value = titleState.getValue();
                    } while (!titleState.compareAndSet(value, newTitle));
                } else if (action instanceof QuerySelectedAction) {
                    messageViewModel.showMessage(((QuerySelectedAction) action).text);
                } else if (action instanceof HintSelectedAction) {
                    SearchHint hint = ((HintSelectedAction) action).hint;
                    String id = hint.id;
                    // The hint click is tracked with the hint id and the screen's source before
                    // the hint text is shown.
                    CoroutineScopeProvider.track(new SearchHintClicked(id, messageViewModel.screenArgs.source));
                    messageViewModel.showMessage(hint.text);
                } else if (action instanceof SuggestionSelectedAction) {
                    messageViewModel.showMessage(((SuggestionSelectedAction) action).text);
                } else if (action instanceof ProductSelectedAction) {
                    AutocompleteProduct product = ((ProductSelectedAction) action).product;
                    ApiRoute apiRoute2 = ApiRoute.CATEGORY;
                    // The click is tracked with the product's id and title, but navigation uses
                    // the product's code.
                    CoroutineScopeProvider.track(new AutocompleteProductClicked(product.id, product.title));
                    RequestExecutor requestExecutor3 = EventBus.executor;
                    EventBus.navigate(new ProductCard(product.code, null, null, null, 0, null, null, null, 1022), false);
                } else if (action instanceof CategorySelectedAction) {
                    AutocompleteCategory category = ((CategorySelectedAction) action).category;
                    RequestExecutor requestExecutor4 = EventBus.executor;
                    EventBus.navigate(new SubcategoryGoods(28, null, null, category.id, category.title, null), false);
                } else if (action instanceof QuerySuggestionAction) {
                    AutocompleteSuggestion suggestion = ((QuerySuggestionAction) action).suggestion;
                    RequestExecutor requestExecutor5 = EventBus.executor;
                    // The suggestion's query opens a new search screen rather than being shown as
                    // a message.
                    EventBus.navigate(new SearchArgs(suggestion.query, null, null, false, false, 30), false);
                } else {
                    ErrorReporter.unmatched();
                    return null;
                }
                return unit;
            case 1:
                messageViewModel.showMessage((String) obj);
                return unit;
            default:
                messageViewModel.showMessage((String) obj);
                return unit;
        }
    }
}
