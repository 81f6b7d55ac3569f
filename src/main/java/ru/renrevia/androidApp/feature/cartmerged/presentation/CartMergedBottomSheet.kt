/*
 * Shows the merged-cart success content as a Material bottom sheet, drawing
 * CartMergedSuccessBottomSheetContainer in a ComposeView under RenreviaTheme. Drag setup comes
 * from the delegated IDialogDraggableDelegate and is applied to the dialog in onCreateView before
 * the view is returned.
 */
package ru.renrevia.androidApp.feature.cartmerged.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

import unnamed.CartMergedDismissListener

/**
 * Interface delegation forwards IDialogDraggableDelegate calls, such as
 * configureDraggableDefaults, to a DialogDraggableDelegate created once for each sheet instance.
 */
class CartMergedBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDraggableDefaults(dialog)
        // Setting a new dismiss listener takes over dismiss events. A fresh
        // CartMergedDismissListener runs first, then onDismiss keeps the fragment's own dismiss
        // handling. If dialog is null, neither is attached.
        dialog?.setOnDismissListener { CartMergedDismissListener().onDismiss(it); onDismiss(it) }


        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenreviaTheme {
                    CartMergedSuccessBottomSheetContainer()
                }
            }
        }
    }
}
