/*
 * Pairs a current metric and a maximum metric under one name: the maximum is labelled with the
 * name plus " maximum", and toString returns the bare name.
 */
package unnamed;

public final class NamedMaxMetric implements NamedValue2 {
    public final String name;
    public final Metric currentMetric;
    public final Metric maxMetric;

    public NamedMaxMetric(String name) {
        this.name = name;
        this.currentMetric = new Metric(name);
        this.maxMetric = new Metric(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
