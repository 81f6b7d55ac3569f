/*
 * Gathers three unrelated pieces: static predicates that recognise specific devices from
 * android.os.Build fields, abstract view-drag callbacks with a few zero or empty defaults for
 * subclasses, and a static routine that emits an order's date and status card through a ql4
 * composer. Each device predicate first requires the manufacturer or, failing that, the brand to
 * match a name while ignoring case. It then tests the device codename and, in some predicates, the
 * model or the SDK level. The card routine caches formatted dates and derives the progress step,
 * the date lines and the button from the order status. It then builds nested layout nodes in a
 * fixed call order.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class DeviceUiHelper {

    /**
     * Rounds up toward positive infinity: 2.1f gives 3 and -2.5f gives -2. The value is narrowed
     * to int, so results beyond the int range become Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public static int ceilToInt(float f) {
        return (int) (float) Math.ceil(f);
    }

    public static boolean isHuaweiDevice() {
        String string = Build.MANUFACTURER;
        // getClass() throws NullPointerException if the Build field is null, so it acts as a null
        // check; every predicate below uses the same idiom.
        string.getClass();
        // The brand is read only when the manufacturer does not match, so a match in either field
        // lets the codename test run.
        if (!string.equalsIgnoreCase("Huawei")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("Huawei")) {
                return false;
            }
        }
        // Only the exact codename passes, ignoring case. Calling equalsIgnoreCase on the literal
        // returns false for a null Build.DEVICE instead of throwing.
        return !"HWANE".equalsIgnoreCase(Build.DEVICE) ? false : true;
    }

    public static boolean isNokiaB2N() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("Nokia")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("Nokia")) {
                return false;
            }
        }
        string = Build.DEVICE;
        // Two codenames are accepted: the plain one or its _sprout variant.
        return !"B2N".equalsIgnoreCase(string) ? "B2N_sprout".equalsIgnoreCase(string) : true;
    }

    public static boolean isOnePlus6() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("OnePlus")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        // This predicate and the next accept distinct codenames. Exact equality, not a prefix
        // test, keeps each one from matching the other's device.
        return !"OnePlus6".equalsIgnoreCase(Build.DEVICE) ? false : true;
    }

    public static boolean isOnePlus6T() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("OnePlus")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        return !"OnePlus6T".equalsIgnoreCase(Build.DEVICE) ? false : true;
    }

    public static boolean isRedmiJoyeuse() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Redmi")) {
            str = Build.BRAND;
            str.getClass();
            if (!str.equalsIgnoreCase("Redmi")) {
                return false;
            }
        }
        // Same manufacturer-then-brand pattern. The lower-case codename makes no difference
        // because equalsIgnoreCase ignores case.
        return !"joyeuse".equalsIgnoreCase(Build.DEVICE) ? false : true;
    }

    public static boolean isSamsungA05s() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("Samsung")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // After the codename matches, the model is upper-cased with Locale.ROOT so that the result
        // does not depend on the device's default locale. StringsKt.F then checks it against the
        // model literal, with false as the third argument.
        if ("a05s".equalsIgnoreCase(Build.DEVICE)) {
            string = Build.MODEL;
            string.getClass();
            string = string.toUpperCase(Locale.ROOT);
            string.getClass();
            if (StringsKt.F(string, "SM-A057", false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSamsungJ7() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("Samsung")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // Needs both the codename and an SDK level of at least 27; the same codename on an older
        // release returns false.
        return "J7XELTE".equalsIgnoreCase(Build.DEVICE) ? Build.VERSION.SDK_INT >= 27 : false;
    }

    public static boolean isSamsungON7() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("Samsung")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // Same rule as the previous check with a different codename: the SDK level must be 27 or
        // higher.
        return "ON7XELTE".equalsIgnoreCase(Build.DEVICE) ? Build.VERSION.SDK_INT >= 27 : false;
    }

    public static boolean isSamsungSCG() {
        String string = Build.MANUFACTURER;
        string.getClass();
        if (!string.equalsIgnoreCase("Samsung")) {
            string = Build.BRAND;
            string.getClass();
            if (!string.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        string = Build.DEVICE;
        // Accepts any of three codenames. A match on either of the first two returns true at once,
        // and otherwise the third decides the result.
        return !"q4q".equalsIgnoreCase(string) && !"SCG16".equalsIgnoreCase(string) ? "SC-55C".equalsIgnoreCase(string) : true;
    }
    /**
     * Both drag ranges default to 0 until a subclass overrides them; the horizontal one ignores
     * its view argument.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }
    public int getViewVerticalDragRange() {
        return 0;
    }
    /**
     * Subclasses must supply clamping, drag-state, position, release and capture-decision
     * callbacks. onViewCaptured has an empty default.
     */
    public abstract int clampViewPositionHorizontal(View view, int i);
    public abstract int clampViewPositionVertical(View view, int i);
    public abstract void onViewDragStateChanged(int i);
    public void onViewCaptured(View view, int i) {
    }
    public abstract void onViewPositionChanged(View view, int i, int i2);
    public abstract void onViewReleased(View view, float f, float f2);
    public abstract boolean tryCaptureView(View view, int i);

    /**
     * Emits the card only when composer.S approves and otherwise calls composer.V(). In both
     * cases, a non-null scope from composer.t() then receives an s8 built from the same order and
     * onAction.
     */
    public static final void ShowDateDetails(OrderInfo order, Function1 onAction, ql4 composer, int changed) {
        String date = order.date;
        // onAction.getClass() throws if onAction is null. order is already dereferenced for its
        // date on the line before, so it must be non-null too.
        onAction.getClass();
        composer.d0(-38679313);
        // Bit 4 or 2 records composer.g(order), and bit 32 or 16 records composer.i(onAction).
        // Example: changed 0 with both false gives 2|16 = 18, and 18 & 0x13 = 18, so S gets false.
        // If g(order) is true, dirty is 4|16 = 20, and 20 & 0x13 = 16, so S gets true.
        int dirty = changed | (composer.g(order) ? 4 : 2) | (composer.i(onAction) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            mx4 handler = (mx4) composer.k(dd2.l);
            List lines = order.lines;
            String shipmentDate = order.shipmentDate;
            String deliveryDate = order.deliveryDate;
            OrderStatus status = order.status;
            boolean dateChanged = composer.g(date);
            // All three dates follow one pattern. The value from composer.N() is reused unless
            // composer.g reports true for the input or N() returns the ac2.a sentinel. In that
            // case the date is reformatted and stored with l0.
            Object dateCached = composer.N();
            k17 empty = ac2.a;
            if (dateChanged || dateCached == empty) {
                String formatted = FormatUtils.formatDate(date, "dd MMMM yyyy");
                // A null from formatDate is stored as an empty string, so the later (String) cast
                // and label formatting always receive text.
                if (formatted == null) {
                    dateCached = "";
                } else {
                    dateCached = formatted;
                }
                composer.l0(dateCached);
            }
            String dateText = (String) dateCached;
            boolean deliveryChanged = composer.g(deliveryDate);
            Object deliveryCached = composer.N();
            if (deliveryChanged || deliveryCached == empty) {
                String formatted = FormatUtils.formatDate(deliveryDate, "dd MMMM yyyy");
                if (formatted == null) {
                    deliveryCached = "";
                } else {
                    deliveryCached = formatted;
                }
                composer.l0(deliveryCached);
            }
            String deliveryText = (String) deliveryCached;
            boolean shipmentChanged = composer.g(shipmentDate);
            Object shipmentCached = composer.N();
            if (shipmentChanged || shipmentCached == empty) {
                String formatted = FormatUtils.formatDate(shipmentDate, "dd MMMM yyyy");
                if (formatted == null) {
                    formatted = "";
                }
                composer.l0(formatted);
                shipmentCached = formatted;
            }
            String shipmentText = (String) shipmentCached;
            Integer titleResource = ScreenComposablesKt.getTitleResource(status);
            OrderStatus shipped = OrderStatus.Shipped;
            boolean isShipped = status == shipped;
            // Maps the status ordinal to a progress step from 1 to 5. Ordinal 0 gives 1, ordinals
            // 2 to 4 give themselves, and 5 and 7 give 5. Every other ordinal (1, 6, or 8 and
            // above) gives 1; for example, ordinal 6 gives step 1.
            int ordinal = status.ordinal();
            int step;
            if (ordinal != 0) {
                if (ordinal != 7) {
                    if (ordinal == 2) {
                        step = 2;
                    } else if (ordinal == 3) {
                        step = 3;
                    } else if (ordinal == 4) {
                        step = 4;
                    } else if (ordinal != 5) {
                        step = 1;
                    } else {
                        step = 5;
                    }
                } else {
                    step = 5;
                }
            } else {
                step = 1;
            }
            // These five statuses, wrapped by b62.h and tested with contains, decide whether the
            // delivery line appears. The last slot also keeps Delivering for the button test.
            OrderStatus[] pendingStatuses = new OrderStatus[5];
            pendingStatuses[0] = OrderStatus.Created;
            pendingStatuses[1] = OrderStatus.CallMaded;
            pendingStatuses[2] = OrderStatus.OnDepot;
            pendingStatuses[3] = OrderStatus.AsmListReady;
            OrderStatus delivering = pendingStatuses[4] = OrderStatus.Delivering;
            // Each flag is 1 or 0. Delivery shows for one of the five statuses with a non-empty
            // delivery date, shipment shows only for Shipped with a non-empty shipment date, and
            // the button shows for Shipped or Delivering. For example, Shipped with an empty
            // shipment date still shows the button but no shipment line.
            int showDelivery = b62.h(pendingStatuses).contains(status) && deliveryDate.length() > 0 ? 1 : 0;
            int showShipment = status == shipped && shipmentDate.length() > 0 ? 1 : 0;
            int showButton = status != shipped && status != delivering ? 0 : 1;
            ty6 modifier = ty6.a;
            wy6 topPadded = ln2.X(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            int actionBits = dirty & 0x70;
            int orderBits = dirty & 0xe;
            // The card's click lambda is rebuilt when the onAction bits equal 32 or the order bits
            // equal 4 (the values ORed in when i or g returned true), or when nothing is cached
            // yet.
            int clickChanged = (actionBits == 32 ? 1 : 0) | (orderBits == 4 ? 1 : 0);
            Object clickCached = composer.N();
            if (clickChanged != 0 || clickCached == empty) {
                clickCached = new p8(onAction, order, 0);
                composer.l0(clickCached);
            }
            wy6 clickableCard = kha.d(ModifierExtensions.pressScale(topPadded, 0.99F, false, (Function0) clickCached, 6), 1.0F);
            oh3 colorsLocal = AppColorSchemes.LocalColors;
            wy6 cardModifier = ln2.V(j17.n(clickableCard, ((ColorScheme2) composer.k(colorsLocal)).surface, eb9.a(20.0F)), 0.0F, 16.0F, 1);
            c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
            // Each layout node repeats one sequence: an int key from composer.T, locals from m(),
            // a modifier from c82.X, then f0(). Next comes l(nodeConstructor) when composer.S is
            // true, or o0() when it is not. tra.r then applies the policy, locals, key and
            // modifier.
            int compositeKey = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            wy6 materialized = c82.X(composer, cardModifier);
            ub2.V.getClass();
            composer.f0();
            boolean inserting = composer.S;
            td3 nodeConstructor = i36.U0;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.o0();
            }
            gj setPolicy = sy6.u;
            tra.r(composer, columnPolicy, setPolicy);
            gj setLocals = sy6.t;
            tra.r(composer, locals, setLocals);
            Integer keyValue = compositeKey;
            gj setKey = sy6.v;
            tra.r(composer, keyValue, setKey);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materialized, setModifier);
            // The header's content lambda captures the title resource, the order, the formatted
            // date and the isShipped flag.
            iq2.c(ln2.V(kha.d(modifier, 1.0F), 16.0F, 0.0F, 2), ln2.h_2, new g50(8.0F, true, new Checks(5)), null, 0, 0,
                    lw2.V(519575690, new q8(titleResource, order, dateText, isShipped, 0), composer), composer, 1573302, 56);
            wy6 rowModifier = ln2.V(vl2.z(modifier, 7.0F, composer, modifier, 1.0F), 16.0F, 0.0F, 2);
            e50 horizontalStart = ln2.c;
            gx0 verticalAlign = sy6.k;
            xm9 rowPolicy = wm9.a(horizontalStart, verticalAlign, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            vx7 rowLocals = composer.m();
            wy6 rowMaterialized = c82.X(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, setPolicy);
            tra.r(composer, rowLocals, setLocals);
            gg1.A(rowKey, composer, setKey, composer);
            tra.r(composer, rowMaterialized, setModifier);
            Double total = order.total;
            oh3 typographyLocal = TypographyDefaults.fontFamily;
            PriceComposables.price(total, null, ((AppTypography) composer.k(typographyLocal)).headline, null, ((ColorScheme2) composer.k(colorsLocal)).textPrimary, null, null, false, null, null, 0, 0, null, composer,
                    0, 8170);
            // Each branch opens a b0 group with its own key and closes it with r(false), so the
            // call shape stays balanced whether or not the badge is drawn.
            if (!order.hideBadge) {
                composer.b0(528007404);
                SpacerComposables.spacer(composer, kha.m(modifier, 8.0F));
                gx0 centerAlign = sy6.l;
                wy6 badgeModifier = ln2.U(j17.n(new ozb(centerAlign), ((ColorScheme2) composer.k(colorsLocal)).accent, eb9.a(60.0F)), 8.0F, 2.0F);
                String badgeText = wra.k(2131887201, composer);
                v9b captionStyle = ((AppTypography) composer.k(typographyLocal)).caption;
                y8b.b(badgeText, badgeModifier, ((ColorScheme2) composer.k(colorsLocal)).onAccent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131064);
                composer.r(false);
            } else {
                composer.b0(528665689);
                composer.r(false);
            }
            composer.r(true);
            // The chip row and its spacers are emitted only when the order has at least one line.
            // The row gets a scroll modifier from ot2 and one chip per line string.
            if (!((Collection) lines).isEmpty()) {
                vl2.h(8.0F, 684813889, composer, composer, modifier);
                wy6 scrollModifier = ot2.x(modifier, ot2.w(composer), false);
                xm9 linesPolicy = wm9.a(horizontalStart, verticalAlign, composer, 0);
                int linesKey = Long.hashCode(composer.T);
                vx7 linesLocals = composer.m();
                wy6 linesMaterialized = c82.X(composer, scrollModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.o0();
                }
                tra.r(composer, linesPolicy, setPolicy);
                tra.r(composer, linesLocals, setLocals);
                gg1.A(linesKey, composer, setKey, composer);
                tra.r(composer, linesMaterialized, setModifier);
                SpacerComposables.spacer(composer, kha.m(modifier, 16.0F));
                composer.b0(-1072400765);
                for (String line : (List<String>) lines) {
                    ChipComposables.chip(line, 4.0F, composer, 48, 0);
                }
                composer.r(false);
                SpacerComposables.spacer(composer, kha.m(modifier, 12.0F));
                composer.r(true);
                composer.r(false);
            } else {
                composer.b0(685209821);
                composer.r(false);
            }
            SpacerComposables.spacer(composer, kha.e(modifier, 10.0F));
            // step, derived from the status above, is passed to OrderProgress.steps between two
            // fixed spacers.
            OrderProgress.steps(step, 0, composer);
            SpacerComposables.spacer(composer, kha.e(modifier, 5.0F));
            if (showDelivery != 0) {
                composer.b0(685406609);
                String deliveryLabel = wra.l(2131887202, new Object[]{deliveryText}, composer);
                wy6 textModifier = ln2.V(modifier, 16.0F, 0.0F, 2);
                v9b captionStyle = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).caption;
                y8b.b(deliveryLabel, textModifier, ((ColorScheme2) composer.k(AppColorSchemes.LocalColors)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                        131064);
                composer.r(false);
            } else {
                composer.b0(685766333);
                composer.r(false);
            }
            if (showShipment != 0) {
                composer.b0(685825977);
                String shipmentLabel = wra.l(2131887203, new Object[]{shipmentText}, composer);
                wy6 textModifier = ln2.V(modifier, 16.0F, 0.0F, 2);
                v9b captionStyle = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).caption;
                y8b.b(shipmentLabel, textModifier, ((ColorScheme2) composer.k(AppColorSchemes.LocalColors)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                        131064);
                composer.r(false);
            } else {
                composer.b0(686178013);
                composer.r(false);
            }
            if (showButton != 0) {
                vl2.h(14.0F, 686226001, composer, composer, modifier);
                wy6 buttonModifier = ln2.V(kha.d(modifier, 1.0F), 16.0F, 0.0F, 2);
                String buttonText = wra.k(2131887179, composer);
                // Unlike the card click, this lambda also depends on handler, read from
                // composer.k(dd2.l). A change that composer.i(handler) reports rebuilds it as
                // well.
                boolean buttonChanged = composer.i(handler) | actionBits == 32 | orderBits == 4;
                Object buttonCached = composer.N();
                if (buttonChanged || buttonCached == empty) {
                    buttonCached = new r8(handler, onAction, order, 0);
                    composer.l0(buttonCached);
                }
                Buttons.secondaryButton(buttonText, buttonModifier, false, false, 0.0F, 0L, (Function0) buttonCached, composer, 48, 60);
                composer.r(false);
            } else {
                composer.b0(686729565);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
        }
        // The s8 gets changed, not dirty, so it keeps the caller's original flags.
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new s8(order, onAction, changed, 0);
        }
    }
}
