package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.data.core.repository.AutoDestRepository

/**
 * Subclassing TypeReference keeps AutoDestRepository as a Kodein type token.
 */
class AutoDestRepositoryType : TypeReference<AutoDestRepository>()
