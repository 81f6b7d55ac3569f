/*
 * Kodein type token for IAutoDestRepository, built by subclassing TypeReference with that
 * interface as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository

class AutoDestRepositoryType() : TypeReference<IAutoDestRepository>()
