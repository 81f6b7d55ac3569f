/*
 * Registers contact rows, mapping ContactViewModel to the invite_list_item layout, in one shared
 * instance.
 */
package ru.renrevia.screen.profileinvitelist.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.ContactViewModel

class InviteListViewTypes private constructor() : BaseViewTypes() {

    companion object {
        /**
         * Exposed as a static field for Java and data-binding callers.
         */
        @JvmStatic
        val instance: InviteListViewTypes = InviteListViewTypes()
    }

    init {
        addViewType(ContactViewModel::class, R.layout.invite_list_item)
    }
}
