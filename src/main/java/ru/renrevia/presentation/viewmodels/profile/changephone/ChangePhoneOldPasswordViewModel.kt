/*
 * Passes the saved state to the shared old-password step of a phone change and connects an
 * injected SMS listener. Codes go to setCodeFromSms, and the receiver starts only inside the
 * callback given to setSmsListenerCallBack.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.smslistener.ISmsListener

class ChangePhoneOldPasswordViewModel(
    savedStateHandle: SavedStateHandle
) : ChangePhoneOldPasswordViewModelKmm(savedStateHandle) {

    private val smsListener = Inject.di.instance<ISmsListener>()

    init {
        smsListener.setSmsListener {
            setCodeFromSms(it)
        }

        setSmsListenerCallBack {
            smsListener.registerReceiver()
            smsListener.startSmsListener()
        }
    }

    override fun onDestroy() {
        // The receiver is released before the parent's teardown.
        smsListener.unregisterReceiver()
        super.onDestroy()
    }
}
