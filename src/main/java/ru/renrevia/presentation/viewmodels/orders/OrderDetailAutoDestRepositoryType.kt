/*
 * Kodein type token naming AutoDestRepository so it can be looked up in DI.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.repository.AutoDestRepository

class OrderDetailAutoDestRepositoryType : TypeReference<AutoDestRepository>()
