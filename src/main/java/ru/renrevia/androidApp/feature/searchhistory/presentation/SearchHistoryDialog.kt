/*
 * Shows the search history composable in a DialogFragment laid out as a full-width strip pinned to
 * the top of the screen. onCreateView supplies the ComposeView content, and onStart then reshapes
 * the dialog window after super.onStart has shown the dialog.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

class SearchHistoryDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(ComposableSingletonsSearchHistoryDialogKt.searchHistoryContentLambda)
        }

    override fun onStart() {
        super.onStart()
        // Full width, with the height wrapping the composed content; the ?. chain skips this when
        // there is no dialog or window.
        dialog
            ?.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        // Replaces the window background from the theme, so only what the composable draws is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The attributes are read, changed and assigned back, because assigning them to the window
        // is what applies the new gravity.
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.TOP
        dialog?.window?.attributes = params
    }

    // Dialog theme style resource
    override fun getTheme(): Int = 2132018062
}
