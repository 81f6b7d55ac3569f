/*
 * Subclassing Kodein's TypeReference captures IBannerRepository as a type token for Kodein
 * bindings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IBannerRepository

class SearchGoodsViewModelBannerRepositoryType :
    TypeReference<IBannerRepository>()
