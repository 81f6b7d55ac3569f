/*
 * Lists the user inputs the shelf-life variants screen can send.
 */
package ru.renrevia.domain.shelflife

sealed class ShelfLifeVariantsScreenEvent {
    object OnCloseClick: ShelfLifeVariantsScreenEvent()
    object SelectVariantClick: ShelfLifeVariantsScreenEvent()
    /**
     * Carries the clicked variant model itself.
     */
    class OnShelfVariantClick(val model: ShelfVariantProductModel): ShelfLifeVariantsScreenEvent()
}
