/*
 * Kodein TypeReference subclass that captures IAnnouncementRepository as a type token readable at
 * runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository

class AnnouncementRepositoryType : TypeReference<IAnnouncementRepository>()
