/*
 * Hosts the feedback help Compose screen inside a fragment and changes the activity window's
 * soft-input mode while that screen's view exists. onCreateView wraps FeedbackHelpScreenView in
 * RenreviaTheme inside a ComposeView. onViewCreated then switches the window to resize mode, and
 * onDestroyView switches it to pan mode. That setting belongs to the whole activity window, so it
 * also affects other screens shown in the same activity.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose.FeedbackHelpScreenView
import ru.renrevia.androidApp.ui.RenreviaTheme

class FeedbackHelpFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view lifecycle rather than to the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                RenreviaTheme {
                    FeedbackHelpScreenView()
                }
            }
        }
    }

    // Resize the window for the keyboard while this screen is shown
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    // Restore panning behaviour once the screen's view is gone
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
