/*
 * Parses day-first "10.12.2014 13:16:33" style strings into epoch milliseconds, formats the
 * current moment as text, and tests whether a parsed moment is under seven days old. All methods
 * are static, and each creates its own GregorianCalendar in the default time zone, so they share
 * no state.
 */
package ru.renrevia.utils.time;

import java.util.GregorianCalendar;

public class TimeMashine {
    /**
     * A missing space, dot or colon part throws ArrayIndexOutOfBoundsException, and a non-numeric
     * part throws NumberFormatException. The millisecond field is never set, so it keeps the
     * current moment's milliseconds.
     */
    public static long MilleseconfFromDate(String datetime) throws IndexOutOfBoundsException {
        // 10.12.2014 13:16:33 - указание времени на сайте
        String[] _datetime = datetime.split(" ");
        String[] _date = _datetime[0].split("\\.");
        String[] _time = _datetime[1].split(":");

        GregorianCalendar g = new GregorianCalendar();
        g.set(GregorianCalendar.DATE, Integer.valueOf(_date[0]));
        // Calendar months are zero-based, so "12" becomes 11.
        g.set(GregorianCalendar.MONTH, Integer.valueOf(_date[1]) - 1);
        g.set(GregorianCalendar.YEAR, Integer.valueOf(_date[2]));

        g.set(GregorianCalendar.HOUR_OF_DAY, Integer.valueOf(_time[0]));
        g.set(GregorianCalendar.MINUTE, Integer.valueOf(_time[1]));
        g.set(GregorianCalendar.SECOND, Integer.valueOf(_time[2]));

        return g.getTimeInMillis();
    }

    /**
     * Puts the year first and adds no zero padding, e.g. 2014.3.5 9:7:2.
     */
    public static String GetCurrentDate() {
        GregorianCalendar calendar = new GregorianCalendar();
        return
        calendar.get(GregorianCalendar.YEAR) + "." +
        (calendar.get(GregorianCalendar.MONTH) + 1) + "."  +
        calendar.get(GregorianCalendar.DATE) + " " +
        calendar.get(GregorianCalendar.HOUR_OF_DAY) + ":" +
        calendar.get(GregorianCalendar.MINUTE) + ":" +
        calendar.get(GregorianCalendar.SECOND);

    }

    public static boolean isOrderDelivered(String datatime) {
        if (datatime == null) return false;
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            // Reads the current time before set() overwrites the same calendar with the order
            // time.
            long currentData = calendar.getTimeInMillis();
            String[] arg = datatime.split(" ");
            String[] data = arg[0].split("\\.");
            String[] time = arg[1].split(":");
            calendar.set(Integer.valueOf(data[2]), Integer.valueOf(data[1]) - 1, Integer.valueOf(data[0]),
                    Integer.valueOf(time[0]), Integer.valueOf(time[1]), Integer.valueOf(time[2]));

            long orderdata = calendar.getTimeInMillis();
            // The window is 604,800,000 ms, which still fits in an int. A time in the future gives
            // a negative difference and so returns true.
            return currentData - orderdata < 24 * 3600 * 1000 * 7;
        } catch (Exception ex) {
            // Any parse failure counts as not delivered.
            return false;
        }

    }
}
