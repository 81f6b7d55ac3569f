package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference

import ru.renrevia.domain.core.IBannerRepository

/**
 * Keeps the generic type at runtime so Kodein resolves IBannerRepository.
 */
class BannerRepositoryType : TypeReference<IBannerRepository>()
