/*
 * Shows badge information as a Material bottom sheet whose body is Compose UI. When its view is
 * created, it first configures dragging on the sheet's dialog through DialogDraggableDelegate and
 * attaches its own dismiss listener. It then returns a ComposeView whose content lambda holds this
 * fragment. BadgeInfoViewModel comes from Koin.
 */
package ru.renrevia.androidApp.feature.badgeinfo.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.badgeinfo.presentation.viewmodel.BadgeInfoViewModel
import unnamed.DismissListener
import unnamed.FragmentContentLambda

class BadgeInfoBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {

    private val draggableDelegate = DialogDraggableDelegate()

    /**
     * Koin's viewModel() delegate resolves this lazily on first read and scopes it to the
     * fragment.
     */
    val viewModel: BadgeInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // By onCreateView the DialogFragment has already built its dialog, so the sheet behaviour
        // is set before any content appears; with no dialog, the value passed is null.
        setupDraggable(dialog)

        dialog?.setOnDismissListener(DismissListener(this, 2))

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The content lambda receives this fragment instance.
            setContent(
                composableLambdaInstance(
                    -1182946032,
                    true,
                    FragmentContentLambda(this@BadgeInfoBottomSheet, 0)
                ) as @Composable () -> Unit
            )
        }
    }

    /**
     * Every flag except state passes through unchanged, including the default call from
     * onCreateView.
     */
    override fun setupDraggable(
        dialog: Dialog?,
        state: Int,
        draggable: Boolean,
        hideable: Boolean,
        keyboardMode: KeyboardMode,
        skipCollapsed: Boolean
    ) {
        // The requested state is ignored; 3 is always passed on
        draggableDelegate.setupDraggable(dialog, 3, draggable, hideable, keyboardMode, skipCollapsed)
    }
}
