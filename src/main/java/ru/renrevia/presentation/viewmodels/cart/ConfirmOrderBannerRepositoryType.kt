package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.domain.core.IBannerRepository

/**
 * Subclassing TypeReference keeps the IBannerRepository type argument readable at runtime for
 * Kodein lookups.
 */
class ConfirmOrderBannerRepositoryType : TypeReference<IBannerRepository>()
