/*
 * Draws the body of an empty reviews block: a column holding a row with an image and a
 * secondary-color message, followed by a spacer and a divider. Whether the item is the last one
 * decides its shape and bottom padding. That pair is remembered with isLastElement as its key, so
 * it is rebuilt only when the flag flips. The column and row are opened as nested layout nodes and
 * closed in reverse order with W(true), and a restart lambda that captures modifier and vt is
 * registered at the end.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.product.productcard.ProductCardVT
import unnamed.CategoryItemRecomposeLambda
import unnamed.ComposeLayoutHelper

public fun EmptyReviewsView(modifier: Modifier, vt: ProductCardVT.EmptyReviews, composer: Composer, changed: Int) {
    val composerImpl: ComposerImpl = composer.h(-94034025)
    // Adds 32 when vt differs from the last composition and 16 when it does not, on top of the
    // caller's own flags.
    val dirty = (if (composerImpl.A(vt)) 32 else 16) or changed
    // 0x13 keeps the values 1, 2 and 16, and the body may be skipped only when they read 18: an
    // unchanged vt with changed = 2 gives 16 or 2 = 18, while a new vt gives 32 or 2 = 34, which
    // masks to 2, so the body runs.
    if (composerImpl.q(dirty and 1, (dirty and 0x13) != 18)) {
        val isLastElement = vt.isLastElement
        val lastElementChanged = composerImpl.b(isLastElement)
        var remembered = composerImpl.y()
        // On first composition the slot holds the empty sentinel, so the pair is built then and
        // built again only when isLastElement changes.
        if (lastElementChanged || remembered === Composer.Companion.a) {
            // The last element gets rounded bottom corners and a bottom padding
            val shape: RoundedCornerShape = if (isLastElement) {
                val cornerRadius = 14f
                RoundedCornerShapeKt.b(0f, 0f, cornerRadius, cornerRadius, 3)
            } else {
                RoundedCornerShapeKt.a(0)
            }
            // Example: the last item gets radius 14 on its bottom corners and 16 of bottom
            // padding, while any other item gets RoundedCornerShapeKt.a(0) and 0 padding.
            val padding = if (isLastElement) 16f else 0f
            val shapeAndPadding = Pair(shape, Dp(padding))
            composerImpl.r(shapeAndPadding)
            remembered = shapeAndPadding
        }
        // These casts hold because only the branch above writes this slot, and it always writes a
        // RoundedCornerShape and Dp pair.
        val pair = remembered as Pair<*, *>
        val shape = pair.first as RoundedCornerShape
        val bottomPadding = (pair.second as Dp).value
        // The background is applied before both paddings, so the colored shape spans the bottom
        // padding and the 16 on each horizontal side.
        val columnModifier = PaddingKt.h(
            PaddingKt.j(
                BackgroundKt.b(modifier, RenreviaTheme.colors(composerImpl).background, shape),
                0f,
                0f,
                0f,
                bottomPadding,
                7,
            ),
            16f,
            0f,
            2,
        )
        val columnPolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocalMap = composerImpl.R()
        val columnMaterialized = ComposedModifierKt.d(composerImpl, columnModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        // The node updaters are kept in locals here so that the row below can reuse them.
        composerImpl.D()
        if (composerImpl.S) {
            composerImpl.E(nodeFactory)
        } else {
            composerImpl.p()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.c(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.e
        Updater.c(composerImpl, columnLocalMap, setLocalMap)
        val setKeyHash = ComposeUiNode.Companion.g
        Updater.a(composerImpl, columnKeyHash, setKeyHash)
        val initNode = ComposeUiNode.Companion.h
        Updater.b(composerImpl, initNode)
        val setModifier = ComposeUiNode.Companion.d
        Updater.c(composerImpl, columnMaterialized, setModifier)
        val spacing = 9f
        val modifierCompanion = Modifier.Companion.a
        SpacerKt.a(composerImpl, SizeKt.o(modifierCompanion, spacing))
        // The row gets 9 of top padding after a spacer sized 9 and fills the column's width.
        val rowModifier = SizeKt.e(PaddingKt.j(modifierCompanion, 0f, spacing, 0f, 0f, 13), 1f)
        val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composerImpl, 0)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocalMap = composerImpl.R()
        val rowMaterialized = ComposedModifierKt.d(composerImpl, rowModifier)
        // The column is still open, so this row node becomes the column's child.
        composerImpl.D()
        if (composerImpl.S) {
            composerImpl.E(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.c(composerImpl, rowPolicy, setMeasurePolicy)
        Updater.c(composerImpl, rowLocalMap, setLocalMap)
        // Takes the same key hash, key setter and init updater that the column passes to Updater.a
        // and Updater.b.
        ComposeLayoutHelper.applyCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
        Updater.c(composerImpl, rowMaterialized, setModifier)
        ImageKt.a(
            PainterResources_androidKt.a(2131231288, 0, composerImpl),
            "No reviews label",
            SizeKt.q(modifierCompanion, 71f, 41f),
            null,
            null,
            0f,
            null,
            composerImpl,
            440,
            120,
        )
        // The message sits 10 toward the start side from the image, which is 71 by 41.
        TextKt.b(
            StringResources_androidKt.b(2131952633, composerImpl),
            PaddingKt.j(modifierCompanion, 10f, 0f, 0f, 0f, 14),
            RenreviaTheme.colors(composerImpl).textSecondary,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            RenreviaTheme.typography(composerImpl).body,
            composerImpl,
            48,
            0,
            131064,
        )
        // Closes the row, so the spacer and divider that follow become children of the column.
        composerImpl.W(true)
        SpacerKt.a(composerImpl, SizeKt.o(modifierCompanion, 20f))
        DividerKt.a(
            null,
            0f,
            RenreviaTheme.colors(composerImpl).divider,
            composerImpl,
            0,
            3,
        )
        composerImpl.W(true)
    } else {
        // On a skipped pass, F keeps the output from the last composition.
        composerImpl.F()
    }
    // The restart lambda captures the original changed value rather than dirty, together with
    // modifier and vt.
    val endRestartGroup: RecomposeScopeImpl? = composerImpl.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = CategoryItemRecomposeLambda(modifier, changed, 28, vt)
    }
}
