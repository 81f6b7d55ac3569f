package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IBannerRepository

/**
 * Subclass gives Kodein a type token for this dependency.
 */
class MainDiscountsBannerRepositoryType : TypeReference<IBannerRepository>()
