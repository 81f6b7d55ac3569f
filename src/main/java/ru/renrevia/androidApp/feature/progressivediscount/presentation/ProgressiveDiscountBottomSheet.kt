/*
 * Shows the progressive discount screen as Compose content inside a draggable bottom sheet dialog.
 * The draggable behaviour comes from DialogDraggableDelegate through interface delegation and is
 * set up before the view is built. The screen's argument is rebuilt from the navigation back stack
 * entry for Route.PrDiscount.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.feature.progressivediscount.presentation.screen.ProgressiveDiscountScreen
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.feature.core.domain.navigation.Route

class ProgressiveDiscountBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists by now, because DialogFragment creates it before onCreateView
        // runs, so the delegate can configure it.
        configureDraggableDefaults(dialog)
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The dismiss callback does nothing here. getBackStackEntry throws if no
                // Route.PrDiscount entry is on the back stack, and toRoute decodes that entry's
                // arguments into the route object.
                DismissBottomSheetScaffold(
                    onDismissRequest = {},
                    content = { ProgressiveDiscountScreen(findNavController().getBackStackEntry<Route.PrDiscount>().toRoute()) }
                )
            }
        }
    }
}
