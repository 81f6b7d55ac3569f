package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IProfileRepository

/**
 * Kodein type token for looking up the IProfileRepository binding.
 */
class ProfileRepositoryTypeRef : TypeReference<IProfileRepository>()
