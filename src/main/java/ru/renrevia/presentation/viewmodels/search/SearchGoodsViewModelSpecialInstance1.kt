package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.domain.search.ISearchRepository

/**
 * Kodein TypeReference keeps the generic type at runtime for lookup.
 */
class SearchGoodsViewModelSpecialInstance1 :
    TypeReference<ISearchRepository>()
