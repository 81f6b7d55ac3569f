/*
 * Immutable snapshot of a product configuration, copied field by field from a
 * ProductConfigBuilder. toBuilder copies every field back into a fresh builder, so a changed copy
 * is made by editing that builder and constructing again.
 */
package unnamed;

public final class ProductConfig {
    public final int id;
    public final int height;
    public final long archivedAt;
    public final long updatedAt;
    public final long expiresAt;
    public final long createdAt;
    public final OwnerInfo owner;
    public final int count;
    public final ConfigItem[] items;
    public final int total;
    public final ColorValue primaryColor;
    public final ColorValue secondaryColor;
    public final boolean enabled;
    public final int version;

    public ProductConfig(ProductConfigBuilder builder) {
        this.id = builder.id;
        this.height = builder.height;
        this.archivedAt = builder.archivedAt;
        this.updatedAt = builder.updatedAt;
        this.expiresAt = builder.expiresAt;
        this.createdAt = builder.createdAt;
        OwnerInfo owner = builder.owner;
        // Calling getClass on a null owner throws NullPointerException, so construction fails
        // unless the builder has an owner set.
        owner.getClass();
        this.owner = owner;
        this.count = builder.count;
        // The items array is stored by reference, not copied, so the builder, this config and any
        // builder from toBuilder share it, and edits to its elements show in all of them.
        this.items = builder.items;
        this.total = builder.total;
        this.primaryColor = builder.primaryColor;
        this.secondaryColor = builder.secondaryColor;
        this.enabled = builder.enabled;
        this.version = builder.version;
    }

    public final ProductConfigBuilder toBuilder() {
        ProductConfigBuilder builder = new ProductConfigBuilder();
        builder.id = this.id;
        builder.height = this.height;
        builder.archivedAt = this.archivedAt;
        builder.updatedAt = this.updatedAt;
        builder.expiresAt = this.expiresAt;
        builder.createdAt = this.createdAt;
        builder.owner = this.owner;
        builder.count = this.count;
        builder.items = this.items;
        builder.total = this.total;
        builder.primaryColor = this.primaryColor;
        builder.secondaryColor = this.secondaryColor;
        builder.enabled = this.enabled;
        builder.version = this.version;
        return builder;
    }
}
