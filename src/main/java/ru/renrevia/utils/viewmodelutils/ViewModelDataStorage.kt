/*
 * Process-wide map that hands values between view models; getAndRemove reads each value only once.
 */
package ru.renrevia.utils.viewmodelutils

object ViewModelDataStorage {

    /**
     * A null key is valid, so all models without an inputParamKey share one slot.
     */
    val dataStorage: MutableMap<String?, Any> = hashMapOf()

    fun <T:Any> put(viewModelKey: String?, value: T)  {
        dataStorage[viewModelKey] = value
    }

    inline fun <reified T> getAndRemove(viewModelKey: String?):T {
            val result = dataStorage[viewModelKey] as T
            dataStorage.remove(viewModelKey)
            return result
    }

    internal fun remove(viewModelKey: String?) {
        dataStorage.remove(viewModelKey)
    }
}
