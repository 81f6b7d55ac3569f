/*
 * Shows GenderBirthdayBeggarDialog in a Material bottom sheet. onCreateView first configures the
 * sheet's dialog through the drag delegate, then returns a ComposeView that renders the content
 * from a Koin-provided view model. The IDialogDraggableDelegate method is implemented by
 * forwarding to one delegate instance owned by this fragment.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.screen.GenderBirthdayBeggarDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.genderbirthdaybeggar.presentation.viewmodel.GenderBirthdayBeggarViewModel

internal class GenderBirthdayBeggarBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

	private val draggableDelegate = DialogDraggableDelegate()

	/**
	 * Koin resolves this lazily on first use and keeps it in this fragment's ViewModel store, so
	 * it survives configuration changes.
	 */
	private val viewModel: GenderBirthdayBeggarViewModel by viewModel()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		// Runs before the view is returned, when the dialog already exists; the parameters left
		// out here take the defaults declared on the interface.
		configureDraggable(dialog, closeOnClickOutside = true, roundCorners = true)

		return ComposeView(requireContext()).apply {
			// Dispose of the Composition when the view's LifecycleOwner
			// is destroyed
			setViewCompositionStrategy(
				ViewCompositionStrategy
					.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				GenderBirthdayBeggarDialog(viewModel)
			}
		}
	}

	override fun configureDraggable(
		dialog: Dialog?,
		anchorGravity: Int,
		closeOnClickOutside: Boolean,
		draggable: Boolean,
		keyboardMode: KeyboardMode,
		roundCorners: Boolean,
	) {
		// Passes every argument through unchanged, so all drag and keyboard behavior lives in the
		// delegate.
		draggableDelegate.configureDraggable(
			dialog,
			anchorGravity,
			closeOnClickOutside,
			draggable,
			keyboardMode,
			roundCorners,
		)
	}
}
