/*
 * Navigation scene that shows exactly one entry, with equality built from its key, entry, previous
 * entries and entries.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene

class SinglePaneScene<T : Any>(
    override val key: Any, val entry: NavEntry<T>, override val previousEntries: List<NavEntry<T>>
) : Scene<T> {
    /**
     * Always a one-element list that holds only entry.
     */
    override val entries: List<NavEntry<T>> = listOf(entry)
    override val content: @Composable () -> Unit = { entry.Content() }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Because the exact class is compared, a subclass instance never equals a SinglePaneScene.
        if (SinglePaneScene::class != other::class) return false
        val scene = other as SinglePaneScene<*>
        return key == scene.key && entry == scene.entry && previousEntries == scene.previousEntries && entries == scene.entries
    }
    override fun hashCode(): Int {
        // Each field's hash is multiplied by 31 and added to the running result, over the same
        // fields that equals compares, so equal scenes always hash the same.
        var result = key.hashCode() * 31
        result = entry.hashCode() * 31 + result
        result = previousEntries.hashCode() * 31 + result
        return entries.hashCode() * 31 + result
    }
    override fun toString(): String = "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
}
