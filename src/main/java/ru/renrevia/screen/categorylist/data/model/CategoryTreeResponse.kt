/*
 * Gson model of the category tree reply, which wraps the tree under the "tree" key.
 */
package ru.renrevia.screen.categorylist.data.model

import com.google.gson.annotations.SerializedName

internal class CategoryTreeResponse(
    @SerializedName("tree")
    val tree: CategoryTree,
)
