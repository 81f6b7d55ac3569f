/*
 * Shows a sort picker dialog from a fragment. The sort_types labels become rows of a custom
 * ArrayAdapter, and only the row matching the current sort shows an arrow, down when the sort is
 * descending and up otherwise. Picking a row goes to SortChangeListener with the current sort and
 * onSortChanged. Dismissal calls onSortClose through DialogCloseListener. After showing, the
 * dialog window width is set from sort_dialog_width.
 */
package ru.renrevia.utils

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
    onSortClose: () -> Unit = {},
    onSortChanged: (SortType) -> Unit,
) {
    val items = resources.getStringArray(R.array.sort_types).toList()

    val ctx = context

    // With no attached context the adapter stays null, and the context check below skips the
    // dialog entirely.
    val adapter = (if (ctx == null) {
        null
    } else {
        object : ArrayAdapter<String>(ctx, R.layout.sort_item) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: LayoutInflater.from(ctx).inflate(R.layout.sort_item, parent, false)

                val textView = view.findViewById<TextView>(R.id.text)
                textView.text = items[position]

                val res = if (currentSort.desc) R.drawable.ic_filter_arrow_down else R.drawable.ic_filter_arrow_up
                // Bounds are set by hand because setCompoundDrawables draws nothing for a drawable
                // without bounds.
                val drawable = ContextCompat.getDrawable(context, res)?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
                val wrapDrawable = drawable?.let { DrawableCompat.wrap(it) }

                // Row indices are tied to the array order: 0 is Popular, 1 is Price and 2 is Name.
                // Other rows are cleared explicitly, because convertView may be a recycled row
                // that still carries an arrow.
                if (position == 0 && currentSort is SortType.Popular
                    || position == 1 && currentSort is SortType.Price
                    || position == 2 && currentSort is SortType.Name
                ) {
                    textView.setCompoundDrawables(null, null, wrapDrawable, null)
                } else {
                    textView.setCompoundDrawables(null, null, null, null)
                }

                return view
            }
        }
    })

    // Items are added only here, so the adapter count matches the items list that getView indexes
    // by position.
    context?.let { ctx ->
        adapter?.addAll(items)

        AlertDialog.Builder(ctx)
            .setTitle(R.string.sort)
            .setAdapter(adapter, SortChangeListener(currentSort, onSortChanged))
            .setOnDismissListener(DialogCloseListener(onSortClose))
            .show()
            .window
            ?.run {
                val lp = WindowManager.LayoutParams()
                // The current attributes are copied first so that only the width changes and the
                // rest of the window layout is kept.
                lp.copyFrom(attributes)
                lp.width = resources.getDimensionPixelSize(R.dimen.sort_dialog_width)
                attributes = lp
            }
    }
}
