/*
 * Three-state result: value, in-progress marker, or error list; getOrNull returns the value only
 * for Success.
 */
package ru.renrevia.base

sealed class ProgressResolution<out T> {

	data class Success<out T>(val value: T): ProgressResolution<T>()

	object Progress : ProgressResolution<Nothing>()

	data class Error(val errors: List<Any> = emptyList()) : ProgressResolution<Nothing>()

	fun getOrNull(): T? {
		return if (this is Success) this.value else null
	}
}
