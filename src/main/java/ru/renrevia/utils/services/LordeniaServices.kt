package ru.renrevia.utils.services

import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FavoriteListsTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ProductIdTmpRepo

object LordeniaServices {
    val firstService = lazy { UserService() }
    val resourceServiceLazy = lazy { ResourceService() }

    /**
     * The cast runs on every read and throws ClassCastException if the lazy value is not a
     * ResourceService.
     */
    val resourceService: ResourceService
        get() = resourceServiceLazy.value as ResourceService

    val userService: UserService
        get() = firstService.value

    /** Whether a user is signed in, read from the live session. */
    val propertyDelegates: GlobalDataContext
        get() = GlobalDataContext

    val viewAction get() = ViewAction

    val productIdTmpRepo get() = ProductIdTmpRepo

    val favoriteListTmpRepo get() = FavoriteListsTmpRepo

    val adsTechTracker: IAdsTechTrackerService = AdsTechTrackerService()

    val adsTechAdvertising: IAdsTechAdvertisingService = AdsTechAdvertisingService()
}
