package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.domain.core.IBannerRepository

/**
 * Subclass keeps the generic argument at runtime for Kodein lookup.
 */
class BannerRepositoryReference   : TypeReference<IBannerRepository>()
