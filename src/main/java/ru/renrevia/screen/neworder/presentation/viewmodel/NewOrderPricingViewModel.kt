/*
 * Holds the summary, total and discount texts for pricing, which callers set because this class
 * never assigns them.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel

class NewOrderPricingViewModel : BaseViewModel() {

    val summary = MutableLiveData<String>()
    val total = MutableLiveData<String>()
    val discount = MutableLiveData<String>()

}
