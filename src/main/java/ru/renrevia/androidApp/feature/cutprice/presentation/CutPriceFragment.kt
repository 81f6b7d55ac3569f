/*
 * Hosts the Compose CutPriceScreen inside a classic Fragment by returning a ComposeView as its
 * view, wrapped in RenreviaTheme so the theme's colors and typography are available.
 */
package ru.renrevia.androidApp.feature.cutprice.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.feature.cutprice.presentation.screen.CutPriceScreen

internal class CutPriceFragment : Fragment() {
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(this.requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so the composition is
        // disposed when the view is destroyed rather than living on with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RenreviaTheme {
                CutPriceScreen()
            }
        }
    }
}
