/*
 * Drives a fixed-price product card screen. It reads the product and group ids from the navigation
 * route, loads group, product and cart data, and turns them into a list of view items held in
 * state. Loading runs once in init: group info, then product info, then the cart fetched alongside
 * setting the name and quantity limit; after that, header, badge, indication and feature items are
 * built and handed to the interactor's loader, which writes them into contentVT. UI events enter
 * through onEvent and either navigate or go through updateAmountInCart, which sends the new count
 * to the add-to-cart use case and feeds the returned cart to updateCartState. Every state change
 * copies the current FixProductCardViewState, so fields not named in a copy keep their values.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.getId
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.PhotoWithAdvInfo
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.fixpriceproductdrawes.BadgeSortComparator
import ru.renrevia.domain.product.fixpriceproductdrawes.FixPriceProductCardExecuteModel
import ru.renrevia.domain.product.fixpriceproductdrawes.FixPriceProductInteractor
import ru.renrevia.domain.product.models.CommonProductInfo
import ru.renrevia.domain.product.models.FeatureModel
import ru.renrevia.domain.product.models.TypeClick
import ru.renrevia.domain.product.models.fixprice.ButtonStateEnum
import ru.renrevia.domain.product.models.fixprice.FixPriceBadgeModel
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCallbackContainer
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardAction
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardEvent
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.domain.product.models.fixprice.FixProductCardViewState
import ru.renrevia.domain.product.models.fixprice.HeaderOfFixPriceProductModel
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.AddToCartProductInfo
import ru.renrevia.utils.formatText
import ru.renrevia.utils.extensions.formatHtml

/**
 * Only SavedStateHandle comes in through the constructor; the repository and both use cases are
 * pulled from the global Inject container when the object is built.
 */
abstract class FixPriceProductCardViewModelKmm(
     savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val productRepository: IProductRepository = Inject.di.instance()
    private val getCartUseCase: UseCase<Unit, Result<CartResponse>> = Inject.di.instance()
    private val addToCartUseCase: UseCase<AddProductToCartParams, Result<CartResponse>> = Inject.di.instance()

    /**
     * The SavedStateHandle must hold a FixPriceProductCard route. Its groupId and productId key
     * every repository and cart call below, and groupId is also what updateCartState compares cart
     * items against.
     */
    private val route: Route.FixPriceProductCard = savedStateHandle.toRoute<Route.FixPriceProductCard>()

    /**
     * Starts from the default FixProductCardViewState until loading fills in name, limits, cart
     * state and contentVT.
     */
    private val viewStateFlow = MutableStateFlow(FixProductCardViewState())

    val state = viewStateFlow.asStateFlow()

    internal fun getState(): FixProductCardViewState = state.value

    /**
     * replay = 1 hands the last action to a collector that subscribes later, and the extra buffer
     * lets tryEmit in onBadgeClick succeed without suspending while collectors lag.
     */
    private val mutableEvents = MutableSharedFlow<FixPriceProductCardAction>(replay = 1, extraBufferCapacity = 5)
    val events = mutableEvents.asSharedFlow()

    private val callbacks: FixPriceProductCallbackContainer = FixPriceProductCallbackContainer()

    private val interactor: FixPriceProductInteractor = FixPriceProductInteractor()

    /**
     * Set to true only after an add-to-cart call returns a cart. It is never reset, so once any
     * change succeeds it stays true for the life of this object.
     */
    private var cartUpdated: Boolean = false

    fun getCartUpdated(): Boolean {
        return cartUpdated
    }

    /**
     * Stays null until the loading coroutine assigns it. Until then, image clicks do nothing and
     * updateAmountInCart falls back to empty names and 0.0 prices.
     */
    private var productInfo: CommonProductInfo? = null

    init {
        launchLoading {
            // A failed group request becomes null here. isKit is then false and an empty groupId
            // is passed to getProductInfo.
            val groupResult = productRepository.getGroupInfo(route.groupId).getOrNull()
            val isKit = groupResult?.groupType == GroupType.IPhGoodSet
            val groupId = groupResult?.getId() ?: ""
            productInfo = CommonProductInfo(
                isKit = isKit,
                groupInfoResult = groupResult,
                selectedProduct = productRepository.getProductInfo(
                    groupId = groupId,
                    productType = PriceAndRestType.Fix,
                    productId = route.productId
                ).getOrNull(),
                totalItemsCount = groupResult?.itemsTotalCount ?: 0,
                needShowGroup = groupResult?.needGroupForSmallScreen ?: false
            )
            // The cart request runs in parallel with the view state update below and is awaited
            // just before cart state is applied.
            val fixProductsInCartDef = async { getCartUseCase.execute(Unit) }

            // A product without restrictionQuantity gets a limit of 1. The limit is stored as text
            // in maxAmount and parsed back when SetProductCount is handled.
            val defaultCount = productInfo?.selectedProduct?.restrictionQuantity ?: 1
            setViewState(
                getState().copy(
                    productName = formatText(route.productName),
                    maxAmount = defaultCount.toString()
                )
            )

            val fixProductsInCart = fixProductsInCartDef.await().getOrNull()
            // A failed cart request gives null, and updateCartState then leaves the button state
            // and amount unchanged.
            updateCartState(this@FixPriceProductCardViewModelKmm, fixProductsInCart)

            val commonInfo = productInfo
            val executeModel = FixPriceProductCardExecuteModel(
                commonProductInfo = commonInfo,
               callbacks = callbacks
            )

            val badgeDrawerBuilder = interactor.badgeDrawer
            val fullFeaturesDrawerBuilder = interactor.fullFeaturesDrawer
            val indicationDrawerBuilder = interactor.indicationsDrawer
            val headerOfProductDrawerBuilder = interactor.headerDrawer

            val selectedProduct = commonInfo?.selectedProduct

            // Kits take their photos from the group's goodSetInfo files, and single products take
            // them from their media entries. Entries that yield nothing are dropped by mapNotNull.
            val headerOfProductVT = when (commonInfo?.isKit == true) {
                true -> (commonInfo?.groupInfoResult?.goodSetInfo?.fileInst?.mapNotNull {
                    it.photos?.let { photos ->
                        PhotoWithAdvInfo(
                            url = photos.url ?: photos.fallbackUrl ?: "",
                            advInfoModel = it.adInfo?.toDomain(),
                            advInfoVnnId = it.ordObjectId,
                            onAdvInfoClick = {},
                        )
                    }
                } ?: emptyList())
                false -> (selectedProduct?.media?.mapNotNull {
                    // A media entry counts as a video only when both preview and video URL are
                    // non-empty. The preview then serves as the image URL; otherwise the entry
                    // falls back to its photo, or is dropped if it has none.
                    if (it.videoPreview.isNullOrEmpty().not() && it.videoUrl.isNullOrEmpty().not()) {
                        PhotoWithAdvInfo(
                            url = it.videoPreview!!,
                            videoUrl = it.videoUrl,
                            advInfoModel = it.adInfo?.toDomain(),
                            advInfoVnnId = it.parentId,
                            onAdvInfoClick = {},
                        )
                    } else {
                        it.photo?.let { photos ->
                            PhotoWithAdvInfo(
                                url = photos.url ?: photos.fallbackUrl ?: "",
                                advInfoModel = it.adInfo?.toDomain(),
                                advInfoVnnId = it.parentId,
                                onAdvInfoClick = {},
                            )
                        }
                    }
                } ?: emptyList())
            }.let { photos ->
                HeaderOfFixPriceProductModel(
                    name = when (executeModel.commonProductInfo?.isKit == true) {
                        true -> commonInfo?.groupInfoResult?.goodSetInfo?.name
                        false -> selectedProduct?.name
                    } ?: "",
                    headerPhotos = photos
                )
            }

            // onImageClick is read from the container at this moment and stored in the view item;
            // the badge click below is instead wrapped in a lambda, so it looks up onBadgeClick
            // when clicked.
            headerOfProductDrawerBuilder.items = listOf(
                FixPriceProductCardVT.HeaderOfFixPriceProductVT(
                    productHeader = headerOfProductVT,
                    onImageClick = callbacks.onImageClick
                )
            )

            // The indications block appears only when the product has non-empty indication text.
            indicationDrawerBuilder.items = when (selectedProduct?.indic.isNullOrEmpty()) {
                true -> emptyList()
                false -> listOf(
                    FixPriceProductCardVT.IndicationsForUseVT(
                        productId = selectedProduct?.id ?: "",
                        indications = selectedProduct?.indic?.formatHtml() ?: ""
                    )
                )
            }

            // Features below are added in this order: shelf life, release info, country, then one
            // combined storage-conditions entry.
            val otherFeatures = buildList<FeatureModel> {
                selectedProduct?.lifeTime?.let {
                    add(
                        FeatureModel.ShelfLifeModel(
                            value = it
                        )
                    )
                }
                if (selectedProduct?.release.isNullOrEmpty().not()) {
                    add(
                        FeatureModel.TextFeatureModel(
                            key = fullFeaturesDrawerBuilder.vendorPromoKey,
                            value = selectedProduct?.release?.formatHtml() ?: ""
                        )
                    )
                }
                if (selectedProduct?.country.isNullOrEmpty().not()) {
                    add(
                        FeatureModel.TextFeatureModel(
                            key = fullFeaturesDrawerBuilder.vendorCountryKey,
                            value = selectedProduct?.country?.formatHtml() ?: ""
                        )
                    )
                }

                // The set storage flags are joined into one value with joinToString's default ", "
                // separator. For example, keepDry and keepChild give "keepDryKey,
                // keepChildrenKey"; with no flags set, no entry is added.
                buildList {
                    if (selectedProduct?.keepDry == true) add(fullFeaturesDrawerBuilder.keepDryKey)
                    if (selectedProduct?.keepLight == true) add(fullFeaturesDrawerBuilder.keepLightKey)
                    if (selectedProduct?.keepChild == true) add(fullFeaturesDrawerBuilder.keepChildrenKey)
                }.takeIf { it.isNotEmpty() }
                    ?.let {
                        add(
                            FeatureModel.TextFeatureModel(
                                key = fullFeaturesDrawerBuilder.storageConditionsKey,
                                value = it.joinToString()
                            )
                        )
                    }
            }

            // A category URL wins over a goods-group URL. For example, an empty categoryUrl with a
            // goodGroupUrl present gives ATTRIBUTE_GOODS_GROUP. The chosen type applies to every
            // attribute that is not a vendor attribute.
            val attributeClink = if (selectedProduct?.categoryUrl.isNullOrEmpty().not()) {
                TypeClick.ATTRIBUTE_CATEGORY
            } else if (selectedProduct?.goodGroupUrl.isNullOrEmpty().not()) {
                TypeClick.ATTRIBUTE_GOODS_GROUP
            } else TypeClick.NONE
            val attributeFeatures = selectedProduct
                ?.attributesForSearch
                ?.map {
                    FeatureModel.AttributeFeatureModel(
                        info = it,
                        key = it.name ?: "",
                        type = if (it.url == fullFeaturesDrawerBuilder.vendorKey) TypeClick.VENDOR else attributeClink,
                        onFeatureClick = callbacks.onFeatureClick
                    )
                } ?: emptyList()

            fullFeaturesDrawerBuilder.features = listOf(
                FixPriceProductCardVT.FixPriceFullFeaturesVT(
                    productId = selectedProduct?.id ?: "",
                    // attributes go first, then the other features
                    features = attributeFeatures + otherFeatures,
                )
            )

            // Ten candidate badges are built, only those with needToShow are kept, and they are
            // ordered by BadgeSortComparator. At most four survive; if six qualify, the last two
            // after sorting are dropped.
            val badges = buildList {
                add(BadgeModel.RecipeBadge(selectedProduct?.recipeInPh, selectedProduct?.prescriptionDrug))
                add(BadgeModel.ThermoLabBadge(selectedProduct?.thermoLab))
                add(BadgeModel.NoApplyDiscSelfBadge(selectedProduct?.noApplyDiscSelf))
                add(BadgeModel.PhGoodSetBadge(executeModel.commonProductInfo?.isKit ?: false))
                add(BadgeModel.FundBadge(selectedProduct?.fund))
                add(BadgeModel.ProgressiveDiscountBadge(commonInfo?.selectedItemInfo?.hasProgressiveDiscount))
                add(BadgeModel.NotGenericBadge(selectedProduct?.notGeneric))
                add(BadgeModel.PromoVitsBadge(selectedProduct?.promoVits ?: 0))
                add(BadgeModel.PatentTypeBadge(selectedProduct?.patentType ?: PatentTypeEnum.None))
                add(BadgeModel.VitsForReviewBadge(selectedProduct?.promoVitsForFeedback ?: 0))

            }.filter { it.needToShow }
                .sortedWith(BadgeSortComparator())
                .take(4)

            // Each remaining badge gets its own click handler, and all of them go into a single
            // BadgesVT item.
            List(size = badges.size) {
                FixPriceBadgeModel(
                    badge = badges[it],
                    onBadgeClick = { type ->
                        callbacks.onBadgeClick(type)
                    }
                )
            }.let {
                badgeDrawerBuilder.badges = listOf(FixPriceProductCardVT.BadgesVT(it))
            }

            // The card content is ordered header, badges, indications, features. The safe call
            // skips delivery if no loader has been set on the interactor.
            buildList {
                addAll(headerOfProductDrawerBuilder.items)
                addAll(badgeDrawerBuilder.badges)
                addAll(indicationDrawerBuilder.items)
                addAll(fullFeaturesDrawerBuilder.features)
            }.let { interactor.loader?.invoke(it) }
        }

        // The loader replaces only contentVT, so the cart and amount fields set elsewhere are
        // kept.
        interactor.setLoader { drawers ->
            setViewState(
                state = getState().copy(
                    contentVT = drawers
                )
            )
        }

        callbacks.apply {
            // The loaded productInfo is handed to the repository before navigating to the gallery
            // at the clicked index. Before loading finishes, the click does nothing.
            onImageClick = { index ->
                productInfo?.let { productInfo ->
                    productRepository.setCommonProductInfo(commonProductInfo = productInfo)
                    CommonNavigator.navigate(Route.ProductPhotoGallery(index), false)
                }
            }

            onFeatureClick = { pair ->
                when (pair.type) {
                    TypeClick.VENDOR -> CommonNavigator.navigate(Route.VendorSearch(pair.info), false)

                    TypeClick.BRAND -> CommonNavigator.navigate(Route.BrandInfoGoods(pair.info), false)

                    TypeClick.ATTRIBUTE_CATEGORY -> {
                        // The category URL falls back to the goods-group URL, and the clicked
                        // attribute's info becomes the query value. Types without a branch here,
                        // such as NONE, do nothing.
                        CommonNavigator.navigate(
                            Route.SubcategoryGoods(
                                categoryUrl = productInfo?.selectedProduct?.categoryUrl?:productInfo?.selectedProduct?.goodGroupUrl,
                                queryCategoryValue = pair.info
                            ),
                            false
                        )
                    }
                    else -> Unit
                }
            }

            // A badge click both navigates to the badge info route and emits OpenBadgeDialog with
            // the same type on the events flow.
            onBadgeClick = { type ->
                CommonNavigator.navigate(Route.BadgeInfo(type), false)
                mutableEvents.tryEmit(FixPriceProductCardAction.OpenBadgeDialog(type))
            }
        }
    }

    internal fun setViewState(state: FixProductCardViewState) {
        viewStateFlow.value = state
    }

    private companion object {

        /**
         * Kept in the companion with the view model passed in; with() gives access to its private
         * route and state helpers. A null cart changes nothing.
         */
        fun updateCartState(
            fixPriceContract: FixPriceProductCardViewModelKmm,
            cartInfo: CartResponse?
        ) = with(fixPriceContract) {
            cartInfo?.let { cart ->
                if (cart.products?.firstOrNull{it.priceAndRestType == PriceAndRestType.Fix}== null) {
                    setViewState(getState().copy(buttonState = ButtonStateEnum.Buy, amountGood = 0))
                } else {
                    cart.products?.firstOrNull{it.priceAndRestType == PriceAndRestType.Fix}?.let { product ->
                        val itemInCart = product.count ?: 0
                        // When the cart item matches this route's group, the card shows Delete
                        // with the cart count. More can be added while that count is below
                        // maxCount, which defaults to 1; for example, count 2 with maxCount 3
                        // allows more, while count 3 does not.
                        if (product.id == route.groupId) {
                            val productCount = when (itemInCart) {
                                0 -> 0
                                else -> itemInCart
                            }
                            val canAddNewItems =
                                productCount < (product.maxCount ?: 1)
                            setViewState(
                                getState().copy(
                                    buttonState = ButtonStateEnum.Delete,
                                    amountGood = productCount,
                                    canAddNewItems = canAddNewItems
                                )
                            )
                        }
                        // A different fixed-price item in the cart switches the button to Replace
                        // and leaves amountGood as it was.
                        if (product.id != route.groupId) {
                            setViewState(getState().copy(buttonState = ButtonStateEnum.Replace))
                        }
                    }
                }
            }
        }
    }

    fun onEvent(viewEvent: FixPriceProductCardEvent) {
        when (viewEvent) {
            // Buy and Replace both request a count of 1, and Delete requests 0.
            FixPriceProductCardEvent.Buy -> updateAmountInCart(newAmount = 1)

            FixPriceProductCardEvent.CloseDialog -> CommonNavigator.navigateBack()

            FixPriceProductCardEvent.Delete -> updateAmountInCart(newAmount = 0)

            // Minus and Plus step from amountGood as last set by updateCartState or
            // SetProductCount. For example, amount 2 sends 1 on Minus and 3 on Plus.
            FixPriceProductCardEvent.MinusClick -> updateAmountInCart(newAmount = getState().amountGood - 1)

            FixPriceProductCardEvent.OpenCart -> CommonNavigator.navigate(Route.Cart, false)

            FixPriceProductCardEvent.Replace -> updateAmountInCart(newAmount = 1)

            FixPriceProductCardEvent.PlusClick -> updateAmountInCart(newAmount = getState().amountGood + 1)

            is FixPriceProductCardEvent.SetProductCount -> {
                // The requested count is clamped to maxAmount, and updateAmountInCart reads
                // amountGood before it is set to that count. For example, a request of 10 with
                // maxAmount 5 sends productCount 5.
                // maxAmount is kept as a string; a non-numeric value falls back to a limit of 1.
                val maxCount = getState().maxAmount.toIntOrNull() ?: 1
                val clampedCount = if (viewEvent.count > maxCount) maxCount else viewEvent.count
                updateAmountInCart(
                    newAmount = clampedCount
                )
                // The clamped count is shown at once. If the add call succeeds and the cart's
                // fixed-price item matches this group, updateCartState later overwrites it with
                // the cart's count.
                setViewState(state = getState().copy(amountGood = clampedCount))
            }
        }
    }

    private fun updateAmountInCart(newAmount: Int) {
        // Captured before the coroutine starts, so oldProductCount carries the change relative to
        // what the card showed. For example, going from 2 to 3 sends 1, and going from 2 to 0
        // sends -2.
        val oldAmount = getState().amountGood
        launchAction {
            val amount = addToCartUseCase.execute(
                AddProductToCartParams(
                    addToCartItem = AddToCartProductInfo(
                        groupId = route.groupId,
                        productType = PriceAndRestType.Fix,
                        productId = route.productId,
                        productName = with(productInfo) {
                            // Kits use the goodSetInfo name, price and old price and send an empty
                            // vendor; single products use selectedItemInfo. Missing values become
                            // "" or 0.0.
                            if (this?.isKit == true) {
                                groupInfoResult?.goodSetInfo?.name
                            } else this?.selectedProduct?.name
                        } ?: "",
                        vendorName = with(productInfo) {
                            if (this?.isKit == true) "" else this?.selectedItemInfo?.vendor
                        } ?: "",
                        productPrice = (if (productInfo?.isKit == true) productInfo?.groupInfoResult?.goodSetInfo?.price
                        else productInfo?.selectedItemInfo?.price) ?: 0.0,
                        productOldPrice = (if (productInfo?.isKit == true) productInfo?.groupInfoResult?.goodSetInfo?.noDiscPrice
                        else productInfo?.selectedItemInfo?.noDiscPrice) ?: 0.0,
                        addReason = null
                    ),
                    productCount = newAmount,
                    oldProductCount = newAmount - oldAmount,
                    mediaId = 1,
                    attributeForSearch = route.analyticsInfoPage,
                    addingFrom = "/FixPrice/List",
                )
            ).getOrNull()
            // On failure getOrNull gives null, so the state and cartUpdated stay as they were. On
            // success, the returned cart drives the button and amount through updateCartState.
            amount?.let {
                updateCartState(
                    fixPriceContract = this@FixPriceProductCardViewModelKmm,
                    cartInfo = it
                )
                cartUpdated = true
            }
        }
    }
}
