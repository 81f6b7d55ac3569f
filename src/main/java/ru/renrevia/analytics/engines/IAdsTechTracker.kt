/*
 * Contract between AdsTechTracker and a concrete SDK binding: send one described event and set the
 * user id, which may be null.
 */
package ru.renrevia.analytics.engines

import ru.renrevia.domain.core.models.AdsEventDescription

interface IAdsTechTracker {
    fun sendEvent(event: AdsEventDescription)
    fun setUserUid(uid: String?)
}
