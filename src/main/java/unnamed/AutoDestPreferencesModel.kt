/*
 * Plain data holder in which only id is required and non-null; every other field, including the
 * coordinates and flags, may be null.
 */
package unnamed

data class AutoDestPreferencesModel(
    val id : String,
    val name: String?,
    val address: String?,
    val reviewsCount: Int?,
    val rating: Double?,
    val cashless: Boolean?,
    val workTime: String?,
    val latitudeNum: Double?,
    val longitudeNum: Double?,
    val eDrug: Boolean?,
    val qrCodePay: Boolean?,
    val number: Int?,
)
