/*
 * Formats nullable counts as Russian plural phrases, always using the ru-RU locale whatever the
 * device language; @JvmStatic makes both callable as static methods.
 */
package ru.renrevia.screen.neworder.presentation.view

import android.content.Context
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import java.util.Locale

object NewOrderConverters {

  @JvmStatic
  fun vitaminAmount(context: Context, amount: Int?) =
    if (amount == null) ""
    else context.getLocalizedQuantityString(Locale("ru", "RU"), R.plurals.get_extra_vitamins, amount, amount)

  /**
   * Unlike vitaminAmount, a count of 0 also gives an empty string, so zero items shows no text.
   */
  @JvmStatic
  fun itemCountConvert(context: Context, count: Int?) =
      if (count == null || count == 0) ""
      else context.getLocalizedQuantityString(Locale("ru", "RU"), R.plurals.item_count, count, count)
}
