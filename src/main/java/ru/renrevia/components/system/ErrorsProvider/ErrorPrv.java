/*
 * Contract for acting on an error identified by a numeric code.
 */
package ru.renrevia.components.system.ErrorsProvider;

public interface ErrorPrv {

    public void ErrActon(int id);
}
