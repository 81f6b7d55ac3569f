/*
 * Declares one no-argument method, release, for implementers to define.
 */
package unnamed;

public interface Releasable {
    void release();
}
