/*
 * Shows the subcategory products screen inside a fragment by returning a ComposeView whose only
 * content is the SubcategoryProductsScreen composable. The fragment keeps no state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose.SubcategoryProductsScreen

class SubcategoryProductsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle, the fragment's view
            // lifecycle, is destroyed, so it does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SubcategoryProductsScreen()
            }
        }
    }
}
