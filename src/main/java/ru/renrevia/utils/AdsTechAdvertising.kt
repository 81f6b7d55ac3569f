/*
 * Adapts the analytics uid setter to the advertising SDK, so IAdsTechAdvertising callers reach
 * TechAdvertising.
 */
package ru.renrevia.utils

import ru.renrevia.analytics.adstracker.IAdsTechAdvertising
import tech.belbedex.advertisingsdk.api.TechAdvertising

/**
 * Passes the uid straight to TechAdvertising.uid.
 */
class AdsTechAdvertising : IAdsTechAdvertising {
    override fun setUserUid(uid: String) {
        TechAdvertising.uid = uid
    }
}
