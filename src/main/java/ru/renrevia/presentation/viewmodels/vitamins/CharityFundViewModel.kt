/*
 * Platform view model that adds nothing to the inherited CharityFundViewModelKmm behaviour.
 */
package ru.renrevia.presentation.viewmodels.vitamins

class CharityFundViewModel : CharityFundViewModelKmm() {

}
