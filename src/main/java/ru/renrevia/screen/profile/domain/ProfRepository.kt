/*
 * Declares the data source the profile interactor relies on. It covers remote loads as Single,
 * synchronous local reads, and Observable streams for profile changes and sign-in state.
 */
package ru.renrevia.screen.profile.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.screen.profile.domain.model.Prof

interface ProfRepository {
    fun getUserFullInfo(): Single<Prof>
    fun getUserVitBalance(): Single<Int>

    fun saveProfile(prof: Prof)
    fun profileChangeObservable(): Observable<Prof>
    fun updateUserDetail(prof: Prof): Single<Prof>

    fun deleteProfile(): Single<Unit>
    /**
     * This read is synchronous and may return null, so callers must handle that case.
     */
    fun getProfileDb(): Prof?
    fun getProfileRoom(): Observable<Prof>
    fun isProfileSaved(): Boolean

    //Подписываемся на изменения входа/выхода
    fun userLoginObservable(): Observable<Boolean>
    fun isUserSingIn(): Boolean
}
