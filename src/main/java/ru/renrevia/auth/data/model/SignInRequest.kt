/*
 * Builds the auth/signin subrequest with the phone, the password and a key derived from the phone
 * and the secret; the response is decoded into SignInResponseData.
 */
package ru.renrevia.auth.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.base.commonapi.rawTypeToken
import ru.renrevia.utils.Utils

/**
 * Declared at top level, so SendPasswordRequest uses the same value when it derives its key.
 */
val secret = "SIGN_IN_SECRET_PLACEHOLDER"

class SignInRequest(
    override val screen: String,
    phone: String,
    password: String
) : TypedCommonSubrequest<SignInResponseData>() {

    override val name: String = "auth/signin"

    override val options: Map<String, Any> = mapOf(
        "phone" to phone,
        "password" to password,
        "key" to Utils.md5(phone, secret)
    )

    override val typeToken: TypeToken<SignInResponseData> = rawTypeToken()

}
