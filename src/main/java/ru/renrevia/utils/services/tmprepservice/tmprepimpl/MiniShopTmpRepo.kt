/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for MiniShopTmpModel values; all
 * callers share it.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.MiniShopTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object MiniShopTmpRepo : DefaultTmpRepoImpl<MiniShopTmpModel>()
