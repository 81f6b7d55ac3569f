/*
 * Embeds Compose content in a Fragment. The returned ComposeView drops its composition when the
 * view tree's lifecycle owner is destroyed, and it shows the shared lambda-2 from this package's
 * singleton holder.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class BrandInfoGoodsFragment : Fragment() {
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
            // This reads a static field, so each recreated view gets the same lambda object.
            setContent(`ComposableSingletons$BrandInfoGoodsFragmentKt`.`lambda-2` as @Composable () -> Unit)
        }
    }
}
