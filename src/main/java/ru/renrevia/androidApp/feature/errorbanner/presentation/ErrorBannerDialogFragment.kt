/*
 * Shows an error banner as a frameless dialog pinned to the bottom of the screen, with Compose
 * content that receives the fragment itself. onCreate picks the style before the dialog exists,
 * and onCreateDialog then reshapes its window into a transparent full-width strip that neither
 * dims nor takes focus from the screen beneath.
 */
package ru.renrevia.androidApp.feature.errorbanner.presentation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.feature.core.domain.model.ErrorBannerData

class ErrorBannerDialogFragment : DialogFragment() {
    var bannerData: ErrorBannerData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog from this style and theme.
        setStyle(STYLE_NO_FRAME, R.style.ErrorBannerDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ErrorBannerContent(this@ErrorBannerDialogFragment)
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
            // A non-focusable window leaves keyboard focus with the activity, and touches outside
            // the banner reach the views behind it.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // Touches outside the banner never dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object
}
