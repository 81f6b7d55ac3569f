/*
 * Hosts the vitamin selection screen inside a dialog fragment by returning a ComposeView as the
 * fragment's content. The window background is then cleared once the view exists, so only the
 * composed content's own shape is drawn.
 */
package ru.renrevia.androidApp.presentation.screens.cart.selectvitamins

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.presentation.screens.cart.selectvitamins.compose.SelectVitaminsScreen

class SelectVitaminsDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the dialog's view is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            SelectVitaminsScreen()
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Transparent window so the content's own rounded background is visible
        val window = dialog?.window
        // dialog can be null when the fragment is not shown as a dialog, so the window is only
        // touched when one exists.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
