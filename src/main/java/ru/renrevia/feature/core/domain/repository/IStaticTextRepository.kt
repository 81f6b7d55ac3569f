package ru.renrevia.feature.core.domain.repository

/**
 * One text per key; a failed lookup comes back as a Result failure.
 */
interface IStaticTextRepository {
    /**
     * Получает статический текст по ключу.
     * @param key Ключ для поиска текста.
     * @return Result<StaticText> - Либо ошибка, либо модель статического текста.
     */
    suspend fun getStaticText(key: String): Result<StaticText>
}
