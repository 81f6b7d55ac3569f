/*
 * Gson-mapped charity stats record with a fio string and an integer vitamins count that starts at
 * 0.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class CharityRecordResponse {

    @SerializedName("fio")
    val fio: String? = null

    @SerializedName("vitamins")
    val vitamins: Int = 0
}
