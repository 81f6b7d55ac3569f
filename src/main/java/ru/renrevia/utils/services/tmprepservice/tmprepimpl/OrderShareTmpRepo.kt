/*
 * Holds one order-share URL string as a singleton that hands out each saved value once.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.utils.services.tmprepservice.ITmpRepo

object OrderShareTmpRepo : ITmpRepo<String> {
    private val orderShareUrl = MutableStateFlow("")
    override fun saveValue(value: String) {
        orderShareUrl.update { value }
    }

    override fun getValue(): String {
        // Reads and resets to the empty string in one atomic step, so a second call returns empty
        // until saveValue runs again.
        return orderShareUrl.getAndUpdate { "" }
    }
}
