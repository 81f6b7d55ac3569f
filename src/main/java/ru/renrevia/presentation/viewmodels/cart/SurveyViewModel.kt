/*
 * Subclasses SurveyViewModelKmm with no constructor arguments and adds nothing of its own.
 */
package ru.renrevia.presentation.viewmodels.cart

class SurveyViewModel : SurveyViewModelKmm()
