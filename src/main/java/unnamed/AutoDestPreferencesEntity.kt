/*
 * Immutable value holder with an Int id and nullable text, number, coordinate and boolean fields,
 * plus data-class equality and copying.
 */
package unnamed

data class AutoDestPreferencesEntity(
    val id : Int,
    val autoDestId : String?,
    val name : String?,
    val address : String?,
    val reviewsCount : Int?,
    val rating : Double?,
    val cashless : Boolean?,
    val workTime : String?,
    val latitudeNum : Double?,
    val longitudeNum : Double?,
    val eDrug : Boolean?,
    val qrCodePay : Boolean?,
    val number : Int?
)
