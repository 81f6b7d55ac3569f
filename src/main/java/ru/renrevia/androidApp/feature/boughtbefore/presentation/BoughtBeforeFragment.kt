/*
 * Hosts a Compose screen in a plain Fragment. onCreateView returns a ComposeView whose composition
 * is disposed with the view's lifecycle owner, and whose content is the static lambda-2 from this
 * package's singleton holder.
 */
package ru.renrevia.androidApp.feature.boughtbefore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class BoughtBeforeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // lambda-2 is one shared instance, so every view this fragment creates reuses it
            // rather than building a new lambda.
            setContent(`ComposableSingletons$BoughtBeforeFragmentKt`.`lambda-2` as @Composable () -> Unit)
        }
    }
}
