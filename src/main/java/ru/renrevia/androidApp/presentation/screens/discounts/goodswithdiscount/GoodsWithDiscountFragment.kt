/*
 * Hosts the goods-with-discount Compose screen inside a classic Fragment, with MaterialTheme
 * wrapped around GoodsWithDiscountScreen.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodswithdiscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.goodswithdiscount.presentation.screen.GoodsWithDiscountScreen

class GoodsWithDiscountFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the fragment's view lifecycle is destroyed,
            // not on window detach, so it lives as long as the fragment's view and not the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    GoodsWithDiscountScreen()
                }
            }
        }
    }
}
