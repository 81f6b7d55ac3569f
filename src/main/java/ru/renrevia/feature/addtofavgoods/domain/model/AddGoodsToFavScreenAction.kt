/*
 * Sealed root for this screen's one-off actions; it declares no subtypes.
 */
package ru.renrevia.feature.addtofavgoods.domain.model

sealed class AddGoodsToFavScreenAction {}
