/*
 * Builds the "user/change" subrequest for a screen: its options map holds only the non-null
 * profile fields, and its response is parsed as JsonNull, so no payload is read back.
 */
package ru.renrevia.screen.profileedit.data.model

import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class UserChangeRequest(
        override val screen: String,
        birthday: String?,
        email: String?,
        gender: String?,
        name: String?
) : TypedCommonSubrequest<JsonNull>() {
    override val name = "user/change"
    // Only the fields that were passed are sent; "name" here is the constructor parameter
    override val options = mutableMapOf<String, Any>().apply {
        if (birthday != null) put("birthday", birthday)
        if (email != null) put("email", email)
        if (gender != null) put("gender", gender)
        if (name != null) put("name", name)
    }
    /**
     * The anonymous subclass keeps the generic JsonNull type available at runtime for Gson
     * parsing.
     */
    override val typeToken = object : TypeToken<JsonNull>() {}
}
