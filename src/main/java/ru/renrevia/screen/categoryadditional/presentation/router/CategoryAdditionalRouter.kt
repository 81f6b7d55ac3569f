/*
 * Turns navigation events from CategoryAdditionalViewModel into NavController calls for the
 * category screen. bindViewModel subscribes to each event LiveData of the view model, with the
 * fragment as lifecycle owner. Each emitted value is packed into a Bundle under a
 * destination-specific key and passed with an action id to navigate. The NavController is looked
 * up lazily from the fragment, so the lookup happens on the first event and not when the router is
 * built.
 */
package ru.renrevia.screen.categoryadditional.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.categoryadditional.data.converter.toBrand
import ru.renrevia.screen.categoryadditional.presentation.view.CategoryAdditionalFragment
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel

class CategoryAdditionalRouter(private val fragment: CategoryAdditionalFragment) {

    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Observers use the fragment itself rather than its view lifecycle, so they stay registered
     * until the fragment is destroyed. Calling this again would add a second observer for every
     * event.
     */
    fun bindViewModel(viewModel: CategoryAdditionalViewModel) {
        // Null values are ignored, so only a non-null back event pops the back stack.
        viewModel.backEvent.observe(fragment, Observer { if (it != null) navController.popBackStack() })
        // A missing shop name becomes an empty title, and the url id is passed as it is.
        viewModel.miniShopClick.observe(fragment, Observer { it ->
            navController.navigate(
                R.id.to_minishop_fragment, bundleOf(
                    "args_mini_shop_title" to (it.name ?: ""),
                    "args_mini_shop_url" to it.urlId
                )
            )
        })
        viewModel.brandItemClick.observe(fragment, Observer {
            navController.navigate(R.id.to_brand_details, bundleOf(
                "brand" to it.toBrand()))
        })
        viewModel.openCategoryBrands.observe(fragment, Observer {
            navController.navigate(R.id.to_all_brands, bundleOf(
                "args_brand_list" to it))
        })
        viewModel.openCategory.observe(fragment, Observer {
            val bundle = bundleOf(
                "CATEGORY_ID_KEY" to it.searchUrl,
                "TITLE_KEY" to it.name
            )
        navController.navigate(R.id.to_products, bundle) })
        viewModel.bannerMiniShopClick.observe(fragment, Observer {
            // Banner minishop clicks carry only the url, so no title is passed here, unlike item
            // clicks.
            navController.navigate(R.id.to_minishop_fragment, bundleOf("args_mini_shop_url" to it))
        })
        // Banner brand clicks pass an id under brand_id, while item clicks pass a converted brand
        // object under brand.
        viewModel.bannerBrandClick.observe(
            fragment,
            Observer { navController.navigate(R.id.to_brand_details, bundleOf("brand_id" to it)) })
        viewModel.bannerProductClick.observe(
            fragment,
            Observer { navController.navigate(R.id.to_product, bundleOf("product_id" to it)) })
        viewModel.bannerSearchClick.observe(
            fragment,
            Observer { navController.navigate(R.id.to_search, bundleOf("initial_query" to it)) })
    }

}
