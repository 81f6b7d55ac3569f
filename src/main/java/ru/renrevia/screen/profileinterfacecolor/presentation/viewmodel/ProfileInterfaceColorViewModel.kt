/*
 * Keeps four mutually exclusive radio flags for the app's night-mode choice and applies whichever
 * one turns true. Init seeds one flag from the interactor's saved mode. Each click handler logs an
 * analytics event and posts true to its flag. That flag's observer then saves the matching
 * AppCompatDelegate mode and posts false to the other three. The back event is a SingleLiveEvent
 * fired by back().
 */
package ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_TIME
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ProfileInterfaceColorViewModel(
    private val interactor: ProfileInterfaceColorInteractor
) : BaseViewModel() {

    val back = SingleLiveEvent<Unit>()

    val lightChecked = MutableLiveData<Boolean>()
    val darkChecked = MutableLiveData<Boolean>()
    val duskTillDownChecked = MutableLiveData<Boolean>()
    val systemDefaultChecked = MutableLiveData<Boolean>()
    val systemDefaultHint = MutableLiveData<String>()

    init {
        // The hint uses the same API 28 cutoff as the system-default observer below, so the text
        // matches the mode that option actually applies.
        systemDefaultHint.postValue(
            if (Build.VERSION.SDK_INT <= 28) {
                "определяется режимом энергосбережения"
            } else {
                "определяется настройками системы"
            }
        )

        // The else branch catches MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_AUTO_BATTERY and any other
        // stored value. The seeded true also reaches the observers once delivered. For example, a
        // stored AUTO_BATTERY on API 30 checks system default and gets re-saved as FOLLOW_SYSTEM.
        when (interactor.getSelectedNightMode()) {
            MODE_NIGHT_AUTO_TIME -> duskTillDownChecked.postValue(true)
            MODE_NIGHT_NO -> lightChecked.postValue(true)
            MODE_NIGHT_YES -> darkChecked.postValue(true)
            else -> systemDefaultChecked.postValue(true)
        }

        // Observers act only on true, so the false values they post to sibling flags don't cascade
        // into further saves.
        lightChecked.observe(this, Observer {
            if (it == true) {
                saveSelectedMode(MODE_NIGHT_NO)
                darkChecked.postValue(false)
                duskTillDownChecked.postValue(false)
                systemDefaultChecked.postValue(false)
            }
        })

        darkChecked.observe(this, Observer {
            if (it == true) {
                saveSelectedMode(MODE_NIGHT_YES)
                lightChecked.postValue(false)
                duskTillDownChecked.postValue(false)
                systemDefaultChecked.postValue(false)
            }
        })

        duskTillDownChecked.observe(this, Observer {
            if (it == true) {
                saveSelectedMode(MODE_NIGHT_AUTO_TIME)
                lightChecked.postValue(false)
                darkChecked.postValue(false)
                systemDefaultChecked.postValue(false)
            }
        })

        systemDefaultChecked.observe(this, Observer {
            if (it == true) {
                // Before Android 10 there is no system dark theme, so follow battery saver instead
                val modeFollowSystem = if (Build.VERSION.SDK_INT <= 28) {
                    MODE_NIGHT_AUTO_BATTERY
                } else
                    MODE_NIGHT_FOLLOW_SYSTEM
                saveSelectedMode(modeFollowSystem)
                lightChecked.postValue(false)
                darkChecked.postValue(false)
                duskTillDownChecked.postValue(false)
            }
        })
    }

    /**
     * The choice is persisted through the interactor before it is applied app-wide with
     * setDefaultNightMode.
     */
    private fun saveSelectedMode(value: Int) {
        interactor.saveSelectedNightMode(value)
        AppCompatDelegate.setDefaultNightMode(value)
    }

    /**
     * Clicking an option that is already checked still posts true, so the same mode is saved and
     * applied again.
     */
    fun onLightClick() {
        Analytics.logEvent(Event.LIGHT_THEME_ACTIVATED)
        lightChecked.postValue(true)
    }

    fun onDarkClick() {
        Analytics.logEvent(Event.DARK_THEME_ACTIVATED)
        darkChecked.postValue(true)
    }

    fun onDuskTillDownClick() {
        Analytics.logEvent(Event.DUSK_TILL_DOWN_THEME_ACTIVATED)
        duskTillDownChecked.postValue(true)
    }

    fun onSystemDefaultClick() {
        Analytics.logEvent(Event.DEFAULT_THEME_ACTIVATED)
        systemDefaultChecked.postValue(true)
    }

    fun back() = back.call()
}
