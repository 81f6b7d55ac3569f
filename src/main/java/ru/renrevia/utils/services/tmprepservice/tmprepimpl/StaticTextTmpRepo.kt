/*
 * Declares one shared Kotlin object that specialises DefaultTmpRepoImpl to String values.
 */
package ru.renrevia.utils.services.tmprepservice.tmprepimpl

import ru.renrevia.utils.services.tmprepservice.DefaultTmpRepoImpl

object StaticTextTmpRepo : DefaultTmpRepoImpl<String>()
