/*
 * Gson wrapper for the actions array of the list reply.
 */
package ru.renrevia.screen.action.data.model

import com.google.gson.annotations.SerializedName
import ru.renrevia.screen.action.model.data.Action

class ActionResponse(
    @SerializedName("actions") val actions : List<Action>
)
