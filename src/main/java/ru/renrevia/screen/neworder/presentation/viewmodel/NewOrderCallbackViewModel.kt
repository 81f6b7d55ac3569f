/*
 * Holds a single Boolean flag, ringChecked, which starts as false, for the view to read and set.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.utils.putValue

class NewOrderCallbackViewModel : BaseViewModel() {
    val ringChecked = MutableLiveData<Boolean>().putValue(false)
}
