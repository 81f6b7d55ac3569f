/*
 * Converts charity record responses to top users, defaulting null vitamins to 0 and null fio to an
 * empty string.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.vitamins.CharityRecordResponse

class CharityTopUser(
    val vitamins: Int,
    val fio: String
)

fun CharityRecordResponse.toCharityTopUser() = CharityTopUser(
    vitamins ?: 0,
    fio ?: ""
)
