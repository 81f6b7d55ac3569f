package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IAutoDestRepository

/**
 * Type token so Kodein can resolve IAutoDestRepository by its exact type.
 */
class AutoDestRepositoryType() : TypeReference<IAutoDestRepository>()
