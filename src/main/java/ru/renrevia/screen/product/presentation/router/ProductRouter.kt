/*
 * Turns ProductViewModel's LiveData events into navigation and dialogs for the product screen.
 * bindViewModel subscribes each event with the fragment as lifecycle owner, so callbacks run only
 * while the fragment is active and are removed when it is destroyed. Most handlers drop null
 * values, then call the open, back or share methods. Those methods build argument bundles and
 * navigate through a NavController that is looked up lazily. openCategory also asks the city DAO
 * whether any city is stored, and uses the answer to choose between the product list and the city
 * picker.
 */
package ru.renrevia.screen.product.presentation.router

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.product.presentation.view.ProductFragment
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel
import ru.renrevia.utils.LinkBuilder
import ru.renrevia.utils.hmsgms.createAndShareLink
import ru.renrevia.utils.worker.showEdrugInfo

class ProductRouter(
    private val fragment: ProductFragment,
    private val dao: CityDAO
) {

    /**
     * The NavController is found on first use, not at construction. findNavController walks the
     * fragment's parents and fails if none of them is a NavHostFragment.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment as Fragment) }

    fun bindViewModel(viewModel: ProductViewModel) {
        viewModel.backEvent.observe(fragment) {
            if (it != null) back()
        }
        viewModel.unauthAlert.observe(fragment) {
            if (it != null) fragment.showAuthAlert(R.string.auth_prompt_error, force = true)
        }
        // This prompt shares requestCode 1226 with ReviewAuthAlertObserver.
        viewModel.favoriteUnauthAlert.observe(fragment) {
            if (it != null) fragment.showAuthAlert(
                R.string.auth_prompt_favorites_add,
                requestCode = 1226
            )
        }

        // share receives the view model so that its completion callback can reset
        // showShareProgress.
        viewModel.shareEvent.observe(fragment) { product ->
            if (product != null) share(product, viewModel)
        }
        viewModel.openBrandEvent.observe(fragment) { product ->
            if (product != null) openBrand(product)
        }
        viewModel.openCategoryEvent.observe(fragment) { product ->
            if (product != null) openCategory(product)
        }
        viewModel.openSimilarEvent.observe(fragment) { product ->
            if (product != null) openAnalog(product)
        }
        viewModel.openSimilarsEvent.observe(fragment) { product ->
            if (product != null) openAnalogs(product)
        }
        viewModel.openProduct.observe(fragment) { product ->
            if (product != null) openProduct(product)
        }

        viewModel.addToCartViewModel.toCartEvent.observe(fragment) {
            if (it != null) openCart()
        }
        // These four events go to separate observer classes. Both city-select events lead to the
        // same openCityList(true) call.
        viewModel.addToCartViewModel.openCitySelectEvent.observe(fragment, OpenCityAddToCartObserver(fragment))
        viewModel.openCitySelectEvent.observe(fragment, OpenCityObserver(fragment))
        viewModel.addToCartViewModel.unauthAlert.observe(fragment, WaitlistAuthAlertObserver(fragment))
        viewModel.addToCartViewModel.unauthErrorAlert.observe(fragment, AuthErrorAlertObserver(fragment))

        // The list is copied into an ArrayList, so bundleOf stores a Serializable ArrayList
        // whatever List implementation the view model emits.
        viewModel.openImage.observe(fragment) { urls ->
            if (urls != null) navController.navigate(R.id.to_image, bundleOf("extra_url" to ArrayList(urls)))
        }
        viewModel.reviewAllClick.observe(fragment) { product ->
            if (product != null) {
                // The emitted pair carries the product id first and the review-enabled flag
                // second.
                val pair = bundleOf("args_product_id" to product.first, "args_review_enabled" to product.second)
                navController.navigate(R.id.to_product_reviews, pair)
            }
        }
        viewModel.reviewWriteClick.observe(fragment) { product ->
            if (product != null) navController.navigate(R.id.to_product_review_new, bundleOf("args_product_id" to product))
        }

        viewModel.reviewClick.observe(fragment) { bundle ->
            if (bundle != null) navController.navigate(R.id.to_product_review_details, bundle)
        }

        viewModel.reviewClickComment.observe(fragment) { bundle ->
            if (bundle != null) {
                // The flag is put in first, and putAll then copies the incoming bundle over it. An
                // incoming bundle that already holds args_start_write_comment therefore overrides
                // true.
                val newBundle = bundleOf(
                    "args_start_write_comment" to true
                ).also {
                    it.putAll(bundle)
                }
                navController.navigate(R.id.to_product_review_details, newBundle)
            }
        }

        viewModel.isError.observe(fragment, ServerErrorObserver(fragment,this, viewModel))

        viewModel.cartClick.observe(fragment) {
            if (it != null) navController.navigate(R.id.to_cart_section)
        }

        viewModel.showUnauthReviewAlert.observe(
            fragment,
            ReviewAuthAlertObserver(fragment)
        )

        // Unlike the other lambda handlers, this one has no null check, so it runs on every
        // emission, null included.
        viewModel.openEdrugInfo.observe(fragment) {
            fragment.requireContext().showEdrugInfo()
        }

        viewModel.showError.observe(fragment, ErrorAlertObserver<String>(fragment))
    }

    private fun openCart() {
        navController.navigate(R.id.to_cart_section)
    }

    fun openBrand(brand: Brand) {
        val bundle = bundleOf("brand" to brand)
        navController.navigate(R.id.to_brand_details, bundle)
    }

    fun openCategory(node: CatalogCategory) {
        // isNullOrEmpty treats a null subGroup like an empty one, so such a node takes the leaf
        // branch.
        if(!node.subGroup.isNullOrEmpty()) {
            val bundle = bundleOf(
                    "CATEGORY_ID" to node.searchUrl,
                    "CATEGORY_NAME" to node.name
            )
            navController.navigate(R.id.to_category_list, bundle)
        } else {
            // A leaf category opens its product list, which needs a city to be chosen first
            val bundle = Bundle()
            // This branch uses different keys (CATEGORY_ID_KEY, TITLE_KEY) from the category-list
            // branch above.
            bundle.putString("CATEGORY_ID_KEY", node.searchUrl)
            bundle.putString("TITLE_KEY", node.name)

            // When no city is stored, CityActivity is started instead and the product list is not
            // opened afterwards. If the fragment has no context, the safe call skips building the
            // Intent and nothing happens.
            if (dao.getCities().isEmpty()) {
                fragment.context?.startActivity(Intent(fragment.context, CityActivity::class.java))
            } else {
                navController.navigate(R.id.products, bundle)
            }
        }
    }

    /**
     * openProduct and openAnalog pass the same two arguments, taken from different product models.
     */
    fun openProduct(product: ProductDetail) {
        navController.navigate(R.id.to_product, bundleOf(
                "product_id" to product.id,
                "args_item_group_id" to product.itemGroupId
        ))
    }

    fun openAnalog(product: ProductSlim) {
        navController.navigate(R.id.to_product, bundleOf(
            "product_id" to product.id,
            "args_item_group_id" to product.itemGroupId
        ))
    }

    private fun openAnalogs(product: ProductFull) {
        val bundle = Bundle()
        // The whole ProductFull is put into the bundle as a Serializable, rather than only its id.
        bundle.putSerializable("PRODUCT_FULL_KEY", product)

        navController.navigate(R.id.to_analogs, bundle)
    }

    fun back() {
        // The Boolean result of popBackStack is ignored, so with nothing to pop this call has no
        // visible effect.
        navController.popBackStack()
    }

    fun share(product: ProductFull, viewModel: ProductViewModel) {
        // product.url goes to both setAflIfl and setOfl, and the name goes to setSt. The first
        // photo's original URL goes to setSi, which receives null when photos is null or empty.
        val link = LinkBuilder()
            .setLink("https://shop.example/product/${product.id}/")
            .setAflIfl(product.url)
            .setOfl(product.url)
            .setSt(product.name)
            .setSi(product.photos?.firstOrNull()?.original)
            .build()
        fragment.createAndShareLink(link, "ProductRouter") {
            // postValue, rather than setValue, lets the completion callback hide the share
            // progress from any thread.
            viewModel.showShareProgress.postValue(false)
        }
    }
}
