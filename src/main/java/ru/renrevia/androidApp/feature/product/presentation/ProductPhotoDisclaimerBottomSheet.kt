/*
 * Shows the product photo disclaimer as a Material bottom sheet with Compose content; its drag
 * handling is forwarded to one DialogDraggableDelegate created with each fragment.
 */
package ru.renrevia.androidApp.feature.product.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ProductPhotoDisclaimerBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog is created by the DialogFragment before onCreateView runs, so it is handed to
        // the delegate before the Compose content is attached.
        configureDraggable(dialog)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(sheetContent)
        }
    }
}
