/*
 * Drives the interface colour choice screen with four checked flags: light, dark, dusk-till-dawn
 * and system default, where at most one should be true. When the view model starts, it reads the
 * saved mode id to set the initial flag and then starts one collector per flag. Each click handler
 * reports its analytics event, saves the given mode id and passes it on through two events. Only
 * after that does it mark its own flag as the single checked one. The mode id comes from the
 * caller and is not compared with the flag being set.
 */
package ru.renrevia.presentation.viewmodels.profile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.utils.extentions.SingleFlowEvent
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class InterfaceColorViewModelKmm : BaseViewModel() {

    /**
     * Taken from the DI container at construction; it is read in onInit and written by applyMode.
     */
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

    /**
     * All four flags start false, and checkInterfaceMode then sets exactly one of them to true.
     */
    private val _lightChecked = MutableStateFlow(false)
    val lightChecked = _lightChecked.asStateFlow()
    private val _darkChecked = MutableStateFlow(false)
    val darkChecked = _darkChecked.asStateFlow()
    private val _duskTillDownChecked = MutableStateFlow(false)
    val duskTillDownChecked = _duskTillDownChecked.asStateFlow()
    private val _systemDefaultChecked = MutableStateFlow(false)
    val systemDefaultChecked = _systemDefaultChecked.asStateFlow()

    /**
     * Receives each clicked mode id after it has been saved to preferences.
     */
    private val _defaultNightMode = SingleFlowEvent<Int>()
    val defaultNightMode = _defaultNightMode

    private val _nightModeWasChanged = SingleFlowEvent<Boolean>()
    val nightModeWasChanged = _nightModeWasChanged

    override fun onInit() {
        super.onInit()
        // This runs before the collectors start, so the starting flag is set while the other three
        // are still false.
        checkInterfaceMode(sharedPreferenceManager.getInterfaceMode())

        // Each flag turning true clears the other three. The click call also clears them before
        // setting its own flag, and a collector skips the clear once its flag is no longer true.
        launchDefault {
            _lightChecked.collect {
                if (it && _lightChecked.value) {
                    _darkChecked.value = false
                    _duskTillDownChecked.value = false
                    _systemDefaultChecked.value = false
                }
            }
        }

        launchDefault {
            _darkChecked.collect {
                if (it && _darkChecked.value) {
                    _lightChecked.value = false
                    _duskTillDownChecked.value = false
                    _systemDefaultChecked.value = false
                }
            }
        }

        launchDefault {
            _duskTillDownChecked.collect {
                if (it && _duskTillDownChecked.value) {
                    _lightChecked.value = false
                    _darkChecked.value = false
                    _systemDefaultChecked.value = false
                }
            }
        }

        launchDefault {
            _systemDefaultChecked.collect {
                if (it && _systemDefaultChecked.value) {
                    _lightChecked.value = false
                    _darkChecked.value = false
                    _duskTillDownChecked.value = false
                }
            }
        }
    }

    fun onLightClick(modeId: Int) {
        Analytics.reportEvent(EVENT_TYPE.LIGHT_THEME_ACTIVATED)
        applyMode(modeId)
        // The flags change last, after the mode has been saved and both events have been sent.
        selectOnly(_lightChecked)
    }

    fun onDarkClick(modeId: Int) {
        Analytics.reportEvent(EVENT_TYPE.DARK_THEME_ACTIVATED)
        applyMode(modeId)
        selectOnly(_darkChecked)
    }

    fun onDuskTillDownClick(modeId: Int) {
        Analytics.reportEvent(EVENT_TYPE.DUSK_TILL_DOWN_THEME_ACTIVATED)
        applyMode(modeId)
        selectOnly(_duskTillDownChecked)
    }

    fun onSystemDefaultClick(modeId: Int) {
        Analytics.reportEvent(EVENT_TYPE.DEFAULT_THEME_ACTIVATED)
        applyMode(modeId)
        selectOnly(_systemDefaultChecked)
    }
    /**
     * For example, onDarkClick(2) saves 2, sends 2 on defaultNightMode and true on
     * nightModeWasChanged.
     */
    private fun applyMode(modeId: Int){
        sharedPreferenceManager.saveInterfaceMode(modeId)
        _defaultNightMode.value(modeId)
        _nightModeWasChanged.value(true)
    }

    /**
     * It matches by reference (!==) and clears the other flags before setting this one, so two
     * flags are never true together. The collectors of the cleared flags then see false and skip
     * their clearing.
     */
    private fun selectOnly(flag: MutableStateFlow<Boolean>) {
        listOf(_lightChecked, _darkChecked, _duskTillDownChecked, _systemDefaultChecked)
            .filter { it !== flag }
            .forEach { it.value = false }
        flag.value = true
    }

    // Mode ids follow the night mode values: 1 light, 2 dark, 3 dusk till dawn, anything else system default
    private fun checkInterfaceMode(modeId: Int) {
        when (modeId) {
            1 -> {
                _lightChecked.value = true
            }

            2 -> {
                _darkChecked.value = true
            }

            3 -> {
                _duskTillDownChecked.value = true
            }

            else -> {
                // Any other id, such as 0 or 5, falls here and checks system default.
                _systemDefaultChecked.value = true
            }
        }

    }

    /**
     * This only reports the analytics event and leaves all flags unchanged.
     */
    fun reportScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.THEME_CHOICE_SHOW)
    }
}
