package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IBannerRepository

/**
 * Subclassing keeps the generic type, so Kodein can bind IBannerRepository.
 */
class ProductCardViewModelSpecialInstanceDefault3 : TypeReference<IBannerRepository>()
