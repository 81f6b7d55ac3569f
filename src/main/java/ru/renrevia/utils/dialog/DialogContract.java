/*
 * Holds the bundle key for the simple dialog's model and two request codes.
 */
package ru.renrevia.utils.dialog;

/**
 * Интерфейс работы с диалогом
 */

public class DialogContract {
    public static final String SIMPLE_DIALOG = "SIMPLE_DIALOG";

    public static final int SIMPLE_DIALOG_CODE = 1;
    public static final int CALL_DIALOG_CODE = 2;
}
