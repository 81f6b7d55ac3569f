/*
 * Shows a dialog from a fragment listing the sort options from a string array, and marks the
 * active option with an arrow for its direction. A custom ArrayAdapter draws each row by comparing
 * the row position with the current SortType. A row click is handled by a SortChangeListener built
 * from the current sort and onSortChanged. Once the dialog is shown, its window width is set from
 * a dimension resource.
 */
package ru.renrevia.sort.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import ru.renrevia.R
import ru.renrevia.base.SortChangeListener
import ru.renrevia.filter.domain.SortType

fun Fragment.openSortDialog(
    currentSort: SortType,
    onSortChanged: (SortType) -> Unit,
) {
    val sortItems = resources.getStringArray(R.array.sort_types).toList()
    val adapter = object : ArrayAdapter<String>(requireContext(), R.layout.sort_item) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView
                ?: LayoutInflater.from(requireContext()).inflate(R.layout.sort_item, parent, false)

            val text: TextView = view.findViewById(R.id.text)
            text.text = sortItems[position]

            val icon = if (currentSort.desc) R.drawable.ic_filter_arrow_down else R.drawable.ic_filter_arrow_up
            var drawable = ContextCompat.getDrawable(context, icon)
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to its minimum size here.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            drawable = drawable?.let { DrawableCompat.wrap(it) }

            // Rows 0, 1 and 2 must match Popular, Price and Name in the order of the sort_types
            // array. For example, Price with desc true puts a down arrow on row 1 and clears rows
            // 0 and 2.
            if ((position == 0 && currentSort is SortType.Popular) ||
                (position == 1 && currentSort is SortType.Price) ||
                (position == 2 && currentSort is SortType.Name)
            ) {
                text.setCompoundDrawables(null, null, drawable, null)
            } else {
                text.setCompoundDrawables(null, null, null, null)
            }


            return view
        }
    }
    adapter.addAll(sortItems)

    // A detached fragment has no context, and then no dialog is shown.
    context?.let {
        AlertDialog.Builder(it)
            .setAdapter(adapter, SortChangeListener(currentSort, onSortChanged))
            .setTitle(R.string.sort)
            .show()
            .window?.apply {
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(attributes)
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.sort_dialog_width)
                attributes = layoutParams
            }
    }
}
