package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.data.core.repository.AutoDestRepository

/**
 * Subclassing TypeReference keeps the AutoDestRepository type argument available for Kodein
 * lookups.
 */
class OrderDetailAutoDestRepositoryType : TypeReference<AutoDestRepository>()
