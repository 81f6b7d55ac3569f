/*
 * Shows a paged product list for a category, brand or fixed set of ids read from the fragment
 * arguments. onCreate builds the Dagger component, injects the router and view model, and binds
 * the router before any view exists. onViewCreated attaches the binding, observes the sort and
 * scroll-to-top events, and requests more items when scrolling stops at the bottom. onResume logs
 * a screen view each time the screen returns, and onDestroyView detaches the view model from the
 * binding.
 */
package ru.renrevia.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import com.github.vmironov.jetpack.arguments.OptionalArgumentsVar
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProductsFragmentBinding
import ru.renrevia.products.di.DaggerProductsComponent
import ru.renrevia.products.di.ProductsComponent
import ru.renrevia.products.di.ProductsModule
import ru.renrevia.products.presentation.router.ProductsRouter
import ru.renrevia.sort.utils.openSortDialog
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ProductsFragment : Fragment() {

    companion object {
        const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        const val BRAND_ID_KEY = "BRAND_ID_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val PRODUCT_IDS_KEY = "PRODUCT_IDS_KEY"
    }

    private var binding: ProductsFragmentBinding? = null

    /**
     * Each value is read from the fragment arguments under its key constant above.
     */
    private val categoryId by OptionalArgumentsVar(String::class.java, null, this, CATEGORY_ID_KEY, null)
    private val brandId by OptionalArgumentsVar(String::class.java, null, this, BRAND_ID_KEY, null)
    private val title by ArgumentsVar<String>(String::class.java, null, this, TITLE_KEY, null)
    private val productIds by OptionalArgumentsVar<ArrayList<*>>(ArrayList::class.java, null, this, PRODUCT_IDS_KEY, null)

    @Inject
    lateinit var router: ProductsRouter

    @Inject
    lateinit var viewModel: ProductsScreenViewModel

    val component: ProductsComponent by lazy {
        // This is built on first access in onCreate, so the arguments must already be set; only
        // categoryId and title reach ProductsModule.
        DaggerProductsComponent.builder()
                .productsModule(ProductsModule(this, categoryId, title))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before router.bind, because router and viewModel are lateinit and
        // throw if read while unset.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is not stored here; onViewCreated recovers it from the root view with
        // getBinding.
        val binding = DataBindingUtil.inflate<ProductsFragmentBinding>(inflater, R.layout.products_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.getBinding<ProductsFragmentBinding>(view)?.apply {
            lifecycleOwner = this@ProductsFragment.viewLifecycleOwner
            // Filters are hidden whenever a non-empty id list was passed, while a null or empty
            // list keeps them visible.
            viewModel.hideFilters.postValue(!productIds.isNullOrEmpty())
            // Observers use viewLifecycleOwner, so they are removed with the view and not
            // duplicated when the view is recreated.
            viewModel.openSort.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    openSortDialog(viewModel.currentSort()) { viewModel.setSort(it) }
                }
            })

            viewModel.scrollToTop.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    ((productsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0))
                }
            })
            vm = viewModel
            productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) being false means the list cannot move further down,
                    // so loadMore fires once scrolling settles at the bottom rather than on every
                    // scroll frame.
                    if (!recyclerView.canScrollVertically(1) &&
                            newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PRODUCT_LIST_SHOW)
        // This runs on every resume, including returns from other screens.
        viewModel.checkPutToCartInDetails()
        Analytics.reportECommerce(ECommerceEvent.showScreenEvent(
            ECommerceScreen()
                .setCategoriesPath(listOf("ProductList"))
                .setName("ProductList")
                .setPayload(mapOf(
                    "categoryId" to categoryId,
                    "brandId" to brandId
                ))
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing vm and the field releases the destroyed view hierarchy, while the fragment and
        // its injected view model live on.
        binding?.vm = null
        binding = null
    }
}
