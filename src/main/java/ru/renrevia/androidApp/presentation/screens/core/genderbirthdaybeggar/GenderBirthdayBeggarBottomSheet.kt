/*
 * Shows a bottom-sheet dialog whose content is a Compose screen driven by a view model scoped to
 * this fragment. Drag and dismissal settings go through a DialogDraggableDelegate. onCreateView
 * first turns dragging off on the dialog and then returns a ComposeView that renders
 * GenderBirthdayBeggarDialog.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose.GenderBirthdayBeggarDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.core.genderbirthdaybeggar.GenderBirthdayBeggarViewModel

class GenderBirthdayBeggarBottomSheet: BottomSheetDialogFragment(), IDialogDraggableDelegate{
    private val draggableDelegate = DialogDraggableDelegate()

    /**
     * Lazily created and scoped to this fragment, so the same instance survives configuration
     * changes and is shared by every recomposition.
     */
    private val viewModelDelegate by viewModels<GenderBirthdayBeggarViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here, because DialogFragment creates it before onCreateView.
        // Only two arguments are given, so the remaining ones take the defaults declared on
        // IDialogDraggableDelegate.
        applyDraggable(dialog, draggable = false)

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GenderBirthdayBeggarDialog(viewModelDelegate) }
        }
    }

    override fun applyDraggable(
        dialog: Dialog?,
        behavior: Int,
        draggable: Boolean,
        hideable: Boolean,
        isCancelOnTouchOutside: Boolean,
        state: Boolean
    ) {
        // The passed behavior is ignored; state 3 is always used
        draggableDelegate.applyDraggable(dialog, 3, draggable, hideable, isCancelOnTouchOutside, state)
    }
}
