/*
 * Builds the auth/sendPassword subrequest. Its options carry the phone and a key computed by
 * Utils.md5 from the phone and the shared secret, and its response is left untyped.
 */
package ru.renrevia.auth.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.base.commonapi.rawTypeToken
import ru.renrevia.utils.Utils

class SendPasswordRequest(
    override val screen: String,
    phone: String
) : TypedCommonSubrequest<Any>() {

    override val name: String = "auth/sendPassword"

    override val options: Map<String, Any> = mapOf(
        "phone" to phone,
        "key" to Utils.md5(phone, secret)
    )

    override val typeToken: TypeToken<Any> = rawTypeToken()

}
