/*
 * Declares a Kodein type token for IProfileRepository, so the repository can be looked up by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.domain.repository.IProfileRepository

class ProfileRepositoryReference   : TypeReference<IProfileRepository>()
