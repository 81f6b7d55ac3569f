/*
 * Binds product cards for a horizontal product list: the adapter supplies one layout and one
 * holder type and treats rows with equal product ids as the same item. Each holder binds an item
 * through one view binding in a fixed sequence: product info, prices, availability and buttons,
 * variants and badges, then click listeners. Badges are routed by the simple name of their runtime
 * class either to the shared discount label or to small label views that are inflated once per
 * badge and cached in the holder. Variants go to a nested adapter created on first bind, and
 * clicks call the callbacks carried by the bound item.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.math.roundToInt
import kotlin.reflect.KFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BaseHorizontalItemGoodBinding
import ru.renrevia.androidApp.presentation.adapters.core.productitem.VariantGoodsAdapter
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountBackground
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountTextColor
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.product.getBadgeIcon
import ru.renrevia.androidApp.utils.product.getLabelText
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.utils.extensions.getFormatValue
import ru.renrevia.utils.toPriceFormat
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class BaseHorizontalAdapter : BaseAdapter<MainHorizontalProductViewType>() {

    override fun isItemsTheSame(
        oldItem: MainHorizontalProductViewType,
        newItem: MainHorizontalProductViewType
    ): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Identity is decided only by model.id, so the same product with a new price or name
        // counts as the same row.
        return oldItem.model.id == newItem.model.id
    }

    override fun getLayout(viewType: Int): Int = R.layout.base_horizontal_item_good

    override fun createHolder(view: View, viewType: Int): BaseHolder<MainHorizontalProductViewType> =
        HorizontalGoodsViewHolder(view)

    class HorizontalGoodsViewHolder(val view: View) :
        BaseHolder<MainHorizontalProductViewType>(view) {

        private val binding: BaseHorizontalItemGoodBinding by viewBinding()

        // Label views are cached per badge and reused between binds
        private val viewPullMap = mutableMapOf<BadgeModel, View>()

        // Maps a badge class name to the function that renders that badge
        private val badgesHashMap: HashMap<String?, KFunction<Unit>> = hashMapOf(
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

        // Created on first access in setLabels, which also attaches the adapter and layout manager
        // to the recycler. Variant chips flow left to right and wrap, with at most two rows.
        private val variantsAdapter: VariantGoodsAdapter by lazy {
            VariantGoodsAdapter().also { adapter ->
                binding.variantGoodsRecycler.adapter = adapter
                binding.variantGoodsRecycler.layoutManager =
                    FlexboxLayoutManager(view.context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START
                        maxLine = 2
                    }
            }
        }

        // Every step rewrites the views it touches, so a recycled holder does not keep text,
        // visibility or listeners from the previous item.
        override fun onCreateViewItem(content: MainHorizontalProductViewType) {
            setProductInfo(content.model)
            setPrice(content.model)
            setAvailability(content.model)
            setLabels(content.model)
            setOnClickListeners(content)
        }

        private fun setProductInfo(model: MainProductModel) {
            binding.productName.text = model.name
            // With a non-blank videoPreviewUrl the photo view is hidden but is still loaded with
            // that URL. Otherwise it is shown and loaded with model.photo.
            binding.productPhoto.setVisible(model.videoPreviewUrl.isNullOrBlank())
            binding.productPhoto.loadProductPhoto(model.videoPreviewUrl?.takeUnless { it.isBlank() } ?: model.photo)
            binding.productBrand.text = model.brandText
            // The properties block is shown only for products without variants.
            binding.propertiesContainer.setVisible(model.variantsList.isEmpty())
            binding.dosageTV.setVisible(model.dosage != null)
            binding.dosageTV.text = model.dosage
            // A null or zero packing hides the count. The text is still set, for example packing
            // 2.6 rounds to 3 and null gives 0.
            binding.countTV.setVisible((model.packing ?: 0.0) > 0)
            binding.countTV.text =
                view.context.getString(ru.renrevia.R.string.items_in_package, (model.packing ?: 0.0).roundToInt())
            binding.cureTV.setVisible(model.formRelease != null)
            binding.cureTV.text = model.formRelease
        }

        private fun setPrice(model: MainProductModel) {
            // The old price appears only when it is positive and the discount type is known.
            // OR-ing the strike-through flag on every bind leaves it set without toggling.
            binding.oldPrice.setVisible(model.oldPrice > 0 && model.discountType != DiscountType.Unknown)
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.text = model.oldPrice.toPriceFormat()

            binding.newPriceContainer.setVisible(model.isAvailable)
            // The formatted price is split at the first dot: for a value like "199.90" the main
            // view gets "199" and the rouble view formats "90". If there is no dot, both
            // substringBefore and substringAfter return the whole string.
            val formatValue = model.price.getFormatValue()
            binding.newPrice.text = formatValue.substringBefore(".")
            binding.newPriceRouble.text =
                view.context.getString(ru.renrevia.R.string.price_with_rouble_and_dote, formatValue.substringAfter("."))

            val showLastPrice = isShowLastPrice(model)
            binding.lastPriceLabel.setVisible(showLastPrice)
            binding.lastPriceContainer.setVisible(showLastPrice)
            // A null lastMinPrice becomes an empty string, so both last-price parts receive empty
            // text.
            val lastPriceFormated = model.lastMinPrice?.getFormatValue() ?: ""
            binding.lastPriceTV.text = lastPriceFormated.substringBefore(".")

            binding.lastPriceRouble.text = view.context
                .getString(ru.renrevia.R.string.price_with_rouble_and_dote, lastPriceFormated.substringAfter("."))
        }

        // True only for unavailable items whose lastMinPrice is above zero. A null value counts as
        // 0.0 and hides the block.
        private fun isShowLastPrice(model: MainProductModel): Boolean =
            (model.lastMinPrice ?: 0.0) > 0 && !model.isAvailable


        // Button visibility comes directly from the model flags, and this code does not make them
        // mutually exclusive.
        private fun setAvailability(model: MainProductModel) {
            binding.buttonContainer.setVisible(model.isButtonContainerVisible)
            binding.notAvailable.setVisible(!model.isAvailable)
            binding.unavailableView.setVisible(!model.isAvailable)

            val showIncomingDate = isShowIncomingDate(model)
            binding.incomingDateLabel.setVisible(showIncomingDate)
            binding.incomingDate.setVisible(showIncomingDate)
            binding.incomingDate.text = model.incomingDate

            binding.subscribeButton.setVisible(model.isShowSubscribeButton)
            binding.unsubscribeButton.setVisible(model.isShowUnsubscribeButton)
            binding.goToCartButton.setVisible(model.isShowGoToCartButton)
            binding.addToCartButton.setVisible(model.isShowAddToCartButton)
            binding.chooseButton.setVisible(model.isShowSelectButton)
            // The count text is set even when the choose button is hidden.
            binding.chooseButton.text =
                view.context.getString(ru.renrevia.R.string.choose_from_items, model.itemsCount.toString())
            binding.chooseDiscountButton.setVisible(model.isShowDiscountChooseBtn)
        }

        // The incoming date shows only for unavailable items that have a non-empty date.
        private fun isShowIncomingDate(model: MainProductModel): Boolean =
            !model.isAvailable && !model.incomingDate.isNullOrEmpty()

        private fun setLabels(model: MainProductModel) {
            binding.variantGoodsRecycler.setVisible(model.variantsList.isNotEmpty())
            // The variant list is pushed to the nested adapter on every bind, including an empty
            // list when the recycler is hidden.
            variantsAdapter.updateList(model.variantsList)
            // Container visibility is decided before the badge loop fills it. With several
            // discount badges, the last one overwrites the earlier text and colours.
            binding.discountLabelContainer.setVisible(model.badgesList.any { it is BadgeModel.DiscountBadge })
            // Cached label views from the previous bind are still attached here. They must be
            // removed before addView, because adding a view that already has a parent throws.
            binding.labels.removeAllViews()
            model.badgesList.forEach {
                // The lookup uses the runtime class simple name. Badges whose class is not in the
                // map are skipped without output.
                val function = badgesHashMap[it::class.simpleName]
                if (function != null) {
                    // Both mapped functions take one BadgeModel, so casting the KFunction to that
                    // function type lets it be invoked with the badge.
                    @Suppress("UNCHECKED_CAST")
                    (function as (BadgeModel) -> Unit).invoke(it)
                }
            }
        }

        // Each tap on a generic label briefly reveals its text through showLabelText.
        private fun setupLabelView(badge: BadgeModel) {
            val view = createLabelView(badge)
            binding.labels.addView(view)
            view.setOnClickListener {
                showLabelText(it)
            }
        }

        // The cache key is the badge itself, so the view is inflated and its icon requested only
        // once per equal badge for this holder. It is inflated with attachToRoot false and
        // attached by the caller.
        private fun createLabelView(badge: BadgeModel): View =
            viewPullMap.getOrPut(badge) {
                val labelView = LayoutInflater.from(this.view.context)
                    .inflate(R.layout.label_item, binding.labels, false)

                val badgeIcon = badge.getBadgeIcon()
                with(labelView.findViewById<ImageView>(R.id.label_image)) {
                    // Coil loads the icon asynchronously into the label's ImageView, so the icon
                    // can appear after the label is already shown.
                    val loader = Coil.imageLoader(context)
                    val req = ImageRequest.Builder(context)
                        .data(badgeIcon)
                        .target(this)
                        .build()
                    loader.enqueue(req)
                }

                val labelText = badge.getLabelText(this.view.context)
                labelView.findViewById<TextView>(R.id.label_text).text = labelText

                labelView
            }

        private fun setupDiscountLabel(badge: BadgeModel) {
            // The cast holds because only DiscountBadge is mapped to this function. Any other
            // badge passed here would throw ClassCastException.
            val discountType = (badge as BadgeModel.DiscountBadge).discountType
            binding.discountLabel.text = badge.getLabelText(view.context)
            binding.discountLabelRoot.background =
                ContextCompat.getDrawable(view.context, discountType.getDiscountBackground())
            binding.discountLabel.setTextColor(
                view.context.getColor(
                    discountType.getDiscountTextColor()
                )
            )
        }

        // Shows the tapped label's text with animation, then hides it after 1500 ms. This runs in
        // the lifecycle scope of the view tree owner, so it is cancelled with that lifecycle and
        // does nothing when no owner is found. Each tap launches its own coroutine.
        private fun showLabelText(viewLabel: View) {
            with(viewLabel.findViewById<TextView>(R.id.label_text)) {
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    this@with.setVisible(
                        isVisible = true,
                        isAnimated = true
                    )
                    delay(1500)
                    this@with.setVisible(
                        isVisible = false,
                        isAnimated = true
                    )
                }
            }
        }

        // The listeners are replaced on every bind so they capture the current item. The choose
        // and discount-choose buttons lead to the same callback as tapping the card.
        private fun setOnClickListeners(content: MainHorizontalProductViewType) = with(binding) {
            root.setOnClickListener {
                content.onProductItemClick()
            }
            addToCartButton.setOnClickListener { content.addToCartClick() }
            subscribeButton.setOnClickListener { content.subscribeClick() }
            unsubscribeButton.setOnClickListener { content.unsubscribeClick() }
            goToCartButton.setOnClickListener { content.goToCart() }
            chooseButton.setOnClickListener { content.onProductItemClick() }
            chooseDiscountButton.setOnClickListener { content.onProductItemClick() }
        }
    }

}
