/*
 * Builds Glide request options applying the CircleInside transformation, new on each call.
 */
package ru.renrevia.utils

import com.bumptech.glide.request.RequestOptions

object CircleImageOptions {

    @JvmStatic
    fun options(): RequestOptions {
        return (RequestOptions().clone() as RequestOptions)
            .transform(CircleInside())
    }

}
