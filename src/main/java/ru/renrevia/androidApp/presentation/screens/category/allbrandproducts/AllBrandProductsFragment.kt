/*
 * Hosts AllBrandProductsScreen in a plain fragment whose only view is a ComposeView.
 */
package ru.renrevia.androidApp.presentation.screens.category.allbrandproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.category.allbrandproducts.compose.AllBrandProductsScreen

class AllBrandProductsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so each newly created view gets a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AllBrandProductsScreen()
            }
        }
}
