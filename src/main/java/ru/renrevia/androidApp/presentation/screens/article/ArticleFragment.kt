/*
 * Hosts the article screen in a fragment by returning a ComposeView as the fragment's view and
 * rendering ArticleScreen inside it.
 */
package ru.renrevia.androidApp.presentation.screens.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.article.screen.ArticleScreen

class ArticleFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // ArticleScreen gets its view model from viewModel(), which, inside a fragment's
                // ComposeView, uses the fragment as its ViewModelStoreOwner.
                ArticleScreen()
            }
        }
}
