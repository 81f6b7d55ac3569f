/*
 * Screen state holding the nested search view model, a token and the token's visibility, which
 * starts hidden.
 */
package ru.renrevia.screen.renrevia.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel

class RenreviaViewModel: BaseViewModel() {

    val renreviaSearchViewModel = RenreviaSearchViewModel()
    val token = MutableLiveData<String>()
    val isShowToken = MutableLiveData<Boolean>().apply { value = false }

}
