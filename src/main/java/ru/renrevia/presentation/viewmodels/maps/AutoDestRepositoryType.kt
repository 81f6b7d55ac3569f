/*
 * Captures the full generic type AutoDestRepository in a subclass of Kodein's TypeReference, so
 * the type survives erasure at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.data.repository.AutoDestRepository

class AutoDestRepositoryType : TypeReference<AutoDestRepository>()
