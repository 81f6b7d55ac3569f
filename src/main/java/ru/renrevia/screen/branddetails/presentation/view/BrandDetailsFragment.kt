/*
 * Shows one brand's detail screen, started with either a whole Brand or just a brand id in its
 * arguments. In onAttach, the fragment builds a Dagger component from whichever argument is
 * present, injects the view model and router, and hands the router that view model. onViewCreated
 * then wires the data-bound layout, toolbar menu, end-of-list paging and the view model's LiveData
 * events to the view. If neither argument is set, onAttach pops back before injecting, and
 * onViewCreated stops at its isInitialized check. onResume reports a screen-view event to
 * analytics each time the fragment resumes.
 */
package ru.renrevia.screen.branddetails.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import com.github.vmironov.jetpack.arguments.OptionalArgumentsVar
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.BrandDetailsBinding
import ru.renrevia.screen.branddetails.di.BrandDetailsComponent
import ru.renrevia.screen.branddetails.di.BrandDetailsModule
import ru.renrevia.screen.branddetails.di.DaggerBrandDetailsComponent
import ru.renrevia.screen.branddetails.presentation.router.BrandDetailsRouter
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.sort.utils.openSortDialog
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.Crash
import ru.renrevia.utils.worker.showErrorAlert

class BrandDetailsFragment : Fragment() {

    /**
     * Read from the fragment arguments under ARGS_BRAND. It is null when absent, and at least one
     * of this and brandId must be present.
     */
    private val brand: Brand? by OptionalArgumentsVar(Brand::class.java, null, this, ARGS_BRAND, null)
    private val brandId: String? by OptionalArgumentsVar(String::class.java, null, this, ARGS_BRAND_ID, null)

    @Inject
    lateinit var viewModel: BrandDetailsViewModel

    @Inject
    lateinit var router: BrandDetailsRouter


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Returning here leaves viewModel and router uninitialized, so every later step that
        // touches them must guard first.
        if (brand == null && brandId == null) {
            Crash.log("E/BrandDetailsFragment: Brand id is empty")
            NavHostFragment.findNavController(this).popBackStack()
            return
        }

        // First access to the lazy component, so the Dagger graph is built here with the current
        // arguments.
        component.inject(this)
        // The router receives the same view model instance that the layout is later bound to.
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<BrandDetailsBinding>(
            inflater,
            R.layout.brand_details,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recovers the binding created in onCreateView; a view without one is left unwired.
        val binding = DataBindingUtil.getBinding<BrandDetailsBinding>(view) ?: return
        if (!::viewModel.isInitialized) return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.owner = this

        with(viewModel) {
            // The menu is cleared before each inflate so items don't accumulate. A brand with a
            // null or empty description gets the brand_details_without_about menu.
            brandValue.observe(viewLifecycleOwner) { brand ->
                brand ?: return@observe
                binding.toolbar.menu.clear()
                binding.toolbar.inflateMenu(
                    if (brand.description.isNullOrEmpty()) {
                        R.menu.brand_details_without_about
                    } else {
                        R.menu.brand_details
                    }
                )
            }

            // This runs before any brandValue delivery, since LiveData only dispatches once the
            // view lifecycle is started. The full menu shows first and is replaced by the
            // observer.
            binding.toolbar.inflateMenu(R.menu.brand_details)

            binding.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.share -> {
                        Analytics.logEvent(Event.BRAND_SHARE_CLICK)
                        share()
                    }
                    R.id.about_brand -> {
                        Analytics.logEvent(Event.BRAND_ABOUT_CLICK)
                        openAbout()
                    }
                }
                // Every click is reported as consumed, including item ids not matched above.
                true
            }

            binding.toolbar.setNavigationOnClickListener {
                back()
            }

            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false only at the bottom. Requiring the idle state
                    // means loadMore fires once when a scroll settles there, not on every scroll
                    // step.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMore()
                    }
                }
            }

            binding.brandProductList.addOnScrollListener(listener)

            showShareProgress.observe(viewLifecycleOwner) {
                it ?: return@observe
                // While true, a spinner replaces the share item's icon. false, or a missing
                // context, sets null and restores the icon.
                binding.toolbar.menu.findItem(R.id.share).actionView =
                    if (it) context?.let {
                        ProgressBar(
                            it
                        )
                    } else null
            }

            scrollToTop.observe(viewLifecycleOwner) {
                it ?: return@observe
                // Jumps without animation. Nothing happens if the list has no layout manager yet.
                binding.brandProductList.layoutManager?.scrollToPosition(FIRST_ITEM_POSITION)
            }

            showError.observe(viewLifecycleOwner) { message ->
                message ?: return@observe
                context?.let {
                    it.showErrorAlert(message)
                }
            }

            openSort.observe(viewLifecycleOwner) {
                it ?: return@observe
                // The qualified this is needed inside with(viewModel). The dialog starts from
                // currentSort(), and its callback passes the chosen sort to setSort.
                this@BrandDetailsFragment.openSortDialog(currentSort()) {
                    setSort(it)
                }
            }

            // Assigned after all listeners and observers are registered.
            binding.vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // The explicit id argument wins; otherwise the brand's own id is used, and the value may
        // still be null.
        val brandId = this.brandId ?: this.brand?.id
        Analytics.logEvent(Event.BRAND_DETAIL_SHOW, bundleOf("id" to brandId))

        val screen = ECommerceScreen()
            .setCategoriesPath(listOf("BrandDetails"))
            .setName("BrandDetails")
            .setPayload(mapOf("brandId" to (brandId ?: this.brand?.id)))
        val screenEvent = ECommerceEvent.showScreenEvent(screen)
        Analytics.reportECommerce(screenEvent)
    }

    /**
     * Left carries the full Brand when given, otherwise Right carries the id string. If neither is
     * set, Right("-1") is used, though onAttach returns before reaching this.
     */
    val component: BrandDetailsComponent by lazy {
        val arg = when {
            brand != null -> Either.Left(brand!!)
            brandId != null -> Either.Right(brandId!!)
            else -> Either.Right("-1")
        }

        DaggerBrandDetailsComponent
            .builder()
            .brandDetailsModule(BrandDetailsModule(this, arg))
            .appComponent(appComponent(this))
            .build()
    }

    companion object {
        /**
         * Adapter position that the scrollToTop event jumps to.
         */
        private const val FIRST_ITEM_POSITION = 0
        /**
         * Argument keys callers must use when building this fragment's arguments.
         */
        const val ARGS_BRAND = "brand"
        const val ARGS_BRAND_ID = "brand_id"
    }

}
