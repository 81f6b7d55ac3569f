/*
 * Maps a charity record response to the domain record, copying only its vitamins and fio fields.
 */
package ru.renrevia.screen.charity.data.converter

import ru.renrevia.base.commonapi.response.CharityRecordResponse
import ru.renrevia.screen.charity.domain.model.CharityRecord

fun CharityRecordResponse.toDomain() = CharityRecord(vitamins = vitamins, fio = fio)
