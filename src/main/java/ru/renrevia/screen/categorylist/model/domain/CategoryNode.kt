/*
 * Serializable tree node holding a category, its child nodes and a back link to its parent.
 */
package ru.renrevia.screen.categorylist.model.domain

import java.io.Serializable

data class CategoryNode(
    val data: Category,
    val children: MutableList<CategoryNode> = mutableListOf(),
    var parent: CategoryNode? = null
) : Serializable {

    fun height(): Int {
        // Counts parent links: a root gives 0, its grandchild gives 2.
        return parent?.height()?.plus(1) ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryNode) return false
        // Parent is left out, so comparison never walks back up the tree.
        return data == other.data && children == other.children
    }

    override fun hashCode(): Int = 31 * data.hashCode() + children.hashCode()

    override fun toString(): String = "CategoryNode(data=$data, children=$children)"


}
