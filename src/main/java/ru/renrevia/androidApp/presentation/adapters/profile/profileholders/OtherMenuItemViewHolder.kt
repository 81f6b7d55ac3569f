/*
 * Binds a plain text menu row whose background and label come from an OtherMenuItem. Tapping the
 * row runs the item's optional action.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.OtherProfileMenuItemBinding
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class OtherMenuItemViewHolder(view: View) : BaseHolder<ProfileVT>(view) {

    private val binding by viewBinding<OtherMenuItemViewHolder, OtherProfileMenuItemBinding> {
        OtherProfileMenuItemBinding.bind(it.itemView)
    }

    override fun onCreateViewItem(content: ProfileVT) {
        val item = content as ProfileVT.OtherMenuItem
        binding.root.setBackgroundResource(item.getResBackground())
        binding.menuItem.text = item.text
        // When onClick is null the tap does nothing, but registering the listener still makes the
        // label clickable.
        binding.menuItem.setOnClickListener {
            item.onClick?.invoke()
        }
    }
}
