/*
 * Wraps Compose UI in a Fragment. Its single ComposeView disposes its composition when the view's
 * lifecycle owner is destroyed, and it renders lambda-2 from the singleton holder next to it.
 */
package ru.renrevia.androidApp.feature.buytogethergoods.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class BuyTogetherGoodsFragment : Fragment() {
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
            // The same static lambda serves every view this fragment produces.
            setContent(`ComposableSingletons$BuyTogetherGoodsFragmentKt`.`lambda-2` as @Composable () -> Unit)
        }
    }
}
