/*
 * Shows the email-deletion screen in a Material bottom sheet. The fragment's view is a ComposeView
 * that renders DeleteUserEmailScreen inside RenreviaTheme. The draggable-dialog members come from
 * DialogDraggableDelegate through Kotlin interface delegation, so the fragment calls them as its
 * own.
 */
package ru.renrevia.androidApp.feature.deleteemail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.feature.deleteemail.presentation.screen.DeleteUserEmailScreen
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class DeleteUserEmailBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        configureDraggableDefaults(dialog)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment view's lifecycle is destroyed, not
            // when the view leaves its window. A view recreated for the same fragment then gets a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    DeleteUserEmailScreen()
                }
            }
        }
    }
}
