/*
 * Base view model that keeps coroutine scopes by tag and passes input values between view models
 * through the shared ViewModelDataStorage map. viewModelScope creates one main-thread supervisor
 * scope on first access and reuses it afterwards. clearScope cancels every stored scope and drops
 * this model's input entry.
 */
package ru.renrevia.utils.viewmodelutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class KViewModel : PlatformViewModel() {

    private val coroutineTags = hashMapOf<String, CoroutineScope>()

    open val inputParamKey: String? = null

    /**
     * The scope stays in the map after clearScope, so later reads return the cancelled scope.
     */
    val viewModelScope:CoroutineScope
        get() = coroutineTags[MAIN_JOB_KEY] ?: launchNewScope()

    fun <Data : Any> saveParam(key: String, value: Data) {
        ViewModelDataStorage.dataStorage[key] = value
    }

    inline fun <reified Data> getAndRemoveParam(): Data = ViewModelDataStorage.getAndRemove(inputParamKey)

    override fun clearScope() {
        super.clearScope()
        clear()
        // Runs on every clear, so an input value that was never read is still discarded.
        ViewModelDataStorage.remove(inputParamKey)
    }

    private fun clear() = coroutineTags.forEach { (_, value) ->
        value.cancel()
    }

    // Returns the scope stored under the key, creating and storing a new one if absent
    private fun launchNewScope(key: String = MAIN_JOB_KEY): CoroutineScope = coroutineTags[key]
        ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            coroutineTags[key] = it
        }

    companion object {
        private const val MAIN_JOB_KEY = "main.viewmodel.shared.coroutine.job"
    }
}
