/*
 * Turns the implementing event into a Gson JSON tree, then adds each custom parameter as a
 * top-level string property.
 */
package tech.belbedex.tracking_sdk.api.events.base

import com.google.gson.Gson
import com.google.gson.JsonObject

interface CustomParamsAwareEvent {

    val customParams: Map<String, String>?

    fun asJsonObject(): JsonObject {
        val rootJsonElement = Gson().toJsonTree(this).asJsonObject

        customParams?.let {
            // A custom key that matches a serialized field replaces that field's value.
            for ((key, value) in it) {
                rootJsonElement.asJsonObject.addProperty(key, value)
            }
        }

        return rootJsonElement.asJsonObject
    }
}
