package ru.renrevia.utils

import ru.renrevia.analytics.adstracker.IAdsTechAdvertising
import tech.belbedex.advertisingsdk.api.TechAdvertising

/**
 * Passes the uid, null included, straight to TechAdvertising.setUid.
 */
class AdsTechAdvertising : IAdsTechAdvertising {
    override fun setUserUid(uid: String?) {
        TechAdvertising.setUid(uid)
    }
}
