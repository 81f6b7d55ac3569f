/*
 * Shows the detail screen for a single product or a product group. The item and group ids are read
 * from the fragment arguments and passed into a Dagger component, which injects the view model and
 * router in onAttach, before any view exists. onViewCreated binds the layout to the view model and
 * wires its LiveData to the share spinner, the gallery indicator, review scrolling and analytics.
 * Review data goes both ways through a view model shared at activity scope. onPause saves whether
 * the description list was scrolled, and onResume uses that flag to collapse the app bar and
 * repeats the screen-show analytics.
 */
package ru.renrevia.screen.product.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.avontell.pagerindicatorbinder.IndicatorBinder
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.binding.ImageGaleryAdapter
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProductRootBinding
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.screen.product.di.DaggerProductComponent
import ru.renrevia.screen.product.di.ProductModule
import ru.renrevia.screen.product.presentation.router.ProductRouter
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewSharedViewModel
import ru.renrevia.utils.Utils
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.Crash

/**
 * Results with this request code are taken here and nothing is done with them; any other code goes
 * to the superclass.
 */
private const val REQUEST_CODE_GOOGLE_PLAY_SERVICES = 1226

class ProductFragment : Fragment() {
    /**
     * Stays null until the first non-null isGroup value arrives, so onResume repeats the show
     * event only once the screen type is known.
     */
    var userLookingAtGroup: Boolean? = null

    @Inject
    lateinit var viewModel: ProductViewModel

    @Inject
    lateinit var router: ProductRouter
    private lateinit var binding: ProductRootBinding

    /**
     * A missing id becomes an empty string. When the group id is also null or empty, it logs both
     * values and pops the back stack, but still returns the empty string, so the component is
     * still built with it.
     */
    private val itemId by lazy {
        (arguments?.getString(PRODUCT_ID) ?: "").apply {
            if (isEmpty()) {
                if (itemGroupId.isNullOrEmpty()) {
                    Crash.log("E/ProductFragment: itemId = $this; itemGroupId = $itemGroupId")
                    NavHostFragment.findNavController(this@ProductFragment).popBackStack()
                }
            }
        }
    }

    /**
     * A site deep-link slug takes priority: the group id comes from Utils.getUrlIdFromSiteLink if
     * that gives non-null, otherwise from ARGS_ITEM_GROUP_ID, and otherwise it is null.
     */
    private val itemGroupId by lazy {
        val itemSlug = arguments?.getString(SITE_DEEP_LINK_GROUP_ID)
        Utils.getUrlIdFromSiteLink(itemSlug)
            ?: arguments?.getString(ARGS_ITEM_GROUP_ID)
    }

    private val isSingleSearchResultProduct: Boolean by lazy {
        arguments?.getBoolean(ARGS_SINGLE_PRODUCT_SEARCH) ?: false
    }

    private val sharedViewModel by activityViewModels<ProductReviewSharedViewModel>()

    /**
     * The first access happens in onAttach and evaluates itemId, itemGroupId and the search flag
     * at that point.
     */
    val component by lazy {
        DaggerProductComponent.builder()
            .appComponent(appComponent(this))
            .productModule(
                ProductModule(
                    this,
                    itemId,
                    itemGroupId,
                    isSingleSearchResultProduct
                )
            )
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The injection must come first, because router and viewModel are lateinit and
        // bindViewModel reads both.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.product_root, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // true puts a ProgressBar in place of the share item, and false clears the action view.
        // LiveData delivers only once the view lifecycle is started, so the menu inflated below
        // already exists when this runs.
        viewModel.showShareProgress.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.toolbar.menu.findItem(R.id.share).actionView = if (it) {
                context?.let { context -> ProgressBar(context) }
            } else null
        }

        viewModel.isGroup.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Only the first value logs here, so a later change to isGroup does not send the event
            // again.
            if (userLookingAtGroup == null)
                logScreenShowEvent(it)

            userLookingAtGroup = it
        }

        binding.vm = viewModel

        binding.images.adapter = ImageGaleryAdapter(R.drawable.shape_white_corners_6) { _, _ ->
            viewModel.openImage()
        }

        viewModel.images.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Each non-null images emission rebinds the page indicator to the gallery after 200
            // ms.
            view.postDelayed({
                IndicatorBinder().bind(
                    view.context,
                    binding.images,
                    binding.indicatorCont,
                    R.drawable.indicator_selected,
                    R.drawable.indicator_unselected,
                )
            }, 200)
        }


        binding.toolbar.inflateMenu(R.menu.share)
        binding.toolbar.setOnMenuItemClickListener {
            Analytics.logEvent(Event.PRODUCT_SHARE_CLICK)
            viewModel.share()
            true
        }

        viewModel.reviewStatisticsClick.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The loop keeps the last match: for items [description, reviewTitle, review,
            // reviewTitle] the position is 3. With no match, nothing scrolls.
            var position: Int? = null
            (binding.productDescriptionList.adapter as BaseAdapter).items.forEachIndexed { index, item ->
                if (item is ReviewTitleItemViewModel) {
                    position = index
                }
            }

            position?.let { position ->
                binding.appbarLayout.setExpanded(false, true)
                binding.productDescriptionList.smoothScrollToPosition(position)
            }
        }

        viewModel.productReview.observe(viewLifecycleOwner) {
            // Forwards the product review to the shared view model, and the observer below feeds
            // review changes from it back in.
            sharedViewModel.setProductReview(it)
        }

        sharedViewModel.reviewData.observe(viewLifecycleOwner) {
            viewModel.onReviewChange(it)
        }

        viewModel.product.observe(viewLifecycleOwner) {
            sendEcommerceEvent(it)
        }
    }

    private fun sendEcommerceEvent(product: ProductFull) {
        // itemGroupId is left out when null, so the map stays non-null-valued.
        val payload = buildMap {
            put("itemId", itemId)
            itemGroupId?.let {
                put("itemGroupId", it)
            }
        }

        val screen: ECommerceScreen = ECommerceScreen()
            .setCategoriesPath(listOf("ProductDetail"))
            .setName("ProductDetail")
            .setPayload(payload)
        // If price is fractional, toLong drops the fraction, so 199.9 is reported as 199.
        val price: ECommercePrice = ECommercePrice(
            ECommerceAmount(product.price.toLong(), "RUB")
        )
        val priceOld: ECommercePrice = ECommercePrice(
            ECommerceAmount(product.priceOld.toLong(), "RUB")
        )
        val productShowDetails: ECommerceProduct = ECommerceProduct(product.id)
            .setActualPrice(price)
            .setPayload(payload)
            .setOriginalPrice(priceOld)
            .setName(product.name)
            .setCategoriesPath(listOf(product.categoryId))

        val referrer: ECommerceReferrer = ECommerceReferrer()
            .setScreen(screen)
        val event: ECommerceEvent =
            ECommerceEvent.showProductDetailsEvent(productShowDetails, referrer)

        Analytics.reportECommerce(event)
    }

    /**
     * Group views are logged without an id, and single products are logged with itemId.
     */
    internal fun logScreenShowEvent(isGroup: Boolean) {
        when {
            isGroup -> {
                Analytics.logEvent(Event.GROUP_SHOW)
            }

            !isGroup -> {
                Analytics.logEvent(Event.PRODUCT_SHOW, bundleOf("id" to itemId))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the show event on each return to the screen, but not before the first isGroup
        // value has been seen.
        userLookingAtGroup?.let { logScreenShowEvent(it) }
        // Collapses without animation to restore the state saved in onPause.
        if (viewModel.isListScrolled) binding.appbarLayout.setExpanded(false, false)

        Analytics.reportECommerce(
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setCategoriesPath(listOf("ProductDetail"))
                    .setName("ProductDetail")
                    .setPayload(buildMap {
                        put("itemId", itemId)
                        // Unlike sendEcommerceEvent, this puts itemGroupId even when it is null.
                        put("itemGroupId", itemGroupId)
                    })
            )
        )
    }

    override fun onPause() {
        // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible and 0 at
        // the top, so only a position of 1 or more counts as scrolled.
        val mLayoutManager = binding.productDescriptionList.layoutManager as LinearLayoutManager?
        viewModel.isListScrolled =
            mLayoutManager?.findFirstCompletelyVisibleItemPosition()!! > 0

        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_GOOGLE_PLAY_SERVICES) {
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Argument keys read by the lazy properties above. PRODUCT_ID and one of the group keys
         * should be supplied.
         */
        const val PRODUCT_ID = "product_id"
        const val ARGS_ITEM_GROUP_ID = "args_item_group_id"
        const val SITE_DEEP_LINK_GROUP_ID = "site_deep_link_group_id"
        const val ARGS_SINGLE_PRODUCT_SEARCH = "args_single_product_search"
    }
}
