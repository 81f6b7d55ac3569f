package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState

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
