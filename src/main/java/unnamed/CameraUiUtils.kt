/*
 * Builds fixed-shape skeleton layouts for a Compose-style UI runtime, and maps camera exceptions
 * to integer codes. Each layout function opens a restart group, emits a column node (sometimes
 * with a nested row node) filled with fixed-size drawBorder bars, and registers a restart block so
 * the runtime can call it again. SkeletonList instead hands a remembered content lambda to a lazy
 * column. Two small wrappers run a BundleDecoder over a Bundle. cameraErrorCode turns a caught
 * exception into a code, logging under the "CXCP" tag when no specific case matches.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.os.Bundle
import android.util.Log
import kotlin.jvm.functions.Function1

/**
 * Created once, when this file's top-level values are first initialized, and then shared by every
 * reader instead of being rebuilt per use.
 */
val defaultState: ColorScheme = ColorScheme(SchemeSeed(0b1001), false, 1288766309)

/**
 * Emits no layout node of its own. Its only child is one drawBorder call on a full-width, 110-high
 * modifier with 16 of symmetric padding.
 */
fun LoadingSpinnerRow(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(1605151823)
    // The second argument is true whenever any bit of changed is set. Only a call with changed ==
    // 0 lets the composer skip the body and jump to the group end.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Utils.drawBorder(16.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingSymmetric(ModifierRoot.empty, 16.0f, 0.0f, 2), 1.0f), 110.0f), true, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when the runtime may need to re-run this group. Storing
    // the block there lets a recomposition call the function again with the same changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, 28)
    }
}

/**
 * Lays out a column card that holds a row of five children, followed by five more bars stacked
 * below the row. The card background uses the surface color from AppLocals.skeletonColors.
 */
fun DetailCard(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(143824713)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val modifier = ModifierRoot.empty
        val cardModifier = Layouts.paddingSymmetric(
            Layouts.paddingSymmetric(
                Backgrounds.background(
                    Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), 1.0f),
                    composer.consume(AppLocals.skeletonColors).surface,
                    CornerShapes.roundedCorners(0.0f, 0.0f, 20.0f, 20.0f, 3)
                ), 0.0f, 14.0f, 1
            ), 16.0f, 0.0f, 2
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Layouts.arrangeTop, UiConstants.alignStart, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        // The policy, locals, key hash and materialized modifier are all gathered before
        // startReusableNode. Each one is applied through NodeUpdater.set only after createNode or
        // useNode has positioned the composer on the node.
        val materialized = Modifiers.materialize(composer, cardModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.layoutNode
        // While inserting, which happens on first composition, a new node is built from the
        // factory. Otherwise the node already at this position is reused, so the setters that
        // follow update it rather than build it.
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(composer, hashCode, setKeyHash)
        NodeUpdater.updateKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val rowModifier = Sizing.fillMaxWidth(modifier, 1.0f)
        val centerVertically = UiConstants.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Layouts.arrangeStart, centerVertically, composer, 48)
        val rowHashCode = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = Modifiers.materialize(composer, rowModifier)
        // Opens a second node while the column node is still open. Every child emitted up to the
        // next endNode belongs to this row, not to the column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        NodeHelpers.applyKeyHash(rowHashCode, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        // weight(1f, fill = true), expanded inline
        if (!(1.0f > 0.0)) {
            Checks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The clamp keeps a weight of 1.0 as 1.0. The two weight-1 bars share equally whatever row
        // width is left after the fixed children (12 + 90 + 12 = 114). For example, a 360-wide row
        // gives each bar (360 - 114) / 2 = 123.
        Utils.drawBorder(2.0f, Sizing.height(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 4.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.width(modifier, 12.0f))
        Utils.drawBorder(8.0f, Sizing.height(Sizing.width(modifier, 90.0f), 14.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.width(modifier, 12.0f))
        if (!(1.0f > 0.0)) {
            Checks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        Utils.drawBorder(2.0f, Sizing.height(WeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 4.0f), true, composer, 0)
        // Closes the row opened by the second startReusableNode. The draws that follow are
        // children of the column again.
        composer.endNode(true)
        Utils.drawBorder(12.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f), 18.0f), true, composer, 0)
        val subtitleModifier = Layouts.paddingEdges(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
        val centerHorizontally = UiConstants.centerHorizontally
        // The HorizontalAlignElement in this chain centers this 220-wide bar inside the column,
        // which otherwise aligns its children to the start.
        Utils.drawBorder(8.0f, Sizing.height(Sizing.width(subtitleModifier.then(HorizontalAlignElement(centerHorizontally)), 220.0f), 12.0f), true, composer, 0)
        Utils.drawBorder(16.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingSymmetric(Layouts.paddingEdges(modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f), 52.0f), true, composer, 0)
        Utils.drawBorder(24.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingSymmetric(Layouts.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f), 44.0f), true, composer, 0)
        Utils.drawBorder(10.0f, Sizing.height(Sizing.width(Layouts.paddingEdges(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13).then(HorizontalAlignElement(centerHorizontally)), 200.0f), 14.0f), true, composer, 0)
        // Closes the column node. Each endNode must pair with one startReusableNode, or the node
        // tree goes out of step with the slot table.
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, 27)
    }
}

/**
 * Unlike the other layouts, this one takes a modifier parameter, so it tracks whether that
 * modifier changed before it decides to skip.
 */
@Suppress("UNCHECKED_CAST")
fun SkeletonList(modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1003446082)
    val dirty: Int
    // When bits 1 and 2 of changed are both clear, the caller gave no answer about the modifier,
    // so the composer is asked. It yields 4 if the modifier changed and 2 if not, and the result
    // is OR-ed with changed.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Worked cases. With changed = 0 and an unchanged modifier, dirty = 2 and (dirty and 3) = 2,
    // so the body may be skipped. With a changed modifier, dirty = 4 gives 0, so the body runs.
    // With changed = 1, dirty = 3 gives 3, so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val listModifier = Backgrounds.background(Sizing.fillMaxWidth(modifier, 1.0f), composer.consume(AppLocals.skeletonColors).surfaceAlt, BasicShapes.rectangle)
        val contentPadding = Layouts.paddingValues(0.0f, 0.0f, 0.0f, 32.0f, 7)
        // On first composition the slot holds EmptySlot.marker. The ListContent is then created
        // and stored, so later recompositions pass the same content instance to the lazy column.
        var content = composer.rememberedValue()
        if (content === EmptySlot.marker) {
            content = ListContent(13)
            composer.updateRememberedValue(content)
        }
        LazyLists.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, content as Function1<Any?, Unit>, composer, 805306752, 506)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the modifier as well as the original changed value, so a
        // restarted call receives the same arguments.
        scope.block = ModifierRestart(modifier, changed)
    }
}

/**
 * Lays out a padded column: three bars, then a row of a weighted bar, a medium bar and a small
 * square, then a thin full-width bar. The row is closed before that last bar, so the bar belongs
 * to the column.
 */
fun SkeletonDetailSection(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(1479066510)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val modifier = ModifierRoot.empty
        val columnModifier = Layouts.paddingEdges(Sizing.fillMaxWidth(Layouts.paddingSymmetric(modifier, 16.0f, 0.0f, 2), 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val columnPolicy = ColumnPolicies.columnPolicy(Layouts.arrangeTop, UiConstants.alignStart, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = Modifiers.materialize(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(composer, hashCode, setKeyHash)
        NodeUpdater.updateKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(composer, materialized, setModifier)
        // The first bar fills the width. The next two are offset by 8 each, one full width and one
        // fixed at 180 wide.
        Utils.drawBorder(10.0f, Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), 16.0f), true, composer, 0)
        Utils.drawBorder(8.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), 12.0f), true, composer, 0)
        Utils.drawBorder(8.0f, Sizing.height(Sizing.width(Layouts.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 180.0f), 12.0f), true, composer, 0)
        val rowModifier = Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f)
        val centerVertically = UiConstants.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Layouts.arrangeStart, centerVertically, composer, 48)
        val rowHashCode = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = Modifiers.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        NodeHelpers.applyKeyHash(rowHashCode, composer, setKeyHash, composer)
        // sets the row's modifier, then yields a weight(1f, fill = true) modifier
        Utils.drawBorder(8.0f, Sizing.height(NodeHelpers.setModifierThenWeight(composer, rowMaterialized, setModifier, 1.0f, true), 14.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.width(modifier, 8.0f))
        Utils.drawBorder(10.0f, Sizing.height(Sizing.width(modifier, 60.0f), 20.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.width(modifier, 6.0f))
        Utils.drawBorder(6.0f, Sizing.size(modifier, 20.0f), true, composer, 0)
        // Closes the row, so the following 4-high bar is a child of the column.
        composer.endNode(true)
        Utils.drawBorder(2.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f), 4.0f), true, composer, 0)
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SkeletonRestart(changed, 0)
    }
}

/**
 * Lays out a column with a thin full-width bar, a 14-high spacer, and then a row holding a
 * 180-wide bar, an 8 spacer and a 64-wide bar.
 */
fun SkeletonTitleRow(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(1373187582)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val modifier = ModifierRoot.empty
        val columnModifier = Layouts.paddingEdges(Sizing.fillMaxWidth(Layouts.paddingSymmetric(modifier, 16.0f, 0.0f, 2), 1.0f), 0.0f, 12.0f, 0.0f, 10.0f, 5)
        val columnPolicy = ColumnPolicies.columnPolicy(Layouts.arrangeTop, UiConstants.alignStart, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = Modifiers.materialize(composer, columnModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(composer, hashCode, setKeyHash)
        NodeUpdater.updateKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(composer, materialized, setModifier)
        Utils.drawBorder(2.0f, Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), 4.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.height(modifier, 14.0f))
        val centerVertically = UiConstants.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Layouts.arrangeStart, centerVertically, composer, 48)
        val rowHashCode = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        // This row is materialized from the bare root modifier. Unlike the other rows in this
        // file, it gets no fillMaxWidth.
        val rowMaterialized = Modifiers.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        NodeHelpers.applyKeyHash(rowHashCode, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        Utils.drawBorder(10.0f, Sizing.width(Sizing.height(modifier, 16.0f), 180.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.width(modifier, 8.0f))
        Utils.drawBorder(8.0f, Sizing.width(Sizing.height(modifier, 14.0f), 64.0f), true, composer, 0)
        // The first endNode closes the row and the second closes the column, in the reverse order
        // of their startReusableNode calls.
        composer.endNode(true)
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(changed, 29)
    }
}

/**
 * Builds a single column card with no nested row, so exactly one endNode closes it. Its background
 * uses the surfaceAlt color with CornerShapes.rounded(20.0f).
 */
fun SkeletonInfoCard(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(911567216)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val modifier = ModifierRoot.empty
        val cardModifier = Layouts.paddingBoth(
            Backgrounds.background(
                Sizing.fillMaxWidth(Layouts.paddingSymmetric(Layouts.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f),
                composer.consume(AppLocals.skeletonColors).surfaceAlt,
                CornerShapes.rounded(20.0f)
            ), 16.0f, 16.0f
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Layouts.arrangeTop, UiConstants.alignStart, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = Modifiers.materialize(composer, cardModifier)
        composer.startReusableNode()
        // The factory and setter constants are read inline here, not kept in locals, because no
        // second node reuses them.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, UiConstants.setMeasurePolicy)
        NodeUpdater.set(composer, locals, UiConstants.setLocals)
        NodeUpdater.set(composer, hashCode, UiConstants.setKeyHash)
        NodeUpdater.updateKeyHash(composer)
        NodeUpdater.set(composer, materialized, UiConstants.setModifier)
        Utils.drawBorder(10.0f, Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), 16.0f), true, composer, 0)
        Utils.drawBorder(10.0f, Sizing.height(Sizing.width(Layouts.paddingEdges(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 200.0f), 14.0f), true, composer, 0)
        val lineModifier = Layouts.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
        val centerHorizontally = UiConstants.centerHorizontally
        Utils.drawBorder(8.0f, Sizing.height(Sizing.width(lineModifier.then(HorizontalAlignElement(centerHorizontally)), 180.0f), 14.0f), true, composer, 0)
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SkeletonRestart(changed, 2)
    }
}

/**
 * Lays out a column panel that holds two bars, a centered 180-wide bar and a 48-high block. Below
 * them sits a row with a 160-wide bar, a 12 spacer and a 24 square.
 */
fun SkeletonBottomSheet(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(102211668)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val modifier = ModifierRoot.empty
        val panelModifier = Layouts.paddingSymmetric(
            Backgrounds.background(
                Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 14.0f, 0.0f, 0.0f, 13), 1.0f),
                composer.consume(AppLocals.skeletonColors).surface,
                CornerShapes.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f, 12)
            ), 16.0f, 0.0f, 2
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Layouts.arrangeTop, UiConstants.alignStart, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = Modifiers.materialize(composer, panelModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = NodeFactories.layoutNode
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.set(composer, hashCode, setKeyHash)
        NodeUpdater.updateKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.set(composer, materialized, setModifier)
        Utils.drawBorder(12.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f), 18.0f), true, composer, 0)
        val lineModifier = Layouts.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val centerHorizontally = UiConstants.centerHorizontally
        Utils.drawBorder(10.0f, Sizing.height(Sizing.width(lineModifier.then(HorizontalAlignElement(centerHorizontally)), 180.0f), 12.0f), true, composer, 0)
        Utils.drawBorder(12.0f, Sizing.height(Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f), 48.0f), true, composer, 0)
        val rowModifier = Sizing.fillMaxWidth(Layouts.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 16.0f, 5), 1.0f)
        // The row is arranged with Layouts.arrangeSpaceBetween, unlike the arrangeStart used by
        // the other rows, and its third argument is 54 rather than 48.
        val rowPolicy = RowPolicies.rowPolicy(Layouts.arrangeSpaceBetween, UiConstants.centerVertically, composer, 54)
        val rowHashCode = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = Modifiers.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        NodeHelpers.applyKeyHash(rowHashCode, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        Utils.drawBorder(10.0f, Sizing.height(Sizing.width(modifier, 160.0f), 16.0f), true, composer, 0)
        Spacers.spacer(composer, Sizing.width(modifier, 12.0f))
        Utils.drawBorder(6.0f, Sizing.size(modifier, 24.0f), true, composer, 0)
        composer.endNode(true)
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SkeletonRestart(changed, 1)
    }
}

/**
 * Each call builds a fresh BundleDecoder over the bundle and config and returns whatever decode
 * yields. No decoder state is kept between calls.
 */
fun decodeFromBundle(deserializer: StateDeserializer?, bundle: Bundle, config: DecoderConfig): Any? {
    return BundleDecoder(bundle, config).decode(deserializer)
}

/**
 * Same as decodeFromBundle, but it takes a ValueDeserializer and accepts a nullable bundle and
 * config, passing them straight to the BundleDecoder constructor.
 */
fun decodeValueFromBundle(deserializer: ValueDeserializer?, bundle: Bundle?, config: DecoderConfig?): Any? {
    return BundleDecoder(bundle, config).decode(deserializer)
}

/**
 * CameraAccessException is checked first, by its reason, and then IllegalArgumentException and
 * SecurityException. Only after those does the API 28 stack-trace test run. Any other exception,
 * including null, is logged and gets 11.
 */
fun cameraErrorCode(e: Exception?): Int {
    if (e is CameraAccessException) {
        val reason = e.reason
        // Maps the CameraAccessException reasons as follows. CAMERA_DISABLED (1) gives 3,
        // CAMERA_DISCONNECTED (2) gives 6, CAMERA_ERROR (3) gives 0, CAMERA_IN_USE (4) gives 1,
        // and MAX_CAMERAS_IN_USE (5) gives 2. Any other reason is logged and gives 11.
        if (reason != 1) {
            if (reason != 2) {
                if (reason != 3) {
                    if (reason != 4) {
                        if (reason != 5) {
                            Log.w("CXCP", "Unexpected CameraAccessException: $e")
                            return 11
                        }
                        return 2
                    }
                    return 1
                }
                return 0
            }
            return 6
        }
        return 3
    }
    // These checks come before the API 28 branch. An IllegalArgumentException or SecurityException
    // raised from _enableShutterSound therefore still gets 7 or 8, not 10.
    if (e is IllegalArgumentException) {
        return 7
    }
    if (e is SecurityException) {
        return 8
    }
    // On API 28 a RuntimeException thrown from _enableShutterSound gets its own code
    if (Build.VERSION.SDK_INT == 28) {
        var fromShutterSound = false
        if (e is RuntimeException) {
            val stackTrace = e.stackTrace
            // Only the top stack frame is compared. An empty stack trace compares null against the
            // name, so the result is false and the code falls through to 11.
            fromShutterSound = (if (stackTrace.isEmpty()) null else stackTrace[0].methodName) == "_enableShutterSound"
        }
        if (fromShutterSound) {
            return 10
        }
    }
    // Reached for a null e, for an unmatched exception type, and, on API 28, for a
    // RuntimeException whose top frame is not _enableShutterSound.
    Log.w("CXCP", "Unexpected throwable: $e")
    return 11
}
