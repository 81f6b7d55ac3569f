/*
 * Hosts the profile Compose screen in a fragment and forwards the fragment's start and stop
 * callbacks to the Koin-provided ProfileViewModel as OnStart and OnStop events.
 */
package ru.renrevia.androidApp.feature.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent
import ru.renrevia.feature.profile.presentation.viewmodel.ProfileViewModel
import ru.renrevia.androidApp.feature.profile.presentation.screen.ProfileScreen

class ProfileFragment : Fragment() {
    /**
     * Scoped to this fragment, so the instance behind the screen also receives the lifecycle
     * events.
     */
    private val viewModel by viewModel<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ProfileScreen(viewModel) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each OnStart is later matched by an OnStop from onStop. The pair can repeat while the
        // fragment lives, for example when the app goes to the background and returns.
        viewModel.onEvent(ProfileScreenEvent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(ProfileScreenEvent.OnStop)
    }
}
