package ru.renrevia.screen.pharmacyrate.domain

/**
 * Immutable holder. Rate and review are stored as given, with no validation.
 */
class Review(val pharmacyId: String, val rate: Int, val review: String) {

    /** The order the review is about, where the screen lets the user pick one. */
    var orderNumber: String? = null
        private set

    /** The name the review is signed with, where the screen lets the user type one. */
    var ownerName: String? = null
        private set

    constructor(pharmacyId: String, rate: Int, review: String, orderNumber: String?, ownerName: String?) :
            this(pharmacyId, rate, review) {
        this.orderNumber = orderNumber
        this.ownerName = ownerName
    }
}
