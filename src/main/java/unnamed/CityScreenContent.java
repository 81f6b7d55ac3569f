/*
 * Bundles eleven separate bodies behind one three-argument function. The constructor stores three
 * captured values and an index, and invoke casts those values and its own three arguments to the
 * types that the chosen body needs. Ten bodies draw UI through a UiComposer. Each of them reads
 * its changed flags and then either emits nodes and calls child composables, or skips to the end
 * of its group. Callbacks and states passed to children are kept with rememberedValue and rebuilt
 * when the EMPTY sentinel comes back or a value they capture reports a change. Body 3 draws
 * nothing; it hands a captured channel element to the channel's undelivered-element handler.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Several lambda bodies in one class; {@link #caseIndex} selects which one {@link #invoke} runs.
 */
public final class CityScreenContent implements ComposableFunction3 {

    /**
     * Values captured by the lambda.
     */
    public final Object captured1;
    /**
     * Second captured value. Its type depends on caseIndex: for example, it is the coroutine scope
     * in body 0 and the item source in body 1.
     */
    public final Object captured2;
    /**
     * Third captured value. Body 0 reads it as a colour scheme and the default body reads it as
     * the accept callback.
     */
    public final Object captured3;

    /**
     * The lambda's implementation id; selects the body invoke runs.
     */
    public final int caseIndex;

    /**
     * Creates a new lambda capturing the given values.
     */
    public CityScreenContent(Object captured1, Object captured2, Object captured3, int caseIndex) {
        // Nothing checks that caseIndex matches the captured types. A mismatch shows up only
        // later, as a ClassCastException when invoke casts the fields.
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Runs the body chosen by caseIndex. In the UI bodies the arguments are a scope, the
     * UiComposer and a boxed int of change flags. Body 3 instead reads a Throwable and a
     * CoroutineContext. In a UI body, a null third argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        // Shared by every body that starts a node: createNode receives this constructor whenever
        // the composer is inserting rather than reusing.
        ComposeNode nodeConstructor = ComposeNodeFactory.uiNodeConstructor;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Sentinel returned by rememberedValue when nothing is stored yet. Every remembered slot
        // below is compared against it by identity.
        EmptySentinel empty = ComposerConstants.EMPTY;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        // Any index outside 0 to 9, negative values included, falls through to the default city
        // dialog.
        switch (caseIndex) {
            case 0:
                {
                    // Body 0 draws a player overlay: a full-size box with a corner control, a
                    // centre control, and a bottom bar that holds a slider and a label.
                    Player player = (Player) captured1;
                    PlayerCoroutineScope scope = (PlayerCoroutineScope) captured2;
                    ColorScheme2 colors = (ColorScheme2) captured3;
                    ContentScope contentScope = (ContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // getClass on the scope throws NullPointerException when the scope is null, so
                    // a null scope fails here before anything is emitted.
                    contentScope.getClass();
                    // Bit 0 is passed on unchanged. The second argument is false only when bits 0
                    // and 4 together read exactly 16. For example, changed = 16 gives false and
                    // changed = 17 gives true. When shouldExecute returns false, skipToGroupEnd
                    // runs instead.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillMaxSize = SizeModifierFactory.fillMaxSize;
                        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(UiConstants.topStart, false);
                        // The 64-bit compositeKeyHash is folded to an int by Long.hashCode, which
                        // is the xor of its high and low 32-bit halves.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        // Node setup runs in a fixed order. Start the node, create it when
                        // inserting or reuse it otherwise, then set the measure policy, the
                        // locals, the key hash and the modifier. The bar row below and the nodes
                        // in body 9 and the default body repeat this sequence.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
                        NodeSetter setLocals = UiConstants.setLocals;
                        ComposerSetters.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
                        ComposerSetters.set(composer, keyHashValue, setKeyHash);
                        // The inner rows do not use this set-then-apply pair. They pass the key
                        // hash and its setter to ComposeHelpers.setCompositeKeyHash in a single
                        // call.
                        ComposerSetters.applyKeyHash(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        ComposerSetters.set(composer, materialized, setModifier);
                        BoxAlignment topEnd = UiConstants.topEnd;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // Padding is applied after the top-end alignment, so the corner control
                        // sits 8 in from that corner of the box.
                        Modifier2 cornerModifier = LayoutModifiers.padding(boxScope.align(modifier, topEnd), 8.0F);
                        long black = Color2.black;
                        // Black at alpha 0.4. The centre control and the bar background each build
                        // the same tint again instead of reusing this value.
                        long dimmedBlack = Color2.withAlpha(black, 0.4F);
                        long contentColor = AppColorSchemes.overlayContentColor;
                        // The control's colour is the result of resolveColor over the dimmed black
                        // and the overlay content colour, resolved through the composer.
                        CornerControl.cornerControl(player, cornerModifier, null, 0.0F, null,
                                ColorDefaults.resolveColor(dimmedBlack, contentColor, composer), 0L, null, composer, 0);
                        CenterControl.centerControl(player, boxScope.align(modifier, UiConstants.center), null, 0.0F, null,
                                ColorDefaults.resolveColor(Color2.withAlpha(black, 0.4F), contentColor, composer), 0L, null,
                                composer, 0);
                        // The interaction source fills its slot once. When the slot holds the
                        // sentinel, a new one is made through the composer; otherwise the stored
                        // one is handed to the slider.
                        Object storedSource = composer.rememberedValue();
                        InteractionSource interactionSource = (InteractionSource) (storedSource == empty
                                ? ComposeHelpers.createInteractionSource(composer)
                                : storedSource);
                        // PlayerState is keyed on player. A different player builds a fresh state
                        // with the captured scope, and each remembered callback further down is
                        // keyed on that state instance, so they all rebuild together.
                        boolean playerChanged = composer.changed(player);
                        Object storedState = composer.rememberedValue();
                        if (playerChanged || storedState == empty) {
                            storedState = new PlayerState(player, scope);
                            composer.updateRememberedValue(storedState);
                        }
                        PlayerState playerState = (PlayerState) storedState;
                        boolean stateChanged = composer.changedInstance(playerState);
                        Object storedPlayerEffect = composer.rememberedValue();
                        if (stateChanged || storedPlayerEffect == empty) {
                            // The first effect is keyed on the player. Its block is built from the
                            // current state, so a new state also replaces the block.
                            storedPlayerEffect = new CoroutineDispatch(playerState, null, 23);
                            composer.updateRememberedValue(storedPlayerEffect);
                        }
                        Effects.launchedEffect(composer, player, (Function2) storedPlayerEffect);
                        // The ticker effect's key is the fixed value 1000, not the player. Only
                        // the remembered block it receives changes when playerState is replaced.
                        Integer tickerKey = 1000;
                        boolean stateChangedForTicker = composer.changedInstance(playerState);
                        Object storedTicker = composer.rememberedValue();
                        if (stateChangedForTicker || storedTicker == empty) {
                            storedTicker = new TickerBlock(playerState, null, 9);
                            composer.updateRememberedValue(storedTicker);
                        }
                        Effects.launchedEffect(composer, tickerKey, (Function2) storedTicker);
                        // Bar modifier: aligned bottom centre, full width, dimmed rectangular
                        // background, then padded with 12 and 8. Its row spaces children by 8 and
                        // centres them vertically.
                        Modifier2 barModifier = LayoutModifiers.paddingSymmetric(
                                BackgroundModifier.background(
                                        SizeModifierFactory.fillMaxWidth(boxScope.align(modifier, UiConstants.bottomCenter), 1.0F),
                                        Color2.withAlpha(black, 0.4F), Shapes.RECTANGLE),
                                12.0F, 8.0F);
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        RowMeasurePolicy barPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(5)), centerVertically, composer, 54);
                        // The bar row is a second node nested inside the box. It is started the
                        // same way the box was.
                        int barKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap barLocals = composer.currentLocalMap();
                        Modifier2 barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, barPolicy, setMeasurePolicy);
                        ComposerSetters.set(composer, barLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(barKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, barMaterialized, setModifier);
                        // Progress and isOpen are read from the state while composing, so the
                        // slider receives their values as they are at this moment.
                        float progress = playerState.progress.getFloatValue();
                        boolean isOpen = (Boolean) playerState.isOpen.getValue();
                        // A weight of 1.0 with the fill flag true is the slider's modifier. The
                        // label after it gets no weight.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        boolean stateChangedForSeek = composer.changedInstance(playerState);
                        Object storedSeek = composer.rememberedValue();
                        if (stateChangedForSeek || storedSeek == empty) {
                            // The seek callback is keyed on playerState and is passed as the
                            // slider's value-change function.
                            storedSeek = new StateCallback(20, playerState);
                            composer.updateRememberedValue(storedSeek);
                        }
                        Function1 onValueChange = (Function1) storedSeek;
                        // Both player and state are keys here. The single | makes both
                        // changedInstance calls run even when the first one is already true.
                        boolean clickChanged = composer.changedInstance(player) | composer.changedInstance(playerState);
                        Object storedClick = composer.rememberedValue();
                        if (clickChanged || storedClick == empty) {
                            storedClick = new PlayerClickAction(player, playerState);
                            composer.updateRememberedValue(storedClick);
                        }
                        Function0 onValueChangeFinished = (Function0) storedClick;
                        // The thumb is a cached composable lambda that captures the state and the
                        // captured colour scheme.
                        CachedComposable thumb = Effects.composableLambda(-1242831785,
                                new ScreenContentLambda(13, playerState, colors), composer);
                        SliderComposables.slider(progress, onValueChange, weight, isOpen, onValueChangeFinished, null,
                                interactionSource, null, 0, SliderStyle.DEFAULT, thumb, composer, 806879232, 416);
                        // The label receives the undimmed overlay content colour rather than the
                        // resolved tint used by the controls.
                        PlayerLabels.label(player, null, null, contentColor, null, composer, 0);
                        // This body starts two nodes, the box and the bar row, and makes two
                        // matching endGroup(true) calls.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // When the flags say the body may be skipped, none of its remembered
                        // values are read and no effects are registered.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Body 1 draws a lazy column over an item source, with padding that follows
                    // the top inset.
                    ListState listState = (ListState) captured1;
                    ItemsSource source = (ItemsSource) captured2;
                    Function1 onItemClick = (Function1) captured3;
                    TopInset inset = (TopInset) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // If bits 1 and 2 are both clear, the inset has not been compared yet. The
                    // code adds 4 when inset.top changed and 2 when it did not. With changed = 16
                    // and no change this gives 18, and 18 & 0x13 = 18, so the body can skip. A
                    // changed top gives 20, which masks to 16, so the body runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedValue(inset.top) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The background colour comes from the local colour scheme, read each time
                        // this body composes.
                        Modifier2 listModifier = BackgroundModifier.background(SizeModifierFactory.fillMaxSize,
                                ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).background, Shapes.RECTANGLE);
                        // Padding values are zero except inset.top and 32.
                        ContentPadding padding = LayoutModifiers.paddingValues(0.0F, inset.top, 0.0F, 32.0F, 5);
                        // The content builder is rebuilt when either the source or the click
                        // callback changes, so the items never hold an older callback.
                        boolean contentChanged = composer.changed(source) | composer.changed(onItemClick);
                        Object storedContent = composer.rememberedValue();
                        if (contentChanged || storedContent == empty) {
                            storedContent = new ItemsContent(21, source, onItemClick);
                            composer.updateRememberedValue(storedContent);
                        }
                        LazyLists.lazyColumn(listModifier, listState, padding, null, null, null, false, null,
                                (Function1) storedContent, composer, 0, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Body 2 draws a full-width item row built from the current list UI state and
                    // the captured selection.
                    SelectionState selection = (SelectionState) captured1;
                    ValueState listUiState = (MutableValue) captured2;
                    SelectionController controller = (SelectionController) captured3;
                    ContentScope contentScope = (ContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    contentScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(
                                LayoutModifiers.paddingDefaults(BaseModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 32.0F, 7), 1.0F);
                        // The items are read from the state each time this body runs and passed on
                        // as a raw List.
                        List items = ((ListUiState) listUiState.getValue()).items;
                        // This click handler has no key. It is built once, with whatever
                        // controller was captured on the first run, and later runs reuse it even
                        // if they capture a different controller.
                        Object storedClick = composer.rememberedValue();
                        if (storedClick == empty) {
                            storedClick = new ItemClickHandler(controller, 1);
                            composer.updateRememberedValue(storedClick);
                        }
                        ItemRows.itemRow(rowModifier, items, selection, (Function1) storedClick, composer, 3078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Body 3 draws nothing. It hands an element that was not delivered to the
                    // channel's onUndelivered handler.
                    ChannelImpl channel = (ChannelImpl) captured2;
                    SelectContext selectContext = (SelectContext) captured3;
                    Throwable error = (Throwable) first;
                    CoroutineContext context = (CoroutineContext) third;
                    // captured1 holds the element. The NO_ELEMENT marker means there is nothing to
                    // hand over, so the call is skipped.
                    if (captured1 != ChannelSymbols.NO_ELEMENT) {
                        // The context passed along comes from the captured select context.
                        UndeliveredElements.callUndeliveredElement(channel.onUndelivered, captured1, selectContext.context);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Body 4 matches body 1 except that it has no background, only full width, and
                    // builds its content from a ListContent.
                    ListState listState = (ListState) captured1;
                    ListContent content = (ListContent) captured2;
                    Function1 onItemClick = (Function1) captured3;
                    TopInset inset = (TopInset) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    // Same inset comparison as body 1: 4 when the top changed, 2 when it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedValue(inset.top) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier2 listModifier = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);
                        ContentPadding padding = LayoutModifiers.paddingValues(0.0F, inset.top, 0.0F, 32.0F, 5);
                        boolean contentChanged = composer.changed(content) | composer.changed(onItemClick);
                        Object storedContent = composer.rememberedValue();
                        if (contentChanged || storedContent == empty) {
                            // The content builder is keyed on the content and the callback, as in
                            // body 1.
                            storedContent = new ListItemsContent(26, content, onItemClick);
                            composer.updateRememberedValue(storedContent);
                        }
                        // This call passes 6 as its first flag argument where body 1 passes 0.
                        LazyLists.lazyColumn(listModifier, listState, padding, null, null, null, false, null,
                                (Function1) storedContent, composer, 6, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Body 5 shows a number with a label, followed by a text line built from the
                    // range's start and end.
                    ValueRange range = (ValueRange) captured1;
                    FontStyle valueStyle = (FontStyle) captured2;
                    FontStyle rangeStyle = (FontStyle) captured3;
                    CardScope cardScope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    cardScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The double value is boxed before it reaches numberText.
                        double value = range.value;
                        String label = StringResources.string(2131886604, composer);
                        CompositionLocalKey localColors = AppColorSchemes.localColors;
                        long textColor = ((ColorScheme2) composer.consume(localColors)).textPrimary;
                        Double boxedValue = value;
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        NumberTexts.numberText(boxedValue, baseModifier, valueStyle, null, textColor, label, null, true, null,
                                null, 0, 0, null, composer, 12582960, 8008);
                        // The range line gets 4 of padding and is drawn in the secondary text
                        // colour.
                        Modifier2 rangeModifier = LayoutModifiers.paddingDefaults(baseModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                        // Start and end are each formatted through the composer, then substituted
                        // into a format string resource.
                        TextComposables.text(StringResources.formatString(2131886605,
                                new Object[]{Formatters.format(range.start, composer, 0), Formatters.format(range.end, composer, 0)},
                                composer), rangeModifier,
                                ((ColorScheme2) composer.consume(localColors)).textSecondary, null, 0L, 0L, null, 0L, 0, false,
                                0, 0, null, rangeStyle, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Body 6 draws a horizontal lazy row of cards whose width depends on how many
                    // cards there are.
                    List cards = (List) captured1;
                    Function1 onCardClick = (Function1) captured2;
                    Function1 onCardAction = (Function1) captured3;
                    ConstraintsScope constraintsScope = (ConstraintsScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    constraintsScope.getClass();
                    long constraints = constraintsScope.constraints;
                    Density2 density = constraintsScope.density;
                    // In this body the whole constraints scope is what gets compared, because the
                    // card width is derived from its constraints.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraintsScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The list size is read on every run. An empty list falls into the
                        // fixed-width branch.
                        int size = cards.size();
                        float infinity = Float.POSITIVE_INFINITY;
                        float cardWidth;
                        // One card fills the row, two share it, more get a fixed width
                        if (size != 1) {
                            // Two cards each take (max width − 32 − 8) / 2. With a 360 dp bound
                            // that is (360 − 40) / 2 = 160 dp. Unbounded constraints give
                            // infinity.
                            if (size != 2) {
                                // Three or more cards, or none at all, each take 135 dp.
                                cardWidth = 135.0F;
                            } else {
                                cardWidth = ((ConstraintsUtils.hasBoundedWidth(constraints)
                                        ? density.toDp(ConstraintsUtils.maxWidth(constraints))
                                        : infinity) - 32.0F - 8.0F) / 2.0F;
                            }
                        } else {
                            // A single card takes max width − 32, so 360 dp gives 328 dp.
                            // Unbounded constraints give infinity.
                            cardWidth = (ConstraintsUtils.hasBoundedWidth(constraints)
                                    ? density.toDp(ConstraintsUtils.maxWidth(constraints))
                                    : infinity) - 32.0F;
                        }
                        Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);
                        // The row has 16 of content padding and 8 of spacing between cards.
                        ContentPadding padding = LayoutModifiers.paddingValuesOf(2, 16.0F);
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(5));
                        // cardWidth is one of the keys, so new constraints that change the width
                        // also rebuild the content builder.
                        boolean contentChanged = composer.changedInstance(cards) | composer.changedValue(cardWidth)
                                | composer.changed(onCardClick) | composer.changed(onCardAction);
                        Object storedContent = composer.rememberedValue();
                        if (contentChanged || storedContent == empty) {
                            storedContent = new CardRowContent(cards, cardWidth, onCardClick, onCardAction);
                            composer.updateRememberedValue(storedContent);
                        }
                        LazyLists.lazyRow(rowModifier, null, padding, spacing, null, null, false, null,
                                (Function1) storedContent, composer, 24966, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Body 7 draws an orders list inside a sheet, on a surface-coloured background
                    // with two corners rounded by 20.
                    OrdersListViewState viewState = (OrdersListViewState) captured1;
                    Function1 onSlotClick = (Function1) captured2;
                    Function1 onSelectedDayChange = (Function1) captured3;
                    SheetScope sheetScope = (SheetScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    sheetScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The calls nest, so the chain reads inside out: background first, then
                        // the two paddings, then full width.
                        Modifier2 listModifier = SizeModifierFactory.fillMaxWidth(
                                LayoutModifiers.paddingSymmetricDefaults(
                                        LayoutModifiers.paddingDefaults(
                                                BackgroundModifier.background(modifier,
                                                        ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).surface,
                                                        RoundedShapes.roundedCorner(0.0F, 0.0F, 20.0F, 20.0F, 3)),
                                                0.0F, 10.0F, 0.0F, 13.0F, 5),
                                        16.0F, 0.0F, 2),
                                1.0F);
                        // The day-change action is keyed on the view state and the callback, and
                        // is handed to ordersList as a no-argument function.
                        boolean actionChanged = composer.changed(viewState) | composer.changed(onSelectedDayChange);
                        Object storedAction = composer.rememberedValue();
                        if (actionChanged || storedAction == empty) {
                            storedAction = new DayChangeAction(viewState, onSelectedDayChange);
                            composer.updateRememberedValue(storedAction);
                        }
                        OrdersComposables.ordersList(listModifier, viewState, onSlotClick, (Function0) storedAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Body 8 draws an option list. Its dismiss and click callbacks are passed
                    // straight through, with no remembered values.
                    OptionsState optionsState = (OptionsState) captured1;
                    Function0 onDismiss = (Function0) captured2;
                    Function1 onOptionClick = (Function1) captured3;
                    SheetScope sheetScope = (SheetScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    sheetScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        OptionsComposables.optionList(SizeModifierFactory.fillMaxWidth(
                                LayoutModifiers.paddingDefaults(BaseModifier.INSTANCE, 0.0F, 2.0F, 0.0F, 10.0F, 5), 1.0F),
                                optionsState.options(), onDismiss, onOptionClick, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Body 9 draws a gender choice dialog with two radio options and dismiss and
                    // submit buttons.
                    MutableValue genderState = (MutableValue) captured1;
                    Function1 onResult = (Function1) captured2;
                    // The form state supplies only the loading flag for the submit button.
                    ValueState formState = (MutableValue) captured3;
                    DialogScope dialogScope = (DialogScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    dialogScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        Modifier2 contentModifier = LayoutModifiers.padding(baseModifier, 24.0F);
                        HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
                        // The outer column is centred horizontally and padded 24, and holds the
                        // title, the options row and the buttons row.
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutModifiers.columnArrangement,
                                centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, contentModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = UiConstants.setLocals;
                        ComposerSetters.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
                        ComposerSetters.set(composer, keyHashValue, setKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        ComposerSetters.set(composer, materialized, setModifier);
                        TextComposables.text(StringResources.string(2131887557, composer), null,
                                ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).textPrimary, null, 0L, 0L, null,
                                0L, 0, false, 0, 0, null,
                                ((Typography2) composer.consume(TypographyLocals.localTypography)).title, composer, 0, 0, 131066);
                        Modifier2 optionsModifier = SpacerHelpers.spacerThenFillWidth(baseModifier, 16.0F, composer, baseModifier, 1.0F);
                        CenteredArrangement centered = LayoutModifiers.centeredArrangement;
                        VerticalAlignment top = UiConstants.top;
                        RowMeasurePolicy optionsPolicy = RowPolicies.rowMeasurePolicy(centered, top, composer, 6);
                        int optionsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap optionsLocals = composer.currentLocalMap();
                        Modifier2 optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, optionsPolicy, setMeasurePolicy);
                        ComposerSetters.set(composer, optionsLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, optionsMaterialized, setModifier);
                        String maleLabel = StringResources.string(2131886864, composer);
                        // Selection is a reference comparison against the enum constant, so any
                        // other value, or null, shows this option as unselected.
                        boolean maleSelected = (Gender) genderState.getValue() == Gender.Male;
                        // Each option's click handler is built from the gender state holder and is
                        // rebuilt whenever that holder reports a change.
                        boolean genderChangedForMale = composer.changed(genderState);
                        Object storedMaleClick = composer.rememberedValue();
                        if (genderChangedForMale || storedMaleClick == empty) {
                            storedMaleClick = new GenderClick(genderState, 21);
                            composer.updateRememberedValue(storedMaleClick);
                        }
                        RadioOptions.radioOption(maleLabel, maleSelected, (Function0) storedMaleClick, composer, 0);
                        String femaleLabel = LayoutHelpers.spacerThenString(32.0F, 2131886574, composer, composer, baseModifier);
                        boolean femaleSelected = (Gender) genderState.getValue() == Gender.Female;
                        boolean genderChangedForFemale = composer.changed(genderState);
                        Object storedFemaleClick = composer.rememberedValue();
                        if (genderChangedForFemale || storedFemaleClick == empty) {
                            storedFemaleClick = new GenderClick(genderState, 22);
                            composer.updateRememberedValue(storedFemaleClick);
                        }
                        RadioOptions.radioOption(femaleLabel, femaleSelected, (Function0) storedFemaleClick, composer, 0);
                        LayoutHelpers.endNodeThenSpacer(composer, true, baseModifier, 26.0F, composer);
                        // The buttons row is full width, with children arranged from the start and
                        // aligned to the top.
                        Modifier2 buttonsModifier = SizeModifierFactory.fillMaxWidth(baseModifier, 1.0F);
                        RowMeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(LayoutModifiers.startArrangement, top, composer, 0);
                        int buttonsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap buttonsLocals = composer.currentLocalMap();
                        Modifier2 buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, buttonsPolicy, setMeasurePolicy);
                        ComposerSetters.set(composer, buttonsLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, buttonsMaterialized, setModifier);
                        String dismissLabel = StringResources.string(2131886240, composer);
                        Modifier2 dismissPadding = LayoutModifiers.paddingDefaults(baseModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // Both buttons get the same weight of 1.0, and each has 4 of padding.
                        Modifier2 dismissModifier = dismissPadding.then(
                                new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        boolean resultChangedForDismiss = composer.changed(onResult);
                        Object storedDismiss = composer.rememberedValue();
                        // The dismiss action depends only on onResult.
                        if (resultChangedForDismiss || storedDismiss == empty) {
                            storedDismiss = new DismissAction(16, onResult);
                            composer.updateRememberedValue(storedDismiss);
                        }
                        Buttons.outlinedButton(dismissLabel, dismissModifier, false, false, 0.0F, 0L, (Function0) storedDismiss,
                                composer, 0, 60);
                        String submitLabel = StringResources.string(2131887392, composer);
                        Modifier2 submitPadding = LayoutModifiers.paddingDefaults(baseModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        Modifier2 submitModifier = submitPadding.then(
                                new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        // Loading is read on every run, so the submit button shows the form's
                        // current loading flag each time this body composes.
                        boolean loading = ((FormState) formState.getValue()).loading;
                        // The submit action captures both the result callback and the gender
                        // holder, and is rebuilt when either one changes.
                        boolean submitChanged = composer.changed(onResult) | composer.changed(genderState);
                        Object storedSubmit = composer.rememberedValue();
                        if (submitChanged || storedSubmit == empty) {
                            storedSubmit = new SubmitAction(onResult, genderState, 8);
                            composer.updateRememberedValue(storedSubmit);
                        }
                        Buttons.primaryButton(submitLabel, submitModifier, loading, false, 0.0F, 0L, (Function0) storedSubmit,
                                composer, 0, 56);
                        // Three nodes start in this body. endNodeThenSpacer is called once, and
                        // endGroup(true) is called twice here.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default body draws a dialog that names a city and offers decline and
                    // accept buttons. Its callbacks are used directly rather than remembered.
                    String cityName = (String) captured1;
                    Function0 onDecline = (Function0) captured2;
                    Function0 onAccept = (Function0) captured3;
                    DialogScope dialogScope = (DialogScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    dialogScope.getClass();
                    // Uses the same skip test as body 0: changed = 16 skips and changed = 17 runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        Modifier2 contentModifier = LayoutModifiers.padding(baseModifier, 24.0F);
                        HorizontalAlignment centerHorizontally = UiConstants.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutModifiers.columnArrangement,
                                centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, contentModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = UiConstants.setLocals;
                        ComposerSetters.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
                        ComposerSetters.set(composer, keyHashValue, setKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        ComposerSetters.set(composer, materialized, setModifier);
                        String title = StringResources.string(2131886194, composer);
                        CompositionLocalKey localColors = AppColorSchemes.localColors;
                        long titleColor = ((ColorScheme2) composer.consume(localColors)).textTitle;
                        CompositionLocalKey localTypography = TypographyLocals.localTypography;
                        FontStyle titleStyle = ((Typography2) composer.consume(localTypography)).title;
                        // The title, message, city text and both buttons each carry a test tag
                        // string.
                        TextComposables.text(title, TestTags.testTag(baseModifier, "select_city_by_location_title"), titleColor,
                                null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                                130040);
                        String message = LayoutHelpers.spacerThenString(24.0F, 2131887559, composer, composer, baseModifier);
                        long messageColor = ((ColorScheme2) composer.consume(localColors)).textSecondary;
                        FontStyle messageStyle = ((Typography2) composer.consume(localTypography)).body;
                        TextComposables.text(message, TestTags.testTag(baseModifier, "select_city_by_location_text"),
                                messageColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle,
                                composer, 48, 0, 130040);
                        // A spacer of size 4 sits before the icon-and-city row.
                        Spacers.spacer(composer, SizeModifierFactory.size(baseModifier, 4.0F));
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        StartArrangement start = LayoutModifiers.startArrangement;
                        RowMeasurePolicy cityRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int cityRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap cityRowLocals = composer.currentLocalMap();
                        Modifier2 cityRowMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, cityRowPolicy, setMeasurePolicy);
                        ComposerSetters.set(composer, cityRowLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(cityRowKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, cityRowMaterialized, setModifier);
                        // The icon is tinted with the primary text colour and has a fixed content
                        // description.
                        Icons2.icon(Painters.painterResource(2131231239, 0, composer), "Prediction city", null,
                                ((ColorScheme2) composer.consume(localColors)).textPrimary, composer, 56, 4);
                        Spacers.spacer(composer, SizeModifierFactory.size(baseModifier, 2.0F));
                        // The captured city name is substituted into a format string resource.
                        String cityText = StringResources.formatString(2131887265, new Object[]{cityName}, composer);
                        long cityColor = ((ColorScheme2) composer.consume(localColors)).textPrimary;
                        FontStyle cityStyle = ((Typography2) composer.consume(localTypography)).title;
                        TextComposables.text(cityText, TestTags.testTag(baseModifier, "select_city_by_location"), cityColor, null,
                                0L, 0L, null, 0L, 0, false, 0, 0, null, cityStyle, composer, 48, 0, 131064);
                        LayoutHelpers.endNodeThenSpacer(composer, true, baseModifier, 24.0F, composer);
                        Modifier2 buttonsModifier = SizeModifierFactory.fillMaxWidth(baseModifier, 1.0F);
                        RowMeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(start, UiConstants.top, composer, 0);
                        int buttonsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap buttonsLocals = composer.currentLocalMap();
                        Modifier2 buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, buttonsPolicy, setMeasurePolicy);
                        ComposerSetters.set(composer, buttonsLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, buttonsMaterialized, setModifier);
                        String declineLabel = StringResources.string(2131887114, composer);
                        Modifier2 declinePadding = LayoutModifiers.paddingDefaults(baseModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // Decline gets 8 of padding and weight 1.0, and accept mirrors it. Each
                        // receives its captured callback unchanged.
                        Buttons.outlinedButton(declineLabel,
                                TestTags.testTag(declinePadding.then(
                                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                                        "select_city_by_location_no_btn"),
                                false, false, 0.0F, 0L, onDecline, composer, 0, 60);
                        String acceptLabel = StringResources.string(2131887547, composer);
                        Modifier2 acceptPadding = LayoutModifiers.paddingDefaults(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        Buttons.primaryButton(acceptLabel,
                                TestTags.testTag(acceptPadding.then(
                                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                                        "select_city_by_location_yes_btn"),
                                false, false, 0.0F, 0L, onAccept, composer, 0, 60);
                        // Three nodes start here (the column, the city row and the buttons row).
                        // endNodeThenSpacer is called once, and endGroup(true) is called twice.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
