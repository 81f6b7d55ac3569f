package ru.renrevia.screen.categorylist.model.domain

import java.io.Serializable

data class CategoryNode(
    val data: Category,
    val children: MutableList<CategoryNode> = mutableListOf(),
    var parent: CategoryNode? = null
) : Serializable {

    /**
     * Depth from the root: root is 0, so a grandchild is 2.
     */
    fun height(): Int {
        return parent?.height()?.plus(1) ?: 0
    }


}
