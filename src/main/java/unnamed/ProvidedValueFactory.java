/*
 * Zero-argument factory whose result is chosen by variant. Variants 0, 1 and 3 always throw
 * IllegalStateException with a message about a missing or misused CompositionLocal. Several
 * variants return Unit, false or null. The rest build a fresh object, read a static value, post an
 * event, or wrap a serializer object in a new p50.
 */
package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ProvidedValueFactory implements Function0 {
    public final int variant;

    public ProvidedValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 2:
                // Reading the field makes sure pe6 is initialized.
                oh3 holder = pe6.a;
                return jr9.g;
            case 3:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                EventBus eventBus = CoreBus.bus;
                // Each call posts WaitListGoods.INSTANCE to CoreBus, so this variant has a side
                // effect beyond its Unit result.
                CoreBus.send(WaitListGoods.INSTANCE, false);
                return Unit.INSTANCE;
            case 5:
                return Boolean.FALSE;
            case 6:
                return new TextLayoutProvider();
            case 7:
                // Each call yields a new random UUID.
                return UUID.randomUUID();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // The scope is built over the empty coroutine context and passed to hm2.p with
                // null before it is returned.
                sj2 scope = hm2.c(EmptyCoroutineContext.INSTANCE);
                hm2.p(scope, null);
                return scope;
            case 12:
                // Each call wraps its own new ef7.
                ef7 value = new ef7();
                return new ff7(value);
            case 13:
                return new er7();
            case 14:
                // Variants 14 to 19 and 25 to 28 each return a new p50; 14 and 18 share
                // ProductResponseSerializer, and 17, 26 and 28 share xra.a.
                return new p50(ProductResponseSerializer.INSTANCE);
            case 15:
                return new p50(AttributeResponseSerializer.INSTANCE);
            case 16:
                return new p50(kt1.a);
            case 17:
                return new p50(xra.a);
            case 18:
                return new p50(ProductResponseSerializer.INSTANCE);
            case 19:
                return new p50(ct5.a);
            case 20:
                return inc.c();
            case 21:
                return null;
            case 22:
                u03 source = gb3.a;
                // Reading gb3.a, like pe6.a above, initializes gb3 if needed before hz2.c is
                // returned.
                return hz2.c;
            case 23:
                ItemGroupEnum[] groups = ItemGroupEnum.values();
                groups.getClass();
                // Variants 23 and 24 pass ep3 the enum's fully qualified name with all its values;
                // getClass throws if the array is null.
                return new ep3("ru.renrevia.feature.core.data.model.ItemGroupEnum", groups);
            case 24:
                PriceAndRestType[] priceTypes = PriceAndRestType.values();
                priceTypes.getClass();
                return new ep3("ru.renrevia.feature.core.data.model.PriceAndRestType", priceTypes);
            case 25:
                return new p50(DateSerializer.INSTANCE);
            case 26:
                return new p50(xra.a);
            case 27:
                return new p50(rl5.a);
            case 28:
                return new p50(xra.a);
            default:
                // Any variant outside 0 to 28, including negative ones, lands here.
                return new p50(zl5.a);
        }
    }
}
