/*
 * String constants used as keys: result-passing pairs for auth and order receipt, scope names and
 * a few flags.
 */
package ru.renrevia.di

object Params {

    const val AUTH_KEY = "auth_key"
    const val AUTH_RESULT = "auth_result"

    const val ORDER_RECEIVE_KEY = "order_receive_key"
    const val ORDER_RECEIVE_RESULT = "order_receive_result"

    /**
     * Scope names are plain strings, so each one must match the name wherever that scope is used.
     */
    const val applicationScope = "applicationScope"

    const val activityScope = "activityScope"

    const val tmpPathName = "tmp_path"

    const val authScope = "authScope"
    const val mapOrderDetailScope = "mapOrderScope"

    const val showButtonReview = "showButtonReview"

    const val autoDestPoint = "autoDestPoint"
}
