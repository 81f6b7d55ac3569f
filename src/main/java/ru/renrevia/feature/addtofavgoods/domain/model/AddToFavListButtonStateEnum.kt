/*
 * Lists the two modes that the screen's save button can take.
 */
package ru.renrevia.feature.addtofavgoods.domain.model

enum class AddToFavListButtonStateEnum {
    SkipAndAdd,
    SaveChanges
}
