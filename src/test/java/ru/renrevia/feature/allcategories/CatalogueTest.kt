/*
 * Checks the catalogue, home, brand, discount, promotion and static-text screens by loading each
 * view model through the base class's injection, given the route it would be opened with, and
 * comparing its state with the stub server's data. The view models load on their own, so each test
 * waits for a loading flag to clear or a list to fill before reading state. Product lists come as
 * pairs whose second item may be null, so counts and checks flatten them with `listOfNotNull`. One
 * test also runs the sort view model against a promotion's detail model, and another loads images
 * with Coil as the screen would.
 */
package ru.renrevia.feature.allcategories

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.actiondetail.presentation.viewmodel.ActionDetailViewModel
import ru.renrevia.feature.actionslist.presentation.viewmodel.ActionsListViewModel
import ru.renrevia.feature.allbrandproducts.presentation.viewmodel.AllBrandProductsViewModel
import ru.renrevia.feature.allcategories.presentation.viewmodel.AllCategoriesListViewModel
import ru.renrevia.feature.article.presentation.viewmodel.ArticleViewModel
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.feature.brandinfo.presentation.viewmodel.BrandInfoViewModel
import ru.renrevia.feature.category.presentation.viewmodel.CategoryInfoViewModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.cutprice.presentation.viewmodel.CutPriceViewModel
import ru.renrevia.feature.discounts.presentation.viewmodel.MainDiscountsViewModel
import ru.renrevia.feature.goodswithdiscount.presentation.viewmodel.GoodsWithDiscountViewModel
import ru.renrevia.feature.minishop.presentation.viewmodel.MiniShopGoodsViewModel
import ru.renrevia.feature.renrevia.domain.model.RenreviaScreenEvent
import ru.renrevia.feature.renrevia.presentation.viewmodel.RenreviaViewModel
import ru.renrevia.feature.sort.domain.model.ProductSortScreenEvent
import ru.renrevia.feature.sort.presentation.viewmodel.ProductSortViewModel
import ru.renrevia.feature.statictext.presentation.viewmodel.StaticTextViewModel
import ru.renrevia.feature.subcategoryproducts.presentation.viewmodel.SubcategoryProductsViewModel
import ru.renrevia.utils.managers.statictext.StaticTextEnum

class CatalogueTest : AppTest() {
    @Test
    fun theCatalogueListsCategoriesWithTheirSubcategories() {
        // Passes once loading ends with at least one category that has a non-empty subgroup list.
        val vm = inject<AllCategoriesListViewModel>()
        waitUntil { !vm.state.value.isLoading }
        val categories = vm.state.value.categories
        assertTrue(categories.isNotEmpty())
        assertTrue(categories.any { !it.subGroup.isNullOrEmpty() })
    }

    @Test
    fun theHomeTabShowsBannersCategoriesGoodsAndMiniShops() {
        val vm = inject<RenreviaViewModel>()
        // This view model starts loading only when it receives `OnInit`.
        vm.handleEvent(RenreviaScreenEvent.OnInit)
        waitUntil { !vm.state.value.isLoading }
        with(vm.state.value) {
            assertTrue(topBanners.isNotEmpty() && categories.isNotEmpty() && popularGoods.isNotEmpty())
            // Every discounted good must cost less than its old price; mini shops only need to
            // appear in the top list or the bottom one.
            assertTrue(goodsWithDiscount.all { it.oldPrice > it.price } && (minishopTopList + minishopBottomList).isNotEmpty())
            // A news item's date reads as a date ("15 янв. 2025, 10:00"), not as the server sent it.
            assertTrue(notifications.isNotEmpty() && notifications.all { it.date.matches(Regex("\\d+ \\S+ \\d{4}, \\d\\d:\\d\\d")) })
            // Their art loads as the screen loads it (a banner, a good's photo).
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The first banner's image and the first popular good's photo (the cast requires photo
            // media) are each loaded with the app context's Coil image loader; the check passes
            // only on `SuccessResult`, and a failure message names the URL.
            listOf(topBanners.first().getImage().url, (popularGoods.first().media as ProductMediaContent.PhotoContent).url).forEach { url ->
                assertTrue(url, await { context.imageLoader.execute(ImageRequest.Builder(context).data(url).build()) } is SuccessResult)
            }
        }
    }

    @Test
    fun aCategoryPageListsSubcategories_aSubcategoryItsGoods_anUnknownOneNone() {
        // The route carries the category's slug, its id and the name it is opened with.
        val category = inject<CategoryInfoViewModel>(Route.CategoryAdditional("lekarstva", "k1", "Лекарства"))
        waitUntil { !category.state.value.isLoading }
        // The subcategory names are compared in the order the server lists them.
        assertEquals(listOf("От простуды", "Обезболивающие"), category.state.value.subcategoryList.map { it.name })

        val goods = inject<SubcategoryProductsViewModel>(Route.SubcategoryGoods("Обезболивающие", "obezbolivayushchie"))
        waitUntil { goods.state.value.productPairs.isNotEmpty() }
        assertEquals(2, goods.state.value.goodsCount)

        // An unknown slug: the test waits for loading to end, not for goods, and then expects
        // none.
        val unknown = inject<SubcategoryProductsViewModel>(Route.SubcategoryGoods("Нет", "net-takoy"))
        waitUntil { !unknown.state.value.isLoading }
        assertTrue(unknown.state.value.productPairs.isEmpty())
    }

    @Test
    fun aCategoryWithoutSubcategoriesKeepsTheNameItWasOpenedWith() {
        val category = inject<CategoryInfoViewModel>(Route.CategoryAdditional("vitamin-d", "k21", "Витамин D"))
        waitUntil { !category.state.value.isLoading }
        assertTrue(category.state.value.subcategoryList.isEmpty())
        // With no subcategories, the name given in the route stays as the category name.
        assertEquals("Витамин D", category.state.value.categoryName)
    }

    @Test
    fun aBrandPageAndAMiniShopShowTheirGoods() {
        val brand = inject<BrandInfoViewModel>(Route.BrandInfoGoods("ozon"))
        // The state is a sealed type: the wait holds until it is the `BrandInfo` variant with
        // goods in it.
        waitUntil { (brand.state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState?.productPairs?.isNotEmpty() == true }
        val goods = (brand.state.value as BrandScreenState.BrandInfo).brandInfoViewState.productPairs.flatMap { listOfNotNull(it.first, it.second) }
        // Every good of the brand has a name containing one of these two words.
        assertTrue(goods.all { it.name.contains("Ибупрофен") || it.name.contains("Спрей") })

        val all = inject<AllBrandProductsViewModel>(Route.AllBrandProducts("ozon", "Озон"))
        waitUntil { !all.state.value.isLoading }
        assertEquals(2, all.state.value.goodsCount)

        val shop = inject<MiniShopGoodsViewModel>(Route.MiniShopGoods("malysh"))
        waitUntil { !shop.state.value.isLoading }
        // One pair is one row, holding one or two goods.
        assertEquals(1, shop.state.value.productPairs.size)
    }

    @Test
    fun theDiscountsTabShowsPromotionsAndDiscountedGoods_cutPriceGoodsHaveTheirOwnList() {
        val vm = inject<MainDiscountsViewModel>()
        waitUntil { !vm.state.value.isLoading }
        assertTrue(vm.state.value.actions.isNotEmpty() && vm.state.value.goodsWithDiscount.isNotEmpty())

        val discounted = inject<GoodsWithDiscountViewModel>()
        waitUntil { !discounted.state.value.isLoading }
        assertTrue(discounted.state.value.productPairs.flatMap { listOfNotNull(it.first, it.second) }.all { it.oldPrice > it.price })

        val cut = inject<CutPriceViewModel>()
        waitUntil { !cut.state.value.isLoading }
        // The count must equal the number of goods with a non-empty id, so entries with an empty
        // id are left out.
        assertEquals(cut.state.value.goodsCount, cut.state.value.productPairs.flatMap { listOfNotNull(it.first, it.second) }.count { it.id.isNotEmpty() })
    }

    @Test
    fun thePromotionsListLeadsToAPromotionWithItsGoods() {
        val list = inject<ActionsListViewModel>()
        waitUntil { list.state.value.actions.isNotEmpty() }
        // A promotion's url is the slug that the detail route takes.
        assertEquals("spring-sale", list.state.value.actions.first { it.name == "Весенняя распродажа" }.url)

        val detail = inject<ActionDetailViewModel>(Route.ActionDetail("spring-sale"))
        waitUntil { detail.state.value.products.isNotEmpty() }
        assertEquals(3, detail.state.value.totalProducts)
        // The sort screen's route carries the detail view model's `toString()`, and choosing price
        // descending must re-sort that model's goods, as the next wait checks.
        inject<ProductSortViewModel>(Route.ProductSort(ProductSortType.Default, detail.toString())).onEvent(ProductSortScreenEvent.SortClicked(ProductSortType.ByPriceDesc))
        waitUntil { detail.state.value.products.map { it.price }.let { it.size == 3 && it == it.sortedDescending() } }
        // A promotion the server no longer has stops loading.
        val gone = inject<ActionDetailViewModel>(Route.ActionDetail("no-such-sale"))
        // A promotion the server lacks only has to stop loading; nothing is checked about its
        // goods.
        waitUntil { !gone.state.value.isLoading }
    }

    @Test
    fun aStaticTextPageShowsItsTitleAndText_anArticleOpensItsPage() {
        val vm = inject<StaticTextViewModel>(Route.StaticText(StaticTextEnum.PRIVACY))
        waitUntil { vm.state.value.text.isNotEmpty() }
        // The privacy text is loaded together with its toolbar title.
        assertEquals("Политика конфиденциальности", vm.state.value.toolbarTitle)

        // A device has an ANDROID_ID (the user agent carries it); Robolectric's has none.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val article = inject<ArticleViewModel>(Route.Article("https://shop.example/articles/1"))
        waitUntil { article.state.value.webClientConfig != null }
        // The article's web client is set up with the same URL the route was given.
        assertEquals("https://shop.example/articles/1", article.state.value.webClientConfig!!.url)
    }
}
