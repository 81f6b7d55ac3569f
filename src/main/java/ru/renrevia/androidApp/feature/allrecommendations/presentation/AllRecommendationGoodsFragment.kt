/*
 * Hosts AllRecommendationGoodsScreen in a Fragment by returning a ComposeView as its view. It
 * passes no arguments or callbacks to the screen.
 */
package ru.renrevia.androidApp.feature.allrecommendations.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.allrecommendations.presentation.screen.AllRecommendationGoodsScreen

class AllRecommendationGoodsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // The composition is tied to the view tree lifecycle, so it is disposed when the
            // fragment's view is destroyed even if the fragment instance is kept on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AllRecommendationGoodsScreen()
            }
        }
        return composeView
    }

}
