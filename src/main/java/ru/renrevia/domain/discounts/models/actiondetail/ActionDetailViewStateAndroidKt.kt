/*
 * Converts an ActionDetailViewState into an ActionDetailViewStateAndroid. The JvmName annotation
 * fixes the name of the JVM class that holds this top-level function, so Java callers reach it
 * under that name.
 */
@file:JvmName("ActionDetailViewStateAndroidKt")

package ru.renrevia.domain.discounts.models.actiondetail

import ru.renrevia.domain.core.filters.toSortTypes

/**
 * Copies every property across by name unchanged, except currentSort, which goes through
 * toSortTypes() to produce a SortTypes value.
 */
fun ActionDetailViewState.toAndroid(): ActionDetailViewStateAndroid =
    ActionDetailViewStateAndroid(
        isLoading = this.isLoading,
        endReached = this.endReached,
        scrollToTop = this.scrollToTop,
        moreProductLoading = this.moreProductLoading,
        totalProducts = this.totalProducts,
        currentSort = this.currentSort.toSortTypes(),
        actionId = this.actionId,
        actionName = this.actionName,
        photo = this.photo,
        body = this.body,
        colorState = this.colorState,
        endDate = this.endDate,
        activeInThisCity = this.activeInThisCity,
        cityName = this.cityName,
        activeInAllCities = this.activeInAllCities,
        advModel = this.advModel,
        banners = this.banners,
        products = this.products,
        productPairs = this.productPairs,
        error = this.error
    )
