/*
 * Shows the feedback idea screen in a ComposeView. While the fragment's view exists, the activity
 * window resizes for the soft keyboard, and it is set back to pan mode when the view is destroyed.
 */
package ru.renrevia.androidApp.feature.feedbackidea.presentation

import ru.renrevia.androidApp.feature.feedbackidea.presentation.screen.FeedbackIdeaScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class FeedbackIdeaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FeedbackIdeaScreen() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This changes the window shared by the whole activity, so it has to be undone in
        // onDestroyView.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This always sets pan rather than whatever mode was in effect before, so the activity
        // keeps pan mode after this screen.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }
}
