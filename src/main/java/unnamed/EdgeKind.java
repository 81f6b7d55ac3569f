/*
 * Enumerates two cases, Start and End, with no extra data.
 */
package unnamed;

public enum EdgeKind {
    Start,
    End;

    EdgeKind() {
    }
}
