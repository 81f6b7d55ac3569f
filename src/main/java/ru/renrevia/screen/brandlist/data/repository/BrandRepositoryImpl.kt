/*
 * Serves brand lists from a local table read through BrandDAO, refilling it from the server when
 * it is empty or a refresh is forced. It also keeps in-memory state for the last loaded brand
 * details and that brand's category filter. getBrands picks one of three sources: the stored
 * table, a new server request, or a request already running, whose result comes through
 * requestingServerBrands and serverBrandsSubject. loadBrandInfo caches the brand info, rebuilds
 * the categories and publishes both. onBrandCategoryChanged then selects one category and
 * announces its URL. Every subject is a PublishSubject, so observers only see changes made after
 * they subscribe.
 */
package ru.renrevia.screen.brandlist.data.repository

import android.util.Log

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import kotlin.math.min

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.branddetails.data.converter.getDefaultBrandCategory
import ru.renrevia.screen.branddetails.data.converter.toBrand
import ru.renrevia.screen.branddetails.data.converter.toDomain
import ru.renrevia.screen.branddetails.domain.entity.BrandCategory
import ru.renrevia.screen.branddetails.domain.entity.BrandInfo
import ru.renrevia.screen.brandlist.data.converter.toDb
import ru.renrevia.screen.brandlist.data.converter.toDomain
import ru.renrevia.screen.brandlist.data.db.BrandDAO
import ru.renrevia.screen.brandlist.data.db.entity.BrandRoom
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandRepositoryImpl(
    private val sharedPreferenceManager: ISharedPreferenceManager,
    private val brandDAO: BrandDAO,
    private val apiClient: RenreviaRuApiClient
) : BrandRepository {

    @Volatile
    private var requestingServerBrands = false
    /**
     * Carries the whole rewritten table after each finished server refresh, for callers that
     * arrived while the request was running.
     */
    private val serverBrandsSubject: PublishSubject<List<BrandRoom>> = PublishSubject.create()
    private val brandsSortingSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val cashedBrandInfoSubject: PublishSubject<BrandInfo> = PublishSubject.create()
    /**
     * Holds the last result of loadBrandInfo. setBrandCategories compares its url to decide
     * whether the current categories can be kept.
     */
    private var cashedBrandInfo: BrandInfo? = null
    /**
     * Current category list. updateBrandCategories replaces it as a whole, and
     * onBrandCategoryChanged derives the new selection from it.
     */
    private val brandCategories: MutableList<BrandCategory> = mutableListOf()
    private val brandCategoriesSubject: PublishSubject<List<BrandCategory>> = PublishSubject.create()
    private val categoryUrlWithSubcategorySubject: PublishSubject<Unit> = PublishSubject.create()
    private var categoryUrlWithSubcategory = ""

    /**
     * Returns true whatever changeBrandsSorting has stored.
     */
    override fun isBrandsSortingByAlphabet(): Boolean = true

    /**
     * The DAO is read at call time, not on subscription, and a stored brand is used before the
     * server is asked.
     */
    override fun getBrand(id: String): Single<Brand> {
        val currentBrand = brandDAO.getBrandById(id)
        return if (currentBrand != null) {
            Single.just(currentBrand.toDomain())
        } else {
            apiClient.brandClient.getBrandInfo(id).map { it.toBrand() }
        }
    }

    override fun getCategoryBrands(categoryUrl: String, page: Int, pageSize: Int): Single<List<Brand>> {
        return apiClient.brandClient.getCategoryBrands(categoryUrl, page, pageSize)
            .map { it.data.map { brand -> brand.toDomain() } }
    }

    /**
     * The running-request check comes first, so a second caller waits for the current download
     * instead of starting another one. The table is read before any branch is chosen, even when
     * the first branch ignores it.
     */
    override fun getBrands(limit: Int, offset: Int, forceUpdate: Boolean, isNeedSorted: Boolean): Single<List<Brand>> {
        val brands: List<BrandRoom> = brandDAO.getBrands()

        return when {
            requestingServerBrands -> {
                waitForServerBrands(limit, offset, isNeedSorted)
            }
            !forceUpdate && brands.isNotEmpty() -> {
                // A sorted result ignores paging. With offset 40 and limit 20 it still returns
                // every stored brand.
                if (isNeedSorted) {
                    Single.just(getDbBrands(brands).sortedBy { it.originalName })
                } else {
                    Single.just(getDbBrands(brands, offset, limit))
                }
            }
            else -> {
                requestServerData(limit, offset, isNeedSorted)
            }
        }
    }

    private fun waitForServerBrands(limit: Int, offset: Int, isNeedSorted: Boolean): Single<List<Brand>> {
        // A PublishSubject does not replay, so a waiter only sees lists emitted after it
        // subscribes. If the request already finished by then, the stored brands are used.
        // firstOrError completes on the first list. Sorted lists ignore offset and limit.
        return serverBrandsSubject.mergeWith(Observable.defer {
            // Deferred so the flag is checked at subscription time. If the request finished after
            // getBrands chose this branch, the stored table is read instead, because the subject
            // would never emit again.
            if (requestingServerBrands) Observable.empty()
            else Observable.fromCallable { brandDAO.getBrands() }
        }).map { brands ->
            Log.d("BRAND", brands.size.toString())
            if (isNeedSorted) {
                getDbBrands(brands).sortedBy { it.originalName }
            } else {
                getDbBrands(brands, offset, limit)
            }
        }.firstOrError()
    }

    private fun requestServerData(limit: Int, offset: Int, isNeedSorted: Boolean): Single<List<Brand>> {
        // The flag becomes true only once the Single is subscribed. Calling getBrands without
        // subscribing leaves it false.
        return apiClient.brandClient.getAllBrands().doOnSubscribe { requestingServerBrands = true }.map { brands ->
            val allBrands = brands.map { it.toDomain() }
            // The table is cleared and refilled inside map. mapIndexed passes each brand's
            // position in the server response to toDb.
            brandDAO.deleteBrands()
            brandDAO.insertBrands(
                allBrands.mapIndexed { index, brand ->
                    brand.toDb(index)
                }
            )
            // The update is recorded only for a non-empty response, but an empty one still leaves
            // the table cleared.
            if (allBrands.isNotEmpty()) sharedPreferenceManager.saveBrandsUpdated()
            val dbBrands = brandDAO.getBrands()
            val currentBrands = if (isNeedSorted) {
                getDbBrands(dbBrands).sortedBy { it.originalName }
            } else {
                getDbBrands(dbBrands, offset, limit)
            }
            requestingServerBrands = false
            // Emitted after the table is rewritten and the flag cleared, so waiting callers get
            // the stored list, in the same order as the pages read from the table.
            serverBrandsSubject.onNext(dbBrands)
            currentBrands
        }.doOnError { requestingServerBrands = false }.doOnDispose { requestingServerBrands = false }
    }

    // Zero offset and limit return all brands
    private fun getDbBrands(
        brands: List<BrandRoom>,
        offset: Int = 0,
        limit: Int = 0
    ): List<Brand> {
        var dbBrands = brands
        if (offset > 0 || limit > 0) {
            val size = dbBrands.size
            // Clamping keeps both ends inside the list. With 50 brands, offset 40 and limit 20
            // give indexes 40 to 50, so 10 brands. Offset 60 makes both ends 50, which yields an
            // empty list.
            val startIndex = min(size, offset)
            val endIndex = min(size, offset + limit)
            dbBrands = if (startIndex < endIndex) {
                dbBrands.subList(startIndex, endIndex)
            } else {
                listOf()
            }
        }
        return dbBrands.map { dbBrand ->
            dbBrand.toDomain()
        }
    }

    /**
     * Saves the choice and pushes it to getBrandsSorting observers.
     */
    override fun changeBrandsSorting(isAlphabetSorting: Boolean) {
        sharedPreferenceManager.saveBrandsSorting(isAlphabetSorting)
        brandsSortingSubject.onNext(isAlphabetSorting)
    }

    override fun getBrandsSorting(): Observable<Boolean> = brandsSortingSubject


    override fun loadBrandInfo(brandUrl: String): Single<BrandInfo> {
        return apiClient.brandClient.getBrandInfo(brandUrl)
            .map {
                val brandInfo = it.toDomain()
                // For a single-category brand, the previous category list and its subject are left
                // untouched.
                if (!brandInfo.isSingleCategory()) {
                    setBrandCategories(brandInfo)
                }
                // The cache is assigned after setBrandCategories, so the url comparison there
                // still sees the previous brand.
                cashedBrandInfo = brandInfo
                cashedBrandInfoSubject.onNext(brandInfo)
                brandInfo
            }
    }

    private fun setBrandCategories(brandInfo: BrandInfo) {
        // Reloading the same brand keeps copies of the current categories, including the selected
        // one. A different brand, or no cached brand yet, gets a fresh list.
        val categories = if (brandInfo.url == cashedBrandInfo?.url) {
            brandCategories.map { it.copy() }
        } else {
            getNewBrandCategories(brandInfo)
        }
        updateBrandCategories(categories)
    }

    private fun getNewBrandCategories(brandInfo: BrandInfo): List<BrandCategory> {
        val brandCategories: MutableList<BrandCategory> = mutableListOf()
        val categories: List<BrandCategory> = brandInfo.categories
        // The default category always comes first. distinct then removes later equal entries from
        // the flattened categories and keeps the first one.
        brandCategories.add(getDefaultBrandCategory())
        brandCategories.addAll(getAllBrandCategories(categories).distinct())
        return brandCategories
    }

    private fun getAllBrandCategories(categories: List<BrandCategory>): List<BrandCategory> {
        val categoriesList: MutableList<BrandCategory> = mutableListOf()
        categories.forEach { category ->
            if (category.subGroup.isEmpty()) {
                categoriesList.add(category)
            } else {
                // Only one level is flattened, and the parent itself is dropped. A parent url
                // shoes with child boots becomes shoes/boots.
                val subCategories = category.subGroup.map {
                    it.copy(url = "${category.url}/${it.url}")
                }
                categoriesList.addAll(subCategories)
            }
        }
        return categoriesList
    }

    override fun observeBrandCategories(): Observable<List<BrandCategory>> = brandCategoriesSubject

    override fun onBrandCategoryChanged(categoryUrl: String) {
        // Only categories whose url equals categoryUrl end up selected. If none matches, all are
        // deselected, but the URL is still recorded and announced.
        val updatedCategories = brandCategories.map { it.copy(isSelected = it.url == categoryUrl) }
        updateBrandCategories(updatedCategories)
        updateCategoryUrlWithSubcategory(categoryUrl)
    }

    private fun updateBrandCategories(brandCategories: List<BrandCategory>) {
        this.brandCategories.clear()
        this.brandCategories.addAll(brandCategories)
        brandCategoriesSubject.onNext(brandCategories)
    }

    /**
     * The observer receives only Unit and reads the new value through
     * getCategoryUrlWithSubcategory.
     */
    private fun updateCategoryUrlWithSubcategory(categoryUrl: String) {
        categoryUrlWithSubcategory = categoryUrl
        categoryUrlWithSubcategorySubject.onNext(Unit)
    }

    override fun getCategoryUrlWithSubcategory() = categoryUrlWithSubcategory

    override fun observeChangedCategoryUrl(): Observable<Unit> = categoryUrlWithSubcategorySubject

    override fun observeBrandInfo(): Observable<BrandInfo> = cashedBrandInfoSubject

    companion object {
        const val SINGLE_CATEGORY_COUNT = 1
    }
}
