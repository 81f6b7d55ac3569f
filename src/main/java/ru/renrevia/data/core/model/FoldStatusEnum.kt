/*
 * Three fold states as plain constants with no attached data.
 */
package ru.renrevia.data.core.model

enum class FoldStatusEnum {

    None,
    Fold,
    UnFold,

    ;
}
