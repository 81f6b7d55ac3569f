/*
 * Builds the fix-price product card as a list with four kinds of rows: header, indications for
 * use, full features and badges. getItemViewType maps each item's subtype to a code from the
 * companion object. getLayoutResId turns that code into a layout, and onCreateViewHolder pairs the
 * inflated view with its holder, so all three must use the same codes. The feature and badge
 * holders get nested adapters that are created lazily, once per instance of this adapter.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders.FixPriceBadgeAdapter
import ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders.FixPriceBadgeListVH
import ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders.FixPriceProductFullFeaturesVH
import ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders.FixProductHeaderVH
import ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders.FixProductIndicationForUseVH
import ru.renrevia.androidApp.presentation.screens.product.FixPriceProductCardFragment
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceProductCardAdapter(
    private val fragment: FixPriceProductCardFragment
) : BaseAdapter<FixPriceProductCardVT>() {
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so adding a subtype of FixPriceProductCardVT stops this
        // from compiling until the subtype gets a code here.
        val item = items[position] as FixPriceProductCardVT
        return when(item) {
            is FixPriceProductCardVT.HeaderOfFixPriceProductVT -> Header
            is FixPriceProductCardVT.IndicationsForUseVT -> Indication
            is FixPriceProductCardVT.FixPriceFullFeaturesVT -> Feature
            is FixPriceProductCardVT.BadgesVT -> Badge
        }
    }

    /**
     * An unknown code throws IllegalStateException through error instead of falling back to some
     * layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return when(viewType) {
            Header -> R.layout.fix_price_product_card_header
            Indication -> R.layout.product_card_indication_for_use
            Feature -> R.layout.fix_price_product_card_full_features
            Badge -> R.layout.fix_price_badge_list_item
            else ->
                error("ERROR in FixPriceProductCardAdapter: layout for $viewType not found")
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<FixPriceProductCardVT> {
        return when(viewType) {
            // parentFragmentManager is read when the holder is created, so the fragment must be
            // attached at that moment.
            Header -> FixProductHeaderVH(view, fragment.parentFragmentManager)
            Indication -> FixProductIndicationForUseVH(view)
            Feature -> FixPriceProductFullFeaturesVH(view, featureFullAdapter.value)
            Badge -> FixPriceBadgeListVH(view, badgeAdapter.value)
            else ->
                error("ERROR in FixPriceProductCardAdapter: holder for $viewType not found")
        }
    }

    /**
     * Every Feature holder made by this adapter receives this same instance, so binding one
     * replaces the list that the others show; the same holds for badgeAdapter.
     */
    private val featureFullAdapter = lazy { FeatureFullAdapter() }
    private val badgeAdapter = lazy { FixPriceBadgeAdapter() }

    companion object {
        const val Header = 1
        const val Indication = 2
        const val Feature = 3
        const val Badge = 4
    }
}
