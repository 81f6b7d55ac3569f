/*
 * Binds the title row of the invite-friends list, showing or hiding its title view according to
 * the item's isShow flag.
 */
package ru.renrevia.androidApp.presentation.adapters.core.friendsholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.InviteFriendTitleBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.InviteFriendsViewType
import ru.renrevia.utils.recycler.BaseHolder

class InvitedFriendTitle(view: View) : BaseHolder<InviteFriendsViewType>(view) {

    private val binding by viewBinding(InviteFriendTitleBinding::bind)

    override fun onCreateViewItem(content: InviteFriendsViewType) = with(binding) {
        // The cast throws if a non-Title item is bound here.
        content as InviteFriendsViewType.Title
        title.setVisible(content.isShow)
    }
}
