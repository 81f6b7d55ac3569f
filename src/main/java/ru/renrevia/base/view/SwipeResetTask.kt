package ru.renrevia.base.view

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Posted from a bottom sheet once its content is bound: after the layout pass the sheet is put
 * back to its expanded state, undoing a swipe the sheet was left in. A root that is not held by a
 * bottom-sheet behaviour is left as it is.
 */
class SwipeResetTask(private val binding: ViewDataBinding) : Runnable {
    override fun run() {
        val sheet = binding.root.parent as? View ?: return
        val behavior = (sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
