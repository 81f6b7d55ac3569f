/*
 * Hosts the SelectBirthdayDialog composable inside a DialogFragment. onCreateView returns a
 * ComposeView whose composition lives with the fragment's view, and onViewCreated then makes the
 * dialog window's background transparent, so only the composed content is drawn.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs.changebirthday

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.changebirthday.compose.SelectBirthdayDialog

class SelectBirthdayDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelectBirthdayDialog()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ColorDrawable(0) is fully transparent. dialog is null when the fragment is not shown as
        // a dialog, and the safe calls then leave the window untouched.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    // Dialog style resource
    override fun getTheme(): Int = 2132017923
}
