/*
 * Holds shared constants for a Russian locale and the UTC time zone, plus a per-instance Calendar
 * built with the default zone and locale.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarUtils {
    public static final Locale RUSSIAN_LOCALE = new Locale("ru", "RU");
    public static final TimeZone UTC_ZONE;
    public final Calendar calendar = Calendar.getInstance();

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        UTC_ZONE = timeZone;
    }
}
