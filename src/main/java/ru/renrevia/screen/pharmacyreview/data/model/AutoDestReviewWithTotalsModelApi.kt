/*
 * Review model carrying a nullable overall rating and review count, with equality and hashing
 * based on just those two fields.
 */
package ru.renrevia.screen.pharmacyreview.data.model

class AutoDestReviewWithTotalsModelApi: AutoDestReviewModelApi() {

    /**
     * Общий рейтинг отзывов
     */
    private val totalRating: Double? = null

    /**
     * Общее количество отзывов
     */
    private val totalReviewsCount: Int? = null

    /**
     * Compares only the two fields declared here and never calls super.equals, so inherited review
     * data does not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoDestReviewWithTotalsModelApi) return false

        // boxed equality, not IEEE comparison
        if (totalRating as Any? != other.totalRating as Any?) return false
        if (totalReviewsCount != other.totalReviewsCount) return false

        return true
    }

    /**
     * Null fields hash as 0, so both null gives 31 * 0 + 0 = 0; boxed Double hashing stays
     * consistent with the boxed comparison in equals.
     */
    override fun hashCode(): Int {
        var result = totalRating?.hashCode() ?: 0
        result = 31 * result + (totalReviewsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AutoDestReviewWithTotalsModelApi(totalRating=$totalRating, totalReviewsCount=$totalReviewsCount)"
    }
}
