/*
 * Models a nearby city by id, name, state and distance, and compares, hashes and prints it by
 * those four fields.
 */
package ru.renrevia.city.domain.model

class NearCity(
    val id: String?,
    val name: String?,
    val state: String?,
    val distance: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearCity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (state != other.state) return false
        // compared as boxed objects, not by IEEE rules
        if (distance as Any? != other.distance as Any?) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        // Double.hashCode agrees with the boxed equals above. Two NaN distances are equal and hash
        // alike, while 0.0 and -0.0 differ in both.
        result = 31 * result + (distance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NearCity(id=$id, name=$name, state=$state, distance=$distance)"
    }
}
