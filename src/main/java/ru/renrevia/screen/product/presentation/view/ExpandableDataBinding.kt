/*
 * Data binding adapter that sets a TextView's text to a localized section title chosen by the
 * bound TabType, and to empty text when the type is null.
 */
package ru.renrevia.screen.product.presentation.view

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.renrevia.R
import ru.renrevia.products.domain.model.TabType

/**
 * Layouts call this through the "expandableTitle" attribute each time the bound TabType value
 * changes.
 */
@BindingAdapter("expandableTitle")
fun TextView.expandableTitle(expandableType: TabType?) {
    // A null TabType skips the lookup, and orEmpty turns it into an empty string, so a reused view
    // does not keep an earlier title.
    text =
        expandableType?.let {
            // This when is used as a value and has no else branch, so it must cover every TabType
            // case; adding a case stops compilation until it gets a string here.
            when (it) {
                TabType.CAUTIONS -> resources.getString(
                    R.string.product_info_tab_cautions
                )
                TabType.PHARM_ACT -> resources.getString(R.string.product_info_tab_pharm_act)
                TabType.PHARM_KIN -> resources.getString(R.string.product_info_tab_pharm_kin)
                TabType.PHARM_DYN -> resources.getString(R.string.product_info_tab_pharm_dyn)
                TabType.STRUCT -> resources.getString(R.string.product_info_tab_struct)
                TabType.SIDE_EFFECT -> resources.getString(
                    R.string.product_info_tab_side_effect
                )
                TabType.GOOD_KIT -> resources.getString(R.string.product_info_tab_good_kit)
                TabType.CONTRA_INDIC -> resources.getString(
                    R.string.product_info_tab_contra_indic
                )
                TabType.DRUG_INTER -> resources.getString(R.string.product_info_tab_drug_inter)
                TabType.DOSAGE -> resources.getString(R.string.product_info_tab_dosage)
                TabType.KEEP_SPECIAL -> resources.getString(
                    R.string.product_info_tab_keep_special
                )
                TabType.SHORT_DESCRIPTION -> resources.getString(
                    R.string.product_info_tab_short_description
                )
                TabType.INDIC -> resources.getString(R.string.product_info_tab_indic)
                TabType.OVERDOSE -> resources.getString(R.string.product_info_tab_overdose)
            }
        }.orEmpty()
}
