/*
 * Review hooks whose default bodies do nothing, so implementers override only what they need.
 */
package ru.renrevia.androidApp.utils.appreview

import androidx.appcompat.app.AppCompatActivity

interface IAppReviewDelegate {

    fun initReviewManager(activity: AppCompatActivity) {}

    fun requestReview() {}
}
