/*
 * Config event with no fields of its own, used through the shared INSTANCE; toString returns a
 * fixed name.
 */
package unnamed;

public final class CameraPrioritiesChangedEvent extends ConfigEvent {
    public static final CameraPrioritiesChangedEvent INSTANCE = new CameraPrioritiesChangedEvent();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}
