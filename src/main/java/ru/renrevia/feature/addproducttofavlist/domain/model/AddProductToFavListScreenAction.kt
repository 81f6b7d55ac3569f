/*
 * Action type for the add-to-favorite-list screen; no subclasses are declared here.
 */
package ru.renrevia.feature.addproducttofavlist.domain.model

sealed class AddProductToFavListScreenAction
