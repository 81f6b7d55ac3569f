/*
 * Composable UI functions for a subcategory screen, all written in one restart-group pattern. Each
 * function opens a restart group and folds its arguments' change state into a bit mask. It then
 * either emits its node tree or skips to the group end, and finally registers a lambda that calls
 * it again with the original arguments. SubcategoryList emits one SubcategoryItem per visible
 * model, and while its remembered dialog state is true it adds a ShowMoreButton for the hidden
 * rest. ClaimReviewContent draws a claim-review form and ShimmerPlaceholder draws a shimmering
 * skeleton. Two argument checks that throw on bad input close the class.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SubcategoryComponents {
    /**
     * Draws a claim-review block: an icon and title row, an action row, a help-text field showing
     * the token state's text, and a primary button given the token state's loading flag plus a
     * derived boolean. Every user action goes to function1 through remembered wrapper lambdas, and
     * function1 must be non-null.
     */
    public static final void ClaimReviewContent(final TokenFlow tokenFlow, Function1 function1, UiComposer composer, int i) {
        function1.getClass();
        composer.startRestartGroup(-505024246);
        // Builds the change mask with two bits per argument: tokenFlow gives 4 if changed or 2 if
        // not, and function1 gives 32 or 16, all ORed with the caller's flags. For example, both
        // arguments unchanged and i = 0 give 2 | 16 = 18.
        int i2 = i | (composer.changed(tokenFlow) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and both argument fields read as
        // unchanged, that is mask & 19 == 18; shouldExecute uses these two values to decide
        // between composing and skipping.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // i2 & 14 hands tokenFlow's own change field to rememberTokenState.
            StateHolder2 rememberTokenState = SpacerComposables.rememberTokenState(tokenFlow, composer, i2 & 14);
            Object value = composer.rememberedValue();
            Theme theme = ComposerConstants.EMPTY;
            // The slot holds EMPTY when nothing has been stored there yet. In that case the
            // derived state over the token state is created and stored; otherwise the stored one
            // is reused.
            if (value == theme) {
                value = LazyState.createState(new StateInit(rememberTokenState, 3));
                composer.updateRememberedValue(value);
            }
            StateHolder2 stateHolder2 = (StateHolder2) value;
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            Modifier2 padding = BuiltinSerializers.padding(SizeModifiers.fill(defaultSpec2, 1.0f), 16.0f, 0.0f, 2);
            ColumnPolicy rowPolicy = MeasurePolicies.rowPolicy(BuiltinSerializers.DEFAULT, DrawOptions.SET_ROOT, composer, 0);
            // Long.hashCode folds the 64-bit composite key to an int as (int) (v ^ (v >>> 32));
            // for example, 0x0000000100000002 becomes 3.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext = composer.getCompositionContext();
            Modifier2 materialize = ComposeModifiers.materialize(composer, padding);
            Colors.COMPANION.getClass();
            // Each node here follows the same sequence: startReusableNode, then createNode when
            // the composer is inserting or useNode when it is updating, then setters for measure
            // policy, composition context, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext, DrawOptions.SET_DENSITY);
            Integer valueOf = hashCode;
            ComposerSetters.set(composer, valueOf, DrawOptions.SET_HASH);
            ComposerSetters.reset(composer);
            NodeSetter setModifier = DrawOptions.SET_MODIFIER;
            ComposerSetters.set(composer, materialize, setModifier);
            Modifier2 paddingSpacer = ColumnHelper.paddingSpacer(defaultSpec2, 22.0f, composer, defaultSpec2, 1.0f);
            VerticalAlignment verticalAlignment = DrawOptions.VERTICAL;
            ColumnState columnState = RowPolicies.measurePolicy(BuiltinSerializers.START, verticalAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext2 = composer.getCompositionContext();
            Modifier2 materialize2 = ComposeModifiers.materialize(composer, paddingSpacer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext2, DrawOptions.SET_DENSITY);
            ComposerCalls.applyIntAndEnd(hashCode2, composer, DrawOptions.SET_HASH, composer);
            ComposerSetters.set(composer, materialize2, setModifier);
            ImageUtils.painterIcon(PainterResources.load(2131231162, 0, composer), "Claim review icon", BuiltinSerializers.padding(defaultSpec2, 4.0f, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, null, composer, 440, 120);
            TextComposables.Text(ResourceStrings.stringResource(2131886309, composer), ColumnHelper.weightedModifier(1.0f, BuiltinSerializers.padding(defaultSpec2, 10.0f, 0.0f, 0.0f, 0.0f, 14), true), ((AppColors) composer.consume(AppColorSchemes.LOCAL_COLORS)).titleText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.LOCAL_TYPOGRAPHY)).body, composer, 0, 0, 131064);
            // i3 isolates function1's change field. It equals 32 only when the composer reported
            // function1 as changed, which rebuilds all three callback wrappers below.
            int i3 = i2 & 112;
            boolean changedInstance = i3 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            // The wrapper is rebuilt when function1 changed or the slot is still empty; otherwise
            // the stored wrapper instance is reused.
            if (changedInstance || rememberedValue2 == theme) {
                rememberedValue2 = new ActionLambda(26, function1);
                composer.updateRememberedValue(rememberedValue2);
            }
            CommonComponents.actionRow(0, 1, composer, null, (Function0) rememberedValue2);
            ComposeKeys.styleBackground(composer, true, defaultSpec2, 12.0f, composer);
            Modifier2 fill = SizeModifiers.fill(defaultSpec2, 1.0f);
            String stringResource = ResourceStrings.stringResource(2131886307, composer);
            String stringResource2 = ResourceStrings.stringResource(2131887369, composer);
            // The help text reads the token state's current text on every composition, so a new
            // token value changes the field.
            String stringResource3 = ((TextStyle2) rememberTokenState.getValue()).text;
            Shape2 shape = Shape2.ClearText;
            SessionDescriptor sessionDescriptor = new SessionDescriptor(0, 0, 126);
            boolean changedInstance2 = i3 == 32;
            Object rememberedValue3 = composer.rememberedValue();
            // The three wrappers, ActionLambda tagged 26 and 27 and EventRouter tagged 28, all
            // capture the same function1. Each is read from the next remembered slot in turn, so
            // the order of these remember blocks matters.
            if (changedInstance2 || rememberedValue3 == theme) {
                rememberedValue3 = new EventRouter(28, function1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ConstantsKt.HelpText(fill, stringResource3, stringResource, stringResource2, 256, null, null, shape, null, sessionDescriptor, null, null, 0.0f, false, (Function1) rememberedValue3, composer, 817913862, 0, 15712);
            String buttonText = ComposeKeys.concatWithInt(12.0f, 2131887418, composer, composer, defaultSpec2);
            Modifier2 buttonModifier = SizeModifiers.fill(defaultSpec2, 1.0f);
            // booleanValue comes from the derived state created at the top, while loading comes
            // straight from the token state.
            boolean booleanValue = (Boolean) stateHolder2.getValue();
            boolean loading = ((TextStyle2) rememberTokenState.getValue()).loading;
            boolean changedInstance3 = i3 == 32;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == theme) {
                rememberedValue4 = new ActionLambda(27, function1);
                composer.updateRememberedValue(rememberedValue4);
            }
            TextFactory.primaryButton(buttonText, buttonModifier, loading, booleanValue, 0.0f, 0L, (Function0) rememberedValue4, composer, 48, 48);
            ColumnHelper.spacerHeight(defaultSpec2, 32.0f, composer, true);
        } else {
            // When skipped, nothing is emitted and the previously composed tree stays in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original i, not the computed i2, so a
            // restart reruns the function with the same flags it first received.
            endRestartGroup.block = new RecomposeLambda(tokenFlow, function1, i, 9);
        }
    }

    /**
     * Draws a shimmering placeholder skeleton of rounded boxes arranged in rows over the colour
     * scheme's background, with f supplying one padding value of the outer container.
     */
    public static final void ShimmerPlaceholder(final float f, UiComposer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1543992637);
        // f is compared with its previous value only when the caller left its field empty (i & 6
        // == 0); otherwise the caller's bits are used unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(f) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With a single argument, the skip test looks at bits 0 and 1 only; a mask of exactly 2
        // means f is unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier2 background = ModifierBackground.background(SizeModifiers.FULL_SIZE, ((AppColors) composer.consume(AppColorSchemes.LOCAL_COLORS)).background, CommonComponents.DEFAULT_SHAPE);
            Modifier2 border = ModifierBorder.border(composer);
            // The bordered background is padded by f on one side through the mask 13, then padded
            // by 16 on an axis through the outer call.
            Modifier2 padding = BuiltinSerializers.padding(BuiltinSerializers.padding(ModifierBorder.withBorder(background, border, true), 0.0f, f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            ColumnPolicy rowPolicy = MeasurePolicies.rowPolicy(BuiltinSerializers.DEFAULT, DrawOptions.SET_ROOT, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext = composer.getCompositionContext();
            Modifier2 materialize = ComposeModifiers.materialize(composer, padding);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext, DrawOptions.SET_DENSITY);
            ComposerCalls.applyIntAndEnd(hashCode, composer, DrawOptions.SET_HASH, composer);
            ComposerSetters.set(composer, materialize, DrawOptions.SET_MODIFIER);
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            Modifier2 paddingSpacer = ColumnHelper.spacerThenFill(defaultSpec2, 16.0f, composer, defaultSpec2, 1.0f);
            ColumnState columnState = RowPolicies.measurePolicy(BuiltinSerializers.START, DrawOptions.TOP, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext2 = composer.getCompositionContext();
            Modifier2 materialize2 = ComposeModifiers.materialize(composer, paddingSpacer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext2, DrawOptions.SET_DENSITY);
            ComposerCalls.applyIntAndEnd(hashCode2, composer, DrawOptions.SET_HASH, composer);
            ComposerSetters.set(composer, materialize2, DrawOptions.SET_MODIFIER);
            // Each shimmer box is built as clip to a rounded shape, then size, then shimmer; this
            // first header pair is sized 76 by 30 and 116 by 30.
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 76.0f, 30.0f), true), composer, 0);
            if (!(1.0f > 0.0d)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer sits between the two boxes of this row.
            SpacerComposables.spacer(composer, new RowWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 116.0f, 30.0f), true), composer, 0);
            // Closes the row node opened by the startReusableNode before the header boxes, so the
            // next row starts as a sibling.
            composer.endGroup(true);
            Modifier2 paddingSpacer2 = ColumnHelper.spacerThenFill(defaultSpec2, 10.0f, composer, defaultSpec2, 1.0f);
            ColumnState columnState2 = RowPolicies.measurePolicy(BuiltinSerializers.START, DrawOptions.TOP, composer, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext3 = composer.getCompositionContext();
            Modifier2 materialize3 = ComposeModifiers.materialize(composer, paddingSpacer2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState2, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext3, DrawOptions.SET_DENSITY);
            ComposerCalls.applyIntAndEnd(hashCode3, composer, DrawOptions.SET_HASH, composer);
            ComposerSetters.set(composer, materialize3, DrawOptions.SET_MODIFIER);
            // The second row repeats the header pattern with smaller boxes of 48 by 22 and 104 by
            // 22.
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 48.0f, 22.0f), true), composer, 0);
            if (!(1.0f > 0.0d)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            SpacerComposables.spacer(composer, new RowWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 104.0f, 22.0f), true), composer, 0);
            composer.endGroup(true);
            SpacerComposables.spacer(composer, SizeModifiers.height(defaultSpec2, 12.0f));
            // A full-width block 260 high, after a 12-high spacer.
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.height(SizeModifiers.fill(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 1.0f), 260.0f), true), composer, 0);
            Modifier2 paddingSpacer3 = ColumnHelper.spacerThenFill(defaultSpec2, 16.0f, composer, defaultSpec2, 1.0f);
            // This row spaces its children 8 apart instead of using START.
            ColumnState columnState3 = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, new SpacingAlignment(5)), DrawOptions.TOP, composer, 6);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext4 = composer.getCompositionContext();
            Modifier2 materialize4 = ComposeModifiers.materialize(composer, paddingSpacer3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState3, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext4, DrawOptions.SET_DENSITY);
            ComposerCalls.applyIntAndEnd(hashCode4, composer, DrawOptions.SET_HASH, composer);
            ComposerSetters.set(composer, materialize4, DrawOptions.SET_MODIFIER);
            // The fixed loop is wrapped in its own replaceable group. endGroup(false) closes that
            // group, and the following endGroup(true) closes the row node.
            composer.startReplaceableGroup(387441166);
            for (int i3 = 0; i3 < 6; i3++) {
                // Each of the six tiles gets a single size of 100 and a corner radius of 5.
                RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(5.0f)), 100.0f), true), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            SpacerComposables.spacer(composer, SizeModifiers.height(defaultSpec2, 16.0f));
            // A second full-width block, 215 high, after a 16-high spacer.
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.height(SizeModifiers.fill(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 1.0f), 215.0f), true), composer, 0);
            Modifier2 paddingSpacer4 = ColumnHelper.spacerThenFill(defaultSpec2, 16.0f, composer, defaultSpec2, 1.0f);
            ColumnState columnState4 = RowPolicies.measurePolicy(BuiltinSerializers.START, DrawOptions.TOP, composer, 0);
            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext5 = composer.getCompositionContext();
            Modifier2 materialize5 = ComposeModifiers.materialize(composer, paddingSpacer4);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState4, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext5, DrawOptions.SET_DENSITY);
            ComposerCalls.applyIntAndEnd(hashCode5, composer, DrawOptions.SET_HASH, composer);
            ComposerSetters.set(composer, materialize5, DrawOptions.SET_MODIFIER);
            // The bottom row holds two boxes of 114 by 48 and 134 by 48, separated by a weight-1
            // spacer.
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 114.0f, 48.0f), true), composer, 0);
            SpacerComposables.spacer(composer, new RowWeight(1.0f, true));
            RowLayouts.box(ShimmerModifiers.shimmer(SizeModifiers.size(ModifierBackground.clip(defaultSpec2, RoundedShapes.rounded(6.0f)), 134.0f, 48.0f), true), composer, 0);
            composer.endGroup(true);
            ComposeKeys.spacerAndEnd(defaultSpec2, 32.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's i and f, so a restart redraws the skeleton
            // with the same padding.
            endRestartGroup.block = new FloatRecomposeLambda(i, 3, f);
        }
    }

    /**
     * Draws a full-width clickable row with a label and an icon, both in the accent colour. The
     * label is formatted from resource text with i passed both as the quantity and as the only
     * format argument; clicking calls function0 through a remembered wrapper.
     */
    public static final void ShowMoreButton(final int i, final Function0 function0, UiComposer composer, final int i2) {
        composer.startRestartGroup(1419460846);
        // i's field is 4 if changed or 2 if not, and function0's is 32 or 16, ORed with the
        // caller's flags.
        final int i4 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        if (composer.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            Modifier2 fill = SizeModifiers.fill(defaultSpec2, 1.0f);
            // The value is 1 only when function0 was reported as changed; that case, or an empty
            // slot, rebuilds the click wrapper.
            int i5 = (i4 & 112) == 32 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (i5 != 0 || rememberedValue2 == ComposerConstants.EMPTY) {
                rememberedValue2 = new BiConsumerAction(28, function0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier2 clickable = ClickableModifiers.clickable(fill, false, null, (Function0) rememberedValue2, 15);
            // SPACE_BETWEEN places the label and the icon at the two ends of the full-width row.
            ColumnState columnState = RowPolicies.measurePolicy(BuiltinSerializers.SPACE_BETWEEN, DrawOptions.VERTICAL, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext = composer.getCompositionContext();
            Modifier2 materialize = ComposeModifiers.materialize(composer, clickable);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext, DrawOptions.SET_DENSITY);
            ComposerSetters.set(composer, Integer.valueOf(hashCode), DrawOptions.SET_HASH);
            ComposerSetters.reset(composer);
            ComposerSetters.set(composer, materialize, DrawOptions.SET_MODIFIER);
            String stringFormat = ResourceStrings.stringFormat(2131755021, i, new Object[]{Integer.valueOf(i)}, composer);
            LocalKey localKey = AppColorSchemes.LOCAL_COLORS;
            TextComposables.Text(stringFormat, null, ((AppColors) composer.consume(localKey)).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.LOCAL_TYPOGRAPHY)).label, composer, 0, 0, 131066);
            // The icon is padded 4 on one side and sized 21.
            CopyButton.render(PainterResources.load(2131231118, 0, composer), "Show more subcategories", SizeModifiers.size(BuiltinSerializers.padding(defaultSpec2, 4.0f, 0.0f, 0.0f, 0.0f, 14), 21.0f), ((AppColors) composer.consume(localKey)).accent, composer, 440, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntRecomposeLambda(i, function0, i2, 5);
        }
    }

    /**
     * Shows subcategories in a column spaced 20 apart. The visible slice comes from a derived
     * state over list and a remembered dialog state, and each visible model becomes a
     * SubcategoryItem keyed by its id and index. While the dialog state's value is true, a
     * ShowMoreButton reports how many models are not shown.
     */
    public static final void SubcategoryList(final List list, final Function1 function1, UiComposer composer, final int i) {
        // Both list and function1 must be non-null, because getClass throws NullPointerException
        // otherwise.
        list.getClass();
        function1.getClass();
        composer.startRestartGroup(1910365925);
        int changed = (composer.changed(list) ? 4 : 2) | i | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // An empty input array is passed to rememberHolder, and the ShimmerSource factory over
            // list is its initializer.
            Object[] objArr = new Object[0];
            // (changed & 14) == 4 means the composer reported list as changed; that case rebuilds
            // the initializer.
            boolean listChanged = (changed & 14) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            Theme theme = ComposerConstants.EMPTY;
            if (listChanged || rememberedValue2 == theme) {
                rememberedValue2 = new ShimmerSource(6, list);
                composer.updateRememberedValue(rememberedValue2);
            }
            DialogState dialogState = (DialogState) ShowMoreHelper.rememberHolder(objArr, (Function0) rememberedValue2, composer, 0);
            // The derived state is keyed on dialogState as well, so a new holder instance also
            // rebuilds it.
            boolean holderChanged = composer.changed(dialogState);
            Object rememberedValue3 = composer.rememberedValue();
            // Built on first composition and rebuilt when the list or dialogState changes.
            if (listChanged || holderChanged || rememberedValue3 == theme) {
                rememberedValue3 = LazyState.createState(new SwitchingLambda(5, list, dialogState));
                composer.updateRememberedValue(rememberedValue3);
            }
            StateHolder2 stateHolder2 = (StateHolder2) rememberedValue3;
            // Insets padding first, then full width, then padding of 20 on one side through mask
            // 13, then 16 on an axis.
            Modifier2 padding = BuiltinSerializers.padding(BuiltinSerializers.padding(SizeModifiers.fill(TextFactory.insetsPadding(DefaultSpec2.INSTANCE), 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            SpacedArrangement spacedArrangement = new SpacedArrangement(20.0f, true, new SpacingAlignment(5));
            ColumnPolicy rowPolicy = MeasurePolicies.rowPolicy(spacedArrangement, DrawOptions.SET_ROOT, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext = composer.getCompositionContext();
            Modifier2 materialize = ComposeModifiers.materialize(composer, padding);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext, DrawOptions.SET_DENSITY);
            ComposerSetters.set(composer, Integer.valueOf(hashCode), DrawOptions.SET_HASH);
            ComposerSetters.reset(composer);
            ComposerSetters.set(composer, materialize, DrawOptions.SET_MODIFIER);
            composer.startReplaceableGroup(279320843);
            int i2 = 0;
            // Iterates the current visible slice, read from the derived state on each composition;
            // i2 is the position, used both in the group key and in the overflow guard.
            for (Object obj : (List) stateHolder2.getValue()) {
                int i3 = i2 + 1;
                // An index that has wrapped below zero means the slice held more than
                // Integer.MAX_VALUE elements; throwIndexOverflow then throws, and this path ends
                // there.
                if (i2 < 0) {
                    ListIndexes.throwIndexOverflow();
                    throw null;
                }
                SubcategoryModel subcategoryModel = (SubcategoryModel) obj;
                // A movable group keyed by the model's id joined with its index lets the composer
                // carry an item's stored state along when the slice is reordered.
                composer.startMovableGroup(322962750, composer.joinKey(subcategoryModel.id, i2));
                // The item's click wrapper is rebuilt when function1 changed or when this model
                // differs from the one in the slot; the wrapper captures both.
                boolean i4 = ((changed & 112) == 32) | composer.changed(subcategoryModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (i4 || rememberedValue4 == theme) {
                    rememberedValue4 = new SwitchingLambda(6, function1, subcategoryModel);
                    composer.updateRememberedValue(rememberedValue4);
                }
                SubcategoryItem(subcategoryModel, (Function0) rememberedValue4, composer, 0);
                composer.endGroup(false);
                i2 = i3;
            }
            composer.endGroup(false);
            // Reads the dialog state's value on each composition, so a change to it adds or
            // removes the button.
            if ((Boolean) dialogState.getValue()) {
                // The two branches open replaceable groups with different keys, which keeps the
                // layout with the button apart from the layout without it.
                composer.startReplaceableGroup(69247701);
                // The count is the number of models outside the visible slice; for example, 10
                // models with 4 visible gives 6.
                int size = list.size() - ((List) stateHolder2.getValue()).size();
                boolean changed2 = composer.changed(dialogState);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed2 || rememberedValue5 == theme) {
                    // The holder itself is wrapped as the button's click action, and the wrapper
                    // is rebuilt when the holder instance changes.
                    rememberedValue5 = new SessionSettings2(dialogState, 24);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ShowMoreButton(size, (Function0) rememberedValue5, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(69388007);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's i together with list and function1.
            endRestartGroup.block = new ListRecomposeLambda(i, 6, list, function1);
        }
    }

    /**
     * Draws one clickable, full-width row: a round image loaded from imageUrl, the model's name in
     * title style taking the remaining width, and a trailing open icon. Clicking calls function0.
     */
    public static final void SubcategoryItem(final SubcategoryModel subcategoryModel, final Function0 function0, UiComposer composer, final int i) {
        composer.startRestartGroup(1825723789);
        int i2 = i | (composer.changed(subcategoryModel) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            Modifier2 fill = SizeModifiers.fill(defaultSpec2, 1.0f);
            // The value is 1 only when function0 changed, which forces a new click wrapper.
            int i3 = (i2 & 112) == 32 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (i3 != 0 || rememberedValue2 == ComposerConstants.EMPTY) {
                rememberedValue2 = new BiConsumerAction(27, function0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier2 clickable = ClickableModifiers.clickable(fill, false, null, (Function0) rememberedValue2, 15);
            ColumnState columnState = RowPolicies.measurePolicy(BuiltinSerializers.START, DrawOptions.TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef compositionContext = composer.getCompositionContext();
            Modifier2 materialize = ComposeModifiers.materialize(composer, clickable);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnState, DrawOptions.SET_MEASURE_POLICY);
            ComposerSetters.set(composer, compositionContext, DrawOptions.SET_DENSITY);
            ComposerSetters.set(composer, Integer.valueOf(hashCode), DrawOptions.SET_HASH);
            ComposerSetters.reset(composer);
            ComposerSetters.set(composer, materialize, DrawOptions.SET_MODIFIER);
            // The image slot is sized 24, clipped to a circle, and then given the placeholder
            // background colour.
            Modifier2 imageModifier = ModifierBackground.background(ModifierBackground.clip(SizeModifiers.size(defaultSpec2, 24.0f), RoundedShapes.CIRCLE), Palette.PLACEHOLDER, CommonComponents.DEFAULT_SHAPE);
            ShowMoreHelper.asyncImage(subcategoryModel.imageUrl, "Subcategory image", imageModifier, PainterResources.load(2131231338, 0, composer), null, null, ContentColor.DEFAULT, composer, 32816, 6, 64488);
            String name = subcategoryModel.name;
            Modifier2 weighted = ColumnHelper.weightedModifier(1.0f, BuiltinSerializers.padding(defaultSpec2, 12.0f, 0.0f, 0.0f, 0.0f, 14), true);
            VerticalAlignment verticalAlignment = DrawOptions.VERTICAL;
            // Weight 1 with 12 padding on one side gives the name the width left after the image
            // and the icon, and the name is then aligned vertically in the row.
            Modifier2 textModifier = weighted.then(new AlignModifier(verticalAlignment));
            TypographyStyle titleStyle = ((AppTypography) composer.consume(TypographyDefaults.LOCAL_TYPOGRAPHY)).title;
            TextComposables.Text(name, textModifier, ((AppColors) composer.consume(AppColorSchemes.LOCAL_COLORS)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            ImageUtils.painterIcon(PainterResources.load(2131231120, 0, composer), "Open subcategory", BuiltinSerializers.padding(defaultSpec2, 4.0f, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, null, composer, 440, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemRecomposeLambda(subcategoryModel, function0, i, 1);
        }
    }

    /**
     * Throws IllegalArgumentException when j is negative, with a message naming it; for example, j
     * = -3 and str "count" gives "count (-3) must be >= 0". Zero passes.
     */
    public static void requireNonNegative(long j, String str) {
        if (j < 0) {
            StringBuilder m = new StringBuilder(str);
            m.append(" (");
            m.append(j);
            m.append(") must be >= 0");
            throw new IllegalArgumentException(m.toString());
        }
    }

    /**
     * Returns normally only when the argument is true; false raises ArithmeticException with the
     * UNNECESSARY-rounding message.
     */
    public static void checkRoundingExact(boolean arithmeticException) {
        if (!arithmeticException) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
