package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IAnnouncementRepository

/**
 * Subclassing keeps the IAnnouncementRepository type at runtime for Kodein lookups.
 */
class CartViewModelInstanceRef2 : TypeReference<IAnnouncementRepository>()
