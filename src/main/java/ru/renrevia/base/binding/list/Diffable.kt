/*
 * Items implement this to say whether another object is the same item and whether its content
 * matches.
 */
package ru.renrevia.base.binding.list

interface Diffable {

    fun isItemTheSameAs(other: Any?): Boolean
    fun isContentTheSameAs(other: Any?): Boolean

}
