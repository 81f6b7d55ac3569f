/*
 * Maps catalogue routes to their screens. The routes for a minishop, subcategory, brand products,
 * nested category and brand info are passed positionally to their screens, while the category list
 * and recommendations screens are called without arguments.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.allbrandproducts.presentation.screen.AllBrandProductsScreen
import ru.renrevia.androidApp.feature.allcategories.presentation.screen.AllCategoriesScreen
import ru.renrevia.androidApp.feature.brandinfo.presentation.screen.BrandInfoGoodsScreen
import ru.renrevia.androidApp.feature.category.presentation.screen.CategoryInfoScreen
import ru.renrevia.androidApp.feature.allrecommendations.presentation.screen.AllRecommendationGoodsScreen
import ru.renrevia.androidApp.feature.minishop.presentation.screen.MiniShopGoodsScreen
import ru.renrevia.androidApp.feature.subcategoryproducts.presentation.screen.SubcategoryProductsScreen
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * CategoryList opens AllCategoriesScreen.
 */
@Composable
internal fun CategoriesScreenAdapter(key: Route.CategoryList, csp: Any) {
    AllCategoriesScreen()
}

@Composable
internal fun MiniShopScreenAdapter(key: Route.MiniShopGoods, csp: Any) {
    MiniShopGoodsScreen(key)
}

@Composable
internal fun RecommendedProductsScreenAdapter(key: Route.AllRecommendationGoods, csp: Any) {
    AllRecommendationGoodsScreen()
}

/**
 * SubcategoryGoods opens SubcategoryProductsScreen.
 */
@Composable
internal fun SubcategoryScreenAdapter(key: Route.SubcategoryGoods, csp: Any) {
    SubcategoryProductsScreen(key)
}

@Composable
internal fun AllBrandProductsScreenAdapter(key: Route.AllBrandProducts, csp: Any) {
    AllBrandProductsScreen(key)
}

/**
 * CategoryAdditional opens CategoryInfoScreen, which gets the route as its first argument.
 */
@Composable
internal fun NestedCategoriesScreenAdapter(key: Route.CategoryAdditional, csp: Any) {
    CategoryInfoScreen(key)
}

@Composable
internal fun BrandInfoScreenAdapter(key: Route.BrandInfoGoods, csp: Any) {
    BrandInfoGoodsScreen(key)
}
