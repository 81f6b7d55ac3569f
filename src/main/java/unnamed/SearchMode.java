/*
 * Two modes, Search and Main; their declared order sets their ordinals 0 and 1.
 */
package unnamed;

public enum SearchMode {
    Search,
    Main
}
