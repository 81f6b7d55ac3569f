/*
 * A SectionContent subclass with no members of its own apart from one shared INSTANCE.
 */
package unnamed;

public final class SettingsHolder extends SectionContent {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
}
