package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IProfileRepository

/**
 * Subclassing keeps the generic type, so Kodein can bind IProfileRepository.
 */
class ProductCardViewModelSpecialInstanceDefault4 : TypeReference<IProfileRepository>()
