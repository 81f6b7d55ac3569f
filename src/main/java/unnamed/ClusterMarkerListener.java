/*
 * Listens to a Yandex MapKit clustered collection, drawing each cluster as a badge that shows its
 * size and zooming the camera toward a cluster when it is tapped. The constructor sets up eight
 * lazily built resources through MapResourceFactory, one per index from 0 to 7, so text size, icon
 * size and the icon styles are only computed on first read. pickStyle picks one of the style
 * values from a StyleKey's flags. The same instance serves as both the cluster listener and the
 * tap listener, since onClusterAdded registers it on every new cluster.
 */
package unnamed;

import android.content.Context;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Cluster;
import com.yandex.mapkit.map.ClusterListener;
import com.yandex.mapkit.map.ClusterTapListener;
import com.yandex.mapkit.mapview.MapView;

import java.util.LinkedHashMap;

public final class ClusterMarkerListener implements ClusterListener, ClusterTapListener {
    public final LazyValue combinedStyle;
    public final Context context;
    public final LazyValue defaultStyle;
    public final LazyValue extraStyle;
    public final LazyValue iconSize;
    public final LinkedHashMap iconStyleCache;
    public final MapView mapView;
    public final MarkerTapListener markerTapListener;
    public final MarkerCollectionListener markerCollectionListener;
    public final LazyValue primaryStyle;
    public final LazyValue secondaryStyle;
    public final LazyValue selectedStyle;
    public final ViewModelFunction shared;
    public final LazyValue textSize;

    /**
     * Each MapResourceFactory gets this listener and its index, so a given field always yields the
     * resource for that index. The two marker listeners are built last and get the fully set up
     * instance.
     */
    public ClusterMarkerListener(Context context, MapView mapView, ViewModelFunction shared) {
        this.context = context;
        this.mapView = mapView;
        this.shared = shared;
        this.iconStyleCache = new LinkedHashMap();
        this.textSize = LazyFactory.create(new MapResourceFactory(this, 0));
        this.iconSize = LazyFactory.create(new MapResourceFactory(this, 1));
        this.defaultStyle = LazyFactory.create(new MapResourceFactory(this, 2));
        this.selectedStyle = LazyFactory.create(new MapResourceFactory(this, 3));
        this.primaryStyle = LazyFactory.create(new MapResourceFactory(this, 4));
        this.secondaryStyle = LazyFactory.create(new MapResourceFactory(this, 5));
        this.combinedStyle = LazyFactory.create(new MapResourceFactory(this, 6));
        this.extraStyle = LazyFactory.create(new MapResourceFactory(this, 7));
        this.markerTapListener = new MarkerTapListener(this);
        this.markerCollectionListener = new MarkerCollectionListener(this);
    }

    /**
     * Moves to the cluster's position at 2.5 zoom levels above the current zoom, with azimuth and
     * tilt reset to 0, over a 0.15 second smooth animation. For example, a camera at zoom 12 moves
     * to zoom 14.5. Returning true marks the tap as handled.
     */
    @Override // com.yandex.mapkit.map.ClusterTapListener
    public final boolean onClusterTap(Cluster cluster) {
        MapView mapView = this.mapView;
        float zoom = mapView.getMapWindow().getMap().getCameraPosition().getZoom() + 2.5f;
        mapView.getMapWindow().getMap()
                .move(new CameraPosition(cluster.getAppearance().getGeometry(), zoom, 0.0f, 0.0f),
                new Animation(Animation.Type.SMOOTH, 0.15f), null);
        return true;
    }

    /**
     * Primary only gives primaryStyle, secondary only gives secondaryStyle, and both flags give
     * combinedStyle. The selected flag only counts when neither flag is set, where it picks
     * selectedStyle over defaultStyle. For example, primary=true, secondary=true, selected=true
     * still gives combinedStyle.
     */
    public final IconStyle pickStyle(StyleKey styleKey) {
        LazyValue lazyValue;
        if (styleKey.primary && !styleKey.secondary) {
            lazyValue = this.primaryStyle;
        } else if (!styleKey.primary && styleKey.secondary) {
            lazyValue = this.secondaryStyle;
        } else if (styleKey.primary && styleKey.secondary) {
            lazyValue = this.combinedStyle;
        } else {
            lazyValue = styleKey.selected ? this.selectedStyle : this.defaultStyle;
        }
        return (IconStyle) lazyValue.getValue();
    }

    /**
     * The badge text is the cluster's size, so a cluster of 7 points shows "7". iconSize is passed
     * for both width and height, which makes the badge square. This listener is added for taps on
     * each cluster as the cluster appears.
     */
    @Override // com.yandex.mapkit.map.ClusterListener
    public final void onClusterAdded(Cluster cluster) {
        cluster.getAppearance().setIcon(new TextBadgeImageProvider(String.valueOf(cluster.getSize()), ((Number) this.textSize.getValue()).intValue(), ((Number) this.iconSize.getValue()).intValue(), ((Number) this.iconSize.getValue()).intValue()));
        cluster.addClusterTapListener(this);
    }
}
