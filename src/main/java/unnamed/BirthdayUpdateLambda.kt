/*
 * Two ProfileRepository2 extensions: one copies the stored birth date, gender and fio from user
 * preferences into the repository state, and the other records the current time under a preference
 * key.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

 suspend fun ProfileRepository2.refreshBirthday()
{
    // The cast throws if source is not a ProfileSourceImpl.
    var loaded = (this.source as ProfileSourceImpl).dataStore.loadUserPreferences()
    var bdateBase = loaded.birthDate

    // A null birth date becomes empty, which skips parsing.
    var bdate = ""
    if (bdateBase != null) {
        bdate=bdateBase
    }

    // A birth date that cannot be parsed leaves day, month and year as they are
    if (bdate.isNotEmpty()) try {
        val localTime: Instant = DateFormatter.parse(bdate).toInstant()
        // Day, month and year come from the system default time zone, so the same instant can give
        // a different day elsewhere.
        val h = localTime.toLocalDateTime(TimeZone.currentSystemDefault())
        val year = h.year
        var month_ = h.month
        val month = month_.number
        val day = h.dayOfMonth
        updateState(state.value.copy(day = day, month = month, year = year))
    } catch (e: Exception) {
    }
    // Runs even when the date was missing or unparseable, and it reads state.value after the date
    // update, so that update is kept.
    updateState(state.value.copy(
        gender=loaded.gender,
        fio=loaded.fio
    ))
}

 suspend fun ProfileRepository2.saveGenderBirthdayFlag()
{
    val instant = Clock.System.now()
    // The current time is stored as DateFormatter text.
    var bday=DateFormatter.format(instant)
    preferences.put(PreferenceKey("genderBirthdayBeggarKey"), bday)
    EventBus.flush()
}
