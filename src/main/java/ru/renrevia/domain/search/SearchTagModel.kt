/*
 * Holds a tag's text and whether it is selected; a new tag is unselected by default.
 */
package ru.renrevia.domain.search

@Deprecated("Delete after https://tracker.example/TASK-0001")
data class SearchTagModel(
    val text: String,
    val isSelect: Boolean = false
)
