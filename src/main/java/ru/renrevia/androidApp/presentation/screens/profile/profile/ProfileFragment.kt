/*
 * Hosts the profile screen's Compose UI in a fragment and relays its start and stop callbacks, as
 * screen events, to the same view model the UI reads.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.renrevia.domain.profile.profile.ProfileScreenEvent
import ru.renrevia.presentation.viewmodels.profile.ProfileViewModel

class ProfileFragment : Fragment() {

    /**
     * Fragment-scoped by viewModels(), so one instance serves both the UI and the lifecycle events
     * and survives view recreation.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition is released when
            // the view is destroyed even while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileRoute(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onEvent(ProfileScreenEvent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(ProfileScreenEvent.OnStop)
    }
}
