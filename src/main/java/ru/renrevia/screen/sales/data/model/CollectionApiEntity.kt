/*
 * Holds a collection as Gson reads it, with id, name and icon bound to JSON keys of the same
 * names.
 */
package ru.renrevia.screen.sales.data.model

import com.google.gson.annotations.SerializedName

import ru.renrevia.screen.categorylist.model.data.Icon

class CollectionApiEntity(
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("icon")
        val icon: Icon,
)
