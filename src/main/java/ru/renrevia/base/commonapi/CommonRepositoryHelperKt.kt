/*
 * Creates a Gson TypeToken that captures the full generic type of the reified T.
 */
package ru.renrevia.base.commonapi

import com.google.gson.reflect.TypeToken

inline fun <reified T> rawTypeToken(): TypeToken<T> = object : TypeToken<T>() {}
