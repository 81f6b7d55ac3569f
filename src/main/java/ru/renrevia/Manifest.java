/*
 * Holds the app's custom permission names as string constants, grouped under a nested permission
 * class.
 */
package ru.renrevia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ru.renrevia.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="ru.renrevia.permission.MAPS_RECEIVE";
    }
}
