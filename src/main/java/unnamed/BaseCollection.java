/*
 * Abstract collection base whose elements are held in a transient ElementStore field.
 */
package unnamed;

import java.util.Collection;

public abstract class BaseCollection extends AbstractBase implements Collection {
    public transient ElementStore elements;
}
