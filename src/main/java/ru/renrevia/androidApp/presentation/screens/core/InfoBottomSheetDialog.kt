/*
 * Shows a bottom sheet with a title, a subtitle and two controls that both close it, with the
 * content chosen by a dialog type. onCreate inflates the layout, stretches the window to full
 * width and caches the four views. setTypeDialog then passes each type to its own private helper,
 * which fills the texts from string resources or from caller strings and attaches dismiss
 * listeners. The cached views stay null until onCreate has run, so setTypeDialog must come after
 * show() or create(); calls made earlier change nothing because of the safe calls.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.renrevia.androidApp.R
import ru.renrevia.utils.quantityFromRes

class InfoBottomSheetDialog(context: Context) : BottomSheetDialog(context)  {

    /**
     * These stay null until onCreate looks them up, which is why every use below goes through a
     * safe call.
     */
    private var title: TextView? = null
    private var subtitle: TextView? = null
    private var closeBtn: ImageView? = null
    private var understandBtn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.info_bottom_sheet_dialog)

        // This runs after setContentView so the full width and content height apply to the window
        // that now holds the layout; it is skipped if the dialog has no window.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        closeBtn = findViewById(R.id.close_btn)
        understandBtn = findViewById(R.id.understand_btn)
    }

    /**
     * Each branch overwrites both texts and replaces the listeners, so calling this again simply
     * switches the dialog to the new type.
     */
    fun setTypeDialog(type: BottomSheetDialogType) {
        when (type) {
            is BottomSheetDialogType.Found -> showFoundDialog()
            is BottomSheetDialogType.PrescriptionDrug -> showPrescriptionDrugDialog()
            is BottomSheetDialogType.RecipeInPharmacy -> showRecipeInPharmacyDialog()
            is BottomSheetDialogType.Vitamin -> showVitaminDialog(type.vitAmount)
            is BottomSheetDialogType.OrderRetention -> showOrderRetentionDialog(type.title, type.text)
        }
    }

    private fun showVitaminDialog(vitAmount: Int) {
        title?.text = context.getString(ru.renrevia.R.string.label_info_vitamins_title)
        // The plural text built from vitAmount is inserted as the format argument of the vitamins
        // text below.
        val tmp = context.quantityFromRes(ru.renrevia.R.plurals.vitamins_amount_template, vitAmount, vitAmount)
        subtitle?.text = context.getString(ru.renrevia.R.string.label_info_vitamins_text, tmp)

        closeBtn?.setOnClickListener { dismiss() }
        understandBtn?.setOnClickListener { dismiss() }
    }

    private fun showRecipeInPharmacyDialog() {
        title?.text = context.getString(ru.renrevia.R.string.label_info_prescription_in_pharmacy_title)
        subtitle?.text = context.getString(ru.renrevia.R.string.label_info_prescription_in_pharmacy_text)

        closeBtn?.setOnClickListener { dismiss() }
        understandBtn?.setOnClickListener { dismiss() }
    }

    private fun showPrescriptionDrugDialog() {
        title?.text = context.getString(ru.renrevia.R.string.label_info_prescription_title)
        subtitle?.text = context.getString(ru.renrevia.R.string.label_info_prescription_text)

        closeBtn?.setOnClickListener { dismiss() }
        understandBtn?.setOnClickListener { dismiss() }
    }

    private fun showFoundDialog() {
        title?.text = context.getString(ru.renrevia.R.string.label_info_fund_title)
        subtitle?.text = context.getString(ru.renrevia.R.string.label_info_fund_text)

        closeBtn?.setOnClickListener { dismiss() }
        understandBtn?.setOnClickListener { dismiss() }
    }

    /**
     * Unlike the other helpers, this one shows the caller's strings unchanged instead of resource
     * strings.
     */
    private fun showOrderRetentionDialog(dialogTitle: String, text: String) {
        title?.text = dialogTitle
        subtitle?.text = text

        // Both the close icon and the button only dismiss, so callers cannot tell which one was
        // used.
        closeBtn?.setOnClickListener { dismiss() }
        understandBtn?.setOnClickListener { dismiss() }
    }
}
