package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IAnnouncementRepository

/**
 * Kodein type token for binding or retrieving IAnnouncementRepository.
 */
class AnnouncementRepositoryType : TypeReference<IAnnouncementRepository>()
