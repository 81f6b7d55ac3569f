/*
 * Implements IStaticTextRepository by passing the url straight to StaticTextDatasource and
 * returning its Result unchanged, with no caching or mapping in between.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.StaticTextDatasource
import ru.renrevia.feature.core.data.model.StaticTextResponse
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository

class StaticTextRepository(
    private val datasource: StaticTextDatasource
) : IStaticTextRepository {
    override suspend fun getStaticText(url: String): Result<StaticTextResponse> {
        return datasource.getStaticText(url)
    }
}
