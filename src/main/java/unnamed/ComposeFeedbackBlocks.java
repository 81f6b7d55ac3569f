/*
 * Builds composable UI blocks by driving a Composer by hand. ColumnSection stacks
 * HeaderPlaceholder and IndicationsPlaceholder in one full-width column, and
 * IndicationsPlaceholder repeats PlaceholderRow. SummaryRow and OptionList render fields of a
 * product model and an option group. Each composable opens a restart group, works out change bits
 * for its arguments, then either emits nodes or skips to the group end, and finally stores a block
 * on the returned scope built from its original flags and arguments. Each layout node is started,
 * created on insertion or reused otherwise, given its measure policy, composition locals, hash and
 * modifier, and its children are emitted before its group is closed with endGroup(true).
 * buildLabelText is a non-restartable helper that returns styled text for OptionList.
 */
package unnamed;

import java.util.List;

public abstract class ComposeFeedbackBlocks {
    /**
     * Built once when the class loads, from a ComposableLambdaSwitch with selector 20, a false
     * flag and a fixed integer key; being static final, every reader shares this one instance.
     */
    public static final ColorScheme lambdaHolder = new ColorScheme(new ComposableLambdaSwitch(20), false, -1131826196);

    /**
     * Emits a full-width column with a default background and an optional top padding, holding the
     * header block, the indications block and a 32-unit spacer. The bits of i carry the caller's
     * change state for topPadding, and defaultFlags marks which arguments were omitted.
     */
    public static final void ColumnSection(float topPadding, Composer composer, int i, int defaultFlags) {
        boolean changed;
        int i2;
        ScopeUpdate scopeUpdateEndRestartGroup;
        // Must pair with endRestartGroup below; each path through the method, composing or
        // skipping, reaches that call.
        composer.startRestartGroup(830686984);
        // bit 0 of defaultFlags: topPadding was not passed and takes its default
        int i3 = defaultFlags & 1;
        if (i3 != 0) {
            // With the default in use, both change bits are set (i | 6). Since 6 & 3 == 2, the
            // argument then counts as unchanged unless bit 0 forces composition.
            i2 = i | 6;
        } else if ((i & 6) == 0) {
            changed = composer.changed(topPadding);
            if (changed) {
                i2 = i | 4;
            } else {
                i2 = i | 2;
            }
        } else {
            i2 = i;
        }
        // The second argument is false only when the low two bits equal 2, meaning the argument is
        // unchanged and not forced. For example i2 = 2 gives (2 & 3) == 2, so the body may be
        // skipped, while i2 = 4 gives 0 and the column is emitted.
        if (composer.shouldCompose(i2 & 1, (i2 & 3) != 2)) {
            if (i3 != 0) {
                // The default is applied only when composing. The restart block below still
                // receives defaultFlags, so a rerun applies the same default again.
                topPadding = 0.0f;
            }
            ColorContrast colorContrast = ColorContrast.instance;
            Modifier2 modifier2Fill = SizeModifierFactory.fillWidth(colorContrast, 1.0f);
            Modifier2 modifier2DefaultBackground = CollectionArrays.defaultBackground(composer);
            Modifier2 modifier2WithBackground = CollectionArrays.withBackground(modifier2Fill, modifier2DefaultBackground, true);
            // Only the top padding takes topPadding; the other three sides are given as 0.
            Modifier2 modifier2PaddingFull = BuiltinSerializers.paddingFull(modifier2WithBackground, 0.0f, topPadding, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalArrangement, DrawOptions.horizontalAlignment, composer, 0);
            // Long.hashCode folds the 64-bit composition key into an int by XOR-ing its high and
            // low halves. That int is stored on the node through setHash.
            int iHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed = ColorUtils2.composed(composer, modifier2PaddingFull);
            // Dereferences Colors.Root, so a null value throws NullPointerException before any
            // node is started.
            Colors.Root.getClass();
            composer.startNode();
            // On first insertion a new node is built from the factory; on recomposition the
            // existing node at this slot is reused and only updated by the setters that follow.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setHash);
            // Closes the batch of property updates before the modifier is set on the node.
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, modifier2Composed, DrawOptions.setModifier);
            // The two blocks and the spacer are emitted while the column node is still open, so
            // they become its children in this order. The endGroup(true) below closes that node.
            HeaderPlaceholder(0, composer);
            IndicationsPlaceholder(0, composer);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 32.0f));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns null when nothing needs to rerun this scope, hence the null check before
        // attaching the block.
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block captures the original i and defaultFlags, not i2, so a rerun derives its
            // change bits afresh.
            scopeUpdateEndRestartGroup.block = new BlockUpdateLambda(i, defaultFlags, 0, topPadding);
        }
    }

    /**
     * Emits a rounded card built from fixed-size bars, three rows of the same bar pattern, a chip
     * group and a final 48-high bar. It takes no arguments, so i carries only the force bit and
     * the caller's flags.
     */
    public static final void HeaderPlaceholder(int i, Composer composer) {
        composer.startRestartGroup(676440995);
        // With i == 0 the second argument is false and the body may be skipped. Any nonzero i,
        // such as the force bit 1, makes it true.
        if (composer.shouldCompose(i & 1, i != 0)) {
            ColorContrast colorContrast = ColorContrast.instance;
            Modifier2 modifier2Fill = SizeModifierFactory.fillWidth(colorContrast, 1.0f);
            // The card colour is read from the indicatorStyle composition local, so a change in
            // the provided scheme changes the background without any argument changing.
            Modifier2 modifier2BackgroundWithShape = SizeModifiers.backgroundWithShape(modifier2Fill, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).background, RoundedCornerShape.create(10.0f));
            Modifier2 modifier2PaddingVertical = BuiltinSerializers.paddingSymmetric(modifier2BackgroundWithShape, 0.0f, 16.0f, 1);
            ColumnMeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed = ColorUtils2.composed(composer, modifier2PaddingVertical);
            Colors.Root.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, modifier2Composed, DrawOptions.setModifier);
            // 16 is the horizontal inset shared by the first bar, the first box row and the last
            // bar.
            float f = 16;
            Utils.drawBorder(6, SizeModifierFactory.fillWidth(SizeModifierFactory.width(BuiltinSerializers.paddingSymmetric(colorContrast, f, 0.0f, 2), 22), 0.4f), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 12));
            Modifier2 modifier2PaddingSymmetric = BuiltinSerializers.paddingSymmetric(colorContrast, f, 0.0f, 2);
            Modifier2 modifier2Fill2 = SizeModifierFactory.fillWidth(modifier2PaddingSymmetric, 1.0f);
            Alignment alignment = DrawOptions.verticalAlignment;
            BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.startAlignment, alignment, composer, 0);
            int iHashCode2 = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed2 = ColorUtils2.composed(composer, modifier2Fill2);
            // Starts a box node for the first row, using start alignment and vertical alignment.
            // Its hash and the end of the update batch are set together by applyIntAndEnd.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxMeasurePolicyRememberStyle, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap2, DrawOptions.setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(iHashCode2, composer, DrawOptions.setHash, composer);
            ComposerSetters.set(composer, modifier2Composed2, DrawOptions.setModifier);
            Utils.drawBorder(4, SizeModifierFactory.height(colorContrast, 20), true, composer, 0);
            Modifier2 modifier2PaddingFull = BuiltinSerializers.paddingFull(colorContrast, 4.0f, 0.0f, 0.0f, 0.0f, 14);
            Modifier2 modifier2Width = SizeModifierFactory.width(modifier2PaddingFull, 20);
            Modifier2 modifier2Fill3 = SizeModifierFactory.fillWidth(modifier2Width, 1.0f);
            Utils.drawBorder(4, modifier2Fill3, true, composer, 0);
            Utils.setStyleAndBackground(composer, true, colorContrast, 16.0f, composer);
            Utils.drawBorder(10, SizeModifierFactory.fillWidth(SizeModifierFactory.width(BuiltinSerializers.paddingSymmetric(colorContrast, f, 0.0f, 2), 210), 1.0f), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 16));
            // 24 is the deeper horizontal inset used by the second and third box rows and the bars
            // around them.
            float f2 = 24;
            Modifier2 modifier2PaddingSymmetric2 = BuiltinSerializers.paddingSymmetric(colorContrast, f2, 0.0f, 2);
            Modifier2 modifier2Width2 = SizeModifierFactory.width(modifier2PaddingSymmetric2, 16);
            Modifier2 modifier2Fill4 = SizeModifierFactory.fillWidth(modifier2Width2, 0.4f);
            Utils.drawBorder(4, modifier2Fill4, true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 6));
            Modifier2 modifier2PaddingSymmetric3 = BuiltinSerializers.paddingSymmetric(colorContrast, f2, 0.0f, 2);
            Modifier2 modifier2Fill5 = SizeModifierFactory.fillWidth(modifier2PaddingSymmetric3, 1.0f);
            BoxMeasurePolicy boxMeasurePolicyRememberStyle2 = StyleProvider.rememberStyle(BuiltinSerializers.startAlignment, alignment, composer, 0);
            int iHashCode3 = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed3 = ColorUtils2.composed(composer, modifier2Fill5);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxMeasurePolicyRememberStyle2, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap3, DrawOptions.setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(iHashCode3, composer, DrawOptions.setHash, composer);
            ComposerSetters.set(composer, modifier2Composed3, DrawOptions.setModifier);
            Utils.drawBorder(4, SizeModifierFactory.height(colorContrast, 20), true, composer, 0);
            Modifier2 modifier2PaddingFull2 = BuiltinSerializers.paddingFull(colorContrast, 4.0f, 0.0f, 0.0f, 0.0f, 14);
            Modifier2 modifier2Width3 = SizeModifierFactory.width(modifier2PaddingFull2, 20);
            Modifier2 modifier2Fill6 = SizeModifierFactory.fillWidth(modifier2Width3, 1.0f);
            Utils.drawBorder(4, modifier2Fill6, true, composer, 0);
            Utils.setStyleAndBackground(composer, true, colorContrast, 16.0f, composer);
            Utils.drawBorder(4, SizeModifierFactory.fillWidth(SizeModifierFactory.width(BuiltinSerializers.paddingSymmetric(colorContrast, f2, 0.0f, 2), 16), 0.4f), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 6));
            Modifier2 modifier2PaddingSymmetric4 = BuiltinSerializers.paddingSymmetric(colorContrast, f2, 0.0f, 2);
            Modifier2 modifier2Fill7 = SizeModifierFactory.fillWidth(modifier2PaddingSymmetric4, 1.0f);
            BoxMeasurePolicy boxMeasurePolicyRememberStyle3 = StyleProvider.rememberStyle(BuiltinSerializers.startAlignment, alignment, composer, 0);
            int iHashCode4 = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed4 = ColorUtils2.composed(composer, modifier2Fill7);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxMeasurePolicyRememberStyle3, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap4, DrawOptions.setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(iHashCode4, composer, DrawOptions.setHash, composer);
            ComposerSetters.set(composer, modifier2Composed4, DrawOptions.setModifier);
            Utils.drawBorder(4, SizeModifierFactory.height(colorContrast, 20), true, composer, 0);
            Modifier2 modifier2PaddingFull3 = BuiltinSerializers.paddingFull(colorContrast, 4.0f, 0.0f, 0.0f, 0.0f, 14);
            Modifier2 modifier2Width4 = SizeModifierFactory.width(modifier2PaddingFull3, 20);
            // This third row's second bar fills only 0.6 of the width, where the first two rows
            // use 1.0.
            Modifier2 modifier2Fill8 = SizeModifierFactory.fillWidth(modifier2Width4, 0.6f);
            Utils.drawBorder(4, modifier2Fill8, true, composer, 0);
            Utils.setStyleAndBackground(composer, true, colorContrast, 16.0f, composer);
            Utils.drawBorder(4, SizeModifierFactory.fillWidth(SizeModifierFactory.width(BuiltinSerializers.paddingSymmetric(colorContrast, f2, 0.0f, 2), 16), 0.4f), true, composer, 0);
            Modifier2 modifier2PaddingFull4 = BuiltinSerializers.paddingFull(colorContrast, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Modifier2 modifier2Fill9 = SizeModifierFactory.fillWidth(modifier2PaddingFull4, 1.0f);
            // Two separate ChipShape instances with equal settings are built; the second one is
            // passed before the first in the chipGroup call below.
            ChipShape chipShape = new ChipShape(8.0f, true, new Checks(5));
            ChipShape chipShape2 = new ChipShape(8.0f, true, new Checks(5));
            ChipGroup.chipGroup(modifier2Fill9, chipShape2, chipShape, null, 0, 0, DeliveryComponents.defaultStyle, composer, 1573302, 56);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 16));
            Modifier2 modifier2PaddingSymmetric5 = BuiltinSerializers.paddingSymmetric(colorContrast, f, 0.0f, 2);
            Modifier2 modifier2Width5 = SizeModifierFactory.width(modifier2PaddingSymmetric5, 48);
            Modifier2 modifier2Fill10 = SizeModifierFactory.fillWidth(modifier2Width5, 1.0f);
            Utils.drawBorder(48, modifier2Fill10, true, composer, 0);
            // Closes the outer card column started above; the composable's children have all been
            // emitted before this point.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores a block built from the original i and selector 29 on the scope so the
            // composable can be recomposed on its own.
            scopeUpdateEndRestartGroup.block = new ComposableRestartLambda(i, 29);
        }
    }

    /**
     * Emits a rounded block with a titled text, a box of three placeholder rows separated by
     * dividers, a 48-high bar and five bars, each followed by a divider.
     */
    public static final void IndicationsPlaceholder(int i, Composer composer) {
        composer.startRestartGroup(64627236);
        if (composer.shouldCompose(i & 1, i != 0)) {
            ColorContrast colorContrast = ColorContrast.instance;
            Modifier2 modifier2Fill = SizeModifierFactory.fillWidth(BuiltinSerializers.paddingFull(colorContrast, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f);
            // Top padding of 10 is applied before the rounded background, so the gap lies outside
            // the coloured area.
            Modifier2 modifierBackground = BuilderExtensionsKt.roundedBackground(10.0f, modifier2Fill, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).background, 16.0f);
            ColumnMeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed = ColorUtils2.composed(composer, modifierBackground);
            Colors.Root.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, modifier2Composed, DrawOptions.setModifier);
            // The title fills the width minus its trailing padding and uses the onBackground
            // colour and semibold body style read from composition locals.
            TextComposables.text(StringResources.stringResource(R.string.params_indications, composer),
                    SizeModifierFactory.fillWidth(BuiltinSerializers.paddingFull(colorContrast, 0.0f, 0.0f, 6.0f, 0.0f, 11), 1.0f),
                    ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).onBackground, null,
                    0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((RenreviaTypography) composer.consume(TypographyDefaults.fontFamily)).body18SemiBold, composer, 48, 0, 131064);
            // The Min intrinsic size makes the box measure to the smallest intrinsic height of its
            // content rather than an unbounded height.
            Modifier2 modifier2Intrinsic = SizeModifiers.intrinsicSize(SizeModifierFactory.fillWidth(BuiltinSerializers.paddingFull(colorContrast, 0.0f, 9.0f, 0.0f, 0.0f, 13), 1.0f), IntrinsicSize.Min);
            BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.startAlignment, DrawOptions.verticalAlignment, composer, 0);
            int iHashCode2 = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed2 = ColorUtils2.composed(composer, modifier2Intrinsic);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxMeasurePolicyRememberStyle, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap2, DrawOptions.setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(iHashCode2, composer, DrawOptions.setHash, composer);
            ComposerSetters.set(composer, modifier2Composed2, DrawOptions.setModifier);
            // Wraps the loop in one replaceable group so the rows and dividers emitted inside it
            // form a single group under the box.
            composer.startReplaceableGroup(2009710097);
            for (int i2 = 0; i2 < 3; i2++) {
                PlaceholderRow(0, composer);
                // Dividers go only after rows 0 and 1, giving three rows and two dividers. Each
                // branch opens a group with its own key, and the last iteration opens an empty
                // group so both outcomes leave a group in the same place.
                if (i2 < 2) {
                    composer.startReplaceableGroup(812803851);
                    DividerComposables.commonHorizontalDivider(BuiltinSerializers.paddingUniform(colorContrast, 16.0f, 6.0f), 0.0f, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).divider, composer, 6, 2);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(813027764);
                    composer.endGroup(false);
                }
            }
            // The first endGroup(false) closes the loop group; endGroup(true) then closes the box
            // node, so the spacer and bars that follow belong to the outer column.
            composer.endGroup(false);
            composer.endGroup(true);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 12));
            Modifier2 modifier2Fill3 = SizeModifierFactory.fillWidth(SizeModifierFactory.width(colorContrast, 48.0f), 1.0f);
            Utils.drawBorder(6, modifier2Fill3, true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(colorContrast, 16));
            composer.startReplaceableGroup(-1663735062);
            // Emits five bars of width 120 with 16 of bottom padding. The condition i3 < 5 holds
            // for every i3 from 0 to 4, so each bar is followed by a divider.
            for (int i3 = 0; i3 < 5; i3++) {
                Modifier2 modifier2PaddingFull = BuiltinSerializers.paddingFull(SizeModifierFactory.fillWidth(colorContrast, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                Modifier2 modifier2Width = SizeModifierFactory.width(modifier2PaddingFull, 120.0f);
                Utils.drawBorder(6, modifier2Width, true, composer, 0);
                if (i3 < 5) {
                    composer.startReplaceableGroup(-1865578698);
                    Modifier2 modifierPaddingFull = BuiltinSerializers.paddingFull(colorContrast, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    DividerComposables.commonDivider(modifierPaddingFull, 0.0f, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).divider, composer, 6, 2);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1865392264);
                    composer.endGroup(false);
                }
            }
            // Closes the second loop group and then the outer column node opened at the start of
            // the body.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores a block built from the original i and selector 0 on the scope for
            // recomposition.
            scopeUpdateEndRestartGroup.block = new ComposableLambdaSwitch(i, 0);
        }
    }

    /**
     * Emits a column of up to three icon lines for a product: dosage when non-empty, packing as a
     * formatted piece count when positive, and release form when non-empty. A line whose value is
     * missing emits only an empty replaceable group.
     */
    public static final void SummaryRow(Modifier2 modifier2, MainProductModel mainProductModel, Composer composer, int i) {
        int i2;
        ScopeUpdate scopeUpdateEndRestartGroup;
        // Dosage is read before the restart group opens, so a null mainProductModel throws before
        // any group is started.
        String str = mainProductModel.dosage;
        composer.startRestartGroup(675161942);
        if ((i & 6) == 0) {
            // Bits 1-2 track modifier2 (4 changed, 2 same), and bits 4-5 below track
            // mainProductModel (32 changed, 16 same). A field whose bits the caller already set is
            // not re-checked.
            i2 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(mainProductModel) ? 32 : 16;
        }
        // 19 masks the force bit and the low bit of each argument's state, and 18 is the
        // both-unchanged pattern 16 | 2. For example i2 = 18 gives false and the body may be
        // skipped, while i2 = 20 (modifier changed) gives 16 and the column is composed.
        if (composer.shouldCompose(i2 & 1, (i2 & 19) != 18)) {
            ColumnMeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            // The caller's modifier goes straight onto the column with no extra padding or
            // background.
            Modifier2 modifier2Composed = ColorUtils2.composed(composer, modifier2);
            Colors.Root.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, modifier2Composed, DrawOptions.setModifier);
            String str2 = mainProductModel.formRelease;
            Double d = mainProductModel.packing;
            if (str == null || str.length() == 0) {
                composer.startReplaceableGroup(-1543629130);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1543722347);
                if (str == null) {
                    str = "";
                }
                IconComposables.icon(R.drawable.ic_medicine_line, 0, composer, null, str);
                composer.endGroup(false);
            }
            // A null packing counts as 0 and so emits no line. For example 2.5 is passed through
            // NumberFormats.format into the piece-count string resource.
            if ((d != null ? d.doubleValue() : 0.0d) > 0.0d) {
                composer.startReplaceableGroup(-1543577763);
                IconComposables.icon(R.drawable.ic_pill_line, 0, composer, null, StringResources.formattedStringResource(R.string.utilities_piece, new Object[]{NumberFormats.format(d != null ? d.doubleValue() : 0.0d)}, composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1543338474);
                composer.endGroup(false);
            }
            if (str2 == null || str2.length() == 0) {
                composer.startReplaceableGroup(-1543132138);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1543279171);
                IconComposables.icon(R.drawable.ic_jar_line, 0, composer, null, str2);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block captures the original i, selector 28 and both arguments so a rerun gets
            // the same inputs.
            scopeUpdateEndRestartGroup.block = new ScaffoldUpdater(i, 28, modifier2, mainProductModel);
        }
    }

    /**
     * Emits a padded column on the surface background: the group header in bold, then each item on
     * its own line in regular weight, all in the caption style and onSurface colour.
     */
    public static final void OptionList(Modifier2 modifier2, OptionGroup optionGroup, Composer composer, int i) {
        int i2;
        ScopeUpdate scopeUpdateEndRestartGroup;
        composer.startRestartGroup(-116890803);
        // Only optionGroup is checked here, and modifier2's bits come from i as given. For example
        // i = 0 with an unchanged group gives i2 = 16, and 16 & 19 is 16, not 18, so the body
        // runs.
        i2 = i | (composer.changedInstance(optionGroup) ? 32 : 16);
        if (composer.shouldCompose(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 modifier2Background = SizeModifiers.backgroundWithShape(modifier2, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).background, RoundedShapes.shape);
            // Top padding of 8 is applied inside the background, then 16 of horizontal padding.
            Modifier2 modifier2PaddingFull = BuiltinSerializers.paddingFull(modifier2Background, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Modifier2 modifier2PaddingSymmetric = BuiltinSerializers.paddingSymmetric(modifier2PaddingFull, 16.0f, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifier2Composed = ColorUtils2.composed(composer, modifier2PaddingSymmetric);
            Colors.Root.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, modifier2Composed, DrawOptions.setModifier);
            // The header goes through the same builder as the items, with true selecting bold
            // weight.
            AnnotatedString annotatedStringBuildLabelText = buildLabelText(optionGroup.header, true, composer);
            TextComposables.annotatedText(annotatedStringBuildLabelText, null, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).onSurface, null,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ((RenreviaTypography) composer.consume(TypographyDefaults.fontFamily)).caption, composer, 0, 0, 262138);
            composer.startReplaceableGroup(-877111225);
            // The unchecked cast means a non-LabelItem element throws ClassCastException only when
            // the loop reaches it. An empty list emits just the header inside an empty group.
            for (LabelItem labelItem : (List<LabelItem>) optionGroup.items) {
                // Each item gets 3 of top padding to space it from the line above.
                TextComposables.annotatedText(buildLabelText(labelItem, false, composer),
                        BuiltinSerializers.paddingFull(ColorContrast.instance, 0.0f, 3.0f, 0.0f, 0.0f, 13),
                        ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).onSurface, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        ((RenreviaTypography) composer.consume(TypographyDefaults.fontFamily)).caption, composer, 48, 0, 262136);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores a block built from the original i, selector 19 and both arguments on the
            // scope for recomposition.
            scopeUpdateEndRestartGroup.block = new DispatchLambda(i, 19, modifier2, optionGroup);
        }
    }

    /**
     * Emits a column with two bars: 40 by 24, then 70 by 16 with 4 of top padding.
     * IndicationsPlaceholder uses it for each of its three rows.
     */
    public static final void PlaceholderRow(int i, Composer composer) {
        composer.startRestartGroup(680139097);
        if (composer.shouldCompose(i & 1, i != 0)) {
            ColumnMeasurePolicy measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int iHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ColorContrast colorContrast = ColorContrast.instance;
            Modifier2 modifier2Composed = ColorUtils2.composed(composer, colorContrast);
            Colors.Root.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, currentCompositionLocalMap, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(iHashCode), DrawOptions.setHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, modifier2Composed, DrawOptions.setModifier);
            Utils.drawBorder(6, SizeModifierFactory.size(colorContrast, 40.0f, 24.0f), true, composer, 0);
            Modifier2 modifier2Size = SizeModifierFactory.size(BuiltinSerializers.paddingFull(colorContrast, 0.0f, 4.0f, 0.0f, 0.0f, 13), 70.0f, 16.0f);
            Utils.drawBorder(6, modifier2Size, true, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores a block built from the original i and selector 1 on the scope for
            // recomposition.
            scopeUpdateEndRestartGroup.block = new ComposableLambdaSwitch(i, 1);
        }
    }

    /**
     * Builds styled text inside a replaceable group rather than a restart group, so it recomputes
     * whenever its caller composes. The z flag picks bold or regular weight for the secondary text
     * only.
     */
    public static final AnnotatedString buildLabelText(LabelItem labelItem, boolean z, Composer composer) {
        composer.startReplaceableGroup(2058255230);
        SpannableBuilder rawString = new SpannableBuilder();
        // String.equals is called on primary, so a null primary throws NullPointerException; a
        // null secondary counts as different from the primary.
        String str = labelItem.primary;
        String str2 = labelItem.secondary;
        // the primary label is shown as a header only when it differs from the secondary one
        if (!str.equals(str2)) {
            composer.startReplaceableGroup(1970211907);
            // For example primary "A" and secondary "B" give the formatted header for "A", a
            // space, then "B" in the chosen weight. When both are "A", only the styled "A" is
            // produced.
            rawString.appendRaw(StringResources.formattedStringResource(R.string.pill_part_header, new Object[]{str}, composer));
            rawString.appendRaw(" ");
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(1970312812);
            composer.endGroup(false);
        }
        // pushStyle returns the depth marker that popToDepth needs; only the weight argument
        // differs between the two cases.
        int id2 = rawString.pushStyle(new SpanStyle(0L, 0L, z ? FontWeight.Bold : FontWeight.Regular, null, null, null, null, 0L, null, null, null, 0L, null, null,
                65531));
        // The finally block pops the style even if appending throws, so the builder is never left
        // with an open span.
        try {
            rawString.appendRaw(str2);
        } finally {
            rawString.popToDepth(id2);
        }
        // Converted only after the style is popped, so the span covers exactly the secondary text.
        AnnotatedString annotatedString = rawString.toAnnotatedString();
        composer.endGroup(false);
        return annotatedString;
    }
}
