/*
 * Turns LiveData events from two article view models into screen changes: navigation graph moves,
 * back presses, dialogs and a share flow. A fragment creates the router and calls one
 * bindViewModel overload with either the article list model or the single-article model. Each
 * observer uses the fragment as lifecycle owner, so events arrive only while the fragment is
 * active, and observers are removed when it is destroyed. Most handlers ignore null values and act
 * only on a non-null payload.
 */
package ru.renrevia.articles.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel
import ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel
import ru.renrevia.base.openCityList
import ru.renrevia.base.showErrorAlert
import ru.renrevia.screen.action.domain.model.ActionInfo
import ru.renrevia.utils.LinkBuilder
import ru.renrevia.utils.hmsgms.createAndShareLink
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert as showErrorAlertContext
import ru.renrevia.utils.worker.showServerErrorAlert

class ArticlesRouter(private val fragment: Fragment) {

    /**
     * Looked up lazily, on the first event that navigates, not when the router is built.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Binds the article list screen: opening an article, going back, and a retry dialog on server
     * errors.
     */
    fun bindViewModel(viewModel: AllArticlesRootViewModel) {
        viewModel.openArticle.observe(fragment, Observer {
            if (it != null) {
                // Passes the article's id and url under the companion keys to the article
                // destination.
                navController.navigate(
                    R.id.to_article,
                    bundleOf(
                        Pair(ACTION_ID, it.id),
                        Pair(ACTION_URL, it.url)
                    )
                )
            }
        })

        viewModel.backEvent.observe(fragment, Observer {
            if (it != null) {
                navController.popBackStack()
            }
        })

        // Shows the dialog only for true; null and false are ignored. The dialog's retry action
        // calls refresh on the same view model.
        viewModel.isError.observe(fragment, Observer<Boolean> {
            if (it != null && it) {
                fragment.requireContext().showServerErrorAlert { viewModel.refresh() }
            }
        })

    }

    /**
     * Binds the single-article screen: back, share, products, brands, cart, web pages, city choice
     * and alerts.
     */
    fun bindViewModel(vm: ArticleRootViewModel) {
        vm.backEvent.observe(fragment, Observer {
            if (it != null) {
                navController.popBackStack()
            }
        })

        vm.shareEvent.observe(fragment, Observer {
            if (it != null) {
                share(it, vm)
            }
        })

        vm.openProductEvent.observe(fragment, Observer {
            if (it != null) {
                navController.navigate(
                    R.id.to_product,
                    bundleOf(
                        Pair(ARGS_PRODUCT_ID, it.id),
                        Pair(ARGS_ITEM_GROUP_ID, it.itemGroupId)
                    )
                )
            }
        })

        vm.openBrandPageEvent.observe(fragment, Observer {
            if (it != null) {
                // The whole brand object is passed under the "brand" key.
                navController.navigate(R.id.to_brand_details, bundleOf("brand" to it))
            }
        })

        vm.openBrandProductsEvent.observe(fragment, Observer {
            if (it != null) {
                //открытие списка товаров из бренда
                navController.navigate(
                    R.id.products,
                    bundleOf(
                        "BRAND_ID_KEY" to it.id,
                        "TITLE_KEY" to it.originalName
                    )
                )
            }
        })

        vm.openCartEvent.observe(fragment, Observer {
            if (it != null) {
                navController.navigate(R.id.to_cart_section)
            }
        })

        vm.openUrlEvent.observe(fragment, Observer {
            if (it != null) {
                navController.navigate(
                    R.id.to_web_view,
                    bundleOf(Pair("extra_url", it))
                )
            }
        })

        vm.openCitySelectEvent.observe(fragment, Observer {
            if (it != null) {
                //Открытие списка городов
                fragment.activity?.openCityList(true)
            }
        })

        vm.showAlertMessage.observe(fragment, Observer {
            if (it != null) {
                // The alert's callback pops the back stack, leaving the article screen.
                fragment.activity?.showErrorAlert(it) { navController.popBackStack() }
            }
        })

        // Reacts to every emission, including null, since the value is not read.
        vm.openEdrugInfo.observe(fragment, Observer { fragment.requireContext().showEdrugInfo() })

        vm.showError.observe(fragment, Observer {
            fragment.requireContext()
                .showErrorAlertContext(it)
        })

    }

    private fun share(article: ActionInfo, viewModel: ArticleRootViewModel) {

        val link = LinkBuilder().setLink("https://shop.example/promotions/${article.url}/")
            .setAflIfl(article.url)
            .setOfl(article.url)
            .setSt(article.name)
            .setSi(article.photoPath)
            .build()
        // The completion callback uses postValue, so it can turn off the progress flag from any
        // thread.
        fragment.createAndShareLink(link, TAG) { viewModel.showShareProgress.postValue(false) }
    }

    /**
     * Bundle keys for navigation arguments; the receiving destinations must read the same strings.
     */
    companion object {
        private const val ACTION_ID = "action_id"
        private const val ACTION_URL = "action_url"
        private const val ARGS_PRODUCT_ID = "product_id"
        private const val ARGS_ITEM_GROUP_ID = "args_item_group_id"
        private const val TAG = "ArticlesRouter"
    }

}
