/*
 * Shows the all-categories screen inside a Fragment. onCreateView builds a ComposeView whose
 * content is AllCategoriesScreen and returns it as the fragment's view.
 */
package ru.renrevia.androidApp.presentation.screens.category.allcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.allcategories.presentation.screen.AllCategoriesScreen

class AllCategoriesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the view tree's lifecycle,
        // so it is disposed when the view is destroyed, not only when the fragment goes away.
        val composeView =
            ComposeView(requireContext()).apply {
                // Set strategy for handling composition lifetime.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {
                    AllCategoriesScreen()
                }
            }

        // Return the ComposeView as this Fragment's content view.
        return composeView
    }
}
