/*
 * Binds one discount card: it loads the photo, shows the name, and connects the card button and
 * the info button to callbacks carried by the item itself.
 */
package ru.renrevia.androidApp.presentation.adapters.discounts.holders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import ru.renrevia.androidApp.databinding.BigDiscountItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.discounts.models.AllDiscountsVT
import ru.renrevia.utils.recycler.BaseHolder

class DiscountsHolder(view: View) : BaseHolder<AllDiscountsVT>(view) {

    private val binding by viewBinding<BigDiscountItemBinding>()

    override fun onCreateViewItem(content: AllDiscountsVT) {
        // Only the DiscountsModelVT subtype is expected here, and any other AllDiscountsVT throws
        // ClassCastException.
        val item = content as AllDiscountsVT.DiscountsModelVT
        val model = item.model

        binding.discountImage.load(model.photoPath)
        binding.discountSubtitle.text = model.name
        binding.discountButton.setOnClickListener {
            // A null url is passed on as an empty string.
            item.onDiscountClick.invoke(model.url ?: "")
        }

        // The button shows only when advModel exists and its isVisible is true, so a null at
        // either level hides it.
        binding.openInfoBtn.setVisible(model.advModel?.isVisible?:false)
        binding.openInfoBtn.setOnClickListener {
            model.advModel?.let { adv ->
                item.onAddInfoClick.invoke(adv)
            }
        }
    }

}
