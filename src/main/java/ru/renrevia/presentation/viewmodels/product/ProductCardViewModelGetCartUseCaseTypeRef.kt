/*
 * Holds UseCase<Unit, Result<CartResponse>> in a Kodein TypeReference subclass, so the
 * parameterless cart use-case type survives erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.UseCase

class ProductCardViewModelGetCartUseCaseTypeRef : TypeReference<UseCase<Unit, Result<CartResponse>>>() {
}
