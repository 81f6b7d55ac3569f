/*
 * Stateless helpers for MD5 hashing, converting date text and Date values, and extracting an id
 * from a link. Date text is mostly handled with a Russian locale, and the date functions catch
 * every exception and return the raw input or null instead of throwing.
 */
package ru.renrevia.utils

import com.google.gson.internal.bind.util.ISO8601Utils
import java.security.MessageDigest
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {
    /**
     * Joins all arguments with no separator and hashes the UTF-8 bytes. The result is 32 lowercase
     * hex digits, so md5("a", "b") equals md5("ab").
     */
    fun md5(vararg args: String): String {
        try {
            val x = args.joinToString("")

            val digest = MessageDigest.getInstance("MD5")
            digest.update(x.toByteArray())
            val messageDigest = digest.digest()

            val hexString = StringBuilder()
            for (b in messageDigest) {
                // Masking with 0xFF maps a negative byte into 0..255, so the hex text has one or
                // two digits. For example, byte -1 gives "ff" and byte 10 gives "a", which the
                // one-digit branch pads to "0a".
                var h = Integer.toHexString(0xFF and b.toInt())
                when {
                    h.length == 1 -> {
                        hexString.append('0')
                        hexString.append(h[h.length - 1])
                    }
                    else -> hexString.append(h.substring(h.length - 2))
                }
            }
            return hexString.toString()

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Parses the input as GMT with inPattern, formats it with outPattern in the device's default
     * time zone, and lowercases the result with the Russian locale. Null or unparsable input is
     * returned unchanged.
     */
    fun dateFormatOrRaw(input: String?, outPattern: String, inPattern: String = "dd.MM.yyyy HH:mm:ss") = try {
        val loc = Locale("ru", "RU")
        val inFormat = SimpleDateFormat(inPattern, loc).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        inFormat.parse(input).let { date ->
            val outFormat = SimpleDateFormat(outPattern, loc)
            outFormat.format(date).lowercase(loc)
        }
    } catch (e: Exception) {
        input
    }

    /**
     * Parses ISO 8601 text with Gson's internal parser and formats it in the default time zone,
     * keeping its case. On any failure it returns the input.
     */
    fun dateFormatIso8601(input: String?, outPattern: String) = try {
        val loc = Locale("ru", "RU")
        ISO8601Utils.parse(input, ParsePosition(0)).let { date ->
            val outFormat = SimpleDateFormat(outPattern, loc)
            outFormat.format(date)
        }
    } catch (e: Exception) {
        input
    }

    fun getFormatIso8601Date(input: String?) = try {
        ISO8601Utils.parse(input, ParsePosition(0))
    } catch (e: Exception) {
        null
    }

    /**
     * Returns null instead of throwing, for example when the pattern is invalid.
     */
    fun getFormatDate(date: Date, pattern: String) = try {
        val loc = Locale("ru", "RU")
        SimpleDateFormat(pattern, loc).format(date)
    } catch (e: Exception) {
        null
    }

    /**
     * Works like dateFormatOrRaw, except the output keeps its case.
     */
    fun dateUtcFormatOrRaw(inputUtc: String?, outPattern: String, inPattern: String = "dd.MM.yyyy HH:mm:ss") = try {
        val loc = Locale("ru", "RU")
        val inFormat = SimpleDateFormat(inPattern, loc).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        inFormat.parse(inputUtc).let { date ->
            val outFormat = SimpleDateFormat(outPattern, loc)
            outFormat.format(date)
        }
    } catch (e: Exception) {
        inputUtc
    }

    /**
     * Writes the date in UTC and appends a literal Z. The Z is a quoted character, not a zone
     * field.
     */
    fun formatDateAsUTC(date: Date): String =
        with(SimpleDateFormat("yyyy-MM-dd HH:mm:ss'Z'", Locale("ru", "RU"))) {
            timeZone = TimeZone.getTimeZone("UTC")
            format(date)
        }

    /**
     * Splits on hyphens, takes the first 24 characters of each piece at least 24 long, and returns
     * the last such result. "a-<30 chars>" gives the first 24 of those 30, and a link with no such
     * piece gives null.
     */
    fun getUrlIdFromSiteLink(siteLink: String?): String? =
        siteLink?.split("-")?.map { if (it.length >= 24) it.substring(0, 24) else null }?.filterNotNull()?.lastOrNull()

    /**
     * The date of [input] read with [pattern]; null when it is missing or doesn't match.
     */
    fun parseDate(input: String?, pattern: String): Date? = try {
        input?.let { SimpleDateFormat(pattern, Locale("ru", "RU")).parse(it) }
    } catch (e: Exception) {
        null
    }

}
