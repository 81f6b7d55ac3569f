/*
 * A modifier element that creates a SuspendPointerInputNode from its key and handler and, on
 * update, writes both into an existing node. Two elements are equal when their keys are equal and
 * their handlers are the same instance. hashCode mixes the key hash, two constant -1f hashes and
 * the handler hash, so equal elements hash alike.
 */
package unnamed

import kotlin.jvm.functions.Function2

internal class SuspendPointerInputElement(
    val key: ValueAnimationSpec,
    val handler: Function2<*, *, *>?,
) : BaseModifierElement()
{
    override fun create(): ModifierNode = SuspendPointerInputNode(key, handler)

    override fun update(vy: ModifierNode) {
        (vy as SuspendPointerInputNode).apply {
            key = this@SuspendPointerInputElement.key
            handler = this@SuspendPointerInputElement.handler
        }
    }

    override fun hashCode(): Int {
        val keyHash = key.hashCode() * 31
        val firstHash = (-1.0f).hashCode() * 31
        val result = ((-1.0f).hashCode() + firstHash + keyHash) * 31
        return result + (handler?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other is SuspendPointerInputElement) {
            if (other.key == key && other.handler === this.handler) {
                val defaultKey = PointerInputDefaults.defaultKey
                if (defaultKey.equals(defaultKey)) {
                    return true
                }
            }
        }
        return false
    }
}
