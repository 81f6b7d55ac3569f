/*
 * Renders a list of pharmacies, binding the model held by each PharmacyVT.Pharmacy to a card. The
 * card shows name, address, distance, work time, rating and a pluralized review count. Taps on the
 * info or reviews views call onItemClick, and a tap on the card body calls onViewClick, each with
 * the pharmacy id. Several views are shown or hidden according to nullable model fields.
 */
package ru.renrevia.androidApp.presentation.adapters.maps

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.PharmacyListItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.PharmacyVT
import ru.renrevia.utils.quantityFromRes
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class PharmacyAdapter : BaseAdapter<PharmacyVT>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.pharmacy_list_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<PharmacyVT> {
        return PharmacyViewHolder(view)
    }

    class PharmacyViewHolder(
        private val view: View,
    ) : BaseHolder<PharmacyVT>(view) {

        private val binding by viewBinding(PharmacyListItemBinding::bind)

        override fun onCreateViewItem(content: PharmacyVT) {
            // Every item submitted must be PharmacyVT.Pharmacy; any other subtype makes this cast
            // throw ClassCastException.
            val pharmacy = content as PharmacyVT.Pharmacy
            val model = pharmacy.model
            with(binding) {
                // An empty distanceText hides the distance view.
                pharmacyDistance.setVisible(model.distanceText.isNotEmpty())
                pharmacyDistance.text = model.distanceText
                info.setOnClickListener {
                    // A null id is passed on as an empty string.
                    pharmacy.onItemClick.invoke(model.id.orEmpty())
                }
                reviews.setOnClickListener {
                    pharmacy.onItemClick.invoke(model.id.orEmpty())
                }
                // A null reviewsCount is treated as 0 both for picking the plural form and as the
                // displayed number.
                reviewsCountTV.text = view.context.quantityFromRes(
                    ru.renrevia.R.plurals.reviews_count,
                    model.reviewsCount ?: 0,
                    model.reviewsCount ?: 0
                )
                pharmacyTitle.text = model.name
                pharmacyAddress.text = model.address

                // A null workTime hides the description; otherwise it is shown with the text.
                model.workTime?.let {
                    pharmacyDescription.text = it
                    pharmacyDescription.setVisible(true)
                } ?: pharmacyDescription.setVisible(false)

                // A false cashless value shows the payment-type view and true hides it; null
                // leaves its visibility untouched.
                model.cashless?.let { isCashLess ->
                    pharmacyPaymentType.setVisible(isCashLess.not())
                }

                // A null rating shows as zero stars.
                ratingBar.rating = model.rating?.toFloat() ?: 0f

                // A count of 0 hides info, the count text and reviews, while 3 shows them; a null
                // count leaves their visibility as it was.
                model.reviewsCount?.let { count ->
                    val visible = count > 0
                    info.setVisible(visible)
                    reviewsCountTV.setVisible(visible)
                    reviews.setVisible(visible)
                }

                pharmacyConstraint.setOnClickListener {
                    pharmacy.onViewClick.invoke(model.id.orEmpty())
                }
            }
        }
    }
}
