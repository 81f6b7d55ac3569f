/*
 * Hosts the city-selection Compose screen inside a Material bottom sheet dialog fragment. When the
 * view is created, onCreateView first calls setupDialog on the fragment's dialog with dragging
 * turned on. It then returns a ComposeView that draws SelectCityScreen. configureDialog, required
 * by IDialogDraggableDelegate, forwards every argument to the fragment's own
 * DialogDraggableDelegate except the style.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate

class SelectCityBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    /**
     * One delegate per fragment instance; configureDialog forwards its arguments to it, so dialog
     * configuration state lives here and not in the fragment.
     */
    val dragDelegate = DialogDraggableDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The nullable dialog property is passed as it is, and this runs before the ComposeView is
        // built and returned.
        setupDialog(dialog, isDraggable = true)
        return ComposeView(requireContext()).apply {
            /**
             * Dispose of the Composition when the view's LifecycleOwner
             * is destroyed
             */
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // The bottom-sheet mode with isFirstLaunch = false tells the shared screen that it
                // was opened to change an existing city rather than during first launch.
                SelectCityScreen(
                    mode = SelectCityScreenMode.CHANGE_CITY_BOTTOM_SHEET,
                    isFirstLaunch = false,
                )
            }
        }
    }

    override fun configureDialog(
        dialog: Dialog?,
        style: Int,
        twoFingerScroll: Boolean,
        needHideStatusBar: Boolean,
        canTouchDialog: Boolean,
        fullscreen: Boolean,
    ) {
        // The requested style is ignored; this sheet always uses style 3.
        dragDelegate.configureDialog(
            dialog,
            3,
            twoFingerScroll,
            needHideStatusBar,
            canTouchDialog,
            fullscreen,
        )
    }
}
