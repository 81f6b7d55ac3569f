/*
 * On start, runs the questionnaire check for the search screen.
 */
package ru.renrevia.presentation.viewmodels.search

internal suspend fun SearchGoodsViewModel.onStart() {
    questionnaireChecker.check("search")
}
