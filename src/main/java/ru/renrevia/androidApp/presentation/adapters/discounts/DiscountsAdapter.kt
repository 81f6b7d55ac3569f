/*
 * Shows a list that holds only discount items, each bound by the nested holder with an image, a
 * name, a tap callback and an optional info button. Images load asynchronously through Coil's
 * shared image loader straight into the item's ImageView.
 */
package ru.renrevia.androidApp.presentation.adapters.discounts

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.DiscountsItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.discounts.models.AllDiscountsVT.DiscountsModelVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class DiscountsAdapter :
    BaseAdapter<DiscountsModelVT>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.discounts_item
    }

    override fun createHolder(
        view: View,
        viewType: Int
    ): BaseHolder<DiscountsModelVT> {
        return DiscountsHolder(view)
    }

    class DiscountsHolder(view: View) : BaseHolder<DiscountsModelVT>(view) {
        /**
         * The binding is resolved from the holder's item view, so it matches the layout returned
         * by getLayout.
         */
        private val binding by viewBinding<DiscountsItemBinding>()
        override fun onCreateViewItem(content: DiscountsModelVT) {
            val model = content.model
            binding.discountImage.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(model.photoPath).target(this).build()
                )
            }
            binding.discountSubtitle.text = model.name
            binding.discountRootView.setOnClickListener {
                // When the model has no url, the callback still fires and receives an empty
                // string.
                content.onDiscountClick.invoke(model.url ?: "")
            }
            // The button is shown only when advModel exists and its isVisible is true; a null
            // advModel hides it.
            binding.openInfoBtn.setVisible(model.advModel?.isVisible == true)
            binding.openInfoBtn.setOnClickListener {
                // With a null advModel a tap on the button does nothing.
                model.advModel?.let {
                    content.onAddInfoClick.invoke(it)
                }
            }
        }
    }
}
