/*
 * Loads everything the product card shows and publishes it to contentState in two steps. It picks
 * a poster id and loads the group and the product. If either load fails, it sets NotFound and
 * returns before anything is cached. It then chooses the displayed price, caches the product and
 * its posters in the view model's maps, and starts reviews, analogs and progressive discount with
 * scope.async. The main Content state is published before those jobs are awaited, so the card can
 * render first; their results are merged in afterwards.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.product.data.model.productId
import ru.renrevia.feature.product.domain.model.ProductInfoContainer
import ru.renrevia.feature.product.domain.model.ProductInfoModel
import ru.renrevia.feature.product.domain.model.findInfo
import ru.renrevia.feature.product.domain.model.isGroupCard

suspend fun ProductCardViewModel.loadProductInfo(scope: CoroutineScope) {
        val idParam = currentProductInfo().productId
        // Posters use the current product id when it is present and not empty, unless the current
        // info is a group card. In every other case they use args.groupId, which may itself be
        // null.
        val posterId = if (idParam?.isNotEmpty() == true) {
            if (currentProductInfo().isGroupCard()) args.groupId else idParam
        } else args.groupId
        val posters = bannerRepository.getPosters(BannerTypeParam.Product, posterId)
        val groupInfo =
            productRepository.loadProductGroup(args.groupId.orEmpty()).getOrElse {
                // Failure ends the load here, so the caches and later state updates are never
                // touched for this attempt.
                contentState.value = ProductContentState.NotFound
                return
            }
        // The product already selected on the card wins over the group's default product.
        val productId = currentProductInfo().productId ?: groupInfo.productId
        val product =
            productRepository.loadProductInfo(productId, null, null).getOrElse {
                contentState.value = ProductContentState.NotFound
                return
            }

        // From the product page, the price type passed in args is matched. For a Discount
        // selection, the current type is matched. Otherwise the cheapest typed price is taken. A
        // null result falls back to args at the state update.
        val currentPrice = if (args.sourcePage == AnalyticsInfoPages.PRODUCT) {
            groupInfo.findInfo(product.id)?.typedPrices?.find { it.type == args.priceType }
        } else {
            if (currentProductInfo().priceType == PriceAndRestType.Discount) {
                groupInfo.findInfo(product.id)?.typedPrices?.find { it.type == currentProductInfo().priceType }
            } else {
                val infoTypedPrices = groupInfo.findInfo(product.id)?.typedPrices.orEmpty()
                if (infoTypedPrices.isEmpty() && groupInfo.findInfo(product.id)?.type == PriceAndRestType.Base && (groupInfo.findInfo(
                        product.id
                    )?.price ?: 0.0) > 0.0
                ) {
                    groupInfo.findInfo(product.id)?.typedPrices?.find { it.type == PriceAndRestType.Base }
                } else infoTypedPrices.asSequence()
                    .filter { it.price != null }
                    .mapNotNull { typed -> typed.price?.let { typed to it } }
                    .minByOrNull {
                        it.second.toDouble()
                    }
                    ?.first
            }
        }
        // Both maps are keyed by the product id and are read back when building the Content state
        // below.
        loadedProducts[product.id] = product
        productPosters[product.id] = posters

        val hideMnn = product.hideMnn ?: false

        // When MNN is hidden, through-posters are skipped, and the same flag is passed to
        // loadAnalogs.
        val posterModels =
            if (hideMnn) {
                emptyList()
            } else {
                bannerRepository.getPosters(
                    BannerTypeParam.ProductThrough,
                    posterId,
                )
            }
        productThroughPosters[product.id] = posterModels
        val isSet = groupInfo.groupType == GroupType.IPhGoodSet
        val noInterNames = product.interNames.isNullOrEmpty()

        // The three jobs are started before the first state update, so their work can overlap with
        // publishing the main content.
        val reviewsDeferred =
            scope.async { loadProductReviews(productId) }

        val analogsDeferred =
            scope.async {
                loadAnalogs(
                    productId,
                    hideMnn,
                    isSet,
                    noInterNames,
                )
            }

        val prDiscountDeferred =
            scope.async { loadPrDiscount(product, groupInfo) }
        val localUserPreferences = profileRepository.getLocalUserPreferences()

        contentState.update {
            // Existing content is kept and only its product fields are replaced; on first load, a
            // fresh container starts with date-descending review sorting and empty lists.
            val c =
                (it as? ProductContentState.Content)?.model
                    ?: ProductInfoContainer(
                        ProductInfoModel(),
                        null,
                        null,
                        null,
                        ProductReviewSortType.ByDate,
                        ProductReviewSortDirection.Desc,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                    )
            ProductContentState.Content(
                c.copy(
                    productInfo =
                        ProductInfoModel(
                            productId,
                            currentPrice?.type ?: args.priceType,
                            currentPrice?.typeKey ?: args.priceTypeKey,
                            groupInfo,
                            product,
                        ),
                    preferencesModel = localUserPreferences,
                    loadedPosters = productPosters[product.id] ?: emptyList(),
                    loadedThroughPosters = productThroughPosters[product.id] ?: emptyList(),
                ),
            )
        }

        checkShowSingleResult()

        // An exception thrown inside any of the async jobs is rethrown here, so the second update
        // is skipped.
        val reviews = reviewsDeferred.await()
        val analogs = analogsDeferred.await()
        val progressiveDiscount = prDiscountDeferred.await()

        contentState.update {
            // If the state left Content while the jobs were awaited, it is kept as is rather than
            // overwritten.
            if (it is ProductContentState.Content) {
                ProductContentState.Content(
                    it.model.copy(
                        progressiveDiscount = progressiveDiscount,
                        analogs = analogs,
                        loadedReviews = reviews,
                    ),
                )
            } else it
        }
    }
