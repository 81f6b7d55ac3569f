/*
 * Presents a call-us screen as a DialogFragment whose body is Compose UI. onCreateView returns a
 * ComposeView that shows lambda-2 from the singleton holder. onViewCreated then clears the window
 * background so that only the composed content is drawn, and getTheme supplies the dialog's style.
 */
package ru.renrevia.androidApp.feature.callus.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

class CallUsDialog : DialogFragment() {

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
            setContent(`ComposableSingletons$CallUsDialogKt`.`lambda-2` as @Composable () -> Unit)
        }
    }

    /**
     * This runs after onCreateView, when the dialog and its window exist; the ?. chain does
     * nothing if the fragment is shown without a dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make window background transparent
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                /* color = */ Color.TRANSPARENT
            )
        )
    }

    /**
     * DialogFragment reads this when it creates the dialog, so the style applies from the window's
     * creation.
     */
    override fun getTheme(): Int {
        // Dialog style resource
        return 2132018062
    }
}
