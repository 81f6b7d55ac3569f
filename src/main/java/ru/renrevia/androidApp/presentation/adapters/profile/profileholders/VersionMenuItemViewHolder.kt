/*
 * Binds the row that shows version text from a VersionMenuItem, with the background taken from its
 * background type. Unlike the other menu rows, it sets no click listener.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.VersionProfileMenuItemBinding
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class VersionMenuItemViewHolder(view: View) : BaseHolder<ProfileVT>(view) {

    private val binding by viewBinding<VersionMenuItemViewHolder, VersionProfileMenuItemBinding> {
        VersionProfileMenuItemBinding.bind(it.itemView)
    }


    override fun onCreateViewItem(content: ProfileVT) {
        // Only a VersionMenuItem may reach this holder; any other item makes the cast throw.
        val item = content as ProfileVT.VersionMenuItem
        binding.root.setBackgroundResource(item.getResBackground())
        binding.menuItem.text = item.text
    }
}
