/*
 * Russian-locale formatting helpers for dates, two-decimal amounts and phone numbers; a date that
 * fails to parse or format is reported and the input comes back instead of an exception.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class FormatUtils {
  /**
   * Every formatter here uses this locale, so locale-dependent date text and number separators
   * follow Russian conventions.
   */
  public static final Locale RU_LOCALE = Locale.forLanguageTag("ru-RU");

  /** Formats a date string into the given pattern. Returns the original string on failure. */
  public static final String formatDate(String dateStr, String pattern) {
    // Null or empty input is returned as is, without any parsing.
    if (dateStr == null || dateStr.length() == 0) {
      return dateStr;
    }
    try {
      Instant2 instant = DateParser.parse(dateStr).toInstant();
      return new SimpleDateFormat(pattern, RU_LOCALE).format(new Date(instant.toEpochMilliseconds()));
    } catch (Exception e) {
      Logger logger = DispatchersProvider.logger;
      Utils.reportException(e);
      return dateStr;
    }
  }

  /** Formats a number to "##,##0.00" with comma replaced by dot. */
  public static final String formatNumber(double value) {
    NumberFormat fmt = NumberFormat.getNumberInstance(RU_LOCALE);
    DecimalFormat decFmt = (DecimalFormat) fmt;
    // The pattern forces exactly two fraction digits, so 5.0 becomes 5,00 in this locale before
    // the post-processing on the next line.
    decFmt.applyPattern("##,##0.00");
    return kotlin.text.c.p(decFmt.format(value).toString(), ",", ".");
  }

  /** Formats a nullable number, returning empty string when null. */
  public static final String formatNullableNumber(Double value) {
    String result = null;
    if (value != null) {
      result = formatNumber(value);
    }
    // A null value gives an empty string, never null.
    return result != null ? result : "";
  }

  /** Formats a phone number string into Russian phone number format. */
  public static final String formatPhone(String phone) {
    // phone must be non-null, since length() is called on it; it is sliced by length into +7 (XXX)
    // XXX-XX-XX, e.g. "916" gives "+7 (916".
    if (phone.length() == 0) {
      return "+7";
    } else if (phone.length() <= 3) {
      return "+7 (".concat(phone);
    } else if (phone.length() < 7) {
      return MiscUtils.concatFour("+7 (", phone.substring(0, 3), ") ", phone.substring(3));
    } else if (phone.length() < 9) {
      return MiscUtils.newBuilderFromStrings("+7 (", phone.substring(0, 3), ") ", phone.substring(3, 6), "-")
          .append(phone.substring(6)).toString();
    } else if (phone.length() < 11) {
      return Utils.appendThree(MiscUtils.newBuilderFromStrings("+7 (", phone.substring(0, 3), ") ", phone.substring(3, 6), "-"),
          phone.substring(6, 8), "-", phone.substring(8));
    }
    // Eleven or more characters take the same shape as ten, because the last slice stops at index
    // 10 and everything after it is dropped.
    return Utils.appendThree(MiscUtils.newBuilderFromStrings("+7 (", phone.substring(0, 3), ") ", phone.substring(3, 6), "-"),
        phone.substring(6, 8), "-", phone.substring(8, 10));
  }
}
