/*
 * Serializable sort choice: Popular, Name or Price, each with a desc flag, plus None, which is
 * fixed as descending.
 */
package ru.renrevia.filter.domain

import java.io.Serializable

sealed class SortType : Serializable {

    data class Popular(override val desc: Boolean) : SortType()

    data class Name(override val desc: Boolean) : SortType()

    data class Price(override val desc: Boolean) : SortType()

    object None : SortType() {
        override val desc = true
    }

    abstract val desc: Boolean

    /**
     * Keeps the kind and replaces only desc, so Price(true).new() gives Price(false); None is
     * returned unchanged.
     */
    fun new(desc: Boolean = false): SortType {
        return when (this) {
            is Popular -> copy(desc)
            is Name -> copy(desc)
            is Price -> copy(desc)
            is None -> this
        }
    }

    fun isAscending() = !desc

    /**
     * withAscending(true) calls new(false), giving an ascending sort.
     */
    fun withAscending(ascending: Boolean) = new(!ascending)

    /**
     * For example, Popular(true) gives "Default"; None gives null.
     */
    val typeName: String?
        get() {
            return when (this) {
                is Popular -> if (this.desc) "Default" else "DefaultAsc"
                is Name -> if (this.desc) "ByNameDesc" else "ByName"
                is Price -> if (this.desc) "ByPriceDesc" else "ByPrice"
                is None -> null
            }
        }


}
