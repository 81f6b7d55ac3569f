/*
 * Property reference to the videoDesc field of CartFoldState. The shared static instance reads the
 * field from a cast receiver, so a receiver of another type throws ClassCastException.
 */
package unnamed;

public final class VideoDescProperty extends PropertyReferenceBase {
    public static final VideoDescProperty videoDescProperty;

    static {
        VideoDescProperty prop = new VideoDescProperty(
            CartFoldState.class,
            "videoDesc",
            "getVideoDesc()Lru/renrevia/feature/core/data/model/FoldStatusEnum;"
        );
        videoDescProperty = prop;
    }

    public VideoDescProperty(Class klass, String name, String signature) {
        super(klass, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((CartFoldState) obj).videoDesc;
    }
}
