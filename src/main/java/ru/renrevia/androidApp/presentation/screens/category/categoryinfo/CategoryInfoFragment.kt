/*
 * Hosts the category info Compose screen inside a fragment by returning a ComposeView as the
 * fragment's view.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.CategoryInfoScreen

class CategoryInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed rather than the
            // fragment itself, so a fragment kept on the back stack builds a fresh composition
            // with its next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                content = { CategoryInfoScreen() }
            )
        }
    }
}
