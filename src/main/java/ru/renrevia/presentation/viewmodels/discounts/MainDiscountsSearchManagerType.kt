/*
 * Kodein type token for ISearchVoiceAndBarcodeManager, which captures that type through the
 * TypeReference superclass for runtime lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager

class MainDiscountsSearchManagerType : TypeReference<ISearchVoiceAndBarcodeManager>()
