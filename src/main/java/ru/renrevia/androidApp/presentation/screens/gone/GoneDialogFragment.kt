/*
 * Shows the gone screen as a dialog with no title bar that cannot be cancelled and whose content
 * is built in Compose. onCreate sets the style before the dialog is built, and onCreateView
 * returns a ComposeView that renders GoneDialog.
 */
package ru.renrevia.androidApp.presentation.screens.gone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.presentation.screens.gone.compose.GoneDialog

class GoneDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialog theme from the app's resources
        setStyle(
            STYLE_NO_TITLE,
            2132017167
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps cannot dismiss the dialog, so it stays open until it is
        // dismissed in code; nothing happens when no dialog exists.
        dialog?.setCancelable(false)
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment view's lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            GoneDialog()
        }
        return composeView
    }
}
