/*
 * Contract for setting up and then asking for an in-app review.
 */
package ru.renrevia.androidApp.utils

import androidx.appcompat.app.AppCompatActivity

interface IAppReviewDelegate {
    fun initReviewManager(activity: AppCompatActivity)
    fun requestReview()
}
