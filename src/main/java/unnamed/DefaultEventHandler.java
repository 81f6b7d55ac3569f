/*
 * Shared singleton event handler whose onEvent does nothing, built with base argument 0.
 */
package unnamed;

public final class DefaultEventHandler extends EnumSerializerFactory {
    public static final DefaultEventHandler INSTANCE = new DefaultEventHandler();

    @Override
    public final void onEvent() {
    }

    public DefaultEventHandler() {
        super(0);
    }
}
