/*
 * Packs twenty-nine numbered Compose callbacks and a default into one Function2, with caseId
 * choosing the branch and the captured pair first and second cast to whatever that branch expects.
 * Most branches treat invoke's arguments as a Composer and an Integer change mask and forward the
 * pair to one composable. Cases 0, 7, 20, 22, 27 and the default test the mask and skip their
 * group when shouldExecute returns false; the rest ignore the mask's value. Case 10 instead
 * receives an index and a list item, and case 21 is a measure callback that subcomposes content
 * through a case 22 instance. Node-emitting branches keep one order: remember values, start a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, emit
 * children, then end the node.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a branch number and two captured objects; all three fields are final and are set only in
 * the constructors.
 */
public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28, negatives included, falls to
     * the default button-state branch.
     */
    public final int caseId;
    /**
     * Captured inputs typed per case, for example ClickState and Function0 in case 3; a wrong type
     * only surfaces as a ClassCastException when invoke runs that branch.
     */
    public final Object first;
    public final Object second;

    /**
     * caseId is taken from the second int parameter; the first int is not stored anywhere.
     */
    public ComposeLambda2(int i, int i2, Object obj, Object obj2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        // Hoisted for the branches that need them: nodeFactory builds layout nodes in cases 0 and
        // 20, modifierRoot starts the modifier chains in cases 0, 20 and 27, and empty is the
        // sentinel rememberedValue returns for a slot that holds nothing yet.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        EmptySlot empty = ComposerCompanion.EMPTY;
        boolean z = false;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                OverlayState overlayState = (OverlayState) first;
                ScreenLifecycleOwner lifecycleOwner = (ScreenLifecycleOwner) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the mask goes in as the first argument; the second is false only when
                // the low two bits are exactly 2, so mask 2 gives shouldExecute(0, false) while
                // mask 3 gives (1, true). A false result skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The animatable starts at 0 and is created only when the slot is empty; it is
                    // written into overlayState.progress on every executed pass, so the state
                    // points at the instance held in this slot.
                    Object obj3 = composer.rememberedValue();
                    if (obj3 == empty) {
                        obj3 = ComposeHelpers.animatable(0.0F);
                        composer.updateRememberedValue(obj3);
                    }
                    FloatAnimatable progress = (FloatAnimatable) obj3;
                    overlayState.progress = progress;
                    // The window comes from the parent of the current LocalView; if that parent is
                    // not a WindowHolder, window stays null and the effect lambda is built with
                    // null.
                    ViewParent parent = ((View) composer.consume(AndroidCompositionLocals.LocalView)).getParent();
                    WindowHolder windowHolder;
                    if (parent instanceof WindowHolder) {
                        windowHolder = (WindowHolder) parent;
                    } else {
                        windowHolder = null;
                    }
                    Window window;
                    if (windowHolder != null) {
                        window = windowHolder.getWindow();
                    } else {
                        window = null;
                    }
                    // Each remembered lambda is rebuilt when its key changed or its slot is empty;
                    // slots are read by position, so the sequence of rememberedValue calls in this
                    // branch has to stay the same on every pass.
                    boolean changedWindow = composer.changed(window);
                    Object obj4 = composer.rememberedValue();
                    if (changedWindow || obj4 == empty) {
                        obj4 = new WindowEffectLambda(window, 1);
                        composer.updateRememberedValue(obj4);
                    }
                    // The window lambda is handed to sideEffect on every executed pass, whether or
                    // not it was rebuilt.
                    ComposeHelpers.sideEffect((Function0) obj4, composer);
                    Unit unit = Unit.INSTANCE;
                    boolean changedProgress = composer.changed(progress);
                    Object obj5 = composer.rememberedValue();
                    if (changedProgress || obj5 == empty) {
                        obj5 = new AnimateLambda(progress, null, 1);
                        composer.updateRememberedValue(obj5);
                    }
                    // The key is the constant Unit, so it never differs between passes; a new
                    // progress instance only replaces the remembered animation lambda.
                    ComposeHelpers.launchedEffect(composer, unit, (Function2) obj5);
                    FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    boolean changedProgress2 = composer.changed(progress);
                    Object obj6 = composer.rememberedValue();
                    if (changedProgress2 || obj6 == empty) {
                        obj6 = new LayerLambda(progress, 0);
                        composer.updateRememberedValue(obj6);
                    }
                    // The outer node fills the maximum size and carries a block built from
                    // progress, rebuilt whenever progress is a different value.
                    UiModifier backgroundModifier = Modifiers.applyBlock(fillMaxSize, (Function1) obj6);
                    BoxAlignment topStart = UiNodeDefaults.TOP_START;
                    LayoutPolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, false);
                    // Long.hashCode folds the compound key hash to an int as the XOR of its high
                    // and low 32 bits before it is stored on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, backgroundModifier);
                    UiNode.Companion.getClass();
                    // inserting is true when this node does not exist yet, so createNode builds it
                    // from nodeFactory; otherwise useNode takes the node already in the tree. The
                    // setters below run in both cases.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                    NodeUpdates.set(composer, measurePolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeDefaults.SET_LOCAL_MAP;
                    NodeUpdates.set(composer, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                    NodeUpdates.set(composer, keyHashValue, setKeyHash);
                    NodeUpdates.finishKeyHash(composer);
                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    NodeUpdates.set(composer, materialized, setModifier);
                    UiModifier scrimModifier = ModifierChains.withTag(fillMaxSize, LayerToken.INSTANCE, Inspectors.DEFAULT);
                    // The first child fills its parent and gets a pointer-input handler keyed on
                    // overlayState.inputKey; the handler lambda is rebuilt only when overlayState
                    // is a different instance.
                    InputKey inputKey = overlayState.inputKey;
                    boolean changedState = composer.changedInstance(overlayState);
                    Object obj7 = composer.rememberedValue();
                    if (changedState || obj7 == empty) {
                        obj7 = new DragHandlerLambda(4, overlayState);
                        composer.updateRememberedValue(obj7);
                    }
                    BoxLayouts.Box(PointerInputs.pointerInput(scrimModifier, inputKey, (PointerInputEventHandler) obj7), composer, 0);
                    WeakHashMap insetsViews = InsetsCache.VIEW_MAP;
                    // The content node is padded by the system bars of the current window insets
                    // and then gets a pointer handler remembered once and keyed on the constant
                    // Unit.
                    UiModifier paddedModifier = ComposeHelpers.windowInsetsPadding(modifierRoot, WindowInsetsHolders.current(composer).systemBars);
                    Object obj8 = composer.rememberedValue();
                    if (obj8 == empty) {
                        obj8 = TouchConsumer.INSTANCE;
                        composer.updateRememberedValue(obj8);
                    }
                    UiModifier contentModifier = PointerInputs.pointerInput(paddedModifier, unit, (PointerInputEventHandler) obj8);
                    LayoutPolicy measurePolicy2 = BoxLayouts.rememberMeasurePolicy(topStart, false);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap2 = composer.currentCompositionLocalMap();
                    UiModifier materialized2 = Modifiers.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, measurePolicy2, setMeasurePolicy);
                    NodeUpdates.set(composer, localMap2, setLocalMap);
                    // Same node setup as the outer box, with setting and finishing the key hash
                    // done in one helper call.
                    KeyHashes.setKeyHash(keyHash2, composer, setKeyHash, composer);
                    NodeUpdates.set(composer, materialized2, setModifier);
                    // Children of the content node see the captured lifecycleOwner through
                    // LocalLifecycleOwner, with the overlay content lambda rendered inside that
                    // provider.
                    LocalProviders.provide(LifecycleLocals.LocalLifecycleOwner.provides(lifecycleOwner),
                            ComposeHelpers.rememberComposableLambda(1812067007, new OverlayContentLambda(overlayState, 0), composer),
                            composer, 48);
                    // The two ends close the content node and then the outer node, matching the
                    // two startReusableNode calls; dropping one would leave the outer node open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionState actionState = (ActionState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionViews.ActionRow(actionState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 2: {
                TextState textState = (TextState) first;
                String text = (String) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionViews.TextRow(textState, text, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ClickState clickState = (ClickState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ClickViews.ClickableItem(clickState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ToggleState toggleState = (ToggleState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ToggleViews.ToggleItem(toggleState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 5: {
                DialogState dialogState = (DialogState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogViews.Dialog(dialogState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 6: {
                UiModifier modifier = (UiModifier) first;
                BannerState bannerState = (BannerState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BannerViews.Banner(modifier, bannerState, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 function = (Function1) first;
                ReadableState formState = (MutableStateHolder) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // colors and enabled are both read from the current FormState in the holder;
                    // the click callback wrapping function is rebuilt only when function is a
                    // different instance.
                    ThemeColors colors = ((FormState) formState.getValue()).colors;
                    boolean enabled = ((FormState) formState.getValue()).enabled;
                    boolean changedFunction = composer.changedInstance(function);
                    Object obj3 = composer.rememberedValue();
                    if (changedFunction || obj3 == empty) {
                        obj3 = new ClickLambda(9, function);
                        composer.updateRememberedValue(obj3);
                    }
                    FormViews.Header(colors, enabled, (Function0) obj3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UiModifier modifier = (UiModifier) first;
                ThemeColors themeColors = (ThemeColors) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FormViews.Body(modifier, themeColors, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 9: {
                FormState formState = (FormState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FormContent.Content(formState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ItemFilter itemFilter = (ItemFilter) first;
                ItemAdapter itemAdapter = (ItemAdapter) second;
                // Unlike the composable branches, obj is the target index and obj2 the item, so
                // this branch is a plain index-and-item callback.
                int index = (Integer) obj;
                ListItem listItem = (ListItem) obj2;
                // only items whose key is not known yet are inserted
                if (!itemFilter.seenKeys.contains(listItem.key)) {
                    itemAdapter.insert(index, listItem);
                    // A change signal follows each accepted insert; an item whose key is already
                    // in seenKeys produces neither an insert nor a signal.
                    itemAdapter.changes.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UiModifier modifier = (UiModifier) first;
                ListState listState = (ListState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListViews.List(modifier, listState, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 12: {
                CardState2 cardState = (CardState2) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CardViews.Card(cardState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 13: {
                SheetState sheetState = (SheetState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SheetViews.Sheet(sheetState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 14: {
                BadgeState badgeState = (BadgeState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeViews.Badge(badgeState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 15: {
                SwitchState switchState = (SwitchState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SwitchViews.Switch(switchState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 16: {
                FieldState fieldState = (FieldState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FieldViews.Field(fieldState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 17: {
                UiModifier modifier = (UiModifier) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SlotViews.Slot(modifier, content, composer, ChangedFlags.update(391));
                return Unit.INSTANCE;
            }
            case 18: {
                UiModifier modifier = (UiModifier) first;
                ImageState imageState = (ImageState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ImageViews.Image(modifier, imageState, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 19: {
                ContentSlot contentSlot = (ContentSlot) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                contentSlot.render(content, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 20: {
                String str = (String) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changedText = composer.changedInstance(str);
                    Object obj3 = composer.rememberedValue();
                    if (changedText || obj3 == empty) {
                        obj3 = new SemanticsLambda(str, 0);
                        composer.updateRememberedValue(obj3);
                    }
                    // The semantics block is built from str and rebuilt when str is a different
                    // instance; the box holding it is aligned top-start.
                    UiModifier modifier = SemanticsModifiers.semantics(modifierRoot, false, (Function1) obj3);
                    LayoutPolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(UiNodeDefaults.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, measurePolicy, UiNodeDefaults.SET_MEASURE_POLICY);
                    NodeUpdates.set(composer, localMap, UiNodeDefaults.SET_LOCAL_MAP);
                    NodeUpdates.set(composer, keyHash, UiNodeDefaults.SET_KEY_HASH);
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.set(composer, materialized, UiNodeDefaults.SET_MODIFIER);
                    // content is emitted as the only child of this box, and end(true) then closes
                    // the node opened above.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // measures the content subcomposed with the incoming constraints
                LayoutPolicy layoutPolicy = (LayoutPolicy) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                SubcomposeScope scope = (SubcomposeScope) obj;
                ConstraintsBox constraints = (ConstraintsBox) obj2;
                // Pairs the subcompose scope with the raw constraints value of this measure pass.
                ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
                Unit unit = Unit.INSTANCE;
                // The three-argument constructor sets caseId 22, so the subcomposed content runs
                // the case 22 branch with content and this constraintsScope as its captured pair.
                ComposeLambda2 lambda = new ComposeLambda2(22, content, constraintsScope);
                // Unit is the subcompose slot id, so every measure pass reuses the same slot; the
                // resulting measurables go to layoutPolicy together with the same constraints
                // value.
                return layoutPolicy.measure(scope, scope.subcompose(unit, new ComposableLambdaImpl(lambda, true, -431986394)), constraints.value);
            }
            case 22: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                ConstraintsScope constraintsScope = (ConstraintsScope) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // content runs with constraintsScope, so it sees the constraints of the
                    // measure pass that created this instance.
                    content.invokeScoped(constraintsScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                BottomBarState bottomBarState = (BottomBarState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BottomBarViews.BottomBar(bottomBarState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 24: {
                NavState navState = (NavState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NavViews.Nav(navState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 25: {
                TabState tabState = (TabState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TabViews.Tab(tabState, function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 26: {
                UiModifier modifier = (UiModifier) first;
                ProgressState2 progressState = (ProgressState2) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProgressViews.Progress(modifier, progressState, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 27: {
                SegmentedState segmentedState = (SegmentedState) first;
                Function1 function = (Function1) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false, so this is the same test as in the other masked branches: the second
                // argument is false only when the low two bits equal 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The row spans the full width at fraction 1.0 and gets the segment items, the
                    // selected value and the callback.
                    SegmentViews.SegmentRow(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), segmentedState.items, segmentedState.selected, function, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                UiModifier modifier = (UiModifier) first;
                AvatarState avatarState = (AvatarState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AvatarViews.Avatar(modifier, avatarState, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            default: {
                ButtonUiState buttonUiState = (ButtonUiState) first;
                ButtonActions buttonActions = (ButtonActions) second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each state gets its own replace group with a distinct key, so moving from
                    // one state to another replaces the previous branch's slots instead of reusing
                    // them. States carrying data are matched by instanceof and singleton states by
                    // equals.
                    if (buttonUiState instanceof ButtonLoading) {
                        composer.startReplaceGroup(-376759336);
                        ButtonBinderUi.Loading(((ButtonLoading) buttonUiState).value, composer, 0);
                        composer.end(false);
                    } else if (buttonUiState instanceof ButtonIcon) {
                        composer.startReplaceGroup(-376756423);
                        // The accent colour is read from LocalColors during composition, so this
                        // icon label follows the theme provided above it.
                        ButtonBinderUi.IconLabel(2131231339, null, ((ButtonIcon) buttonUiState).label, LabelPlacement.COMPACT, 4.0F, 56.0F,
                                ((AppColors) composer.consume(ThemeLocals.LocalColors)).accent, 3, composer, 224304, 0);
                        composer.end(false);
                    } else if (buttonUiState.equals(ButtonDefault.INSTANCE)) {
                        composer.startReplaceGroup(-376741680);
                        ButtonBinderUi.Placeholder(0, composer);
                        composer.end(false);
                    } else if (buttonUiState.equals(ButtonDivider.INSTANCE)) {
                        composer.startReplaceGroup(-376739057);
                        // The divider colour from LocalColors is wrapped in a ColorBox and passed
                        // as the second argument, where the other icon labels pass null.
                        long dividerColor = ((AppColors) composer.consume(ThemeLocals.LocalColors)).divider;
                        ButtonBinderUi.IconLabel(2131231156, new ColorBox(dividerColor), StringResources.get(2131887151, composer), LabelPlacement.COMPACT,
                                4.0F, 0.0F, 0L, 0, composer, 27648, 224);
                        composer.end(false);
                    } else if (buttonUiState.equals(ButtonWarning.INSTANCE)) {
                        composer.startReplaceGroup(-376727424);
                        ButtonBinderUi.IconLabel(2131231162, null, StringResources.get(2131887556, composer), LabelPlacement.REGULAR, 14.0F, 52.0F, 0L, 0,
                                composer, 224304, 192);
                        composer.end(false);
                    } else if (buttonUiState.equals(ButtonInfo2.INSTANCE)) {
                        composer.startReplaceGroup(-376715398);
                        ButtonBinderUi.IconLabel(2131231341, null, StringResources.get(2131886308, composer), LabelPlacement.REGULAR, 4.0F, 0.0F, 0L, 0,
                                composer, 27696, 224);
                        composer.end(false);
                    } else if (buttonUiState.equals(ButtonAction.INSTANCE)) {
                        composer.startReplaceGroup(-376704524);
                        // The callback is a bound reference to performAction on buttonActions,
                        // rebuilt only when buttonActions is a different instance, so the button
                        // gets the same callback object across recompositions.
                        boolean changedActions = composer.changedInstance(buttonActions);
                        Object obj3 = composer.rememberedValue();
                        if (changedActions || obj3 == empty) {
                            MethodRef methodRef = new MethodRef(0, buttonActions, ButtonActionModel.class, "performAction", "performAction()V", 0, 8);
                            composer.updateRememberedValue(methodRef);
                            obj3 = methodRef;
                        }
                        ButtonBinderUi.ActionButton((Function0) (CallableRef) obj3, composer, 0);
                        composer.end(false);
                    } else if (buttonUiState.equals(ButtonDialog.INSTANCE)) {
                        composer.startReplaceGroup(-376699623);
                        String title = StringResources.get(2131886140, composer);
                        String subtitle = StringResources.get(2131886358, composer);
                        LabelPlacement placement = LabelPlacement.COMPACT;
                        boolean changedActions = composer.changedInstance(buttonActions);
                        Object obj3 = composer.rememberedValue();
                        if (changedActions || obj3 == empty) {
                            MethodRef methodRef = new MethodRef(0, buttonActions, ButtonActionModel.class, "performAction", "performAction()V", 0, 9);
                            composer.updateRememberedValue(methodRef);
                            obj3 = methodRef;
                        }
                        ButtonBinderUi.ConfirmButton(title, subtitle, placement, (Function0) (CallableRef) obj3, composer, 3072);
                        composer.end(false);
                    } else if (buttonUiState instanceof ButtonAlert) {
                        composer.startReplaceGroup(-376686374);
                        String title = StringResources.get(2131886137, composer);
                        String subtitle = StringResources.get(2131886135, composer);
                        LabelPlacement placement = LabelPlacement.REGULAR;
                        boolean changedActions = composer.changedInstance(buttonActions);
                        Object obj3 = composer.rememberedValue();
                        if (changedActions || obj3 == empty) {
                            MethodRef methodRef = new MethodRef(0, buttonActions, ButtonActionModel.class, "performAction", "performAction()V", 0, 10);
                            composer.updateRememberedValue(methodRef);
                            obj3 = methodRef;
                        }
                        ButtonBinderUi.ConfirmButton(title, subtitle, placement, (Function0) (CallableRef) obj3, composer, 3072);
                        composer.end(false);
                    } else {
                        // A state that matched no check above and is not ButtonCancel throws the
                        // exception from Groups.invalidBranch, so a new state type needs its own
                        // branch before this point.
                        if (!buttonUiState.equals(ButtonCancel.INSTANCE)) {
                            throw Groups.invalidBranch(-376758413, composer, false);
                        }
                        composer.startReplaceGroup(-376672557);
                        boolean changedActions = composer.changedInstance(buttonActions);
                        Object obj3 = composer.rememberedValue();
                        if (changedActions || obj3 == empty) {
                            MethodRef methodRef = new MethodRef(0, buttonActions, ButtonActionModel.class, "performAction", "performAction()V", 0, 11);
                            composer.updateRememberedValue(methodRef);
                            obj3 = methodRef;
                        }
                        ButtonBinderUi.CancelButton((Function0) (CallableRef) obj3, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The three-argument form stores its int directly as caseId; case 21 uses it to build the case
     * 22 instance.
     */
    public ComposeLambda2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }
}
