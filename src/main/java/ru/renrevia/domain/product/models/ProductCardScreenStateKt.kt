/*
 * Names the Java class that holds this extension.
 */
@file:JvmName("ProductCardScreenStateKt")

package ru.renrevia.domain.product.models

/**
 * True only when isKit is false; null or true give false.
 */
fun ProductCardScreenState.isShowFavBtn(): Boolean {
    return isKit != null && isKit != true
}
