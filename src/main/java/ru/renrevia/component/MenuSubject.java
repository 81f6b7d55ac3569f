/*
 * Subject half of the menu Observer pattern, paired with MenuObserver listeners.
 */
package ru.renrevia.component;

public interface MenuSubject {

    void registerObserver(MenuObserver ob);
    void removeObserver(MenuObserver ob);
    void notifyObserver();
}
