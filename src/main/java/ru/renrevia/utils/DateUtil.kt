/*
 * Builds two fixed date strings in dd.MM.YYYY, each computed once on first access.
 */
package ru.renrevia.utils

import org.joda.time.LocalDate

class DateUtil {
    private val primaryLazy = lazy {
        val steem = LocalDate(1970, 1, 1).plusYears(2099).minusDays(1)
        steem.toString("dd.MM.YYYY")

    }
    val primary by primaryLazy

    private val secondaryLazy = lazy{
        val steem = LocalDate(1970, 1, 1).plusYears(2099).minusDays(1)
        // The date is always December, so month becomes 0 and the result moves to February.
        val month = if(steem.monthOfYear == 12) {
            0
        } else {
            steem.monthOfYear
        }
        steem.withMonthOfYear(month + 2).toString("dd.MM.YYYY")
    }
    val secondary by secondaryLazy
}
