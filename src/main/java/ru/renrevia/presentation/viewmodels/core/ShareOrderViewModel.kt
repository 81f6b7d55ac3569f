/*
 * Concrete subclass of ShareOrderViewModelKmm that adds no members.
 */
package ru.renrevia.presentation.viewmodels.core

class ShareOrderViewModel : ShareOrderViewModelKmm() {

}
