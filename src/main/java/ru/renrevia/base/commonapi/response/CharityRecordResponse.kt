package ru.renrevia.base.commonapi.response

import na.c_2

class CharityRecordResponse {

    @c_2("fio")
    val fio: String? = null

    /**
     * vitamins defaults to 0, not null, so a missing count reads as zero.
     */
    @c_2("vitamins")
    val vitamins: Int = 0
}
