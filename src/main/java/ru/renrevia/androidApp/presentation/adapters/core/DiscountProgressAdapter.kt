/*
 * Lists discount progress steps with one layout for every row. Each row's holder copies the fields
 * of its DiscountProgress onto an icon, a left and a right text, and an optional extra line, and
 * sets their visibility and boldness.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import android.graphics.Typeface
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProgressDiscountItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.utils.discount.DiscountProgress
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class DiscountProgressAdapter : BaseAdapter<DiscountProgress>() {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.progress_discount_item

    override fun createViewHolder(view: View, viewType: Int): BaseHolder<DiscountProgress> =
        DiscountProgressVH(view)

    inner class DiscountProgressVH(view: View): BaseHolder<DiscountProgress>(view) {
        private val binding by viewBinding(ProgressDiscountItemBinding::bind)

        override fun bind(content: DiscountProgress): Unit = with(binding) {
            val title = content.subtitle
            iconImage.setImageResource(content.iconResId)
            percentText.text = content.leftText
            // The right text is hidden once the step is full and shown again on a later bind if it
            // is not.
            rightText.setVisible(!content.isFull)
            // The typeface is set on every bind, so a recycled row never keeps bold from an
            // earlier active item.
            percentText.typeface = if(content.isActive) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            rightText.text = content.rightText
            // With a null subtitle the extra line is hidden but keeps its old text, which stays
            // out of sight.
            additionalText.setVisible(title != null)
            title?.let {
                additionalText.text = title
            }
        }
    }
}
