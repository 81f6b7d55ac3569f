/*
 * Declares an empty class with no properties or members.
 */
package ru.renrevia.feature.editlistname.domain.model

class EditFavListNameDataModel
