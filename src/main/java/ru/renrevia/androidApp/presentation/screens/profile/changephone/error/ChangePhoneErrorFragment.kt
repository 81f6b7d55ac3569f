/*
 * Hosts the change-phone error screen inside a Fragment by returning a ComposeView whose content
 * is ChangePhoneErrorScreen.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.presentation.screens.profile.changephone.error.compose.ChangePhoneErrorScreen

class ChangePhoneErrorFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches from the window, so brief detaches keep it alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ChangePhoneErrorScreen()
        }
    }
}
