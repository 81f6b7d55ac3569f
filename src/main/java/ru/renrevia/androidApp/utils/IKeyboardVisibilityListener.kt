/*
 * Contract for reporting an activity's keyboard visibility to a callback.
 */
package ru.renrevia.androidApp.utils

import androidx.appcompat.app.AppCompatActivity

interface IKeyboardVisibilityListener {

    fun setKeyboardVisibilityListener(activity: AppCompatActivity, onVisibility: (Boolean) -> Unit)

}
