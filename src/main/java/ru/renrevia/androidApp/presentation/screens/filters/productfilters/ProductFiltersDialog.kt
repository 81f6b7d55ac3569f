/*
 * Shows the product filter screen in a bottom sheet. onCreateView turns on dragging through the
 * delegate, sends dialog dismissal to dismiss(), and returns a ComposeView that draws
 * ProductFilterScreen. The view model it passes in is scoped to this fragment.
 */
package ru.renrevia.androidApp.presentation.screens.filters.productfilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.presentation.screens.filters.productfilters.screen.ProductFilterScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.filters.ProductFiltersViewModel

class ProductFiltersDialog: BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * viewModels() uses this fragment as the store owner, so the same instance is kept across
     * configuration changes while the fragment lives.
     */
    private val viewModel: ProductFiltersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // isDraggableByContent is true, so the sheet can be dragged from its content and not only
        // from the sheet frame.
        enableDraggable(
            dialog = dialog,
            isDraggableByContent = true
        )

        // replaces the fragment's own dismiss listener, so the fragment is dismissed from here
        dialog?.setOnDismissListener {
            dismiss()
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductFilterScreen(viewModel)
            }
        }

    }


}
