/*
 * Wraps AllCategoriesScreen in a Fragment whose only view is a ComposeView, so the categories
 * screen can be shown through fragment navigation.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.allcategories.presentation.screen.AllCategoriesScreen

class AllCategoriesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // Disposal follows the fragment's view lifecycle rather than window detachment. The
            // screen recomposes from scratch after the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AllCategoriesScreen()
            }
        }
        return composeView
    }

}
