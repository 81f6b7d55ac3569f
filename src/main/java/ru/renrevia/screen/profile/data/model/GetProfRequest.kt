/*
 * Defines the "user/get" subrequest with empty options. Its Gson TypeToken names ProfApiEntity as
 * the expected response type.
 */
package ru.renrevia.screen.profile.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetProfRequest(override val screen: String) : TypedCommonSubrequest<ProfApiEntity>() {
    override val name: String = "user/get"
    override val options: Map<String, Any?> = mapOf()
    override val typeToken = object : TypeToken<ProfApiEntity>() {}
}
