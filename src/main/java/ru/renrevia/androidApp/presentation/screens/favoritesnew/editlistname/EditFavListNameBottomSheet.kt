/*
 * Bottom-sheet fragment that hosts the compose content for renaming a favourites list. It uses a
 * fragment-scoped view model and forwards drag setup to a DialogDraggableDelegate. On dismissal it
 * first tells the view model, then runs the fragment's own dismiss handling.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.editlistname

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.favoritesNew.EditFavListNameViewModel

class EditFavListNameBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate {

    val dialogDraggableDelegate = DialogDraggableDelegate()

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    val viewModel: EditFavListNameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Only dismissable is given; the other parameters take the defaults declared on the
        // interface method.
        initDialogDragDelegate(dialog, dismissable = true)
        // Setting this replaces any dismiss listener already on the dialog. That is why onDismiss
        // is invoked by hand afterwards.
        dialog?.setOnDismissListener {
            // This runs on every dismissal, whatever triggers it, and passes an empty
            // plotListIdOrAction with ACTION_EDIT. The fragment's own handling then removes it.
            viewModel.providePlotListIdOrAction(
                plotListIdOrAction = "",
                action = Action.ACTION_EDIT
            )
            this@EditFavListNameBottomSheet.onDismiss(it)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EditFavListNameContent(
                    viewModel
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun initDialogDragDelegate(
        dialog: Dialog?,
        style: Int,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        dismissable: Boolean,
        fullscreen: Boolean
    ) {
        // Forwards all six arguments unchanged; the delegate holds the actual drag behaviour.
        dialogDraggableDelegate.initDialogDragDelegate(
            dialog,
            style,
            cancelable,
            canceledOnTouchOutside,
            dismissable,
            fullscreen
        )
    }
}
