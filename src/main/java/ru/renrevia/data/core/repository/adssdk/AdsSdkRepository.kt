/*
 * Implements the domain ads SDK repository by passing each URL request unchanged to the ads SDK
 * data source.
 */
package ru.renrevia.data.core.repository.adssdk

import ru.renrevia.data.core.api.adsSdk.AdsSdkDataSource
import ru.renrevia.domain.adsproductcreative.IAdsSdkRepository

class AdsSdkRepository(private val dataSource: AdsSdkDataSource) : IAdsSdkRepository {
    override suspend fun requestAdsSdkUrl(url: String) {
        dataSource.requestAdsSdkUrl(url)
    }
}
