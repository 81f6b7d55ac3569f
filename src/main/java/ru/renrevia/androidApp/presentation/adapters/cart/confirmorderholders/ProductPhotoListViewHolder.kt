/*
 * Binds the collapsed photo strip of the order's products and the button that expands them into
 * full cards. The nested list's adapter and flexbox layout are attached once in init; each bind
 * only pushes the new photo list into that shared adapter, rewires the expand button and sets the
 * bottom background. Clicking the button sends true to showProductDetails, the opposite of the
 * false sent by the last product card.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ConfirmOrderProductPhotosBinding
import ru.renrevia.androidApp.presentation.adapters.cart.PhotoListAdapter
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class ProductPhotoListViewHolder(
    view: View,
    private val adapter: PhotoListAdapter
) : BaseHolder<ConfirmOrderVT>(view) {

    private val binding by viewBinding { viewItem -> ConfirmOrderProductPhotosBinding.bind(viewItem.itemView) }

    /**
     * Runs once per holder, so adapter and layout manager survive rebinds; only the data changes
     * later.
     */
    init {
        binding.listPhotos.adapter = adapter
        binding.listPhotos.layoutManager = FlexboxLayoutManager(view.context).apply {
            justifyContent = JustifyContent.FLEX_START
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            // With wrapping on, maxLine of 1 limits the layout to a single row of photos.
            maxLine = 1
        }
    }

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        content as ConfirmOrderVT.ProductPhotosList

        // The adapter instance comes from the constructor, so its list is replaced on every bind.
        adapter.updateList(content.photos)

        binding.apply {
            // Кнопка развернуть детали заказа
            showDetailsButton.setOnClickListener {
                content.showProductDetails(true)
            }

            // Закрытие крайних карточек
            setupBackground(content.hasRecipeProducts)
        }
    }

    /**
     * Without recipe products this block closes the section: rounded bottom drawable plus 16 dp
     * bottom padding; with them it stays flat with zero padding.
     */
    private fun setupBackground(hasRecipeProducts: Boolean) {
        binding.apply {
            val colorId = if (hasRecipeProducts) R.color.background_primary_color else R.drawable.background_bottom_14
            root.setBackgroundResource(colorId)

            val paddingBottom = if (hasRecipeProducts) 0 else dpToPx(16)
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, paddingBottom)
        }
    }
}
