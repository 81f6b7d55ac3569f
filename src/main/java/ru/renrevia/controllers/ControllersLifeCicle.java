/*
 * Lifecycle callbacks, from creation through stop, that the controllers implement.
 */
package ru.renrevia.controllers;

public interface ControllersLifeCicle {
    void onCreate();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
}
