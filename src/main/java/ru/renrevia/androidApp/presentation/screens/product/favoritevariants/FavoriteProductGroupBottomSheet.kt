/*
 * A bottom-sheet fragment hosts a Compose screen whose theme follows the light/dark flag exposed
 * by ProductFavoriteVariantsViewModel. Drag handling comes from interface delegation to
 * DialogDraggableDelegate and is applied to the dialog before the content is built. The screen
 * reports events back through a callback, and the fragment closes itself when it receives
 * DismissBottomSheet.
 */
package ru.renrevia.androidApp.presentation.screens.product.favoritevariants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.presentation.viewmodels.product.ProductFavoriteVariantsViewModel

class FavoriteProductGroupBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    private val viewModel: ProductFavoriteVariantsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The safe call skips both this setup and the dismiss listener when the dialog is null.
        applyDialogDraggable(dialog)
        dialog?.setOnDismissListener { dismiss() }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so a
            // recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // collectAsState recomposes the themed tree on every emission of isLightThemeMode.
                RenreviaTheme(
                    isLightTheme = viewModel.isLightThemeMode.collectAsState().value,
                ) {

                    FavoriteProductGroupBottomSheetScreen(
                        onEvent = {
                            when (it) {
                                // DismissBottomSheet is the only event this callback handles, and
                                // it closes the fragment.
                                DismissBottomSheet -> dismiss()
                            }
                        }
                    )

                }

            }
        }
    }

}
