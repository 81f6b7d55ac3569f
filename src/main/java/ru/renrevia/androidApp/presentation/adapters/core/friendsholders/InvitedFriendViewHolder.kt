/*
 * Binds one invited-friend row, filling in the phone, status text, validity date and a share
 * action from the item and its model.
 */
package ru.renrevia.androidApp.presentation.adapters.core.friendsholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.InviteFriendItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.InviteFriendsViewType
import ru.renrevia.utils.recycler.BaseHolder

class InvitedFriendViewHolder(view: View) : BaseHolder<InviteFriendsViewType>(view) {

    private val binding by viewBinding(InviteFriendItemBinding::bind)

    override fun onCreateViewItem(content: InviteFriendsViewType) = with(binding) {
        content as InviteFriendsViewType.InvitedFriend
        phone.text = content.model.phone
        // The status view and receiveVitamins use the same flag in opposite directions, so exactly
        // one of them is visible.
        status.setVisible(!content.model.showVitaminsPaid)
        status.text = content.statusText
        untilText.setVisible(content.model.showUntilText)
        untilText.text = content.model.validUntil
        receiveVitamins.setVisible(content.model.showVitaminsPaid)
        // The listener is reset on every bind, so a recycled row calls the current item's share
        // callback.
        shareLabel.setOnClickListener {
            content.onShareClick.invoke()
        }
        shareLabel.setVisible(content.model.canShare)
    }
}
