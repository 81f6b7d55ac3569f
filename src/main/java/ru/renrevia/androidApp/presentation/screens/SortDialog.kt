/*
 * Shows a Material sort dialog with popular, price and name options and reports the user's choice
 * through two callbacks. Callers register the callbacks with the public setOnClickDialog, then
 * call openSortDialog. The lambdas are read only when a tap happens. Each open inflates a fresh
 * view, marks the current sort's direction arrow, shows the dialog and stores it in dialog,
 * replacing any earlier reference, before the private overload binds the tap handlers.
 */
package ru.renrevia.androidApp.presentation.screens

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.renrevia.R
import ru.renrevia.androidApp.R as AppR
import ru.renrevia.domain.core.filters.SortType

class SortDialog(private val context: Context) {

    var dialog: AlertDialog? = null
        private set

    private var onSortType: ((SortType) -> Unit)? = null
    private var onChengIsDownTypeSort: (() -> Unit)? = null

    fun setOnClickDialog(onSortType: (SortType) -> Unit, onChengIsDownTypeSort: () -> Unit) {
        this.onSortType = onSortType
        this.onChengIsDownTypeSort = onChengIsDownTypeSort
    }

    fun openSortDialog(sortType: SortType) {
        // A Context that is not an AppCompatActivity yields null, which does not equal false, so
        // nothing is shown. A finishing activity is skipped too.
        if ((context as? AppCompatActivity)?.isFinishing == false) {
            val view = createView(sortType)
            dialog = MaterialAlertDialogBuilder(context, R.style.AlertDialogSorted)
                .setTitle(R.string.sort)
                .setView(view)
                .setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_alert_dialog))
                .show()
            setOnClickDialog(view)
        }
    }

    private fun createView(sortType: SortType): View {
        // A throwaway LinearLayout is passed as parent with attachToRoot false, so the inflated
        // root gets layout params without being attached anywhere.
        val view = LayoutInflater.from(context).inflate(
            AppR.layout.core_sort_item, LinearLayout(context), false
        )
        // Only the arrow for the given sort type gets an image: down when isDown is true, up
        // otherwise. The other two arrows keep whatever the layout sets.
        when (sortType) {
            is SortType.Popular -> {
                val iv = view.findViewById<ImageView>(AppR.id.iv_popular)
                iv.setImageResource(
                    if (sortType.isDown) R.drawable.ic_filter_arrow_down
                    else R.drawable.ic_filter_arrow_up
                )
            }

            is SortType.Price -> {
                val iv = view.findViewById<ImageView>(AppR.id.iv_price)
                iv.setImageResource(
                    if (sortType.isDown) R.drawable.ic_filter_arrow_down
                    else R.drawable.ic_filter_arrow_up
                )
            }

            is SortType.Name -> {
                val iv = view.findViewById<ImageView>(AppR.id.iv_name)
                iv.setImageResource(
                    if (sortType.isDown) R.drawable.ic_filter_arrow_down
                    else R.drawable.ic_filter_arrow_up
                )
            }
        }


        return view
    }


    /**
     * Every tap closes the dialog after its callback. Tapping a container picks that sort type
     * with isDown fixed to true. Tapping any of the three arrows calls the direction toggle
     * without naming a type. The ?. calls skip a view whose id is not found in the inflated
     * layout.
     */
    private fun setOnClickDialog(view: View) {
        val ivUp = view.findViewById<ImageView>(AppR.id.iv_popular)
        val containerPop = view.findViewById<ConstraintLayout>(AppR.id.popular_container)
        containerPop?.setOnClickListener {
            onSortType?.invoke(SortType.Popular(true))
            dialog?.dismiss()
        }
        ivUp?.setOnClickListener {
            onChengIsDownTypeSort?.invoke()
            dialog?.dismiss()
        }
        val ivPr = view.findViewById<ImageView>(AppR.id.iv_price)
        val containerPR = view.findViewById<ConstraintLayout>(AppR.id.price_container)
        containerPR?.setOnClickListener {
            onSortType?.invoke(SortType.Price(true))
            dialog?.dismiss()
        }
        ivPr?.setOnClickListener {
            onChengIsDownTypeSort?.invoke()
            dialog?.dismiss()
        }
        val ivName = view.findViewById<ImageView>(AppR.id.iv_name)
        val containerName = view.findViewById<ConstraintLayout>(AppR.id.name_container)
        containerName?.setOnClickListener {
            onSortType?.invoke(SortType.Name(true))
            dialog?.dismiss()
        }
        ivName?.setOnClickListener {
            onChengIsDownTypeSort?.invoke()
            dialog?.dismiss()
        }

    }
}
