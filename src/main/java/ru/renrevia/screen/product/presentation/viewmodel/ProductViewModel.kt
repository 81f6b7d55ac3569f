/*
 * Loads one product's details through ProductInteractor and turns them into an ordered list of
 * item view models for a product screen, exposing screen state as LiveData and one-shot events.
 * Loads start from the refresh subject, which fires once at construction, and from product changes
 * reported by the interactor; both go through loadProductDetails. That method stores the Details,
 * posts common product info and rebuilds the item list. Each child view model's click LiveData is
 * observed with this view model as owner and relayed to a screen-level event. The stored details
 * also decide which id later reloads use.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardsViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipsViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCommonPropertiesViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetGroupViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel
import ru.renrevia.products.data.converter.toSlim
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.product.domain.model.Details
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.utils.addAllTo
import ru.renrevia.utils.addTo
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers

class ProductViewModel(
    private val id: String,
    private val productInteractor: ProductInteractor,
    private val brandDetailsInteractor: BrandDetailsInteractor,
    private val groupId: String?,
    private val isSingleSearchResultProduct: Boolean
) : BaseViewModel() {
    private companion object {
        /**
         * Variant groups with more than this many variants are shown as a spinner; groups with 1
         * to 4 variants are shown as chips.
         */
        const val MIN_SPINNER_SIZE = 4

        /**
         * Upper bound on reviews rendered inline in the item list, counted after the user's own
         * review is moved to the front.
         */
        const val REVIEW_ITEMS_SHOW_SIZE = 2
    }

    /**
     * Each emission reloads the current product; the subscription in init prepends one Unit so the
     * first load runs immediately.
     */
    private val refresh = PublishSubject.create<Unit>()

    /**
     * Last successfully loaded details, null until the first load succeeds; itemId, onReviewChange
     * and the all-alternatives handler read it.
     */
    private var details: Details? = null
    var analogs: List<ProductSlim>? = null
    var isListScrolled = false

    /**
     * Falls back to the constructor id until details arrive, then follows the loaded product, so a
     * refresh after a variant switch reloads the product now shown.
     */
    private val itemId: String
        get() = details?.productFull?.id ?: id

    val backRequest = SingleLiveEvent<Unit>()
    val backEvent = MediatorLiveData<Unit>()
    val isWaitForResponse = MutableLiveData<Boolean>().apply { value = false }

    val shareEvent = SingleLiveEvent<ProductFull>()
    val openBrandEvent = SingleLiveEvent<Brand>()
    val openCategoryEvent = SingleLiveEvent<CatalogCategory>()
    val openSimilarEvent = SingleLiveEvent<ProductSlim>()
    val openSimilarsEvent = SingleLiveEvent<ProductFull>()
    val openProduct = SingleLiveEvent<ProductDetail>()
    val showUnauthReviewAlert = SingleLiveEvent<Unit>()

    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    val showShareProgress = MutableLiveData<Boolean>().apply { value = false }
    val isEDrug = MutableLiveData<Boolean>().apply { value = false }

    val viewModels = MutableLiveData<List<BaseViewModel>>()
    val product = MutableLiveData<ProductFull>()
    val openImage = SingleLiveEvent<List<String>>()
    /**
     * Evaluated once at construction: the alert shows only for a single search result and only
     * while the interactor still allows it.
     */
    val isShowSingleSearchResultAlert = MutableLiveData<Boolean>().apply {
        value = isSingleSearchResultProduct && productInteractor.isShowSingleProductAlert()
    }

    val images = MutableLiveData<List<String>>()

    /**
     * Created while details is still null, so it starts with the constructor id;
     * loadProductDetails later updates it through setProductId.
     */
    val addToCartViewModel = AddToCartViewModel(productInteractor, itemId)
    val reviewWriteClick = MutableLiveData<String>()
    /**
     * Created once and reused in every rebuilt list, so its click observer is registered a single
     * time, unlike the per-build child view models.
     */
    private val reviewWriteViewModel = ReviewWriteItemViewModel().apply {
        click.observe(this@ProductViewModel) {
            if (it != null) {
                // Authorization is checked at click time; authorized users get the constructor id,
                // others get the unauthorized alert.
                if (productInteractor.isUserAuthorized()) {
                    reviewWriteClick.postValue(id)
                } else {
                    showUnauthReviewAlert.call()
                }
            }
        }
    }

    val reviewClick = SingleLiveEvent<Bundle>()

    val reviewClickComment = SingleLiveEvent<Bundle>()
    val reviewStatisticsClick = MutableLiveData<Unit>()
    val reviewAllClick = SingleLiveEvent<Pair<String, Boolean>>()
    val productReview = SingleLiveEvent<List<ProductReview>>()
    val cartClick = SingleLiveEvent<Unit>()
    val favoriteUnauthAlert = SingleLiveEvent<Unit>()
    val isGroup = SingleLiveEvent<Boolean>()

    init {
        // Cart errors are forwarded into the shared showError stream so the screen shows a single
        // error channel.
        addToCartViewModel.showError.observe(this) {
            showError.postValue(it)
        }
        // A product change from the interactor loads that product with its own group id rather
        // than the constructor's groupId.
        disposable += productInteractor.onProductChanged()
            .applyObservableSchedulers()
            .subscribe({
                loadProductDetails(it.id, it.itemGroupId)
            }, ::handleError)
        // doOnSubscribe runs once at subscription, so the full-screen progress and hidden content
        // apply only to the first load; later refresh() emissions rely on isRefreshing instead.
        disposable += refresh.startWith(Unit).applyObservableSchedulers()
            .doOnSubscribe {
                isProgress.postValue(true)
                isContent.postValue(false)
            }.subscribe({
                // Uses itemId rather than id, so the reload targets whatever product is currently
                // shown, with the groupId given at construction.
                loadProductDetails(itemId, groupId)
            }, ::handleError)
        // Back navigation is emitted only once no favorite change is still waiting for a response
        backEvent.apply {
            // Both flags live in this closure and are shared by the two sources below. For
            // example, if back is pressed while a favorite change is in flight, nothing is
            // emitted; when isChanging later posts false, back is emitted.
            var isBackRequested = false
            var isWaitForResponseValue = false
            val handleChanges = {
                if (isBackRequested && !isWaitForResponseValue)
                    postValue(Unit)
            }
            addSource(backRequest) {
                isBackRequested = true
                handleChanges()
            }
            addSource(isWaitForResponse) {
                isWaitForResponseValue = it
                handleChanges()
            }
        }
    }

    /**
     * doAfterTerminate runs after success or error, so progress and refresh indicators always stop
     * and content is shown even when the load fails.
     */
    private fun loadProductDetails(itemId: String, itemGroupId: String?) {
        disposable += productInteractor.getProductDetails(itemId, itemGroupId)
            .applySingleSchedulers()
            .doAfterTerminate {
            isProgress.postValue(false)
            isRefreshing.postValue(false)
            isContent.postValue(true)
        }.subscribe({
            // Stored before building the list because itemId and the alternatives click handler
            // read details.
            details = it
            initProductCommonInfo(it.productFull)
            viewModels.postValue(createProductDetailViewModels(it))
            addToCartViewModel.setProductId(it.productFull.id)
        }, ::handleError)
    }

    private fun initProductCommonInfo(productFull: ProductFull) {
        isGroup.postValue(productFull.isGroup)
        isEDrug.postValue(productFull.eDrug)
        product.postValue(productFull)
        // Each photo yields its first non-null URL in the order original, medium, small, preview;
        // photos with none are dropped, and a null photos list posts null.
        images.postValue(productFull.photos?.mapNotNull { it.original ?: it.medium ?: it.small ?: it.preview })
        addToCartViewModel.putProduct(productFull)
    }

    /**
     * Builds the list in a fixed order: header and variants, review statistics, specifications,
     * category, brand, analogs, text tabs, review title, review-forbidden notice, write-review
     * item, then reviews. It also posts reviews and cart availability and limit as side effects,
     * so every rebuild re-posts them.
     */
    private fun createProductDetailViewModels(details: Details): List<BaseViewModel> {
        val productFull = details.productFull

        val reviews = details.review
        productReview.postValue(reviews)

        addToCartViewModel.postAvailability(productFull.isAvailable)
        addToCartViewModel.postLimit(details.limit)

        val result = mutableListOf<BaseViewModel>()

        // A product without variants gets only the plain header. Otherwise set groups keep the
        // plain header and get set-group cards, while other groups get the group header with
        // common properties and per-group variant selectors.
        if (details.isLonelyProduct) {
            createHeaderViewModels(productFull).addAllTo(result)
        } else {
            // Если в списке взаиморасключающих условий находим пометку группы товаров для
            // комплектов, то отображение вариантов меняется, иначе показываем спиннеры или шипы
            if (details.variants.any { it.isSetGroup }) {
                createHeaderViewModels(productFull).addAllTo(result)
                createProductDetailSetGroupViewModel(details.variants).addAllTo(result)
            } else {
                createHeaderViewModelsForGroup(details).addAllTo(result)
                createProductVariantsViewModels(ArrayList(details.variants)).addAllTo(result)
            }
        }

        val reviewStatistics = productFull.reviewStatistics
        // Statistics are shown only when both average and count are positive; an average of 0 with
        // 3 reviews is hidden.
        if (reviewStatistics != null &&
            reviewStatistics.average > 0 &&
            reviewStatistics.count > 0
        ) {
            result.add(
                ReviewStatisticsItemViewModel(reviewStatistics)
                    .apply {
                        click.observe(this@ProductViewModel) {
                            if (it != null) {
                                reviewStatisticsClick.postValue(Unit)
                            }
                        }
                    }
            )
        }
        val specifications = mutableListOf<BaseViewModel>()
        // Only the exact goodMove values "SR" or "R" add the prescription alert, placed first
        // among specifications.
        if (listOf("SR", "R").contains(productFull.goodMove)) {
            PrescriptionAlertViewModel(productFull.recipeInPh).addTo(specifications)
        }
        // Each factory returns a nullable value, and null results are skipped, so only present
        // fields appear, in this fixed order.
        SpecificationsViewModel.vendor(productFull.vendor)?.let { it.addTo(specifications) }
        SpecificationsViewModel.country(productFull.country)?.let { it.addTo(specifications) }
        SpecificationsViewModel.about(productFull.about)?.let { it.addTo(specifications) }
        SpecificationsViewModel.release(productFull.release)?.let { it.addTo(specifications) }
        SpecificationsViewModel.keepRoom(productFull.keepRoom)?.let { it.addTo(specifications) }
        SpecificationsViewModel.keepLight(productFull.keepLight)?.let { it.addTo(specifications) }
        SpecificationsViewModel.keepChild(productFull.keepChild)?.let { it.addTo(specifications) }
        // The header is added only when at least one specification exists, so an empty section
        // never gets a heading.
        if (specifications.isNotEmpty()) {
            SpecificationsHeaderViewModel().addTo(result)
            result.addAll(specifications)
        }
        // Category and brand items are added only for non-null, non-empty ids; the clicked item's
        // id is logged to analytics before navigating.
        if (!productFull.categoryId.isNullOrEmpty()) {
            result.add(CategoriesViewModel(productFull.categoryId, productInteractor).apply {
                categoryClick.observe(this@ProductViewModel) {
                    if (it != null) {
                        val category = it
                        Analytics.logEvent(
                            Event.PRODUCT_CATEGORY_CLICK, bundleOf("id" to category.uid)
                        )
                        openCategoryEvent.postValue(category)
                    }
                }
            })
        }
        if (!productFull.brandId.isNullOrEmpty()) {
            result.add(BrandViewModel(productFull.brandId, brandDetailsInteractor).apply {
                click.observe(this@ProductViewModel) {
                    if (it != null) {
                        val brand = it
                        Analytics.logEvent(
                            Event.PRODUCT_BRAND_CLICK, bundleOf("id" to brand.id)
                        )
                        openBrandEvent.postValue(brand)
                    }
                }
            })
        }
        if (details.analogProducts.isNotEmpty()) {
            result.add(
                AlternativesViewModel(details.analogProducts)
                    .apply {
                        click.observe(this@ProductViewModel) {
                            if (it != null) {
                                openSimilarEvent.postValue(it)
                            }
                        }
                        allAlternativesEvent.observe(this@ProductViewModel) {
                            if (it != null) {
                                // Reads details at click time rather than capturing productFull,
                                // so it opens the similars of the most recently loaded product.
                                this@ProductViewModel.details?.productFull?.let { currentProduct ->
                                    openSimilarsEvent.postValue(currentProduct)
                                }
                            }
                        }
                        openEdrugInfo.observe(this@ProductViewModel) {
                            this@ProductViewModel.openEdrugInfo.call()
                        }
                    }
            )
        }

        // Tab values are trimmed, and entries blank after trimming are skipped; the map key
        // becomes the item type, in the map's iteration order.
        productFull.tabs.items.filter {
            it.value.trim().isNotBlank()
        }.forEach {
            ExpandableItemViewModel(
                value = it.value.trim(),
                type = it.key
            ).addTo(result)
        }

        // The title appears when reviews exist or reviewing is enabled, and its flag says whether
        // there are reviews; with no reviews and reviewing enabled it gets false.
        if (reviews.isNullOrEmpty().not() || productFull.reviewsEnabled) {
            result.add(ReviewTitleItemViewModel(reviews.isNullOrEmpty().not())
                .apply {
                    allClick.observe(this@ProductViewModel) {
                        if (it != null) {
                            reviewAllClick.postValue(
                                Pair(productFull.id, productFull.reviewsEnabled))
                        }
                    }
                })
        }
        val isOwnReviewExist = reviews?.any { it.own } ?: false
        // Example: reviews from others only and reviewing disabled gives the forbidden notice; if
        // the user already has a review, neither this notice nor the write item is added.
        if (reviews.isNullOrEmpty().not() && productFull.reviewsEnabled.not() && !isOwnReviewExist) {
            result.add(ReviewForbiddenItemViewModel())
        }
        if (productFull.reviewsEnabled && !isOwnReviewExist) {
            result.add(reviewWriteViewModel)
        }
        // sortedByDescending on a Boolean puts own reviews (true) first and keeps the remaining
        // order; then at most REVIEW_ITEMS_SHOW_SIZE are kept. One argument bundle is shared by
        // the review's click and comment events.
        result.addAll(
            reviews.orEmpty().sortedByDescending { r -> r.own }
                .take(REVIEW_ITEMS_SHOW_SIZE)
                .map { review ->
                    val isEnabled = productFull.reviewsEnabled
                    val args = bundleOf(
                            "args_product_id" to productFull.id,
                            "args_review" to review,
                            "args_review_enabled" to isEnabled
                        )
                    ReviewItemViewModel(review).apply {
                        click.observe(this@ProductViewModel) {
                            if (it != null) {
                                reviewClick.postValue(args)
                            }
                        }
                        clickComment.observe(this@ProductViewModel) {
                            if (it != null) {
                                reviewClickComment.postValue(args)
                            }
                        }
                    }
                }
        )
        return result
    }

    /**
     * Title plus price and favorites; unit price is flagged whenever the product has a unit.
     */
    private fun createHeaderViewModels(product: ProductFull): List<BaseViewModel> {
        val result = mutableListOf<BaseViewModel>()
        val favorites = createFavoriteViewModel(product)
        TitleViewModel(title = product.name).addTo(result)
        PriceAndFavoritesViewModel(
            PriceViewModel(
                price = product.price,
                priceOld = product.priceOld,
                hasDiscount = product.hasDiscount,
                isAvailable = product.isAvailable,
                hasUnitPrice = product.unit != null,
                productUnitPrice = product.unit
            ),
            favorites
        ).addTo(result)
        return result
    }

    /**
     * Same header as for a plain product, plus a common-properties item when the variant group
     * reports any.
     */
    private fun createHeaderViewModelsForGroup(details: Details): List<BaseViewModel> {
        val product = details.productFull
        val result = mutableListOf<BaseViewModel>()
        val favorites = createFavoriteViewModel(product)
        val commonProperties = details.commonProperties
        TitleViewModel(title = product.name).addTo(result)
        PriceAndFavoritesViewModel(
            PriceViewModel(
                price = product.price,
                priceOld = product.priceOld,
                hasDiscount = product.hasDiscount,
                isAvailable = product.isAvailable,
                hasUnitPrice = product.unit != null,
                productUnitPrice = product.unit
            ),
            favorites
        ).addTo(result)
        if (commonProperties.isNotEmpty()) {
            ProductDetailCommonPropertiesViewModel(commonProperties).addTo(result)
        }
        return result
    }

    /**
     * The favorite's in-progress state feeds isWaitForResponse, which holds back navigation until
     * the change finishes.
     */
    private fun createFavoriteViewModel(product: ProductFull) =
        FavoriteViewModel(product.toSlim(), productInteractor).apply {
            unauthAlert.observe(this@ProductViewModel) {
                if (it != null) {
                    favoriteUnauthAlert.call()
                }
            }
            isChanging.observe(this@ProductViewModel) {
                if (it != null) {
                    isWaitForResponse.postValue(it)
                }
            }
        }

    /**
     * Example: a group with 0 variants becomes cards, 3 variants become chips, 5 variants become a
     * spinner; groups keep their input order.
     */
    private fun createProductVariantsViewModels(variants: List<ProductDetailGroup>): List<BaseViewModel> {
        val result = mutableListOf<BaseViewModel>()
        variants.forEach { detailsGroup ->
            when {
                detailsGroup.variants.isEmpty() -> {
                    createProductDetailCardsViewModel(detailsGroup).addTo(result)
                }
                detailsGroup.variants.size > MIN_SPINNER_SIZE -> {
                    createProductDetailSpinnerViewModel(detailsGroup).addTo(result)
                }
                else -> {
                    createProductDetailChipsViewModel(detailsGroup).addTo(result)
                }
            }
        }
        return result
    }

    private fun createProductDetailSpinnerViewModel(detailGroup: ProductDetailGroup): ProductDetailSpinnerViewModel {
        return ProductDetailSpinnerViewModel(detailGroup).apply {
            onClicked.observe(this@ProductViewModel) {
                // Spinner and chip selections are passed to the interactor as variant selections,
                // while cards report whole-product selections below.
                it?.let { productInteractor.onVariantSelected(it) }
            }
        }
    }

    private fun createProductDetailChipsViewModel(detailGroup: ProductDetailGroup): ProductDetailChipsViewModel {
        return ProductDetailChipsViewModel(detailGroup).apply {
            onClicked.observe(this@ProductViewModel) {
                it?.let { productInteractor.onVariantSelected(it) }
            }
        }
    }

    private fun createProductDetailCardsViewModel(detailGroup: ProductDetailGroup): ProductDetailCardsViewModel {
        return ProductDetailCardsViewModel(productInteractor, detailGroup).apply {
            onClicked.observe(this@ProductViewModel) {
                it?.let { productInteractor.onProductSelected(it) }
            }
            cartClicked.observe(this@ProductViewModel) {
                if (it != null) {
                    cartClick.call()
                }
            }
            // E-drug info requests from nested items are relayed to this view model's own
            // openEdrugInfo event.
            openEdrugInfo.observe(this@ProductViewModel) { this@ProductViewModel.openEdrugInfo.call() }
        }
    }

    private fun createProductDetailSetGroupViewModel(variants: List<ProductDetailGroup>): List<BaseViewModel> {
        val productDetailViewModels = mutableListOf<BaseViewModel>()
        for (productDetailGroup in variants) {
            ProductDetailSetGroupViewModel(productDetailGroup)
                .apply {
                    onClicked.observe(this@ProductViewModel) {
                        if (it != null) {
                            // Set-group clicks navigate directly through openProduct instead of
                            // reselecting a variant in the interactor.
                            openProduct.postValue(it)
                        }
                    }
                    openEdrugInfo.observe(this@ProductViewModel) { this@ProductViewModel.openEdrugInfo.call() }
                }
                .addTo(productDetailViewModels)
        }
        return productDetailViewModels
    }

    /**
     * A null review list counts as empty for the comparison, so an unchanged list causes no
     * rebuild. Nothing is rebuilt before details exist, and a rebuild creates new child view
     * models.
     */
    fun onReviewChange(updatedReview: List<ProductReview>) {
        if (details?.review.orEmpty() != updatedReview) {
            details = details?.copy(review = updatedReview)
            details?. let { productDetails ->
                viewModels.postValue (createProductDetailViewModels(productDetails))
            }
        }
    }

    fun refresh() {
        refresh.onNext(Unit)
        // Set with value rather than postValue, so the indicator changes at once; LiveData
        // requires the main thread for this.
        isRefreshing.value = true
        // Only favorites inside PriceAndFavoritesViewModel items of the current list are
        // refreshed; the product reload happens through the subject.
        viewModels.value?.forEach { if (it is PriceAndFavoritesViewModel) it.favorite.refresh() }
    }

    fun share() {
        // Does nothing until a loaded product has been posted; otherwise it turns share progress
        // on and emits the product.
        product.value?.let {
            showShareProgress.postValue(true)
            shareEvent.postValue(it)
        }
    }

    fun stopShowSingleProductAlertClick() {
        // The interactor call keeps the alert off for later screens, and the post hides the
        // current one.
        productInteractor.stopShowSingleProductAlert()
        isShowSingleSearchResultAlert.postValue(false)
    }

    fun back() {
        // Only records the request; backEvent decides when navigation actually happens.
        backRequest.call()
    }

    fun openImage() {
        // Does nothing until a load has posted the image list.
        images.value?.let { openImage.postValue(it) }
    }
}
