/*
 * Defines three typed metadata keys, each pairing a value class with a string name, all created
 * once in the static initializer.
 */
package unnamed;

import java.util.HashMap;

public abstract class Camera2CaptureKeys {
    public static final MetadataKey EXTENSION_MODE;
    public static final MetadataKey CAPTURE_REQUEST_TAG;
    public static final MetadataKey IGNORE_3A_REQUIRED_PARAMETERS;

    static {
        // Reading MetadataKey.registry initializes the MetadataKey class before any key below is
        // created through MetadataKeys.
        HashMap registry = MetadataKey.registry;
        EXTENSION_MODE = MetadataKeys.create(ClassReferences.kotlinClass(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
        CAPTURE_REQUEST_TAG = MetadataKeys.create(ClassReferences.kotlinClass(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
        IGNORE_3A_REQUIRED_PARAMETERS = MetadataKeys.create(ClassReferences.kotlinClass(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
    }
}
