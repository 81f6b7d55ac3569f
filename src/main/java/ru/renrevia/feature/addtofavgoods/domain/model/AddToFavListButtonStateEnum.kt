package ru.renrevia.domain.favoritesNew.models.addgoodstofav

/**
 * AddGoodsToFavViewState starts with SaveChanges unless given another value.
 */
enum class AddToFavListButtonStateEnum {
    SkipAndAdd,
    SaveChanges
}
