/*
 * Kodein type token that captures ISearchVoiceAndBarcodeManager through a TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager

class SearchVoiceAndBarcodeManagerTypeRef : TypeReference<ISearchVoiceAndBarcodeManager>()
