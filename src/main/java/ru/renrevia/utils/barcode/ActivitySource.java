package ru.renrevia.utils.barcode;

import android.app.Activity;

/**
 * "Наследуем" переменную нашей активити, что бы использовать в позже в «неактивити"
 */

public class ActivitySource {
    /**
     * Static field assigned elsewhere; holds whichever Activity was set last.
     */
    public static Activity caller;
}
