/*
 * Builds pieces of the UI directly against the composer runtime and adds two platform helpers. The
 * toggle row and the input-field function each compute a dirty mask from $changed and skip their
 * body when no argument changed. They cache the objects they pass down in the composer's
 * remembered slots and end by storing a restart updater that can rerun them with the same
 * arguments. The skeleton function opens and closes nested layout nodes and replace groups in
 * strict pairs to lay out a fixed loading placeholder of shimmer boxes and dividers. Outside the
 * UI, one helper unwraps the platform clipboard manager and another renames the androidx.work
 * database and its companion files into the no-backup directory.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declares only static members, each taking the composer or context it needs as an argument.
 */
public abstract class ComposeUtils2 {

    /**
     * Renders a switch row bound to state and forwards toggles through onToggle. $changed gives a
     * two-bit slot per argument: 4 (state) or 32 (onToggle) means changed, 2 or 16 means
     * unchanged, and 0 means unknown, so the composer has to compare.
     */
    public static final void ToggleRow(final AllBrandProductsViewState state, final Function1 onToggle, UiComposer composer, final int $changed) {
        composer.startRestartGroup(-1467662543);
        int $dirty = $changed;
        // The composer compares state with the value stored from the last run only when the caller
        // left the state slot (mask 6) unknown.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(state) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        // Bit 1 forces execution. Otherwise the body runs unless both slots read unchanged, which
        // is 2|16 = 18 under mask 19. Example: $changed 18 skips, while 20 (state changed,
        // onToggle same) masks to 16 and runs.
        if (!composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            SwitchState switchState = SwitchStates.rememberSwitchState(0, composer, 0, 3);
            Boolean key1 = state.scrollToTop;
            // The effect object is rebuilt only when the state slot reads 4 or the composer
            // reports switchState as different; otherwise the cached instance is reused.
            boolean invalid$iv = (($dirty & 14) == 4) | composer.changed(switchState);
            Object it$iv = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // EmptyMarker in the slot means nothing has been remembered there yet, as on first
            // composition.
            if (invalid$iv || it$iv == empty) {
                it$iv = new SwitchEffect(state, switchState, null, 5);
                composer.updateRememberedValue(it$iv);
            }
            // Passing state.scrollToTop as the key ties the effect to that one field's value
            // rather than to the whole state object.
            ComposableCache.effect(composer, key1, (Function2) it$iv);
            UiModifier background = SizeModifiers.backgroundModifier(SizeModifierFactory.fillMaxSize, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).background, Alignment2.RoundedRect);
            // The mask 7 marks the first three values as defaulted, leaving only the 32 in the
            // fourth position.
            PaddingSpec paddingOf = PaddingModifiers.paddingOf(0.0f, 0.0f, 0.0f, 32.0f, 7);
            // The content object captures both arguments, so either slot reading changed (4 under
            // mask 14, 32 under mask 112) rebuilds it.
            boolean invalid2 = (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object it$iv2 = composer.rememberedValue();
            if (invalid2 || it$iv2 == empty) {
                it$iv2 = new SwitchContent(4, state, onToggle);
                composer.updateRememberedValue(it$iv2);
            }
            SwitchRows.SwitchRow(background, switchState, paddingOf, null, null, null, false, null, (Function1) it$iv2, composer, 384, 504);
        }
        // When a scope holder is returned, the updater stored on it keeps state, onToggle and the
        // original $changed, so the group can be run again with the same arguments.
        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ScopeUpdater($changed, 6, state, onToggle);
        }
    }

    /**
     * Shows an input field whose text comes from a string resource and whose content lambda reads
     * the value collected from tokenFlow. onClick reaches both the field's callback and that
     * content lambda.
     */
    public static final void ActionButton(final TokenFlow tokenFlow, final Function1 onClick, UiComposer composer, final int $changed) {
        composer.startRestartGroup(674144604);
        // Unlike ToggleRow, the composer is asked about both arguments whatever $changed holds,
        // and the results are OR-ed onto it.
        int $dirty = $changed | (composer.changed(tokenFlow) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (!composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The state holder obtained from the flow is read inside the content lambda, not here.
            MutableStateHolder stringValue = AppHelpers.rememberStateFromFlow(tokenFlow, composer);
            String inputText = ResourceStrings.stringResource(2131886549, composer);
            // Only onClick feeds the cached callback, so only the onClick slot reading 32 under
            // mask 112 invalidates it.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerCompanion.Empty) {
                it$iv = new ScreenUpdateBlock(4, onClick);
                composer.updateRememberedValue(it$iv);
            }
            // The content is wrapped by rememberLambda under a fixed key and receives both onClick
            // and the state holder.
            InputFieldKt.showInputField(inputText, null, false, (Function0) it$iv, null, false, null, ComposableCache.rememberLambda(571543891, new ClickableLambda(onClick, stringValue, 3), composer), composer, 12583296, 114);
        }
        // This is the same restart registration as in ToggleRow, here keeping tokenFlow, onClick
        // and $changed.
        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ButtonScopeUpdate(tokenFlow, onClick, $changed, 19);
        }
    }

    /**
     * Draws a loading skeleton inside m; it reads no data, only fixed sizes, shimmer boxes,
     * dividers and random widths. Every layout node below follows one sequence: build the measure
     * policy, read the key hash and locals, materialize the modifier, call startReusableNode, then
     * createNode or useNode, apply the four setters, emit children and close with end(true).
     * Replace groups around loops and branches close with end(false), and every start must stay
     * paired with its end.
     */
    public static final void SkeletonPlaceholder(final UiModifier m, UiComposer composer, final int $changed) {
        CornerShape rectShape = Alignment2.RoundedRect;
        NodeSetter setModifier = ComposeUiNodes.setModifier;
        NodeSetter setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
        NodeSetter setLocals = ComposeUiNodes.setResolvedLocals;
        NodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
        HorizontalAlign alignStart = ComposeUiNodes.alignStart;
        VerticalArrangement top = PaddingModifiers.arrangementTop;
        VerticalAlign alignTop = ComposeUiNodes.alignTop;
        HorizontalArrangement start = PaddingModifiers.arrangementStart;
        composer.startRestartGroup(1305249534);
        int $dirty = $changed | (composer.changed(m) ? 4 : 2);
        // Only m is a parameter, so mask 3 covers bit 1 and its slot; a slot value of 2 means m is
        // unchanged and the body is skipped.
        if (!composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // Outer scrollable column
            UiModifier bordered = BorderModifiers.withBorder(m, BorderModifiers.defaultBorder(composer), true);
            LayoutResult columnMeasurePolicy = RowColumnFactory.columnMeasurePolicy(top, alignStart, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rememberCompositionContext = composer.currentLocals();
            UiModifier materializedModifier = ComposeModifiers.materialize(composer, bordered);
            Colors.INSTANCE.getClass();
            NodeFactory factory$iv = ComposeNodeInit.nodeFactory;
            composer.startReusableNode();
            // inserting is true when the node does not exist yet and must be created; otherwise
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerSetters.applySetter(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposerSetters.applySetter(composer, rememberCompositionContext, setLocals);
            MiscUtils.applyKeyHash(currentCompositeKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSetters.applySetter(composer, materializedModifier, setModifier);
            // The first card is clipped to radius 6, fills the width, takes the surface colour and
            // has 8 of bottom padding.
            RoundedShape corner = DpFactory.rounded(6.0f);
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            UiModifier col = SizeModifiers.backgroundModifier(SizeModifierFactory.fillWidth(SizeModifiers.clip(base, corner), 1.0f), ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).surface, rectShape);
            UiModifier padded = PaddingModifiers.padding(col, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            LayoutResult columnMeasurePolicy2 = RowColumnFactory.columnMeasurePolicy(top, alignStart, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rememberCompositionContext2 = composer.currentLocals();
            UiModifier materializedModifier2 = ComposeModifiers.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerSetters.applySetter(composer, columnMeasurePolicy2, setMeasurePolicy);
            ComposerSetters.applySetter(composer, rememberCompositionContext2, setLocals);
            MiscUtils.applyKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            ComposerSetters.applySetter(composer, materializedModifier2, setModifier);
            // A hero block 250 tall comes first, then two title bars 22 tall; the second is 220
            // wide with 4 top padding, since mask 13 leaves only the second value, top, set.
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.height(SizeModifierFactory.fillWidth(base, 1.0f), 250.0f), true, composer, 0);
            Composable2MeasurePolicy.spacer(composer, SizeModifierFactory.size(base, 8.0f));
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.height(SizeModifierFactory.fillWidth(PaddingModifiers.symmetricPadding(base, 16.0f, 0.0f, 2), 1.0f), 22.0f), true, composer, 0);
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.sizeOf(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 220.0f, 22.0f), true, composer, 0);
            Composable2MeasurePolicy.spacer(composer, SizeModifierFactory.size(base, 16.0f));
            BoxComposables.shimmerBox(4.0f, SizeModifierFactory.height(SizeModifierFactory.fillWidth(PaddingModifiers.symmetricPadding(base, 16.0f, 0.0f, 2), 1.0f), 100.0f), true, composer, 0);
            Composable2MeasurePolicy.spacer(composer, SizeModifierFactory.size(base, 16.0f));
            BoxComposables.shimmerBox(4.0f, SizeModifierFactory.height(SizeModifierFactory.fillWidth(PaddingModifiers.symmetricPadding(base, 16.0f, 0.0f, 2), 1.0f), 50.0f), true, composer, 0);
            // The replace group keeps the loop's rows together as one group under a fixed key.
            composer.startReplaceGroup(1812463724);
            // Each row pairs a short bar and a longer bar with a spacer between them. The first
            // width fraction lies in [0.2, 0.4) and the second in [0.4, 0.8); a nextFloat of 0.5
            // gives 0.3 and 0.6.
            for (int i = 0; i < 3; i++) {
                UiModifier m2 = SizeModifierFactory.fillWidth(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f);
                ColumnState rowMeasurePolicy = ColumnHelper.rowMeasurePolicy(start, alignTop, composer, 0);
                int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rememberCompositionContext3 = composer.currentLocals();
                UiModifier materializedModifier3 = ComposeModifiers.materialize(composer, m2);
                Colors.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory$iv);
                } else {
                    composer.useNode();
                }
                ComposerSetters.applySetter(composer, rowMeasurePolicy, setMeasurePolicy);
                ComposerSetters.applySetter(composer, rememberCompositionContext3, setLocals);
                MiscUtils.applyKeyHash(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer);
                ComposerSetters.applySetter(composer, materializedModifier3, setModifier);
                UiModifier clipped = SizeModifiers.clip(base, DpFactory.rounded(6.0f));
                StyleProvider.COMPANION.getClass();
                // The random source is read directly in the body and nothing is remembered, so new
                // widths are drawn every time this body runs.
                RandomSource random = StyleProvider.defaultSource;
                // Randomised widths so the placeholder rows differ from each other
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(clipped, random.nextFloat() * 0.19999999f + 0.2f), 16.0f), true), composer, 0);
                Composable2MeasurePolicy.spacer(composer, new ColorStroke(1.0f, true));
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(SizeModifiers.clip(base, DpFactory.rounded(6.0f)), random.nextFloat() * 0.39999998f + 0.4f), 16.0f), true), composer, 0);
                // Closes the row node opened in this iteration.
                composer.end(true);
            }
            // Closes the replace group around the three rows.
            composer.end(false);
            // The first card ends with two bars 180 wide and an 80-tall block; mask 5 keeps both
            // top 8 and bottom 16 on the last one.
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.sizeOf(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 180.0f, 16.0f), true, composer, 0);
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.sizeOf(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 180.0f, 22.0f), true, composer, 0);
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.height(SizeModifierFactory.fillWidth(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 16.0f, 5), 16.0f, 0.0f, 2), 1.0f), 80.0f), true, composer, 0);
            // Closes the first card's column.
            composer.end(true);
            // A corner radius of 28 on a 92 by 26 box exceeds half the height, so the ends are
            // fully rounded.
            BoxComposables.shimmerBox(28.0f, SizeModifierFactory.sizeOf(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 92.0f, 26.0f), true, composer, 0);
            // Horizontally scrolling row of cards
            UiModifier rowModifier = BorderModifiers.withBorder(SizeModifierFactory.fillWidth(PaddingModifiers.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f), BorderModifiers.defaultBorder(composer), false);
            ColumnState rowMeasurePolicy2 = ColumnHelper.rowMeasurePolicy(start, alignTop, composer, 0);
            int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rememberCompositionContext4 = composer.currentLocals();
            UiModifier materializedModifier4 = ComposeModifiers.materialize(composer, rowModifier);
            Colors.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerSetters.applySetter(composer, rowMeasurePolicy2, setMeasurePolicy);
            ComposerSetters.applySetter(composer, rememberCompositionContext4, setLocals);
            MiscUtils.applyKeyHash(currentCompositeKeyHash4, composer, setCompositeKeyHash, composer);
            ComposerSetters.applySetter(composer, materializedModifier4, setModifier);
            Composable2MeasurePolicy.spacer(composer, SizeModifierFactory.size(base, 12.0f));
            composer.startReplaceGroup(899996167);
            // Ten fixed cards, each 122 by 198 with radius 12 and 4 of start padding (mask 14
            // keeps only the first value).
            for (int i2 = 0; i2 < 10; i2++) {
                BoxLayouts.box(RowLayouts.shimmer(SizeModifiers.clip(SizeModifierFactory.sizeOf(PaddingModifiers.padding(base, 4.0f, 0.0f, 0.0f, 0.0f, 14), 122.0f, 198.0f), DpFactory.rounded(12.0f)), true), composer, 0);
            }
            // The 16 spacer size is passed here, and no separate end(false) follows for the card
            // loop's replace group before end(true) closes the row.
            MiscUtils.endGroupWithSpacer(composer, false, base, 16.0f, composer);
            composer.end(true);
            // The second card sits 20 below the row, takes the surface colour, and pads 24 on top
            // and 30 at the bottom (mask 5).
            UiModifier col2 = SizeModifierFactory.fillWidth(SizeModifiers.clip(PaddingModifiers.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), DpFactory.rounded(6.0f)), 1.0f);
            UiModifier padded3 = PaddingModifiers.padding(SizeModifiers.backgroundModifier(col2, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).surface, rectShape), 0.0f, 24.0f, 0.0f, 30.0f, 5);
            LayoutResult columnMeasurePolicy6 = RowColumnFactory.columnMeasurePolicy(top, alignStart, composer, 0);
            int currentCompositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rememberCompositionContext5 = composer.currentLocals();
            UiModifier materializedModifier5 = ComposeModifiers.materialize(composer, padded3);
            Colors.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerSetters.applySetter(composer, columnMeasurePolicy6, setMeasurePolicy);
            ComposerSetters.applySetter(composer, rememberCompositionContext5, setLocals);
            MiscUtils.applyKeyHash(currentCompositeKeyHash5, composer, setCompositeKeyHash, composer);
            ComposerSetters.applySetter(composer, materializedModifier5, setModifier);
            composer.startReplaceGroup(-994007787);
            // Eight label rows, each built like the three in the first card, with the same random
            // width ranges.
            for (int i3 = 0; i3 < 8; i3++) {
                UiModifier m3 = SizeModifierFactory.fillWidth(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f);
                ColumnState rowMeasurePolicy3 = ColumnHelper.rowMeasurePolicy(start, alignTop, composer, 0);
                int currentCompositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rememberCompositionContext6 = composer.currentLocals();
                UiModifier materializedModifier6 = ComposeModifiers.materialize(composer, m3);
                Colors.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory$iv);
                } else {
                    composer.useNode();
                }
                ComposerSetters.applySetter(composer, rowMeasurePolicy3, setMeasurePolicy);
                ComposerSetters.applySetter(composer, rememberCompositionContext6, setLocals);
                MiscUtils.applyKeyHash(currentCompositeKeyHash6, composer, setCompositeKeyHash, composer);
                ComposerSetters.applySetter(composer, materializedModifier6, setModifier);
                UiModifier clipped2 = SizeModifiers.clip(base, DpFactory.rounded(6.0f));
                StyleProvider.COMPANION.getClass();
                RandomSource random2 = StyleProvider.defaultSource;
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(clipped2, random2.nextFloat() * 0.19999999f + 0.2f), 16.0f), true), composer, 0);
                Composable2MeasurePolicy.spacer(composer, new ColorStroke(1.0f, true));
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(SizeModifiers.clip(base, DpFactory.rounded(6.0f)), random2.nextFloat() * 0.39999998f + 0.4f), 16.0f), true), composer, 0);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-993975726);
            // Eight list entries, each made of a divider, a 27-tall title bar with width fraction
            // in [0.5, 1.0) (nextFloat 0.4 gives 0.7) and a full-width block 40 tall.
            for (int i4 = 0; i4 < 8; i4++) {
                DividerComposables.horizontalDivider(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 14.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 0.0f, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).divider, composer, 6, 2);
                UiModifier clipped3 = SizeModifiers.clip(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 14.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), DpFactory.rounded(6.0f));
                StyleProvider.COMPANION.getClass();
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(clipped3, StyleProvider.defaultSource.nextFloat() * 0.5f + 0.5f), 27.0f), true), composer, 0);
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(SizeModifiers.clip(PaddingModifiers.symmetricPadding(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), DpFactory.rounded(6.0f)), 1.0f), 40.0f), true), composer, 0);
            }
            // Closes the list loop's group; the next end(true) closes the second card.
            composer.end(false);
            composer.end(true);
            UiModifier col3 = SizeModifierFactory.fillWidth(SizeModifiers.clip(PaddingModifiers.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), DpFactory.rounded(6.0f)), 1.0f);
            // The third card uses the second card's frame plus 16 of horizontal padding.
            UiModifier padded5 = PaddingModifiers.symmetricPadding(PaddingModifiers.padding(SizeModifiers.backgroundModifier(col3, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).surface, rectShape), 0.0f, 24.0f, 0.0f, 30.0f, 5), 16.0f, 0.0f, 2);
            LayoutResult columnMeasurePolicy8 = RowColumnFactory.columnMeasurePolicy(top, alignStart, composer, 0);
            int currentCompositeKeyHash7 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rememberCompositionContext7 = composer.currentLocals();
            UiModifier materializedModifier7 = ComposeModifiers.materialize(composer, padded5);
            Colors.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerSetters.applySetter(composer, columnMeasurePolicy8, setMeasurePolicy);
            ComposerSetters.applySetter(composer, rememberCompositionContext7, setLocals);
            MiscUtils.applyKeyHash(currentCompositeKeyHash7, composer, setCompositeKeyHash, composer);
            ComposerSetters.applySetter(composer, materializedModifier7, setModifier);
            BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.sizeOf(SizeModifiers.clip(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), DpFactory.rounded(6.0f)), 80.0f, 27.0f), true), composer, 0);
            // The row's height is tied to its children's minimum intrinsic height instead of being
            // left open.
            UiModifier statsRow = SizeModifiers.intrinsicHeight(SizeModifierFactory.fillWidth(PaddingModifiers.padding(base, 0.0f, 9.0f, 0.0f, 0.0f, 13), 1.0f), IntrinsicMode.Min);
            ColumnState rowMeasurePolicy9 = ColumnHelper.rowMeasurePolicy(start, alignTop, composer, 0);
            int currentCompositeKeyHash8 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rememberCompositionContext8 = composer.currentLocals();
            UiModifier materializedModifier8 = ComposeModifiers.materialize(composer, statsRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            ComposerSetters.applySetter(composer, rowMeasurePolicy9, setMeasurePolicy);
            ComposerSetters.applySetter(composer, rememberCompositionContext8, setLocals);
            MiscUtils.applyKeyHash(currentCompositeKeyHash8, composer, setCompositeKeyHash, composer);
            ComposerSetters.applySetter(composer, materializedModifier8, setModifier);
            composer.startReplaceGroup(367776489);
            for (int i5 = 0; i5 < 3; i5++) {
                ComposeNodeFactory.skeletonCell(0, composer);
                // Dividers only between cells
                if (i5 < 2) {
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // can tell the divider branch from the empty one.
                    composer.startReplaceGroup(-2007929697);
                    DividerComposables.verticalDivider(PaddingModifiers.symmetricPaddingOf(base, 16.0f, 6.0f), 0.0f, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).divider, composer, 6, 2);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2007686564);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-1230598732);
            // Three skeleton rows, each followed by a horizontal divider with 18 of top padding.
            for (int i6 = 0; i6 < 3; i6++) {
                SkeletonRows.skeletonRow(0, composer);
                if (i6 < 3) {
                    composer.startReplaceGroup(-1478140539);
                    DividerComposables.horizontalDivider(PaddingModifiers.padding(base, 0.0f, 18.0f, 0.0f, 0.0f, 13), 0.0f, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).divider, composer, 6, 2);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1477937768);
                    composer.end(false);
                }
            }
            composer.end(false);
            // A wide 48-tall box with radius 25 comes next, then a divider and a 280 by 28 heading
            // bar.
            BoxComposables.shimmerBox(25.0f, SizeModifierFactory.height(SizeModifierFactory.fillWidth(PaddingModifiers.padding(base, 0.0f, 22.0f, 0.0f, 0.0f, 13), 1.0f), 48.0f), true, composer, 0);
            DividerComposables.horizontalDivider(PaddingModifiers.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), 0.0f, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).divider, composer, 6, 2);
            BoxComposables.shimmerBox(6.0f, SizeModifierFactory.sizeOf(PaddingModifiers.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), 280.0f, 28.0f), true, composer, 0);
            composer.startReplaceGroup(-1230564953);
            // Five rows, vertically centred: a 24 square box and a 20-tall bar 8 to its right,
            // whose width fraction is nextFloat * 0.7 + 0.7, so 0.2 gives 0.84.
            for (int i7 = 0; i7 < 5; i7++) {
                UiModifier m4 = SizeModifierFactory.fillWidth(PaddingModifiers.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f);
                ColumnState rowMeasurePolicy10 = ColumnHelper.rowMeasurePolicy(start, ComposeUiNodes.alignCenterVertically, composer, 48);
                int currentCompositeKeyHash9 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rememberCompositionContext9 = composer.currentLocals();
                UiModifier materializedModifier9 = ComposeModifiers.materialize(composer, m4);
                Colors.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory$iv);
                } else {
                    composer.useNode();
                }
                ComposerSetters.applySetter(composer, rowMeasurePolicy10, setMeasurePolicy);
                ComposerSetters.applySetter(composer, rememberCompositionContext9, setLocals);
                MiscUtils.applyKeyHash(currentCompositeKeyHash9, composer, setCompositeKeyHash, composer);
                ComposerSetters.applySetter(composer, materializedModifier9, setModifier);
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.size(SizeModifiers.clip(base, DpFactory.rounded(6.0f)), 24.0f), true), composer, 0);
                UiModifier clipped4 = SizeModifiers.clip(PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), DpFactory.rounded(6.0f));
                StyleProvider.COMPANION.getClass();
                BoxLayouts.box(RowLayouts.shimmer(SizeModifierFactory.height(SizeModifierFactory.fillWidth(clipped4, StyleProvider.defaultSource.nextFloat() * 0.7f + 0.7f), 20.0f), true), composer, 0);
                // Closes this iteration's row; end(false) and end(true) below close the loop group
                // and the third card.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // A trailing 90 spacer comes next, and the final end(true) closes the outer column
            // opened at the top.
            Composable2MeasurePolicy.spacer(composer, SizeModifierFactory.size(base, 90.0f));
            composer.end(true);
        }
        // The restart updater keeps m and $changed so the skeleton can be recomposed with them.
        ScopeUpdateHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new SkeletonScopeUpdate(m, $changed, 3);
        }
    }

    /**
     * Returns the ClipboardManager from a ClipboardHolder's owner. Any other AppClipboard goes to
     * ErrorReporter.fail with a message naming its runtime class, and the null return is reached
     * only if that call returns. A null argument fails instanceof and then throws
     * NullPointerException at getClass().
     */
    public static final ClipboardManager getNativeClipboard(AppClipboard nativeClip) {
        if (nativeClip instanceof ClipboardHolder) {
            return ((ClipboardHolder) nativeClip).owner.getClipboardManager();
        }
        ErrorReporter.fail(MiscUtils.concatTwo("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ", ClassReferences.kotlinClass(nativeClip.getClass()).getQualifiedName()));
        return null;
    }

    // Moves the work database and its companion files into the no-backup directory
    public static final void migrateWorkDatabase(Context context) {
        // Nothing happens unless the main file exists in the default databases directory, so once
        // it has been moved, later calls find nothing to do.
        File db = context.getDatabasePath("androidx.work.workdb");
        if (db.exists()) {
            WorkLogger.get().info(WorkDatabaseMigrations.TAG, "Migrating WorkDatabase to the no-backup directory");
            File db2 = context.getDatabasePath("androidx.work.workdb");
            File target = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] strArr = WorkDatabaseMigrations.DATABASE_EXTRA_FILES;
            // The map is sized from the suffix count, with 16 as the smallest capacity used.
            int capacity = CapacityUtils.mapCapacity(strArr.length);
            Map<File, File> destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String str : strArr) {
                // Each companion path is the database path plus a suffix, mirrored under the
                // no-backup directory.
                destination.put(new File(db2.getPath() + str), new File(target.getPath() + str));
            }
            Pair<File, File> pair2 = new Pair<>(db2, target);
            Map<File, File> paths;
            // With no suffixes a one-entry map is enough. Otherwise the main pair is put last, and
            // since LinkedHashMap keeps insertion order, the companion files are renamed before
            // the database file.
            if (destination.isEmpty()) {
                paths = CapacityUtils.mapOf(pair2);
            } else {
                LinkedHashMap<File, File> merged = new LinkedHashMap<>(destination);
                merged.put(db2, target);
                paths = merged;
            }
            for (Map.Entry<File, File> entry : paths.entrySet()) {
                File from = entry.getKey();
                File to = entry.getValue();
                // A source that does not exist is skipped without any log line.
                if (from.exists()) {
                    // An existing target only triggers a warning; the rename is still attempted.
                    if (to.exists()) {
                        WorkLogger.get().warning(WorkDatabaseMigrations.TAG, "Over-writing contents of " + to);
                    }
                    // A failed rename is logged at info level and the loop moves on to the next
                    // file; nothing is thrown.
                    String message = from.renameTo(to) ? "Migrated " + from + "to " + to : "Renaming " + from + " to " + to + " failed";
                    WorkLogger.get().info(WorkDatabaseMigrations.TAG, message);
                }
            }
        }
    }
}
