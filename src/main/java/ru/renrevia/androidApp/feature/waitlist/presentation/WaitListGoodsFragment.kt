/*
 * A plain, non-dialog Fragment whose whole view is a ComposeView rendering WaitListGoodsScreen. It
 * holds no state or view model of its own.
 */
package ru.renrevia.androidApp.feature.waitlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.waitlist.presentation.screen.WaitListGoodsScreen

class WaitListGoodsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WaitListGoodsScreen()
            }
        }
    }
}
