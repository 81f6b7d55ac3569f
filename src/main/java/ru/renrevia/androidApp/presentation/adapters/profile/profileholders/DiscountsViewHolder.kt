/*
 * Binds a profile row that holds a nested list of discounts. The row background comes from the
 * item's background type, and the discounts go into one DiscountAdapter that lives as long as the
 * holder.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ProfileMenuDiscountsItemBinding
import ru.renrevia.androidApp.presentation.adapters.profile.DiscountAdapter
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class DiscountsViewHolder(view: View) : BaseHolder<ProfileVT>(view) {

    private val binding by viewBinding<DiscountsViewHolder, ProfileMenuDiscountsItemBinding> {
        ProfileMenuDiscountsItemBinding.bind(it.itemView)
    }
    /**
     * The adapter is created on first bind and attached to discountsRv at that point, so later
     * binds of a recycled holder reuse it and only replace its list.
     */
    private val adapter by lazy {
        DiscountAdapter().apply {
            binding.discountsRv.adapter = this
        }
    }

    override fun onCreateViewItem(content: ProfileVT) {
        val item = content as ProfileVT.DiscountsItem
        binding.root.setBackgroundResource(item.getResBackground())
        adapter.updateList(item.discounts)
    }
}
