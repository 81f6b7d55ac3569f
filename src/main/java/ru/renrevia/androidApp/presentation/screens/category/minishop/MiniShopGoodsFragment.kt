/*
 * Hosts the mini-shop goods screen in a fragment by returning a ComposeView whose content is
 * MiniShopGoodsScreen wrapped in RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.category.minishop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.category.minishop.compose.MiniShopGoodsScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class MiniShopGoodsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not on
            // window detach, so the screen state lives exactly as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                RenreviaTheme {
                    MiniShopGoodsScreen()
                }
            }
        }
    }
}
