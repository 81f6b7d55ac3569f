/*
 * One Function1 class carries six behaviours, chosen by caseId, over four captured objects. They
 * cover invite-screen list items, summing measured sizes with a counter, applying drag deltas to a
 * scroll target, running callbacks around a stream, list items from a plain list, and registering
 * a map lifecycle observer. invoke casts the captured fields and its argument to the types each
 * case needs, so an instance must be built with the objects its caseId expects. The five-argument
 * constructor accepts any caseId, and the other two fix it at 1 and 3.
 */
package unnamed;

import android.content.Context;

import com.yandex.mapkit.mapview.MapView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 are explicit cases, and any other value runs the
     * lifecycle-observer branch.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Fixes caseId at 1: primary collects row sums, secondary is the counter, and tertiary is the
     * list whose size bounds it.
     */
    public LayoutLambda(ArrayList arrayList, PeriodicSendCoroutine counter, List list, int i, ViewModelExtra viewModelExtra) {
        this.caseId = 1;
        this.primary = arrayList;
        this.secondary = counter;
        this.tertiary = list;
        this.quaternary = viewModelExtra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                InviteFriendViewState viewState = (InviteFriendViewState) this.primary;
                Function1 function1 = (Function1) this.secondary;
                RouteResolverFunction routeResolver = (RouteResolverFunction) this.tertiary;
                InviteScreenState screenState = (InviteScreenState) this.quaternary;
                LazyListBuilder builder = (LazyListBuilder) obj;
                builder.getClass();
                // The banner item is added only for a non-empty banners list; the gap and the main
                // content are always added.
                if (!((Collection) viewState.banners).isEmpty()) {
                    InviteSectionContent bannersContent = new InviteSectionContent(viewState, 0);
                    LazyListBuilder.item(builder, new ColorScheme2(bannersContent, true, -932105346), 3);
                }
                LazyListBuilder.item(builder, ListSpacers.gap, 3);
                // While loading, ViewState variants 0 and 1 are added as two items between the gap
                // and the main content.
                if (viewState.isLoading) {
                    ViewState firstContent = new ViewState(viewState, function1, 0);
                    LazyListBuilder.item(builder, new ColorScheme2(firstContent, true, -700759385), 3);
                    ViewState secondContent = new ViewState(viewState, function1, 1);
                    LazyListBuilder.item(builder, new ColorScheme2(secondContent, true, -750593648), 3);
                }
                ContentScope mainContent = new ContentScope(viewState, routeResolver, screenState, function1);
                LazyListBuilder.item(builder, new ColorScheme2(mainContent, true, 382786594), 3);
                // Friend items appear only when invitedFriendCount is above 0. They are one header
                // plus one item per entry of invitedFriends, with keys, types and content all
                // indexing that list.
                if (viewState.invitedFriendCount > 0) {
                    InviteSectionContent friendsHeader = new InviteSectionContent(viewState, 1);
                    LazyListBuilder.item(builder, new ColorScheme2(friendsHeader, true, 637732870), 3);
                    List invitedFriends = viewState.invitedFriends;
                    MultiPurposeFunction2 keyFunction = new MultiPurposeFunction2(3);
                    int size = invitedFriends.size();
                    IndexedKeyFunction keys = new IndexedKeyFunction(0, keyFunction, invitedFriends);
                    RowItemTypeResolver contentTypes = new RowItemTypeResolver(24, invitedFriends);
                    ListItemContent itemContent = new ListItemContent(0, invitedFriends);
                    builder.items(size, keys, contentTypes, new ColorScheme2(itemContent, true, 2039820996));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.primary;
                PeriodicSendCoroutine counter = (PeriodicSendCoroutine) this.secondary;
                List list2 = (List) this.tertiary;
                ViewModelExtra extra = (ViewModelExtra) this.quaternary;
                MeasuredRow measured = (MeasuredRow) obj;
                PlaceableList placeables = measured.placeables;
                // A null placeables list counts as zero entries, so total stays 0.
                int count = placeables != null ? placeables.count() : 0;
                int total = 0;
                // Sums the size along the main axis (low 32 bits for vertical, high 32 bits otherwise).
                for (int index = 0; index < count; index++) {
                    // Example: sizeAt = (40L << 32) | 25 adds 25 when vertical and 40 otherwise.
                    total += (int) (extra.orientation == Orientation.Vertical ? measured.sizeAt(index) & 0xffffffffL : measured.sizeAt(index) >> 32);
                }
                // A null list skips recording the sum, but the counter below still advances.
                if (list != null) {
                    list.add(Integer.valueOf(total));
                }
                // The counter rises by one per call until it equals list2.size(); starting from 0
                // with three items, three calls bring it to 3 and later calls leave it there.
                if (counter.value != list2.size()) {
                    counter.value++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FloatHolder consumed = (FloatHolder) this.primary;
                ScrollTarget target = (ScrollTarget) this.secondary;
                DragState dragState = (DragState) this.tertiary;
                CartResponse stopCondition = (CartResponse) this.quaternary;
                DragEvent drag = (DragEvent) obj;
                // delta is the part of the drag not yet passed to the scroll target.
                float delta = ((Number) drag.value.getValue()).floatValue() - consumed.value;
                if (!FloatChecks.isNearZero(delta)) {
                    // If the target consumes less than delta, the drag is cancelled and consumed
                    // is left as it was. Example: drag value 30 with 10 consumed gives delta 20.
                    // If scrollBy returns 20, consumed becomes 30; if it returns 12, the leftover
                    // 8 cancels the drag.
                    if (!FloatChecks.isNearZero(delta - target.scrollBy(dragState, delta))) {
                        drag.cancel();
                        return Unit.INSTANCE;
                    }
                    consumed.value += delta;
                }
                // Even after a full scroll, the drag stops once the stop condition accepts the new
                // consumed total.
                if ((Boolean) stopCondition.invoke(consumed.value)) {
                    drag.cancel();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list3 = (List) this.primary;
                // Here tertiary holds the callbacks and secondary the function, matching how the
                // last constructor stores them.
                ListItemCallbacks callbacks = (ListItemCallbacks) this.tertiary;
                Function1 function12 = (Function1) this.secondary;
                IntStateHolder intState = (IntStateHolder) this.quaternary;
                LazyListBuilder builder = (LazyListBuilder) obj;
                builder.getClass();
                DispatchFunction2 keyFunction = new DispatchFunction2(3);
                // One item per list entry; keys, content types and item content all index into
                // list3.
                int size = list3.size();
                IndexedKeyFunction keys = new IndexedKeyFunction(10, keyFunction, list3);
                IndexKeyProvider contentTypes = new IndexKeyProvider(2, list3);
                ListBlock itemContent = new ListBlock(list3, callbacks, function12, intState);
                builder.items(size, keys, contentTypes, new ColorScheme2(itemContent, true, 2039820996));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function0 = (Function0) this.primary;
                Function0 function02 = (Function0) this.secondary;
                CouponSyncer syncer = (CouponSyncer) this.tertiary;
                ResultHolder resultHolder = (ResultHolder) this.quaternary;
                StreamHandle stream = (StreamHandle) obj;
                // primary runs first, before the decision to close the stream.
                function0.invoke();
                // Without a secondary function the stream is always closed; otherwise its Boolean
                // result decides.
                boolean shouldClose = function02 != null ? (Boolean) function02.invoke() : true;
                if (shouldClose) {
                    stream.close();
                }
                // syncer.update runs whether or not the stream was closed.
                syncer.update(resultHolder);
                return Unit.INSTANCE;
            }
            default: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.primary;
                Context context = (Context) this.secondary;
                MapView mapView = (MapView) this.tertiary;
                MapViewModel viewModel = (MapViewModel) this.quaternary;
                ((EffectScope) obj).getClass();
                MapLifecycleObserver observer = new MapLifecycleObserver(context, mapView, viewModel);
                // The observer is added to the holder's lifecycle, and the returned CleanupAction
                // carries both the holder and the observer.
                lifecycleHolder.lifecycle().addObserver(observer);
                return new CleanupAction(16, lifecycleHolder, observer);
            }
        }
    }

    /**
     * General constructor: stores the four objects in order and takes caseId as the last argument.
     */
    public LayoutLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Fixes caseId at 3. Callbacks go to tertiary and function1 to secondary, the reverse of the
     * parameter order, which case 3 relies on when it casts them back.
     */
    public LayoutLambda(List list, ListItemCallbacks callbacks, Function1 function1, IntStateHolder intState) {
        this.caseId = 3;
        this.primary = list;
        this.tertiary = callbacks;
        this.secondary = function1;
        this.quaternary = intState;
    }
}
