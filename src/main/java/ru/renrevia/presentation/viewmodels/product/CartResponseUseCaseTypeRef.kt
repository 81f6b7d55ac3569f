/*
 * Kodein type token for a parameterless use case, one that takes Unit and returns
 * Result<CartResponse>.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase

class CartResponseUseCaseTypeRef :
    TypeReference<UseCase<in Unit, out Result<CartResponse>>>()
