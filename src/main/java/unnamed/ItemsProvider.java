/*
 * Supplies item descriptors as an array through its single method.
 */
package unnamed;

public interface ItemsProvider {
    ItemDescriptor[] getItems();
}
