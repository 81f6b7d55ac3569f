/*
 * Gives Kodein a TypeReference for IAnnouncementRepository, letting the cart view model's
 * announcement repository be bound and retrieved by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository

class CartViewModelAnnouncementRepositoryType : TypeReference<IAnnouncementRepository>()
