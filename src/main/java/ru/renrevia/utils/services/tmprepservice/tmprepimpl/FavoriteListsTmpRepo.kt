/*
 * Provides a shared DefaultTmpRepoImpl that stores a whole List of FavoriteModel as one value.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.FavoriteModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object FavoriteListsTmpRepo : DefaultTmpRepoImpl<List<FavoriteModel>>()
