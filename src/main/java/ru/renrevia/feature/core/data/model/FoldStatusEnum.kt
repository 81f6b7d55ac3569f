/*
 * Enumerates fold states, with None alongside the folded and unfolded cases.
 */
package ru.renrevia.feature.core.data.model

enum class FoldStatusEnum{
    None,Fold,UnFold
}
