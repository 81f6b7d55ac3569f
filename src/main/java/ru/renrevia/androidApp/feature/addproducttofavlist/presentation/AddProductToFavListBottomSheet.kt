/*
 * Presents adding a product to a favourites list as a bottom sheet dialog whose body is a Compose
 * ModalBottomSheetLayout driven by the view model's sheet state. Dragging of the native dialog is
 * set up through a shared delegate before the view is built. The content's close callback and the
 * back button both call dismiss, and the dialog's dismiss listener unsubscribes the view model
 * before the fragment's own dismissal handling runs.
 */
package ru.renrevia.androidApp.feature.addproducttofavlist.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.addproducttofavlist.presentation.viewmodel.AddProductToFavListViewModel

class AddProductToFavListBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate {

    private val dragDelegate = DialogDraggableDelegate()

    private val viewModel: AddProductToFavListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the dialog is passed, so the other arguments take the defaults declared on the
        // interface; the dialog may be null, which the delegate receives as is.
        configureDraggable(dialog)
        // Replaces the dialog's dismiss listener, so it forwards to the fragment's own onDismiss
        // after unsubscribing to keep normal dismissal handling.
        dialog?.setOnDismissListener {
            viewModel.unsubscribe()
            onDismiss(it)
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {

                    // The underlying content is empty, so only the sheet shows above a 60 percent
                    // black scrim, rounded at the top corners only.
                    ModalBottomSheetLayout(
                        sheetState = viewModel.modalState,
                        sheetBackgroundColor = AppThemeM2.colors.background,
                        sheetContent = {
                            AddProductToFavListSheetContent(
                                viewModel = viewModel,
                                onDismiss = {
                                    dismiss()
                                }
                            )
                        },
                        scrimColor = Color.Black.copy(alpha = .6f),
                        sheetShape = AppThemeM2.shapes.large.copy(
                            topStart = CornerSize(AppTheme.sizing.s16dp),
                            topEnd = CornerSize(AppTheme.sizing.s16dp),
                            bottomStart = ZeroCornerSize,
                            bottomEnd = ZeroCornerSize
                        ),
                        content = {
                            // ниче не делаем
                        }
                    )
                    // Back closes the whole dialog fragment instead of only hiding the sheet.
                    BackHandler {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun configureDraggable(
        dialog: Dialog?,
        collapsedHeight: Int,
        isDraggable: Boolean,
        isFullScreen: Boolean,
        keyboardMode: KeyboardMode,
        isCancellable: Boolean
    ) {
        // Whatever collapsedHeight the caller gives, 3 is passed to the delegate; the other
        // arguments go through unchanged.
        dragDelegate.configureDraggable(dialog, 3, isDraggable, isFullScreen, keyboardMode, isCancellable)
    }
}
