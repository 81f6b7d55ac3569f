/*
 * Callback contract that is notified with a numeric error code.
 */
package ru.renrevia.components.system.ErrorsProvider;

public interface ErrorsListner {
    public void isErrorAction(int id);
}
