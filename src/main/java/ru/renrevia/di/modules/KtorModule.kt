package ru.renrevia.di.modules

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.plugin
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.dsl.module
import ru.renrevia.BuildKonfig
import ru.renrevia.ktor.KtorResponseObserver
import ru.renrevia.ktor.MainInterceptor

val ktorModule = module {
    // One client shared by every class that injects HttpClient: the data sources' relative paths
    // go to the backend set in BuildKonfig, JSON both ways (bodies are sent as JSON), the session headers added by
    // MainInterceptor and each response read by KtorResponseObserver.
    single<HttpClient> {
        HttpClient {
            expectSuccess = true
            defaultRequest {
                url(BuildKonfig.baseUrl)
                contentType(ContentType.Application.Json)
            }
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false; coerceInputValues = true })
            }
            install(ResponseObserver) { onResponse { KtorResponseObserver.obtainResponse(it) } }
        }.apply { plugin(HttpSend).intercept { request -> MainInterceptor.intercept(this, request) } }
    }
}
