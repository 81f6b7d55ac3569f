package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IProfileRepository

/**
 * Subclassing keeps the IProfileRepository type at runtime for Kodein lookups.
 */
class CartViewModelInstanceRef5 : TypeReference<IProfileRepository>()
