package ru.renrevia.remoteconfig.domain.repository

import io.reactivex.Completable
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig

/**
 * @property get выдача конфигурации
 * @property update обновление конфигурации
 */
interface FirebaseConfigRepository {
    /**
     * Synchronous, unlike update; returns whatever config the implementation currently holds.
     */
    fun get(): FirebaseConfig
    fun update(): Completable
}
