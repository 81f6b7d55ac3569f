/*
 * Subclasses Kodein's TypeReference so that IDiscountsRepository is captured as a generic type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.domain.discounts.IDiscountsRepository

class IDiscountsRepositoryTypeReference : TypeReference<IDiscountsRepository>()
