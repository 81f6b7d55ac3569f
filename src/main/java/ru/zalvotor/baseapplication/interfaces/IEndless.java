/*
 * Declares a single no-argument callback, onEndList, for implementers to receive.
 */
package ru.zalvotor.baseapplication.interfaces;

public interface IEndless {

    public void onEndList();

}
