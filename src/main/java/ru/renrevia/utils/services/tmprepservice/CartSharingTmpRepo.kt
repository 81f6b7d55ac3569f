/*
 * Declares one shared Kotlin object that specialises DefaultTmpRepoImpl to String values.
 */
package ru.renrevia.utils.services.tmprepservice

object CartSharingTmpRepo : DefaultTmpRepoImpl<String>()
