/*
 * Wraps the Play in-app review API. initReviewManager must run first: it stores the activity and
 * creates the review manager, leaving it null if creation throws. requestReview then asks for
 * review info and, when that succeeds, launches the review flow over the stored activity. Any
 * failure is swallowed.
 */
package ru.renrevia.androidApp.utils

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class AppReviewDelegate : IAppReviewDelegate {
    private lateinit var appCompatActivity: AppCompatActivity
    private var appReviewManager: ReviewManager? = null

    override fun initReviewManager(activity: AppCompatActivity) {
       appCompatActivity = activity
        appReviewManager = try {
            ReviewManagerFactory.create(activity)
        } catch (e: Exception) {
            null
        }
    }

    override fun requestReview() {
        // Does nothing if init never ran or the manager could not be created, which also keeps the
        // unset activity from being read.
        appReviewManager?.requestReviewFlow()?.let { req ->
            req.addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        val reviewInfo: ReviewInfo = task.result
                        appReviewManager?.let {
                            val flow = it.launchReviewFlow(appCompatActivity, reviewInfo)
                            flow.addOnCompleteListener { _ -> }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
