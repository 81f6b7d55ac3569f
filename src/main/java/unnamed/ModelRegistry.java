/*
 * At class load, builds one ModuleData that maps ModelRegistry, TypeA and TypeC to their singleton
 * entries, together with a second map that ends up empty.
 */
package unnamed;

import java.util.HashMap;

/**
 * Registry mapping classes to their registry entries.
 */
public abstract class ModelRegistry {
  public static final ModuleData registry;

  static {
    HashMap serializers = new HashMap();
    HashMap deserializers = new HashMap();

    serializers.put(ModelRegistry.class, RegistryEntryA.INSTANCE);
    deserializers.remove(ModelRegistry.class);

    serializers.put(TypeA.class, RegistryEntryB.INSTANCE);
    deserializers.remove(TypeA.class);

    serializers.put(TypeC.class, RegistryEntryC.INSTANCE);
    deserializers.remove(TypeC.class);

    // New HashMap copies are handed over, so the local maps are not kept.
    registry = new ModuleData(19, new HashMap(serializers), new HashMap(deserializers));
  }
}
