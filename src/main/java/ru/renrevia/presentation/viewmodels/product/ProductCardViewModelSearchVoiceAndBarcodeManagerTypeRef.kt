/*
 * Subclasses Kodein's TypeReference to capture ISearchVoiceAndBarcodeManager as a reified type
 * token for dependency lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager

class ProductCardViewModelSearchVoiceAndBarcodeManagerTypeRef : TypeReference<ISearchVoiceAndBarcodeManager>()
