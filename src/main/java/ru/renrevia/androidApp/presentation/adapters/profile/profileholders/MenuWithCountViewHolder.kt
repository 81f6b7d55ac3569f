/*
 * Binds a profile menu row from a MenuWithCountItem. The row shows a label, an icon loaded through
 * Coil, an unread-count badge and a click action.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.androidApp.databinding.ProfileMenuWithCountItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class MenuWithCountViewHolder(view: View) : BaseHolder<ProfileVT>(view) {


    private val binding by viewBinding<MenuWithCountViewHolder, ProfileMenuWithCountItemBinding> {
        ProfileMenuWithCountItemBinding.bind(it.itemView)
    }

    override fun onCreateViewItem(content: ProfileVT) {
        // The cast throws if this holder is handed any other ProfileVT subtype.
        val item = content as ProfileVT.MenuWithCountItem
        binding.root.setBackgroundResource(item.getResBackground())
        binding.menuItem.text = item.text
        // The badge shows only for counts above zero, but its text is set either way.
        binding.messageCount.setVisible(item.unreadMessageCount > 0)
        binding.messageCount.text = item.unreadMessageCount.toString()
        binding.iconIv.load(item.iconId)
        // The listener is replaced on every bind, so a recycled row always calls the current
        // item's action.
        binding.rootItemView.setOnClickListener {
            item.onClick.invoke()
        }
    }
}
