/*
 * Serializable response with two nullable fields, vitamins and fio; equality, hash and text are
 * written by hand, so two instances match only when both fields match.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CharityRecordResponse(
    val vitamins: Int?,
    val fio: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharityRecordResponse) return false

        if (vitamins != other.vitamins) return false
        if (fio != other.fio) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0.
        var result = vitamins?.hashCode() ?: 0
        result = 31 * result + (fio?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CharityRecordResponse(vitamins=$vitamins, fio=$fio)"
    }
}
