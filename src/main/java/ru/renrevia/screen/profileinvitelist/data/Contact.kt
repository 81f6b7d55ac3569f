/*
 * Turns a raw phone string into a display form and a status code. Only digits are kept: an
 * 11-digit number that starts with 7 or 8 and has 9 as its second digit becomes "+7 (9xx)
 * xxx-xx-xx" with code 0. Every other number keeps the raw phone, with code 9 or 1. Both public
 * properties rebuild phoneInfo on every read.
 */
package ru.renrevia.screen.profileinvitelist.data

class Contact constructor(
    val displayName: String,
    val phone: String
) {
    val phoneFormatted: String
        get() = phoneInfo.first

    val errorCode: Int
        get() = phoneInfo.second

    private val phoneInfo: Pair<String, Int>
        get() {
            val filtered = StringBuilder()

            phone.forEach { c -> if (c.isDigit()) filtered.append(c) }

            return with(filtered.toString()) {
                if (length == 11) {
                    val first = first()

                    // Example: "8 916 123-45-67" gives the digits "89161234567", which has 11
                    // digits, starts with '8' and has '9' second, so the result is "+7 (916)
                    // 123-45-67" to 0.
                    if (first in listOf('7', '8')) {
                        // A valid 7/8 number whose second digit is not 9 gets code 9, which sets
                        // it apart from the code-1 cases.
                        if (get(1) == '9') {
                            try {
                                ("+7 (9${substring(2, 4)}) ${substring(4, 7)}-${substring(7, 9)}-${substring(9, 11)}" to 0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                (phone to 1)
                            }
                        } else {
                            (phone to 9)
                        }
                    } else {
                        (phone to 1)
                    }
                } else {
                    (phone to 1)
                }
            }
        }
}
