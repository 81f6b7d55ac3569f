/*
 * Subclasses Kodein's TypeReference to keep the generic type PharmacyRepository as a runtime type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.data.maps.repository.PharmacyRepository

class PharmacyRepositoryType : TypeReference<PharmacyRepository>()
