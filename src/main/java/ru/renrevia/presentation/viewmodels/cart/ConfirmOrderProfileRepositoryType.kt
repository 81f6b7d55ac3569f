/*
 * Subclasses Kodein's TypeReference to capture IProfileRepository as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.domain.repository.IProfileRepository

class ConfirmOrderProfileRepositoryType : TypeReference<IProfileRepository>()
