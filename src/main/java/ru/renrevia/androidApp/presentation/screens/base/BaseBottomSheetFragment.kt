package ru.renrevia.androidApp.presentation.screens.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A bottom sheet over its [viewModel]; it opens expanded, and a sheet whose [isScrollDisable]
 * is true can't be dragged down.
 */
abstract class BaseBottomSheetFragment<VM : ViewModel> : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    open fun isScrollDisable(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = !isScrollDisable()
        }
    }

    /** Runs [block] while the sheet's view lives. */
    fun goScopeOfView(block: suspend CoroutineScope.() -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch(block = block)
}
