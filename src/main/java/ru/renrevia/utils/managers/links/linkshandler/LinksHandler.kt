/*
 * Routes incoming URLs to navigation by matching their prefix against a table of workers.
 * handleLink skips a URL equal to the previous one, strips the last path segment, then launches
 * the matching worker on a Main-dispatcher scope. openProductCard takes the product id after the
 * last dash and asks the injected navigator to open the product card.
 */
package ru.renrevia.utils.managers.links.linkshandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType

class LinksHandler: ILinksHandler {
    private val navigationService: IMainNavigator = Inject.di.instance()

    private val scope = MutableStateFlow(CoroutineScope(SupervisorJob() + Dispatchers.Main))
    private val oldValue = MutableStateFlow<String?>("")

    private val workers = mapOf(
        PRODUCT_PAGE to ::openProductCard
    )

    private companion object {
        const val PRODUCT_PAGE = "https://shop.example/product"
    }

    override fun handleLink(url: String?): Boolean {
        // A repeat of the previous URL, including null after null, returns false without
        // navigating.
        if (oldValue.value == url) return false
        oldValue.value = url
        // Drop the trailing character and the last path segment to get the link prefix
        val pipeline = url?.dropLast(1)?.substringBeforeLast("/")
        return workers[pipeline]?.let {
            // Navigation runs later on the Main dispatcher, so true only means a worker matched.
            scope.value.launch {
                it(url)
            }
            true
        } ?: false
    }

    private fun openProductCard(link: String?) {
        // Accepts an optional trailing slash after the id: ".../abc-12/" and ".../abc-12" both
        // give "12".
        val productId = link?.removeSuffix("/")?.split("-")?.lastOrNull()
        navigationService.navigate(NavParams(NavType.ProductCardNT(ProductTmpModel(productId))))
    }
}
