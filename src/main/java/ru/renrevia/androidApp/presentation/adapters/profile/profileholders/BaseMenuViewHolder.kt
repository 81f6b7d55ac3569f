/*
 * Binds a generic profile menu row. The item is cast to the base menu variant, and its background
 * and bottom padding are set first, then its label, icon and click callback. The icon loads
 * through Coil's ImageView extension.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ProfileMenuItemBinding
import ru.renrevia.domain.profile.viewtype.BackgroundType
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.recycler.BaseHolder

class BaseMenuViewHolder(
    view: View
) : BaseHolder<ProfileVT>(view) {
    private val binding by viewBinding(ProfileMenuItemBinding::bind)

    override fun onCreateViewItem(content: ProfileVT) {
        with(content as ProfileVT.BaseMenuItem) {
            setupBackground(this)
            binding.menuItem.text = text
            binding.iconIv.load(iconId)
            binding.rootMenuView.setOnClickListener { onClick() }
        }
    }

    /**
     * Keeps the current start, top and end padding and replaces only the bottom one, so layout
     * padding on those sides survives every rebind.
     */
    private fun setupBackground(vt: ProfileVT.BaseMenuItem) {
        with(binding) {
            val resBg = vt.getResBackground()
            // Items with a rounded bottom background get extra bottom padding
            val underContainerId =
                if (vt.backgroundType == BackgroundType.DownWhiteBackground10Round) R.dimen.margin_8dp else R.dimen.margin_0dp
            // getDimensionPixelSize turns the dimension into whole pixels for the display density.
            // For any other background type, the 0dp resource resets the padding a recycled row
            // may have kept from a rounded item.
            val paddingBottom = rootMenuView.context.resources.getDimensionPixelSize(underContainerId)
            rootMenuView.setPaddingRelative(
                rootMenuView.paddingStart,
                rootMenuView.paddingTop,
                rootMenuView.paddingEnd,
                paddingBottom
            )
            rootMenuView.setBackgroundResource(resBg)
        }
    }
}
