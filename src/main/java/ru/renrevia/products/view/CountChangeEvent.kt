/*
 * Enumerates the four count change events a products view can report.
 */
package ru.renrevia.products.view

enum class CountChangeEvent(){
    INCREASE,
    DECREASE,
    DELETE,
    PUT
}
