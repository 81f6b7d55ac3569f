/*
 * Provides a single process-wide DefaultTmpRepoImpl instance typed to AnalogGoodsInfo values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.domain.core.models.AnalogGoodsInfo
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object AnalogGoodsTmpRepo : DefaultTmpRepoImpl<AnalogGoodsInfo>()
