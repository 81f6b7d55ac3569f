/*
 * Shows a product's dosage, pack count and release form as a top-aligned column of icon-labelled
 * rows, each row appearing only when its value is present.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kotlin.math.roundToInt

import ru.renrevia.androidApp.R
import ru.renrevia.feature.core.domain.model.MainProductModel

@Composable
fun renderProductForm(
    modifier: Modifier,
    model: MainProductModel,
) {
    val dosage = model.dosage
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val pharmForm = model.formRelease
        val packSize = model.packing
        // A null or empty dosage gives no row, so the empty-string fallback below is never used.
        dosage.takeIf { it.isNullOrEmpty().not() }?.let {
            FormTextView(
                formName = dosage ?: "",
                iconId = R.drawable.ic_meds_medicine,
            )
        }

        // A null pack size counts as zero; a positive size is rounded, so 2.5 shows as 3 and 0.4
        // shows as 0.
        if ((packSize ?: 0.0) > 0) {
            FormTextView(
                iconId = R.drawable.ic_meds_pack,
                formName = stringResource(R.string.base_pcs_count, (packSize ?: 0.0).roundToInt()),
            )
        }

        // The release form is the last row, after dosage and pack count.
        pharmForm.takeIf { it.isNullOrEmpty().not() }?.let {
            FormTextView(
                iconId = R.drawable.ic_meds_drip,
                formName = it,
            )
        }
    }
}
