/*
 * Supplies a Spinner with review orders. The closed spinner shows a newly inflated main layout
 * whose down arrow appears only when there is more than one order. Each drop-down row is inflated
 * from the drop-down layout and filled with that position's order number and sum. Neither path
 * reuses convertView, so every call inflates a fresh view.
 */
package ru.renrevia.androidApp.presentation.adapters.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import ru.renrevia.androidApp.R
import ru.renrevia.domain.orders.ReviewOrderInfo

class SpinnerOrderAdapter constructor(
    context: Context,
    private val mainLayoutSpinner: Int,
    private val dropDownLayoutSpinner: Int,
    private val objects: List<ReviewOrderInfo>
) : ArrayAdapter<ReviewOrderInfo>(context, mainLayoutSpinner, dropDownLayoutSpinner, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Position is ignored, so the closed view never shows the selected order's fields, only
        // what the main layout holds plus the arrow state.
        return getMainSpinnerView(parent)
    }

    private fun getMainSpinnerView(parent: ViewGroup) =
        LayoutInflater.from(parent.context).inflate(mainLayoutSpinner, parent, false)
            .also { spinner ->
                spinner.findViewById<ImageView>(R.id.arrow_down).visibility =
                    if (objects.size > 1) View.VISIBLE else View.GONE
            }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getDropDownSpinnerView(position, parent)
    }

    private fun getDropDownSpinnerView(position: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(dropDownLayoutSpinner, parent, false)
            .also { spinner ->
                with(spinner) {
                    // Both lookups are nullable, so a drop-down layout without these ids is left
                    // unfilled rather than failing.
                    findViewById<TextView?>(R.id.order_number)?.text =
                        objects[position].orderNumber
                    // The price view is cast with as?, so if order_price is not a TextView the sum
                    // is silently skipped.
                    findViewById<View?>(R.id.order_price).let { it as? TextView }?.text =
                        objects[position].orderSum
                }
            }

}
