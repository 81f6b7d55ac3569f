/*
 * Renders a spinner of strings with one layout for the closed spinner and another for the
 * drop-down rows. Each call inflates a new view instead of reusing convertView, then writes the
 * entry into the TextView with id item_spinner. The closed view also shows an arrow only when
 * there is more than one entry to pick.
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

class SpinnerAdapter(
    context: Context,
    private val mainLayoutSpinner: Int,
    private val dropDownLayoutSpinner: Int,
    private val objects: List<String>
) : ArrayAdapter<String>(context, mainLayoutSpinner, dropDownLayoutSpinner, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getMainSpinnerView(position, parent)
    }

    private fun getMainSpinnerView(position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(mainLayoutSpinner, parent, false)
        // The main layout must contain both item_spinner and arrow_down, because these non-null
        // casts throw if either view is missing.
        val itemSpinner = view.findViewById<View>(R.id.item_spinner) as TextView
        val arrowDown = view.findViewById<View>(R.id.arrow_down) as ImageView
        itemSpinner.text = objects[position]
        // With a single entry, for example a list of size 1, the arrow is GONE because there is no
        // other choice.
        arrowDown.visibility =
            if (objects.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getDropDownSpinnerView(position, parent)
    }

    private fun getDropDownSpinnerView(position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(dropDownLayoutSpinner, parent, false)
        // This cast is nullable, so a drop-down layout without item_spinner is shown just as it
        // was inflated.
        val itemSpinner = view.findViewById<View>(R.id.item_spinner) as? TextView
        itemSpinner?.let {
            it.text = objects[position]
        }
        return view
    }

}
