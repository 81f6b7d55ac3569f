/*
 * Binds the header of the products section: a count title, a change-goods button and spacing that
 * depends on the item's flags. The title comes from a plural resource via
 * getLocalizedQuantityString, and setupBackground rounds off the block when there are no goods
 * below it.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ConfirmOrderProductTitleBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.getLocalizedQuantityString
import ru.renrevia.utils.recycler.BaseHolder

class ProductTitleViewHolder(private val view: View) : BaseHolder<ConfirmOrderVT>(view) {

    private val binding by viewBinding { viewItem -> ConfirmOrderProductTitleBinding.bind(viewItem.itemView) }

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // Unchecked cast; only TitleProducts items may be bound here, otherwise it throws
        // ClassCastException.
        content as ConfirmOrderVT.TitleProducts

        binding.apply {

            setupBackground(content.amountGoods, content.hasBanners)

            // amountGoods is passed twice, once as the quantity that picks the plural form and
            // once as the value inserted into the template; the locale is fixed to ru-RU rather
            // than taken from the device.
            title.text = getLocalizedQuantityString(
                root.context,
                Locale("ru", "RU"),
                R.plurals.product_amount_template,
                content.amountGoods,
                content.amountGoods
            )

            changeGoods.setOnClickListener {
                content.changeGoodsClick.invoke()
            }
        }
    }

    /**
     * Zero goods means nothing follows this header, so it gets the rounded bottom drawable and 16
     * dp bottom padding; top padding is 12 dp with banners and 26 dp without, for example 26 dp
     * when hasBanners is false.
     */
    private fun setupBackground(goodsCount: Int, hasBanners: Boolean) {
        binding.apply {
            val colorId = if (goodsCount != 0) R.color.background_primary_color else R.drawable.background_bottom_14
            root.setBackgroundResource(colorId)

            val paddingBottom = if (goodsCount != 0) 0 else dpToPx(16)
            val paddingTop = if (hasBanners) dpToPx(12) else dpToPx(26)
            root.setPadding(root.paddingLeft, paddingTop, root.paddingRight, paddingBottom)
        }
    }
}
