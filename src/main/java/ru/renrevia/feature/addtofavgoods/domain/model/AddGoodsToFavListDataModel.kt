/*
 * Declares an empty model class with no properties and a no-argument constructor.
 */
package ru.renrevia.feature.addtofavgoods.domain.model

class AddGoodsToFavListDataModel()
