/*
 * Builds Compose-style UI by calling the Composer directly. Each function opens a restart group
 * and merges the caller's change bits with its own checks of its parameters. It then either emits
 * layout nodes or skips to the group end, and on the way out stores a block on the returned scope
 * so the function can run again with the same arguments. ViewModelScreen and SortViewModelScreen
 * resolve a view model from the current ViewModelStoreOwner, collect its state, and pass that
 * state with a remembered event handler to GiftTicketItem or SortOptions; ViewModelScreen also
 * starts ContextStateEffect. DatePickerSection keeps the picked date in three remembered int
 * holders, and SettingsContent emits a fixed skeleton layout that takes no data.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and has no instance members, so it is used through the
 * class name alone.
 */
public abstract class Screens {

    /**
     * Shows a titled date picker, a skip button wired to onDeactivate and a save button whose
     * handler holds onDateSelected and the three picker holders. The picker's year, month and day
     * are seeded from state only once, so later changes to state.year, state.month or state.day do
     * not move the picker. state.saveEnabled is read on every run.
     */
    public static final void DatePickerSection(ProfileState state, Function1 onDateSelected, Function0 onDeactivate, Composer composer, int changed) {

        composer.startRestartGroup(143608711);

        // Each parameter owns a slot of bits: state adds 4 when changedInstance reports a
        // different instance and 2 otherwise, onDateSelected adds 32 or 16, and onDeactivate adds
        // 256 or 128. With changed 0 and nothing new, changed2 is 2 + 16 + 128 = 146.
        int changed2 = changed | (composer.changedInstance(state) ? 4 : 2)
                | (composer.changedInstance(onDateSelected) ? 32 : 16)
                | (composer.changedInstance(onDeactivate) ? 256 : 128);

        // The mask 0x93 keeps bit 0 plus bits 2, 16 and 128, so the second argument is false only
        // when the masked value equals 146: every parameter took its unchanged bit and bit 0 is
        // clear. If state changed, the bits are 4 + 16 + 128 = 148, masked to 144, and the body
        // runs.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {

            // Supplies today's fields for the defaults below: get(1), get(2) and get(5) read the
            // YEAR, MONTH and DAY_OF_MONTH fields of java.util.Calendar.
            Calendar calendar = Calendar.getInstance();

            // unset fields of the state fall back to today's date
            Object rememberedValue = composer.rememberedValue();
            // rememberedValue returns the object stored in this slot, or Empty on first
            // composition. state.year is read and a holder is stored only in that case, so every
            // later run reuses the same holder and the picked value survives recomposition.
            if (rememberedValue == ComposerCompanion.Empty) {
                Integer num = state.year;
                rememberedValue = new MutableIntState(num != null ? num.intValue() : calendar.get(1));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableIntState pickerYear = (MutableIntState) rememberedValue;

            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == ComposerCompanion.Empty) {
                Integer num2 = state.month;
                // Calendar.MONTH counts from 0, while LocalDate.of below expects 1 to 12, hence
                // the +1: in January get(2) returns 0 and the holder starts at 1. state.month is
                // used as given, so it has to be 1-based already.
                rememberedValue2 = new MutableIntState(num2 != null ? num2.intValue() : calendar.get(2) + 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableIntState pickerMonth = (MutableIntState) rememberedValue2;

            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == ComposerCompanion.Empty) {
                Integer num3 = state.day;
                rememberedValue3 = new MutableIntState(num3 != null ? num3.intValue() : calendar.get(5));
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableIntState pickerDay = (MutableIntState) rememberedValue3;

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier width = SizeModifiers.fillMaxWidth(companion, 1.0f);
            LocalKey themeKey = LocalThemeKey.colors;
            // The panel colour comes from the theme local read with consume and is drawn over the
            // full width with RoundedShapes.topCorners.
            long panelBg = ((Theme) composer.consume(themeKey)).background;
            Modifier background = DrawModifiers.background(width, panelBg, RoundedShapes.topCorners);

            HorizontalAlignment centerHorizontally = ComposeKeys.centerHorizontally;
            // The column stacks its children from the top and centres them horizontally; its node
            // is then built by hand in the steps that follow.
            MeasurePolicy columnMeasurePolicy = MeasurePolicies.column(PaddingModifiers.arrangementTop, centerHorizontally, composer, 48);
            // compoundKeyHash identifies this position in the composition; it is written onto the
            // node below through the composite-key-hash setter.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            TreeNode group = composer.applier();
            Modifier layoutModifier = ComposeModifiers.materialize(composer, background);
            // Only dereferences the factory field and discards the result, so the line does
            // nothing unless the field is null, in which case it throws NullPointerException.
            ComposeUiNode.factory.getClass();
            composer.startNode();

            // a new layout node is created while inserting, otherwise the existing one is reused
            ComposeNode nodeConstructor = ComposeNodeInit.constructor;
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These setters act on the node just created or reused, which is why they follow
            // createNode or useNode; the order used is measure policy, local map, key hash, init,
            // then modifier.
            NodeFactory setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set(composer, columnMeasurePolicy, setMeasurePolicy);

            NodeFactory setLocalMap = ComposeKeys.setCompositionLocalMap;
            ComposerOps.set(composer, group, setLocalMap);

            Integer keyHash = hashCode;
            NodeFactory setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerOps.set(composer, keyHash, setKeyHash);

            ComposerOps.init(composer);

            NodeFactory setModifier = ComposeKeys.setModifier;
            ComposerOps.set(composer, layoutModifier, setModifier);

            // The title uses the headline style from the typography local and the theme's primary
            // text colour, and is followed by a 28f spacer.
            String title = ThemedPaddingModifiers.spacedString(20.0f, 2131886203, composer, composer, companion);
            LocalKey labelStyleKey = TypographyDefaults.localTypography;
            TextStyle labelStyle = ((TextColors) composer.consume(labelStyleKey)).headline;
            long textColor = ((Theme) composer.consume(themeKey)).primaryText;
            Text.render(title, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);

            SpacerComposables.spacer(composer, SizeModifiers.height(companion, 28f));

            // The date row gets 40f of symmetric padding and then fills the remaining width.
            Modifier dp40HorizontalPadding = PaddingModifiers.paddingSymmetric(companion, 40f, 0f, 2);
            Modifier dateRow = SizeModifiers.fillMaxWidth(dp40HorizontalPadding, 1f);

            // Rebuilt from the holders on every run, so after a change the picker receives the new
            // date. LocalDate.of throws DateTimeException when the three values do not form a real
            // date, for example month 2 with day 30 coming from state.
            LocalDate initialDate = LocalDate.of(pickerYear.getIntValue(), pickerMonth.getIntValue(), pickerDay.getIntValue());
            LocalDate today = LocalDate.now();
            TextStyle pickerTextStyle = ((TextColors) composer.consume(labelStyleKey)).body;
            long pickerAccent = ((Theme) composer.consume(themeKey)).secondaryText;

            Object onDateChange = composer.rememberedValue();
            // No key is checked here because the callback only captures the three holders, which
            // are themselves created once, so the instance stored on first composition stays
            // valid.
            if (onDateChange == ComposerCompanion.Empty) {
                onDateChange = new DateChangeCallback(pickerYear, pickerMonth, pickerDay, 2);
                composer.updateRememberedValue(onDateChange);
            }

            // Receives the row modifier, the initial date, today's date, a 120f value, the body
            // text style, the theme's secondary text colour and the remembered change callback.
            DatePickerKt.datePicker(dateRow, initialDate, null, today, 120f,
                    0, pickerTextStyle, pickerAccent, (Function1) onDateChange,
                    composer, 100687878, 36);

            SpacerComposables.spacer(composer, SizeModifiers.height(companion, 28f));

            // A row for the two buttons, laid out from the start and aligned to the top, built
            // with the same create-or-reuse node steps as the column.
            ColumnState buttonsRowMeasurePolicy = ColumnHelper.row(PaddingModifiers.arrangementStart, ComposeKeys.top, composer, 0);
            int buttonsHashCode = Long.hashCode(composer.compoundKeyHash);
            TreeNode buttonsGroup = composer.applier();
            Modifier buttonsModifier = ComposeModifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerOps.set(composer, buttonsRowMeasurePolicy, setMeasurePolicy);
            ComposerOps.set(composer, buttonsGroup, setLocalMap);

            // updateAll receives the row's key hash and the key-hash setter; the column above
            // instead wrote the hash with ComposerOps.set followed by init.
            LayoutHelpers.updateAll(buttonsHashCode, composer, setKeyHash, composer);

            ComposerOps.set(composer, buttonsModifier, setModifier);

            String skipText = ResourceStrings.get(2131886198, composer);
            // Shifting by 12 moves onDeactivate's slot bits 0x80, 0x100 and 0x200 to 0x80000,
            // 0x100000 and 0x200000, and the mask 0x380000 keeps only those. textButton thus sees
            // whether onDeactivate changed without seeing the other parameters' bits; changed2
            // with 256 set yields 0x100000.
            Sync.textButton(skipText, null, false, false, 0.0f, 0L,
                    onDeactivate, composer, changed2 << 12 & 0x380000, 62);

            String saveText = SpacedText.spacedString(8.0f, 2131887392, composer, composer, companion);

            Modifier saveButtonModifier = SizeModifiers.widthIn(companion, 100.0f, 0.0f, 2);
            // Read on each run and not remembered, so the save button's enabled state follows
            // state directly.
            boolean saveEnabled = state.saveEnabled;

            // The onDateSelected slot equals 32 when changedInstance reported a new instance; the
            // handler below is then rebuilt so it holds the current callback rather than the one
            // captured earlier.
            boolean callbackChanged = (changed2 & 0x70) == 32;
            Object saveOnClick = composer.rememberedValue();
            if (callbackChanged || saveOnClick == ComposerCompanion.Empty) {
                // The three holders themselves are passed rather than their current ints, together
                // with onDateSelected.
                saveOnClick = new DatePickerCallback(onDateSelected, pickerYear, pickerMonth, pickerDay, 1);
                composer.updateRememberedValue(saveOnClick);
            }

            Sync.primaryButton(saveText, saveButtonModifier, saveEnabled, false, 0.0f, 0L, (Function0) saveOnClick, composer, 48, 56);

            ThemedPaddingModifiers.spacerAndEnd(composer, true, companion, 73.0f, composer);
            composer.endReplaceableGroup(true);

        } else {
            // When nothing changed, skipToGroupEnd keeps the nodes and remembered values already
            // in place instead of running the body.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block gets the original arguments and the
        // caller's changed, not changed2, so a re-run starts from the same inputs and recomputes
        // its own bits.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock(state, onDateSelected, onDeactivate, changed, 5);
        }
    }

    /**
     * Emits a scrollable column of fixed placeholder shapes, rows and dividers. The function has
     * no data parameters, so every run draws the same layout, and changed carries only the
     * caller's bits.
     */
    public static final void SettingsContent(int changed, Composer composer) {

        // These locals are named after arrangements and alignments but hold other values: st is
        // the modifier setter, horizontalArrangement the key-hash setter, verticalArrangement the
        // local-map setter, verticalAlignment the measure-policy setter, id the vertical-centre
        // alignment and rsc the start arrangement.
        NodeFactory st = ComposeKeys.setModifier;

        NodeFactory horizontalArrangement = ComposeKeys.setCompositeKeyHash;

        NodeFactory verticalArrangement = ComposeKeys.setCompositionLocalMap;

        NodeFactory verticalAlignment = ComposeKeys.setMeasurePolicy;

        VerticalAlignment id = ComposeKeys.centerVertically;

        HorizontalArrangement rsc = PaddingModifiers.arrangementStart;

        composer.startRestartGroup(2111218684);

        // With no parameters to compare, the only inputs are the caller's bits: the second
        // argument is false only when changed is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {

            LocalKey themeKey = LocalThemeKey.colors;
            // On a full-size base, the chain applies the theme background with rounded top
            // corners, then vertical scrolling with a scroll state remembered in this composition,
            // then edge padding whose fourth value is 38f.
            Modifier panelModifier = PaddingModifiers.paddingEdges(
                    ScrollModifiers.verticalScroll(
                            DrawModifiers.background(SizeModifiers.fillMaxSize, ((Theme) composer.consume(themeKey)).background, RoundedShapes.topCorners),
                            ScrollModifiers.rememberScrollState(composer), true),
                    0.0f, 0.0f, 0.0f, 38.0f, 7);

            // Children line up from the top and at the start edge.
            MeasurePolicy columnPolicy = MeasurePolicies.column(PaddingModifiers.arrangementTop, ComposeKeys.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            TreeNode localMap = composer.applier();
            Modifier layoutModifier = ComposeModifiers.materialize(composer, panelModifier);
            ComposeUiNode.factory.getClass();
            composer.startNode();

            ComposeNode node = ComposeNodeInit.constructor;
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            // Same node setup as elsewhere, written through the mismatched locals named above:
            // measure policy, local map, then key hash and modifier.
            ComposerOps.set(composer, columnPolicy, verticalAlignment);
            ComposerOps.set(composer, localMap, verticalArrangement);
            LayoutHelpers.updateAll(hashCode, composer, horizontalArrangement, composer);
            ComposerOps.set(composer, layoutModifier, st);

            // placeholder blocks shown while the content loads
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The first placeholder fills the width with a 16f edge value and is 94f tall with 16f
            // symmetric padding; skeletonBox gets 12f as its first argument.
            Modifier profileCardModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Modifier avatarModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.height(profileCardModifier, 94.0f), 16.0f, 0.0f, 2);
            BackgroundModifiers.skeletonBox(12.0f, avatarModifier, true, composer, 0);

            Modifier nameModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 20.0f, 0.0f, 0.0f, 13);
            HorizontalAlignment centerHorizontally = ComposeKeys.centerHorizontally;
            // This box is centred with an AlignmentModifier and takes 0.8 of the width at 56f
            // tall; centerHorizontally is reused for the button box further down.
            BackgroundModifiers.skeletonBox(8.0f, SizeModifiers.height(SizeModifiers.fillMaxWidth(nameModifier.then(new AlignmentModifier(centerHorizontally)), 0.8f), 56.0f), true, composer, 0);

            Modifier countryModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            BackgroundModifiers.skeletonBox(6.0f, SizeModifiers.height(SizeModifiers.width(countryModifier, 260.0f), 18.0f), true, composer, 0);

            Modifier locationModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.height(SizeModifiers.fillMaxWidth(locationModifier, 1.0f), 14.0f), true, composer, 0);

            Modifier bioModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.height(SizeModifiers.width(bioModifier, 200.0f), 14.0f), true, composer, 0);

            Modifier dividerModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Modifier dividerPadding = PaddingModifiers.paddingSymmetric(dividerModifier, 16f, 0f, 2);

            long dividerColor = ((Theme) composer.consume(themeKey)).divider;
            // Each divider takes the theme's divider colour, read at the point of the call.
            DividerComposables.divider(dividerPadding, 0.0f, dividerColor, composer, 6, 2);

            Modifier statsModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Modifier statsPadding = PaddingModifiers.paddingSymmetric(statsModifier, 16f, 0.0f, 2);

            BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.height(SizeModifiers.width(statsPadding, 230.0f), 14.0f), true, composer, 0);

            Modifier buttonModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Modifier buttonAlignment = buttonModifier.then(new AlignmentModifier(centerHorizontally));

            // A 48f by 40f block centred horizontally by the same AlignmentModifier pattern as the
            // name box.
            BackgroundModifiers.skeletonBox(6.0f, SizeModifiers.height(SizeModifiers.width(buttonAlignment, 48.0f), 40.0f), true, composer, 0);

            Modifier recentActivityModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Modifier recentActivityPadding = PaddingModifiers.paddingSymmetric(recentActivityModifier, 16f, 0f, 2);

            BackgroundModifiers.skeletonBox(10.0f, SizeModifiers.height(SizeModifiers.fillMaxWidth(recentActivityPadding, 1.0f), 20.0f), true, composer, 0);

            // The first row holds a small clipped dot, a weighted spacer and a 24f by 12f box. Its
            // node is opened here and closed by the endReplaceableGroup after those three
            // children.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f);
            ColumnState rowPolicy = ColumnHelper.row(rsc, ComposeKeys.top, composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode rowGroup = composer.applier();
            Modifier rowLayout = ComposeModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy, verticalAlignment);
            ComposerOps.set(composer, rowGroup, verticalArrangement);
            LayoutHelpers.updateAll(rowHash, composer, horizontalArrangement, composer);
            ComposerOps.set(composer, rowLayout, st);

            Modifier dotModifier = SizeModifiers.height(SizeModifiers.width(companion, 14.0f), 12.0f);
            // The dot is 14f wide and 12f tall, clipped to a 3f rounded shape before the
            // placeholder is applied.
            Modifier themeDot = DrawModifiers.clip(dotModifier, DpFactory.rounded(3.0f));
            Modifier dotPlaceholder = RowLayouts.placeholder(themeDot, true);
            Box.render(dotPlaceholder, composer, 0);

            // LayoutWeight 1 with true takes all width left in the row, pushing the following box
            // to the far end.
            SpacerComposables.spacer(composer, new LayoutWeight(1.0f, true));

            BackgroundModifiers.skeletonBox(3.0f, SizeModifiers.height(SizeModifiers.width(companion, 24.0f), 12.0f), true, composer, 0);

            // Closes the first row, so the boxes that follow are children of the outer column
            // again.
            composer.endReplaceableGroup(true);

            Modifier skillNameModifier = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 120.0f), 12.0f);
            BackgroundModifiers.skeletonBox(4.0f, skillNameModifier, true, composer, 0);

            Modifier skillDescModifier = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 80.0f), 16.0f);
            BackgroundModifiers.skeletonBox(4.0f, skillDescModifier, true, composer, 0);

            Modifier statBoxesModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            // This row centres its children vertically, unlike the first row, which aligns them to
            // the top.
            ColumnState statRow = ColumnHelper.row(rsc, id, composer, 48);
            int statsHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode statsGroup = composer.applier();
            Modifier statsLayout = ComposeModifiers.materialize(composer, statBoxesModifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, statRow, verticalAlignment);
            ComposerOps.set(composer, statsGroup, verticalArrangement);
            LayoutHelpers.updateAll(statsHash, composer, horizontalArrangement, composer);
            ComposerOps.set(composer, statsLayout, st);

            BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.size(companion, 20.0f), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifiers.width(companion, 10.0f));
            BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.height(SizeModifiers.width(companion, 180.0f), 14.0f), true, composer, 0);

            // Closes the stats row before the wide block below.
            composer.endReplaceableGroup(true);

            // A wide 52f-tall block, with 26f as the first skeletonBox argument, sits between the
            // stats row and the text lines.
            BackgroundModifiers.skeletonBox(26.0f, SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f), 52.0f), true, composer, 0);

            // The loop's output sits in one replaceable group with its own key, closed by
            // endReplaceableGroup(false) after the loop.
            composer.startReplaceGroup(217997078);
            for (int row = 0; row < 4; row++) {
                // Only the first line gets a 20f gap above it; the rest get 6f. The last line is
                // narrower: for row 3 the width fraction is 0.6, so the four lines render at 1.0,
                // 1.0, 1.0 and 0.6 of the width.
                Modifier specificMods = PaddingModifiers.paddingEdges(companion, 0.0f, row == 0 ? 20.0f : 6.0f, 0.0f, 0.0f, 13);
                Modifier outerPadding = PaddingModifiers.paddingSymmetric(specificMods, 16f, 0f, 2);
                Modifier adjustedLineWidth = SizeModifiers.fillMaxWidth(outerPadding, row == 3 ? 0.6f : 1.0f);
                Modifier lineModifier = SizeModifiers.height(adjustedLineWidth, 14f);

                // These lines use clip plus RowLayouts.placeholder and Box.render rather than
                // skeletonBox.
                Modifier skeletonLineModifier = DrawModifiers.clip(lineModifier, DpFactory.rounded(4.0f));
                Modifier themedPlaceholder = RowLayouts.placeholder(skeletonLineModifier, true);

                Box.render(themedPlaceholder, composer, 0);
            }
            composer.endReplaceableGroup(false);

            BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 220.0f), 14.0f), true, composer, 0);

            DividerComposables.divider(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 0.0f, ((Theme) composer.consume(LocalThemeKey.colors)).divider, composer, 6, 2);

            Modifier skillsLabelModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            BackgroundModifiers.skeletonBox(5.0f, SizeModifiers.height(SizeModifiers.width(skillsLabelModifier, 240.0f), 16.0f), true, composer, 0);

            // Three identical rows, each built as its own row node with a start arrangement and
            // vertical centring, and each followed by a divider, so the section ends with a
            // divider.
            composer.startReplaceGroup(218039728);
            for (int r = 0; r < 3; r++) {
                Modifier skillRowModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                Modifier skillRowPadding = PaddingModifiers.paddingSymmetric(skillRowModifier, 16f, 0f, 2);
                Modifier skillRowSize = SizeModifiers.fillMaxWidth(skillRowPadding, 1.0f);

                ColumnState cardRow = ColumnHelper.row(rsc, id, composer, 48);
                int skillHash = Long.hashCode(composer.compoundKeyHash);
                TreeNode skillGroup = composer.applier();
                Modifier skillLayout = ComposeModifiers.materialize(composer, skillRowSize);
                ComposeUiNode.factory.getClass();

                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, cardRow, verticalAlignment);
                ComposerOps.set(composer, skillGroup, verticalArrangement);
                LayoutHelpers.updateAll(skillHash, composer, horizontalArrangement, composer);
                ComposerOps.set(composer, skillLayout, st);

                Modifier statSizeModifier = SizeModifiers.height(SizeModifiers.width(companion, 80.0f), 14.0f);
                Modifier statBgModifier = DrawModifiers.clip(statSizeModifier, DpFactory.rounded(4.0f));
                Modifier placeholder2 = RowLayouts.placeholder(statBgModifier, true);

                Box.render(placeholder2, composer, 0);

                // The weighted spacer splits each row into an 80f label block on the left and a
                // 40f value box plus a 16f square on the right.
                SpacerComposables.spacer(composer, new LayoutWeight(1.0f, true));

                Modifier valueHeightModifier = SizeModifiers.height(SizeModifiers.width(companion, 40.0f), 14.0f);
                BackgroundModifiers.skeletonBox(4.0f, valueHeightModifier, true, composer, 0);

                SpacerComposables.spacer(composer, SizeModifiers.width(companion, 6.0f));
                BackgroundModifiers.skeletonBox(4.0f, SizeModifiers.size(companion, 16.0f), true, composer, 0);

                // Closes the row node before its divider is emitted, so the divider is a sibling
                // below the row, not inside it.
                composer.endReplaceableGroup(true);

                Modifier between = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(companion, 0.0f, 14.0f, 0.0f, 0.0f, 13), 16f, 0f, 2);
                long betweenColor = ((Theme) composer.consume(LocalThemeKey.colors)).divider;
                DividerComposables.divider(between, 0.0f, betweenColor, composer, 6, 2);
            }
            composer.endReplaceableGroup(false);

            // Closes the outer scrolling column opened at the start of the body.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Only changed is captured, since the function takes no other arguments.
            endRestartGroup.block = new ComposableLambdaSwitchUpdate(changed, 13);
        }
    }

    /**
     * Starts a launched effect whose block is built from the Android Context and a state holder
     * wrapping contextState; the effect call also receives the holder's current value.
     */
    public static final void ContextStateEffect(ContextState contextState, Composer composer, int changed) {
        composer.startRestartGroup(-102757449);

        // contextState uses the lowest slot: 4 when changed reports a new value and 2 otherwise,
        // merged with the caller's bits.
        int changed2 = (composer.changed(contextState) ? 4 : 2) | changed;

        // Mask 3 keeps bits 0 and 1 only, so the body is skipped just when bit 1 is set and bit 0
        // is clear. A changed contextState contributes 4 instead of 2, which leaves bit 1 clear
        // unless the caller set it.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {

            // changed2 & 0xe passes contextState's slot bits (2, 4 and 8) on to rememberState.
            MutableStateHolder contextStateHolder = SpacerComposables.rememberState(contextState, composer, changed2 & 0xe);

            Context context = (Context) composer.consume(LocalContext.localContext);

            // Read here so the current value can be handed to the effect call below.
            NameHolder existingName = (NameHolder) contextStateHolder.getValue();
            // The block is rebuilt when either the holder or the Context instance differs from the
            // previous run, so it does not keep an earlier Context.
            boolean nameChanged = composer.changed(contextStateHolder) | composer.changedInstance(context);

            Object rememberedValue = composer.rememberedValue();
            if (nameChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ComposeKeyTokenizer(context, contextStateHolder, null, 2);
                composer.updateRememberedValue(rememberedValue);
            }

            // The effect receives existingName together with the remembered block; the block
            // itself holds the Context and the holder, not the value.
            ComposableCache.launchedEffect(composer, existingName, (Function2) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original arguments and changed for a re-run.
            endRestartGroup.block = new ContextStateEffectUpdate(contextState, changed, 3);
        }
    }

    /**
     * Draws a gift ticket: a close icon at the top end, then a rounded card row whose left column
     * holds a headline, an action button and an outlined button, and whose right side shows an
     * image. All three click handlers wrap onEvent, and ticket goes to collectState.
     */
    public static final void GiftTicketItem(GiftTicket ticket, Function1 onEvent, Composer composer, int changed) {

        composer.startRestartGroup(-5951626);

        // ticket is checked with changed, while onEvent below is checked with changedInstance.
        int changed2 = changed | (composer.changed(ticket) ? 4 : 2);

        // onEvent's bits are computed only when the caller left its slot (0x30) empty; otherwise
        // the caller's 16 or 32 is kept as it is.
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changedInstance(onEvent) ? 0x20 : 0x10;
        }

        // Mask 0x13 keeps bit 0 plus the unchanged bits 2 and 16; equality with 0x12 means both
        // parameters took their unchanged bit, and the body is skipped.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 0x12)) {

            SpacerComposables.collectState(ticket, composer, changed2 & 0xe);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier container = SizeModifiers.fillMaxWidth(companion, 1.0f);

            MeasurePolicy measurePolicy = MeasurePolicies.column(PaddingModifiers.arrangementTop, ComposeKeys.start, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode currentLocalMap = composer.applier();

            Modifier materialized = ComposeModifiers.materialize(composer, container);

            ComposeUiNode.factory.getClass();
            composer.startNode();

            ComposeNode nodeConstructor = ComposeNodeInit.constructor;
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeFactory setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set(composer, measurePolicy, setMeasurePolicy);

            NodeFactory setLocalMap = ComposeKeys.setCompositionLocalMap;
            ComposerOps.set(composer, currentLocalMap, setLocalMap);

            Integer keyHash = compositeKeyHash;
            NodeFactory setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerOps.set(composer, keyHash, setKeyHash);

            ComposerOps.init(composer);

            NodeFactory setModifier = ComposeKeys.setModifier;
            ComposerOps.set(composer, materialized, setModifier);

            Modifier closePadding = PaddingModifiers.paddingEdges(companion, 0.0f, 8.0f, 16.0f, 0.0f, 9);
            // The close button is aligned to the top end of the column, with edge values 8f and
            // 16f.
            Modifier closeModifier = LayoutHelpers.align(ComposeKeys.topEnd, closePadding);

            // All three handlers below share this test: a value of 32 in onEvent's slot rebuilds
            // each one, so none keeps an older onEvent.
            int callbackFlags = changed2 & 0x70;
            boolean callbackChanged = callbackFlags == 32;
            Object onCloseClick = composer.rememberedValue();
            if (callbackChanged || onCloseClick == ComposerCompanion.Empty) {
                // The close, action and outlined buttons each get a ScaffoldLambda around onEvent,
                // with 16, 17 and 18 as the first argument.
                onCloseClick = new ScaffoldLambda(16, onEvent);
                composer.updateRememberedValue(onCloseClick);
            }

            RoundedShapes.iconButton(0, 0, composer, closeModifier, (Function0) onCloseClick);

            Modifier padding = PaddingModifiers.paddingAll(companion, 16.0f);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(padding, 1.0f);
            LocalKey themeKey = LocalThemeKey.colors;
            // The card is padded 16f on all sides before its background, so that padding lies
            // outside the coloured area, while the 8f symmetric padding applied after it lies
            // inside.
            Modifier card = DrawModifiers.background(fullWidth, ((Theme) composer.consume(themeKey)).cardBackground, DpFactory.rounded(16.0f));
            // IntrinsicSize.Min sizes the row from its children's minimum intrinsic heights, which
            // gives the inner column's fillMaxHeight a finite height to fill.
            Modifier height = DrawModifiers.intrinsicHeight(PaddingModifiers.paddingSymmetric(card, 8.0f, 0.0f, 2), IntrinsicSize.Min);

            ColumnState rowPolicy = ColumnHelper.row(PaddingModifiers.arrangementStart, ComposeKeys.top, composer, 0);

            int rowHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode rowLocalMap = composer.applier();
            Modifier rowLayout = ComposeModifiers.materialize(composer, height);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerOps.set(composer, rowPolicy, setMeasurePolicy);

            ComposerOps.set(composer, rowLocalMap, setLocalMap);

            LayoutHelpers.updateAll(rowHash, composer, setKeyHash, composer);

            ComposerOps.set(composer, rowLayout, setModifier);

            Modifier padStart = PaddingModifiers.paddingEdges(companion, 6.0f, 0.0f, 10.0f, 0.0f, 10);
            Modifier fullHeight = SizeModifiers.fillMaxHeight(padStart, 1.0f);
            // Weight 1 gives this column whatever width the image leaves in the row.
            Modifier weighted = ThemedPaddingModifiers.weight(1.0f, fullHeight, true);

            // Children are centred on both axes within the column.
            MeasurePolicy centeredPolicy = MeasurePolicies.column(PaddingModifiers.arrangementCenter, ComposeKeys.centerHorizontally, composer, 54);

            int columnHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode columnLocalMap = composer.applier();
            Modifier columnLayout = ComposeModifiers.materialize(composer, weighted);
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerOps.set(composer, centeredPolicy, setMeasurePolicy);

            ComposerOps.set(composer, columnLocalMap, setLocalMap);

            LayoutHelpers.updateAll(columnHash, composer, setKeyHash, composer);

            ComposerOps.set(composer, columnLayout, setModifier);

            String headline = ResourceStrings.get(2131886610, composer);
            long headlineColor = ((Theme) composer.consume(themeKey)).primaryText;
            TextStyle headlineStyle = ((TextColors) composer.consume(TypographyDefaults.localTypography)).subtitle;
            long headlineSize = TextUnitFactory.sp(18);
            // The headline is drawn at 18 sp with a TextDecoration built from 3, in the subtitle
            // style and the primary text colour.
            Text.render(headline, null, headlineColor, null, 0L, 0L, new TextDecoration(3), headlineSize, 0, false, 0, 0, null, headlineStyle, composer, 0, 48, 127994);

            String actionText = BackgroundModifiers.spacedString(8.0f, 2131886608, composer, composer, companion);
            Modifier actionModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);

            // Same 32 test as for the close handler, applied to the action button's handler.
            boolean actionCallbackChanged = callbackFlags == 32;
            Object onActionClick = composer.rememberedValue();
            if (actionCallbackChanged || onActionClick == ComposerCompanion.Empty) {
                onActionClick = new ScaffoldLambda(17, onEvent);
                composer.updateRememberedValue(onActionClick);
            }

            Sync.secondaryButton(actionText, actionModifier, false, false, 0.0f, 0L, (Function0) onActionClick, composer, 48, 60);

            Modifier buttonModifier = ThemedPaddingModifiers.spacerThenFillWidth(companion, 2.0f, composer, companion, 1.0f);

            Padding defaultPadding = ColorStroke.contentPadding;

            // Button colours start from the card background, and the border built next is 1f wide
            // in the theme accent.
            ColorSchemeResult buttonColors = ColorStroke.colors(((Theme) composer.consume(themeKey)).cardBackground, 0L, 0L, composer, 14);

            RoundedShape buttonShape = DpFactory.rounded(25.0f);

            PaddingPair buttonBorder = DrawModifiers.borderStroke(((Theme) composer.consume(themeKey)).accent, 1.0f);

            Padding paddingValues = new Padding(0.0f, 0.0f, 0.0f, 0.0f);

            boolean buttonCallbackChanged = callbackFlags == 32;
            Object onButtonClick = composer.rememberedValue();
            if (buttonCallbackChanged || onButtonClick == ComposerCompanion.Empty) {
                onButtonClick = new ScaffoldLambda(18, onEvent);
                composer.updateRememberedValue(onButtonClick);
            }
            DrawModifiers.button((Function0) onButtonClick, buttonModifier, false,
                    buttonShape, buttonColors, null, buttonBorder, paddingValues, NoOp.content, composer, 818085936, 260);

            // Closes the inner column, so the image below becomes the row's second child, to the
            // right of the column.
            composer.endReplaceableGroup(true);

            // Placed after the column closes, so it sits in the row beside it at a fixed 180f
            // height.
            ViewModelHelper.image(PainterResources.painterResource(2131231101, 0, composer), "Gift ticket",
                    SizeModifiers.height(companion, 180.0f), null, null, 0.0f, null,
                    composer, 440, 120);

            // These two calls close the card row and then the outer column, balancing the three
            // nodes started in this function.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures ticket, onEvent and the caller's changed for a re-run.
            endRestartGroup.block = new GiftTicketUpdate(ticket, onEvent, changed, 18);
        }
    }

    /**
     * Resolves a GiftTicketViewModel unless the caller's defaults are still valid. It then ties an
     * effect to the lifecycle, collects the view model's state into GiftTicketItem and starts
     * ContextStateEffect with the view model's context state.
     */
    public static final void ViewModelScreen(ReviewViewModel reviewViewModel, GiftTicketViewModel viewModel, Composer composer, int changed) {

        composer.startRestartGroup(-829405004);
        int changed3;
        // The caller may already have supplied reviewViewModel's bits (mask 6); changedInstance is
        // consulted only when it did not.
        if ((changed & 6) == 0) {
            changed3 = (composer.changedInstance(reviewViewModel) ? 4 : 2) | changed;
        } else {
            changed3 = changed;
        }
        // viewModel's slot is not compared here: when the caller left it empty it is marked 16,
        // the unchanged value, so the skip decision rests on reviewViewModel's bits and bit 0.
        if ((changed & 0x30) == 0) {
            changed3 |= 0x10;
        }

        if (composer.shouldExecute(changed3 & 1, (changed3 & 0x13) != 18)) {

            // startDefaults and endDefaults bracket the step that fills in the default viewModel.
            composer.startDefaults();

            ComposeSupport empty = ComposerCompanion.Empty;
            // Bit 0 set with defaults still valid means the defaults were settled on an earlier
            // run. The group is then skipped, and viewModel keeps the value passed in, such as the
            // instance stored by the restart block at the end.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {

                // The creation factory captures reviewViewModel and is rebuilt when that instance
                // changes, so the factory passed below holds the current one.
                boolean changed4 = composer.changedInstance(reviewViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed4 || rememberedValue == empty) {
                    rememberedValue = new AttachmentPartFactory(14, reviewViewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 creationFactory = (Function0) rememberedValue;

                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Without an owner there is no store to resolve from; fail is called with the
                // message and the function returns right after.
                if (owner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelHelper.defaultExtras(owner);
                ViewModelKey scope = ViewModelExtras.scope(composer);
                // resolveViewModel is given the Kotlin class, the owner's store, default extras, a
                // scope key and the factory. Its result replaces the viewModel argument for the
                // rest of the body and for the restart block.
                viewModel = (GiftTicketViewModel) ChipGroup.resolveViewModel(ReflectionFactory.kotlinClass(GiftTicketViewModel.class), owner.getViewModelStore(), extras, scope, creationFactory);
            }

            composer.endDefaults();
            LifecycleType lifecycle = (LifecycleType) composer.consume(LocalLifecycleOwner.current);

            // The effect callback is rebuilt when either the lifecycle or the view model instance
            // changes; both are also passed to disposableEffect ahead of the callback.
            boolean lifecycleChanged = composer.changedInstance(lifecycle) | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (lifecycleChanged || rememberedValue == empty) {
                rememberedValue = new ClickLambda(6, lifecycle, viewModel);
                composer.updateRememberedValue(rememberedValue);
            }

            ComposableCache.disposableEffect(lifecycle, viewModel, (Function1) rememberedValue, composer);

            // Collected on every run, and the resulting GiftTicket goes straight into
            // GiftTicketItem.
            GiftTicket ticketState = ViewModelHelper.collectAsState(viewModel.state);

            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (viewModelChanged || rememberedValue2 == empty) {
                // The event handler wraps viewModel and is rebuilt only for a new view model
                // instance. GiftTicketItem's changedInstance check therefore reports 16, and with
                // an unchanged ticket its bits total 18, so it can skip.
                rememberedValue2 = new DispatchFunction5(13, viewModel);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Passing 0 makes GiftTicketItem compute the bits for both of its arguments itself.
            GiftTicketItem(ticketState, (Function1) rememberedValue2, composer, 0);

            // Also passed 0, so ContextStateEffect compares the context state on its own.
            ContextStateEffect(viewModel.contextState(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures viewModel after resolution, so a restart passes the resolved instance back
            // in.
            endRestartGroup.block = new ScaffoldUpdater(changed, 27, reviewViewModel, viewModel);
        }
    }

    /**
     * Follows the same flow as ViewModelScreen with a SortViewModel whose creation factory
     * captures sort; it collects the sort state and renders SortOptions with a handler built
     * around the view model.
     */
    public static final void SortViewModelScreen(ProductReviewSort sort, SortViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1674741847);

        int changed5;
        if ((changed & 6) == 0) {
            changed5 = (composer.changedInstance(sort) ? 4 : 2) | changed;
        } else {
            changed5 = changed;
        }

        // As in ViewModelScreen, viewModel's slot is marked unchanged when the caller did not
        // supply its bits.
        if ((changed & 0x30) == 0) {
            changed5 |= 0x10;
        }

        if (composer.shouldExecute(changed5 & 1, (changed5 & 0x13) != 18)) {

            composer.startDefaults();

            ComposeSupport empty = ComposerCompanion.Empty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {

                // The factory is rebuilt when the sort instance changes, so a view model created
                // below receives the current sort.
                boolean changed4 = composer.changedInstance(sort);
                Object rememberedValue = composer.rememberedValue();
                if (changed4 || rememberedValue == empty) {
                    rememberedValue = new LambdaFactory(17, sort);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 creationFactory = (Function0) rememberedValue;

                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelHelper.defaultExtras(owner);
                ViewModelKey scope = ViewModelExtras.scope(composer);
                viewModel = (SortViewModel) ChipGroup.resolveViewModel(ReflectionFactory.kotlinClass(SortViewModel.class), owner.getViewModelStore(), extras, scope, creationFactory);
            }

            composer.endDefaults();
            // After endDefaults, viewModel is either the passed instance or the one just resolved;
            // its state is collected on every run.
            SortState sortState = ViewModelHelper.collectAsState(viewModel.state);

            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (viewModelChanged || rememberedValue2 == empty) {
                // Rebuilt only for a new view model instance, so SortOptions receives the same
                // callback across runs.
                rememberedValue2 = new SampleCollector(9, viewModel);
                composer.updateRememberedValue(rememberedValue2);
            }

            // Passing 0 makes SortOptions check state and onSortSelected itself.
            SortOptions(sortState, (Function1) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures sort and the resolved viewModel for a re-run.
            endRestartGroup.block = new SortScreenUpdate(changed, 21, sort, viewModel);
        }
    }

    /**
     * Shows a title and three clickable option rows, each with a radio and a label. A row's radio
     * is on only when the collected sort type and direction both match that row, and tapping a row
     * runs a handler built around onSortSelected.
     */
    public static final void SortOptions(SortState state, Function1 onSortSelected, Composer composer, int changed) {

        composer.startRestartGroup(-1064820952);

        // state is checked with changed and onSortSelected with changedInstance; unlike
        // GiftTicketItem, both are checked regardless of the bits the caller supplied.
        int changed2 = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSortSelected) ? 32 : 16);

        if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 0x12)) {

            // The collected value is cast to ProductReviewSortViewState wherever it is read below.
            ObservedState sortViewState = SpacerComposables.collectState(state, composer, changed2 & 0xe);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier padMod = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2);

            MeasurePolicy measurePolicy = MeasurePolicies.column(PaddingModifiers.arrangementTop, ComposeKeys.start, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode currentLocalMap = composer.applier();

            Modifier materialized = ComposeModifiers.materialize(composer, padMod);

            ComposeUiNode.factory.getClass();
            composer.startNode();

            ComposeNode nodeConstructor = ComposeNodeInit.constructor;
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeFactory setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set(composer, measurePolicy, setMeasurePolicy);

            NodeFactory setLocalMap = ComposeKeys.setCompositionLocalMap;
            ComposerOps.set(composer, currentLocalMap, setLocalMap);

            Integer keyHash = compositeKeyHash;
            NodeFactory setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerOps.set(composer, keyHash, setKeyHash);

            ComposerOps.init(composer);

            NodeFactory setModifier = ComposeKeys.setModifier;
            ComposerOps.set(composer, materialized, setModifier);

            Text.render(ThemedPaddingModifiers.spacedString(22.0f, 2131887474, composer, composer, companion), null, ComposeSupport.colors(composer).primaryText, null,
                    0L, 0L, null, 0L, 0,
                    false, 0, 0, null, ComposeSupport.typography(composer).title, composer, 0, 0, 131066);

            // spacerThenFullWidth is given 22f and a 1f fraction; its result is the base modifier
            // of the first option row.
            Modifier sortPad = ThemedPaddingModifiers.spacerThenFullWidth(companion, 22.0f, composer, companion, 1.0f);
            // One shared test for all three row handlers: a value of 32 in onSortSelected's slot
            // rebuilds each of them.
            int callbackFlags = changed2 & 0x70;
            boolean callbackChanged = callbackFlags == 32;
            Object rememberedValue = composer.rememberedValue();
            ComposeSupport empty = ComposerCompanion.Empty;
            if (callbackChanged || rememberedValue == empty) {
                // The rows wrap onSortSelected with 23, 24 and 25 as the first argument, in the
                // same order as their radio conditions.
                rememberedValue = new SortSelectLambda(23, onSortSelected);
                composer.updateRememberedValue(rememberedValue);
            }
            // The whole full-width row is the tap target, so tapping the label or the gap beside
            // the radio selects it as well.
            Modifier byDateModifier = ComposableCache.clickable(sortPad, false, null, (Function0) rememberedValue, 15);

            VerticalAlignment centerVertically = ComposeKeys.centerVertically;
            HorizontalArrangement arrangementStart = PaddingModifiers.arrangementStart;
            // Each option row places radio and label from the start edge and centres them
            // vertically.
            ColumnState byDateRow = ColumnHelper.row(arrangementStart, centerVertically, composer, 48);
            int byDateHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode byDateLocalMap = composer.applier();
            Modifier byDateLayout = ComposeModifiers.materialize(composer, byDateModifier);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, byDateRow, setMeasurePolicy);
            ComposerOps.set(composer, byDateLocalMap, setLocalMap);

            LayoutHelpers.updateAll(byDateHash, composer, setKeyHash, composer);

            ComposerOps.set(composer, byDateLayout, setModifier);

            // On only for ByDate with Desc. With ByDate and Asc, none of the three radios is on,
            // because no row tests that pair.
            SortRadio.radio(((ProductReviewSortViewState) sortViewState.getValue()).sortType == SortType.ByDate
                            && ((ProductReviewSortViewState) sortViewState.getValue()).direction == SortDirection.Desc,
                    null, null, false,
                    new TabColors(ComposeSupport.colors(composer).accent, ComposeSupport.colors(composer).accent,
                            ComposeSupport.colors(composer).inactive, ComposeSupport.colors(composer).inactive),
                    composer, 48, 44);

            Text.render(SpacedText.spacedString(6.0f, 2131887319, composer, composer, companion), null, ComposeSupport.colors(composer).secondaryText, null,
                    0L, 0L, null, 0L, 0,
                    false, 0, 0, null, ComposeSupport.typography(composer).body, composer, 0, 0, 131066);

            // A 12f value follows each of the first two rows; the last row gets 32f.
            ThemedPaddingModifiers.spacerAndEnd(composer, true, companion, 12.0f, composer);

            Modifier ratingDescWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            boolean callbackChanged2 = callbackFlags == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (callbackChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new SortSelectLambda(24, onSortSelected);
                composer.updateRememberedValue(rememberedValue2);
            }

            Modifier ratingDescModifier = ComposableCache.clickable(ratingDescWidth, false, null, (Function0) rememberedValue2, 15);

            ColumnState ratingDescRow = ColumnHelper.row(arrangementStart, centerVertically, composer, 48);
            int ratingDescHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode ratingDescLocalMap = composer.applier();
            Modifier ratingDescLayout = ComposeModifiers.materialize(composer, ratingDescModifier);
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, ratingDescRow, setMeasurePolicy);

            ComposerOps.set(composer, ratingDescLocalMap, setLocalMap);

            LayoutHelpers.updateAll(ratingDescHash, composer, setKeyHash, composer);

            ComposerOps.set(composer, ratingDescLayout, setModifier);

            SortType selectedType = ((ProductReviewSortViewState) sortViewState.getValue()).sortType;
            SortType byRating = SortType.ByRating;

            // byRating is shared by the second and third rows, which differ only in the direction
            // they test: Desc here, Asc below.
            SortRadio.radio(selectedType == byRating
                            && ((ProductReviewSortViewState) sortViewState.getValue()).direction == SortDirection.Desc,
                    null, null, false,
                    new TabColors(ComposeSupport.colors(composer).accent, ComposeSupport.colors(composer).accent,
                            ComposeSupport.colors(composer).inactive, ComposeSupport.colors(composer).inactive),
                    composer, 48, 44);

            Text.render(SpacedText.spacedString(6.0f, 2131887318, composer, composer, companion), null, ComposeSupport.colors(composer).secondaryText, null,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, ComposeSupport.typography(composer).body, composer, 0, 0, 131066);

            ThemedPaddingModifiers.spacerAndEnd(composer, true, companion, 12.0f, composer);

            Modifier ratingAscWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            boolean callbackChanged3 = callbackFlags == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (callbackChanged3 || rememberedValue3 == empty) {
                rememberedValue3 = new SortSelectLambda(25, onSortSelected);
                composer.updateRememberedValue(rememberedValue3);
            }

            Modifier ratingAscModifier = ComposableCache.clickable(ratingAscWidth, false, null, (Function0) rememberedValue3, 15);

            ColumnState ratingAscRow = ColumnHelper.row(arrangementStart, centerVertically, composer, 48);

            int ratingAscHash = Long.hashCode(composer.compoundKeyHash);
            TreeNode ratingAscLocalMap = composer.applier();
            Modifier ratingAscLayout = ComposeModifiers.materialize(composer, ratingAscModifier);
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, ratingAscRow, setMeasurePolicy);

            ComposerOps.set(composer, ratingAscLocalMap, setLocalMap);

            LayoutHelpers.updateAll(ratingAscHash, composer, setKeyHash, composer);

            ComposerOps.set(composer, ratingAscLayout, setModifier);

            SortRadio.radio(((ProductReviewSortViewState) sortViewState.getValue()).sortType == byRating
                            && ((ProductReviewSortViewState) sortViewState.getValue()).direction == SortDirection.Asc,
                    null, null, false,
                    new TabColors(ComposeSupport.colors(composer).accent, ComposeSupport.colors(composer).accent,
                            ComposeSupport.colors(composer).inactive, ComposeSupport.colors(composer).inactive),
                    composer, 48, 44);
            Text.render(SpacedText.spacedString(6.0f, 2131887317, composer, composer, companion), null, ComposeSupport.colors(composer).secondaryText, null,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, ComposeSupport.typography(composer).body, composer, 0, 0, 131066);
            ThemedPaddingModifiers.spacerAndEnd(composer, true, companion, 32.0f, composer);

            // Closes the column opened at the top of the body.
            composer.endReplaceableGroup(true);

        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures state, onSortSelected and the caller's changed for a re-run.
            endRestartGroup.block = new SortOptionsUpdate(state, onSortSelected, changed, 26);
        }
    }
}
