/*
 * Adapts about thirty composable calls to one two-argument function shape: the constructor stores
 * a kind and two untyped arguments, and invoke later switches on kind, casts first and second to
 * the types that branch expects, takes the Composer from its first argument and calls one
 * composable function. Kinds 1 and 4 read the second invoke argument as an int of change bits and
 * may skip their content. Every other branch ignores it and builds its own flags with
 * ComposeUpdater.updateChangedFlags. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Untyped first argument whose required type depends on kind. A mismatch only surfaces as a
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Untyped second argument, cast the same way. In most kinds it is a Function0 or Function1
     * callback handed on unchanged.
     */
    public final Object second;

    // the leading int is ignored; only the second one selects the kind
    public ComposableRenderer(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposableRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * arg0 must be the Composer in every branch. arg1 is read only by kinds 1 and 4, where it is
     * unboxed to int, so there it must be an Integer. Elsewhere it is never touched.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                ContentOwner2 owner = ((ContentOwner2) this.first);
                ContentPayload payload = ((ContentPayload) this.second);

                Composer c = ((Composer) arg0);
                // Kind 0 ignores arg1 and passes updateChangedFlags(1) as the change flags, the
                // pattern most branches follow. Note that render receives the payload before the
                // composer.
                int flags = ComposeUpdater.updateChangedFlags(1);
                owner.render(payload, c, flags);

                return Unit.INSTANCE;
            }
            case 1: {
                ContextMenuDataSource dataSource = ((ContextMenuDataSource) this.first);
                ContextMenuSession menu = ((ContextMenuSession) this.second);
                Composer composer = ((Composer) arg0);
                int i = (int) arg1;
                // The second argument is false only when the low two bits of i equal 2. For
                // example, i = 2 gives false, while i = 0, 1 or 3 give true. When shouldExecute
                // returns false, the group is skipped with skipToGroupEnd and no popup is shown.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    boolean changed = composer.changed(dataSource);
                    Object remembered = composer.rememberedValue();
                    // The derived state is rebuilt only when dataSource differs from the previous
                    // composition or nothing is stored yet (the EMPTY marker). Otherwise the same
                    // StateHolder2 is reused across recompositions instead of a new one being
                    // created each pass.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        // The ActionReference targets the data() accessor of dataSource, so the
                        // derived state reads its menu data from that source.
                        remembered = LazyState.derivedState(new ActionReference(0, dataSource, ContextMenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 12));
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to StateHolder2 here, and its current value is
                    // handed to the popup with flags 0.
                    TextContextMenuData data = (TextContextMenuData) ((StateHolder2) remembered).getValue();
                    ContextMenuPopup.show(menu, data, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContextMenuSession operation = ((ContextMenuSession) this.first);
                TextContextMenuData data = ((TextContextMenuData) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                // Kind 2 shows the same popup as kind 1, but with data fixed at construction, no
                // remembered derived state, and flags from updateChangedFlags(1).
                ContextMenuPopup.show(operation, data, composer, flags);

                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = ((Modifier) this.first);
                OperationItem operation = ((OperationItem) this.second);
                Composer composer = ((Composer) arg0);
                // Kinds 3, 6, 9, 23 and 27 pass updateChangedFlags(7) rather than 1. Each of them
                // takes a Modifier as its first argument.
                int flags = ComposeUpdater.updateChangedFlags(7);
                DiscountScreens.renderOperationItem(modifier, operation, composer, flags);

                return Unit.INSTANCE;
            }
            case 4: {
                ContextMenuProvider provider = ((ContextMenuProvider) this.first);
                MenuHandler handler = ((MenuHandler) this.second);
                Composer composer = ((Composer) arg0);
                int i = (int) arg1;
                // Uses the same skip test as kind 1. When it runs, provider becomes the value of
                // Locals.localContextMenuProvider for the wrapped content, which is a composable
                // lambda around MenuContent for handler, created with a fixed key.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    BuiltinSerializers.provide(Locals.localContextMenuProvider.provides(provider), BackgroundModifiers.composableLambda(863826070, new MenuContent(handler, 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = ((Modifier) this.first);
                ActionItem action = ((ActionItem) this.second);
                Composer composer = ((Composer) arg0);
                // Kind 5 also takes a Modifier first, yet passes updateChangedFlags(1), unlike
                // kinds 3, 6, 9, 23 and 27.
                int flags = ComposeUpdater.updateChangedFlags(1);
                CartComposables.renderAction(modifier, action, composer, flags);

                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = ((Modifier) this.first);
                DiscountProgressList list = ((DiscountProgressList) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(7);
                DiscountProgressComposables.renderProgressList(modifier, list, composer, flags);

                return Unit.INSTANCE;
            }
            case 7: {
                DetailsModel details = ((DetailsModel) this.first);
                // Kinds 7, 8, 10 to 22, 24 to 26, 28 and the default take a callback as the second
                // argument. It is a Function0 in kinds 14, 17, 18, 22 and 25, and a Function1 in
                // the rest. None of these callbacks is invoked here.
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ComposeHelpers3.drawDetails(details, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 8: {
                EditListNameState items = ((EditListNameState) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                EditListNameComponents.EditListNameContent(items, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = ((Modifier) this.first);
                SectionState state = ((SectionState) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(7);
                SectionComposables.renderSection(modifier, state, composer, flags);

                return Unit.INSTANCE;
            }
            case 10: {
                FeedbackRateToneEnum tone = ((FeedbackRateToneEnum) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                FeedbackComposables.renderRateTone(tone, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 11: {
                CompanionSerializer serializer = ((CompanionSerializer) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                SliderFunctions.renderSlider(serializer, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 12: {
                ContentBlock content = ((ContentBlock) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                BlockComposables.renderBlock(content, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 13: {
                FlexSetInfoViewState viewState = ((FlexSetInfoViewState) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                SpacerContent.renderFlexSetInfo(viewState, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 14: {
                ContactItem list = ((ContactItem) this.first);
                // The cast here is to Function0, not Function1, so the object stored for kind 14
                // must be a no-argument function.
                Function0 callback = ((Function0) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ComposeUiKt.SelectableContactRow(list, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 15: {
                GoodToAnalog analog = ((GoodToAnalog) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ScreenComposables2.ResultsSection(analog, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 16: {
                GoodsDopVitsState items = ((GoodsDopVitsState) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                GoodsDopVitsContent.render(items, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 17: {
                ReceiveOrderInfo order = ((ReceiveOrderInfo) this.first);
                Function0 callback = ((Function0) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ReceiveOrderComposables.InfoCard(order, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 18: {
                KitProductModel model = ((KitProductModel) this.first);
                Function0 callback = ((Function0) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                KitComposablesKt.KitProductCard(model, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 19: {
                ZoneItem zone = ((ZoneItem) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ZoneComposables.renderZone(zone, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 20: {
                ImageLabelModel list = ((ImageLabelModel) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ProductListComposablesKt.ImageWithLabel(list, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 21: {
                ProductCardModel content = ((ProductCardModel) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                ProductListComposablesKt.ProductCard(content, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 22: {
                PaddingSpec padding = ((PaddingSpec) this.first);
                Function0 callback = ((Function0) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                PaddingComposables.renderPadded(padding, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 23: {
                Modifier modifier = ((Modifier) this.first);
                PhotoValueItems items = ((PhotoValueItems) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(7);
                ProductPhotoComponents.ValueRow(modifier, items, composer, flags);

                return Unit.INSTANCE;
            }
            case 24: {
                OrderCreatedViewState view = ((OrderCreatedViewState) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                TimeSyncScreens.ProfileSection(view, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 25: {
                OptionItem component = ((OptionItem) this.first);
                Function0 callback = ((Function0) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                DiscountScreens.renderOption(component, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 26: {
                CartProductModel model = ((CartProductModel) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                // Kinds 5 and 26 both render through CartComposables: here with a product model
                // and a Function1, there with a Modifier and an ActionItem.
                CartComposables.renderCartProduct(model, callback, composer, flags);

                return Unit.INSTANCE;
            }
            case 27: {
                Modifier modifier = ((Modifier) this.first);
                ScreenState state = ((ScreenState) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(7);
                ScreenStateComposables.renderState(modifier, state, composer, flags);

                return Unit.INSTANCE;
            }
            case 28: {
                OrdersArchiveViewState state = ((OrdersArchiveViewState) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                AttachmentComponents.ConfirmDialog(state, callback, composer, flags);

                return Unit.INSTANCE;
            }
            // Handles kind 29 and every value not listed above. An out-of-range kind therefore
            // fails only on these casts, if the stored objects are not an OrdersListViewState and
            // a Function1.
            default: {
                OrdersListViewState state = ((OrdersListViewState) this.first);
                Function1 callback = ((Function1) this.second);
                Composer composer = ((Composer) arg0);
                int flags = ComposeUpdater.updateChangedFlags(1);
                IntentLauncher.render(state, callback, composer, flags);

                return Unit.INSTANCE;
            }
        }
    }
}
