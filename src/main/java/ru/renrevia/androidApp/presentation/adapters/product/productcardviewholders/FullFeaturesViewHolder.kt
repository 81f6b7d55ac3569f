/*
 * Renders a product card's full feature list as a nested list, styled differently when the product
 * is a kit. The constructor gives the inner list a non-scrolling vertical layout manager and the
 * shared feature adapter once. After that, each bind call casts the content and restyles the
 * container's background, top padding and top margin from isKit. It then wires the details click
 * and replaces the adapter's items with a full refresh.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardFullFeaturesBinding
import ru.renrevia.androidApp.presentation.adapters.product.FeatureFullAdapter
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class FullFeaturesViewHolder(val view: View, val adapter: FeatureFullAdapter) :
    BaseHolder<ProductCardVT>(view) {

    private val bindingDelegate = viewBinding(ProductCardFullFeaturesBinding::bind)

    private val binding by bindingDelegate

    init {
        // Disabling vertical scrolling keeps the inner list from taking vertical scroll gestures,
        // so the outer list handles scrolling.
        binding.featuresList.layoutManager = object : LinearLayoutManager(
            view.context,
            LinearLayoutManager.VERTICAL,
            false
        ) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.featuresList.adapter = adapter
        // With no item animator, the full refresh on each bind redraws the rows without change
        // animations.
        binding.featuresList.itemAnimator = null
    }

    override fun bind(content: ProductCardVT) = with(binding){
        // The cast throws ClassCastException if any other ProductCardVT subtype is routed to this
        // holder.
        val item = content as ProductCardVT.FullFeatures
        val isKit = item.isKit

        val containerBackgroundRes = if (isKit) {
            R.color.bg_product_card_key_features_container_kit
        } else {
            R.drawable.bg_product_card_container
        }

        val topPaddingDp = if (isKit) 16 else 24

        container.setBackgroundResource(containerBackgroundRes)
        // Only the top padding changes, and the other sides keep their current values; a kit gets
        // 16dp and any other product gets 24dp.
        container.setPadding(
            container.paddingLeft,
            dpToPx(topPaddingDp),
            container.paddingRight,
            container.paddingBottom
        )

        // The cast needs the parent to supply margin layout params, and reassigning the params
        // makes the change take effect. A kit gets a top margin of 0 and any other product gets
        // 20dp, while the left, right and bottom margins are always reset to 0.
        val containerLayoutParams = container.layoutParams as MarginLayoutParams
        containerLayoutParams.setMargins(0, if (isKit) 0 else dpToPx(20), 0, 0)
        container.layoutParams = containerLayoutParams

        detailsContainer.setOnClickListener { item.showDetailsCallback() }
        adapter.items = item.listFeatures
        adapter.notifyDataSetChanged()
    }
}
