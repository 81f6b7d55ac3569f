/*
 * Gson model of the tree root, which holds only the top-level category nodes.
 */
package ru.renrevia.screen.categorylist.data.model

import com.google.gson.annotations.SerializedName

internal class CategoryTree(
    @SerializedName("children")
    val children: List<CategoryNode>,
)
