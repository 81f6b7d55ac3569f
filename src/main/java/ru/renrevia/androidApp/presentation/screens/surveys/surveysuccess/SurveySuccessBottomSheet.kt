/*
 * Shows the survey-success content as a Material bottom sheet. onCreateView first makes the dialog
 * draggable, then routes the dialog's dismissal to the fragment's own onDismiss, and returns a
 * ComposeView hosting SurveySuccessScreen. The interface method forwards to one
 * DialogDraggableDelegate kept for the fragment's lifetime.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.surveysuccess

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.surveys.surveysuccess.screen.SurveySuccessScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class SurveySuccessBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    val dragDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed. The other arguments take the defaults declared on
        // IDialogDraggableDelegate, since a Kotlin override cannot declare its own.
        setDialogDraggable(dialog)
        dialog?.setOnDismissListener { onDismiss(it) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SurveySuccessScreen()
            }
        }
    }

    override fun setDialogDraggable(
        dialog: Dialog?,
        state: Int,
        altCanBeDraggable: Boolean,
        canBeDraggable: Boolean,
        netScrolled: Boolean,
        deltaViewScrolled: Boolean
    ) {
        // Whatever state the caller gives, 3 is forwarded in its place, while the four flags pass
        // through unchanged.
        dragDelegate.setDialogDraggable(dialog, 3, altCanBeDraggable, canBeDraggable, netScrolled, deltaViewScrolled)
    }
}
