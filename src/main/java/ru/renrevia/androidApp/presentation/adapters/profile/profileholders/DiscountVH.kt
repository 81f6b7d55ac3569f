/*
 * Binds one discount entry by loading its icon with Coil and showing its text. It extends
 * RecyclerView.ViewHolder directly and takes a Discount, unlike the other profile holders.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.androidApp.databinding.DiscountItemBinding
import ru.renrevia.domain.profile.Discount

class DiscountVH(view: View) : RecyclerView.ViewHolder(view) {
    private val binding by viewBinding(DiscountItemBinding::bind)

    /**
     * This is not an override, so the owning adapter must call it itself when binding.
     */
    fun onCreateViewItem(content: Discount) {
        with(binding) {
            iconIv.load(content.icon)
            titleTv.text = content.text
        }
    }
}
