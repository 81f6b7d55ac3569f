/*
 * Handles contacts access for the invite list: it requests the permission, loads contacts, sends
 * invites and stores flags in shared preferences. checkPerm turns the permission status and the
 * stored refusal into an InviteListState. Across calls it uses startWatchRationale to spot a
 * permanent refusal.
 */
package ru.renrevia.screen.profileinvitelist.domain

import android.Manifest
import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.PermissionWrapper
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.profileinvitelist.data.Contact
import ru.renrevia.screen.profileinvitelist.data.ContactRepository
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState

class InviteListInteractor constructor(
    private val contactRepository: ContactRepository,
    private val permissionWrapper: PermissionWrapper,
    private val inviteFriendRepository: InviteFriendRepository,
    private val sharedPrefs: ISharedPreferenceManager
) {
    /**
     * Set once the system has asked for a rationale. It lives only as long as this interactor, and
     * any stored refusal outlives it through sharedPrefs.
     */
    private var startWatchRationale = false

    fun requestContacts(): Single<Boolean> =
        permissionWrapper.checkOrRequest(Manifest.permission.READ_CONTACTS)

    fun getContacts(): Single<List<Contact>> = contactRepository.getContacts()

    /**
     * fromCallable delays the write until the Single is subscribed.
     */
    fun saveContactPermissionRefusal(): Single<Unit> = Single.fromCallable {
        sharedPrefs.setContactPermissionRefused(true)
    }

    fun clearContactPermissionRefusal() {
        sharedPrefs.setContactPermissionRefused(null)
    }

    fun isContactPermissionRefused(): Boolean = sharedPrefs.isContactPermissionRefused()

    fun setInvitePerformed() {
        sharedPrefs.setInvitePerformed()
    }

    fun setShareChosen() {
        sharedPrefs.setShareChosen()
    }

    fun inviteUser(phone: String): Completable = inviteFriendRepository.inviteUser(phone)

    fun checkPerm(): Single<InviteListState> {
        val isGranted = permissionWrapper.isGranted(Manifest.permission.READ_CONTACTS)
        val isRevoked = permissionWrapper.isRevoked(Manifest.permission.READ_CONTACTS)
        val isPermSaved = sharedPrefs.isContactPermissionRefused()

        return when {
            // A stored refusal decides the state without asking the system again, until
            // clearContactPermissionRefusal resets it.
            !isGranted && isPermSaved -> Single.just(InviteListState.DeniedRequest)
            isGranted -> Single.just(InviteListState.List)
            else -> {
                // Example: on the first call shouldShow is false and the flag is false, giving
                // RequestPermission. After one denial shouldShow is true, which sets the flag and
                // also gives RequestPermission. After a denial with "don't ask again", shouldShow
                // is false while the flag is true, so the refusal is saved and DeniedRequest
                // follows.
                permissionWrapper
                    .shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
                    .flatMap { shouldShow ->
                        when {
                            // rationale was shown before and is no longer requested: the user refused permanently
                            startWatchRationale && !shouldShow -> {
                                // Reset so a later check starts watching again from scratch.
                                startWatchRationale = false

                                sharedPrefs.setContactPermissionRefused(true)

                                Single.just(InviteListState.DeniedRequest)
                            }
                            // Checked only after the permanent-refusal test, so that branch still
                            // saves its flag.
                            isRevoked -> Single.just(InviteListState.DeniedRequest)
                            else -> {
                                if (shouldShow) startWatchRationale = true
                                Single.just(InviteListState.RequestPermission)
                            }
                        }
                    }
            }
        }
    }
}
