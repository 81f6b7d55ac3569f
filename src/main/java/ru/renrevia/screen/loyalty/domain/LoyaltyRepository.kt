/*
 * Contract for the source of loyalty screen items, each a BaseViewModel.
 */
package ru.renrevia.screen.loyalty.domain

import ru.renrevia.base.BaseViewModel

interface LoyaltyRepository {

    fun getItems(): List<BaseViewModel>
}
