/*
 * Subclasses AllFavoriteGoodsViewModelKmm, adding no members; all behavior is inherited from it.
 */
package ru.renrevia.presentation.viewmodels.favorites

class AllFavoriteGoodsViewModel : AllFavoriteGoodsViewModelKmm()
