/*
 * Shared top-level decorations. The chip one uses margin_16dp at the row ends and margin_4dp
 * between chips, and the flex one uses margin_4dp for both.
 */
package ru.renrevia.utils

import ru.renrevia.R
import ru.renrevia.utils.MarginItemDecoration.Companion.ORIENTATION_HORIZONTAL

val filterChipItemDecoration = MarginItemDecoration(ORIENTATION_HORIZONTAL, R.dimen.margin_16dp, R.dimen.margin_4dp)

val filterChipFlexItemDecoration = MarginItemDecoration(ORIENTATION_HORIZONTAL, R.dimen.margin_4dp, R.dimen.margin_4dp)
