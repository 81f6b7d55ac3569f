/*
 * Recursive goods-group tree: subGroup nests this same type, and a null or empty list ends a
 * branch.
 */
package ru.renrevia.base.commonapi.response

data class GoodGroupResponse(
    val uid: String?,
    val name: String?,
    val url: String?,
    val subGroup: List<GoodGroupResponse>?,
    val itemsCount: Int?
)
