/*
 * Shows a charity member's full name and vitamin amount from the bound item's charityMemberInfo.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.CharityItemMemberInfoBinding
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.utils.recycler.BaseHolder

class CharityMemberInfoHolder(view: View) :
    BaseHolder<CharityFundViewType>(view) {

    private val binding by viewBinding(CharityItemMemberInfoBinding::bind)

    override fun onCreateViewItem(content: CharityFundViewType) {
        // The cast throws ClassCastException for any other subtype.
        content as CharityFundViewType.CharityMemberInfo
        with(binding) {
            name.text = content.charityMemberInfo.fio
            amount.text = content.charityMemberInfo.vitamins
        }
    }

}
