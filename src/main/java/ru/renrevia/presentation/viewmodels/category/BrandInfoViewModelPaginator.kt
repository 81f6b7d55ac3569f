package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.category.brandinfo.BrandInfoViewState
import ru.renrevia.domain.category.brandinfo.BrandScreenState

/**
 * Обновляет пагинацию в экране бренда.
 *
 * @param endReached признак достижения конца списка
 */
private fun BrandInfoViewModel.paginator(endReached: Boolean) =
    setState(
        BrandScreenState.BrandInfo(
            brandInfoViewState = ((state.value as? BrandScreenState.BrandInfo)?.brandInfoViewState
                ?: BrandInfoViewState())
                .copy(
                    endReached = endReached
                )
        )
    )
