/*
 * Serializable holder of nullable full-size and small image strings.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

data class Image(val full: String?, val small: String?) : Serializable
