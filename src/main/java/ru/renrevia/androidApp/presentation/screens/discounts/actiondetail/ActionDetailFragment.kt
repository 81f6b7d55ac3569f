/*
 * Hosts the action detail Compose screen in a Fragment. onCreateView returns a ComposeView that
 * renders ActionDetailScreen inside RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose.ActionDetailScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

class ActionDetailFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // is torn down together with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent{
                RenreviaTheme {
                    ActionDetailScreen()
                }
            }
        }
    }
}
