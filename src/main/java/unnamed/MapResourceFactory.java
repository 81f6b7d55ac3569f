/*
 * Zero-argument function that yields one of two colors, one of five drawables, or the map's
 * cluster layer for a ClusterMarkerListener, depending on kind. Kinds 0 to 6 only read resources
 * through the listener's context. Any other kind registers the listener's input and tap handlers
 * on the map and returns a new clusterized placemark collection.
 */
package unnamed;

import com.yandex.mapkit.mapview.MapView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class MapResourceFactory implements Function0 {

    /**
     * Picks the branch in invoke; every value outside 0 to 6 falls to the map-setup branch.
     */
    public final int kind;
    public final ClusterMarkerListener listener;

    public MapResourceFactory(ClusterMarkerListener clusterMarkerListener, int kind) {
        this.kind = kind;
        this.listener = clusterMarkerListener;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClusterMarkerListener listener = this.listener;
        switch (kind) {
            case 0:
                return listener.context.getColor(2131099698);
            case 1:
                return listener.context.getColor(2131099693);
            case 2:
                return new ResourceDrawable(listener.context, 2131231279);
            case 3:
                return new ResourceDrawable(listener.context, 2131231177);
            case 4:
                return new ResourceDrawable(listener.context, 2131231325);
            case 5:
                return new ResourceDrawable(listener.context, 2131231272);
            case 6:
                return new ResourceDrawable(listener.context, 2131231324);
            default: {
                MapView mapView = listener.mapView;
                // Each listener is passed inside a WeakReference, so these references alone do not
                // keep listener, appearanceListener or tapHandler reachable.
                mapView.getMapWindow().getMap().addInputListener(new WeakReference<>(listener.appearanceListener));
                mapView.getMapWindow().getMap().getMapObjects().addTapListener(new WeakReference<>(listener.tapHandler));
                return mapView.getMapWindow().getMap().getMapObjects()
                        .addClusterizedPlacemarkCollection(new WeakReference<>(listener));
            }
        }
    }
}
