/*
 * Gson maps a product naming payload onto these mutable nullable fields, each bound to its JSON
 * key by SerializedName, so renaming a property does not change parsing. A field stays null when
 * its key is absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class GoodNamingResponse {
    /**
     * Each list element is one JSON object read as a map of string keys to string values.
     */
    @SerializedName("customFields")
    var customFields: List<Map<String, String>>? = null

    @SerializedName("dosage")
    var dosage: Double? = null

    @SerializedName("dosageAdd")
    var dosageAdd: String? = null

    @SerializedName("dosageStr")
    var dosageStr: String? = null

    @SerializedName("features")
    var features: String? = null

    @SerializedName("formReleaseAdd")
    var formReleaseAdd: String? = null

    @SerializedName("formReleaseFull")
    var formReleaseFull: String? = null

    @SerializedName("formReleaseShort")
    var formReleaseShort: String? = null

    @SerializedName("packing")
    var packing: Double? = null

    @SerializedName("primaryPackingFull")
    var primaryPackingFull: String? = null

    @SerializedName("primaryPackingShort")
    var primaryPackingShort: String? = null

    @SerializedName("tradeName")
    var tradeName: String? = null
}
