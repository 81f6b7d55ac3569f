/*
 * Maps each list item view model class to its layout, so the list can pick a row layout from the
 * item's type.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendItemViewModel
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendListHeaderViewModel
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendListTitleViewModel

/**
 * The private constructor plus the companion instance keep a single shared mapping.
 */
class InviteFriendItemViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(FriendItemViewModel::class, R.layout.friend_item)
        addViewType(FriendListTitleViewModel::class, R.layout.friend_list_title_item)
        addViewType(FriendListHeaderViewModel::class, R.layout.friend_list_header_item)
    }

    companion object {

        @JvmStatic
        val instance = InviteFriendItemViewTypes()

    }

}
