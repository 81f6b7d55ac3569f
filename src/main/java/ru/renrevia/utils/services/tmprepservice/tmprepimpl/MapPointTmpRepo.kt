/*
 * Shared singleton temporary store for Point values, behaviour inherited from DefaultTmpRepoImpl.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object MapPointTmpRepo : DefaultTmpRepoImpl<Point>()
