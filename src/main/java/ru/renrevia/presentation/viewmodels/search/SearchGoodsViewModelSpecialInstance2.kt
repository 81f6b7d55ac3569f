package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IBannerRepository

/**
 * Kodein TypeReference keeps the generic type at runtime for lookup.
 */
class SearchGoodsViewModelSpecialInstance2 :
    TypeReference<IBannerRepository>()
