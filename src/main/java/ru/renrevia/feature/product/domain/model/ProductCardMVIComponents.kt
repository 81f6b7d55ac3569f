package ru.renrevia.feature.product.domain.model

/** `true` when loading is over and there are no view types to show. */
val ProductCardViewState.isEmptyState: Boolean get() = !isLoading && viewTypes.isEmpty()
