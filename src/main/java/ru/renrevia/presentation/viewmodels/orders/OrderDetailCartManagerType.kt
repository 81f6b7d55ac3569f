/*
 * Kodein type token naming ICartManager for a DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.cartmanager.ICartManager

class OrderDetailCartManagerType : TypeReference<ICartManager>()
