/*
 * Shows the create-new-list Compose UI inside a full-screen Material bottom sheet. The fragment's
 * drag and expand setup goes to a DialogDraggableDelegate.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.createnewlist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.favoritesnew.createnewlist.compose.CreateNewListDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

public class CreateNewListBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
	private val dialogDraggableDelegate: DialogDraggableDelegate = DialogDraggableDelegate()
	
	public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Only isFullScreen is given, so the other parameters take the defaults declared on the
		// interface. The dialog is passed as it is, which may be null.
		setDraggable(dialog, isFullScreen = true)
		return ComposeView(requireContext()).apply {
			// The composition is disposed when the fragment's view lifecycle is destroyed, not
			// when the view is detached from the window.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent { CreateNewListDialog() }
		}
	}
	
	/**
	 * DialogFragment uses this style when it builds the dialog.
	 */
	public override fun getTheme(): Int {
		return R.style.FullscreenBottomSheet
	}
	
	public override fun setDraggable(
		dialog: Dialog?,
		state: Int,
		isDraggable: Boolean,
		isHideable: Boolean,
		isFullScreen: Boolean,
		skipCollapsed: Boolean,
	) {
		// Forwards every argument unchanged to the delegate, which holds the logic.
		dialogDraggableDelegate.setDraggable(dialog, state, isDraggable, isHideable, isFullScreen, skipCollapsed)
	}
}
