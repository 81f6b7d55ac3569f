/*
 * Extension that wraps any flow in a CFlow, exposed to Java under CFlowKt.
 */
@file:JvmName("CFlowKt")

package ru.renrevia.tmp

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.wrap(): CFlow<T> {
    return CFlow(this)
}
