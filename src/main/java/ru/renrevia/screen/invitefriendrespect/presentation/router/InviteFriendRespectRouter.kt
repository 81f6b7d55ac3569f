/*
 * Dismisses the sheet when its view model fires the close event.
 */
package ru.renrevia.screen.invitefriendrespect.presentation.router

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel

class InviteFriendRespectRouter(private val fragment: BottomSheetDialogFragment) {

    fun bindViewModel(viewModel: InviteFriendRespectViewModel) {
        // The fragment, not its view, owns this observer, so the observer lives until the fragment
        // is destroyed.
        viewModel.close.observe(fragment, Observer { fragment.dismiss() })
    }
}
