/*
 * Builds screen sections by driving a composer directly. Each composable opens a restart group and
 * either skips to the group end or emits nested column, row and box nodes that hold fixed-size
 * placeholder blocks, spacers, text, an image, chips and lazy lists. Every node goes through the
 * same steps: open a replaceable group, create or reuse the node, set its measure policy, context,
 * key hash and modifier, emit its children, then close the group. Each composable ends by giving
 * the composer a restart block that holds its arguments. IconLabel reuses LoadingRows. The helpers
 * at the end hit-test packed positions, attach references, walk trees and map title kinds to
 * resource ids.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ScreenComposablesKt {
    /**
     * Emits a 135-wide column in the scheme's primary color with 10-radius corners. It holds a
     * 94-tall full-width block, then 8 of space, a 12-tall block padded 8, 8 more of space, and an
     * 18-tall, 100-wide block. The parameter i carries only the restart flags.
     */
    public static final void SummaryCard(final int i, Composer composer) {
        // The group key has to stay the same from one composition to the next so the composer can
        // match this group with the one it recorded before.
        composer.startRestartGroup(745611021);
        // The body runs only when shouldExecute allows it, given the force bit i & 1 and whether
        // any flag is set. When it declines, skipToGroupEnd keeps the output emitted last time.
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The color is read through composer.consume, so it follows whatever color scheme an
            // enclosing provider supplies.
            Modifier3 cardModifier = BorderModifiers.background(SizeModifierFactory.width(companion, 135.0F),
                    ((ColorScheme2) composer.consume(AppColorSchemes.localColorScheme)).primary, RoundedShapes.rounded(10.0F));
            // The measure policy, key hash, composition context and materialized modifier are all
            // gathered before the node group opens, because they are applied to the node as soon
            // as it exists.
            LayoutResult measurePolicy = RowColumnFactory.measure(BuiltinSerializers.top, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier3 materialized = ColorUtils2.materialize(composer, cardModifier);
            // The getClass call only throws a NullPointerException if the constructor is null; its
            // result is discarded.
            ComposeNode.CONSTRUCTOR.getClass();
            composer.startReplaceableGroup();
            // During the first composition (inserting) a new node is built from the factory. On
            // recomposition the node already in this slot is reused, and the setters below update
            // it in place.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // These setters act on the node just created or reused, so they must follow createNode
            // or useNode. The order (policy, context, key hash, reconcile, modifier) is the same
            // for every node in this file.
            ComposerSetters.set(composer, measurePolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, keyHash, ComposeKeys.SetCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKeys.SetModifier);
            // Everything emitted from here on becomes a child of the card column until its group
            // is closed.
            ColorStroke.drawBorder(10.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 94.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 8.0F));
            ColorStroke.drawBorder(4.0F, SizeModifierFactory.fillMaxWidth(SizeModifierFactory.height(BuiltinSerializers.paddingSymmetricDefault(companion, 8.0F, 0.0F, 2), 12.0F), 1.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 8.0F));
            ColorStroke.drawBorder(4.0F, SizeModifierFactory.width(SizeModifierFactory.height(BuiltinSerializers.paddingSymmetricDefault(companion, 8.0F, 0.0F, 2), 18.0F), 100.0F), true, composer, 0);
            ColorStroke.setRoundedShape(companion, 12.0F, composer, true);
        } else {
            // No fresh output is produced here; the composer moves past this group and keeps the
            // nodes recorded before.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no block is registered. Otherwise the block
        // gets the same flags i together with the tag 15.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntArgInvoker(i, 15);
        }
    }

    /**
     * Emits a full-width column padded with 14 and 4 through paddingDefault. It holds an 18-tall,
     * 160-wide block padded 16, then 8 of space, then a lazy row.
     */
    public static final void RatingSection(final int i, Composer composer) {
        composer.startRestartGroup(1835194462);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 sectionModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingDefault(companion, 0.0F, 14.0F, 0.0F, 4.0F, 5), 1.0F);
            LayoutResult measurePolicy = RowColumnFactory.measure(BuiltinSerializers.top, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier3 materialized = ColorUtils2.materialize(composer, sectionModifier);
            ComposeNode.CONSTRUCTOR.getClass();
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, keyHash, ComposeKeys.SetCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKeys.SetModifier);
            ColorStroke.drawBorder(6.0F, SizeModifierFactory.width(SizeModifierFactory.height(BuiltinSerializers.paddingSymmetricDefault(companion, 16.0F, 0.0F, 2), 18.0F), 160.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 8.0F));
            // Items in the row get content padding 16 and are placed 8 apart by a
            // SpacedArrangement with its flag set to true.
            ContentPadding contentPadding = BuiltinSerializers.paddingValuesSymmetric(2, 16.0F);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new ErrorReporter(5));
            // On first composition rememberedValue returns EMPTY, so the content lambda is created
            // once and stored. Later recompositions pass lazyRow that same instance instead of a
            // new one on each run.
            Object content = composer.rememberedValue();
            if (content == ComposerConstants.EMPTY) {
                content = new ListContentLambda(18);
                composer.updateRememberedValue(content);
            }
            ResultUtils.lazyRow(null, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 817914240, 363);
            // Closes the column node's replaceable group; the restart group is closed after the
            // if/else.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntArgInvoker(i, 13);
        }
    }

    /**
     * Emits a rounded primary card with 10 of top padding and inner padding 16 and 14. It holds a
     * 12 by 100 title block, a row with a 50-square block beside a weighted text column of three
     * blocks, and then three lines drawn in a loop.
     */
    public static final void CityListSection(final int i, Composer composer) {
        composer.startRestartGroup(2066349627);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 sectionModifier = BuiltinSerializers.paddingSymmetric(BorderModifiers.background(BuiltinSerializers.paddingDefault(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), ((ColorScheme2) composer.consume(AppColorSchemes.localColorScheme)).primary,
                    RoundedShapes.rounded(10.0F)), 16.0F, 14.0F);
            VerticalArrangement top = BuiltinSerializers.top;
            Alignment2 start = ComposeKeys.start;
            LayoutResult measurePolicy = RowColumnFactory.measure(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier3 materialized = ColorUtils2.materialize(composer, sectionModifier);
            ComposeNode.CONSTRUCTOR.getClass();
            composer.startReplaceableGroup();
            boolean inserting = composer.inserting;
            // One factory serves this column and the row and text column nested inside it.
            NodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            ComposerSetters.set(composer, measurePolicy, setMeasurePolicy);
            ComposeKey setDensity = ComposeKeys.SetDensity;
            ComposerSetters.set(composer, localMap, setDensity);
            Integer boxedKeyHash = keyHash;
            ComposeKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.reconcile(composer);
            ComposeKey setModifier = ComposeKeys.SetModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            ColorStroke.drawBorder(4.0F, SizeModifierFactory.width(SizeModifierFactory.height(companion, 12.0F), 100.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 8.0F));
            // The row's measure policy comes from rememberStyle, using a start arrangement and top
            // alignment. It fills the same measure-policy slot that the column policies use.
            LayoutDirection rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.start, ComposeKeys.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKey);
            CompositionContext rowLocalMap = composer.getCompositionContext();
            Modifier3 rowMaterialized = ColorUtils2.materialize(composer, companion);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setDensity);
            // Replaces the separate key-hash set and reconcile calls made for the outer column,
            // and keeps the same place in the setter order.
            MiscUtils.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            ColorStroke.drawBorder(6.0F, SizeModifierFactory.size(companion, 50.0F), true, composer, 0);
            // The text column is weighted 1 with fill set to true and has 8 as its first padding
            // value. This lets it sit beside the 50-square block in the row.
            Modifier3 textColumnModifier = ComposeHelpers.weight(1.0F, BuiltinSerializers.paddingDefault(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), true);
            LayoutResult textColumnPolicy = RowColumnFactory.measure(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compositeKey);
            CompositionContext textColumnLocalMap = composer.getCompositionContext();
            Modifier3 textColumnMaterialized = ColorUtils2.materialize(composer, textColumnModifier);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, textColumnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, textColumnLocalMap, setDensity);
            MiscUtils.setKeyHashAndReconcile(textColumnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, textColumnMaterialized, setModifier);
            ColorStroke.drawBorder(4.0F, SizeModifierFactory.fillMaxWidth(SizeModifierFactory.height(companion, 16.0F), 1.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 6.0F));
            ColorStroke.drawBorder(4.0F, SizeModifierFactory.fillMaxWidth(SizeModifierFactory.height(companion, 16.0F), 0.6F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 8.0F));
            ColorStroke.drawBorder(4.0F, SizeModifierFactory.width(SizeModifierFactory.height(companion, 20.0F), 110.0F), true, composer, 0);
            // The first endGroup closes the text column and the second closes the row. The outer
            // card column stays open for the lines that follow.
            composer.endGroup(true);
            composer.endGroup(true);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(companion, 12.0F));
            // A fixed-key group wraps the loop, so its passes are recorded together under one key.
            composer.startGroupKey(1964839024);
            int index = 0;
            // Three 14-tall lines. Indexes 0 and 1 are full width and are each followed by 6 of
            // space; index 2 is 0.6 wide and has no space after it.
            while (index < 3) {
                // The last placeholder line is shorter than the others
                ColorStroke.drawBorder(4.0F, SizeModifierFactory.fillMaxWidth(SizeModifierFactory.height(companion, 14.0F), index == 2 ? 0.6F : 1.0F), true, composer, 0);
                // Each branch leaves one group open for the endGroup(false) below. spacerInGroup,
                // with its key, does this on the first two passes; on the last pass an empty group
                // with a different key is opened so the group nesting stays balanced.
                if (index < 2) {
                    ComposeHelpers.spacerInGroup(6.0F, -606702551, composer, composer, companion);
                } else {
                    composer.startGroupKey(-1627871455);
                }
                composer.endGroup(false);
                index++;
            }
            // Closes the loop's keyed group. The next call closes the card column opened at the
            // top.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntArgInvoker(i, 14);
        }
    }

    /**
     * Emits a full-width column that holds a row of two equally weighted boxes, each with a 20 by
     * 120 block, followed by a 2-tall full-width box in the scheme's divider color.
     */
    public static final void LoadingRows(final int i, Composer composer) {
        // The four setter keys are read once and shared by every node emitted below, including the
        // boxes built inside the loop.
        ComposeKey setModifier = ComposeKeys.SetModifier;
        ComposeKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
        ComposeKey setDensity = ComposeKeys.SetDensity;
        ComposeKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
        composer.startRestartGroup(-163584702);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 columnModifier = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
            LayoutResult measurePolicy = RowColumnFactory.measure(BuiltinSerializers.top, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier3 materialized = ColorUtils2.materialize(composer, columnModifier);
            ComposeNode.CONSTRUCTOR.getClass();
            composer.startReplaceableGroup();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, localMap, setDensity);
            MiscUtils.setKeyHashAndReconcile(keyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, materialized, setModifier);
            Modifier3 rowModifier = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
            LayoutDirection rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.start, ComposeKeys.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKey);
            CompositionContext rowLocalMap = composer.getCompositionContext();
            Modifier3 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setDensity);
            MiscUtils.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            composer.startGroupKey(-818293225);
            // Each pass emits one box node. Both boxes get weight 1 with fill set to true, plus
            // padding 8, so they split the row between them.
            for (int cell = 0; cell < 2; cell++) {
                Modifier3 cellModifier = BuiltinSerializers.paddingSymmetricDefault(new WeightModifier(1.0F, true), 0.0F, 8.0F, 1);
                // The box measure policy uses topStart alignment with its flag set to false.
                BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ComposeKeys.topStart, false);
                int cellKeyHash = Long.hashCode(composer.compositeKey);
                CompositionContext cellLocalMap = composer.getCompositionContext();
                Modifier3 cellMaterialized = ColorUtils2.materialize(composer, cellModifier);
                ComposeNode.CONSTRUCTOR.getClass();
                composer.startReplaceableGroup();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, cellLocalMap, setDensity);
                MiscUtils.setKeyHashAndReconcile(cellKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, cellMaterialized, setModifier);
                ColorStroke.drawBorder(4.0F, SizeModifierFactory.width(SizeModifierFactory.height(companion, 20.0F), 120.0F), true, composer, 0);
                // Closes the box opened in this pass, so each iteration opens and closes exactly
                // one node group.
                composer.endGroup(true);
            }
            // Closes the group keyed around the loop; the following endGroup(true) closes the row
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
            // Emitted after the row has closed, so the 2-tall divider box is a child of the outer
            // column and comes after the row.
            BoxLayouts.box(BorderModifiers.background(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 2.0F), ((ColorScheme2) composer.consume(AppColorSchemes.localColorScheme)).divider, Shapes.rectangle), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntArgInvoker(i, 12);
        }
    }

    /**
     * Emits a full-width column holding a primary-colored header and a 12-tall gradient strip. The
     * header has label text and a row with an image and a flow of chips built from state.
     */
    public static final void CityPicker(final CityPickerState state, Composer composer, final int i) {
        // A null state throws here, before any group is opened.
        state.getClass();
        composer.startRestartGroup(-215764999);
        // Bits 1 and 2 of changed describe state: 4 if changedInstance reports a change, 2 if not.
        // Example: i = 0 with an unchanged state gives 2, and 2 & 3 = 2, so the body is skipped. A
        // changed state gives 4, and 4 & 3 = 0 != 2, so it runs. A caller's force bit 1 gives 3,
        // which also runs.
        int changed = i | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The gradient stops, in list order, are the primary color, then primary passed to
            // withAlpha with 0.5, then with 0.1.
            Color2[] gradientColors = new Color2[3];
            CompositionLocalKey localColors = AppColorSchemes.localColorScheme;
            long primary = ((ColorScheme2) composer.consume(localColors)).primary;
            gradientColors[0] = new Color2(primary);
            long halfTransparent = Color2.withAlpha(((ColorScheme2) composer.consume(localColors)).primary, 0.5F);
            gradientColors[1] = new Color2(halfTransparent);
            long mostlyTransparent = Color2.withAlpha(((ColorScheme2) composer.consume(localColors)).primary, 0.1F);
            gradientColors[2] = new Color2(mostlyTransparent);
            // withBounds gets 0, 0 and the mask 14. The shader is rebuilt on each run of the body,
            // and only the box at the end uses it.
            LinearGradientShader shaderGradient = Gradients.withBounds(ListUtils.listOf(gradientColors), 0.0F, 0.0F, 14);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 columnModifier = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
            VerticalArrangement top = BuiltinSerializers.top;
            Alignment2 start = ComposeKeys.start;
            LayoutResult measurePolicy = RowColumnFactory.measure(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier3 materialized = ColorUtils2.materialize(composer, columnModifier);
            ComposeNode.CONSTRUCTOR.getClass();
            composer.startReplaceableGroup();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            ComposerSetters.set(composer, measurePolicy, setMeasurePolicy);
            ComposeKey setDensity = ComposeKeys.SetDensity;
            ComposerSetters.set(composer, localMap, setDensity);
            Integer boxedKeyHash = keyHash;
            ComposeKey setKeyHash = ComposeKeys.SetCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.reconcile(composer);
            ComposeKey setModifier = ComposeKeys.SetModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            Modifier3 headerModifier = BuiltinSerializers.paddingDefault(BorderModifiers.background(SizeModifierFactory.fillMaxWidth(companion, 1.0F), ((ColorScheme2) composer.consume(localColors)).primary, Shapes.rectangle), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            LayoutResult headerPolicy = RowColumnFactory.measure(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compositeKey);
            CompositionContext headerLocalMap = composer.getCompositionContext();
            Modifier3 headerMaterialized = ColorUtils2.materialize(composer, headerModifier);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, headerPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, headerLocalMap, setDensity);
            MiscUtils.setKeyHashAndReconcile(headerKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, headerMaterialized, setModifier);
            // The header text comes from a string resource and uses the scheme's textPrimary color
            // and the labelStyle of the local typography.
            TextComposables.text(StringResources.stringResource(2131887520, composer), null, ((ColorScheme2) composer.consume(localColors)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(TypographyDefaults.localTypography)).labelStyle, composer, 0, 0, 131066);
            Modifier3 rowModifier = ComposeHelpers.spacerThenFillWidth(companion, 10.0F, composer, companion, 1.0F);
            LayoutDirection rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.start, ComposeKeys.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKey);
            CompositionContext rowLocalMap = composer.getCompositionContext();
            Modifier3 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setDensity);
            MiscUtils.setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            // The content description is the literal English string passed here, not a string
            // resource.
            ImageComposables.image(PainterResources.painterResource(2131231156, 0, composer), "User selected city", null, null, null, 0.0F, null, composer, 56, 124);
            Modifier3 chipsPadding = BuiltinSerializers.paddingDefault(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            VerticalAlignment vertical = ComposeKeys.centerVertically;
            Modifier3 chipsModifier = SizeModifierFactory.fillMaxWidth(chipsPadding.then(new OffsetMapping(vertical)), 1.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(4.0F, true, new ErrorReporter(5));
            // The chips go into flowRow with spacing of 3 and 4. The content is wrapped by
            // composableLambda under a fixed key and captures state, so the chips are derived from
            // state.
            ChipGroup.flowRow(chipsModifier, new SpacedArrangement(3.0F, true, new ErrorReporter(5)), verticalSpacing, null, 0, 0, ComposableCache.composableLambda(-2022080284, new CityContentLambda(26, state), composer), composer,
                    1573296, 56);
            ColorStroke.setThreeFlags(composer, true, companion, 13.0F, composer);
            DividerComposables.divider(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, ((ColorScheme2) composer.consume(localColors)).divider, composer, 6, 2);
            composer.endGroup(true);
            BoxLayouts.box(BorderModifiers.gradientBackground(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 12.0F), shaderGradient), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps state and i with the tag 23, so a restart sees the same
            // state instance.
            scopeUpdate.block = new DispatchLambda2(state, i, 23);
        }
    }

    /**
     * icon is the Modifier3 used for the outer column, painted with the scheme's background color.
     * f becomes a padding value of the lazy column and is reset to 0 when bit 2 of defaults is
     * set.
     */
    public static final void IconLabel(final Modifier3 icon, float f, Composer composer, final int i, int defaults) {
        composer.startRestartGroup(487711465);
        int changed;
        // The caller may already have filled icon's state bits (i & 6). Only when both are clear
        // does the composer compare icon itself, storing 4 for changed and 2 for the same.
        if ((i & 6) == 0) {
            changed = i | (composer.changed(icon) ? 4 : 2);
        } else {
            changed = i;
        }
        // Bit value 2 in defaults means f was omitted. Its slot then becomes 0x30, so f is never
        // compared, and the body resets f to 0.
        int topPaddingDefault = defaults & 2;
        if (topPaddingDefault != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= composer.changed(f) ? 32 : 16;
        }
        // Worked cases. Same icon (2) and same f (16) give 18, and 18 & 0x13 = 18, so the body is
        // skipped. A changed f gives 2 | 32 = 34, and 34 & 0x13 = 2, so it runs. A defaulted f
        // gives 2 | 0x30 = 50, and 50 & 0x13 = 18, so it is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            if (topPaddingDefault != 0) {
                f = 0.0F;
            }
            Modifier3 columnModifier = BorderModifiers.background(icon, ((ColorScheme2) composer.consume(AppColorSchemes.localColorScheme)).background, Shapes.rectangle);
            LayoutResult measurePolicy = RowColumnFactory.measure(BuiltinSerializers.top, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier3 materialized = ColorUtils2.materialize(composer, columnModifier);
            ComposeNode.CONSTRUCTOR.getClass();
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKeys.SetMeasurePolicy);
            ComposerSetters.set(composer, localMap, ComposeKeys.SetDensity);
            ComposerSetters.set(composer, keyHash, ComposeKeys.SetCompositeKeyHash);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKeys.SetModifier);
            // LoadingRows gets 0 flags, so its own shouldExecute call decides whether it redraws
            // inside this column.
            LoadingRows(0, composer);
            LayoutScope layoutScope = SizeModifierFactory.fillMaxSize;
            // f and 8 are passed as the second and fourth values of paddingValues for the lazy
            // column's content.
            ContentPadding contentPadding = BuiltinSerializers.paddingValues(0.0F, f, 0.0F, 8.0F, 5);
            // Same remembered-lambda pattern as in RatingSection, but with the ListContentLambda
            // tag 17.
            Object content = composer.rememberedValue();
            if (content == ComposerConstants.EMPTY) {
                content = new ListContentLambda(17);
                composer.updateRememberedValue(content);
            }
            ResultUtils.lazyColumn(layoutScope, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 805306374, 506);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps icon, f, i and defaults, so the call can be repeated with
            // the same arguments.
            scopeUpdate.block = new ModifierArgInvoker(icon, f, i, defaults, 1);
        }
    }

    /**
     * Forwards directly to isPointInside.
     */
    public static final boolean hitTest(FocusNodeData focusNodeData, long position) {
        return isPointInside(focusNodeData, position);
    }

    /**
     * onRefAdded is called only after addRef has returned for the same key.
     */
    public static final void attachRef(NodeHolder comparator, ComponentRef key) {
        comparator.addRef(key);
        comparator.onRefAdded(key);
    }

    /**
     * The callback runs on traversable itself first. traverseChildren is called only when the
     * callback returns ContinueTraversal, so any other result skips this node's children.
     */
    public static final void traverseDescendants(Traversable traversable, Function1 function1) {
        if (function1.invoke(traversable) == TraversalResult.ContinueTraversal) {
            TraversalUtils.traverseChildren(traversable, function1);
        }
    }

    // Checks whether the packed (x, y) position lies inside the node's bounds in window coordinates.
    public static final boolean isPointInside(FocusNodeData focusNodeData, long position) {
        // A detached node, or a node whose coordinator's node is detached, never contains a point.
        if (!focusNodeData.node.isAttached) {
            return false;
        }
        Measured measured = (Measured) ChipGroup.requireNode(focusNodeData).nodeChain.coordinator;
        if (!measured.node.isAttached) {
            return false;
        }
        // The origin is the node's top-left corner in window coordinates, packed with x's float
        // bits in the high 32 bits and y's float bits in the low 32.
        long origin = measured.localToWindow(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float topEdge = Float.intBitsToFloat((int) (origin & 4294967295L));
        // size packs an integer width in the high 32 bits and an integer height in the low 32,
        // unlike the float-packed positions.
        long size = focusNodeData.size;
        float bottom = ((int) (size & 4294967295L)) + topEdge;
        float x = Float.intBitsToFloat((int) (position >> 32));
        // All four edges are inclusive. Example: origin (10, 20) and size 100 by 50 require x in
        // [10, 110] and y in [20, 70], so (110, 70) is inside and (110.5, 70) is not.
        if (left > x || x > ((int) (size >> 32)) + left) {
            return false;
        }
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        return topEdge <= y && y <= bottom;
    }

    /**
     * Ordinals 0 and 1 share one string id. Ordinal 9 returns null, and any other unlisted ordinal
     * is first reported through ErrorReporter.report and then also returns null, so callers must
     * handle null.
     */
    public static final Integer getTitleResource(TitleKind titleKind) {
        switch (titleKind.ordinal()) {
            case 0:
            case 1:
                return Integer.valueOf(2131886225);
            case 2:
                return Integer.valueOf(2131887136);
            case 3:
                return Integer.valueOf(2131886179);
            case 4:
                return Integer.valueOf(2131886386);
            case 5:
                return Integer.valueOf(2131887458);
            case 6:
                return Integer.valueOf(2131886385);
            case 7:
                return Integer.valueOf(2131887370);
            case 8:
                return Integer.valueOf(2131886656);
            case 9:
                return null;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
