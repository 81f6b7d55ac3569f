/*
 * Displays a list of product cards, each filled from one ProductModel in the product_item layout.
 * The adapter only creates holders and forwards its six callbacks to them unchanged. Each holder
 * finds its views once and then, on every bind, runs five steps: load up to three photos, toggle
 * the badges, set the texts and prices, toggle the cart and select buttons, and attach click
 * listeners. The listeners capture the model being bound, so every tap reports the product
 * currently shown in that row. Badge taps open bottom-sheet dialogs, and every other tap is passed
 * to the screen through the callbacks.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.BottomSheetDialogType
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showBottomInfoDialog
import ru.renrevia.domain.core.models.ProductModel
import ru.renrevia.utils.extensions.getFormatValue
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

/**
 * Holds the six callbacks and passes them to every holder it creates. deleteFromFavoriteClick
 * defaults to a no-op, so a caller that never shows the favorite button can leave it out, and a
 * tap then does nothing.
 */
class BrandDetailProductAdapter(
    private val addToCartClick: (ProductModel) -> Unit,
    private val deleteFromCartClick: (ProductModel) -> Unit,
    private val navigateToDetailProduct: (String, String) -> Unit,
    private val deleteFromFavoriteClick: (String) -> Unit = {},
    private val onProgressiveDiscountClick: (String) -> Unit,
    private val onSelectButtonClick: (String, String) -> Unit
) : BaseAdapter<ProductModel>() {

    // Every view type uses the same product_item layout because viewType is ignored.
    override fun getLayout(viewType: Int) = R.layout.product_item

    // Two models count as the same item only when ProductModel's equals says they are equal. A
    // change in any field that equals compares therefore counts as a different item, not as the
    // same item with new content.
    override fun isItemsTheSame(oldItem: ProductModel, newItem: ProductModel): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        return oldItem == newItem
    }

    // Each created view gets its own holder wired to the adapter's callbacks.
    override fun createHolder(view: View, viewType: Int): BaseHolder<ProductModel> =
        BaseProductViewHolder(
            view,
            addToCartClick,
            deleteFromCartClick,
            navigateToDetailProduct,
            deleteFromFavoriteClick,
            onProgressiveDiscountClick,
            onSelectButtonClick
        )


    // Keeps references to every view in the card so each bind only sets values and listeners, with
    // no repeated lookups.
    class BaseProductViewHolder(
        private val view: View,
        private val addToCartClick: (ProductModel) -> Unit,
        private val deleteFromCartClick: (ProductModel) -> Unit,
        private val navigateToDetailProduct: (String, String) -> Unit,
        private val deleteFromFavoriteClick: (String) -> Unit,
        private val onProgressiveDiscountClick: (String) -> Unit,
        private val onSelectButtonClick: (String, String) -> Unit
    ) :
        BaseHolder<ProductModel>(view) {

        // These lookups run once per holder, and the same views are reused for every model later
        // bound to it.
        private val productImageMain: ImageView = view.findViewById(R.id.product_image)
        private val prices: ConstraintLayout = view.findViewById(R.id.prices)
        private val rootLayout: ConstraintLayout = view.findViewById(R.id.root_layout)
        private val productImageSecond: ImageView = view.findViewById(R.id.product_image_second)
        private val productImageThird: ImageView = view.findViewById(R.id.product_image_third)
        private val productImageText: TextView = view.findViewById(R.id.more_image_textView)
        private val vitaminsBadge: ImageView = view.findViewById(R.id.vitamins_badge)
        private val fundBadge: ImageView = view.findViewById(R.id.fund_badge)
        private val prescriptionBadge: ImageView = view.findViewById(R.id.prescription_badge)

        private val productName: TextView = view.findViewById(R.id.product_name)
        private val productBrandVendor: TextView = view.findViewById(R.id.product_brand_vendor)
        private val productSubstances: TextView = view.findViewById(R.id.product_substances)

        private val oldPrice: TextView = view.findViewById(R.id.old_price)
        private val discountText: TextView = view.findViewById(R.id.discountText)
        private val groupPriceTitle: TextView = view.findViewById(R.id.group_price_title)
        private val integerPricePath: TextView = view.findViewById(R.id.integer_price_path)
        private val decimalPricePath: TextView = view.findViewById(R.id.decimal_price_path)
        private val notAvailable: TextView = view.findViewById(R.id.not_available)

        private val putToCartButton: Button = view.findViewById(R.id.put_to_cart_button)
        private val removeFromCartButton: Button = view.findViewById(R.id.remove_from_cart_button)
        private val selectButton: Button = view.findViewById(R.id.select_button)
        private val favoriteButton: ImageView = view.findViewById(R.id.favorite_button)
        private val progressiveDiscount: ImageView = view.findViewById(R.id.progressive_discount_badge)

        // Every step sets both the visibility and the content of its views. A recycled holder
        // therefore shows nothing left over from the model it showed before.
        override fun onCreateViewItem(content: ProductModel) {
            loadImages(content)
            sitVisibleMark(content)
            setText(content)
            setVisibleButton(content)
            setOnClickListeners(content)
        }

        private fun setText(content: ProductModel) {
            with(content) {
                // Favorites get one extra line because getName can add dosage, form and packing
                // details to their names.
                productName.maxLines = if (isFavorite) 4 else 3
                productName.text = getName(content)
                // The brand name takes priority over the vendor, and the label is hidden only when
                // both are empty.
                productBrandVendor.text =
                    if (brandName.isNotEmpty()) brandName else vendor
                productBrandVendor.setVisible(brandName.isNotEmpty() || vendor.isNotEmpty())
                productSubstances.text = content.interNames
                productSubstances.setVisible(content.interNames.isNotEmpty())
                // The price block shows only for available products, and the notAvailable label
                // below is its exact opposite.
                prices.setVisible(content.isAvailable)

                favoriteButton.setVisible(isShowFavorite)
                // The listener is set again on each bind, so it always removes the id of the model
                // currently shown.
                favoriteButton.setOnClickListener {
                    deleteFromFavoriteClick.invoke(content.id)
                }

                // The holder's view, not the model's oldPrice property
                this@BaseProductViewHolder.oldPrice.setVisible(profit.isNotEmpty())
                // OR adds the strike-through flag and keeps the other paint flags, so repeated
                // binds leave the result unchanged.
                this@BaseProductViewHolder.oldPrice.paintFlags =
                    this@BaseProductViewHolder.oldPrice.paintFlags.or(
                        Paint.STRIKE_THRU_TEXT_FLAG
                    )
                this@BaseProductViewHolder.oldPrice.text =
                    view.context.getString(ru.renrevia.R.string.price_with_rouble, content.oldPrice)

                // The savings line and the old price show only when profit is non-empty.
                discountText.setVisible(profit.isNotEmpty())
                groupPriceTitle.setVisible(itemsCount > 1)

                // A card grouping several items uses the "from" wording. For example, itemsCount 3
                // shows groupPriceTitle and the from-template, while itemsCount 1 hides the title
                // and uses the plain template.
                if (itemsCount > 1) {
                    discountText.text =
                        view.context.getString(ru.renrevia.R.string.product_economize_from_template, profit)
                } else {
                    discountText.text =
                        view.context.getString(ru.renrevia.R.string.product_economize_title, profit)
                }

                // minPrice holds the integer and decimal parts as a pair of strings, each shown in
                // its own view and hidden when empty.
                integerPricePath.setVisible(content.minPrice.first.isNotEmpty())
                decimalPricePath.setVisible(content.minPrice.second.isNotEmpty())

                integerPricePath.text = content.minPrice.first
                decimalPricePath.text =
                    view.context.getString(ru.renrevia.R.string.decimal_part, content.minPrice.second)

                notAvailable.setVisible(!isAvailable)
            }
        }

        // Builds the name as the trade name, and for favorites appends non-empty details from
        // goodNaming in parentheses. Non-favorites always get the bare trade name.
        private fun getName(content: ProductModel): String {
            return if (content.isFavorite) {
                val additionalNameList = mutableListOf<String>()

                // A null goodNaming adds no details, so the result is just the trade name.
                content.goodNaming?.let { goodNameList ->

                    goodNameList.dosage?.let { dosage ->
                        if (dosage > 0.0)
                            additionalNameList.add(view.context.getString(ru.renrevia.R.string.favorite_addition_name_dosage, dosage.getFormatValue()))
                    }
                    // Checking length through ?: 0 treats null and empty strings the same and
                    // skips both.
                    if ((goodNameList.formReleaseFull?.length ?: 0) > 0)
                        additionalNameList.add(view.context.getString(ru.renrevia.R.string.favorite_addition_name_formReleaseFull, goodNameList.formReleaseFull))
                    if ((goodNameList.primaryPackingFull?.length ?: 0) > 0)
                        additionalNameList.add(view.context.getString(ru.renrevia.R.string.favorite_addition_name_primaryPackingFull, goodNameList.primaryPackingFull))
                    goodNameList.packing?.let { packing ->
                        if (packing > 0.0)
                            additionalNameList.add(view.context.getString(ru.renrevia.R.string.favorite_addition_name_packing, packing.getFormatValue()))
                    }
                    if ((goodNameList.features?.length ?: 0) > 0)
                        additionalNameList.add(view.context.getString(ru.renrevia.R.string.favorite_addition_name_features, goodNameList.features))
                }

                // The details are joined with ", ". For example, two details a and b give "Name
                // (a, b)", and no details gives "Name" without brackets.
                val additionalName = additionalNameList.joinToString(separator = ", ", transform = {it})
                if (additionalName.isEmpty()) {
                    content.tradeName
                }else{
                    "${content.tradeName} ($additionalName)"
                }
            } else {
                content.tradeName
            }
        }

        // Each button's visibility comes straight from its flag on the model. The select button
        // text always includes itemsCount, even while the button is hidden.
        private fun setVisibleButton(content: ProductModel) {
            putToCartButton.setVisible(content.isShowPutToCartButton)
            removeFromCartButton.setVisible(content.isShowDeleteCartButton)
            selectButton.setVisible(content.isShowSelectButton)
            selectButton.text = view.context.getString(
                ru.renrevia.R.string.choose_from_items,
                content.itemsCount.toString()
            )
        }

        // The progressive discount badge shows only when the model has a progressive discount and
        // itemsCount is 0 or 1. Group cards (itemsCount 2 or more) never show it.
        private fun sitVisibleMark(content: ProductModel) {
            vitaminsBadge.setVisible(content.isPromoVits)
            fundBadge.setVisible(content.fund)
            prescriptionBadge.setVisible(content.prescriptionDrug)
            progressiveDiscount.setVisible(content.hasProgressiveDiscount && content.itemsCount < 2)
        }

        // The listeners are replaced on every bind, and each lambda captures the model bound at
        // that moment.
        private fun setOnClickListeners(content: ProductModel) {
            putToCartButton.setOnClickListener {
                // The cart buttons play scaleAnim before reporting the tap, so the feedback starts
                // even though the callback runs afterward.
                it.startAnimation(scaleAnim)
                addToCartClick.invoke(content)
            }

            removeFromCartButton.setOnClickListener {
                it.startAnimation(scaleAnim)
                deleteFromCartClick.invoke(content)
            }

            selectButton.setOnClickListener {
                onSelectButtonClick.invoke(content.id, "")
            }
            rootLayout.setOnClickListener {
                navigateToDetailProduct.invoke(content.id, "")
            }

            vitaminsBadge.setOnClickListener {
                // The vitamin dialog receives the model's promoVits value, while the fund dialog
                // needs no data.
                view.context.showBottomInfoDialog(BottomSheetDialogType.Vitamin(content.promoVits))
            }

            fundBadge.setOnClickListener {
                view.context.showBottomInfoDialog(BottomSheetDialogType.Found)
            }

            prescriptionBadge.setOnClickListener {
                // The dialog type is chosen from prescriptionDrug on the captured model when the
                // badge is tapped.
                if (content.prescriptionDrug) {
                    view.context.showBottomInfoDialog(BottomSheetDialogType.PrescriptionDrug)
                } else {
                    view.context
                        .showBottomInfoDialog(BottomSheetDialogType.RecipeInPharmacy)
                }
            }

            progressiveDiscount.setOnClickListener {
                onProgressiveDiscountClick.invoke(content.id)
            }
        }

            // Shows up to three photos plus a label counting the rest. For example, 5 photos show
            // all three image views with the count "2", and 2 photos show the main and second
            // images with the third view and the label hidden.
            private fun loadImages(content: ProductModel) {
                val size = content.photos.size


                productImageMain.setVisible(content.photos.isNotEmpty())
                // getOrNull returns null for an empty list instead of throwing, and in that case
                // the main image is hidden anyway.
                productImageMain.load(content.photos.getOrNull(0))
                productImageText.setVisible(size > 3)
                // The label counts the photos beyond the three shown, which is size minus 3.
                productImageText.text = view.context.getString(ru.renrevia.R.string.image_count_text, (size - 3).toString())
                productImageSecond.setVisible(size > 1)
                if (size > 1) {
                    productImageSecond.load(content.photos.getOrNull(1))
                }

                productImageThird.setVisible(size > 2)
                if (size > 2){
                    productImageSecond.load(content.photos.getOrNull(1))
                    productImageThird.load(content.photos.getOrNull(2))
                }
            }
        }
    }
