/*
 * Forwards lifecycle events to MapKit and to one MapView, keyed by the event's ordinal. Ordinal 0
 * initializes MapKit with the stored context, 1 starts the factory and then the view, 2 posts
 * MapSignal, and 4 stops both; any other ordinal does nothing.
 */
package unnamed;

import android.content.Context;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.mapview.MapView;

public final class MapViewLifecycleObserver implements LifecycleListener {
   public final Context context;
   public final MapView mapView;
   public final Posting posting;

   public MapViewLifecycleObserver(Context context, MapView mapView, Posting posting) {
      this.context = context;
      this.mapView = mapView;
      this.posting = posting;
   }

   @Override
   public void onLifecycleEvent(CompositionLocal source, LifecycleEvent event) {
      // Dispatch depends on ordinal positions, so reordering the event enum changes which action
      // runs.
      switch(event.ordinal()) {
      case 0:
         MapKitFactory.initialize(this.context);
         return;
      case 1:
         MapKitFactory.getInstance().onStart();
         this.mapView.onStart();
         return;
      case 2:
         this.posting.post(MapSignal.INSTANCE);
         return;
      case 3:
      default:
         return;
      case 4:
         MapKitFactory.getInstance().onStop();
         this.mapView.onStop();
      }
   }
}
