package ru.renrevia.androidApp.utils.product

import android.content.Context
import ru.renrevia.androidApp.R
import ru.renrevia.data.core.model.product.PatentTypeEnum

/**
 * The patent label's icon, as the order's goods list draws it: PackPatent and FormPackP have their
 * own, every other type (None too) the form-pack one.
 */
fun PatentTypeEnum.getBadgeIconByPatentType(): Int = when (this) {
    PatentTypeEnum.PackPatent -> R.drawable.m294_patent_s16
    PatentTypeEnum.FormPackP -> R.drawable.m203_certificate_s16
    else -> R.drawable.m204_certificate_s16
}

/**
 * The patent label's text, with the same split as [getBadgeIconByPatentType].
 */
fun PatentTypeEnum.getBadgeTextByPatentType(context: Context): String = context.getString(
    when (this) {
        PatentTypeEnum.PackPatent -> R.string.security_patent
        PatentTypeEnum.FormPackP -> R.string.form_pack_p
        else -> R.string.form_pack_v
    }
)
