/*
 * Hosts the charity Compose screen inside a fragment and changes the activity window's keyboard
 * mode while the screen is shown. Resize is set in onResume and pan is set back in onDestroyView,
 * so this fragment changes shared activity window state on entry and resets it on exit.
 */
package ru.renrevia.androidApp.feature.charity.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.charity.presentation.screen.CharityScreen

class CharityFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View { 
        return ComposeView(requireContext()).apply {

            // The composition is kept until the fragment's view lifecycle is destroyed, so it is
            // released together with the fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent() {
                CharityScreen()
            }
        } 
    }

    override fun onResume() {
        super.onResume()
        // Sets the resize mode on every resume.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restore the default keyboard behaviour once the screen is gone
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
