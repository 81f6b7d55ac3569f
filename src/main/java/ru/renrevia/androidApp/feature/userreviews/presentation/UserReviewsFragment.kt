/*
 * Shows the user reviews screen in a ComposeView returned as the fragment's view. Unlike the
 * lambda-based fragments, it calls the screen composable directly inside setContent.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation

import ru.renrevia.androidApp.feature.userreviews.presentation.screen.UserReviewsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class UserReviewsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree lifecycle, so it lives exactly as long
            // as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { UserReviewsScreen() }
        }
}
