/*
 * Hosts the all-reviews Compose screen inside a fragment by returning a ComposeView as the
 * fragment's view.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.product.allreviews.compose.AllProductReviewsScreen

class AllProductReviewsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree's lifecycle is destroyed ties it to the
            // fragment's view, not the fragment itself, so each new view builds a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AllProductReviewsScreen() }
        }
    }
}
