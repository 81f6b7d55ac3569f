/*
 * Subclasses Kodein's TypeReference to capture IBannerRepository as a type token that can be
 * looked up at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IBannerRepository

class ProductCardViewModelBannerRepositoryTypeRef : TypeReference<IBannerRepository>()
