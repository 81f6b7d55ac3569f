/*
 * Three constants naming a direction: vertical, horizontal, or both together.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal,
    Both,
}
