/*
 * Adapts callbacks into Kotlin two-argument functions. Each instance holds a receiver and a
 * caseIndex, and invoke switches on caseIndex to pick a branch. Most branches cast the first
 * argument to PagingState and write its items, its isLast flag and sometimes its total into a copy
 * of the receiver's current view state, then pass that copy to setState. Some branches do more
 * work first: they rebuild favorite flags, check whether any item is expanded, build a brand
 * header or map feedback records to list items. Three branches instead pass work to
 * ColorUtils2.launch, and one forwards a plain List. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The receiver given to super is what invoke later casts as this.receiver, so a constructor's
 * receiver class and its caseIndex must agree. If they do not, the cast in the chosen branch
 * throws ClassCastException.
 */
public final class PagingSuccessAdapter extends CallableReferenceImpl implements Function2 {
    /**
     * Final, and set by every constructor to choose the branch of invoke. Values 0 to 24 each have
     * their own case label. Value 25, and any other value without a label, goes to the default
     * branch, which casts the receiver to WaitListViewModel.
     */
    public final int caseIndex;

    /**
     * The only constructor that takes the index from its caller. Index 21 binds the trackpad name
     * and signature, and any other index binds the mouse wheel ones. Only branches 20 and 21 cast
     * the receiver to TimerOwner, so callers must pass 20 or 21. For example, index 20 binds
     * onMouseWheelScrollStopped and runs branch 20, which starts StateUpdateJob with 1.
     */
    public PagingSuccessAdapter(TimerOwner owner, int index) {
        super(2, 4, TimerOwner.class, owner, index == 21 ? "onTrackpadScrollStopped" : "onMouseWheelScrollStopped", index == 21 ? "onTrackpadScrollStopped-TH1AsA0(J)V" : "onMouseWheelScrollStopped-TH1AsA0(J)V");
        caseIndex = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object input, Object continuation) {
        int caseIndex = this.caseIndex;
        // Declared before the switch because only case 9 assigns it. It stays null when the brand
        // description is null, and the BrandInfoModel then gets "" for that field.
        String normalizeWhitespace = null;
        switch (caseIndex) {
            case 0: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (FlexSetInfoViewModel) this.receiver;
                viewModel.getClass();
                // Case 0 stores the raw pagingState.items and also the list that CollectionsKt.g0
                // derives from them with ActionFunction(2). Both go into the copied ActionState
                // together with isLast and total, so the two lists always come from the same page.
                ArrayList sortedItems = CollectionsKt.g0((Iterable) pagingState.items, new ActionFunction(2));
                viewModel.setState(ActionState.copy((ActionState) viewModel.state.getValue(), false, false, pagingState.isLast, false, false, pagingState.total, null, null, null, null, null, null, null, false, null, false, null, pagingState.items, sortedItems, 131027));
                return Unit.INSTANCE;
            }
            case 1: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (ActionEventHandler) this.receiver;
                // Case 1 derives no second list: pagingState.items and isLast go into the
                // ListState2 copy exactly as received.
                viewModel.setState(ListState2.copy((ListState2) viewModel.state.getValue(), false, false, false, pagingState.isLast, null, pagingState.items, 20));
                return Unit.INSTANCE;
            }
            case 2: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                FavoritesViewModel3 viewModel = (FavoritesViewModel3) this.receiver;
                viewModel.getClass();
                Iterable items = (Iterable) pagingState.items;
                // The list is presized with CollectionUtils.collectionSizeOrDefault(items, 10).
                // The loop adds exactly one product per input item, in input order.
                ArrayList products = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (MainProductWithCheckbox mainProductWithCheckbox : (Iterable<MainProductWithCheckbox>) items) {
                    // Each product is copied with its checkbox flag recomputed by
                    // viewModel.isFavoriteSelected on productModel.id. The flag therefore follows
                    // the view model's selection at this moment, not the value the page delivered.
                    products.add(MainProductWithCheckbox.copy(mainProductWithCheckbox, viewModel.isFavoriteSelected(mainProductWithCheckbox.productModel.id)));
                }
                // Only the g0 result over the rebuilt products goes into AddGoodsToFavViewState.
                // This branch does not store the raw page items.
                ArrayList sortedProducts = CollectionsKt.g0(products, new ActionFunction(4));
                viewModel.setState(AddGoodsToFavViewState.copy((AddGoodsToFavViewState) viewModel.state.getValue(), pagingState.isLast, false, null, sortedProducts, false, 0, null, 492));
                return Unit.INSTANCE;
            }
            case 3: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (AllItemsViewModel) this.receiver;
                viewModel.getClass();
                // Case 3 stores the g0 result built with ActionFunction(12), plus isLast and
                // total, into AllBrandProductsViewState.
                ArrayList sortedItems = CollectionsKt.g0((Iterable) pagingState.items, new ActionFunction(12));
                viewModel.setState(AllBrandProductsViewState.copy((AllBrandProductsViewState) viewModel.state.getValue(), false, pagingState.isLast, false, sortedItems, null, 0, pagingState.total, null, null, 872));
                return Unit.INSTANCE;
            }
            case 4: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                ReviewsListRequester viewModel = (ReviewsListRequester) this.receiver;
                // Case 4 stores the raw items and also the list that
                // ReviewsListRequester.buildReviewItems builds from those same items, so both
                // fields describe one page.
                viewModel.setState(FormState.copy((FormState) viewModel.state.getValue(), false, null, null, null, null, pagingState.items, ReviewsListRequester.buildReviewItems(viewModel, pagingState.items, null, 2), false, pagingState.isLast, 159));
                return Unit.INSTANCE;
            }
            case 5: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (RecommendationsLoader) this.receiver;
                viewModel.getClass();
                // Cases 5 and 6 follow the same pattern: each copies isLast and a g0 result over
                // the items into its state. They differ only in the function object handed to g0.
                viewModel.setState(AllRecommendationsViewState.copy((AllRecommendationsViewState) viewModel.state.getValue(), pagingState.isLast, false, CollectionsKt.g0((Iterable) pagingState.items, new ActionFunction(15)), 4));
                return Unit.INSTANCE;
            }
            case 6: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (AnalogsViewModel) this.receiver;
                viewModel.getClass();
                viewModel.setState(CardState.copy((CardState) viewModel.state.getValue(), pagingState.isLast, false, CollectionsKt.g0((Iterable) pagingState.items, new ActionFunction(16)), null, 20));
                return Unit.INSTANCE;
            }
            case 7: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (ProductCardViewModel) this.receiver;
                viewModel.getClass();
                // Case 7 derives two flags from the page: whether any item is expanded, and
                // whether the page is non-empty.
                Iterable<ExpandableItem> items = (Iterable) pagingState.items;
                // true when no loaded item is expanded
                boolean noneExpanded = true;
                // The isEmpty test skips the scan only for an empty Collection; any other Iterable
                // is scanned. The scan stops at the first expanded item, so [collapsed, expanded,
                // collapsed] stops at the second item and sets noneExpanded to false. An empty or
                // fully collapsed page leaves it true.
                if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                    for (ExpandableItem item : items) {
                        if (item.isExpanded) {
                            noneExpanded = false;
                            break;
                        }
                    }
                }
                // The non-empty flag is passed separately from noneExpanded. An empty page
                // therefore gives false here and true for noneExpanded. This cast also requires
                // pagingState.items to be a Collection.
                viewModel.setState(AutoDestDetailViewState.copy((AutoDestDetailViewState) viewModel.state.getValue(), pagingState.isLast, false, null, null, false, null, null, null, null, null, false, false, false, false, !((Collection) pagingState.items).isEmpty(), null, false, noneExpanded, pagingState.items, 458749));
                return Unit.INSTANCE;
            }
            case 8: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BoughtBeforeViewModel boughtBeforeViewModel = (BoughtBeforeViewModel) this.receiver;
                boughtBeforeViewModel.getClass();
                // Case 8 makes no state update here. It wraps the page and the view model in a
                // SuspendTask, passes it to ColorUtils2.launch with the scope from
                // CoroutineScopeProvider.scopeFor, and returns Unit without waiting for any
                // result.
                ColorUtils2.launch(CoroutineScopeProvider.scopeFor(boughtBeforeViewModel), null, null, new SuspendTask(pagingState, boughtBeforeViewModel, null, 9), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BrandViewModel viewModel = (BrandViewModel) this.receiver;
                viewModel.getClass();
                // Case 9 runs in a fixed order: build the item list, choose a base state, build
                // the brand header, then replace the whole state with a new holder.
                ArrayList sortedItems = CollectionsKt.g0((Iterable) pagingState.items, new SwitchedFunction1(16));
                Object value = viewModel.state.getValue();
                // The current state value may be something other than a RadioStateHolder. In that
                // case the copy starts from a new holder around a default RadioState, not from the
                // current value.
                RadioStateHolder holder = value instanceof RadioStateHolder ? (RadioStateHolder) value : null;
                if (holder == null) {
                    holder = new RadioStateHolder(new RadioState(null, null, 2047));
                }
                RadioState radioState = holder.state;
                BrandInfoResponse brandInfoResponse = viewModel.listener;
                BrandInfoModel brandInfoModel;
                // With no BrandInfoResponse in viewModel.listener, the header is
                // BrandInfoModel(31). Otherwise each string comes from the response and a null
                // becomes "". For example, a response with only a name gives that name and four
                // empty strings.
                if (brandInfoResponse == null) {
                    brandInfoModel = new BrandInfoModel(31);
                } else {
                    String name = brandInfoResponse.name;
                    String description = brandInfoResponse.description;
                    if (description != null) {
                        // The description is passed through AppHelpers.normalizeWhitespace only
                        // when it is non-null. If that call returns null, the field still ends up
                        // as "".
                        normalizeWhitespace = AppHelpers.normalizeWhitespace(description);
                    }
                    String country = brandInfoResponse.country;
                    String logoUrl = brandInfoResponse.logoUrl;
                    String siteUrl = brandInfoResponse.siteUrl;
                    brandInfoModel = new BrandInfoModel(name == null ? "" : name, normalizeWhitespace == null ? "" : normalizeWhitespace, country == null ? "" : country, logoUrl == null ? "" : logoUrl, siteUrl == null ? "" : siteUrl);
                }
                // A new RadioStateHolder wraps the copy, so after this branch the stored value is
                // a holder even if it was not one before.
                viewModel.setState(new RadioStateHolder(RadioState.copy(radioState, false, pagingState.isLast, false, sortedItems, null, 0, pagingState.total, brandInfoModel, null, null, 1640)));
                return Unit.INSTANCE;
            }
            case 10: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                // Cases 10 to 13 all copy isLast and a g0 result over the items into their own
                // state class. Case 11 also stores total.
                BaseViewModel viewModel = (BuyTogetherRequester) this.receiver;
                viewModel.getClass();
                viewModel.setState(BuyTogetherState.copy((BuyTogetherState) viewModel.state.getValue(), pagingState.isLast, false, CollectionsKt.g0((Iterable) pagingState.items, new SwitchedFunction1(19)), 4));
                return Unit.INSTANCE;
            }
            case 11: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (GoodsDopVitsRequester) this.receiver;
                viewModel.getClass();
                viewModel.setState(ToggleState2.copy((ToggleState2) viewModel.state.getValue(), pagingState.total, false, pagingState.isLast, false, 0, CollectionsKt.g0((Iterable) pagingState.items, new DispatchFunction4(3)), null, null, 432));
                return Unit.INSTANCE;
            }
            case 12: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (FavoritesViewModel) this.receiver;
                viewModel.getClass();
                viewModel.setState(SwitchState2.copy((SwitchState2) viewModel.state.getValue(), false, pagingState.isLast, false, false, null, null, null, CollectionsKt.g0((Iterable) pagingState.items, new DispatchFunction4(13)), 116));
                return Unit.INSTANCE;
            }
            case 13: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (FavoritesViewModel2) this.receiver;
                viewModel.getClass();
                viewModel.setState(MainFavoritesViewState.copy((MainFavoritesViewState) viewModel.state.getValue(), false, false, pagingState.isLast, false, false, null, CollectionsKt.g0((Iterable) pagingState.items, new DispatchFunction4(15)), null, null, null, 936));
                return Unit.INSTANCE;
            }
            case 14: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (FeedbackHistoryRequester) this.receiver;
                viewModel.getClass();
                // Case 14 maps each FeedbackItem to exactly one FeedbackListItem. The text fields
                // handed to it are never null.
                Iterable<FeedbackItem> items = (Iterable) pagingState.items;
                ArrayList listItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (FeedbackItem feedbackItem : items) {
                    feedbackItem.getClass();
                    String title = feedbackItem.title;
                    List attachments = feedbackItem.attachments;
                    // Null title, comment, reason and note values each fall back to "" before the
                    // list item is built.
                    if (title == null) {
                        title = "";
                    }
                    FeedbackTypeCodeEnum feedbackTypeCode = feedbackItem.typeCode;
                    String comment = feedbackItem.comment;
                    if (comment == null) {
                        comment = "";
                    }
                    String reason = feedbackItem.reason;
                    if (reason == null) {
                        reason = "";
                    }
                    List tags = feedbackItem.tags;
                    List list;
                    // When tags is null, the list becomes em3.a. Otherwise only strings of length
                    // above zero are kept, so ["a", "", "b"] gives ["a", "b"].
                    if (tags != null) {
                        Iterable tagItems = (Iterable) tags;
                        ArrayList nonEmptyTags = new ArrayList<>();
                        for (Object tag : tagItems) {
                            if (((String) tag).length() > 0) {
                                nonEmptyTags.add(tag);
                            }
                        }
                        list = nonEmptyTags;
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = em3.a;
                    }
                    // formatFirstDate receives the whole attachments list, which can be null at
                    // this point.
                    String formatFirstDate = OrderItemComposables.formatFirstDate(attachments);
                    String note = feedbackItem.note;
                    if (note == null) {
                        note = "";
                    }
                    FeedbackStatus feedbackStatus = feedbackItem.status;
                    // A missing status defaults to FeedbackStatus.Pending.
                    if (feedbackStatus == null) {
                        feedbackStatus = FeedbackStatus.Pending;
                    }
                    FeedbackStatus feedbackStatus2 = feedbackStatus;
                    FeedbackAttachment firstAttachment;
                    AttachmentDisplayModel firstDisplay;
                    // The first display model comes from the first attachment. It is null when
                    // attachments is null, and also when the list is empty, because firstOrNull
                    // then returns null.
                    if (attachments != null && (firstAttachment = (FeedbackAttachment) CollectionsKt.firstOrNull(attachments)) != null) {
                        firstDisplay = OrderItemComposables.toDisplayModel(firstAttachment);
                    } else {
                        firstDisplay = null;
                    }
                    FeedbackRateToneEnum feedbackRateTone = feedbackItem.rateTone;
                    // last attachment that carries text
                    AttachmentDisplayModel lastTextDisplay;
                    if (attachments != null) {
                        // The iterator starts past the last element and walks backwards, so the
                        // first match it finds is the last attachment with non-empty text. For
                        // example, [A "hi", B null, C ""] checks C, then B, then A, and picks A.
                        // If no attachment has text, both lastWithText and lastTextDisplay end up
                        // null.
                        ListIterator listIterator = attachments.listIterator(attachments.size());
                        Object lastWithText;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                lastWithText = null;
                                break;
                            }
                            lastWithText = listIterator.previous();
                            String text = ((FeedbackAttachment) lastWithText).text;
                            if (!(text == null || text.length() == 0)) {
                                break;
                            }
                        }
                        FeedbackAttachment lastAttachment = (FeedbackAttachment) lastWithText;
                        lastTextDisplay = lastAttachment != null ? OrderItemComposables.toDisplayModel(lastAttachment) : null;
                    } else {
                        lastTextDisplay = null;
                    }
                    listItems.add(new FeedbackListItem(title, feedbackTypeCode, comment, reason, list, formatFirstDate, note, feedbackStatus2, firstDisplay, feedbackRateTone, lastTextDisplay));
                }
                // The mapped list and isLast replace the corresponding fields in the
                // FeedbackHistoryViewState copy.
                viewModel.setState(FeedbackHistoryViewState.copy((FeedbackHistoryViewState) viewModel.state.getValue(), false, false, pagingState.isLast, false, listItems, 8));
                return Unit.INSTANCE;
            }
            case 15: {
                // Case 15 receives a List, not a PagingState, and forwards it unchanged to
                // ProductListSink.updateProducts.
                List products = (List) input;
                zj2 completion = (zj2) continuation;
                ((ProductListSink) this.receiver).updateProducts(products);
                return Unit.INSTANCE;
            }
            case 16: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (VitsViewModel) this.receiver;
                viewModel.getClass();
                // Cases 16 to 18 copy isLast and a g0 result into their states. They differ in the
                // state class and in the function object handed to g0.
                viewModel.setState(VitsViewState.copy((VitsViewState) viewModel.state.getValue(), false, pagingState.isLast, false, 0, CollectionsKt.g0((Iterable) pagingState.items, new DispatchFunction3(3)), null, null, null, 472));
                return Unit.INSTANCE;
            }
            case 17: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (DiscountViewModel) this.receiver;
                viewModel.getClass();
                viewModel.setState(GoodsWithDiscountViewState.copy((GoodsWithDiscountViewState) viewModel.state.getValue(), false, pagingState.isLast, false, 0, CollectionsKt.g0((Iterable) pagingState.items, new DispatchFunction3(4)), null, null, 216));
                return Unit.INSTANCE;
            }
            case 18: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (MiniShopRepository) this.receiver;
                viewModel.getClass();
                viewModel.setState(CheckState.copy((CheckState) viewModel.state.getValue(), null, pagingState.isLast, false, CollectionsKt.g0((Iterable) pagingState.items, new DispatchFunction(8)), null, null, 106));
                return Unit.INSTANCE;
            }
            case 19: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (ListViewModel) this.receiver;
                // Case 19 stores the raw items and isLast in MyVitaminsViewState without deriving
                // a second list.
                viewModel.setState(MyVitaminsViewState.copy((MyVitaminsViewState) viewModel.state.getValue(), false, false, null, false, 0, null, null, pagingState.items, pagingState.isLast, false, null, null, 3199));
                return Unit.INSTANCE;
            }
            case 20: {
                // Cases 20 and 21 read a long from TimeValue.value and start a StateUpdateJob in
                // the owner's scopeProvider scope. The only difference is the last StateUpdateJob
                // argument: 1 in case 20 and 2 in case 21, matching the mouse wheel and trackpad
                // names chosen by the constructor.
                long time = ((TimeValue) input).value;
                zj2 completion = (zj2) continuation;
                TimerOwner timerOwner = (TimerOwner) this.receiver;
                ColorUtils2.launch(timerOwner.scopeProvider.getScope(), null, null, new StateUpdateJob(timerOwner, time, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                long time = ((TimeValue) input).value;
                zj2 completion = (zj2) continuation;
                TimerOwner timerOwner = (TimerOwner) this.receiver;
                ColorUtils2.launch(timerOwner.scopeProvider.getScope(), null, null, new StateUpdateJob(timerOwner, time, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (SearchViewModel2) this.receiver;
                viewModel.getClass();
                // Cases 22 and 23 store total as well as isLast and a g0 result. Case 24 stores
                // only isLast and the g0 result.
                viewModel.setState(SearchViewState.copy((SearchViewState) viewModel.state.getValue(), null, false, false, pagingState.isLast, false, 0, CollectionsKt.g0((Iterable) pagingState.items, new SwitchedFunction3(13)), null, null, null, null, pagingState.total, null, null, null, null, 63409));
                return Unit.INSTANCE;
            }
            case 23: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (CategoryViewModel) this.receiver;
                viewModel.getClass();
                viewModel.setState(CategoryState.copy((CategoryState) viewModel.state.getValue(), null, pagingState.total, null, false, pagingState.isLast, false, 0, null, CollectionsKt.g0((Iterable) pagingState.items, new SwitchedFunction3(21)), null, null, 3525));
                return Unit.INSTANCE;
            }
            case 24: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (VendorSearchViewModel) this.receiver;
                viewModel.getClass();
                viewModel.setState(SearchState.copy((SearchState) viewModel.state.getValue(), null, false, pagingState.isLast, false, CollectionsKt.g0((Iterable) pagingState.items, new SwitchedFunction2(29)), null, 177));
                return Unit.INSTANCE;
            }
            // Reached by caseIndex 25 from the WaitListViewModel constructor, and by any other
            // index without its own label. Any receiver other than a WaitListViewModel then fails
            // the cast.
            default: {
                PagingState pagingState = (PagingState) input;
                zj2 completion = (zj2) continuation;
                BaseViewModel viewModel = (WaitListViewModel) this.receiver;
                viewModel.getClass();
                viewModel.setState(WaitListViewState.copy((WaitListViewState) viewModel.state.getValue(), pagingState.isLast, false, CollectionsKt.g0((Iterable) pagingState.items, new SwitchedFunction4(0)), null, 20));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each remaining constructor sets the receiver class and caseIndex together and passes the
     * callback's name and JVM signature to super. Every signature except the one for case 15 takes
     * a PagingResult.
     */
    public PagingSuccessAdapter(ActionEventHandler receiver) {
        super(2, 4, ActionEventHandler.class, receiver, "onActionsListSuccess", "onActionsListSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 1;
    }

    /**
     * The name onFavProductSuccess is shared by cases 2, 12 and 13, and onBrandProductsSuccess by
     * cases 3 and 9. Only the receiver class and caseIndex tell these apart, so both must change
     * together when adding or moving a case.
     */
    public PagingSuccessAdapter(FavoritesViewModel3 receiver) {
        super(2, 4, FavoritesViewModel3.class, receiver, "onFavProductSuccess", "onFavProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 2;
    }

    public PagingSuccessAdapter(AllItemsViewModel receiver) {
        super(2, 4, AllItemsViewModel.class, receiver, "onBrandProductsSuccess", "onBrandProductsSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 3;
    }

    public PagingSuccessAdapter(ReviewsListRequester receiver) {
        super(2, 4, ReviewsListRequester.class, receiver, "onReviewsListSuccess", "onReviewsListSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 4;
    }

    public PagingSuccessAdapter(RecommendationsLoader receiver) {
        super(2, 4, RecommendationsLoader.class, receiver, "onRecommendationProductSuccess", "onRecommendationProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 5;
    }

    public PagingSuccessAdapter(AnalogsViewModel receiver) {
        super(2, 4, AnalogsViewModel.class, receiver, "onAnalogsGoodsSuccess", "onAnalogsGoodsSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 6;
    }

    public PagingSuccessAdapter(ProductCardViewModel receiver) {
        super(2, 4, ProductCardViewModel.class, receiver, "onAutoDestReviewSuccess", "onAutoDestReviewSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 7;
    }

    public PagingSuccessAdapter(BoughtBeforeViewModel receiver) {
        super(2, 4, BoughtBeforeViewModel.class, receiver, "onSuccessBoughtBeforeProduct", "onSuccessBoughtBeforeProduct(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 8;
    }

    public PagingSuccessAdapter(BrandViewModel receiver) {
        super(2, 4, BrandViewModel.class, receiver, "onBrandProductsSuccess", "onBrandProductsSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 9;
    }

    public PagingSuccessAdapter(BuyTogetherRequester receiver) {
        super(2, 4, BuyTogetherRequester.class, receiver, "onBuyTogetherProductSuccess", "onBuyTogetherProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 10;
    }

    public PagingSuccessAdapter(GoodsDopVitsRequester receiver) {
        super(2, 4, GoodsDopVitsRequester.class, receiver, "onGoodsCutPriceSuccess", "onGoodsCutPriceSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 11;
    }

    public PagingSuccessAdapter(FavoritesViewModel receiver) {
        super(2, 4, FavoritesViewModel.class, receiver, "onFavProductSuccess", "onFavProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 12;
    }

    public PagingSuccessAdapter(FavoritesViewModel2 receiver) {
        super(2, 4, FavoritesViewModel2.class, receiver, "onFavProductSuccess", "onFavProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 13;
    }

    public PagingSuccessAdapter(FeedbackHistoryRequester receiver) {
        super(2, 4, FeedbackHistoryRequester.class, receiver, "onFeedbackHistorySuccess", "onFeedbackHistorySuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 14;
    }

    /**
     * The signature here takes a java.util.List, matching case 15, which casts input to List
     * rather than PagingState.
     */
    public PagingSuccessAdapter(ProductListSink receiver) {
        super(2, 4, ProductListSink.class, receiver, "updateProducts", "updateProducts(Ljava/util/List;)V");
        caseIndex = 15;
    }

    public PagingSuccessAdapter(VitsViewModel receiver) {
        super(2, 4, VitsViewModel.class, receiver, "onGoodsDopVitsSuccess", "onGoodsDopVitsSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 16;
    }

    public PagingSuccessAdapter(DiscountViewModel receiver) {
        super(2, 4, DiscountViewModel.class, receiver, "onGoodsWithDiscountSuccess", "onGoodsWithDiscountSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 17;
    }

    public PagingSuccessAdapter(MiniShopRepository receiver) {
        super(2, 4, MiniShopRepository.class, receiver, "onMiniShopProductSuccess", "onMiniShopProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 18;
    }

    public PagingSuccessAdapter(ListViewModel receiver) {
        super(2, 4, ListViewModel.class, receiver, "onVitsLogSuccess", "onVitsLogSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 19;
    }

    /**
     * Sets caseIndex 0 even though it appears after case 19 in this list; the order of
     * constructors has no effect on routing.
     */
    public PagingSuccessAdapter(FlexSetInfoViewModel receiver) {
        super(2, 4, FlexSetInfoViewModel.class, receiver, "onActionProductSuccess", "onActionProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 0;
    }

    public PagingSuccessAdapter(SearchViewModel2 receiver) {
        super(2, 4, SearchViewModel2.class, receiver, "onSearchProductSuccess", "onSearchProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 22;
    }

    public PagingSuccessAdapter(CategoryViewModel receiver) {
        super(2, 4, CategoryViewModel.class, receiver, "onSuccessSubcategoryProduct", "onSuccessSubcategoryProduct(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 23;
    }

    public PagingSuccessAdapter(VendorSearchViewModel receiver) {
        super(2, 4, VendorSearchViewModel.class, receiver, "onVendorProductSuccess", "onVendorProductSuccess(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 24;
    }

    /**
     * Index 25 has no case label, so invoke routes it through the default branch.
     */
    public PagingSuccessAdapter(WaitListViewModel receiver) {
        super(2, 4, WaitListViewModel.class, receiver, "onSuccessWaitListProduct", "onSuccessWaitListProduct(Lru/renrevia/utils/pagination/PagingResult;)V");
        caseIndex = 25;
    }
}
