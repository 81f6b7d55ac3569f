/*
 * Wraps AnalogsScreen in a Fragment whose view is a single ComposeView, so the analogs list can be
 * shown through fragment navigation.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class AnalogsGoodsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // The composition is disposed when the fragment's view lifecycle ends, which keeps it
            // in step with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AnalogsScreen()
            }
        }
        return composeView
    }

}
