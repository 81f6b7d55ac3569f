/*
 * Hosts the charity placeholder composable in a ComposeView. It sets the activity window's
 * soft-input mode once when the view is created and again on every resume.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.CharityPlaceholder

class CharityFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CharityPlaceholder()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window belongs to the activity, so this mode also applies to anything else the
        // activity shows until it is changed.
        requireActivity().window.setSoftInputMode(16)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so 32 replaces 16. It is set again on each return to
        // the resumed state.
        requireActivity().window.setSoftInputMode(32)
    }
}
