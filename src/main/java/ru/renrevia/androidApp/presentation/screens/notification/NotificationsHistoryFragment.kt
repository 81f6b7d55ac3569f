/*
 * Hosts the notifications history screen in a fragment by returning a ComposeView that renders
 * NotificationsHistoryScreen.
 */
package ru.renrevia.androidApp.presentation.screens.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.notification.compose.NotificationsHistoryScreen

class NotificationsHistoryFragment : Fragment() {
    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed. This
            // releases it together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent { NotificationsHistoryScreen() }
        }
    }
}
