/*
 * Shows an error banner as a borderless dialog pinned to the bottom edge of the screen, full width
 * and as tall as its content. onCreate applies the frameless style, onCreateDialog sets up the
 * window, and onCreateView hosts the Compose content that renders errorBannerData. The window
 * neither dims nor takes focus, and a touch outside it does not close it. errorBannerData has to
 * be set before the view is created, because the composition reads it when it runs.
 */
package ru.renrevia.androidApp.presentation.screens.errorbanner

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
import ru.renrevia.domain.error.ErrorBannerData

class ErrorBannerDialogFragment : DialogFragment() {

    companion object

    /**
     * Set by the caller before showing; a null value is passed through unchanged to
     * ErrorBannerContent.
     */
    var errorBannerData: ErrorBannerData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before the dialog exists, drops the default frame so the Compose
        // content draws the whole banner.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_Wrapper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorBannerContent(
                    errorBannerData = errorBannerData
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // The transparent background and zero decor padding let the banner's own shape show
            // with no window chrome around it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The screen behind stays undimmed, so the banner reads as an overlay rather than a
            // modal.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            // Full width and content height; with bottom gravity the banner hugs the lower edge.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The window does not take input focus, so key input stays with the window behind it.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // A tap outside the banner never dismisses it; closing is left to the content or the
        // caller.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
