/*
 * Shows a product card as one mixed list of ProductCardVT items. Each subtype maps to an integer
 * view type in getItemViewType, and that integer picks both a view holder in onCreateViewHolder
 * and a layout in getItemLayoutId. Each number returned by getItemViewType must appear in both of
 * those whens, or they throw. Three nested adapters are each created lazily once and shared by
 * every holder of their row type. One main-thread coroutine scope is handed to the header and
 * in-kit carousel holders, and areItemsTheSame decides, per subtype, which old and new items count
 * as the same entry.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.AllReviewButtonViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ClaimOrganisationViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.DeliveryViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.FullFeaturesViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.IndicationForUseViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.KitProductsViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.NoKitProductPriceViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.PriceViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ProductAnalogViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ProductCardCarouselViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ProductCardInfoItem
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ProductHeaderViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ProductVariantPropertyViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ProfitableInKitCarouselViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.RateButtonViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ReviewEmptyViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ReviewInfoViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ReviewItemViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.SelectorViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ShelfVariantListViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.ShelfVariantSpinnerViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.SmallFeaturesViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.VariantsListViewHolder
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.VideoDescPreviewViewHolder
import ru.renrevia.androidApp.presentation.screens.product.ProductCardFragment
import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

/**
 * The fragment is kept so that header holders can get its parent fragment manager when they are
 * created.
 */
@StabilityInferred(parameters = 0)
class ProductCardAdapter(
    private val fragment: ProductCardFragment
) : BaseAdapter<ProductCardVT>() {

    /**
     * SupervisorJob means a failure in one coroutine launched by a holder does not cancel the
     * scope or its other children. Dispatchers.Main runs that work on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The when has no else, so ProductCardVT must be a sealed type and every new subtype forces a
     * branch here. Numbers 7, 8 and 23 are never produced. For example, a ReviewItemVT at position
     * 4 yields 16, which onCreateViewHolder turns into ReviewItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ProductCardVT.CarouselBanner -> 1
            is ProductCardVT.ClaimOrganisationVT -> 3
            is ProductCardVT.HeaderOfProduct -> 2
            is ProductCardVT.DeliveryVT -> 4
            is ProductCardVT.PriceVT -> 5
            is ProductCardVT.KitProductsVT -> 6
            is ProductCardVT.NotKitProductPrice -> 9
            is ProductCardVT.ReviewGeneralInfo -> 10
            is ProductCardVT.AnalogsVT -> 11
            is ProductCardVT.IndicationsForUseVT -> 12
            is ProductCardVT.ProfitableInKit -> 13
            is ProductCardVT.SelectorVT -> 14
            is ProductCardVT.EmptyReviewsVT -> 15
            is ProductCardVT.ReviewItemVT -> 16
            is ProductCardVT.AllReviewButtonVT -> 17
            is ProductCardVT.VariantsVT -> 18
            is ProductCardVT.RateButtonVT -> 19
            is ProductCardVT.ProductUsageInfo -> 20
            is ProductCardVT.SmallFeatures -> 21
            is ProductCardVT.FullFeatures -> 22
            is ProductCardVT.LevelDescription -> 24
            is ProductCardVT.VideoDesc -> 25
            is ProductCardVT.ShelfLifeVariants -> 26
            is ProductCardVT.ShelfLifeSpinner -> 27
        }
    }

    /**
     * A single instance is reused by every ProfitableInKitCarouselViewHolder. The listener is set
     * to a no-op because it is lateinit, and a tap on an item before assignment would otherwise
     * throw.
     */
    private val productInKitAdapter by lazy {
        ProductInKitCarouselAdapter().apply { onItemClickListener = {} }
    }
    /**
     * Created once on first use and passed to every KitProductsViewHolder, so all kit rows share
     * this one adapter.
     */
    private val kitProductAdapter by lazy {
        KitProductItemAdapter()
    }

    /**
     * Shared the same way by every FullFeaturesViewHolder.
     */
    private val featureFullAdapter by lazy {
        FeatureFullAdapter()
    }

    /**
     * Turns a number from getItemViewType into its holder. Only the header, kit, in-kit carousel
     * and full-features holders get extra dependencies, and any number without a branch throws.
     */
    override fun onCreateViewHolder(itemView: View, itemViewType: Int): BaseHolder {
        return when (itemViewType) {
            1 -> ProductCardCarouselViewHolder(itemView)
            // parentFragmentManager is read at creation time, so the fragment must be attached
            // when the header row is first created.
            2 -> ProductHeaderViewHolder(itemView, fragment.parentFragmentManager, scope)
            3 -> ClaimOrganisationViewHolder(itemView)
            4 -> DeliveryViewHolder(itemView)
            5 -> PriceViewHolder(itemView)
            6 -> KitProductsViewHolder(itemView, kitProductAdapter)
            9 -> NoKitProductPriceViewHolder(itemView)
            10 -> ReviewInfoViewHolder(itemView)
            11 -> ProductAnalogViewHolder(itemView)
            12 -> IndicationForUseViewHolder(itemView)
            13 -> ProfitableInKitCarouselViewHolder(
                itemView,
                productInKitAdapter,
                scope
            )

            14 -> SelectorViewHolder(itemView)
            15 -> ReviewEmptyViewHolder(itemView)
            16 -> ReviewItemViewHolder(itemView)
            17 -> AllReviewButtonViewHolder(itemView)
            18 -> VariantsListViewHolder(itemView)
            19 -> RateButtonViewHolder(itemView)
            20 -> ProductCardInfoItem(itemView)
            21 -> SmallFeaturesViewHolder(itemView)
            22 -> FullFeaturesViewHolder(itemView, featureFullAdapter)
            24 -> ProductVariantPropertyViewHolder(itemView)
            25 -> VideoDescPreviewViewHolder(itemView)
            26 -> ShelfVariantListViewHolder(itemView)
            27 -> ShelfVariantSpinnerViewHolder(itemView)
            else -> throw Exception("ERROR in CartAdapter: holder for $itemViewType not found")
        }
    }

    // Layout resource ids for each view type
    override fun getItemLayoutId(itemViewType: Int): Int {
        // The keys must match those in getItemViewType and onCreateViewHolder. A type missing here
        // throws even if it has a holder.
        return when (itemViewType) {
            1 -> 2131558432
            2 -> 2131558589
            3 -> 2131558447
            4 -> 2131558588
            5 -> 2131558577
            6 -> 2131558494
            9 -> 2131558576
            10 -> 2131558581
            11 -> 2131558568
            12 -> 2131558574
            13 -> 2131558591
            14 -> 2131558592
            15 -> 2131558597
            16 -> 2131558599
            17 -> 2131558431
            18 -> 2131558586
            19 -> 2131558580
            20 -> 2131558575
            21 -> 2131558571
            22 -> 2131558573
            24 -> 2131558579
            25 -> 2131558614
            26 -> 2131558584
            27 -> 2131558583
            else -> throw Exception("ERROR in CartAdapter: layout for $itemViewType not found")
        }
    }

    /**
     * Items of different subtypes never match, because every branch needs both items to be the
     * same subtype and the final else returns false. Sections that appear once, such as analogs,
     * in-kit, banner, kit products and variants, always match their own type, so they update in
     * place. Other sections compare an id.
     */
    override fun areItemsTheSame(oldItem: ProductCardVT, newItem: ProductCardVT): Boolean {
        super.areItemsTheSame(oldItem, newItem)
        if (oldItem is ProductCardVT.AnalogsVT && newItem is ProductCardVT.AnalogsVT) {
            return true
        }
        if (oldItem is ProductCardVT.ProfitableInKit && newItem is ProductCardVT.ProfitableInKit) {
            return true
        }
        if (oldItem is ProductCardVT.CarouselBanner && newItem is ProductCardVT.CarouselBanner) {
            return true
        }
        if (oldItem is ProductCardVT.DeliveryVT && newItem is ProductCardVT.DeliveryVT) {
            // Delivery rows are the same entry only when both carry the same productId.
            return newItem.productId == oldItem.productId
        }
        if (oldItem is ProductCardVT.ClaimOrganisationVT && newItem is ProductCardVT.ClaimOrganisationVT) {
            return oldItem.productId == newItem.productId
        }
        if (oldItem is ProductCardVT.PriceVT && newItem is ProductCardVT.PriceVT) {
            // Prices are matched by model.id. For example, old id 7 and new id 7 give true, while
            // 7 and 8 give false.
            return oldItem.model.id == newItem.model.id
        }
        if (oldItem is ProductCardVT.KitProductsVT && newItem is ProductCardVT.KitProductsVT) {
            return true
        }
        if (oldItem is ProductCardVT.NotKitProductPrice && newItem is ProductCardVT.NotKitProductPrice) {
            // This and the following selectedProductId checks treat a section as new when the
            // selected product changes.
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.ReviewGeneralInfo && newItem is ProductCardVT.ReviewGeneralInfo) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.IndicationsForUseVT && newItem is ProductCardVT.IndicationsForUseVT) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.EmptyReviewsVT && newItem is ProductCardVT.EmptyReviewsVT) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.ReviewItemVT && newItem is ProductCardVT.ReviewItemVT) {
            // Each review is tracked by its own model.id, so reordering keeps individual rows.
            return oldItem.model.id == newItem.model.id
        }
        if (oldItem is ProductCardVT.VariantsVT && newItem is ProductCardVT.VariantsVT) {
            return true
        }
        if (oldItem is ProductCardVT.RateButtonVT && newItem is ProductCardVT.RateButtonVT) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.ProductUsageInfo && newItem is ProductCardVT.ProductUsageInfo) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.SmallFeatures && newItem is ProductCardVT.SmallFeatures) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.FullFeatures && newItem is ProductCardVT.FullFeatures) {
            return oldItem.selectedProductId == newItem.selectedProductId
        }
        if (oldItem is ProductCardVT.HeaderOfProduct && newItem is ProductCardVT.HeaderOfProduct) {
            // The header is keyed on model.productId rather than selectedProductId.
            return oldItem.model.productId == newItem.model.productId
        }
        // These five types match whenever both items share one of them. A SelectorVT against a
        // VideoDesc falls to false.
        if (oldItem is ProductCardVT.LevelDescription && newItem is ProductCardVT.LevelDescription ||
            oldItem is ProductCardVT.SelectorVT && newItem is ProductCardVT.SelectorVT ||
            oldItem is ProductCardVT.VideoDesc && newItem is ProductCardVT.VideoDesc ||
            oldItem is ProductCardVT.ShelfLifeVariants && newItem is ProductCardVT.ShelfLifeVariants ||
            oldItem is ProductCardVT.ShelfLifeSpinner && newItem is ProductCardVT.ShelfLifeSpinner
        ) {
            return true
        } else return false
    }
}
