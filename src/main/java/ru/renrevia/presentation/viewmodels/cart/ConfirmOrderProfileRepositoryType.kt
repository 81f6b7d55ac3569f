package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.domain.core.IProfileRepository

/**
 * Subclassing TypeReference keeps the IProfileRepository type argument readable at runtime for
 * Kodein lookups.
 */
class ConfirmOrderProfileRepositoryType : TypeReference<IProfileRepository>()
