/*
 * Records IWeekendRepository as a Kodein type token through TypeReference's superclass type
 * argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.cart.IWeekendRepository

class WeekendRepositoryType : TypeReference<IWeekendRepository>()
