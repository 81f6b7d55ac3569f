/*
 * Hosts the About Us Compose screen inside a fragment. onCreateView returns a ComposeView whose
 * content is AboutUsScreen. The composition is tied to the view's lifecycle, not the fragment's,
 * so it is disposed when the view is destroyed.
 */
package ru.renrevia.androidApp.presentation.screens.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.aboutus.compose.AboutUsScreen

class AboutUsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is detached, but onCreateView runs only while it
        // is attached.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { AboutUsScreen() }
        }
    }

}
