/*
 * Diff callback over the old and new modifier-element vectors; two positions, both shifted by
 * offset, match when their elements are equal or share a class.
 */
package unnamed

class ListDiffCallback(
    val host: ModifierNodeChain,
    var current: ModifierNode,
    var offset: Int,
    var oldList: NodeVector<ModifierElement>,
    var newList: NodeVector<ModifierElement>,
    var detectMoves: Boolean
) {

    fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
        val oldItem = oldList.get(offset + oldIndex)
        val newItem = newList.get(offset + newIndex)
        return oldItem == newItem || oldItem.javaClass == newItem.javaClass
    }
}
