/*
 * Passes static text lookups by name straight to the data source and returns its Result unchanged,
 * without caching.
 */
package ru.renrevia.data.core.repository.statictext

import ru.renrevia.feature.core.data.datasource.StaticTextDatasource
import ru.renrevia.feature.core.data.model.StaticTextResponse
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository

class StaticTextRepository(
    private val datasource: StaticTextDatasource
) : IStaticTextRepository {
    override suspend fun getStaticText(name: String): Result<StaticTextResponse> {
        return datasource.getStaticText(name)
    }
}
