/*
 * Turns navigation and error events from CategoryTabViewModel into screen transitions, analytics
 * logs and retry actions. bindViewModel observes each LiveData with the fragment as lifecycle
 * owner, so callbacks run only while the fragment is active. Each call adds a fresh set of
 * observers.
 */
package ru.renrevia.screen.categorytab.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.categorytab.presentation.view.CategoryTabFragment
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showServerErrorAlert

class CategoryTabRouter(
    val fragment: CategoryTabFragment
) {
    /**
     * Lazy so the lookup happens on the first event, when the fragment is already attached inside
     * a navigation host.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bindViewModel(viewModel: CategoryTabViewModel) {
        viewModel.run {
            openAllArticles.observe(fragment, Observer {
                Analytics.logEvent(Event.ARTICLES_ALL_CLICK)
                navController.navigate(R.id.to_all_articles)
            })

            openBrand.observe(fragment, Observer { brand ->
                Analytics.logEvent(Event.BRANDS_COLLECTIONS_CLICK)
                navController.navigate(
                    R.id.to_brand_details,
                    bundleOf("brand" to brand)
                )
            })

            openAllBrands.observe(fragment, Observer {
                Analytics.logEvent(Event.BRANDS_ALL_CLICK)
                // All brands opens as the parent's tab at index 1 rather than through navigation,
                // and nothing happens when tabListener is null.
                fragment.tabListener?.selectTab(1)
            })

            // The search URL, not a numeric id, is sent under CATEGORY_ID_KEY, with the category
            // name as the title.
            openCategory.observe(fragment, Observer { category ->
                val bundle = bundleOf(
                    "CATEGORY_ID_KEY" to category.searchUrl,
                    "TITLE_KEY" to category.name
                )
                navController.navigate(R.id.to_products, bundle)
            })

            // bundleOf accepts the category only if its type fits in a Bundle, for example
            // Parcelable or Serializable; otherwise it throws.
            openCategoryAdditional.observe(fragment, Observer { category ->
                val bundle = bundleOf(
                    "args_category" to category
                )
                navController.navigate(R.id.to_category_additional, bundle)
            })

            openArticle.observe(fragment, Observer {
                // Null values are skipped, so they log no analytics event and trigger no
                // navigation.
                it ?: return@Observer
                Analytics.logEvent(Event.ARTICLES_COLLECTIONS_CLICK)
                navController.navigate(
                    R.id.to_article, bundleOf(
                        "action_id" to it.id,
                        "action_url" to it.url
                    )
                )
            })

            openOrdersHistory.observe(fragment, Observer {
                it ?: return@Observer
                navController.navigate(R.id.to_order_list)
            })

            // Category list failures trigger an immediate refresh without an alert.
            categoryListViewModel.isError.observe(fragment, Observer { isError ->
                if (isError == true) {
                    categoryListViewModel.refresh()
                }
            })

            articleListViewModel.isError.observe(fragment, Observer { isError ->
                if (isError == true) {
                    // Inside run, refresh resolves to CategoryTabViewModel, so the alert's retry
                    // calls the tab view model rather than the article list.
                    fragment.requireContext().showServerErrorAlert { refresh() }
                }
            })
        }
    }
}
