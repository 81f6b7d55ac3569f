/*
 * Builds one root ValidationCriteria2 when the class loads and adds nine definition singletons to
 * its children in the listed order. ROOT is assigned only after the children are added, so every
 * reader sees the filled root.
 */
package unnamed;

public abstract class TypeAdapterRegistry2 {
    public static final ValidationCriteria2 ROOT;

    static {
        ValidationCriteria2 root = new ValidationCriteria2();
        ValidationCriteria2[] parts = new ValidationCriteria2[]
        {
                BaseDefinitions.INSTANCE,
                CommonDefinitions.INSTANCE,
                DataDefinitions.INSTANCE,
                DomainDefinitions.INSTANCE,
                FeatureDefinitions.INSTANCE,
                ScreenDefinitions.INSTANCE,
                StorageDefinitions.INSTANCE,
                UiDefinitions.INSTANCE,
                ServiceDefinitions.INSTANCE
        };
        ListHelpers.addAll(root.children, parts);
        ROOT = root;
    }
}
