/*
 * Gson model of one category tree node: its Category under "data" and its child nodes under
 * "children", nesting recursively.
 */
package ru.renrevia.screen.categorylist.data.model

import com.google.gson.annotations.SerializedName
import ru.renrevia.screen.categorylist.model.data.Category

internal class CategoryNode(
    @SerializedName("data")
    val data: Category,
    @SerializedName("children")
    val children: List<CategoryNode>,
)
