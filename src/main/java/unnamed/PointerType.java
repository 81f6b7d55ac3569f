/*
 * Kinds of pointer input: none, touch or mouse.
 */
package unnamed;

public enum PointerType {
   None,
   Touch,
   Mouse;
}
