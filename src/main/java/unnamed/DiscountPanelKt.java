/*
 * Draws a discount summary panel and a switch-style toggle through a composer, and also a
 * clickable card. Each function opens a restart group and folds per-argument change results into a
 * flags word. It runs its body only when shouldExecute allows, and on exit attaches a scope object
 * that holds the same arguments so the function can be run again. Every layout node is emitted
 * with the same steps: get a measure policy, composite hash, context and materialized modifier,
 * create or reuse the node, then write those values into it. showDiscountDetails nests
 * showAmountLine rows, and showExpandable passes its holder and remapped flags to showOptionRow.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DiscountPanelKt {
    public static final PreviewConfig Preview = new PreviewConfig(0);

    /**
     * Draws one row. The label str takes the remaining width with 8 end padding, and the amount d
     * follows with a "- " prefix, both in the primary text style; the caller's modifier goes on
     * the row node itself.
     */
    public static final void showAmountLine(double d, int i, UiComposer composer, Modifier3 modifier3, String str) {
        composer.startRestartGroup(-1886530933);
        // Each argument has a three-bit slot: str gives 16 when unchanged or 32 when changed, and
        // d gives 128 or 256. 147 keeps bit 0 plus the "unchanged" bit of each slot (1+2+16+128).
        // With i = 6 and nothing changed, 6|16|128 = 150 and 150 & 147 = 146, so the second
        // shouldExecute argument is false; if str changed, 6|32|128 = 166, 166 & 147 = 130, and it
        // is true.
        int i2 = i | (composer.changed(str) ? 32 : 16) | (composer.changed(d) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            VerticalAlignment verticalCenter = DrawOptions.VERTICAL_CENTER;
            RowLayoutPolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(PaddingModifiers.START, verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef context = composer.getCompositionContext();
            Modifier3 materialized = ComposeModifiers.materialize(composer, modifier3);
            // The node has to be created on an inserting pass or re-entered on a later pass before
            // the set calls below, which write into the current node; endGroup(true) at the end of
            // the row closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy, DrawOptions.SET_MEASURE_POLICY);
            ComposerOps.set(composer, context, DrawOptions.SET_CONTEXT);
            ComposerOps.set(composer, hashCode, DrawOptions.SET_HASH);
            ComposerOps.applyHash(composer);
            ComposerOps.set(composer, materialized, DrawOptions.SET_MODIFIER);
            Modifier3 labelModifier = LayoutHelpers.weight(1.0F, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11), true);
            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            long textColor = ((ColorScheme2) composer.consume(colorsKey)).text;
            LocalKey typographyKey = TypographyDefaults.fontFamily;
            // (i2 >> 3) & 14 moves str's slot into text's first-argument slot: 32 >> 3 = 4 for
            // changed and 16 >> 3 = 2 for unchanged.
            Text.text(str, labelModifier, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(typographyKey)).primaryTextStyle, composer, (i2 >> 3) & 14, 0, 131064);
            // (i2 >> 6) & 14 does the same for d: 256 becomes 4 and 128 becomes 2.
            ComposeUpdater.amountText(d, null, ((TextColors) composer.consume(typographyKey)).primaryTextStyle, null, ((ColorScheme2) composer.consume(colorsKey)).text, "- ", null, false, null, null, 0, 0, null, composer, ((i2 >> 6) & 14) | 196608, 8138);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // With a null scope there is nothing to attach; otherwise AmountLineScope keeps d, i, the
        // modifier and str so this row can be redrawn alone.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new AmountLineScope(d, i, modifier3, str);
        }
    }

    /**
     * Shows a tappable, rounded hint box whose text is a string resource, two spaces and an inline
     * 12 sp placeholder; tapping it calls function0.
     */
    public static final void showQuestionHint(Function0 function0, UiComposer composer, int i) {
        composer.startRestartGroup(1738791521);
        // function0 uses the 2/4 slot. With i = 0, a changed function0 gives 4 and 4 & 3 = 0,
        // which is not 2, so the body runs; an unchanged one gives 2 & 3 = 2.
        int rawIntParam_4 = i | (composer.changedInstance(function0) ? 4 : 2);
        if (composer.shouldExecute(rawIntParam_4 & 1, (rawIntParam_4 & 3) != 2)) {
            composer.startReplaceableGroup(236376288);
            AnnotatedBuilder annotatedString$Builder = new AnnotatedBuilder();
            annotatedString$Builder.appendRaw(StringResources.stringResource(R.string.check_discount_alt_text, composer));
            annotatedString$Builder.appendRaw("  ");
            // The same "questionId" key is used in the map passed to textAnnotated, which links
            // this placeholder to its spec.
            InlineContent.appendInlineContent(annotatedString$Builder, "questionId");
            AnnotatedText annotatedStringToAnnotatedString = annotatedString$Builder.toAnnotatedString();
            composer.endGroup(false);
            // A 12 sp by 12 sp placeholder whose content is PanelComposables.defaultConfig.
            InlineContentSpec inlineTextContent = new InlineContentSpec(new PlaceholderSpec(7, MathUtils.sp(12), MathUtils.sp(12)), PanelComposables.defaultConfig);
            Map linkedHashMapOf = CapacityUtils.mapOf(new Pair<>("questionId", inlineTextContent));
            // Full width with 16 horizontal padding and 28 bottom padding applied before the
            // background. The background is surface color at 60% alpha with 6 rounded corners, and
            // 2 vertical padding goes inside it.
            Modifier3 modifier3Padding = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28.0F, 7);
            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            Modifier3 modifier3Padding3 = PaddingModifiers.paddingSymmetric(SizeModifiers.background(modifier3Padding, Color2.copyWithAlpha(((ColorScheme2) composer.consume(colorsKey)).surface, 0.6F), CornerShapes.rounded(6.0F)), 0.0F, 2.0F, 1);
            // True only when function0 was reported changed (4 in its slot). Then the remembered
            // click wrapper is rebuilt so it calls the new function; it is also built on the first
            // pass, when nothing is remembered yet.
            boolean z5 = (rawIntParam_4 & 14) == 4;
            Object rawIqParam_7 = composer.rememberedValue();
            if (z5 || rawIqParam_7 == ComposerCompanion.EMPTY) {
                rawIqParam_7 = new CallbackWrapper(5, function0);
                composer.updateRememberedValue(rawIqParam_7);
            }
            Modifier3 clickable = ComposableCache.clickable(modifier3Padding3, false, null, (Function0) rawIqParam_7, 15);
            TextStyleValue style = ((TextColors) composer.consume(TypographyDefaults.fontFamily)).secondaryTextStyle;
            Text.textAnnotated(annotatedStringToAnnotatedString, clickable, ((ColorScheme2) composer.consume(colorsKey)).content, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, linkedHashMapOf, null, style, composer, 0, 0, 195576);
        } else {
            composer.skipToGroupEnd();
        }
        // ActionDispatcher5 keeps function0 and i so the hint can be restarted on its own.
        RestartScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope = new ActionDispatcher5(function0, i, 2);
        }
    }

    /**
     * Draws the discount card as one rounded column. It holds a title row with a "x of y" count
     * from position, a total row, an optional toggle row, the per-line amounts while open, and a
     * fee row. The open/closed state lives only in this composer slot.
     */
    public static final void showDiscountDetails(Modifier3 modifier3, int position, DiscountItem discountItem, UiComposer composer, int i) {
        NodeSetter setModifier = DrawOptions.SET_MODIFIER;
        NodeSetter setHash = DrawOptions.SET_HASH;
        NodeSetter setContext = DrawOptions.SET_CONTEXT;
        NodeSetter setMeasurePolicy = DrawOptions.SET_MEASURE_POLICY;
        HorizontalArrangement start = PaddingModifiers.START;
        VerticalAlignment verticalCenter = DrawOptions.VERTICAL_CENTER;
        // discount is unboxed for the > 0 test below, so it must be non-null.
        Double dDiscount = discountItem.discount;
        boolean z = discountItem.expanded;
        composer.startRestartGroup(-722498658);
        // position uses the 16/32 slot and discountItem the 128/256 slot (an identity check); the
        // 147/146 test works as in showAmountLine.
        int rawIntParam_1 = i | (composer.changed(position) ? 32 : 16) | (composer.changedInstance(discountItem) ? 256 : 128);
        if (composer.shouldExecute(rawIntParam_1 & 1, (rawIntParam_1 & 147) != 146)) {
            Object rawIqParam_32 = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The open state is created once, as the opposite of discountItem.expanded, and is not
            // reset when the item changes later. With expanded = true it starts closed and the
            // toggle row below is shown. With expanded = false it starts open with no toggle row,
            // so the lines stay visible.
            if (rawIqParam_32 == empty) {
                rawIqParam_32 = ChipGroup.createState(!z);
                composer.updateRememberedValue(rawIqParam_32);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rawIqParam_32;
            // The arrow angle animates to 180 while the lines are shown and back to 0 while
            // hidden.
            StateHolder2 stateHolder2AnimateFloat = AnimationUtils.animateFloat(((Boolean) mutableStateHolder.getValue()).booleanValue() ? 180.0F : 0.0F, null, "Arrow rotation animation", null, composer, 3072, 22);
            // Clip first, then the surface background with 20 rounded corners, then 14/16 inner
            // padding, so the content sits inside the card shape.
            Modifier3 modifier3PaddingHorizontal = PaddingModifiers.paddingHorizontal(SizeModifiers.background(ComposeUtils.clipped(modifier3), EmptyMarker.colors(composer).surface, CornerShapes.rounded(20.0F)), 14.0F, 16.0F);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberColumnMeasurePolicy(PaddingModifiers.TOP, DrawOptions.ALIGNMENT_CENTER, composer, 0);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef applierRefGetCompositionContext = composer.getCompositionContext();
            Modifier3 modifier3MaterializeModifier = ComposeModifiers.materialize(composer, modifier3PaddingHorizontal);
            // Opens the column node; it stays open until the last endGroup(true) after the fee
            // row.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, columnPolicy, setMeasurePolicy);
            ComposerOps.set(composer, applierRefGetCompositionContext, setContext);
            MiscUtils.setCompositeHash(iHashCode, composer, setHash, composer);
            ComposerOps.set(composer, modifier3MaterializeModifier, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 titleRowModifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
            RowLayoutPolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(start, verticalCenter, composer, 48);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef applierRefGetCompositionContext2 = composer.getCompositionContext();
            Modifier3 modifier3MaterializeModifier2 = ComposeModifiers.materialize(composer, titleRowModifier);
            // Title row node; it is closed by the endNodeThenSpacer call after the count text,
            // before the total row starts.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy, setMeasurePolicy);
            ComposerOps.set(composer, applierRefGetCompositionContext2, setContext);
            MiscUtils.setCompositeHash(iHashCode2, composer, setHash, composer);
            ComposerOps.set(composer, modifier3MaterializeModifier2, setModifier);
            String title = StringResources.stringResource(R.string.label_discounts_title, composer);
            Modifier3 modifier3Padding = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            Text.text(title, rowScope.weight(1.0F, modifier3Padding, true), EmptyMarker.colors(composer).label, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).bodyStyle, composer, 0, 0, 131064);
            // position is both the plural count and the format argument: position 3 picks the
            // plural form for 3 and formats it with 3.
            Text.text(StringResources.pluralStringResource(R.plurals.card_offer_x_of_y, position, new Object[]{position}, composer), null, EmptyMarker.colors(composer).content, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).secondaryTextStyle, composer, 0, 0, 131066);
            NodeSpacers.endNodeThenSpacer(composer, true, modifierCompanion, 12.0F, composer);
            Modifier3 totalRowModifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
            RowLayoutPolicy rowPolicy2 = RowPolicies.rememberRowMeasurePolicy(start, verticalCenter, composer, 48);
            int iHashCode3 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef applierRefGetCompositionContext3 = composer.getCompositionContext();
            Modifier3 modifier3MaterializeModifier4 = ComposeModifiers.materialize(composer, totalRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy2, setMeasurePolicy);
            ComposerOps.set(composer, applierRefGetCompositionContext3, setContext);
            MiscUtils.setCompositeHash(iHashCode3, composer, setHash, composer);
            ComposerOps.set(composer, modifier3MaterializeModifier4, setModifier);
            Text.text(StringResources.stringResource(R.string.label_discounts_total, composer), rowScope.weight(1.0F, PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), true), EmptyMarker.colors(composer).accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).primaryTextStyle, composer, 0, 0, 131064);
            // The total shows discountItem.discount with no prefix, while the toggle and the lines
            // use "- ".
            ComposeUpdater.amountText(dDiscount, null, null, EmptyMarker.typography(composer).primaryTextStyle, 0L, null, null, false, null, null, 0, 0, null, composer, 0, 8182);
            composer.endGroup(true);
            // The toggle row appears only when the discount is positive and the item is marked
            // expanded; a zero or negative discount hides it.
            if (dDiscount > 0.0d && z) {
                LayoutHelpers.spacerThenStartGroup(4.0F, -1220907771, composer, composer, modifierCompanion);
                Modifier3 toggleModifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
                // The toggle lambda is built once around the state holder and never rebuilt, since
                // that holder is fixed for this slot.
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateLambdas(mutableStateHolder, 29);
                    composer.updateRememberedValue(toggle);
                }
                Modifier3 modifier3ClickableWithoutIndication = ComposableCache.clickable(toggleModifier, false, null, (Function0) toggle, 15);
                RowLayoutPolicy rowPolicy3 = RowPolicies.rememberRowMeasurePolicy(start, verticalCenter, composer, 48);
                int iHashCode5 = Long.hashCode(composer.compositeKeyHash);
                ApplierRef applierRefGetCompositionContext5 = composer.getCompositionContext();
                Modifier3 modifier3MaterializeModifier6 = ComposeModifiers.materialize(composer, modifier3ClickableWithoutIndication);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, rowPolicy3, setMeasurePolicy);
                ComposerOps.set(composer, applierRefGetCompositionContext5, setContext);
                MiscUtils.setCompositeHash(iHashCode5, composer, setHash, composer);
                ComposerOps.set(composer, modifier3MaterializeModifier6, setModifier);
                String showLabel = StringResources.stringResource(R.string.label_additional_info_show, composer);
                long textColor = EmptyMarker.colors(composer).text;
                TextStyleValue titleStyle = EmptyMarker.typography(composer).titleStyle;
                Text.text(showLabel, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                // Expand icon, 16 square with 4 start padding, rotated by the animated angle.
                CopyButton.show(PainterResources.painterResource(R.drawable.ic_expand_less_24, 0, composer), "Show discounts info", SizeModifierFactory.size(RotationModifiers.rotate(PaddingModifiers.padding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), ((Number) stateHolder2AnimateFloat.getValue()).floatValue()), 16.0F), EmptyMarker.colors(composer).iconTint, composer, 56, 0);
                SpacerComposables.spacer(composer, rowScope.weight(1.0F, modifierCompanion, true));
                // The right-hand figure is discountsAmount with a "- " prefix, pushed to the end
                // by the weighted spacer before it.
                ComposeUpdater.amountText(discountItem.discountsAmount, null, null, EmptyMarker.typography(composer).primaryTextStyle, EmptyMarker.colors(composer).text, "- ", null, false, null, null, 0, 0, null, composer, 196608, 8134);
                composer.endGroup(true);
                // Closes the replaceable group opened together with the 4 spacer above.
                composer.endGroup(false);
            } else {
                // An empty group with its own key keeps the group layout different between the two
                // branches of the toggle test.
                composer.startReplaceableGroup(-1219626758);
                composer.endGroup(false);
            }
            // Lines are listed only while the local state is true, whatever the discount value.
            if ((Boolean) mutableStateHolder.getValue()) {
                composer.startReplaceableGroup(-1219581374);
                // Each line becomes its own restartable showAmountLine with 8 top padding; an
                // empty items list draws nothing here.
                for (DiscountLine next : (List<DiscountLine>) discountItem.items) {
                    Modifier3 lineModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F);
                    String label = next.label;
                    showAmountLine(next.value, 6, composer, lineModifier, label);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1219250790);
                composer.endGroup(false);
            }
            // Fee row after a 10 gap. Label and amount use bodyTextStyle, with titleStyle as the
            // amount's second style and no prefix.
            Modifier3 feeRowModifier = LayoutHelpers.spacerThenFillWidth(modifierCompanion, 10.0F, composer, modifierCompanion, 1.0F);
            RowLayoutPolicy rowPolicy4 = RowPolicies.rememberRowMeasurePolicy(start, verticalCenter, composer, 48);
            int iHashCode4 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef applierRefGetCompositionContext4 = composer.getCompositionContext();
            Modifier3 modifier3MaterializeModifier7 = ComposeModifiers.materialize(composer, feeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy4, setMeasurePolicy);
            ComposerOps.set(composer, applierRefGetCompositionContext4, setContext);
            MiscUtils.setCompositeHash(iHashCode4, composer, setHash, composer);
            ComposerOps.set(composer, modifier3MaterializeModifier7, setModifier);
            String feeLabel = StringResources.stringResource(2131886711, composer);
            Modifier3 feeLabelModifier = LayoutHelpers.weight(1.0F, PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), true);
            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            long labelColor = ((ColorScheme2) composer.consume(colorsKey)).label;
            LocalKey typographyKey = TypographyDefaults.fontFamily;
            Text.text(feeLabel, feeLabelModifier, labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(typographyKey)).bodyTextStyle, composer, 0, 0, 131064);
            ComposeUpdater.amountText(discountItem.fee, null, ((TextColors) composer.consume(typographyKey)).bodyTextStyle, ((TextColors) composer.consume(typographyKey)).titleStyle, ((ColorScheme2) composer.consume(colorsKey)).label, null, null, false, null, null, 0, 0, null, composer, 0, 8162);
            composer.endGroup(true);
            // Closes the column node opened at the start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeImplEndRestartGroup2 = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup2 != null) {
            // DiscountDetailsScope keeps position, i, the modifier and the item so the whole card
            // can be restarted.
            recomposeScopeImplEndRestartGroup2.updateScope = new DiscountDetailsScope(position, i, 11, modifier3, discountItem);
        }
    }

    /**
     * Builds a 52 by 32 switch. When function1 is non-null the box toggles on click with role 2,
     * is enabled by z2 and reports z; the drawing is left to showOptionRow.
     */
    public static final void showExpandable(boolean z, Function1 function1, Modifier3 modifier3, boolean z2, ChoiceColors choiceColors, UiComposer composer, int i) {
        composer.startRestartGroup(-263339167);
        int i2;
        // Slot bits the caller already set in i are kept, and only empty slots are filled from the
        // composer's change checks.
        if ((i & 6) == 0) {
            i2 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        // The 3072 slot, and 1572864 below, are set to both bits without any check.
        int composerVar = ((i & 384) == 0 ? i2 | (composer.changed(modifier3) ? 256 : 128) : i2) | 3072;
        if ((i & 24576) == 0) {
            composerVar |= composer.changed(z2) ? 16384 : 8192;
        }
        int flags = ((196608 & i) == 0 ? composerVar | (composer.changed(choiceColors) ? 131072 : 65536) : composerVar) | 1572864;
        // 599187 keeps bit 0 plus the "unchanged" bit of each of the seven slots, and 599186 is
        // that mask without bit 0. The forced slots carry their "unchanged" bit, so they never
        // trigger a run by themselves.
        if (composer.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, the composer skips the defaults
            // section.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1768510810);
            Object rawIqParam_7 = composer.rememberedValue();
            // A remembered holder is reused if there is one; otherwise rememberHolder supplies it.
            // The same object goes to both the click modifier and showOptionRow.
            StoreHolder2 holder = (StoreHolder2) (rawIqParam_7 == ComposerCompanion.EMPTY ? MiscUtils.rememberHolder(composer) : rawIqParam_7);
            composer.endGroup(false);
            Modifier3 clickModifier;
            if (function1 != null) {
                IndicationSpec indication = Indications.DEFAULT;
                SemanticRole role = new SemanticRole(2);
                ClickableBody clickableBody = new ClickableBody(z, holder, z2, role, function1);
                clickModifier = ModifierBase.COMPANION.then(clickableBody);
            } else {
                clickModifier = ModifierCompanion.INSTANCE;
            }
            // Min and max size are both 52 by 32, so the switch keeps a fixed size after the
            // caller's modifier and the click modifier.
            Modifier3 sized = SizeModifierFactory.wrapContentSize(modifier3.then(clickModifier), 2).then(new SizeBoundsElement(52.0F, 32.0F, 52.0F, 32.0F, false));
            OutlineShape shape = TypographyResolver.resolveTextStyle(6, composer);
            int i6 = flags << 3;
            int i7 = flags >> 6;
            // Flags are moved into showOptionRow's slots: z's 4 << 3 = 32, z2's 16384 >> 6 = 256,
            // choiceColors' 131072 >> 6 = 2048, and the forced 3072 << 3 = 24576 fills the slot of
            // its null instance check. The modifier, holder and shape slots get 0, so
            // showOptionRow checks them itself.
            showOptionRow(sized, z, z2, choiceColors, holder, shape, composer, (i7 & 7168) | ((i6 & 112) | (i7 & 896)) | (i6 & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope = new OptionScope(z, function1, modifier3, z2, choiceColors, i);
        }
    }

    /**
     * Draws the switch as an outer track box and an inner thumb box. The track has a 2-wide border
     * and a track fill, both in trackShape. The thumb is aligned to the start, shadowed, and
     * filled with the thumb color in the given shape.
     */
    public static final void showOptionRow(Modifier3 modifier3, boolean z, boolean z2, ChoiceColors choiceColors, StoreHolder2 storeHolder2, OutlineShape shape, UiComposer composer, int i) {
        composer.startRestartGroup(-670917213);
        int rawIntParam_1;
        if ((i & 6) == 0) {
            rawIntParam_1 = (composer.changed(modifier3) ? 4 : 2) | i;
        } else {
            rawIntParam_1 = i;
        }
        if ((i & 48) == 0) {
            rawIntParam_1 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            rawIntParam_1 |= composer.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            rawIntParam_1 |= composer.changed(choiceColors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // The fifth slot is always compared against null; a caller may fill it in advance, as
            // showExpandable does.
            rawIntParam_1 |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            rawIntParam_1 |= composer.changed(storeHolder2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            rawIntParam_1 |= composer.changed(shape) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(rawIntParam_1 & 1, (599187 & rawIntParam_1) != 599186)) {
            // Enabled (z2) is chosen first, then checked (z): z2 = false with z = true gives
            // disabledCheckedTrackColor. Thumb and border colors follow the same table.
            long trackColor = z2 ? z ? choiceColors.checkedTrackColor : choiceColors.uncheckedTrackColor : z ? choiceColors.disabledCheckedTrackColor : choiceColors.disabledUncheckedTrackColor;
            long thumbColor = z2 ? z ? choiceColors.checkedThumbColor : choiceColors.uncheckedThumbColor : z ? choiceColors.disabledCheckedThumbColor : choiceColors.disabledUncheckedThumbColor;
            OutlineShape trackShape = TypographyResolver.resolveTextStyle(6, composer);
            LocalKey rippleKey = ModifierDefaults.PRIMARY_SPEC;
            ((TextStyleState) composer.consume(rippleKey)).getClass();
            long borderColor = z2 ? z ? choiceColors.checkedBorderColor : choiceColors.uncheckedBorderColor : z ? choiceColors.disabledCheckedBorderColor : choiceColors.disabledUncheckedBorderColor;
            // The border modifier comes before the background, and both use trackShape.
            Modifier3 modifier3BorderForEnabled = SizeModifiers.background(ComposableCache.borderForEnabled(modifier3, 2.0F, borderColor, trackShape), trackColor, trackShape);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier3 boxModifier = modifier3BorderForEnabled.then(modifierCompanion);
            LayoutPolicy measurePolicyRememberMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(DrawOptions.BOX_ALIGNMENT, false);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef applierRefGetCompositionContext = composer.getCompositionContext();
            Modifier3 modifier3MaterializeModifier = ComposeModifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.SET_MEASURE_POLICY;
            ComposerOps.set(composer, measurePolicyRememberMeasurePolicy, setMeasurePolicy);
            NodeSetter setContext = DrawOptions.SET_CONTEXT;
            ComposerOps.set(composer, applierRefGetCompositionContext, setContext);
            Integer numValueOf = iHashCode;
            NodeSetter setHash = DrawOptions.SET_HASH;
            ComposerOps.set(composer, numValueOf, setHash);
            ComposerOps.applyHash(composer);
            NodeSetter setModifier = DrawOptions.SET_MODIFIER;
            ComposerOps.set(composer, modifier3MaterializeModifier, setModifier);
            Modifier3 thumbModifier = BoxLayoutScope.INSTANCE.align(modifierCompanion, DrawOptions.ALIGN_START).then(new ElevationModifier(storeHolder2, z, PainterResources.rememberIndex(1, composer)));
            ((TextStyleState) composer.consume(rippleKey)).getClass();
            Modifier3 modifier3Background = SizeModifiers.background(ElevationModifierKt.shadow(thumbModifier, storeHolder2, ModifierDefaults.ripple(false, 20.0F, 0L, null, 220)), thumbColor, shape);
            LayoutPolicy measurePolicyRememberMeasurePolicy2 = BoxPolicies.rememberBoxMeasurePolicy(DrawOptions.BOX_ALIGNMENT_END, false);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            ApplierRef applierRefGetCompositionContext2 = composer.getCompositionContext();
            Modifier3 modifier3MaterializeModifier2 = ComposeModifiers.materialize(composer, modifier3Background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, measurePolicyRememberMeasurePolicy2, setMeasurePolicy);
            ComposerOps.set(composer, applierRefGetCompositionContext2, setContext);
            MiscUtils.setCompositeHash(iHashCode2, composer, setHash, composer);
            ComposerOps.set(composer, modifier3MaterializeModifier2, setModifier);
            // An empty replaceable group is emitted; the two endGroup(true) calls then close the
            // thumb node and then the track node.
            composer.startReplaceableGroup(1236071411);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope = new OptionRowScope(modifier3, z, z2, choiceColors, storeHolder2, shape, i);
        }
    }

    /**
     * Shows a card 290 wide, at least 118 tall with no upper bound, filling the available height.
     * Clicking is enabled by z and runs a callback built from function0 and cardItem.
     */
    public static final void showCard(CardItem cardItem, boolean z, Function0 function0, UiComposer composer, int i) {
        composer.startRestartGroup(-1742070652);
        int rawIntParam_1 = (composer.changedInstance(cardItem) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute(rawIntParam_1 & 1, (rawIntParam_1 & 147) != 146)) {
            Modifier3 modifier3FillMaxHeight = SizeModifierFactory.fillMaxHeight(SizeModifierFactory.heightIn(SizeModifierFactory.width(ModifierCompanion.INSTANCE, 290.0F), 118.0F, Float.NaN), 1.0F);
            // True when function0 was reported changed (256 in its slot). Together with a changed
            // cardItem, this rebuilds the remembered callback so it does not keep an old item or
            // function.
            boolean z2 = (rawIntParam_1 & 896) == 256;
            boolean z3 = composer.changedInstance(cardItem) | z2;
            Object rawIqParam_7 = composer.rememberedValue();
            if (z3 || rawIqParam_7 == ComposerCompanion.EMPTY) {
                rawIqParam_7 = new MultiTaskRunner(16, function0, cardItem);
                composer.updateRememberedValue(rawIqParam_7);
            }
            Modifier3 modifier3Clickable = ComposableCache.clickable(modifier3FillMaxHeight, z, null, (Function0) rawIqParam_7, 14);
            RoundedShape shape = CornerShapes.rounded(10.0F);
            CardElevationSpec cardPadding = SelectableElevationDefaults.getCardPadding();
            // The card content is a keyed lambda over the same cardItem, z and function0.
            CardComposables.card(modifier3Clickable, shape, SelectableElevationDefaults.cardColors(((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).surface, composer), cardPadding, ComposableCache.composableLambda(-1292445962, new NotificationContent(cardItem, z, function0, 1), composer), composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // CardScope keeps the card's arguments and i so the card can be restarted on its own.
            recomposeScopeImplEndRestartGroup.updateScope = new CardScope(cardItem, z, function0, i, 10);
        }
    }
}
