/*
 * Declares a contract under which implementing types expose a string identifier.
 */
package ru.renrevia.products.data.api.model

interface Product {

    val id: String
}
