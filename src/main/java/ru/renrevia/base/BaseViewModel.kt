package ru.renrevia.base

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ru.renrevia.base.commonapi.exceptions.RegionException

/**
 * The older screens' models are also lifecycle owners: what they observe (their items' events)
 * stays observed from creation until the model is cleared.
 */
open class BaseViewModel : ViewModel(), IOnReloadByListing, LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val loadingState = MutableStateFlow(false)
    /**
     * Replay 1 gives a late collector the latest event; with 5 extra slots, emit suspends once the
     * buffer fills.
     */
    val events = MutableSharedFlow<Any>(1, 5)

    /** The Rx subscriptions of the older screens' models, disposed when the model is cleared. */
    val disposable = CompositeDisposable()

    open val isError: MutableLiveData<Boolean> = MutableLiveData()

    /** Asks the screen to open the city list (the user's region is not known yet). */
    val openCitySelectEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /** A message the screen shows in its error dialog. */
    val showError: SingleLiveEvent<String> = SingleLiveEvent()

    /** An error text the G2 screens show (a snackbar or dialog). */
    val onShowStringError = ru.renrevia.utils.extentions.SingleFlowEvent<String>()

    /** Asks the screen to open the e-drug information. */
    val openEdrugInfo: SingleLiveEvent<Unit> = SingleLiveEvent()

    /** The e-drug mark of an item was tapped. */
    fun onEDrugClick() = openEdrugInfo.call()

    /** The action needs a signed-in user: the screen offers to sign in. */
    open val unauthAlert: SingleLiveEvent<Unit> = SingleLiveEvent()

    open fun onInit() {}

    /** Observes [this] for as long as the model lives (an item's event handed on to the model's own). */
    fun <T> LiveData<T>.observe(block: (T) -> Unit) = observe(this@BaseViewModel, Observer(block))

    /**
     * A failed request the model did not handle itself: logged; an unknown region opens the city
     * list. It does not set [isError].
     */
    open fun handleError(throwable: Throwable) {
        Log.e(javaClass.simpleName, throwable.message, throwable)
        if (throwable is RegionException) openCitySelectEvent.call()
    }

    /** The G2 models' teardown (listeners, managers), run when the model is cleared. */
    open fun onDestroy() {}

    public override fun onCleared() {
        onDestroy()
        disposable.clear()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onCleared()
    }

    /** Перезагрузить данные на экране. Метод вызывается из onReload см. [IOnReloadByListing] */
    open fun reloadData() {}

    override fun onReload() {
        reloadData()
    }

    /**
     * A list item's model sees the binding of the row it is shown in.
     */
    open fun onBind(dataBinding: ViewDataBinding) {}

    /**
     * Whether a list item stays shown for a search query.
     */
    open fun passFilter(query: String): Boolean = true

    /**
     * Both helpers launch in viewModelScope, so their jobs are cancelled when the ViewModel is
     * cleared.
     */
    fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    fun launchViewModelScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /** Whether the screen shows its loader ([loadingState] as its screens read it). */
    val isShowLoading: StateFlow<Boolean> get() = loadingState

    /** Set once the screen's view model has started its first load in [onInit]. */
    val initState = MutableStateFlow(false)
}
