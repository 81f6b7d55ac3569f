/*
 * Domain layer for the loyalty screen; getItems passes the repository's list through unchanged.
 */
package ru.renrevia.screen.loyalty.domain

import ru.renrevia.base.BaseViewModel

class LoyaltyInteractor (
        private val loyaltyRepository: LoyaltyRepository
) {

    fun getItems(): List<BaseViewModel> {
        return loyaltyRepository.getItems()
    }
}
