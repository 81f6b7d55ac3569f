package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IBannerRepository

/**
 * Subclassing keeps the IBannerRepository type at runtime for Kodein lookups.
 */
class CartViewModelInstanceRef4 : TypeReference<IBannerRepository>()
