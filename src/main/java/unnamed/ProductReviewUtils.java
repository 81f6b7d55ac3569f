/*
 * Holds Compose entry points for a flex-set products screen and for product review content, plus a
 * channel close-handler helper and two equality helpers. bindEventsToViewModel resolves a
 * FlexSetViewModel from the current store owner, collects its state and passes it, with a
 * remembered event callback, to FlexSetProductsUi.screen. ProductReviewContent emits a column with
 * a header, a product row, an optional reward row, and either an item carousel or an empty
 * placeholder. It uses paired group and node calls that must open and close in strict order. Both
 * composables fold argument comparisons into a dirty mask to decide whether to skip, then register
 * a restart block.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProductReviewUtils {

    /**
     * Parameter 0 owns bits 1-2 of the mask and parameter 1 owns bits 4-5: 2 or 16 mean unchanged,
     * 4 or 32 mean changed. When the caller already filled a pair in changed, that pair is kept as
     * given.
     */
    public static final void bindEventsToViewModel(FlexSetProducts flexSetProducts, FlexSetViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1705430930);
        int dirty;
        // The caller left bits 1-2 empty, so flexSetProducts is compared by instance: 4 if it
        // changed, 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(flexSetProducts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel is marked unchanged (16) without any comparison.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        BaseViewModel resolvedViewModel;
        // 0x13 keeps bits 0, 1 and 4, and 18 is 2 | 16, meaning both parameters are unchanged.
        // Example: changed = 0 with the same products gives dirty = 2 | 16 = 18, so the second
        // argument is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            Theme empty = ComposerDefaults.empty;
            // When the caller set bit 0 and the defaults are still valid, the default block is
            // skipped and the passed viewModel is used unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                boolean argsChanged = composer.changedInstance(flexSetProducts);
                Object remembered = composer.rememberedValue();
                // The parameters supplier is rebuilt only when the products instance changes, or
                // when the slot still holds the empty marker on first composition. Otherwise the
                // stored supplier is reused, so the resolver keeps seeing the same object.
                if (argsChanged || remembered == empty) {
                    remembered = new DelegatingInvoker(12, flexSetProducts);
                    composer.updateRememberedValue(remembered);
                }
                Function0 parameters = (Function0) remembered;
                ViewModelOwner owner = StoreOwnerLocal.current(composer);
                // Without a store owner no view model can be resolved, so an error is reported and
                // the method returns at this point.
                if (owner == null) {
                    Checks.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = AppHelpers.defaultExtras(owner);
                DiScope diScope = ScopeLocal.current(composer);
                // The resolver gets the Kotlin class, the owner's store, the default extras, the
                // DI scope read from the composition and the remembered parameters supplier.
                resolvedViewModel = (FlexSetViewModel) KotlinHelpers.resolveViewModel(
                        ClassReferences.kotlinClass(FlexSetViewModel.class), owner.store(), extras, diScope, parameters);
            }
            // endDefaults closes the startDefaults group on both branches before the state is
            // read.
            composer.endDefaults();
            // collectState reads the view model's state flow inside the composition, and its
            // current value drives the screen.
            FlexSetProductsState state = (FlexSetProductsState) BuilderExtensionsKt.collectState(resolvedViewModel.state, composer, 0);
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object onEvent = composer.rememberedValue();
            // The callback bound to obtainEvent is rebuilt only when the resolved view model
            // instance changes, so the screen receives the same function object across
            // recompositions and can skip.
            if (viewModelChanged || onEvent == empty) {
                ActionDispatcher4 reference = new ActionDispatcher4(1, resolvedViewModel, FlexSetViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/flexsetproducts/domain/model/FlexSetProductsScreenEvent;)V", 0,
                        18);
                composer.updateRememberedValue(reference);
                onEvent = reference;
            }
            FlexSetProductsUi.screen(state, (Function1) (BoundFunction) onEvent, composer, 0);
        } else {
            // Skipped: the previous output stays, and the passed viewModel is carried into the
            // restart block.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // endRestartGroup yields null when there is nothing to restart. Otherwise the scope gets a
        // block built from the original changed mask, the products and the resolved view model.
        Updater updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScaffoldUpdater(changed, 25, flexSetProducts, resolvedViewModel);
        }
    }

    /**
     * Reads product, items, rating, vitsReward and selectedIndex from the state. function1 is
     * captured by the close lambda, the skip lambda and the page content lambda.
     */
    public static final void ProductReviewContent(final Modifier2 modifier,
                                                  final ProductReviewState productReviewState,
                                                  final Function1 function1,
                                                  Composer composer,
                                                  int changed) {
        // reviewItem is read before any group opens. Its title and imageUrl may be null, and both
        // cases are handled further down.
        ReviewItem reviewItem = productReviewState.product;
        Alignment center = UiConstants.center;
        composer.startRestartGroup(-1843125252);
        int dirty;
        // modifier is compared with changed, while the state and function1 are compared by
        // instance with changedInstance. The three results land in bits 1-2, 4-5 and 7-8
        // respectively.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(productReviewState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(function1) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 | 16 | 128, meaning all three arguments are
        // unchanged. Any changed argument makes the second argument true: for example, function1
        // contributes 256 instead of 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty & 0xe hands the modifier's own change bits on to background.
            Modifier2 rootModifier = ModifierBuilders.background(modifier, Theme.colors(composer).background, composer, dirty & 0xe);
            Arrangement arrangementTop = BuiltinSerializers.arrangementTop;
            HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
            MeasurePolicy columnPolicy = RowColumnFactory.column(arrangementTop, centerHorizontally, composer, 0);
            // Every node below follows the same sequence: measure policy, compound key hash, local
            // map and materialized modifier, then startReusableNode, then createNode on insert or
            // useNode on reuse, then the setters. A matching end(true) later closes each node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Applier localMap = composer.currentLocalMap();
            Modifier2 columnModifier = ColorUtils2.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
            // inserting is true when this node is first composed; later passes reuse the node that
            // already exists.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            ComposerSetters.set(composer, keyHash, setKeyHash);
            ComposerSetters.commitHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposerSetters.set(composer, columnModifier, setModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // A gap of 22 sits above the header row.
            SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 22.0F));

            // Header row: title and close button
            Modifier2 headerRowModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            HorizontalArrangement arrangementStart = BuiltinSerializers.arrangementStart;
            RowMeasurePolicy headerRowPolicy = StyleProvider.row(arrangementStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            Applier headerLocalMap = composer.currentLocalMap();
            Modifier2 headerModifier = ColorUtils2.materialize(composer, headerRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, headerRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, headerLocalMap, setLocalMap);
            HashHelpers.setKeyHash(headerHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, headerModifier, setModifier);
            String title = StringResources.string(2131887312, composer);
            WeightScope weightScope = WeightScope.INSTANCE;
            // Weight 1 with fill true gives the title all the row width left over after the close
            // button.
            Modifier2 titleModifier = weightScope.weight(1.0F, base, true);
            TextStyle titleStyle = Theme.typography(composer).titleStyle;
            TextComposables.text(title, titleModifier, Theme.colors(composer).textPrimary, null, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
            // This takes bits 7-9 of dirty. Exactly 256 means function1 was found changed, so the
            // close lambda is rebuilt to capture the new function. Example: a value of 128 keeps
            // the remembered lambda.
            int lambdaChanged = dirty & 0x380;
            int closeChanged = lambdaChanged == 256 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            Theme empty = ComposerDefaults.empty;
            if (closeChanged != 0 || onClose == empty) {
                onClose = new ActionLambda(17, function1);
                composer.updateRememberedValue(onClose);
            }
            IconResources.closeButton(0, 1, composer, null, (Function0) onClose);
            LayoutHelpers.endThenSpacer(composer, true, base, 6.0F, composer);

            // Product row: image, title and rating
            Modifier2 infoRowModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F);
            VerticalAlignment alignTop = UiConstants.alignTop;
            RowMeasurePolicy infoRowPolicy = StyleProvider.row(arrangementStart, alignTop, composer, 0);
            int infoHash = Long.hashCode(composer.compoundKeyHash);
            Applier infoLocalMap = composer.currentLocalMap();
            Modifier2 infoModifier = ColorUtils2.materialize(composer, infoRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, infoRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, infoLocalMap, setLocalMap);
            HashHelpers.setKeyHash(infoHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, infoModifier, setModifier);
            Modifier2 imageModifier = BuiltinSerializers.paddingAll(SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.size(base, 50.0F), RoundedShapes.rounded(6.0F)), ColorValues.placeholder, IconResources.rectangle), 2.0F);
            List items = productReviewState.items;
            String imageUrl = reviewItem.imageUrl;
            // A null imageUrl becomes the empty string, so asyncImage always receives a non-null
            // url.
            String url = imageUrl == null ? "" : imageUrl;
            ComposeHelpers.asyncImage(imageModifier, url, ContentScales.crop, false, 0, null, composer, 384, 56);
            // The text column takes the row width left after the 50-size image, with a start
            // padding of 8, and is centred vertically.
            Modifier2 textColumnModifier = weightScope.align(weightScope.weight(1.0F, BuiltinSerializers.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), true), centerVertically);
            MeasurePolicy textColumnPolicy = RowColumnFactory.column(arrangementTop, centerHorizontally, composer, 0);
            int textColumnHash = Long.hashCode(composer.compoundKeyHash);
            Applier textColumnLocalMap = composer.currentLocalMap();
            Modifier2 textColumnMaterialized = ColorUtils2.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, textColumnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, textColumnLocalMap, setLocalMap);
            HashHelpers.setKeyHash(textColumnHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, textColumnMaterialized, setModifier);
            String productTitle = reviewItem.title;
            // Each branch opens a replace group with its own key and closes it, so the group
            // structure stays balanced whether or not a title exists.
            if (productTitle == null) {
                composer.startReplaceGroup(1991071878);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1991071879);
                TextStyle bodyStyle = Theme.typography(composer).bodyStyle;
                TextComposables.text(productTitle, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110586);
                composer.end(false);
            }
            SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 8.0F));
            // The rating from the state sits 8 below the title inside the same column.
            RatingBars.ratingBar(null, productReviewState.rating, 20.0F, null, 0, 4.0F, 0L, 0L, composer, 196992, 217);
            // The first end closes the text column node, and the second closes the product row
            // node.
            composer.end(true);
            composer.end(true);

            // Reward row, shown only for a positive reward
            Integer vitsReward = productReviewState.vitsReward;
            // The reward row is shown only for a non-null value above 0. A null, zero or negative
            // value takes the empty group below instead.
            if (vitsReward != null && vitsReward.intValue() > 0) {
                BuilderExtensionsKt.spacerThenGroup(8.0F, 671611462, composer, composer, base);
                Modifier2 vitsRowModifier = BuilderExtensionsKt.roundedBackground(4.0F, SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F), Theme.colors(composer).surface, 8.0F);
                RowMeasurePolicy vitsRowPolicy = StyleProvider.row(arrangementStart, alignTop, composer, 0);
                int vitsHash = Long.hashCode(composer.compoundKeyHash);
                Applier vitsLocalMap = composer.currentLocalMap();
                Modifier2 vitsModifier = ColorUtils2.materialize(composer, vitsRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, vitsRowPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, vitsLocalMap, setLocalMap);
                HashHelpers.setKeyHash(vitsHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, vitsModifier, setModifier);
                AppHelpers.image(PainterResources.painter(2131231356, 0, composer), "Vits for review", SizeModifierFactory.size(base, 18.0F), null, null, 0.0F, null, composer, 440,
                        120);
                SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 8.0F));
                // The plural form chosen for vitsReward becomes the single format argument of the
                // outer string.
                String vitsText = StringResources.stringWithArgs(2131887320, new Object[]{StringResources.plural(2131755040, vitsReward, new Object[]{vitsReward}, composer)}, composer);
                TextStyle captionStyle = Theme.typography(composer).captionStyle;
                TextComposables.text(vitsText, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                // Closes the reward row node, then the enclosing group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(672758896);
                composer.end(false);
            }
            SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 16.0F));

            // Carousel of items, with a close button when there is more than one
            if (!((Collection) items).isEmpty()) {
                // Keys differ per branch, so switching between items and no items swaps whole
                // groups rather than patching them.
                composer.startReplaceGroup(672987614);
                Modifier2 pagerBoxModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
                BoxMeasurePolicy pagerBoxPolicy = BoxLayouts.box(UiConstants.topStart, false);
                int pagerHash = Long.hashCode(composer.compoundKeyHash);
                Applier pagerLocalMap = composer.currentLocalMap();
                Modifier2 pagerModifier = ColorUtils2.materialize(composer, pagerBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, pagerBoxPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, pagerLocalMap, setLocalMap);
                HashHelpers.setKeyHash(pagerHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, pagerModifier, setModifier);
                Integer selectedIndex = productReviewState.selectedIndex;
                Object pageKey = composer.rememberedValue();
                // The page key function has no inputs, so it is created once, on first
                // composition, and reused afterwards.
                if (pageKey == empty) {
                    pageKey = new IndexedLambda(19);
                    composer.updateRememberedValue(pageKey);
                }
                // The pager starts at selectedIndex. Each page is drawn by a remembered lambda
                // that captures the state and function1.
                SizeModifiers.horizontalPager(selectedIndex, null, (Function1) pageKey, null, "product_review_thank_you_carousel_item", null,
                        ComposableLambdas.remember(-1162692204, new PageContentLambda(14, productReviewState, function1), composer), composer, 1597824, 42);
                // The skip button appears only with two or more items. Exactly one item takes the
                // empty group instead.
                if (items.size() > 1) {
                    composer.startReplaceGroup(515415540);
                    Alignment topEnd = UiConstants.topEnd;
                    Modifier2 closeBoxModifier = SizeModifiers.background(SizeModifierFactory.size(BuiltinSerializers.paddingEach(BoxScopeImpl.INSTANCE.align(base, topEnd), 0.0F, 18.0F, 20.0F, 0.0F, 9), 24.0F), Theme.colors(composer).closeButtonBackground,
                            RoundedShapes.circle);
                    BoxMeasurePolicy closeBoxPolicy = BoxLayouts.box(center, false);
                    int closeHash = Long.hashCode(composer.compoundKeyHash);
                    Applier closeLocalMap = composer.currentLocalMap();
                    Modifier2 closeModifier = ColorUtils2.materialize(composer, closeBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, closeBoxPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, closeLocalMap, setLocalMap);
                    HashHelpers.setKeyHash(closeHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, closeModifier, setModifier);
                    // Same test as for the close button: the skip lambda is rebuilt only when
                    // function1 was found changed.
                    int skipChanged = lambdaChanged == 256 ? 1 : 0;
                    Object onSkip = composer.rememberedValue();
                    if (skipChanged != 0 || onSkip == empty) {
                        onSkip = new ActionLambda(18, function1);
                        composer.updateRememberedValue(onSkip);
                    }
                    BuiltinSerializers.iconButton((Function0) onSkip, null, false, null, null, CloseIconContent.content, composer, 1572864, 62);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(516280440);
                    composer.end(false);
                }
                // Closes the pager box node and the carousel group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(676941168);
                composer.end(false);
            }

            // Placeholder when there are no items
            if (items.isEmpty()) {
                // Exactly one of the carousel and the placeholder draws content, because both
                // branches test the same items list for emptiness.
                composer.startReplaceGroup(677011879);
                Modifier2 emptyBoxModifier = SizeModifiers.background(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSymmetric(base, 16.0F, 0.0F, 2), 1.0F), 64.0F), Theme.colors(composer).surface, RoundedShapes.rounded(10.0F));
                BoxMeasurePolicy emptyBoxPolicy = BoxLayouts.box(center, false);
                int emptyHash = Long.hashCode(composer.compoundKeyHash);
                Applier emptyLocalMap = composer.currentLocalMap();
                Modifier2 emptyModifier = ColorUtils2.materialize(composer, emptyBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, emptyBoxPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, emptyLocalMap, setLocalMap);
                HashHelpers.setKeyHash(emptyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, emptyModifier, setModifier);
                // The placeholder text uses the secondary text colour inside a 64-high rounded
                // box.
                String emptyText = StringResources.string(2131887316, composer);
                TextStyle emptyStyle = Theme.typography(composer).captionStyle;
                TextComposables.text(emptyText, null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(677666320);
                composer.end(false);
            }
            BuilderExtensionsKt.spacerThenEnd(base, 24.0F, composer, true);
        } else {
            // Nothing changed, so the whole column is skipped and its previous output is reused.
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original changed mask together with all three arguments.
        Updater updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ContentUpdater(modifier, productReviewState, function1, changed, 17);
        }
    }

    /**
     * Attaches a handler built from state that runs once when the channel closes, receiving the
     * converted close error or null.
     */
    public static final void registerCloseHandler(ProductSuggestionStateHolderImpl state,
                                                  FactoryObject dispatcher) {
        EventChannel channel = (EventChannel) dispatcher.channel;
        FlexSetFactory handler = new FlexSetFactory(22, state);
        // The channel is already closed, so the cause is converted and the handler runs at once
        // without being stored.
        ClosedException closed = (ClosedException) channel._closedCause;
        Throwable error = null;
        if (closed != null) {
            // A null cause yields a null error. An ErrorProvider supplies its own error, a
            // CancellationException is rebuilt from its message and original cause, and any other
            // throwable is wrapped.
            Throwable cause = closed.cause;
            if (cause != null) {
                if (cause instanceof ErrorProvider) {
                    error = ((ErrorProvider) cause).getError();
                } else if (cause instanceof CancellationException) {
                    error = AppHelpers.cancellationException(((CancellationException) cause).getMessage(), closed.cause);
                } else {
                    error = new WrappedCause(cause);
                }
            }
            handler.invoke(error);
            return;
        }
        // Install the handler; if the channel closed meanwhile, take it back and run it now
        AtomicReferenceFieldUpdater updater = EventChannel.closeHandlerUpdater;
        do {
            // The handler is installed only into an empty slot. The loop retries while the slot
            // still reads null.
            if (updater.compareAndSet(channel, null, handler)) {
                // Re-checks after installing, because a close that happened around the install may
                // have missed the handler.
                ClosedException closedAfter = (ClosedException) channel._closedCause;
                if (closedAfter != null) {
                    AtomicReferenceFieldUpdater updater2 = EventChannel.closeHandlerUpdater;
                    do {
                        // The slot is cleared before the handler runs, so this method never runs a
                        // handler that another caller has already taken out of the slot.
                        if (updater2.compareAndSet(channel, handler, null)) {
                            Throwable cause = closedAfter.cause;
                            if (cause != null) {
                                if (cause instanceof ErrorProvider) {
                                    error = ((ErrorProvider) cause).getError();
                                } else if (cause instanceof CancellationException) {
                                    error = AppHelpers.cancellationException(((CancellationException) cause).getMessage(), closedAfter.cause);
                                } else {
                                    error = new WrappedCause(cause);
                                }
                            }
                            handler.invoke(error);
                            return;
                        }
                    } while (updater2.get(channel) == handler);
                }
                return;
            }
        } while (updater.get(channel) == null);
        // Reached only when the slot held some other non-null value, meaning a handler was already
        // installed.
        Checks.error("Only one invokeOnClose handler is supported per channel");
    }

    /**
     * Linear scan using areEqual: the first match returns true, and an empty array or no match
     * returns false.
     */
    public static boolean containsMatch(Object[] elements, Element element) {
        int length = elements.length;
        int i = 0;
        while (i < length) {
            if (!KotlinHelpers.areEqual(elements[i], element)) {
                i++;
                continue;
            }
            if (i >= 0) {
                return true;
            }
            break;
        }
        return false;
    }

    /**
     * The same reference, including both being null, counts as equal. A null obj1 against a
     * non-null obj2 does not. Otherwise obj1.equals decides.
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        boolean z = true;
        if (obj1 == obj2) return z;
        return (obj1 == null) ? false : obj1.equals(obj2);

    }
}
