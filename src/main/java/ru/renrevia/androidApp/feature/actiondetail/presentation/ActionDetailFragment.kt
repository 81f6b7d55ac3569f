/*
 * Hosts the action detail screen in a Compose view inside a fragment: a loader is drawn first, and
 * once it reports completion the content crossfades to the detail screen built from this
 * destination's navigation route. The composition lives only as long as the fragment's view tree.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute

import ru.renrevia.androidApp.feature.actiondetail.presentation.screen.ActionDetailScreen
import ru.renrevia.feature.core.domain.navigation.Route

class ActionDetailFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TopLevelNavigationStub {
                    KoinAndroidApplication(application = App.instance) {
                        AppTheme {
                            // Held with remember, so it survives recomposition but not recreation
                            // of the view; a new view starts at the loader again.
                            var isLoading by remember {
                                mutableStateOf(true)
                            }
                            // Animates between the two branches whenever isLoading changes; the
                            // branch is chosen from the animated target passed as it, not from
                            // isLoading directly.
                            Crossfade(
                                targetState = isLoading,
                            ) {
                                when(it) {
                                    // The loader's callback is the only place that clears the
                                    // flag, and nothing sets it back, so the loader runs once per
                                    // composition.
                                    true -> Loader {
                                        isLoading = false
                                    }
                                    false -> {
                                        // The route comes from this destination's back stack entry; the
                                        // view model is resolved from Koin, which is why this sits inside
                                        // KoinAndroidApplication.
                                        ActionDetailScreen(findNavController().getBackStackEntry<Route.ActionDetail>().toRoute())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
