/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for FavoriteContentListInfo values;
 * all callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object FavoriteContentListTmpRepo : DefaultTmpRepoImpl<FavoriteContentListInfo>()
