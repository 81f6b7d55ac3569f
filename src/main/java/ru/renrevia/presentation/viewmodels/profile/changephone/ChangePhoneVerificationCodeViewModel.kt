/*
 * Connects an SMS listener to the shared verification-code view model. Each code the listener
 * receives is passed to setCodeFromSms. Registering and starting the listener happens only when
 * the parent calls the callback given to setSmsListenerCallBack.
 */
package ru.renrevia.presentation.viewmodels.profile.changephone

import androidx.lifecycle.SavedStateHandle
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.smslistener.ISmsListener

class ChangePhoneVerificationCodeViewModel(
    savedStateHandle: SavedStateHandle
) : ChangePhoneVerificationCodeViewModelKmm(savedStateHandle) {

    private val smsListener: ISmsListener = Inject.di.instance()

    init {
        smsListener.setSmsListener { code ->
            setCodeFromSms(code)
        }
        setSmsListenerCallBack {
            smsListener.registerReceiver()
            smsListener.startSmsListener()
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before the parent's teardown runs.
        smsListener.unregisterReceiver()
        super.onDestroy()
    }
}
