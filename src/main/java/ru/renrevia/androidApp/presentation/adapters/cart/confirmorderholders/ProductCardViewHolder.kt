/*
 * Binds one product card row of the order confirmation list from a ConfirmOrderVT.ProductCard
 * item: photo, name, current and crossed-out old price, pack amount, badges and patent label.
 * onCreateViewItem formats the prices and fills every view, then hands off to setPatentLabels and
 * setupBackground. Clicks are routed back through callbacks carried inside the item. Each
 * visibility, text and background is set on every bind, so a recycled holder keeps nothing from
 * the item it showed before.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ConfirmOrderProductCardItemBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.product.getBadgeIconByPatentType
import ru.renrevia.androidApp.utils.product.getBadgeTextByPatentType
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.getPriceDoubleFormat
import ru.renrevia.utils.recycler.BaseHolder

class ProductCardViewHolder(private val view: View) : BaseHolder<ConfirmOrderVT>(view) {

    /**
     * Bound lazily from itemView on first access; every later use in this holder reuses the same
     * binding.
     */
    private val binding by viewBinding { viewItem -> ConfirmOrderProductCardItemBinding.bind(viewItem.itemView) }

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // Unchecked cast: the adapter must route only ProductCard items here, or this throws
        // ClassCastException; after it, content is smart-cast so product and the callbacks are
        // reachable.
        content as ConfirmOrderVT.ProductCard
        val product = content.product
        // Prices as text; no old price when oldPriceNumeric is zero or less.
        val price = getPriceDoubleFormat(product.priceNumeric)
        val oldPrice = if (product.oldPriceNumeric > 0) getPriceDoubleFormat(product.oldPriceNumeric) else null

        binding.apply {

            // Фото товара
            productPhoto.loadProductPhoto(product.photoUrl)

            // Название товара
            productName.text = product.name

            // Старая цена
            productOldPrice.text = oldPrice

            // The old price text and its strike-through line are shown or hidden together, both
            // only when oldPrice is non-null.
            productOldPrice.setVisible(!oldPrice.isNullOrEmpty())
            oldPriceStrike.setVisible(!oldPrice.isNullOrEmpty())

            // Цена в рублях
            productPrice.text = price.substringBefore(".")

            // Цена в копейках
            productPriceDotRouble.text = root.context.getString(R.string.price_with_dote, price.substringAfter("."))

            // Упаковка товара
            productCount.text = root.context.getString(R.string.good_in_package_short, product.amount)

            // Нижняя граница карты при разворачивании шторки
            bottomBorder.setVisible(!content.isLastProduct)

            // Кнопка свернуть развернутые детали заказа
            hideDetailButton.setVisible(content.isLastProduct)
            // The listener is replaced on each bind so it captures the current item; passing false
            // is the collapse request, the counterpart of showProductDetails(true) in
            // ProductPhotoListViewHolder.
            hideDetailButton.setOnClickListener {
                content.hideProductDetails(false)
            }

            // Иконки по товару
            val hasIcons =
                product.recipeInPh ||
                        product.prescriptionDrug ||
                        product.noApplyDiscSelf ||
                        product.patentType != PatentTypeEnum.None

            badgesContainer.setVisible(hasIcons)

            // Рецептурный товар
            recipeLabel.setVisible(product.prescriptionDrug && !product.recipeInPh)

            // Рецепт в аптеке
            recipeInPharmacyLabel.setVisible(product.recipeInPh)

            // Финальная цена
            finalPrice.setVisible(product.noApplyDiscSelf)

            // Лейбл по типу патента
            setPatentLabels(product.patentType)

            // Клик по карточке товара
            root.setOnClickListener {
                // Passes the product model itself, not the list item, to the click callback.
                content.onProductCardClick(product)
            }

            // Закрытие крайних карточек
            setupBackground(content.hasRecipeProducts, content.isLastProduct)
        }
    }

    /**
     * Only the last card with no recipe products gets the rounded bottom drawable and 16 dp bottom
     * padding; any other card gets the plain colour and zero bottom padding. Both branches write
     * values so a reused view is reset.
     */
    private fun setupBackground(hasRecipeProducts: Boolean, isLastProduct: Boolean) {
        binding.apply {
            // The chosen id is either a colour or a drawable resource; setBackgroundResource
            // accepts both.
            val colorId = if (hasRecipeProducts || !isLastProduct) R.color.background_primary_color else R.drawable.background_bottom_14
            root.setBackgroundResource(colorId)

            val paddingBottom = if (hasRecipeProducts || !isLastProduct) 0 else dpToPx(16)
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, paddingBottom)
        }
    }

    /**
     * The label is shown only for a type other than None, but its text and icon are always set
     * from the helper lookups, including for None.
     */
    private fun setPatentLabels(patentType: PatentTypeEnum) {
        binding.apply {
            patentLabel.setVisible(patentType != PatentTypeEnum.None)
            patentLabelText.text = patentType.getBadgeTextByPatentType(view.context)
            patentLabelIcon.setImageDrawable(
                ContextCompat.getDrawable(view.context, patentType.getBadgeIconByPatentType())
            )
        }
    }
}
