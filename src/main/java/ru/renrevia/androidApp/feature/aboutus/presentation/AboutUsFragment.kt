package ru.renrevia.androidApp.feature.aboutus.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import org.koin.compose.koinInject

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
                TopLevelNavigationStub {
                    // The screen's dependencies come from koinInject, so this Koin context has to
                    // wrap everything below it.
                    KoinAndroidApplication(application = App.instance) {
                        AppTheme {
                            AboutUsScreen(koinInject(), NavControllerProxy(koinInject()), rememberTopAppBarCollapsedStateCreator(false))
                        }
                    }
                }
            }
        }
    }
}
