package ru.renrevia.data.core.api.cart

import io.ktor.http.HttpMethod
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class CartApiKmmImpl() : CartApi {

    // Errors are reported to analytics and mapped to a plain failure result.
    override suspend fun generateShareCartLink(): ResultOf<String?> = execute(false) {
        // Sent as POST with no body, and a null link is an allowed result.
        MainHttpClient.request<String?>("/Cart/Share", method = HttpMethod.Post)
    }

}
