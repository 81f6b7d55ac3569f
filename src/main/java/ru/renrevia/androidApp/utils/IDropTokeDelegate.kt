/*
 * Contract for attaching dropped-token handling to an activity.
 */
package ru.renrevia.androidApp.utils

import android.app.Activity

interface IDropTokeDelegate {

    fun initDropTokeDelegate(activity: Activity)

}
