package ru.renrevia.utils.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Интерфейс для обратного вызова обработчика из диалога
 */

public interface DialogCallbackListner {
    /**
     * requestCode is the code passed to setTargetFragment, or 0 without a target.
     */
    void onClickPositive(int requestCode, DialogFragment dialog);

    void onClickNegative(int requestCode, DialogFragment dialog);
}
