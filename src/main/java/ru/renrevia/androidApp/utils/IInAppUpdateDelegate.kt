/*
 * Contract for in-app updates: setup with an activity, listener toggling, and activity results.
 */
package ru.renrevia.androidApp.utils

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

interface IInAppUpdateDelegate {
    fun initInAppUpdate(activity: AppCompatActivity)
    fun registerListener()
    fun unregisterListener()
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}
