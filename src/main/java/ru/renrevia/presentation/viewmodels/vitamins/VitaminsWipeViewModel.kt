/*
 * Subclasses VitaminsWipeViewModelKmm through its no-argument constructor, declaring nothing
 * further, so all logic lives in the base class.
 */
package ru.renrevia.presentation.viewmodels.vitamins

class VitaminsWipeViewModel : VitaminsWipeViewModelKmm()
