package ru.renrevia.component;

import android.app.Fragment;

/**
 * Observes MenuSubject's changes (Observer pattern)
 */
public interface MenuObserver{
    /**
     * Called with the Fragment supplied by a MenuSubject when it notifies its observers.
     */
    void update(Fragment fragment);
}
