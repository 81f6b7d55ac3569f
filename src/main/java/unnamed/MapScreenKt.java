/*
 * Composes the map screen by resolving a MapViewModel, keeping one MapView for the life of the
 * composition and wiring the two together through a camera listener, an event handler, a
 * lifecycle-bound disposable effect and coroutine effects keyed on the camera position and the
 * item list. UI state and camera position are collected from the view model's flows, and
 * CheckoutMapScreen draws the result with the MapView and a remembered boolean flag. A restart
 * scope registered at the end lets the function be re-invoked with the same screen state and the
 * view model actually used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.mapview.MapView;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract with only a static member, so it cannot be instantiated directly.
 */
public abstract class MapScreenKt {

    /**
     * Экран с картой
     *
     * @param screenState состояние экрана
     */
    public static final void MapScreen(final MapScreenState screenState, final MapViewModel viewModel, final Composer composer, final int i) {
        // Everything up to endRestartGroup belongs to this group, and the scope returned there is
        // how recomposition re-enters the function.
        composer.startRestartGroup(-757672825);
        int i3;
        // Bits 1 and 2 of i describe screenState; when the caller left them at 0, they become 4 if
        // changed reports a new value and 2 otherwise.
        if ((i & 6) == 0) {
            i3 = (composer.changed(screenState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bits 4 and 5 describe viewModel; when unset they become 16, which treats it as
        // unchanged.
        if ((i & 48) == 0) {
            i3 |= 16;
        }
        MapViewModel viewModel2;
        // With screenState unchanged and no force bit, i3 is 2 plus 16, and 18 masked by 19 is 18,
        // so the second argument is false; a changed screenState gives 4 plus 16, masked to 16, so
        // it is true.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            composer.startDefaults();
            EmptySlot empty = ComposerCompanion.EMPTY;
            MapViewModel mapViewModel;
            // Bit 0 set with valid defaults means the defaults section is skipped and the caller's
            // viewModel is kept; otherwise a model is resolved from the store and the passed one
            // is not used.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                mapViewModel = viewModel;
            } else {
                boolean changedState = composer.changed(screenState);
                Object function0RememberedValue = composer.rememberedValue();
                // The parameters lambda wraps screenState and is rebuilt when screenState changes,
                // so the resolver then gets a new lambda.
                if (changedState || function0RememberedValue == empty) {
                    function0RememberedValue = new ParametersLambda(29, screenState);
                    composer.updateRememberedValue(function0RememberedValue);
                }
                Function0 function0 = (Function0) function0RememberedValue;
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
                if (viewModelStoreOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey key = ViewModelHelper.getCreationExtras(viewModelStoreOwner);
                DiScope scope = ViewModelExtras.currentScope(composer);
                // Resolution uses the MapViewModel class, the owner's store, its creation extras
                // and the current DI scope, with the parameters lambda last.
                mapViewModel = (MapViewModel) ComposeUtils.resolveViewModel(KClassFactory.of(MapViewModel.class), viewModelStoreOwner.getViewModelStore(), key, scope, function0);
            }
            composer.endDefaults();
            RouterEffects.Observe(mapViewModel.router, composer, 0);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == empty) {
                objRememberedValue = new MapViewModelSaver(mapViewModel);
                composer.updateRememberedValue(objRememberedValue);
            }
            CameraListener cameraListener = (CameraListener) objRememberedValue;
            Context context2 = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // The night bits of uiMode are masked with 48 and compared to 32; uiMode 0x21 gives
            // 32, so night mode is on, while 0x11 gives 16 and it is off.
            boolean zIsNight = (((Configuration) composer.consume(AndroidCompositionLocals.LocalConfiguration)).uiMode & 48) == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The MapView is built on the first composition only, and style, listener and
                // night mode are set at that moment, so the night flag reflects the uiMode of that
                // first pass.
                MapView mapView = new MapView(context2);
                objRememberedValue2 = mapView;
                mapView.getMapWindow().getMap().setMapStyle("[{\"stylers\": { \"saturation\": -1 }}]");
                // The map receives only a WeakReference to the listener, while the remembered slot
                // above holds a strong reference to it.
                mapView.getMapWindow().getMap().addCameraListener(new WeakReference<>(cameraListener));
                mapView.getMapWindow().getMap().setNightModeEnabled(zIsNight);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MapView mapView2 = (MapView) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                // The handler binds the context, the MapView and a reference to obtainEvent on the
                // model of the first composition, since it is created only when its slot is empty.
                MapEventHandler handler = new MapEventHandler(context2, mapView2,
                        new ViewModelFunction(1, mapViewModel, MapViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/maps/domain/model/MapScreenEvent;)V", 0, 25));
                composer.updateRememberedValue(handler);
                objRememberedValue4 = handler;
            }
            MapEventHandler mapEventHandler = (MapEventHandler) objRememberedValue4;
            ReadableState stateFlow2ToHolder = FlowStates.collectAsState(ViewModelHelper.toResultHolder(mapViewModel.uiStateFlow), composer, 0);
            MutableStateHolder cameraPositionState = FlowStates.collectAsMutableState(mapViewModel.cameraPositionFlow(), composer, 0);
            ScreenLifecycleOwner lifecycleOwner = (ScreenLifecycleOwner) composer.consume(LifecycleLocals.LocalLifecycleOwner);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            // The single | makes all four changed calls run on every pass, which the positional
            // slot reads need; with || a true result would skip the remaining calls.
            if ((composer.changed(context2) | composer.changed(mapView2) | composer.changed(mapViewModel) | composer.changed(lifecycleOwner)) || objRememberedValue6 == empty) {
                objRememberedValue6 = new MapEffectFn(lifecycleOwner, context2, mapView2, mapViewModel, 5);
                composer.updateRememberedValue(objRememberedValue6);
            }
            ComposeHelpers.disposableEffect(lifecycleOwner, (Function1) objRememberedValue6, composer);
            MapCamera mapCamera = (MapCamera) cameraPositionState.getValue();
            Object objRememberedValue7 = composer.rememberedValue();
            if ((composer.changedInstance(cameraPositionState) | composer.changed(mapView2) | composer.changed(mapEventHandler) | composer.changed(mapViewModel)) || objRememberedValue7 == empty) {
                objRememberedValue7 = new CameraMoveEffect(mapView2, mapEventHandler, mapViewModel, cameraPositionState, mutableStateHolder, mutableStateHolder2, null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // Keyed on the current camera value; the block is rebuilt when the camera state
            // holder, view, handler or model change.
            ComposeHelpers.launchedEffect(composer, mapCamera, (Function2) objRememberedValue7);
            List list = ((MapUiState) stateFlow2ToHolder.getValue()).items;
            Object objRememberedValue8 = composer.rememberedValue();
            if ((composer.changed(mapEventHandler) | composer.changedInstance(stateFlow2ToHolder)) || objRememberedValue8 == empty) {
                objRememberedValue8 = new PlacemarksEffect(mapEventHandler, stateFlow2ToHolder, null, 1);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Keyed on the current item list; the block reads the collected UI state through its
            // holder.
            ComposeHelpers.launchedEffect(composer, list, (Function2) objRememberedValue8);
            MapUiState mapUiState = (MapUiState) stateFlow2ToHolder.getValue();
            boolean booleanValue = (Boolean) mutableStateHolder2.getValue();
            Object objRememberedValue9 = composer.rememberedValue();
            if (composer.changed(mapViewModel) || objRememberedValue9 == empty) {
                objRememberedValue9 = new MapClickFn(mapViewModel, 2);
                composer.updateRememberedValue(objRememberedValue9);
            }
            MapComposable.CheckoutMapScreen(mapUiState, mapView2, booleanValue, (Function1) objRememberedValue9, composer, 0);
            viewModel2 = mapViewModel;
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The stored block re-invokes with the original flags i, screenState and viewModel2,
            // which is the resolved model when the body ran and the caller's argument when it was
            // skipped.
            recomposeScope.updateBlock = new ScopeUpdater(i, 15, screenState, viewModel2);
        }
    }
}
