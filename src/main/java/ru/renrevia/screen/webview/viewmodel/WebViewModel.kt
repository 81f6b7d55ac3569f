package ru.renrevia.screen.webview.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.data.ISharedPreferenceManager

//ViewModel для WebView
class WebViewModel(
        private val preferenceManager: ISharedPreferenceManager
)
        : BaseViewModel() {
    //Некоторые события используются единожды
    val back = SingleLiveEvent<Unit>()

    private val isRefreshing = MutableLiveData<Boolean>()

    //Переменная для понимания фоновая работа или нет
    private val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // Starts true so the progress indicator shows before the first onPageStarted arrives.
        value =
                true
    }

    fun isRefreshing() = isRefreshing
    //Функция возвращает нам livedata  в Fragment для видимости или невидимости ProgressBar
    fun isProgress(): MutableLiveData<Boolean> = isProgress


    fun back() {
        // Fires the one-shot back event that the fragment observes.
        back.call()
    }

    //Возвращаем данные токена авторизации
    fun getToken(): String? {
        return preferenceManager.getToken()
    }

}
