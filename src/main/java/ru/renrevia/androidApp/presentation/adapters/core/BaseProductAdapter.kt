/*
 * Binds product cards in a list: the adapter gives every row the same layout and holder, and the
 * holder fills in the product details, price, stock state, badges and click callbacks from one
 * MainProductModel. onCreateViewItem runs these steps in a fixed order on each bind. The holder
 * keeps state across rebinds: a cache of inflated badge label views, a variants adapter that is
 * created lazily, and a snapshot of the price container's constraints that both price layouts
 * start from. Item identity in the list depends only on the product id.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BaseProductItemBinding
import ru.renrevia.androidApp.presentation.adapters.core.productitem.VariantGoodsAdapter
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountBackground
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountTextColor
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.product.getBadgeIcon
import ru.renrevia.androidApp.utils.product.getLabelText
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.utils.extensions.getFormatValue
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

/**
 * Every view type shares one layout and one holder, so viewType is ignored in both factory
 * methods.
 */
class BaseProductAdapter: BaseAdapter<MainProductViewType>() {

    /**
     * The value from super is dropped, so two items count as the same only when their product ids
     * are equal. Other changes to an item with that id are treated as content changes, not as a
     * new row.
     */
    override fun isItemsTheSame(oldItem: MainProductViewType, newItem: MainProductViewType): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        return oldItem.model.id == newItem.model.id
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.base_product_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<MainProductViewType> {
        // The items here are already MainProductViewType, so the mapping passed to the holder is
        // the identity.
        return BaseProductViewHolder(view){ it }
    }

    /**
     * Generic over T, so that any BaseViewType list can reuse this card by supplying
     * getMainProduct to reach the product inside its item.
     */
    class BaseProductViewHolder<T: BaseViewType>(
        val view: View,
        private val getMainProduct: (model: T) -> MainProductViewType
    ): BaseHolder<T>(view) {
        val binding: BaseProductItemBinding by viewBinding(BaseProductItemBinding::bind)

        /**
         * Caches label views by badge equality and lives as long as the holder. A badge equal to
         * one seen before gets its existing view back, and the map grows with each new distinct
         * badge.
         */
        private val viewPullMap: MutableMap<BadgeModel, View> = mutableMapOf()

        /**
         * Keyed by the badge's simple class name, and the values are references bound to this
         * holder. DiscountBadge goes to the dedicated discount label and the other listed types
         * become chips. Any badge class missing from this map is skipped in setLabels.
         */
        private val badgesHashMap: HashMap<String?, (BadgeModel.() -> Unit)> = hashMapOf(
            BadgeModel.DiscountBadge::class.simpleName to ::setupDiscountLabel,
            BadgeModel.RecipeBadge::class.simpleName to ::setupLabelView,
            BadgeModel.PromoVitsBadge::class.simpleName to ::setupLabelView,
            BadgeModel.ProgressiveDiscountBadge::class.simpleName to ::setupLabelView,
            BadgeModel.FundBadge::class.simpleName to ::setupLabelView,
            BadgeModel.NotGenericBadge::class.simpleName to ::setupLabelView,
            BadgeModel.PhGoodSetBadge::class.simpleName to ::setupLabelView,
            BadgeModel.NoApplyDiscSelfBadge::class.simpleName to ::setupLabelView,
            BadgeModel.ThermoLabBadge::class.simpleName to ::setupLabelView,
            BadgeModel.PatentTypeBadge::class.simpleName to ::setupLabelView,
            BadgeModel.VitsForReviewBadge::class.simpleName to ::setupLabelView,
            BadgeModel.ShortShelfLifeBadge::class.simpleName to ::setupLabelView
        )

        /**
         * Built on first access in setLabels, which also attaches the adapter and a flexbox layout
         * manager to the variants recycler.
         */
        private val variantsAdapter: VariantGoodsAdapter by lazy {
            val adapter = VariantGoodsAdapter()
            binding.variantGoodsRecycler.adapter = adapter
            binding.variantGoodsRecycler.layoutManager = FlexboxLayoutManager(view.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                // Flexbox lays the variants out on a single wrapping row only.
                maxLine = 1
            }
            return@lazy adapter
        }

        /**
         * Captured on first use, which is the first setPrice call, before either price layout has
         * changed the container. It therefore records the inflated XML constraints. Both layout
         * switches start from this copy, so changes never pile up across rebinds.
         */
        private val oldConstraintSet: ConstraintSet by lazy {
            val set = ConstraintSet()
            set.clone(binding.newPriceContainer)
            return@lazy set
        }

        override fun onCreateViewItem(content: T) {
            val model = getMainProduct(content) ?: return
            // Stores the holder as the item view's tag.
            view.tag = this

            // Click listeners are set again on every bind, so they always capture the item
            // currently shown.
            setProductInfo(model.model)
            setPrice(model.model)
            setAvailability(model.model)
            setLabels(model.model)
            setOnClickListeners(model)
        }

        private fun setProductInfo(model: MainProductModel) {
            binding.productName.text = model.name
            binding.productPhoto.setVisible(
                model.videoPreviewUrl.isNullOrBlank()
            )
            // A blank or null preview URL falls back to model.photo. For example, "" loads the
            // photo, while a non-blank URL loads that URL.
            binding.productPhoto.loadProductPhoto(model.videoPreviewUrl?.takeUnless { it.isBlank() } ?: model.photo)

            binding.productBrand.text = model.brandText
            binding.productBrand.setVisible(model.brandText.isNotEmpty())

            // The properties block is hidden whenever variants exist, because the variants
            // recycler is shown in its place.
            binding.propertiesContainer.setVisible(model.variantsList.isEmpty())

            binding.dosageTV.setVisible(model.dosage != null)
            binding.dosageTV.text = model.dosage

            // A null packing counts as 0.0 and hides the count. The value is rounded for display,
            // so 2.6 shows as 3. The text is set even when the view is hidden.
            binding.countTV.setVisible((model.packing ?: 0.0) > 0.0)
            val text = view.context.getString(ru.renrevia.R.string.items_in_package, (model.packing ?: 0.0).roundToInt())
            binding.countTV.text = text

            binding.cureTV.setVisible(model.formRelease != null)
            binding.cureTV.text = model.formRelease

            // When isShowFavoriteLabels is true, exactly one of the two favorite buttons is shown;
            // when it is false, neither is.
            binding.favButton.setVisible(model.isInFavorite && model.isShowFavoriteLabels)
            binding.notFavButton.setVisible(!model.isInFavorite && model.isShowFavoriteLabels)
        }

        /**
         * Restores the snapshot, which puts the old price back where the XML placed it, with a 6dp
         * end margin.
         */
        private fun changeToLongPriceLayout() {
            oldConstraintSet.applyTo(binding.newPriceContainer)
            (binding.oldPrice.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 6.dpToPx(binding.root.context)
                binding.oldPrice.layoutParams = this
            }
        }

        /**
         * Works on a copy so the snapshot stays untouched. The old price is placed 4dp above the
         * rouble part and aligned to its end, with no end margin.
         */
        private fun changeToShortPriceLayout() {
            val set = ConstraintSet()
            set.clone(oldConstraintSet)

            set.connect(R.id.old_price, ConstraintSet.BOTTOM, R.id.new_price_rouble, ConstraintSet.TOP, 4.dpToPx(binding.root.context))
            set.connect(R.id.old_price, ConstraintSet.END, R.id.new_price_rouble, ConstraintSet.END)
            set.connect(R.id.old_price, ConstraintSet.END, R.id.new_price_rouble, ConstraintSet.END)

            set.applyTo(binding.newPriceContainer)
            (binding.oldPrice.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = 0
                binding.oldPrice.layoutParams = this
            }
        }

        private fun setPrice(model: MainProductModel) {
            val newPrice = model.price.getFormatValue()
            val oldPrice = model.oldPrice.getFormatValue()

            // The old price needs both a positive amount and a known discount type. An old price
            // of 0 hides it whatever the discount type is.
            val isVisibleOldPrice = model.oldPrice > 0 && model.discountType != DiscountType.Unknown

            // The long layout is used when there is no old price, the product is unavailable, or
            // the formatted new price has six characters or fewer. A seven-character price with a
            // visible old price takes the short layout. When the first branch fails,
            // isVisibleOldPrice is always true, so the second branch is always taken.
            when {
                !isVisibleOldPrice || !model.isAvailable || newPrice.length <= 6 -> changeToLongPriceLayout()
                isVisibleOldPrice -> changeToShortPriceLayout()
            }

            binding.oldPrice.setVisible(isVisibleOldPrice)
            // Adding the flag with a bitwise OR has no further effect when the flag is already
            // set, so repeated binds leave it unchanged.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text = view.context.getString(ru.renrevia.R.string.price_with_rouble, oldPrice)

            binding.newPriceContainer.setVisible(model.isAvailable)
            // The integer part goes in the large text, and the part after "." goes with the rouble
            // string. Without a ".", substringAfter returns the whole string, so the full value
            // would appear in both.
            binding.newPrice.text = newPrice.substringBefore(".")
            binding.newPriceRouble.text = view.context.getString(ru.renrevia.R.string.price_with_rouble_and_dote, newPrice.substringAfter("."))

            val showLastPrice = isShowLastPrice(model)
            binding.lastPriceLabel.setVisible(showLastPrice)
            binding.lastPriceContainer.setVisible(showLastPrice)

            // A null last price becomes "", which leaves both parts empty.
            val lastMinPrice = model.lastMinPrice?.getFormatValue() ?: ""
            binding.lastPriceTV.text = lastMinPrice.substringBefore(".")
            binding.lastPriceRouble.text = view.context.getString(ru.renrevia.R.string.price_with_rouble_and_dote, lastMinPrice.substringAfter("."))
        }

        private fun isShowLastPrice(model: MainProductModel): Boolean {
            // Only unavailable products with a positive last minimum price show it.
            return (model.lastMinPrice ?: 0.0) > 0.0 && !model.isAvailable
        }

        private fun setAvailability(model: MainProductModel) {
            binding.buttonContainer.setVisible(model.isButtonContainerVisible)

            binding.notAvailable.setVisible(!model.isAvailable)
            binding.unavailableView.setVisible(!model.isAvailable)

            val isShowIncomingDate = isShowIncomingDate(model)
            binding.incomingDateLabel.setVisible(isShowIncomingDate)
            binding.incomingDate.setVisible(isShowIncomingDate)
            binding.incomingDate.text = model.incomingDate

            binding.subscribeButton.setVisible(model.isShowSubscribeButton)
            binding.unsubscribeButton.setVisible(model.isShowUnsubscribeButton)
            binding.goToCartButton.setVisible(model.isShowGoToCartButton)
            binding.addToCartButton.setVisible(model.isShowAddToCartButton)
            binding.chooseButton.setVisible(model.isShowSelectButton)
            // The count text is filled in even when the button is hidden.
            binding.chooseButton.text = view.context.getString(ru.renrevia.R.string.choose_from_items, model.itemsCount.toString())

            binding.chooseDiscountButton.setVisible(model.isShowDiscountChooseBtn)
        }

        private fun isShowIncomingDate(model: MainProductModel): Boolean {
            return !model.isAvailable && !model.incomingDate.isNullOrEmpty()
        }

        private fun setLabels(model: MainProductModel) {
            binding.variantGoodsRecycler.setVisible(model.variantsList.isNotEmpty())
            variantsAdapter.updateList(model.variantsList)

            val isShowDiscountLabel = model.badgesList.any { it is BadgeModel.DiscountBadge }

            binding.discountLabelContainer.setVisible(isShowDiscountLabel)
            // Clearing the container first stops chips from stacking up on rebind. It also
            // detaches cached views, so they can be added again below.
            binding.labels.removeAllViews()

            // Chips follow the order of badgesList.
            model.badgesList.forEach { badge ->
                val type = badge::class.simpleName
                badgesHashMap[type]?.invoke(badge)
            }
        }

        private fun setupLabelView(badge: BadgeModel) {
            val labelView = createLabelView(badge)

            binding.labels.addView(labelView)
            labelView.setOnClickListener {
                showLabelText(it)
            }
        }

        /**
         * For a badge already seen, the cached view is returned as it is. Otherwise a view is
         * inflated without attaching it, because setupLabelView adds it. Its icon loads
         * asynchronously through Coil, its text is set, and the view is cached.
         */
        private fun createLabelView(badge: BadgeModel): View {
            val labelView = viewPullMap[badge]
            if(labelView == null) {
                val newLabel = LayoutInflater
                    .from(view.context)
                    .inflate(R.layout.label_item_product, binding.labels, false)

                newLabel.findViewById<ImageView>(R.id.label_p_image).apply {
                    val icon = badge.getBadgeIcon()
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context).data(icon).target(this).build()
                    )
                }

                val labelText = badge.getLabelText(view.context)
                newLabel.findViewById<TextView>(R.id.label_p_text).text = labelText

                viewPullMap[badge] = newLabel

                return newLabel
            } else {
                return labelView
            }
        }

        private fun setupDiscountLabel(badge: BadgeModel) {
            // This cast holds because badgesHashMap routes only DiscountBadge to this method.
            val discountTypeValue = (badge as BadgeModel.DiscountBadge).discountType
            binding.discountLabel.text = badge.getLabelText(view.context)

            val backgroundDrawable = discountTypeValue.getDiscountBackground()
            binding.discountLabelRoot.background = ContextCompat.getDrawable(view.context, backgroundDrawable)

            val textColor = discountTypeValue.getDiscountTextColor()
            binding.discountLabel.setTextColor(view.context.getColor(textColor))
        }

        /**
         * Shows the chip's text for 1.5 seconds inside the view tree's lifecycle scope, so the
         * coroutine is cancelled when that lifecycle ends. With no lifecycle owner, a tap does
         * nothing.
         */
        private fun showLabelText(viewLabel: View) {
            val labelText = viewLabel.findViewById<TextView>(R.id.label_p_text)
            val lifeCycle = view.findViewTreeLifecycleOwner()

            lifeCycle?.lifecycleScope?.launch {
                labelText.setVisible(true, true)
                delay(1_500)
                labelText.setVisible(false, true)
            }
        }

        /**
         * Callbacks declared nullable leave their button inert when they are null. The choose
         * button and the discount-choose button both send the product id to selectButtonClick.
         */
        private fun setOnClickListeners(content: MainProductViewType) {
            binding.root.setOnClickListener {
                content.onProductItemClick(content.model.id)
            }
            binding.addToCartButton.setOnClickListener {
                content.addToCartClick(content.model)
            }
            binding.subscribeButton.setOnClickListener {
                content.subscribeClick?.invoke(content.model)
            }
            binding.unsubscribeButton.setOnClickListener {
                content.unsubscribeClick?.invoke(content.model)
            }
            binding.goToCartButton.setOnClickListener {
                content.goToCart?.invoke()
            }
            binding.chooseButton.setOnClickListener {
                content.selectButtonClick?.invoke(content.model.id)
            }
            binding.favButton.setOnClickListener {
                content.deleteProductFromFav?.invoke()
            }
            binding.notFavButton.setOnClickListener {
                content.addProductToFav?.invoke()
            }

            binding.chooseDiscountButton.setOnClickListener {
                content.selectButtonClick?.invoke(content.model.id)
            }
        }
    }
}
