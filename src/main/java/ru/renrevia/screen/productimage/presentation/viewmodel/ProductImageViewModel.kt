/*
 * Holds image URLs for display and fires a one-shot event asking the screen to close.
 */
package ru.renrevia.screen.productimage.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class ProductImageViewModel() : BaseViewModel() {

    val images = MutableLiveData<List<String>>()

    val back = SingleLiveEvent<Unit>()

    fun setImageUrl(imageUrl: List<String>) {
        // postValue allows this to be called from a background thread.
        images.postValue(imageUrl)
    }

    fun close() {
        back.call()
    }


}
