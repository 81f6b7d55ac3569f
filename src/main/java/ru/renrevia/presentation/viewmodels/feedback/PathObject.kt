/*
 * A single process-wide list of path strings that any code can read, observe or replace.
 */
package ru.renrevia.presentation.viewmodels.feedback

import kotlinx.coroutines.flow.MutableStateFlow

object PathObject {
    val paths: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
}
