package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.domain.core.IProfileRepository

/**
 * Subclass keeps the generic argument at runtime for Kodein lookup.
 */
class ProfileRepositoryReference   : TypeReference<IProfileRepository>()
