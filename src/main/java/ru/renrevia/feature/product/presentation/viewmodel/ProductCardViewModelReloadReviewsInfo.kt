/*
 * Reloads the group, the product and its reviews, then writes them into the current container.
 * Failed loads become null here rather than setting NotFound as loadProductInfo does.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.product.data.model.productId

suspend fun ProductCardViewModel.reloadReviewsInfo() {
        val groupInfo =
            productRepository.loadProductGroup(args.groupId.orEmpty()).getOrNull()
        // Without a current id or group, an empty id is used for both loads.
        val productId = currentProductInfo().productId ?: groupInfo?.productId.orEmpty()
        val product =
            productRepository.loadProductInfo(productId, null, null).getOrNull()
        // A failed product load stores null under a null key.
        loadedProducts[product?.id] = product

        val productReviewsContainer = loadProductReviews(productId)
        updateContainer {
            it.copy(
                productInfo = it.productInfo.copy(groupInfo = groupInfo, product = product),
                loadedReviews = productReviewsContainer,
            )
        }
    }
