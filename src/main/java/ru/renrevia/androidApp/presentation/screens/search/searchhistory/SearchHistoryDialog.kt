/*
 * Shows the search history screen as a full-width dialog pinned to the top of the screen, with
 * Compose content hosted inside a fragment. The theme, the view and the window settings are each
 * applied at a different lifecycle step.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.SearchHistoryDialogScreen

class SearchHistoryDialog : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.RenreviaTheme_SearchDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The Compose content is built in code rather than inflated, and it is disposed when the
        // fragment's view lifecycle is destroyed, so a new view can recompose it from scratch.
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            SearchHistoryDialogScreen()
        }
        return composeView
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // This runs after super.onStart, when the dialog window exists. The width fills the
            // screen, the height follows the content, and the transparent background leaves only
            // the composed UI visible.
            window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.TOP
            }
        }
    }
}
