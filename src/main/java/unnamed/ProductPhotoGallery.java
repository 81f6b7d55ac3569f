/*
 * Serializable event carrying a gallery position, a name and an optional ApiRoute returned by
 * getRoute. The mask constructor builds an instance from a presence mask: bit value 1
 * (currentPosition) is required, 2 supplies name and 4 supplies gallery. Absent optional fields
 * default to the simple class name and to null. Equality, hashing and toString use only
 * currentPosition.
 */
package unnamed;

@Serializable2
public final class ProductPhotoGallery extends AbstractEvent {
    public static final ProductPhotoGalleryCompanion Companion = new ProductPhotoGalleryCompanion();
    public static final LazyValue[] childSerializers;
    public final int currentPosition;
    public final String name;
    public ApiRoute gallery;

    static {
        // Slot 2, for the third field, is created lazily in publication mode; slots 0 and 1 stay
        // null.
        LazyValue[] lazyValues = new LazyValue[3];
        lazyValues[1] = null;
        lazyValues[2] = LazyFactory.lazyWithMode(LazyMode.PUBLICATION, new ClassDescriptorFactory(2));
        childSerializers = lazyValues;
    }

    public ProductPhotoGallery(int mask, int currentPosition, String name, ApiRoute gallery) {
        // Example: mask 5 keeps currentPosition and gallery and defaults name; mask 4 lacks bit 1
        // and goes to throwMissingFields.
        if (1 != (mask & 1)) {
            ActionRowBinder.throwMissingFields(mask, 1, ProductPhotoGallerySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super();
        this.currentPosition = currentPosition;
        if ((mask & 2) == 0) {
            String simpleName = ClassReferences.of(ProductPhotoGallery.class).getSimpleName();
            if (simpleName == null) {
                simpleName = "Unknown";
            }
            this.name = simpleName;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.gallery = null;
        } else {
            this.gallery = gallery;
        }
    }

    @Override
    public final ApiRoute getRoute() {
        return this.gallery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPhotoGallery)) {
            return false;
        }
        ProductPhotoGallery productPhotoGallery = (ProductPhotoGallery) obj;
        // Two instances at the same position are equal even with different names or routes.
        return this.currentPosition == productPhotoGallery.currentPosition;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.currentPosition);
    }

    @Override
    public final String toString() {
        return CommonUtils.wrapInt(this.currentPosition, "ProductPhotoGallery(currentPosition=", ")");
    }

    /**
     * gallery is never assigned here, so it stays null.
     */
    public ProductPhotoGallery(int currentPosition) {
        this.currentPosition = currentPosition;
        String simpleName = ClassReferences.of(ProductPhotoGallery.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "Unknown";
        }
        this.name = simpleName;
    }
}
