/*
 * Shows the buy-together goods screen inside a fragment by returning a ComposeView whose content
 * is the Compose screen.
 */
package ru.renrevia.androidApp.presentation.screens.product.buytogethergoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.presentation.screens.product.buytogethergoods.compose.BuyTogetherGoodsScreen

class BuyTogetherGoodsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the fragment's view lifecycle is
            // destroyed, not when the view is detached. The composition therefore lives and dies
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BuyTogetherGoodsScreen()
            }
        }
    }
}
