package ru.renrevia.screen.firebaselog.domain

import stream.EventStream

import ru.renrevia.base.data.ISharedPreferenceManager

class FirebaseTokenLogInteractor(private val manager: ISharedPreferenceManager) {

    fun observeTokenChanges(): EventStream<Unit> =
        manager.observeFirebaseTokenChanges()

    fun getToken(): String =
        manager.getFirebaseToken()

    /**
     * Clearing stores an empty string; the token is not removed.
     */
    fun clearToken() =
        manager.setFirebaseToken("")
}
