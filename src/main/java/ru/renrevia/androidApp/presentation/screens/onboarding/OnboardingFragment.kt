/*
 * Hosts the onboarding Compose UI inside a fragment. onCreateView returns a ComposeView that
 * renders OnboardingScreen, and the composition is tied to the fragment's view lifecycle.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.onboarding.screen.OnboardingScreen

class OnboardingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view, which can be destroyed while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { OnboardingScreen() }
        }
    }
}
