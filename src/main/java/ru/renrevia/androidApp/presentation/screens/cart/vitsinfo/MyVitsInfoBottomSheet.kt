/*
 * Shows the vits info screen inside a bottom sheet dialog fragment. MyVitsInfoBottomSheet hosts
 * the Compose UI from MyVitsInfoScreen in a ComposeView and sends dialog setup to a
 * DialogDraggableDelegate, asking it for the expanded sheet state.
 */
package ru.renrevia.androidApp.presentation.screens.cart.vitsinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.presentation.screens.cart.vitsinfo.compose.MyVitsInfoScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class MyVitsInfoBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Receives every configureDialog call, so the dialog setup lives in the delegate rather than
     * in this fragment.
     */
    val draggableDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Parameters not named here take the defaults declared by IDialogDraggableDelegate, since
        // an override inherits them. In a DialogFragment the dialog already exists when
        // onCreateView runs.
        configureDialog(dialog, hasBlur = false)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window, so the UI is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MyVitsInfoScreen() }
        }
    }

    /**
     * The delegate gets BottomSheetBehavior.STATE_EXPANDED together with the blur, fullscreen,
     * tall and dim flags.
     */
    override fun configureDialog(
        dialog: Dialog?,
        windowFlags: Int,
        hasBlur: Boolean,
        fullscreen: Boolean,
        tall: Boolean,
        dimCustom: Boolean
    ) = draggableDelegate.configureDialog(
        dialog, BottomSheetBehavior.STATE_EXPANDED,
        hasBlur, fullscreen, tall, dimCustom
    )
}
