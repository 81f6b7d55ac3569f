/*
 * Hosts the analog-goods Compose screen in a Fragment: onCreateView builds a ComposeView, wraps it
 * in AppTheme and renders AnalogsGoodsScreen, which gets its view model from the Compose
 * viewModel() default.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.product.analogsgoods.screen.AnalogsGoodsScreen
import ru.renrevia.androidApp.ui.theme.AppTheme

class AnalogsGoodsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not merely
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AnalogsGoodsScreen()
                }
            }
        }
    }

}
