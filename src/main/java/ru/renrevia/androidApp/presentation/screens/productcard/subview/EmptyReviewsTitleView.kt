/*
 * Draws the header strip of an empty reviews block as one layout node. The node is filled with the
 * theme background, with only its top two corners rounded, and holds a full-width line of
 * title-styled text from a string resource. The body runs only when the composer asks for it. In
 * every case a restart lambda is registered afterwards, so the view can be recomposed on its own.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import ru.renrevia.androidApp.ui.RenreviaTheme
import unnamed.CartPlaceholderScreenUpdate

public fun EmptyReviewsTitleView(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl: ComposerImpl = composer.h(1118321619)
    // When the low two bits of changed equal 2, as with changed = 2 or 6, the second argument is
    // false and the composer may take the else branch, where F skips to the end of the group and
    // keeps the last output.
    if (composerImpl.q(changed and 1, (changed and 3) != 2)) {
        val background = RenreviaTheme.colors(composerImpl).background
        val cornerRadius = 14f
        val backgroundModifier = BackgroundKt.b(
            modifier,
            background,
            RoundedCornerShapeKt.b(cornerRadius, cornerRadius, 0f, 0f, 12),
        )
        val padding = 16f
        // The inner call adds 16 of top padding and the outer call adds 16 on each horizontal
        // side; both come after the background, so the colored shape also fills the padded space.
        val paddedModifier = PaddingKt.h(PaddingKt.j(backgroundModifier, 0f, padding, 0f, 0f, 13), padding, 0f, 2)
        val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.R()
        val materializedModifier = ComposedModifierKt.d(composerImpl, paddedModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        composerImpl.D()
        // While the composer is inserting, a fresh node is built from nodeFactory; on later passes
        // the existing node is reused, and the Updater calls below write the policy, locals, key
        // hash and modifier onto it.
        if (composerImpl.S) {
            composerImpl.E(nodeFactory)
        } else {
            composerImpl.p()
        }
        Updater.c(composerImpl, measurePolicy, ComposeUiNode.Companion.f)
        Updater.c(composerImpl, localMap, ComposeUiNode.Companion.e)
        Updater.a(composerImpl, compositeKeyHash, ComposeUiNode.Companion.g)
        Updater.b(composerImpl, ComposeUiNode.Companion.h)
        Updater.c(composerImpl, materializedModifier, ComposeUiNode.Companion.d)
        TextKt.b(
            StringResources_androidKt.b(2131952843, composerImpl),
            SizeKt.e(Modifier.Companion.a, 1f),
            RenreviaTheme.colors(composerImpl).textPrimary,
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
            RenreviaTheme.typography(composerImpl).title,
            composerImpl,
            48,
            0,
            131064,
        )
        // Closes the node opened by D, which leaves the text above as its only child.
        composerImpl.W(true)
    } else {
        composerImpl.F()
    }
    // A non-null scope gets a CartPlaceholderScreenUpdate that captures modifier and changed,
    // which lets the runtime re-run this view by itself.
    val endRestartGroup: RecomposeScopeImpl? = composerImpl.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = CartPlaceholderScreenUpdate(modifier, changed, 14)
    }
}
