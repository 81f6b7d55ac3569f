/*
 * Hosts the email entry screen as Compose content inside a draggable bottom sheet. Unlike the
 * other sheets here, it passes KeyboardMode.Resize to the draggable setup, which suits a screen
 * with text input. The content is wrapped in RenreviaTheme inside the fragment itself.
 */
package ru.renrevia.androidApp.feature.provideemail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.feature.provideemail.presentation.screen.ProvideEmailScreen
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode

class ProvideEmailBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The other sheets call this with only the dialog and so get the delegate's default
        // keyboard mode. Here Resize is requested explicitly.
        configureDraggableDefaults(
            dialog = dialog,
            keyboardMode = KeyboardMode.Resize
        )
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // ProvideEmailScreen takes no arguments, so nothing from the fragment's arguments or
            // back stack reaches it.
            setContent {
                // The live theme around the built screen, whose view model comes from Koin.
                RenreviaTheme {
                    ProvideEmailScreen()
                }
            }
        }
    }
}
