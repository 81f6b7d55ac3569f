/*
 * Search bar view model that turns clicks into one-shot events telling the screen to open search,
 * voice input or the scanner. It logs analytics for the last two.
 */
package ru.renrevia.screen.renrevia.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.BuildConfig
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class RenreviaSearchViewModel: BaseViewModel() {

    val openSearch = SingleLiveEvent<Unit>()
    val openMicrophone = SingleLiveEvent<Unit>()
    val openScanner = SingleLiveEvent<Unit>()

    /**
     * The microphone is shown only when the build flavor equals "g". The value is set once, at
     * construction.
     */
    val isShowMic = MutableLiveData<Boolean>().apply { value = BuildConfig.FLAVOR=="g" }

    fun onSearchClick() = openSearch.call()
    fun onMicClick() {
        Analytics.logEvent(Event.VOICE_SEARCH_CLICK)
        openMicrophone.call()
    }

    fun onScannerClick() {
        Analytics.logEvent(Event.BAR_CODE_SEARCH_CLICK)
        openScanner.call()
    }

    /** The new catalogue's search bar: the field, then the microphone and scanner icons (as the main search bar orders them). */
    fun onSearchFieldClick() = onSearchClick()
    fun onFirstIconClick() = onMicClick()
    fun onSecondIconClick() = onScannerClick()
}
