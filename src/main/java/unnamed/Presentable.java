/*
 * An interface extending Renderable that adds no members of its own.
 */
package unnamed;

public interface Presentable extends Renderable {
}
