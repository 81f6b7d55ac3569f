/*
 * Backs one selectable chip for a product variant: it shows the formatted variant value and the
 * selection state, both set at construction. A click logs an analytics event and posts the variant
 * to onVariantClicked for the observer to handle.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.getFormatText

class ProductDetailChipViewModel(
    private val item: ProductDetailVariant
    ) :
    BaseViewModel() {
        val name = MutableLiveData<String>().apply {
            // If the variant has no value, the label stays null.
            value = item.value?.getFormatText()
        }

        val isSelected = MutableLiveData<Boolean>().apply {
            this.value = item.isSelected
        }

        val onVariantClicked = SingleLiveEvent<ProductDetailVariant>()

        fun onClicked() {
            // The event carries the chip's current label under "name", and it is logged before the
            // variant is posted.
            Analytics.logEvent(
                Event.GROUP_PROPERTIES_BUTTON_CLICK,
                bundleOf("name" to name.value)
            )
            onVariantClicked.postValue(item)
        }
    }
