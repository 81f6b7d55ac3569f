/*
 * Shows the add-to-favourites-list screen in a draggable bottom sheet. The sheet owns the view
 * model, passes it to the composable dialog content, and forwards configureDialog unchanged to a
 * DialogDraggableDelegate.
 */
package ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.favoritesnew.addproducttofavlist.compose.addProductToFavListDialog
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.favoritesNew.AddProductToFavListViewModel

class AddProductToFavListBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * Scoped to this fragment, so the view model survives configuration changes and is cleared
     * with the sheet.
     */
    private val viewModel by viewModels<AddProductToFavListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the content is built; dialog is the nullable fragment property and is passed
        // as is.
        requireDialogDraggable(dialog)
        // Dismissing the dialog also dismisses the fragment, allowing state loss so this works
        // after state has been saved.
        dialog?.setOnDismissListener {
            dismissAllowingStateLoss()
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                addProductToFavListDialog(viewModel = viewModel)
            }
        }
    }


    /**
     * Only forwards every argument to the delegate, which does the real configuration.
     */
    override fun configureDialog(
        d: Dialog,
        anchorPoint: Int,
        isShowTopRoundCorners: Boolean,
        isShowHalfExpanded: Boolean,
        isMaxHeightLimited: Boolean,
        isEnableCollapsing: Boolean
    ) {
        dialogDraggableDelegate.configureDialog(
            d, anchorPoint, isShowTopRoundCorners, isShowHalfExpanded,
            isMaxHeightLimited, isEnableCollapsing
        )
    }

    /**
     * Created with the fragment, so it already exists by the time configureDialog forwards to it.
     */
    val dialogDraggableDelegate = DialogDraggableDelegate()

}
