package ru.renrevia.components;

/**
 * Implementers decide the length and order of the returned coordinate array.
 */
public interface GetLocationListner {

    /**
     * Return coordinates
     * @return
     */
    public Double[] GetLocation();
}
