/*
 * Thin layer that passes both calls straight to the injected FirebaseConfigRepository and adds no
 * state or logic of its own.
 */
package ru.renrevia.remoteconfig.interactor

import io.reactivex.Completable
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository

/**
 * @property firebaseConfigRepository репозиторий фаербейза
 */
class FirebaseConfigInteractor(private val firebaseConfigRepository: FirebaseConfigRepository) {
    /** Обновление конфигурации */
    fun update(): Completable {
        // The repository's Completable is returned as is, so scheduling and error handling are
        // left to the subscriber.
        return firebaseConfigRepository.update()
    }

    /** Получение конфигурации */
    fun getFirebaseConfig(): FirebaseConfig = firebaseConfigRepository.get()

}
