/*
 * Connects an injected SMS listener to the shared change-password view model: received codes go to
 * setCodeFromSms, and the receiver is registered and started only inside the callback handed to
 * setSmsListenerCallBack.
 */
package ru.renrevia.presentation.viewmodels.profile

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.smslistener.ISmsListener

class ChangePasswordViewModel : ChangePasswordViewModelKmm() {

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
        // The receiver is unregistered before the parent's teardown, so that no code reaches a
        // view model that is being destroyed.
        smsListener.unregisterReceiver()
        super.onDestroy()
    }
}
