package ru.renrevia.androidApp.feature.aboutus.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.feature.aboutus.presentation.screen.AboutUsScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class AboutUsFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition follows the fragment's view lifecycle rather than window detach, so
            // it is disposed together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen's view model comes from the Koin context the application starts, and
                // the live theme wraps everything below it.
                RenreviaTheme {
                    AboutUsScreen()
                }
            }
        }
    }
}
