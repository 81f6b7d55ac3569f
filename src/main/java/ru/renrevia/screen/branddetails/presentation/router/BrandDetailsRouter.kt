/*
 * Turns one-shot events from BrandDetailsViewModel into navigation, analytics and sharing for one
 * fragment. bind registers every observer with the fragment as lifecycle owner, so calling it
 * again adds a second set of handlers. Every handler skips null values except the edrug info one.
 * Navigation goes through a lazily found NavController, and the filter screen is gated on the
 * cities stored in CityDAO.
 */
package ru.renrevia.screen.branddetails.presentation.router

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showAuthAlert
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.utils.LinkBuilder
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.createAndShareLink
import ru.renrevia.utils.worker.showEdrugInfo

class BrandDetailsRouter(private val fragment: Fragment, private val dao: CityDAO) {

    /**
     * Resolved on first navigation rather than at construction, so the router can be created
     * before the fragment is attached to a nav host.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: BrandDetailsViewModel) = with(viewModel) {
        openFilter.observe(fragment, Observer {
            it?.let {
                Analytics.logEvent(Event.BRAND_FILTER_CLICK)
                openFilterScreen()
            }
        })
        share.observe(fragment, Observer {
            it?.let { share(it, viewModel) }
        })
        back.observe(fragment, Observer {
            it?.let { back() }
        })
        openProduct.observe(fragment, Observer {
            it?.let {
                Analytics.logEvent(Event.BRAND_PRODUCT_CLICK, bundleOf("id" to it))
                openProduct(it)
            }
        })
        // Only logs analytics here; the add-to-cart action itself is not handled by the router.
        putToCartClickEvent.observe(fragment, Observer {
            it?.let { Analytics.logEvent(Event.BRAND_PRODUCT_ADDTOCART_CLICK, bundleOf("id" to it)) }
        })
        openAbout.observe(fragment, Observer {
            it?.let { openAbout(it) }
        })
        openCitySelectEvent.observe(fragment, Observer {
            it?.let { openCityListWithAlert() }
        })
        unauthAlert.observe(fragment, Observer {
            it?.let { fragment.requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add) }
        })
        // Has no null check, so any emitted value, null included, opens the info.
        openEdrugInfo.observe(fragment, Observer { fragment.requireContext().showEdrugInfo() })
    }

    private fun openCityListWithAlert() {
        fragment.requireContext().openCityList(true)
    }

    private fun openAbout(brand: Brand) {
        navController.navigate(R.id.to_brand_about, bundleOf("brand" to brand))
    }

    fun openProduct(product: ProductSlim) {
        navController.navigate(
            R.id.to_product,
            bundleOf(
                "product_id" to product.id,
                "args_item_group_id" to product.itemGroupId
            )
        )
    }

    private fun back() {
        navController.popBackStack()
    }

    /**
     * Builds the brand deep link, using brand.url as the web fallbacks and the original name and
     * image URL for the preview, then shares it. The callback hides the share progress with
     * postValue, so it may run off the main thread.
     */
    private fun share(brand: Brand, viewModel: BrandDetailsViewModel) {
        val link = LinkBuilder()
            .setLink("https://shop.example/brand/${brand.id}/")
            .setAflIfl(brand.url)
            .setOfl(brand.url)
            .setSt(brand.originalName)
            .setSi(brand.image?.url)
            .build()
        fragment.createAndShareLink(link, "BrandDetailsRouter") {
            viewModel.showShareProgress.postValue(false)
        }
    }

    private fun openFilterScreen() {
        // With no stored cities, the city picker activity opens instead of the filter, so
        // filtering can start only after a city list exists.
        if (dao.getCities().isEmpty()) {
            with(fragment.requireContext()) {
                startActivity(Intent(this, CityActivity::class.java))
            }
        } else {
            navController.navigate(R.id.to_filter)
        }
    }
}
