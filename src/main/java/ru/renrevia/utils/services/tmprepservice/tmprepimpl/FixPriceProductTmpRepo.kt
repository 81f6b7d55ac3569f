/*
 * Provides a single process-wide DefaultTmpRepoImpl instance for FixPriceProductTmpModel values;
 * every caller shares this object.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.tmprepomodels.FixPriceProductTmpModel
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object FixPriceProductTmpRepo : DefaultTmpRepoImpl<FixPriceProductTmpModel>()
