package ru.renrevia.di.modules

import io.ktor.client.HttpClient
import org.koin.dsl.module

val ktorModule = module {
    // One client with no configuration, shared by every class that injects HttpClient.
    single<HttpClient> {
        HttpClient()
    }
}
