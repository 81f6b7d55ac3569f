/*
 * Platform view model that adds nothing to the inherited VitaminsViewModelKmm behaviour.
 */
package ru.renrevia.presentation.viewmodels.vitamins

class VitaminsViewModel : VitaminsViewModelKmm() {

}
