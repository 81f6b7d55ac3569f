package ru.renrevia.data.core.repository.statictext

import ru.renrevia.data.core.api.statictext.StaticTextDatasource
import ru.renrevia.domain.core.IStaticTextRepository

class StaticTextRepository(
    private val datasource: StaticTextDatasource
) : IStaticTextRepository {
    /**
     * Returns the data source's Result unchanged; name is forwarded as given.
     */
    override suspend fun getStaticText(name: String): Result<Any> {
        return datasource.fetchStaticText(name)
    }
}
