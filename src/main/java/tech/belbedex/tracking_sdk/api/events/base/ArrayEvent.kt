/*
 * An open ArrayList subclass whose size and removeAt simply delegate to ArrayList.
 */
package tech.belbedex.tracking_sdk.api.events.base

open class ArrayEvent<T> : ArrayList<T>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): T = super.removeAt(index)
}
