/*
 * Binds one discounted product row of a discount detail list. It casts the bound item to the
 * DiscountGoods case and fills up to three product images, badges, names, prices and cart buttons
 * from its ProductModel. It then wires clicks either to callbacks carried by that item or to info
 * dialogs. All views are looked up once when the holder is built and reused on each bind, so every
 * bind sets visibility explicitly in both directions. Listeners are reattached on every bind so
 * that they capture the item currently shown.
 */
package ru.renrevia.androidApp.presentation.adapters.discounts.holders

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.BottomSheetDialogType
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showBottomInfoDialog
import ru.renrevia.domain.core.models.ProductModel
import ru.renrevia.domain.discounts.viewtype.DiscountDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class DetailProductViewHolder(
    private val view: View
) : BaseHolder<DiscountDetailViewType>(view) {

    private val productImageMain = view.findViewById<ImageView>(R.id.product_image)
    private val prices = view.findViewById<ConstraintLayout>(R.id.prices)

    private val rootLayout = view.findViewById<ConstraintLayout>(R.id.root_layout)

    private val productImageSecond = view.findViewById<ImageView>(R.id.product_image_second)
    private val productImageThird = view.findViewById<ImageView>(R.id.product_image_third)
    private val productImageText = view.findViewById<TextView>(R.id.more_image_textView)
    private val vitaminsBadge = view.findViewById<ImageView>(R.id.vitamins_badge)
    private val fundBadge = view.findViewById<ImageView>(R.id.fund_badge)
    private val prescriptionBadge = view.findViewById<ImageView>(R.id.prescription_badge)

    private val productName = view.findViewById<TextView>(R.id.product_name)
    private val productBrandVendor = view.findViewById<TextView>(R.id.product_brand_vendor)
    private val productSubstances = view.findViewById<TextView>(R.id.product_substances)
    private val oldPrice = view.findViewById<TextView>(R.id.old_price)
    private val discountText = view.findViewById<TextView>(R.id.discountText)
    private val groupPriceTitle = view.findViewById<TextView>(R.id.group_price_title)
    private val integerPricePath = view.findViewById<TextView>(R.id.integer_price_path)
    private val decimalPricePath = view.findViewById<TextView>(R.id.decimal_price_path)
    private val notAvailable = view.findViewById<TextView>(R.id.not_available)
    private val putToCartButton = view.findViewById<Button>(R.id.put_to_cart_button)
    private val removeFromCartButton = view.findViewById<Button>(R.id.remove_from_cart_button)
    private val selectButton = view.findViewById<Button>(R.id.select_button)
    private val prDiscountBadge = view.findViewById<ImageView>(R.id.progressive_discount_badge)
    private val rouble = view.findViewById<TextView>(R.id.rubles)


    /**
     * The cast throws ClassCastException if any other DiscountDetailViewType case is bound, so the
     * adapter must route only DiscountGoods items to this holder.
     */
    override fun onCreateViewItem(content: DiscountDetailViewType) {
        (content as DiscountDetailViewType.DiscountGoods).also {
            loadImages(it.discountGoods)
            sitVisibleMark(it.discountGoods)
            setText(it.discountGoods)
            setVisibleButton(it)
            setOnClickListeners(it)
        }
    }

    /**
     * The price block and the not-available label are mutually exclusive on isAvailable, and the
     * old price and discount text also need a non-empty profit. Price texts are written only when
     * the product is available, so an unavailable row keeps the previous item's texts, hidden.
     */
    private fun setText(content: ProductModel) {
        productName.text = content.tradeName
        productBrandVendor.text = content.vendor
        productSubstances.text = content.interNames
        prices.setVisible(content.isAvailable)
        oldPrice.setVisible(content.profit.isNotEmpty() && content.isAvailable)
        discountText.setVisible(content.profit.isNotEmpty() && content.isAvailable)
        if (content.isAvailable) {
            // The strike-through flag is OR-ed in, so repeated binds keep it set rather than
            // toggling it.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldPrice.text =
                view.context.getString(ru.renrevia.R.string.price_with_rouble, content.oldPrice)
            // The group price title depends only on itemsCount, e.g. 3 items shows it and 1 hides
            // it.
            groupPriceTitle.setVisible(content.itemsCount > 1)
            discountText.text =
                view.context.getString(ru.renrevia.R.string.product_economize_from_template, content.profit)
            // minPrice holds the integer and decimal parts separately. The rouble sign and integer
            // part follow the first part, while the decimal part follows the second on its own.
            // For example, ("129", "") shows 129 and the rouble sign with no decimal.
            rouble.setVisible(content.minPrice.first.isNotEmpty())
            integerPricePath.setVisible(content.minPrice.first.isNotEmpty())
            decimalPricePath.setVisible(content.minPrice.second.isNotEmpty())
            integerPricePath.text = content.minPrice.first
            decimalPricePath.text =
                view.context.getString(ru.renrevia.R.string.decimal_part, content.minPrice.second)
        }
        notAvailable.setVisible(!content.isAvailable)
    }

    /**
     * Each button's visibility comes straight from a flag on the item, so those flags alone decide
     * whether several buttons show together. The select label is built from itemsCount as a
     * string.
     */
    private fun setVisibleButton(content: DiscountDetailViewType.DiscountGoods) {
        putToCartButton.setVisible(content.isShowPutToCartButton)
        removeFromCartButton.setVisible(content.isShowDeleteCartButton)
        selectButton.setVisible(content.isShowSelectButton)
        selectButton.text =
            view.context.getString(
                ru.renrevia.R.string.choose_from_items,
                content.discountGoods.itemsCount.toString()
            )
    }

    /**
     * The progressive discount badge needs both hasProgressiveDiscount and itemsCount below 2, so
     * 1 item shows it and 2 items hide it.
     */
    private fun sitVisibleMark(content: ProductModel) {
        vitaminsBadge.setVisible(content.isPromoVits)
        fundBadge.setVisible(content.fund)
        prescriptionBadge.setVisible(content.prescriptionDrug)
        prDiscountBadge.setVisible(content.hasProgressiveDiscount && content.itemsCount < 2)
    }

    /**
     * Both the select button and the whole row navigate to the product detail with the same id and
     * an empty second argument. Cart buttons play scaleAnim on the tapped view before invoking
     * their callback.
     */
    private fun setOnClickListeners(content: DiscountDetailViewType.DiscountGoods) {
        putToCartButton.setOnClickListener {
            it.startAnimation(scaleAnim)
            content.addToCartClick(content.discountGoods)
        }
        removeFromCartButton.setOnClickListener {
            it.startAnimation(scaleAnim)
            content.deleteFromCartClick(content.discountGoods.id)
        }
        selectButton.setOnClickListener {
            content.navigateToDetailProduct(content.discountGoods.id, "")
        }
        rootLayout.setOnClickListener {
            content.navigateToDetailProduct(content.discountGoods.id, "")
        }
        prDiscountBadge.setOnClickListener {
            content.progressiveDiscountClick(content.discountGoods.id)
        }
        vitaminsBadge.setOnClickListener {
            view.context.showBottomInfoDialog(
                BottomSheetDialogType.Vitamin(content.discountGoods.promoVits)
            )
        }
        fundBadge.setOnClickListener {
            view.context.showBottomInfoDialog(BottomSheetDialogType.Found)
        }
        // The dialog type is chosen from the item's prescriptionDrug flag at click time.
        prescriptionBadge.setOnClickListener {
            if (content.discountGoods.prescriptionDrug)
                view.context.showBottomInfoDialog(BottomSheetDialogType.PrescriptionDrug)
            else view.context.showBottomInfoDialog(BottomSheetDialogType.RecipeInPharmacy)
        }
    }

    /**
     * The photo count drives each slot. The main image shows with at least one photo, the second
     * with more than one, the third with more than two, and the overflow label with more than
     * three, reading the count minus three. For example, 5 photos show all three images and the
     * label "2". getOrNull keeps the main load from throwing on an empty list.
     */
    private fun loadImages(content: ProductModel) {
        val countImages = content.photos.size
        productImageMain.setVisible(content.photos.isNotEmpty())
        productImageMain.loadImage(content.photos.getOrNull(0))
        productImageText.setVisible(countImages > 3)
        productImageText.text =
            view.context.getString(ru.renrevia.R.string.image_count_text, (countImages - 3).toString())
        productImageSecond.setVisible(countImages > 1)
        if (countImages > 1)
            productImageSecond.loadImage(content.photos.getOrNull(1))
        productImageThird.setVisible(countImages > 2)
        if (countImages > 2) {
            productImageSecond.loadImage(content.photos.getOrNull(1))
            productImageThird.loadImage(content.photos.getOrNull(2))
        }
    }

    // Enqueues an image request with the app-wide Coil loader, targeting this view
    private fun ImageView.loadImage(data: Any?) {
        // enqueue is asynchronous, so the bitmap appears in the view only when the request
        // completes, after this bind has returned.
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(data).target(this).build()
        )
    }

}
