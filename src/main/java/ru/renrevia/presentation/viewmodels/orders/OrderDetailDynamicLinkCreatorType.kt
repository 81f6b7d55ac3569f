/*
 * Kodein type token naming IDynamicLinkCreator for a DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.links.IDynamicLinkCreator

class OrderDetailDynamicLinkCreatorType : TypeReference<IDynamicLinkCreator>()
