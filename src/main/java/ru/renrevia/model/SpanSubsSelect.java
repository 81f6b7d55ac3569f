/*
 * Plain holder for two public mutable ints, S and E, set by the constructor.
 */
package ru.renrevia.model;

public class SpanSubsSelect {
    public int S;
    public int E;

    public SpanSubsSelect(int S, int E)
    {
        this.S = S;
        this.E = E;
    }
}
