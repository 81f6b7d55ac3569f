/*
 * Keeps one locally stored profile in step with the remote user API, and exposes login state and
 * profile updates as replaying streams. Both BehaviorSubjects are seeded in init from the
 * database, so new subscribers get the current login flag and the last saved profile at once.
 * saveProfile writes the row and pushes the profile to subscribers. getUserFullInfo and
 * updateUserDetail fetch from the server, merge the result with the stored row and save it.
 */
package ru.renrevia.screen.profile.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.profile.data.converter.toDb
import ru.renrevia.screen.profile.data.converter.toDomain
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.feature.core.data.model.UserEmailBody
import ru.renrevia.feature.core.data.model.UserInfoBody

internal class ProfRepositoryImpl(private var dao: ProfileDAO, private val api: RenreviaRuApiClient) :
    ProfRepository {
    private val loginSubject = BehaviorSubject.create<Boolean>()
    private val profileChangeSubject = BehaviorSubject.create<Prof>()

    init {
        // Construction reads the database synchronously, so the subjects reflect whatever row
        // already exists.
        loginSubject.onNext(isProfileSaved())

        getProfileDb()?.let { profileChangeSubject.onNext(it) }
    }


    override fun getProfileRoom(): Observable<Prof> {
        return dao.getProfileRoom().map { it.toDomain() }
    }


    override fun deleteProfile(): Single<Unit> {
        // The flag turns false at call time, even if the returned Single is never subscribed or
        // the delete fails.
        loginSubject.onNext(false)
        return Single.fromCallable { dao.deleteProfile() }
    }

    override fun saveProfile(prof: Prof) {
        // True is emitted only on the first save, when no row exists yet, so later saves don't
        // re-emit login.
        if (!isProfileSaved())
            loginSubject.onNext(true)
        dao.insertProfile(prof.toDb())
        profileChangeSubject.onNext(prof)

    }

    override fun getProfileDb(): Prof? = dao.getProfileDb()?.toDomain()

    override fun getUserFullInfo(): Single<Prof> {
        return api.userClient.getUserFullInfo().map {
            // The stored row, null on a first fetch, is passed in so the server data is merged
            // with local fields.
            val prof = it.toDomain(dao.getProfileDb())
            saveProfile(prof)
            prof
        }
    }

    override fun isProfileSaved(): Boolean {
        return dao.getProfileDb() != null
    }

    override fun userLoginObservable(): Observable<Boolean> = loginSubject

    override fun isUserSingIn(): Boolean {
        // Falls back to false if the subject holds no value.
        return loginSubject.value ?: false
    }

    override fun profileChangeObservable(): Observable<Prof> = profileChangeSubject

    override fun getUserVitBalance(): Single<Int> =
        api.userClient.getUserVitBalance()


    override fun updateUserDetail(prof: Prof): Single<Prof> {
        val userInfoBody = UserInfoBody()
        userInfoBody.fio = prof.name
        userInfoBody.birthDate = prof.birthday
        userInfoBody.gender = prof.gender.code
        val userEmailBody = UserEmailBody(prof.email)
        // Email is updated only after info succeeds, and the profile is refetched last. Any error
        // stops the chain before anything is saved.
        return api.userClient.updateUserInfo(userInfoBody)
            .andThen(api.userClient.updateUserEmail(userEmailBody))
            .andThen(getUserFullInfo())
    }

}
