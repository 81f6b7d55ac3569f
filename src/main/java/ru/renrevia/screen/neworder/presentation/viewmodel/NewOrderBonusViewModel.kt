/*
 * Derives two values from the loyalty checkboxes and the typed card number through
 * MediatorLiveData: whether the card number is acceptable, and which loyalty program is selected.
 * Each mediator keeps its own copies of the latest source values in local variables and recomputes
 * when a source changes. vitaminSelect and bonusSelect drive the checkboxes, and the mediators
 * react once the posted values reach them.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.neworder.domain.model.LoyaltyProgram
import ru.renrevia.screen.neworder.domain.model.LoyaltyType
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.putValue

class NewOrderBonusViewModel : BaseViewModel() {
    val selectedLoyalty = MediatorLiveData<LoyaltyProgram?>()

    val vitaminChecked = MutableLiveData<Boolean>().apply { value = true }
    val mnogoRuChecked = MutableLiveData<Boolean>().apply { value = false }
    val extraVitamins = MutableLiveData<Int>().putValue(0)
    val isCardNumberCorrect = MediatorLiveData<Boolean>().apply { value = true }
    val cardNumber = MutableLiveData<String>()

    init {
        applyCardNumberMediatorLiveData()
        applySelectedLoyaltyMediatorLiveData()
    }

    private fun applyCardNumberMediatorLiveData() {
        isCardNumberCorrect.apply {
            var cardNum: String? = null
            var isMnogoRu: Boolean? = null

            // The card number only matters when the Mnogo.ru program is selected
            fun onValueChange() {
                // With Mnogo.ru checked, a seven-character number gives false and an
                // eight-character one gives true; a flag that has not arrived yet counts as
                // unchecked.
                value = isMnogoRu != true || cardNum?.length == MNOGO_RU_CARD_LENGTH
            }

            addSource(cardNumber) { cardNum = it;onValueChange() }
            addSource(mnogoRuChecked) { isMnogoRu = it;onValueChange() }

        }
    }

    private fun applySelectedLoyaltyMediatorLiveData() {
        selectedLoyalty.apply {
            var cardNum: String? = null
            var isMnogoRu: Boolean? = null
            var isVitamin: Boolean? = null

            fun onValueChange() {

                if (isVitamin == true) {
                    value = LoyaltyProgram(LoyaltyType.VITAMINS)
                    return
                }

                if (isMnogoRu == true
                    && cardNum != null
                    && cardNum!!.length == MNOGO_RU_CARD_LENGTH
                ) {
                    value = LoyaltyProgram(LoyaltyType.MNOGO_RU, cardNum)
                    return
                }

                // Otherwise the previous value stays, so Mnogo.ru checked with a five-character
                // number keeps whatever program was selected before.
                if (isVitamin == false && isMnogoRu != true) {
                    value = null
                }
            }

            addSource(cardNumber) {
                // An equal repeated value is ignored, so no recompute happens.
                if (cardNum != it) {
                    cardNum = it
                    onValueChange()
                }
            }
            addSource(mnogoRuChecked) {
                if (isMnogoRu != it) {
                    isMnogoRu = it
                    // Clearing the local vitamin flag keeps a stale true from outranking Mnogo.ru
                    // before vitaminChecked's own update arrives.
                    if (it) {
                        isVitamin = false
                    }
                    onValueChange()
                }
            }
            addSource(vitaminChecked) {
                if (isVitamin != it) {
                    isVitamin = it
                    if (it) {
                        isMnogoRu = false
                    }
                    onValueChange()
                }
            }
        }
    }

    fun vitaminSelect() {
        vitaminChecked.postValue(true)
        mnogoRuChecked.postValue(false)
    }

    /**
     * Both flags are posted, so the mediators and observers see them after this call returns
     * rather than within it.
     */
    fun bonusSelect() {
        Analytics.logEvent(Event.CHANGE_BONUS_TYPE)
        mnogoRuChecked.postValue(true)
        vitaminChecked.postValue(false)
    }

    companion object {
        /**
         * Required length of a Mnogo.ru card number, checked by both mediators.
         */
        const val MNOGO_RU_CARD_LENGTH = 8
    }
}
