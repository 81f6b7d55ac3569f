/*
 * A bottom-sheet dialog that shows WipeContent, backed by a WipeVitaminsViewModel from Koin, and
 * reports when it closes through the Fragment Result API. onCreateView sets the drag defaults,
 * then installs the dismiss listener, then returns the ComposeView.
 */
package ru.renrevia.androidApp.feature.vitswipe.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.feature.vitamins.presentation.viewmodel.WipeVitaminsViewModel

class WipeVitaminsBottomSheet : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * Koin resolves the view model lazily, on its first access inside setContent. It is kept in
     * this fragment's ViewModelStore, so it survives configuration changes.
     */
    private val viewModel: WipeVitaminsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDraggableDefaults(dialog = dialog)

        dialog?.setOnDismissListener {
            // The bundle is empty, so the request key alone carries the signal. onDismiss is still
            // called afterwards, so the fragment's own dismiss handling runs.
            setFragmentResult(BottomSheetDismissListener.REQUEST_KEY, bundleOf())
            onDismiss(it)
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WipeContent(viewModel = viewModel)
            }
        }
    }
}
