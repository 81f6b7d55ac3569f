/*
 * Builds a ZoneCompanion around a java.time.ZoneOffset from parsed offset fields, applying the
 * sign to every component so that all parts agree.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneOffset

class ZoneOffsetConverter(override val structure: FormatStructure) : BaseFormat<ZoneCompanion, OffsetFields>() {
    override val emptyFields: OffsetFields get() = OffsetFormats.emptyFields

    override fun fromFields(fields: OffsetFields): ZoneCompanion {
        // A null isNegative is treated as positive.
        val s = if (fields.isNegative == true) -1 else 1
        val h = fields.hours?.toInt()?.times(s)
        val mi = fields.minutes?.toInt()?.times(s)
        val se = fields.seconds?.toInt()?.times(s)

        return try {
            when {
                // Hours present: negative, 5, 30 becomes ofHoursMinutesSeconds(-5, -30, 0), which
                // is -05:30.
                h != null -> {
                    ZoneCompanion(
                        ZoneOffset.ofHoursMinutesSeconds(h, mi ?: 0, se ?: 0)
                    )
                }
                // Kotlin division truncates toward zero, so -90 minutes splits into -1 hour and
                // -30 minutes with matching signs.
                mi != null -> {
                    // Часы не заданы: минуты раскладываются на часы и остаток минут
                    ZoneCompanion(
                        ZoneOffset.ofHoursMinutesSeconds(mi / 60, mi % 60, se ?: 0)
                    )
                }
                else -> {
                    ZoneCompanion(ZoneOffset.ofTotalSeconds(se ?: 0))
                }
            }
        }
        catch (e: DateTimeException) {
            // Offsets outside plus or minus 18 hours, or components out of range, raise
            // DateTimeException, which is rethrown as IllegalArgumentException.
            throw IllegalArgumentException(e)
        }
    }
}
