/*
 * Builds two UI screens and their loading placeholders as static composable functions that write
 * into a UiComposer. The first screen shows an address, a title field, a pair of reaction buttons,
 * captions, a comment area and review buttons; the second steps through profile sections with a
 * progress bar and animated content. Each function opens a restart group and merges the caller's
 * flags with its own per-argument change checks into a dirty mask. It then either emits its layout
 * nodes or skips to the group end. AutoDestContent turns every input into a remembered callback
 * built around onAction, and hands one ValidationResult to both DislikeButton and LikeButton. When
 * the composer returns a restart scope, each function installs a restarter that keeps its
 * arguments and the caller's flags so it can be run again alone.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract and made only of static members, so it serves as a holder. Each composable function
 * here takes the UiComposer and an int flags word as its last two parameters, and the flags carry
 * the caller's change information for the arguments.
 */
public abstract class BadgeBinder {
    /**
     * Created once in the static initializer and shared by every user, so the same ComposableBlock
     * instance is handed out on every composition instead of being rebuilt.
     */
    public static final ComposableBlock reviewTransition;
    /**
     * Built the same way as reviewTransition, but around an IndexedComposableLambda and with its
     * own fixed key.
     */
    public static final ComposableBlock defaultTransition;

    static {
        // Both blocks exist from class initialization onward, before any function here runs. Each
        // pairs a lambda object with the false flag and a distinct integer key.
        ComposableLambdaSwitch composableLambdaSwitch = new ComposableLambdaSwitch(22);
        reviewTransition = new ComposableBlock(composableLambdaSwitch, false, 119841791);
        IndexedComposableLambda indexedComposableLambda = new IndexedComposableLambda(0);
        defaultTransition = new ComposableBlock(indexedComposableLambda, false, -581568141);
    }

    /**
     * Emits the whole screen for one BadgeState. An outer focusable column clears focus on tap and
     * holds a header row with the title and close button. Below it, a scrolling body holds the
     * address row, title field, reaction buttons, captions, comment area and review buttons.
     * Nothing is stored locally except remembered callbacks and the scroll state, so every value
     * shown is read from state on each pass.
     */
    public static final void AutoDestContent(BadgeState state, Function1 onAction, UiComposer composer, int flags) {
        // Calling getClass on a null reference throws NullPointerException, so both arguments fail
        // fast here before any group is opened on the composer.
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(645516883);
        // Packs one change state per argument. state uses 4 when changedInstance reports a new
        // instance and 2 when it is the same; onAction uses 32 or 16. These are ORed onto the
        // caller's flags, so any bits the caller already set stay set.
        int dirty = flags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the two same-bits. It equals 18 only when state is the
        // same (2), onAction is the same (16) and bit 0 is clear. Example: both unchanged gives 2
        // + 16 = 18, so the body may be skipped; a new onAction gives 2 + 32, which masks to 2, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The focus controller is read from the composition local at this position, so it is
            // whichever controller is provided above this screen.
            FocusController focusController = (FocusController) composer.consume(UiLocals.localFocusController);
            ModifierRoot base = ModifierRoot.INSTANCE;
            // Full width with a minimum height of 580, where NaN is passed as the upper bound of
            // heightIn. The result is then made focusable.
            UiModifier focusableModifier = UiKit.focusable(Sizing.heightIn(Sizing.fillMaxWidth(base, 1.0F), 580.0F, Float.NaN), true, null);
            Unit unit = Unit.INSTANCE;
            // changedInstance is called on every pass at this same position, before the
            // rememberedValue read. A different controller instance makes the code build a new
            // ClearFocusOnTap.
            boolean focusChanged = composer.changedInstance(focusController);
            Object clearFocusHandler = composer.rememberedValue();
            // marker of a slot that holds no remembered value yet
            Theme empty = Slots.EMPTY;
            // The handler is built on the first pass, when the slot is empty, or when the
            // controller changed. Otherwise the remembered instance is reused, so the handler's
            // identity stays stable across recompositions.
            if (focusChanged || clearFocusHandler == empty) {
                clearFocusHandler = new ClearFocusOnTap(focusController, 0);
                composer.updateRememberedValue(clearFocusHandler);
            }
            // Unit is the key argument, so the only input that varies between passes is the
            // remembered handler instance.
            UiModifier screenModifier = PointerInputs.pointerInput(focusableModifier, unit, (PointerInputEventHandler) clearFocusHandler);
            VerticalArrangement top = Layouts.arrangeTop;
            HorizontalAlignment start = UiAnchors.alignStart;
            // Measure policy for the outer column, with children stacked from the top and aligned
            // to the start.
            ColumnPolicy screenPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            // compoundKeyHash is a long. Long.hashCode folds it into the int that the setKeyHash
            // setter stores on the node created below.
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap screenLocals = composer.currentCompositionLocalMap();
            UiModifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            UiNode.Companion.getClass();
            // Every layout node in this file follows the same steps. First comes
            // startReusableNode. Then createNode runs when the composer is inserting new content,
            // or useNode reuses the node already in place. Next come the measure policy, locals,
            // key hash and modifier setters, then the children, and finally endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAnchors.setMeasurePolicy;
            // The setters run in the same order for every node in this file: measure policy,
            // locals, key hash, then modifier.
            NodeUpdater.set(composer, screenPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiAnchors.setLocals;
            NodeUpdater.set(composer, screenLocals, setLocals);
            Integer screenHashBoxed = screenHash;
            NodeSetter setKeyHash = UiAnchors.setKeyHash;
            NodeUpdater.set(composer, screenHashBoxed, setKeyHash);
            // syncKeyHash follows the key-hash set and comes before the modifier is applied.
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAnchors.setModifier;
            NodeUpdater.set(composer, screenMaterialized, setModifier);
            // A 22-tall gap sits above the header row inside the outer column.
            Spacers.Spacer(composer, Sizing.height(base, 22.0F));
            // The header row fills the width with 16 of padding from paddingSymmetricDefaults. Its
            // children run from the start and are aligned to the top.
            UiModifier headerModifier = Sizing.fillMaxWidth(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 1.0F);
            HorizontalArrangement rowStart = Layouts.arrangeStart;
            VerticalAlignment rowTop = UiAnchors.alignTop;
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(rowStart, rowTop, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            // KeyHashHelper.apply sits where the outer column had the separate set and syncKeyHash
            // steps. Every inner node in this file uses this shorter form.
            KeyHashHelper.apply(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            String titleText = ResourceStrings.get(2131887365, composer);
            TextStyleSpec titleStyle = Theme.typography(composer).title;
            Texts.Text(titleText, null, Theme.colors(composer).headerText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // A spacer with weight 1 and fill takes all the width the title leaves over, which
            // pushes the close button to the end of the row.
            Spacers.Spacer(composer, rowScope.weight(1.0F, base, true));
            // Keeps only onAction's bits of dirty (0x70). The result is exactly 32 when onAction
            // was reported changed. Example: dirty 34 (state same at 2, onAction changed at 32)
            // masks to 32, so every callback below that holds onAction is rebuilt on that pass.
            int actionFlags = dirty & 0x70;
            Object closeCallback = composer.rememberedValue();
            // The callback is built on the first pass or when onAction changed. If the check were
            // dropped, the remembered callback would keep holding the previous onAction.
            if (actionFlags == 32 || closeCallback == empty) {
                closeCallback = new ActionCallback(5, onAction);
                composer.updateRememberedValue(closeCallback);
            }
            TopBarIcons.CloseButton(0, 1, composer, null, (Function0) closeCallback);
            // Closes the header row node. true is used for node groups in this file, while false
            // closes replace groups.
            composer.endGroup(true);
            // The body column fills the width, scrolls vertically with a remembered scroll state,
            // and gets 16 of padding. Because the padding is applied after verticalScroll, it lies
            // inside the scrolling area.
            UiModifier contentModifier = Layouts.paddingSymmetricDefaults(Scrolling.verticalScroll(Sizing.fillMaxWidth(base, 1.0F), Scrolling.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentCompositionLocalMap();
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            KeyHashHelper.apply(contentHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            Spacers.Spacer(composer, Sizing.height(base, 22.0F));
            // The address row is full width, with 20 of padding from paddingDefaults.
            UiModifier addressRowModifier = Sizing.fillMaxWidth(Layouts.paddingDefaults(base, 0.0F, 0.0F, 20.0F, 0.0F, 11), 1.0F);
            RowPolicy addressRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, rowTop, composer, 0);
            int addressRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap addressRowLocals = composer.currentCompositionLocalMap();
            UiModifier addressRowMaterialized = ModifierMaterializer.materialize(composer, addressRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, addressRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, addressRowLocals, setLocals);
            KeyHashHelper.apply(addressRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, addressRowMaterialized, setModifier);
            // The icon is fixed at 16 tall. Its description string and tint do not depend on the
            // state.
            Icons.Icon(Painters.painterResource(2131231239, 0, composer), "AutoDest address", Sizing.height(base, 16.0F), Theme.colors(composer).iconTint, composer, 440, 0);
            // isLoading and validation are read once here. validation is used further down by both
            // reaction buttons.
            boolean isLoading = state.isLoading;
            ValidationResult validation = state.validation;
            // While loading, a 40-tall shimmer with the same weight and padding as the address
            // text holds its place. The row therefore keeps the same layout when the text replaces
            // it.
            if (isLoading) {
                // Each branch opens a replace group with its own key. This keeps the shimmer's
                // slots and the text's slots from being matched to each other when isLoading
                // flips.
                composer.startReplaceGroup(92615736);
                ComposeExtras.ShimmerBlock(5.0F, Sizing.requiredHeight(rowScope.weight(1.0F, Layouts.paddingDefaults(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), true), 40.0F), true, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(93020317);
                String address = state.address;
                // A null address still opens and closes an empty group, so nothing is drawn and
                // the branch keeps its own group in the slot table.
                if (address == null) {
                    composer.startReplaceGroup(93020316);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(93020317);
                    UiModifier addressModifier = rowScope.weight(1.0F, Layouts.paddingDefaults(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), true);
                    TextStyleSpec bodyStyle = Theme.typography(composer).body;
                    Texts.Text(address, addressModifier, Theme.colors(composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Ends the address row node (true, as for other node groups) and passes 22 for the gap
            // that separates it from the title field.
            ComposeExtras.endGroupWithSpacer(composer, true, base, 22.0F, composer);
            String titleLabel = ResourceStrings.get(2131886538, composer);
            String title = state.title;
            boolean titleLoading = state.isLoading;
            // A new KeyboardConfig is built on every pass. Unlike the callbacks, it is not
            // remembered.
            KeyboardConfig titleKeyboard = new KeyboardConfig(0, 0, 126);
            Object titleChange = composer.rememberedValue();
            if (actionFlags == 32 || titleChange == empty) {
                // TextChangeCallback is given onAction and, like the other callbacks, is rebuilt
                // only when onAction is reported changed.
                titleChange = new TextChangeCallback(29, onAction);
                composer.updateRememberedValue(titleChange);
            }
            // No text state is remembered in this function; the field receives state.title and
            // state.isLoading on every pass.
            Inputs.LabeledTextField(titleLabel, title, 50, null, titleLoading, null, 0L, titleKeyboard, (Function1) titleChange, composer, 12583296, 104);
            // The row gets Max intrinsic height and both buttons below use fillMaxHeight. Together
            // these make both buttons as tall as the taller one.
            UiModifier reactionRowModifier = ModifierExtras.intrinsicHeight(LayoutHelpers.spacerThenFillMaxWidth(base, 16.0F, composer, base, 1.0F), IntrinsicSizeMode.Max);
            RowPolicy reactionRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, rowTop, composer, 0);
            int reactionRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap reactionRowLocals = composer.currentCompositionLocalMap();
            UiModifier reactionRowMaterialized = ModifierMaterializer.materialize(composer, reactionRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, reactionRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, reactionRowLocals, setLocals);
            KeyHashHelper.apply(reactionRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, reactionRowMaterialized, setModifier);
            // Weight 1 on each of the two buttons splits the row into halves. Each button gets 4
            // of padding from paddingDefaults and fills the row height.
            UiModifier dislikeModifier = Sizing.fillMaxHeight(rowScope.weight(1.0F, Layouts.paddingDefaults(base, 0.0F, 0.0F, 4.0F, 0.0F, 11), true), 1.0F);
            // The non-short-circuit | makes changedInstance run on every pass, even when onAction
            // changed. If || skipped the call, the slot it records into would shift and the
            // remembered values after it would no longer line up.
            boolean dislikeChanged = composer.changedInstance(focusController) | actionFlags == 32;
            Object dislikeClick = composer.rememberedValue();
            if (dislikeChanged || dislikeClick == empty) {
                // ReactionClick gets the focus controller along with onAction. Its last argument
                // is 0 here and 1 for the like button.
                dislikeClick = new ReactionClick(focusController, onAction, 0);
                composer.updateRememberedValue(dislikeClick);
            }
            // Both reaction buttons receive the same validation value, and each derives its own
            // icon, background and label colors from it.
            DislikeButton(dislikeModifier, validation, (Function0) dislikeClick, composer, 0);
            UiModifier likeModifier = Sizing.fillMaxHeight(rowScope.weight(1.0F, Layouts.paddingDefaults(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), true), 1.0F);
            boolean likeChanged = composer.changedInstance(focusController) | actionFlags == 32;
            Object likeClick = composer.rememberedValue();
            if (likeChanged || likeClick == empty) {
                likeClick = new ReactionClick(focusController, onAction, 1);
                composer.updateRememberedValue(likeClick);
            }
            LikeButton(likeModifier, validation, (Function0) likeClick, composer, 0);
            // Ends the reaction row node and passes 22 for the gap after it.
            ComposeExtras.endGroupWithSpacer(composer, true, base, 22.0F, composer);
            UiModifier captionRowModifier = Sizing.fillMaxWidth(base, 1.0F);
            RowPolicy captionRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, rowTop, composer, 0);
            int captionRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap captionRowLocals = composer.currentCompositionLocalMap();
            UiModifier captionRowMaterialized = ModifierMaterializer.materialize(composer, captionRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, captionRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, captionRowLocals, setLocals);
            KeyHashHelper.apply(captionRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, captionRowMaterialized, setModifier);
            // The caption row holds two texts side by side in the caption style. The first uses
            // the body color; the second has 2 of padding and the caption color.
            Texts.Text(ResourceStrings.get(2131887362, composer), null, Theme.colors(composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption,
                    composer, 0, 0, 131066);
            Texts.Text(ResourceStrings.get(2131887361, composer), Layouts.paddingDefaults(base, 2.0F, 0.0F, 0.0F, 0.0F, 14), Theme.colors(composer).captionText, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, Theme.typography(composer).caption, composer, 48, 0, 131064);
            ComposeExtras.endGroupWithSpacer(composer, true, base, 12.0F, composer);
            UiModifier commentModifier = Sizing.fillMaxWidth(base, 1.0F);
            // The comment area shows state.partnerSupportMessage with no decoration style. Its
            // change callback is rebuilt only when onAction changes.
            String comment = state.partnerSupportMessage;
            FieldStyle fieldStyle = FieldStyle.None;
            KeyboardConfig commentKeyboard = new KeyboardConfig(0, 0, 126);
            Object commentChange = composer.rememberedValue();
            if (actionFlags == 32 || commentChange == empty) {
                commentChange = new CommentChangeCallback(0, onAction);
                composer.updateRememberedValue(commentChange);
            }
            TextAreas.TextArea(commentModifier, comment, null, null, 5000, null, null, fieldStyle, null, commentKeyboard, null, null, 160.0F, false, (Function1) commentChange,
                    composer, 817913862, 3456, 3436);
            Spacers.Spacer(composer, Sizing.height(base, 22.0F));
            // Only ReviewStatus.NewReview gives a single full-width primary button. Any other
            // status, including null, gets the two-button row.
            if (state.reviewStatus == ReviewStatus.NewReview) {
                composer.startReplaceGroup(-59106303);
                String reviewText = ResourceStrings.get(2131887419, composer);
                UiModifier reviewModifier = Sizing.fillMaxWidth(base, 1.0F);
                boolean isReviewSelected = state.isReviewSelected;
                boolean areReviewButtonsEnabled = state.areReviewButtonsEnabled;
                Object reviewClick = composer.rememberedValue();
                if (actionFlags == 32 || reviewClick == empty) {
                    reviewClick = new ActionCallback(2, onAction);
                    composer.updateRememberedValue(reviewClick);
                }
                // The selected and enabled flags come straight from the state, so the button
                // changes only when a new state arrives.
                UiKit.PrimaryButton(reviewText, reviewModifier, isReviewSelected, areReviewButtonsEnabled, 46.0F, 0L, (Function0) reviewClick, composer, 24624, 32);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-58662073);
                // Inside the row, two buttons with weight 1 each split the width evenly, and each
                // gets 8 of padding from paddingDefaults.
                UiModifier buttonsRowModifier = Sizing.fillMaxWidth(base, 1.0F);
                RowPolicy buttonsRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, rowTop, composer, 0);
                int buttonsRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap buttonsRowLocals = composer.currentCompositionLocalMap();
                UiModifier buttonsRowMaterialized = ModifierMaterializer.materialize(composer, buttonsRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, buttonsRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, buttonsRowLocals, setLocals);
                KeyHashHelper.apply(buttonsRowHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, buttonsRowMaterialized, setModifier);
                String secondaryText = ResourceStrings.get(2131886239, composer);
                UiModifier secondaryModifier = rowScope.weight(1.0F, Layouts.paddingDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), true);
                Object secondaryClick = composer.rememberedValue();
                // The two buttons use separate remembered callbacks with different first arguments
                // to ActionCallback. Both are rebuilt on an onAction change.
                if (actionFlags == 32 || secondaryClick == empty) {
                    secondaryClick = new ActionCallback(3, onAction);
                    composer.updateRememberedValue(secondaryClick);
                }
                UiKit.SecondaryButton(secondaryText, secondaryModifier, false, false, 0.0F, 0L, (Function0) secondaryClick, composer, 0, 60);
                String primaryText = ResourceStrings.get(2131887392, composer);
                UiModifier primaryModifier = rowScope.weight(1.0F, Layouts.paddingDefaults(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), true);
                boolean isReviewSelected = state.isReviewSelected;
                boolean areReviewButtonsEnabled = state.areReviewButtonsEnabled;
                Object primaryClick = composer.rememberedValue();
                if (actionFlags == 32 || primaryClick == empty) {
                    primaryClick = new ActionCallback(4, onAction);
                    composer.updateRememberedValue(primaryClick);
                }
                // Only the accent button receives isReviewSelected and areReviewButtonsEnabled.
                // The secondary button is passed false in both of those positions.
                UiKit.AccentButton(primaryText, primaryModifier, isReviewSelected, areReviewButtonsEnabled, 0.0F, 0L, (Function0) primaryClick, composer, 0, 48);
                // Closes the buttons row node first, then the replace group of this branch, in the
                // reverse order of opening.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the scrolling body column, then the outer screen column. With the ends above,
            // every startReusableNode in this method has its own endGroup(true).
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // This is the skipped pass: the composer moves past this group's stored content and
            // leaves the existing nodes as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to keep. Otherwise the scope gets a
        // ScreenRestarter holding the caller's flags and both arguments, so this function can be
        // called again on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestarter(flags, 14, state, onAction);
        }
    }

    /**
     * Draws a rounded, clickable row with an icon and a label. The background, icon color and
     * label color each animate toward a color picked from validation. A remembered pressed flag
     * scales the icon toward 1.2, and a LaunchedEffect keyed on that flag restarts whenever it
     * changes. Clicks go through a PressCallback that holds onClick and the pressed flag.
     */
    public static final void DislikeButton(UiModifier modifier, ValidationResult validation, Function0 onClick, UiComposer composer, int flags) {
        composer.startRestartGroup(921953526);
        // Records three change states. modifier uses changed (4 or 2). validation uses changedInt
        // on its ordinal (32 or 16), so equal enum values count as unchanged. onClick uses
        // changedInstance (256 or 128).
        int dirty = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(validation.ordinal()) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the three same-bits. It equals 146 only when all three
        // arguments are reported the same, since 2 + 16 + 128 = 146; only then may the body be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The pressed flag is created once with no keys, so it survives recompositions and
            // changes to modifier, validation or onClick.
            Object pressedState = composer.rememberedValue();
            Theme empty = Slots.EMPTY;
            if (pressedState == empty) {
                pressedState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedState);
            }
            MutableValue pressed = (MutableValue) pressedState;
            // The target scale is 1.2 while pressed and 1.0 otherwise, and animateFloat moves the
            // icon's scale toward it.
            AnimatedValue scale = FloatAnimations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 1.2F : 1.0F, null, "dislike button scale", null,
                    composer, 3072, 22);
            // Icon color by raw ordinal: 0 gives mutedIcon, 1 gives negative, 2 gives iconTint.
            // Any other ordinal throws through unexpectedBranch, so a ValidationResult with a
            // fourth constant would throw here.
            int ordinal = validation.ordinal();
            long iconColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeExtras.unexpectedBranch(1234085753, composer, false);
                    }
                    // Each color choice sits in its own replace group, so the theme read in one
                    // branch never shares slots with another branch.
                    composer.startReplaceGroup(1234087998);
                    iconColor = Theme.colors(composer).iconTint;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1234090085);
                    iconColor = Theme.colors(composer).negative;
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1234092253);
                iconColor = Theme.colors(composer).mutedIcon;
                composer.endGroup(false);
            }
            AnimatedValue iconColorValue = ColorAnimations.animateColor(iconColor, null, "Dislike icon color animation", composer, 384, 10);
            // The mapping table turns the ordinal into a case number. Only case 2 gets
            // negativeBackground and a negative label; every other case gets neutralBackground and
            // an iconTint label.
            int[] mappings = ReactionWhenMappings.$SwitchMap$unnamed$ValidationResult;
            long backgroundColor;
            switch (mappings[validation.ordinal()]) {
                case 2:
                    composer.startReplaceGroup(1234098859);
                    backgroundColor = Theme.colors(composer).negativeBackground;
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(1234100805);
                    backgroundColor = Theme.colors(composer).neutralBackground;
                    composer.endGroup(false);
                    break;
            }
            // Because animateColor moves toward the chosen color, a change in validation fades the
            // background instead of switching it at once.
            AnimatedValue backgroundValue = ColorAnimations.animateColor(backgroundColor, null, "Dislike background color animation", composer, 384, 10);
            long labelColor;
            switch (mappings[validation.ordinal()]) {
                case 2:
                    composer.startReplaceGroup(1234107653);
                    labelColor = Theme.colors(composer).negative;
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(1234109406);
                    labelColor = Theme.colors(composer).iconTint;
                    composer.endGroup(false);
                    break;
            }
            AnimatedValue labelColorValue = ColorAnimations.animateColor(labelColor, null, "Dislike icon color animation", composer, 384, 10);
            // The current animated background is read as a packed long and drawn under a radius-10
            // shape. heightIn sets a minimum of 40, with NaN passed as the maximum.
            long background = ((ColorValue) backgroundValue.getValue()).packed;
            CornerShape shape = Shapes.rounded(10.0F);
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier backgroundModifier = Sizing.heightIn(ModifierExtras.background(base, background, shape), 40.0F, Float.NaN);
            Object pressCallback = composer.rememberedValue();
            // Bits 7 to 9 (0x380) hold onClick's change state, and 256 means changed, so a new
            // onClick rebuilds PressCallback. The pressed state object is the same instance on
            // every pass, so it is not checked.
            if ((dirty & 0x380) == 256 || pressCallback == empty) {
                pressCallback = new PressCallback(onClick, pressed, 1);
                composer.updateRememberedValue(pressCallback);
            }
            // The caller's modifier comes first, followed by the background, click handling and 12
            // by 8 padding. Because the padding comes after clickable, it lies inside both the
            // click area and the background.
            UiModifier buttonModifier = modifier.then(Layouts.paddingSymmetric(UiHelpers.clickable(backgroundModifier, false, null, (Function0) pressCallback, 15), 12.0F, 8.0F));
            VerticalAlignment centerVertically = UiAnchors.alignCenterVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.arrangeCenter, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, UiAnchors.setMeasurePolicy);
            NodeUpdater.set(composer, locals, UiAnchors.setLocals);
            NodeUpdater.set(composer, keyHash, UiAnchors.setKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(composer, materialized, UiAnchors.setModifier);
            PainterRef icon = Painters.painterResource(2131231183, 0, composer);
            // The same animated value scales both axes, so the icon keeps its proportions while it
            // grows.
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Icons.Icon(icon, "Dislike autodest", GraphicsModifiers.scale(base, scaleValue, scaleValue), ((ColorValue) iconColorValue.getValue()).packed, composer, 56, 0);
            String label = ResourceStrings.get(2131887363, composer);
            UiModifier labelModifier = Layouts.paddingDefaults(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            long labelColorPacked = ((ColorValue) labelColorValue.getValue()).packed;
            TextStyleSpec tagStyle = Theme.typography(composer).tag;
            // The label auto-sizes from 10 sp up to the tag style's own font size, in 0.25 sp
            // steps.
            long minFontSize = TextUnits.sp(10);
            long maxFontSize = Theme.typography(composer).tag.spanStyle.fontSize;
            long stepSize = TextUnits.spDecimal(0.25);
            Texts.Text(label, labelModifier, labelColorPacked, new AutoSizeSpec(minFontSize, maxFontSize, stepSize), 0L, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, null, tagStyle, composer, 48, 24960, 109552);
            composer.endGroup(true);
            // The pressed value is read as a Boolean and null-checked with getClass before it
            // becomes the effect key.
            Boolean isPressed = (Boolean) pressed.getValue();
            isPressed.getClass();
            // The effect body is remembered once. LaunchedEffect restarts it whenever the key
            // passed in differs from the one on the previous pass, which here means every flip of
            // the pressed flag.
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new ResetPressEffect(pressed, null, 0);
                composer.updateRememberedValue(resetEffect);
            }
            UiHelpers.LaunchedEffect(composer, isPressed, (Function2) resetEffect);
        } else {
            composer.skipToGroupEnd();
        }
        // ReactionButtonRestarter gets the three arguments, the caller's flags and a last argument
        // of 1. LikeButton passes 0 to the same class.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionButtonRestarter(modifier, validation, onClick, flags, 1);
        }
    }

    /**
     * Shows a section-by-section view. The current ProfileSection is kept in saveable state seeded
     * from showGenderFirst. A header image, a progress bar with step text, and animated content
     * for the current section are stacked in a scrolling column. A close button lies over the top
     * end of the enclosing box. A change of section animates both the progress value and the
     * content swap.
     */
    public static final void GenderBirthdayBeggarView(ProfileState state, Function1 onAction, boolean showGenderFirst, UiComposer composer, int flags) {
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(485445629);
        // The state argument is always compared. onAction and showGenderFirst are compared only
        // when the caller left their bits at zero; if the caller already set bits in 0x30 or
        // 0x180, those bits are used as given.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | flags;
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(showGenderFirst) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // showGenderFirst is the input of rememberSaveable, so a different value drops the
            // saved section and asks the provider for a new initial one.
            Object[] saveKeys = {showGenderFirst};
            Object initialSection = composer.rememberedValue();
            Theme empty = Slots.EMPTY;
            // The provider is rebuilt only when showGenderFirst is reported changed (256 under
            // 0x380), so the provider that rememberSaveable calls holds the current value.
            if ((dirty & 0x380) == 256 || initialSection == empty) {
                initialSection = new InitialSectionProvider(showGenderFirst);
                composer.updateRememberedValue(initialSection);
            }
            // The section is kept in saveable state, so it survives a save and restore of the
            // host's state instead of falling back to the initial section.
            MutableValue section = (MutableValue) States.rememberSaveable(saveKeys, (Function0) initialSection, composer, 0);
            Object transitionState = composer.rememberedValue();
            // A separate flag is created once as false. The same instance goes to both the
            // transition spec and the content lambda below.
            if (transitionState == empty) {
                transitionState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(transitionState);
            }
            MutableValue transitionFlag = (MutableValue) transitionState;
            int ordinal = ((ProfileSection) section.getValue()).ordinal();
            // Progress target by section ordinal: 0 gives 0.6, 1 gives 1.0, and anything else
            // gives 0.0. Example: moving from ordinal 0 to ordinal 1 animates the bar from 0.6 up
            // to 1.0.
            AnimatedValue progress = FloatAnimations.animateFloat(ordinal != 0 ? ordinal != 1 ? 0.0F : 1.0F : 0.6F, null, "user info progress", null, composer,
                    3072, 22);
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier boxModifier = Sizing.fillMaxWidth(base, 1.0F);
            // The box aligns its children to the top start. The column is emitted first and the
            // close button second, so the button is drawn over the column.
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(UiAnchors.alignTopStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAnchors.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiAnchors.setLocals;
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxHashBoxed = boxHash;
            NodeSetter setKeyHash = UiAnchors.setKeyHash;
            NodeUpdater.set(composer, boxHashBoxed, setKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAnchors.setModifier;
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // Only the column scrolls, with its own remembered scroll state. The close button sits
            // in the box outside it and stays in place.
            UiModifier columnModifier = Scrolling.verticalScroll(base, Scrolling.rememberScrollState(composer), true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.arrangeTop, UiAnchors.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            KeyHashHelper.apply(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            // Every section except FillProfile shows a header image. Ordinals 0, 1 and 2 each pick
            // a drawable, and any other ordinal passes -1 to painterResource.
            if ((ProfileSection) section.getValue() != ProfileSection.FillProfile) {
                composer.startReplaceGroup(-266382627);
                int headerOrdinal = ((ProfileSection) section.getValue()).ordinal();
                Images.Image(Painters.painterResource(headerOrdinal != 0 ? headerOrdinal != 1 ? headerOrdinal != 2 ? -1 : 2131231342 : 2131231133 : 2131231208,
                        0, composer), null, Sizing.fillMaxWidth(base, 1.0F), null, ImageScales.FILL, 0.0F, null, composer, 25016, 104);
                composer.endGroup(false);
            } else {
                // The empty branch still opens its own replace group, so the two branches never
                // share slots.
                composer.startReplaceGroup(-265794495);
                composer.endGroup(false);
            }
            ProfileSection[] progressSections = new ProfileSection[2];
            progressSections[0] = ProfileSection.Birthday;
            ProfileSection gender = progressSections[1] = ProfileSection.Gender;
            // The progress row appears only while the section is Birthday or Gender. listOf builds
            // the two-item list on each pass just for this check.
            if (Lists.listOf(progressSections).contains((ProfileSection) section.getValue())) {
                // Opens the replace group of this branch together with a 6 spacer. The group is
                // closed by the endGroup(false) that follows the row's endGroup(true).
                LayoutHelpers.startGroupWithSpacer(6.0F, -265585865, composer, composer, base);
                UiModifier progressRowModifier = Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2);
                VerticalAlignment centerVertically = UiAnchors.alignCenterVertically;
                RowPolicy progressRowPolicy = RowPolicies.rowMeasurePolicy(Layouts.arrangeStart, centerVertically, composer, 48);
                int progressRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap progressRowLocals = composer.currentCompositionLocalMap();
                UiModifier progressRowMaterialized = ModifierMaterializer.materialize(composer, progressRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, progressRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, progressRowLocals, setLocals);
                KeyHashHelper.apply(progressRowHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, progressRowMaterialized, setModifier);
                // The provider is rebuilt when the animated value object changes. The indicator
                // receives this function instead of a number and reads the progress through it.
                boolean progressChanged = composer.changed(progress);
                Object progressProvider = composer.rememberedValue();
                if (progressChanged || progressProvider == empty) {
                    progressProvider = new ProgressProvider(progress, 6);
                    composer.updateRememberedValue(progressProvider);
                }
                Function0 progressLambda = (Function0) progressProvider;
                // Padding, then weight 1, lets the bar take the width the step text leaves over.
                // The bar is clipped to a radius-10 shape and held at exactly 8 tall.
                UiModifier indicatorModifier = ModifierExtras.clip(Sizing.requiredHeight(Layouts.paddingDefaults(base, 0.0F, 0.0F, 8.0F, 0.0F, 11).then(new WeightModifier(1.0F, true)), 8.0F), Shapes.rounded(10.0F));
                ThemeLocal colorsLocal = ThemeLocals.colors;
                long progressColor = ((ColorPalette) composer.consume(colorsLocal)).progress;
                long surfaceColor = ((ColorPalette) composer.consume(colorsLocal)).surface;
                Object stopIndicator = composer.rememberedValue();
                if (stopIndicator == empty) {
                    stopIndicator = new StopIndicatorDrawer(0);
                    composer.updateRememberedValue(stopIndicator);
                }
                ProgressIndicators.LinearProgressIndicator(progressLambda, indicatorModifier, progressColor, surfaceColor, 2, 0.0F, (Function1) stopIndicator, composer, 1769472);
                // The step text uses one string for Gender and another for the only other section
                // that reaches this row, Birthday.
                String stepText = ResourceStrings.get((ProfileSection) section.getValue() == gender ? 2131886579 : 2131886578, composer);
                TextStyleSpec stepStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypographyLocals.typography)).body, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0, 0L, null, 16777211);
                Texts.Text(stepText, null, ((ColorPalette) composer.consume(colorsLocal)).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, stepStyle, composer, 0, 0,
                        131066);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-264223167);
                composer.endGroup(false);
            }
            // The section is read once here as AnimatedContent's target. The transition spec is
            // rebuilt when the section state object changes, and it holds both that state and the
            // transition flag.
            ProfileSection currentSection = (ProfileSection) section.getValue();
            boolean sectionChanged = composer.changed(section);
            Object transitionSpec = composer.rememberedValue();
            if (sectionChanged || transitionSpec == empty) {
                transitionSpec = new SectionTransitionSpec(transitionFlag, section, 0);
                composer.updateRememberedValue(transitionSpec);
            }
            // The content lambda is wrapped with a fixed key and holds state, onAction, the
            // section state and the transition flag. AnimatedContent composes it for each target
            // section.
            ModifierExtras.AnimatedContent(currentSection, null, (Function1) transitionSpec, null, "GenderBirthdayBeggarView", null,
                    UiHelpers.composableLambda(-1288697807, new BeggarContent(state, onAction, section, transitionFlag, 1), composer), composer, 1597440, 42);
            // Closes the scrolling column. The close button that follows belongs to the box.
            composer.endGroup(true);
            // The close button is 24 tall with 18 and 12 of padding from paddingDefaults, and is
            // aligned to the top end of the box.
            UiModifier closeModifier = Sizing.height(Layouts.paddingDefaults(base, 0.0F, 18.0F, 12.0F, 0.0F, 9), 24.0F);
            BoxAlignment topEnd = UiAnchors.alignTopEnd;
            UiModifier alignedClose = BoxScopeImpl.INSTANCE.align(closeModifier, topEnd);
            Object closeCallback = composer.rememberedValue();
            // Rebuilt only when onAction is reported changed, that is when dirty masked with 0x70
            // equals 32.
            if ((dirty & 0x70) == 32 || closeCallback == empty) {
                closeCallback = new CloseCallback(21, onAction);
                composer.updateRememberedValue(closeCallback);
            }
            Layouts.IconButton((Function0) closeCallback, alignedClose, false, null, null, BeggarViewLambdas.closeIcon, composer, 1572864, 60);
            // Closes the box node, which ends the function's layout output.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BeggarViewRestarter(state, onAction, showGenderFirst, flags);
        }
    }

    /**
     * Uses the same layout and press handling as DislikeButton, but with a 1.1 target scale and
     * its own colors. The pressed flag goes to a listener on the scale animation instead of to a
     * keyed LaunchedEffect.
     */
    public static final void LikeButton(UiModifier modifier, ValidationResult validation, Function0 onClick, UiComposer composer, int flags) {
        composer.startRestartGroup(805563652);
        // Uses the same change encoding as DislikeButton: modifier 4 or 2, validation ordinal 32
        // or 16, onClick 256 or 128. The 0x93 mask below skips only at 146.
        int dirty = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(validation.ordinal()) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object pressedState = composer.rememberedValue();
            Theme empty = Slots.EMPTY;
            if (pressedState == empty) {
                pressedState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedState);
            }
            MutableValue pressed = (MutableValue) pressedState;
            float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 1.1F : 1.0F;
            Object finishedListener = composer.rememberedValue();
            if (finishedListener == empty) {
                // The listener holds the pressed state and is created once, so the animation
                // always reports to the same flag.
                finishedListener = new ScaleFinishedListener(pressed, 6);
                composer.updateRememberedValue(finishedListener);
            }
            AnimatedValue scale = FloatAnimations.animateFloat(targetScale, null, "like button scale", (Function1) finishedListener, composer, 27648, 6);
            int ordinal = validation.ordinal();
            long iconColor;
            // Icon color by ordinal: 0 gives positiveMuted, 1 gives iconTint, 2 gives positive.
            // Other ordinals throw through unexpectedBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeExtras.unexpectedBranch(1052567401, composer, false);
                    }
                    composer.startReplaceGroup(1052571731);
                    iconColor = Theme.colors(composer).positive;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1052569644);
                    iconColor = Theme.colors(composer).iconTint;
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1052573901);
                iconColor = Theme.colors(composer).positiveMuted;
                composer.endGroup(false);
            }
            AnimatedValue iconColorValue = ColorAnimations.animateColor(iconColor, null, "Like icon color animation", composer, 384, 10);
            int[] mappings = ReactionWhenMappings.$SwitchMap$unnamed$ValidationResult;
            long backgroundColor;
            // Case 1 of the mapping table gets positiveBackground and a positive label. Every
            // other case gets neutralBackground and an iconTint label, which mirrors
            // DislikeButton's handling of case 2.
            switch (mappings[validation.ordinal()]) {
                case 1:
                    composer.startReplaceGroup(1052580473);
                    backgroundColor = Theme.colors(composer).positiveBackground;
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(1052582419);
                    backgroundColor = Theme.colors(composer).neutralBackground;
                    composer.endGroup(false);
                    break;
            }
            AnimatedValue backgroundValue = ColorAnimations.animateColor(backgroundColor, null, "Like background color animation", composer, 384, 10);
            long labelColor;
            switch (mappings[validation.ordinal()]) {
                case 1:
                    composer.startReplaceGroup(1052589171);
                    labelColor = Theme.colors(composer).positive;
                    composer.endGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(1052590924);
                    labelColor = Theme.colors(composer).iconTint;
                    composer.endGroup(false);
                    break;
            }
            AnimatedValue labelColorValue = ColorAnimations.animateColor(labelColor, null, "Like icon color animation", composer, 384, 10);
            long background = ((ColorValue) backgroundValue.getValue()).packed;
            CornerShape shape = Shapes.rounded(10.0F);
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier backgroundModifier = Sizing.heightIn(ModifierExtras.background(base, background, shape), 40.0F, Float.NaN);
            Object pressCallback = composer.rememberedValue();
            if ((dirty & 0x380) == 256 || pressCallback == empty) {
                // Uses the same PressCallback class as DislikeButton, with a last argument of 0
                // instead of 1, and is rebuilt only when onClick changes.
                pressCallback = new PressCallback(onClick, pressed, 0);
                composer.updateRememberedValue(pressCallback);
            }
            UiModifier buttonModifier = modifier.then(Layouts.paddingSymmetric(UiHelpers.clickable(backgroundModifier, false, null, (Function0) pressCallback, 15), 12.0F, 8.0F));
            VerticalAlignment centerVertically = UiAnchors.alignCenterVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.arrangeCenter, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, UiAnchors.setMeasurePolicy);
            NodeUpdater.set(composer, locals, UiAnchors.setLocals);
            NodeUpdater.set(composer, keyHash, UiAnchors.setKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(composer, materialized, UiAnchors.setModifier);
            PainterRef icon = Painters.painterResource(2131231227, 0, composer);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Icons.Icon(icon, "Like autodest", GraphicsModifiers.scale(base, scaleValue, scaleValue), ((ColorValue) iconColorValue.getValue()).packed, composer, 56, 0);
            String label = ResourceStrings.get(2131887364, composer);
            UiModifier labelModifier = Layouts.paddingDefaults(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            long labelColorPacked = ((ColorValue) labelColorValue.getValue()).packed;
            TextStyleSpec tagStyle = Theme.typography(composer).tag;
            long minFontSize = TextUnits.sp(10);
            long maxFontSize = Theme.typography(composer).tag.spanStyle.fontSize;
            long stepSize = TextUnits.spDecimal(0.25);
            Texts.Text(label, labelModifier, labelColorPacked, new AutoSizeSpec(minFontSize, maxFontSize, stepSize), 0L, 0L, null, 0L, 2, false, 1, 0, null, tagStyle, composer, 48, 24960, 110576);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionButtonRestarter(modifier, validation, onClick, flags, 0);
        }
    }

    /**
     * Draws one placeholder row: a 44 by 14 shimmer bar, a 26 by 48 shimmering block clipped to a
     * shape chosen by list position, and a weighted column holding an 80 by 14 bar.
     * AutoDestSkeleton uses it for a three-item list.
     */
    public static final void SkeletonListItem(boolean isFirst, boolean isLast, UiComposer composer, int flags) {
        composer.startRestartGroup(1335950074);
        // isFirst and isLast are compared by value with changedBoolean, giving 4 or 2 and 32 or
        // 16. With equal values for both and bit 0 clear, the 0x13 mask gives 18 and the body may
        // be skipped.
        int dirty = (composer.changedBoolean(isFirst) ? 4 : 2) | flags | (composer.changedBoolean(isLast) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // only the outer ends of the list get rounded corners
            CornerShape shape = isFirst ? Shapes.roundedCorners(13.0F, 13.0F, 0.0F, 0.0F, 12) : isLast ? Shapes.roundedCorners(0.0F, 0.0F, 13.0F, 13.0F, 3) : Shapes.rounded(0.0F);
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier rowModifier = Sizing.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = UiAnchors.alignCenterVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Layouts.arrangeStart, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAnchors.setMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiAnchors.setLocals;
            NodeUpdater.set(composer, rowLocals, setLocals);
            Integer rowHashBoxed = rowHash;
            NodeSetter setKeyHash = UiAnchors.setKeyHash;
            NodeUpdater.set(composer, rowHashBoxed, setKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAnchors.setModifier;
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(base, 44.0F), 14.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.width(base, 8.0F));
            Boxes.Box(GraphicsModifiers.shimmer(ModifierExtras.clip(Sizing.size(base, 26.0F, 48.0F), shape), true), composer, 0);
            Spacers.Spacer(composer, Sizing.width(base, 12.0F));
            // Weight 1 gives the text column the rest of the row after the fixed pieces, which
            // take 44 + 8 + 26 + 12 = 90 units.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.arrangeTop, UiAnchors.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            KeyHashHelper.apply(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(base, 80.0F), 14.0F), true, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SkeletonItemRestarter(flags, 1, isFirst, isLast);
        }
    }

    /**
     * Lays out the loading placeholder in a scrolling column built on the caller's modifier. It
     * has a few shimmer lines, a surface-colored card with a three-item skeleton list and two more
     * bars, then four repeated pairs of lines.
     */
    public static final void AutoDestSkeleton(UiModifier modifier, UiComposer composer, int flags) {
        modifier.getClass();
        composer.startRestartGroup(-1468857615);
        // The modifier is the only argument and is never compared here, so skipping depends only
        // on the caller's flags. flags masked with 3 equal to 2 lets the body be skipped; flags 0
        // runs it.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Scrolling is added on top of the caller's modifier, so the caller's modifier comes
            // first in the chain and the column scrolls under it.
            UiModifier scrollModifier = Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(composer), true);
            VerticalArrangement top = Layouts.arrangeTop;
            HorizontalAlignment start = UiAnchors.alignStart;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiAnchors.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiAnchors.setLocals;
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHashBoxed = columnHash;
            NodeSetter setKeyHash = UiAnchors.setKeyHash;
            NodeUpdater.set(composer, columnHashBoxed, setKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = UiAnchors.setModifier;
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            ModifierRoot base = ModifierRoot.INSTANCE;
            Spacers.Spacer(composer, Sizing.height(base, 8.0F));
            // Each bar gets 16 of padding first and then its size, either full width or a fixed
            // width of 200, 180, 120 or 220. The padding is the same for all of them.
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 1.0F), 16.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 6.0F));
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 200.0F), 16.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 18.0F));
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 180.0F), 20.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 10.0F));
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 120.0F), 14.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 4.0F));
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 220.0F), 16.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 16.0F));
            // The card column fills the padded width and gets the theme's surface color behind a
            // radius-12 shape. Then 18 by 16 of padding is applied inside the background.
            UiModifier cardModifier = Layouts.paddingSymmetric(ModifierExtras.background(Sizing.fillMaxWidth(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 1.0F), ((ColorPalette) composer.consume(ThemeLocals.colors)).surface, Shapes.rounded(12.0F)), 18.0F,
                    16.0F);
            ColumnPolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap cardLocals = composer.currentCompositionLocalMap();
            UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            KeyHashHelper.apply(cardHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(base, 100.0F), 14.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 8.0F));
            // The three items form their own replace group. Index 0 is first and index 2 is last,
            // so only item 1 keeps square corners.
            composer.startReplaceGroup(-1503052920);
            for (int index = 0; index < 3; index++) {
                SkeletonListItem(index == 0, index == 2, composer, 0);
            }
            // Closes the list's replace group (false, as it is not a node) and passes 20 for the
            // gap after it.
            ComposeExtras.endGroupWithSpacer(composer, false, base, 20.0F, composer);
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 14.0F), true, composer, 0);
            Spacers.Spacer(composer, Sizing.height(base, 6.0F));
            ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(base, 180.0F), 14.0F), true, composer, 0);
            // Closes the card column node and passes 16 for the gap below the card.
            ComposeExtras.endGroupWithSpacer(composer, true, base, 16.0F, composer);
            // Four identical pairs of bars, a full-width bar then a 240-wide bar, each pair
            // followed by 16 of space, all inside one replace group.
            composer.startReplaceGroup(-848464594);
            for (int index = 0; index < 4; index++) {
                ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 1.0F), 14.0F), true, composer, 0);
                Spacers.Spacer(composer, Sizing.height(base, 6.0F));
                ComposeExtras.ShimmerBlock(4.0F, Sizing.height(Sizing.width(Layouts.paddingSymmetricDefaults(base, 16.0F, 0.0F, 2), 240.0F), 14.0F), true, composer, 0);
                Spacers.Spacer(composer, Sizing.height(base, 16.0F));
            }
            composer.endGroup(false);
            // Closes the outer scrolling column, which is the only node left open.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModifierRestarter keeps the modifier and the caller's flags so the skeleton can be
            // composed again on its own.
            scope.block = new ModifierRestarter(modifier, flags, 8);
        }
    }
}
