/*
 * Adapts a list of orders to a spinner: the open drop-down lists each order's number and formatted
 * sum, while the closed view only shows a down arrow when there is more than one order to choose
 * from. Both views inflate a fresh row on every call instead of reusing convertView.
 */
package ru.renrevia.base.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import ru.renrevia.R
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.utils.extensions.getFormatValue

class SpinnerOrderAdapter(
    context: Context, private val mainLayoutSpinner: Int,
    private val dropDownLayoutSpinner: Int, private val objects: List<OrderInList>
) :
    ArrayAdapter<OrderInList>(context, mainLayoutSpinner, dropDownLayoutSpinner, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = LayoutInflater.from(parent.context).inflate(dropDownLayoutSpinner, parent, false)
        (row.findViewById<View>(R.id.order_number) as? TextView)?.text = objects[position].number
        (row.findViewById<View>(R.id.order_price) as? TextView)?.text = objects[position].sum.getFormatValue() + "  ₽"

        return row
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        val inflater = LayoutInflater.from(parent.context)
        row = inflater.inflate(mainLayoutSpinner, parent, false)

        // The main layout must contain an ImageView with id arrow_down, or this cast throws; with
        // a single order, size 1 hides the arrow.
        val imageArrowDown = row.findViewById<View>(R.id.arrow_down) as ImageView
        imageArrowDown.visibility = if (objects.size > 1) View.VISIBLE else View.GONE

        return row
    }
}
