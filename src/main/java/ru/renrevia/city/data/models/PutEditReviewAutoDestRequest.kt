/*
 * Bundles what is sent to edit a review: the review id, a required integer rating, text, order
 * number and optional complaints. All fields are private, so outside code can only build the
 * object and compare, hash or print it, and each of these covers all five fields.
 */
package ru.renrevia.city.data.models

import java.io.Serializable

import ru.renrevia.screen.pharmacyreview.data.model.AutoDestComplaintsApi

class PutEditReviewAutoDestRequest(
    private val id: String?,
    private val rating: Int,
    private val review: String?,
    private val orderNum: String?,
    private val complaints: AutoDestComplaintsApi?
) : Serializable {

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // The rating is a plain Int and enters the hash directly. With rating 5 and every other
        // field null, the steps give 5, 155, 4805 and 148955.
        result = 31 * result + rating
        result = 31 * result + (review?.hashCode() ?: 0)
        result = 31 * result + (orderNum?.hashCode() ?: 0)
        result = 31 * result + (complaints?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PutEditReviewAutoDestRequest) return false

        if (id != other.id) return false
        if (rating != other.rating) return false
        if (review != other.review) return false
        if (orderNum != other.orderNum) return false
        if (complaints != other.complaints) return false

        return true
    }

    override fun toString(): String {
        return "PutEditReviewAutoDestRequest(" +
                "id=$id, " +
                "rating=$rating, " +
                "review=$review, " +
                "orderNum=$orderNum, " +
                "complaints=$complaints" +
                ")"
    }
}
