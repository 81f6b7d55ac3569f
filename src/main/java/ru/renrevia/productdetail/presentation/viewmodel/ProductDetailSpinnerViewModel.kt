/*
 * Drives a dropdown for one ProductDetailGroup: variant values become the spinner entries, the
 * first selected variant sets the initial position, and a new choice is sent through onClicked.
 * onBind attaches a touch listener to the spinner in ProductDetailSpinnerListBinding to log when
 * the dropdown is opened, while onSelectItem logs the chosen value; both send Analytics events
 * with the group data under the key "name".
 */
package ru.renrevia.productdetail.presentation.viewmodel

import android.view.MotionEvent
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.databinding.ProductDetailSpinnerListBinding
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.getFormatText

class ProductDetailSpinnerViewModel(
    private val detailGroup: ProductDetailGroup
) : BaseViewModel(), Diffable {

    val name: MutableLiveData<String?> = MutableLiveData(detailGroup.levelDescription)
    val items: MutableLiveData<List<String>> = MutableLiveData(detailGroup.variants.mapNotNull {
        it.value?.getFormatText()
    })
    /**
     * indexOfFirst yields -1 when no variant is selected.
     */
    val selectedItem: MutableLiveData<Int?> = MutableLiveData(
        detailGroup.variants.indexOfFirst { it.isSelected == true }
    )
    val onClicked: SingleLiveEvent<ProductDetailVariant?> = SingleLiveEvent()
    val onlyOneVariant: MutableLiveData<Boolean?> =
        MutableLiveData(detailGroup.products.size == 1)

    fun onSelectItem(position: Int) {
        Analytics.logEvent(
            Event.GROUP_DROPDOWN_PROPERTY_SELECTED,
            bundleOf("name" to detailGroup.variants[position].value)
        )
        // Picking the current position again is logged but not posted, so choosing the already
        // selected variant triggers nothing.
        if (position != selectedItem.value) {
            onClicked.postValue(detailGroup.variants[position])
        }
    }

    override fun onBind(dataBinding: ViewDataBinding) {
        if (dataBinding is ProductDetailSpinnerListBinding) {
            dataBinding.spinner.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent?): Boolean {
                    view.performClick()
                    if (event?.action == MotionEvent.ACTION_UP) {
                        Analytics.logEvent(
                            Event.GROUP_DROPDOWN_ACTIVATED,
                            bundleOf("name" to detailGroup.levelDescription)
                        )
                    }
                    // Returning false leaves the event unconsumed, so the spinner still handles it
                    // and opens its dropdown; the analytics event fires once per gesture, on
                    // ACTION_UP.
                    return false
                }
            })
        }
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ProductDetailSpinnerViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Only the variant count is compared, so a change of selection alone does not count as new
        // content.
        return other is ProductDetailSpinnerViewModel &&
            detailGroup.variants.size == other.detailGroup.variants.size
    }
}
