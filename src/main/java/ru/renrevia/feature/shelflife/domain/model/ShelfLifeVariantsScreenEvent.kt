/*
 * User inputs on the shelf-life variants screen: tapping a variant row, closing the screen, or
 * confirming the choice.
 */
package ru.renrevia.feature.shelflife.domain.model

sealed class ShelfLifeVariantsScreenEvent {

    class OnShelfVariantClick(val variant: ShelfVariantProductModel) :
        ShelfLifeVariantsScreenEvent()

    object OnCloseClick : ShelfLifeVariantsScreenEvent()

    object SelectVariantClick : ShelfLifeVariantsScreenEvent()
}
