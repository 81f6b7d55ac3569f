/*
 * Binds one product-creative card: image, disclaimer, name, vendor and the cart buttons. Each bind
 * also attaches listeners that forward visibility, clicks and long clicks to the callbacks of the
 * bound ProductCreativeVT.
 */
package ru.renrevia.androidApp.presentation.adapters.core.adsproductcreative

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ProductCreativeCardItemBinding
import ru.renrevia.androidApp.utils.setViewVisibilityListener
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsProductCreativeVH(view: View) : BaseHolder<ProductCreativeVT>(view) {
    private val binding by viewBinding(ProductCreativeCardItemBinding::bind)

    override fun onCreateViewItem(content: ProductCreativeVT) {
        with(content.productModel) {
            with(binding) {
                // The video preview wins unless it is null or blank. For example, videoPreviewUrl
                // "" falls back to photo. ic_no_photo is shown if the load fails.
                productPhoto.load(videoPreviewUrl?.takeUnless { it.isBlank() } ?: photo) { error(R.drawable.ic_no_photo) }
                productDisclamer.text = disclaimer
                productName.text = name
                vendorName.text = vendor

                // The two buttons always get opposite flags, so the cart state picks which one is
                // visible.
                addToCartButton.setVisible(!isItemsInCart)
                itemInCartButton.setVisible(isItemsInCart)
            }
        }
        setOnClickListener(content)
    }

    /**
     * Runs on every bind, so the handlers capture the item currently shown by this recycled view.
     */
    private fun setOnClickListener(productCreative: ProductCreativeVT) {
        binding.root.setViewVisibilityListener {
            productCreative.onShowProduct()
        }
        binding.root.setOnClickListener {
            productCreative.onProductClick()
        }

        binding.root.setOnLongClickListener {
            productCreative.onLongProductClick()
            // Returning true consumes the long press, so a normal click does not fire after it.
            true
        }
        binding.addToCartButton.setOnClickListener {
            productCreative.onAddToCartClick()
        }
        binding.itemInCartButton.setOnClickListener {
            productCreative.goToCartClick()
        }
    }
}
