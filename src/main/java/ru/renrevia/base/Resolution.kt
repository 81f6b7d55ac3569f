/*
 * Success-or-error result: Success carries a value and warnings, Error carries code and message
 * lists plus an optional throwable, and its helpers render them as strings, bundles or warnings.
 */
package ru.renrevia.base

import android.os.Bundle
import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.renrevia.base.commonapi.Warning

sealed class Resolution<out T> {

	data class Success<out T>(
		val value: T,
		val warnings: List<Warning> = emptyList()
	) : Resolution<T>()

	data class Error constructor(
		val messages: List<Any>? = emptyList(),
		val errorCodes: List<String> = emptyList(),
		val exception: Throwable? = null
	) : Resolution<Nothing>() {

        /**
         * Messages become the extra message then the throwable's message, nulls skipped; only an
         * HttpException adds a code, e.g. status 404 with extra "load" gives ["load", message] and
         * ["404"].
         */
        constructor(
			exception: Throwable?,
            extraMessage: String? = null
        ) : this(
            messages = exception.errorMessages(extraMessage),
            errorCodes = exception.errorCodes,
            exception = exception,
        )

		fun getParams(): Bundle {
			return bundleOf(
				"errors" to messages,
				"error codes" to errorCodes,
				"exception message" to exception?.message,
				"exception type" to exception?.javaClass?.name
			)
		}

		/**
		 * Extra entries go in last, so a same-named key like "errors" is overwritten.
		 */
		fun getParamsWithExtra(extraParams: Map<String, String>): Bundle {
			val bundle = getParams()
			extraParams.forEach { (key, value) ->
                bundle.putString(key, value)
			}
			return bundle
		}

		fun getUnauthError() = errorCodes.find { it == "1" }

		fun getErrorsString() = messages?.joinToString(";\n") { it.toString() }?.replace("<br>", "", ignoreCase = true) ?: ""

		fun wrongCredentials(): Boolean = errorCodes.contains("1")

		/**
		 * Looks up constant "E"+code per code; any unmatched code throws and falls back to raw
		 * messages. No codes gives an empty string.
		 */
		fun getOverriddenErrorMessage(): String = try {
			errorCodes.map { ErrorCode.valueOf("E$it") }.joinToString(";\n") { it.message }
		} catch (e: IllegalArgumentException) {
			getErrorsString()
		} catch (e: Exception) {
			getErrorsString()
		}

		/**
		 * Pairs code i with message i, dropping codes that lack a message.
		 */
		fun getAsWarnings(): List<Warning> {
			return errorCodes.mapIndexedNotNull { i, s -> messages?.getOrNull(i)?.toString()?.let { Warning(s, it) } }
		}

		fun isBranchNotFound() = errorCodes.contains("3")

        fun isNotFound() = errorCodes.contains("404")
	}

	fun getOrNull(): T? {
		return if (this is Success) this.value else null
	}
}

private val Throwable?.errorCodes: List<String>
	get() = when (this) {
		is HttpException -> listOf(this.code().toString())
		else -> listOf()
	}

private fun Throwable?.errorMessages(extraMessage: String?): List<String> {
	return mutableListOf<String>().apply {
		extraMessage?.run(::add)
		this@errorMessages?.message?.run(::add)
	}
}
