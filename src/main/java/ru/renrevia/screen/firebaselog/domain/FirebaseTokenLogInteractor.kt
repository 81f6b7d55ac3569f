/*
 * Thin domain layer over the shared-preference manager for reading, watching and clearing the
 * stored Firebase token. Each method delegates to the manager, and the last two are aliases of the
 * first two.
 */
package ru.renrevia.screen.firebaselog.domain

import io.reactivex.Observable

import ru.renrevia.base.data.ISharedPreferenceManager

class FirebaseTokenLogInteractor(private val manager: ISharedPreferenceManager) {

    fun observeTokenChanges(): Observable<Unit> =
        manager.observeFirebaseTokenChanges()

    fun getToken(): String =
        manager.getFirebaseToken()

    fun clearToken() =
        manager.setFirebaseToken("")

    fun observeRegistrationToken(): Observable<Unit> = observeTokenChanges()

    fun getRequestLog(): String = getToken()
}
