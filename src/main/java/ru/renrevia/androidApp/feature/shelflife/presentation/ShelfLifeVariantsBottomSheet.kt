/*
 * Presents shelf-life variants as a Material bottom sheet dialog fragment whose body is a
 * ComposeView rendering ShelfLifeVariantsScreen with a Koin-provided view model. When the view is
 * created it sets up dragging through a DialogDraggableDelegate using only default options, and
 * makes any dismissal end the hosting activity.
 */
package ru.renrevia.androidApp.feature.shelflife.presentation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.shelflife.presentation.viewmodel.ShelfLifeVariantsViewModel
import ru.renrevia.androidApp.feature.shelflife.presentation.screen.ShelfLifeVariantsScreen

class ShelfLifeVariantsBottomSheet :
    BottomSheetDialogFragment(),
    IDialogDraggableDelegate {

    private val dialogDraggableDelegate = DialogDraggableDelegate()

    /**
     * Resolved lazily by Koin's viewModel delegate on first use, scoped to this fragment.
     */
    private val viewModel: ShelfLifeVariantsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The dialog already exists at this point because DialogFragment creates it before
        // onCreateView; every other option takes the interface default.
        configureDraggable(dialog)

        // Whatever closes the sheet, the activity reports RESULT_OK and finishes; setResult has to
        // run before finish or the caller would not see it.
        dialog?.setOnDismissListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view and is disposed when that view
            // is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShelfLifeVariantsScreen(viewModel)
            }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        type: Int,
        draggable: Boolean,
        fullScreen: Boolean,
        keyboardMode: KeyboardMode,
        resizeOnKeyboard: Boolean,
    ) {
        // The type argument is dropped: the delegate always receives 3, and the remaining
        // arguments are passed as given.
        dialogDraggableDelegate.configureDraggable(
            dialog,
            3,
            draggable,
            fullScreen,
            keyboardMode,
            resizeOnKeyboard,
        )
    }
}
