/*
 * Produces a saved-state Bundle for one of five sources, chosen by kind at construction; source
 * must have the type that kind expects, or the cast fails. Kind 0 records an activity result
 * registry's keys, request codes, launched keys and pending results. Kind 1 turns a state handle
 * snapshot into parcelable lists. Kind 2 stops fragment state and then dispatches ON_STOP, and
 * kind 3 delegates to a fragment registry. Any other kind writes a state registry's flows and
 * providers into its regular values and bundles those.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class BundleSaver2 implements SavedStateSource {
    public final int kind;
    public final Object source;

    public BundleSaver2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.SavedStateSource
    public final Bundle saveState() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Bundle bundle = new Bundle();
                ResultRegistry registry = ((BaseComponentActivity) source).resultRegistry;
                // Codes and keys come from values() and keySet() of the same map, so the two lists
                // line up: the i-th code belongs to the i-th key.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) registry.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            case 1:
                Map state = ((StateHandle) source).snapshot();
                Bundle stateBundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) state.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so an existing ArrayList is
                    // passed as is and any other list is copied into one.
                    stateBundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return stateBundle;
            case 2:
                HostActivity activity = (HostActivity) source;
                // Calls markStateStopped on the host's registry again and again until it returns
                // false, then emits ON_STOP once and returns an empty Bundle.
                while (true) {
                    FragmentRegistry manager = ((FragmentHost) activity.controller.host).backDispatcher;
                    LifecycleState destroyed = LifecycleState.DESTROYED;
                    if (!HostActivity.markStateStopped(manager)) {
                        activity.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                        return new Bundle();
                    }
                }
            case 3:
                return ((FragmentRegistry) source).saveAllState();
            default:
                StateRegistry stateRegistry = (StateRegistry) source;
                // Each flow's current value is stored under its key before the regular values are
                // read below, so the bundle gets those values.
                for (Map.Entry entry : (Set<Map.Entry>) MapCopies.copyOf((LinkedHashMap) stateRegistry.flows).entrySet()) {
                    String key = (String) entry.getKey();
                    stateRegistry.put(((ObservableValue) (StateEntry) entry.getValue()).getValue(), key);
                }
                // Each provider's own saveState result is stored under the provider's key, nesting
                // its Bundle inside this one.
                for (Map.Entry entry : (Set<Map.Entry>) MapCopies.copyOf((LinkedHashMap) stateRegistry.providers).entrySet()) {
                    String key = (String) entry.getKey();
                    stateRegistry.put(((SavedStateSource) entry.getValue()).saveState(), key);
                }
                // An empty map yields an empty bundle without building a pair array.
                if (((LinkedHashMap) stateRegistry.regularValues).isEmpty()) {
                    return BackgroundModifiers.bundleOf(new Pair[0]);
                }
                ArrayList pairList = new ArrayList(((LinkedHashMap) stateRegistry.regularValues).size());
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) stateRegistry.regularValues).entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    pairList.add(new Pair(key, value));
                }
                // Entries become key-value pairs in the map's insertion order for bundleOf.
                Pair[] pairs = (Pair[]) pairList.toArray(new Pair[0]);
                Bundle result = BackgroundModifiers.bundleOf((Pair[]) Arrays.copyOf(pairs, pairs.length));
                return result;
        }
    }
}
