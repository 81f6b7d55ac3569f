package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IBannerRepository

/**
 * Kodein type token for looking up the IBannerRepository binding.
 */
class BannerRepositoryTypeRef : TypeReference<IBannerRepository>()
