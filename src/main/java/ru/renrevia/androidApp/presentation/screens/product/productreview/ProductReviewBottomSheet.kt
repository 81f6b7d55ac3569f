package ru.renrevia.androidApp.presentation.screens.product.productreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.product.productreview.compose.ProductReviewScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class ProductReviewBottomSheet
    : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    // Bottom sheet style applied to this dialog.
    override fun getTheme(): Int = R.style.GwDefaultBottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The delegate is handed the dialog here, before any content view is returned; the sheet
        // opens expanded and skips the collapsed state, so it needs no peek height.
        configureDialog(dialog)
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not on window detach,
            // so it survives detaching and is freed when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductReviewScreen()
            }
        }
    }
}
