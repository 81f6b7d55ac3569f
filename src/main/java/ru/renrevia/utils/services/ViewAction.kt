package ru.renrevia.utils.services

import android.content.Context
import android.widget.Toast
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the older API classes show the user themselves: a short toast with the empty-answer text.
 */
object ViewAction : KoinComponent {
    fun showToastEmpty() {
        Toast.makeText(get<Context>(), LordeniaServices.resourceService.mRString.errorEmpty, Toast.LENGTH_SHORT).show()
    }
}
