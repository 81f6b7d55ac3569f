/*
 * Forwards a URL to MainHttpClient.adsSdkGetRequest, suspending until it finishes, and returns
 * nothing to the caller.
 */
package ru.renrevia.data.core.api.adsSdk

import ru.renrevia.ktor.MainHttpClient

class AdsSdkDataSource {

    suspend fun requestAdsSdkUrl(url: String) {
        MainHttpClient.adsSdkGetRequest(url)
    }
}
