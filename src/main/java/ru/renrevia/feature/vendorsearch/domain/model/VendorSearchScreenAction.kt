/*
 * Empty sealed action type; any subtype must share this package and module.
 */
package ru.renrevia.feature.vendorsearch.domain.model

sealed interface VendorSearchScreenAction {

}
