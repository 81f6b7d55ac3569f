/*
 * Three input modes, in ordinal order: Single, Multi and InputText.
 */
package unnamed;

public enum InputMode {
    Single,
    Multi,
    InputText;

    InputMode() {
    }
}
