/*
 * Lists the two theme choices, dark then light, in ordinal order.
 */
package unnamed;

public enum ThemeMode {
    DarkTheme,
    LightTheme,
}
