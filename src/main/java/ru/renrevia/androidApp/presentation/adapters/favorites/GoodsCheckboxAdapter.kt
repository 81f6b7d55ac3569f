/*
 * Binds product rows that each carry a checkbox, a product model and a set of click callbacks. The
 * adapter treats two rows as the same item when their product ids match, and it always uses a
 * single layout and a single holder type. On every bind, the holder first fills the descriptive
 * fields, then the price blocks, then availability and button visibility. Last, it attaches
 * listeners that pass the product or its id to callbacks on the bound item. Shown and hidden
 * states come from the current model on each bind, not from whatever the view showed before.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.graphics.Paint
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlin.math.roundToInt

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavListAddProductItemBinding
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.favorites.MainProductCheckboxViewType
import ru.renrevia.utils.extensions.getFormatValue
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class GoodsCheckboxAdapter : BaseAdapter<MainProductCheckboxViewType>() {

    override fun getLayout(viewType: Int): Int = R.layout.fav_list_add_product_item

    override fun isItemsTheSame(
        oldItem: MainProductCheckboxViewType,
        newItem: MainProductCheckboxViewType
    ): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Identity depends only on the inner product id, so the same product with a different
        // checked state still counts as the same item. The result of the super call is discarded.
        return oldItem.productModel.productModel.id == newItem.productModel.productModel.id
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<MainProductCheckboxViewType> {
        return GoodsCheckboxHolder(view)
    }

    class GoodsCheckboxHolder(private val view: View) :
        BaseHolder<MainProductCheckboxViewType>(view) {

        private val binding by viewBinding(FavListAddProductItemBinding::bind)

        /**
         * Each helper sets the visibility of its views from this model, so a recycled row does not
         * keep the previous product's layout.
         */
        override fun onCreateViewItem(content: MainProductCheckboxViewType) {
            setProductInfo(content.productModel.productModel)
            setPrice(content.productModel.productModel)
            setAvailability(content.productModel.productModel)
            setOnClickListeners(content)
        }

        private fun setProductInfo(model: MainProductModel) {
            with(binding) {
                productName.text = model.name
                productPhoto.setVisible(model.photo.isNotEmpty())
                productPhoto.loadProductPhoto(model.photo)

                productBrand.text = model.brandText
                productBrand.setVisible(model.brandText.isNotEmpty())

                // Extra properties such as dosage, count and form only show when the product has
                // no variants.
                propertiesContainer.setVisible(model.variantsList.isEmpty())
                dosageTV.setVisible(model.dosage != null)
                dosageTV.text = model.dosage
                // A null packing counts as 0 and hides the count. The text is set anyway, with the
                // value rounded, for example 9.6 becomes 10.
                countTV.setVisible((model.packing ?: 0.0) > 0)
                countTV.text =
                    view.context.getString(
                        ru.renrevia.R.string.items_in_package,
                        (model.packing ?: 0.0).roundToInt()
                    )
                cureTV.setVisible(model.formRelease != null)
                cureTV.text = model.formRelease
            }
        }

        private fun setPrice(model: MainProductModel) {
            with(binding) {
                // The old price shows only when it is positive and the discount type is known. The
                // strike-through flag is OR-ed in, so binding again leaves it set instead of
                // toggling it.
                oldPrice.setVisible(model.oldPrice > 0 && model.discountType != DiscountType.Unknown)
                oldPrice.paintFlags = (oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                oldPrice.text = view.context.getString(
                    ru.renrevia.R.string.price_with_rouble,
                    model.oldPrice.getFormatValue()
                )

                newPriceContainer.setVisible(model.isAvailable)
                val priceFormat = model.price.getFormatValue()
                // The formatted price is split at its first ".", for example "123.45" gives "123"
                // in newPrice and "45" passed to the rouble string. With no "." present, both
                // substringBefore and substringAfter return the whole string.
                newPrice.text = priceFormat.substringBefore(delimiter = ".")
                newPriceRouble.text = view.context.getString(
                    ru.renrevia.R.string.price_with_rouble_and_dote,
                    priceFormat.substringAfter(delimiter = ".")
                )

                // The last minimum price replaces the current price only when the product is
                // unavailable and that price is positive.
                val isShowLastPrice = isShowLastPrice(model)
                lastPriceLabel.setVisible(isShowLastPrice)
                lastPriceContainer.setVisible(isShowLastPrice)

                // A null last minimum price becomes an empty string, so both parts end up empty.
                // Text is still assigned while the container is hidden.
                val lastMinPrice = model.lastMinPrice?.getFormatValue() ?: ""
                lastPriceTV.text = lastMinPrice.substringBefore(".")
                lastPriceRouble.text = view.context.getString(
                    ru.renrevia.R.string.price_with_rouble_and_dote,
                    lastMinPrice.substringAfter(".")
                )
            }

        }

        private fun isShowLastPrice(model: MainProductModel): Boolean {
            val lastMinPrice = (model.lastMinPrice ?: 0.0) > 0
            return lastMinPrice && !model.isAvailable
        }

        private fun setAvailability(model: MainProductModel) {
            with(binding) {
                buttonContainer.setVisible(model.isButtonContainerVisible)

                val notAvailable = !model.isAvailable
                notAvailable.also {
                    // The qualified this is needed because the local notAvailable Boolean shadows
                    // the binding's view of the same name.
                    this.notAvailable.setVisible(it)
                    unavailableView.setVisible(it)
                }

                isShowIncomingDate(model).also {
                    incomingDateLabel.setVisible(it)
                    incomingDate.setVisible(it)
                }
                // The date text is set even when the label is hidden, for example when the product
                // is available.
                incomingDate.text = model.incomingDate
                subscribeButton.setVisible(model.isShowSubscribeButton)
                unsubscribeButton.setVisible(model.isShowUnsubscribeButton)
                goToCartButton.setVisible(model.isShowGoToCartButton)
                addToCartButton.setVisible(model.isShowAddToCartButton)
            }
        }

        private fun isShowIncomingDate(model: MainProductModel): Boolean {
            // An incoming date is shown only for an unavailable product that has a non-empty date.
            return !model.isAvailable && !model.incomingDate.isNullOrEmpty()
        }

        private fun setOnClickListeners(content: MainProductCheckboxViewType) {
            with(binding) {
                root.setOnClickListener { content.onProductItemClick(content.productModel.productModel.id) }
                checkbox.isChecked = content.productModel.isChecked
                // The click reports the negation of the isChecked value captured from the model
                // when this row was bound. It does not read the checkbox view's own state.
                checkbox.setOnClickListener {
                    content.onCheckBoxClick(
                        content.productModel.productModel.id,
                        !content.productModel.isChecked
                    )
                }
                addToCartButton.setOnClickListener { content.addToCartClick(content.productModel.productModel) }
                subscribeButton.setOnClickListener { content.subscribeClick(content.productModel.productModel) }
                unsubscribeButton.setOnClickListener { content.unsubscribeClick(content.productModel.productModel) }
                goToCartButton.setOnClickListener { content.goToCart() }
            }
        }
    }

}
