/*
 * Maps a charity record response to its display model, filling absent fields with defaults.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.vitamins.CharityRecordResponse
import ru.renrevia.utils.managers.resourses.MRString

fun CharityRecordResponse.toModel(stringResource: MRString): CharityRecordModel {
    // A null amount becomes the text "0", and a null name falls back to the guest review string
    // below.
    val formattedVitamins: String = (vitamins ?: 0).toString()
    return CharityRecordModel(
        vitamins = formattedVitamins,
        fio = fio ?: stringResource.guestReview
    )
}
