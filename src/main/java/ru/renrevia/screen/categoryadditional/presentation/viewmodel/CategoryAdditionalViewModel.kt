/*
 * Builds the content list for one catalog category's extra screen. It loads on creation and again
 * on each refresh() call, fetching the category's additional data and its banners together. The
 * result becomes child view models in a fixed order (banners, mini-shops, brand strip, then a
 * title and subcategories), which are posted to items. Remote-config flags decide which blocks
 * appear. Clicks inside the children are logged to Analytics and re-posted as one-shot events for
 * the screen; banner links are parsed by their path.
 */
package ru.renrevia.screen.categoryadditional.presentation.viewmodel

import android.net.Uri

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel
import ru.renrevia.screen.categoryadditional.data.converter.toBrand
import ru.renrevia.screen.categoryadditional.domain.CategoryAdditionalInteractor
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel
import ru.renrevia.screen.categoryadditional.domain.model.NeedIaCatModel
import ru.renrevia.screen.categoryadditional.domain.model.RootCategoryAdditionalModel
import ru.renrevia.screen.categoryadditional.domain.model.ShortBrandModel
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel
import ru.renrevia.utils.Utils
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

class CategoryAdditionalViewModel(
    val category: CatalogCategory,
    private val categoryAdditionalInteractor: CategoryAdditionalInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    /**
     * Each emission triggers one reload; startWith in init adds the first load, so no refresh()
     * call is needed on open.
     */
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create()
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Replaced as a whole list on every successful load, never patched item by item.
     */
    val items: MutableLiveData<List<BaseViewModel>> = MutableLiveData()

    /**
     * Carries the number of banner images reported by the banner block.
     */
    val bannersSize: MutableLiveData<Int> = MutableLiveData()

    //events
    val backEvent = SingleLiveEvent<Unit>()
    val openCategory = SingleLiveEvent<CatalogCategory>()
    val miniShopClick = SingleLiveEvent<NeedIaCatModel>()
    val brandItemClick = SingleLiveEvent<ShortBrandModel>()
    /**
     * Carries category.url, which can be null.
     */
    val openCategoryBrands = SingleLiveEvent<String?>()
    val bannerMiniShopClick = SingleLiveEvent<String>()
    val bannerBrandClick = SingleLiveEvent<String>()
    val bannerProductClick = SingleLiveEvent<String>()
    val bannerSearchClick = SingleLiveEvent<String>()

    /**
     * A single instance kept for the life of this view model; reloads only replace its items, so
     * the observer set up in init keeps working.
     */
    val brandHorizontalListViewModel: BrandHorizontalListViewModel =
        BrandHorizontalListViewModel()

    /**
     * Read through the interactor on every access, so each list build uses the config current at
     * that moment.
     */
    private val firebaseConfig: FirebaseConfig
        get() = firebaseConfigInteractor.getFirebaseConfig()

    init {
        // Registered once here, not in getBrandHorizontalListViewModel, because the same brand
        // list instance is returned on every reload.
        brandHorizontalListViewModel.openAllBrands.observe {
            Analytics.logEvent(
                Event.CATEGORY_ITEM_BRANDS_ALL_CLICK,
                bundleOf("url" to category.url)
            )
            openCategoryBrands.postValue(category.url)
        }

        disposable += refreshSubject
            .startWith(Unit)
            .flatMapMaybe {
                // The id for both requests is the category url.
                category
                    .url
                    ?.let { id ->
                        val categoryAdditional =
                            categoryAdditionalInteractor.getCategoryAdditional(id)
                        // Banner failures are reported and turned into an empty list, so the zip
                        // below only fails when the category-additional request fails.
                        val banners =
                            categoryAdditionalInteractor.getBanners("category", id, 10)
                                .onErrorReturn {
                                    handleError(it)
                                    listOf()
                                }

                        // The two requests run together, and the pair is delivered only when both
                        // succeed. A failure of the category-additional request is handled here and
                        // ends only this load, so later refreshes still run.
                        Singles.zip(
                                categoryAdditional,
                                banners
                            ).applySingleSchedulers()
                            .toMaybe()
                            .doOnError {
                                // Clears the pull-to-refresh spinner even though this load
                                // produces no list.
                                isRefreshing.postValue(false)
                                handleError(it)
                            }
                            .onErrorComplete()
                    }
            }
            .subscribe({ pair ->
                val rootAdditional = pair.first
                val banners = pair.second

                // Cleared before the list is built, so the spinner stops even if a block is hidden
                // by config.
                isRefreshing.postValue(false)

                createModels(banners, rootAdditional)

            }, {
                // Reached only if the outer stream itself fails; the subscription then ends and
                // later refresh() calls trigger no load.
                isRefreshing.postValue(false)
                handleError(it)
            })
    }

    /**
     * Null blocks are skipped, so with every flag off and no subgroups the posted list is empty.
     */
    private fun createModels(bannersInfo : List<BannerInfoModel>, additional : RootCategoryAdditionalModel) {
        val newItems = mutableListOf<BaseViewModel>()
        getCategoryBannersViewModel(bannersInfo)?.let { newItems.add(it) }
        getCategoryMinishopsViewModel(additional)?.let { newItems.add(it) }
        getBrandHorizontalListViewModel(additional)?.let { newItems.add(it) }

        // Each subcategory click logs its searchUrl but posts the whole CatalogCategory for
        // navigation.
        val subCatViewModels =
            category.subGroup
                ?.map { category ->
                    CategoryItemViewModel(category)
                        .also { categoryItemViewModel ->
                            categoryItemViewModel.click.observe {
                                // Null click values are ignored, so no log and no event.
                                if (it != null) {
                                    Analytics.logEvent(
                                        Event.CATEGORY_ITEM_SUBCATEGORY_CLICK,
                                        bundleOf("url" to category.searchUrl)
                                    )
                                    openCategory.postValue(category)
                                }
                            }
                        }
                }
        // The title depends only on subGroup being non-null, so an empty subGroup still shows the
        // title with nothing under it.
        if (subCatViewModels != null) {
            newItems.add(TitleItemViewModel("Категории товаров"))
            newItems.addAll(subCatViewModels)
        }

        items.postValue(newItems)
    }

    /**
     * Returns null when banners are switched off or none were loaded, including when the banner
     * request failed.
     */
    private fun getCategoryBannersViewModel(bannersInfo: List<BannerInfoModel>): BaseViewModel? =
        if (!firebaseConfig.bannersEnabled || bannersInfo.isEmpty())
            null
        else
            CategoryBannersViewModel(bannersInfo)
                .apply {
                    bannerClick
                        .observe {
                            // Each banner click is routed by its link path in handleBannerData.
                            handleBannerData(it)
                        }

                    // Forwards the image count to the screen, e.g. three banners give 3.
                    images.observe {
                        bannersSize.postValue(it.size)
                    }
                }

    /**
     * When enabled, this always returns a block: the last let is not null-safe, so a null
     * needIaCat yields a CategoryMinishopsViewModel built with a null list.
     */
    private fun getCategoryMinishopsViewModel(bannersInfo : RootCategoryAdditionalModel): BaseViewModel? =
        if (!firebaseConfig.miniShopsEnabled)
            null
        else
            bannersInfo.needIaCat
                ?.map { needIaCat ->
                    CategoryMinishopItemViewModel(needIaCat)
                        .apply {
                            // Logs the mini-shop's urlId, then passes the whole model on.
                            click.observe {
                                Analytics.logEvent(
                                    Event.CATEGORY_ITEM_MINISHOP_CLICK,
                                    bundleOf("url" to needIaCat.urlId)
                                )
                                miniShopClick.postValue(needIaCat)
                            }
                        }
                }
                .let { CategoryMinishopsViewModel(it) }

    /**
     * Returns null when brands are switched off, the list is null or it maps to nothing; otherwise
     * it fills and returns the shared brand list.
     */
    private fun getBrandHorizontalListViewModel(additional : RootCategoryAdditionalModel): BaseViewModel? {
        return if (!firebaseConfig.brandsEnabled)
            null
        else
            additional.brands
                ?.map { brand ->
                    BrandItemViewModel(brand.toBrand())
                        .apply {
                            click.observe {
                                Analytics.logEvent(
                                    Event.CATEGORY_ITEM_BRAND_CLICK,
                                    bundleOf("url" to brand.url)
                                )
                                // Posts the original short brand model, not the converted one
                                // shown in the item.
                                brandItemClick.postValue(brand)
                            }
                        }
                }
                ?.takeIf { it.isNotEmpty() }
                ?.let { list ->
                    brandHorizontalListViewModel
                        .apply {
                            items.postValue(list)
                        }
                }
    }

    /**
     * Called by the screen; the emission starts a new load through refreshSubject.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
        isRefreshing.postValue(true)
    }

    fun backClick() {
        backEvent.call()
    }

    // The first path segment of the banner link selects the target screen
    private fun handleBannerData(fullBannerUrl: String?) {
        // One leading slash is removed before joining to a fixed base address, so the link's
        // segments start at the type. Example: "/brand/abc" parses to segments ["brand", "abc"]. A
        // null link becomes the text "null" and matches no case below.
        val uri =
            Uri.parse(
                "https://api.shop.example/${
                    fullBannerUrl?.removePrefix(
                        "/"
                    )
                }"
            )

        // Only the path is logged; any query string is left out.
        Analytics.logEvent(Event.CATEGORY_ITEM_BANNER_CLICK, bundleOf("url" to uri.path))

        // Example: "/search?q=shoes" gives "shoes", "/mini-shop/x" gives "x", and a product link
        // passes its second segment through Utils.getUrlIdFromSiteLink.
        val bannerValue =
            when (uri.pathSegments.getOrNull(0)) {
                "product" -> {
                    val url = uri.pathSegments.getOrNull(1)
                    Utils.getUrlIdFromSiteLink(url)
                }
                "brand" ->
                    uri.pathSegments.getOrNull(1)
                "mini-shop" ->
                    uri.pathSegments.getOrNull(1)
                "search" ->
                    uri.getQueryParameter("q")
                else ->
                    null
            }

        // Same switch as above; an unknown first segment posts no event, and a known one may post
        // a null value when its part is missing.
        when (uri.pathSegments.getOrNull(0)) {
            "product" -> {
                bannerProductClick.postValue(bannerValue)
            }
            "brand" -> {
                bannerBrandClick.postValue(bannerValue)
            }
            "mini-shop" -> {
                bannerMiniShopClick.postValue(bannerValue)
            }
            "search" -> {
                bannerSearchClick.postValue(bannerValue)
            }
        }
    }
}
