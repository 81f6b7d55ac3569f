/*
 * Turns one JSON object into a network FilterValue and picks the subclass from the object's shape:
 * a "count" key selects Countable, whose label and code come from a nested "value" object, and any
 * other object becomes Simple with label and code read from the top level.
 */
package ru.renrevia.filter.data

import com.github.salomonbrys.kotson.obj
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.renrevia.filter.data.model.FilterValue
import java.lang.reflect.Type

/**
 * Custom deserializer of value in filters.
 */
internal class FilterValueDeserializer : JsonDeserializer<FilterValue> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): FilterValue {
        // A JSON element that is not an object makes Gson throw here, before any field is read.
        val jsonObject = json.asJsonObject
        
        // Example: {"count":3,"value":{"label":"Red","code":"r"}} gives Countable(3, "r", "Red"),
        // and {"label":"Red","code":"r"} gives Simple("r", "Red").
        val filterValue = if (jsonObject.has("count")) {
            FilterValue.Countable(
                    count = jsonObject["count"].asInt,
                    label = jsonObject["value"].obj["label"].asString,
                    code = jsonObject["value"].obj["code"].asString
            )
        } else {
            FilterValue.Simple(
                    label = jsonObject["label"].asString,
                    code = jsonObject["code"].asString
            )
        }

        return filterValue
    }
    
}
