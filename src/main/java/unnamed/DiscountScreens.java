/*
 * Builds the UI of a vits and discount screen as static methods that draw through a shared
 * composer object. Each render method first combines changed with per-argument checks into a bit
 * mask. It then either emits its layout or calls composer.V(). Finally it gives the scope from
 * composer.t() an object holding its arguments and the original changed. renderUserInfo sits at
 * the top of one tree. It calls renderExpiryInfo and, for logged-in users, renderPromoSection,
 * which picks renderBalance or renderOperationAmount by a 20-vits threshold and lists waiting
 * operations through renderOperationList. renderPromoBlock joins renderPromocodeInfo and
 * renderVitsInfo in the same way. Callbacks are wrapped in handler objects read from composer.N()
 * and replaced through composer.l0 when their bit group or slot test fires, and formatDate is the
 * one plain helper, shared by the date texts.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds only static methods and no fields, so all state lives in the composer each call receives
 * and in the arguments it forwards to nested calls.
 */
public abstract class DiscountScreens {
  /**
   * Draws one promocode option row. It shows the title at weight 1, then either the subtitle
   * (unselected) or two texts built from the parts of subtitle around '.' (selected), then a
   * 24-unit button that runs onClick. The title colour is k17.e(composer).h when selected and .k
   * otherwise. renderPromocodeInfo calls this once per option with changed 0, so both bit groups
   * here come only from composer.i.
   */
  public static final void renderOption(OptionItem option, Function0 onClick, ql4 composer, int changed) {
    gx0 centerVertically = sy6.l;
    composer.d0(-1628729261);
    // Group one (bits 1–3) gets 4 or 2 from composer.i(option) and group two (bits 4–6) gets 32 or
    // 16 from composer.i(onClick), OR-ed onto whatever the caller put in changed.
    int dirty = changed | (composer.i(option) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
    // The mask 0x13 = 19 keeps bit 0 and the low bit of each group, and it equals 18 only when bit
    // 0 is clear and the groups hold 2 and 16. For example, 4|16 gives 20, and 20 & 0x13 = 16, so
    // the row is drawn; 2|16 gives 18 and the else branch calls composer.V() instead.
    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
      boolean selected = option.selected;
      String subtitle = option.subtitle;
      long titleColor;
      // Both branches open with their own composer.b0 key and share the composer.r(false) after
      // the if, so the pair stays matched whichever colour is read.
      if (selected) {
        composer.b0(-1840718917);
        titleColor = k17.e(composer).h;
      } else {
        composer.b0(-1840717856);
        titleColor = k17.e(composer).k;
      }
      composer.r(false);
      ty6 companion = ty6.a;
      wy6 rowModifier = ln2.X(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13);
      xm9 rowPolicy = wm9.a(ln2.c, sy6.k, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, rowModifier);
      // This node sequence recurs in every method. composer.f0() comes first, then
      // composer.l(i36.U0) when composer.S is true or composer.o0() otherwise. Then tra.r stores
      // the policy, the local map, the composite key and the materialized modifier under sy6.u,
      // sy6.t, sy6.v and sy6.s, with tra.q between key and modifier. The block stays open until
      // the matching composer.r(true), here just before the else.
      composer.f0();
      if (composer.S) {
        composer.l(i36.U0);
      } else {
        composer.o0();
      }
      tra.r(composer, rowPolicy, sy6.u);
      tra.r(composer, localMap, sy6.t);
      tra.r(composer, compositeKey, sy6.v);
      tra.q(composer);
      tra.r(composer, materialized, sy6.s);
      String title = option.title;
      wy6 titleModifier = ln2.X(kha.n(companion, 100.0F, 0.0F, 2), 0.0F, 0.0F, 4.0F, 0.0F, 11);
      zm9 rowScope = zm9.a;
      y8b.b(title, rowScope.a(1.0F, titleModifier, true), titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).a, composer, 0, 0, 131064);
      // This if and the next one test the same flag with opposite sense, so exactly one form of
      // the subtitle appears: the whole string when unselected, or the two derived texts when
      // selected.
      if (!selected) {
        composer.b0(-820913015);
        y8b.b(subtitle, rowScope.a(1.0F, rowScope.b(ln2.X(companion, 4.0F, 0.0F, 12.0F, 0.0F, 10), centerVertically), true), k17.e(composer).m, null, 0L, 0L, new w2b(6), 0L, 0, false, 0, 0, null, k17.g(composer).e, composer, 0, 0, 130040);
        composer.r(false);
      } else {
        composer.b0(-820511317);
        composer.r(false);
      }
      if (selected) {
        composer.b0(-820451921);
        // prefixText fills resource 2131887347 with StringsKt.d0(subtitle, "."), and the suffix
        // text below fills 2131887278 with StringsKt.Z(subtitle, ".", subtitle). Both pieces
        // therefore come from the same subtitle, and Z also receives subtitle itself as its third
        // argument. Both texts use colour l and are vertically centred in the row through
        // rowScope.b with sy6.l.
        String prefixText = wra.l(2131887347, new Object[]{StringsKt.d0(subtitle, ".")}, composer);
        wy6 prefixModifier = rowScope.b(ln2.X(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), centerVertically);
        long prefixColor = k17.e(composer).l;
        v9b prefixStyle = k17.g(composer).a;
        Object[] suffixArgs = new Object[1];
        y8b.b(prefixText, prefixModifier, prefixColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, prefixStyle, composer, 0, 0, 131064);
        suffixArgs[0] = StringsKt.Z(subtitle, ".", subtitle);
        y8b.b(wra.l(2131887278, suffixArgs, composer), rowScope.b(ln2.X(companion, 0.0F, 0.0F, 12.0F, 0.0F, 11), centerVertically), k17.e(composer).l, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).a, composer, 0, 0, 131064);
        composer.r(false);
      } else {
        composer.b0(-819594709);
        composer.r(false);
      }
      wy6 iconModifier = kha.i(companion, 24.0F);
      // zi5(7, onClick) is kept across passes in the slot read by composer.N(). It is rebuilt and
      // written back with composer.l0 when onClick's group reads 32 or the slot returns ac2.a.
      int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object clickHandler = composer.N();
      if (onClickChanged != 0 || clickHandler == ac2.a) {
        clickHandler = new zi5(7, onClick);
        composer.l0(clickHandler);
      }
      ln2.e((Function0) clickHandler, iconModifier, false, null, null, p3d.a, composer, 1572912, 60);
      composer.r(true);
    } else {
      composer.V();
    }
    // The scope receives an nj2 with option, onClick and the caller's original changed rather than
    // dirty, so a rerun through it starts from the caller's bits and recomputes the rest.
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new nj2(changed, 25, option, onClick);
    }
  }

  /**
   * Column for a logged-in user. It shows renderBalance when vitsAmount is at least 20 and
   * renderOperationAmount otherwise; the two ifs test the same comparison with opposite sense, so
   * exactly one card draws. For example, 19 shows the progress card and 20 shows the balance card
   * with its slider. The waiting-operations list is added below only if waitingVitamins is
   * non-empty.
   */
  public static final void renderPromoSection(wy6 modifier, MyVitaminsViewState myVitamins, Function1 onAction, Function0 refreshVitsInfo, ql4 composer, int changed) {
    composer.d0(-746839726);
    // The myVitamins, onAction and refreshVitsInfo groups are computed here at 32/16, 256/128 and
    // 2048/1024. The modifier group (bits 1–3) is taken from changed as given, and renderUserInfo
    // sends 6 there.
    int dirty = changed | (composer.g(myVitamins) ? 32 : 16) | (composer.i(onAction) ? 256 : 128) | (composer.i(refreshVitsInfo) ? 2048 : 1024);
    // 0x493 = 1171 keeps bit 0 and each group's low bit. 1170 = 2+16+128+1024 means all four
    // groups at their low values, the only case that calls composer.V().
    if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, modifier);
      composer.f0();
      if (composer.S) {
        composer.l(i36.U0);
      } else {
        composer.o0();
      }
      tra.r(composer, columnPolicy, sy6.u);
      tra.r(composer, localMap, sy6.t);
      tra.r(composer, compositeKey, sy6.v);
      tra.q(composer);
      tra.r(composer, materialized, sy6.s);
      int vitsAmount = myVitamins.vitsAmount;
      int enoughVits = vitsAmount >= 20 ? 1 : 0;
      ty6 companion = ty6.a;
      if (enoughVits != 0) {
        composer.b0(2067908213);
        // renderBalance takes (vitsAmount, changed, composer, modifier). The 6 fills its modifier
        // group, and vitsAmount is checked inside with composer.e.
        renderBalance(vitsAmount, 6, composer, kha.d(companion, 1.0F));
        composer.r(false);
      } else {
        composer.b0(2068066778);
        composer.r(false);
      }
      if (vitsAmount >= 20) {
        composer.b0(2068227482);
        composer.r(false);
      } else {
        composer.b0(2068125616);
        renderOperationAmount(vitsAmount, 6, composer, kha.d(companion, 1.0F));
        composer.r(false);
      }
      if (!myVitamins.waitingVitamins.isEmpty()) {
        composer.b0(2068296178);
        wy6 listModifier = kha.d(ln2.X(companion, 0.0F, 9.0F, 0.0F, 0.0F, 13), 1.0F);
        List operations = myVitamins.waitingVitamins;
        // hasLogs reads vitsLog, a different list from waitingVitamins. The list can therefore
        // appear without its show-all part when vitsLog is empty but waitingVitamins is not.
        boolean hasLogs = !((Collection) myVitamins.vitsLog).isEmpty();
        // p73(0, onAction) becomes renderOperationList's onLogs. It is rebuilt when onAction's
        // group reads 256 or the slot returns ac2.a.
        int onActionChanged = (dirty & 0x380) == 256 ? 1 : 0;
        Object onLogsClick = composer.N();
        if (onActionChanged != 0 || onLogsClick == ac2.a) {
          onLogsClick = new p73(0, onAction);
          composer.l0(onLogsClick);
        }
        // 6 fills the modifier group, and dirty & 0x1c00 copies refreshVitsInfo's group, which
        // lands on onList, the fourth group of renderOperationList. The operations, hasLogs and
        // onLogs groups stay 0, so that method computes them with its own checks.
        renderOperationList(listModifier, operations, hasLogs, refreshVitsInfo, (Function0) onLogsClick, composer, 6 | dirty & 0x1c00);
        composer.r(false);
      } else {
        composer.b0(2068765146);
        composer.r(false);
      }
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new o73(modifier, myVitamins, onAction, refreshVitsInfo, changed, 1);
    }
  }

  /**
   * Root of the vits section: a box holding a card column and, below it in the box, a discount
   * hint. The card holds a title, renderExpiryInfo, an image, and then either renderPromoSection
   * (logged in) or a login button (logged out). The hint is aligned to the box's bottom centre
   * through z11.a.a with sy6.i. The login button and hint run onAction through wo2(28, …) and
   * wo2(29, …), each rebuilt when onAction's group reads 256 or its slot returns ac2.a.
   */
  public static final void renderUserInfo(wy6 modifier, MyVitaminsViewState myVitamins, Function1 onAction, Function0 refreshVitsInfo, ql4 composer, int changed) {
    composer.d0(-1001690540);
    // Unlike renderPromoSection, the modifier group is computed here with composer.g(modifier), so
    // all four groups (4/2, 32/16, 256/128, 2048/1024) reflect this call's arguments.
    int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.g(myVitamins) ? 32 : 16) | (composer.i(onAction) ? 256 : 128) | (composer.i(refreshVitsInfo) ? 2048 : 1024);
    if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
      zq6 boxPolicy = n11.c(sy6.b, false);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, modifier);
      composer.f0();
      // nodeFactory and the four gj values are held in locals so the nested card block below can
      // reuse them. The card closes at the first composer.r(true) after the login branch, and the
      // outer box closes at the last one.
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, boxPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ty6 companion = ty6.a;
      wy6 cardModifier = kha.d(ln2.X(companion, 0.0F, 0.0F, 0.0F, 20.0F, 7), 1.0F);
      oh3 localColors = m62.E;
      wy6 cardContentModifier = ln2.X(ln2.V(j17.n(cardModifier, ((t20) composer.k(localColors)).b, eb9.a(16.0F)), 10.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 34.0F, 5);
      c72 cardPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int cardKey = Long.hashCode(composer.T);
      vx7 cardLocalMap = composer.m();
      wy6 cardMaterialized = c82.X(composer, cardContentModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, cardPolicy, setMeasurePolicy);
      tra.r(composer, cardLocalMap, setLocalMap);
      // gg1.A(cardKey, composer, setCompositeKey, composer) stands where the outer block calls
      // tra.r for the key followed by tra.q. The same form appears in every nested block in this
      // class.
      gg1.A(cardKey, composer, setCompositeKey, composer);
      tra.r(composer, cardMaterialized, setModifier);
      y8b.b(wra.k(2131887055, composer), null, ((t20) composer.k(localColors)).m, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(tjb.a)).k, composer, 0, 0, 131066);
      wy6 expiryModifier = vl2.e(companion, 6.0F, composer, companion, 1.0F);
      boolean loggedIn = myVitamins.isLoggedIn;
      // changed 6 fills renderExpiryInfo's modifier group. The loggedIn, vitsAmount and wipeDate
      // groups stay 0 and are computed there.
      renderExpiryInfo(expiryModifier, loggedIn, myVitamins.vitsAmount, myVitamins.wipeDate, composer, 6);
      ml2.p(composer, kha.i(companion, 16.0F));
      vt7 infoPainter = ij2.J(2131231254, 0, composer);
      fx0 centerHorizontally = sy6.o;
      fq2.c(infoPainter, "User vits info", new kz4(centerHorizontally), null, null, 0.0F, null, composer, 56, 120);
      ml2.p(composer, kha.i(companion, 16.0F));
      // This if and the next one test loggedIn with opposite sense, so exactly one of
      // renderPromoSection and the login button is drawn in the card.
      if (loggedIn) {
        composer.b0(-2105135218);
        // renderPromoSection shares this method's parameter order, so the myVitamins, onAction and
        // refreshVitsInfo groups are copied at the same positions (0x70, 0x380, 0x1c00). Only the
        // modifier group is overwritten with 6, because a fresh modifier is built here.
        renderPromoSection(kha.d(companion, 1.0F), myVitamins, onAction, refreshVitsInfo, composer, dirty & 0x70 | 6 | dirty & 0x380 | dirty & 0x1c00);
        composer.r(false);
      } else {
        composer.b0(-2104916110);
        composer.r(false);
      }
      k17 empty = ac2.a;
      if (!loggedIn) {
        composer.b0(-344992949);
        String loginText = wra.k(2131887377, composer);
        wy6 loginModifier = kha.d(companion, 1.0F);
        int onActionChanged = (dirty & 0x380) == 256 ? 1 : 0;
        Object onLoginClick = composer.N();
        if (onActionChanged != 0 || onLoginClick == empty) {
          onLoginClick = new wo2(28, onAction);
          composer.l0(onLoginClick);
        }
        sic.L(loginText, loginModifier, false, false, 0.0F, 0L, (Function0) onLoginClick, composer, 48, 60);
        composer.r(false);
      } else {
        composer.b0(-2104605614);
        composer.r(false);
      }
      // Closes the card column. The hint built next is a child of the outer box, drawn over its
      // bottom edge, not a child of the card.
      composer.r(true);
      wy6 hintModifier = kha.d(ln2.V(companion, 41.0F, 0.0F, 2), 1.0F);
      hx0 bottomCenter = sy6.i;
      wy6 alignedHintModifier = z11.a.a(hintModifier, bottomCenter);
      int hintActionChanged = (dirty & 0x380) == 256 ? 1 : 0;
      Object onHintClick = composer.N();
      if (hintActionChanged != 0 || onHintClick == empty) {
        onHintClick = new wo2(29, onAction);
        composer.l0(onHintClick);
      }
      // renderDiscountHint takes (changed, composer, modifier, onClick). changed 0 leaves both its
      // groups to be computed there.
      renderDiscountHint(0, composer, alignedHintModifier, (Function0) onHintClick);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new o73(modifier, myVitamins, onAction, refreshVitsInfo, changed, 0);
    }
  }

  /**
   * Clickable bordered row containing an icon, a text given a46(1.0F, true), and a trailing
   * 20-unit icon tinted with colour u. onClick reaches the row through pk2(4, onClick), rebuilt
   * when onClick's group reads 32 or its slot returns ac2.a. The text's kk0 argument is built from
   * dza.o(10), the style's own k.a.b value and dza.n(0.25).
   */
  public static final void renderDiscountHint(int changed, ql4 composer, wy6 modifier, Function0 onClick) {
    composer.d0(-1241150358);
    int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
      oh3 localColors = m62.E;
      // The colour-b background and the 1.0F colour-a border both use eb9.a(4.0F), and the border
      // wraps the background. lw2.D then adds the click handler around both before ln2.U(…, 12.0F,
      // 8.0F) wraps the result.
      wy6 borderedModifier = lw2.u(j17.n(modifier, ((t20) composer.k(localColors)).b, eb9.a(4.0F)), 1.0F, ((t20) composer.k(localColors)).a, eb9.a(4.0F));
      int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object clickHandler = composer.N();
      if (onClickChanged != 0 || clickHandler == ac2.a) {
        clickHandler = new pk2(4, onClick);
        composer.l0(clickHandler);
      }
      wy6 rowModifier = ln2.U(lw2.D(borderedModifier, false, null, (Function0) clickHandler, 15), 12.0F, 8.0F);
      gx0 centerVertically = sy6.l;
      xm9 rowPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, rowModifier);
      composer.f0();
      if (composer.S) {
        composer.l(i36.U0);
      } else {
        composer.o0();
      }
      tra.r(composer, rowPolicy, sy6.u);
      tra.r(composer, localMap, sy6.t);
      tra.r(composer, compositeKey, sy6.v);
      tra.q(composer);
      tra.r(composer, materialized, sy6.s);
      fq2.c(ij2.J(2131231182, 0, composer), "How to get discount", null, null, null, 0.0F, null, composer, 56, 124);
      ty6 companion = ty6.a;
      String hintText = gi1.j(8.0F, 2131887074, composer, composer, companion);
      a46 weight = new a46(1.0F, true);
      long textColor = ((t20) composer.k(localColors)).j;
      oh3 localTypography = tjb.a;
      v9b textStyle = ((a40) composer.k(localTypography)).k;
      long minFontSize = dza.o(10);
      long maxFontSize = ((a40) composer.k(localTypography)).k.a.b;
      long stepSize = dza.n(0.25);
      y8b.b(hintText, weight, textColor, new kk0(minFontSize, maxFontSize, stepSize), 0L, 0L, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 24960, 110576);
      t75.a(ij2.J(2131231120, 0, composer), "Show more discounts", kha.i(ln2.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), ((t20) composer.k(localColors)).u, composer, 440, 0);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new tg(modifier, onClick, changed, 4);
    }
  }

  /**
   * Row with a weighted text column and, for logged-in users, a trailing renderVitsCount badge.
   * The column holds the title, the wipeDate formatted as two-digit day, two-digit month and
   * four-digit year separated by dots, and a note for logged-out users. The formatted text is kept
   * in a slot rather than rebuilt each pass.
   */
  public static final void renderExpiryInfo(wy6 modifier, boolean loggedIn, int vitsAmount, String wipeDate, ql4 composer, int changed) {
    composer.d0(-340936122);
    // The modifier group is taken from changed only. loggedIn, vitsAmount and wipeDate are checked
    // with composer.h, composer.e and composer.g at 32/16, 256/128 and 2048/1024.
    int dirty = changed | (composer.h(loggedIn) ? 32 : 16) | (composer.e(vitsAmount) ? 256 : 128) | (composer.g(wipeDate) ? 2048 : 1024);
    if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
      gx0 centerVertically = sy6.l;
      xm9 rowPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, modifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, rowPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      wy6 columnModifier = ln2.X(new a46(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int columnKey = Long.hashCode(composer.T);
      vx7 columnLocalMap = composer.m();
      wy6 columnMaterialized = c82.X(composer, columnModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, columnPolicy, setMeasurePolicy);
      tra.r(composer, columnLocalMap, setLocalMap);
      gg1.A(columnKey, composer, setCompositeKey, composer);
      tra.r(composer, columnMaterialized, setModifier);
      String titleText = wra.k(2131887083, composer);
      oh3 localColors = m62.E;
      long titleColor = ((t20) composer.k(localColors)).i;
      oh3 localTypography = tjb.a;
      y8b.b(titleText, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).o, composer, 0, 0, 131066);
      // The date is formatted when the wipeDate group reads 2048 or composer.N() gives ac2.a, so a
      // later wipeDate for this slot replaces the earlier text.
      int wipeDateChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
      Object remembered = composer.N();
      if (wipeDateChanged != 0 || remembered == ac2.a) {
        remembered = formatDate(wipeDate, "dd.MM.yyyy");
        composer.l0(remembered);
      }
      String formattedDate = (String) remembered;
      ty6 companion = ty6.a;
      // formatDate gives null for a null, empty or unparsable wipeDate. The null and the empty
      // check both send control to the empty branch, so those cases just omit the date line.
      if (formattedDate != null && formattedDate.length() != 0) {
        composer.b0(-1841699850);
        renderTitle(ln2.X(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), formattedDate, composer, 54);
        composer.r(false);
      } else {
        composer.b0(-1841607594);
        composer.r(false);
      }
      if (!loggedIn) {
        composer.b0(-1841545594);
        wy6 noteModifier = ln2.X(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
        y8b.b(wra.k(2131887065, composer), noteModifier, ((t20) composer.k(localColors)).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).k, composer, 48, 0, 131064);
        composer.r(false);
      } else {
        composer.b0(-1841270314);
        composer.r(false);
      }
      // Ends the text column; the badge below becomes a sibling of it inside the outer row.
      composer.r(true);
      if (loggedIn) {
        composer.b0(504325741);
        // dirty >> 6 & 0xe moves the vitsAmount group from bits 7–9 to bits 1–3, renderVitsCount's
        // only group. For example, 256 becomes 4 and 128 becomes 2.
        renderVitsCount(vitsAmount, dirty >> 6 & 0xe, composer);
        composer.r(false);
      } else {
        composer.b0(504374752);
        composer.r(false);
      }
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new z31(modifier, loggedIn, vitsAmount, wipeDate, changed);
    }
  }

  /**
   * Card column holding renderPromocodeInfo when promocode is non-null, then a divider drawn by
   * nhd.a in all cases, then renderVitsInfo when vitsInfo is non-null. A null argument drops just
   * its own section, and both sections receive the same onAction.
   */
  public static final void renderPromoBlock(wy6 modifier, boolean loggedIn, PromocodeInfo promocode, VitsInfo vitsInfo, Function1 onAction, ql4 composer, int changed) {
    composer.d0(654849342);
    int dirty;
    // The modifier, loggedIn and onAction groups are computed only when the caller left them at 0.
    // promocode and vitsInfo are always checked with composer.i. For example, changed 6 skips
    // composer.g(modifier) and keeps 6 in that group.
    if ((changed & 6) == 0) {
      dirty = (composer.g(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int dirtyWithArgs = ((changed & 0x30) == 0 ? dirty | (composer.h(loggedIn) ? 32 : 16) : dirty) | (composer.i(promocode) ? 256 : 128) | (composer.i(vitsInfo) ? 2048 : 1024);
    int dirtyAll = (changed & 0x6000) == 0 ? dirtyWithArgs | (composer.i(onAction) ? 16384 : 8192) : dirtyWithArgs;
    // 0x2493 keeps bit 0 and the low bits of five groups. 9362 = 2+16+128+1024+8192 means all five
    // at their low values.
    if (composer.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
      oh3 localColors = m62.E;
      wy6 cardModifier = vl2.c(20.0F, modifier, ((t20) composer.k(localColors)).a, 15.0F);
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, cardModifier);
      composer.f0();
      if (composer.S) {
        composer.l(i36.U0);
      } else {
        composer.o0();
      }
      tra.r(composer, columnPolicy, sy6.u);
      tra.r(composer, localMap, sy6.t);
      tra.r(composer, compositeKey, sy6.v);
      tra.q(composer);
      tra.r(composer, materialized, sy6.s);
      if (promocode == null) {
        composer.b0(-1730547486);
        composer.r(false);
      } else {
        composer.b0(-1730547485);
        // loggedIn keeps its position (0x70), which is also renderPromocodeInfo's second group.
        // dirtyAll >> 6 & 0x380 moves onAction from bits 14–16 to bits 7–9; for example, 16384
        // becomes 256. The promocode group is left 0, so renderPromocodeInfo checks it itself.
        renderPromocodeInfo(promocode, loggedIn, onAction, composer, dirtyAll & 0x70 | dirtyAll >> 6 & 0x380);
        composer.r(false);
      }
      // The divider sits between the two optional sections and is drawn even when both promocode
      // and vitsInfo are null.
      nhd.a(kha.d(ln2.X(ty6.a, 0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F), 0.0F, ((t20) composer.k(localColors)).s, composer, 6, 2);
      if (vitsInfo == null) {
        composer.b0(-1730245112);
        composer.r(false);
      } else {
        composer.b0(-1730245111);
        // dirtyAll >> 9 & 0x70 shifts onAction's group into renderVitsInfo's second group: 16384
        // gives 32 and 8192 gives 16. The vitsInfo group stays 0 for that method to fill.
        renderVitsInfo(vitsInfo, onAction, composer, dirtyAll >> 9 & 0x70);
        composer.r(false);
      }
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new f02(modifier, loggedIn, promocode, vitsInfo, onAction, changed, 2);
    }
  }

  /**
   * Promocode section. It has a header row with the title and a status text chosen by loggedIn, a
   * clickable info row using sk7(3, onAction), and an input row with a text field and an apply
   * button. One renderOption follows for each entry of promocode.options. Every handler wraps
   * onAction and is rebuilt when onAction's group reads 256 or its slot returns ac2.a. The apply
   * and option handlers also react to their own extra input.
   */
  public static final void renderPromocodeInfo(PromocodeInfo promocode, boolean loggedIn, Function1 onAction, ql4 composer, int changed) {
    composer.d0(-1196127812);
    // The promocode group is always checked. loggedIn and onAction are checked only when changed
    // leaves their groups at 0, so the bits renderPromoBlock forwards are used as given.
    int dirty = (composer.i(promocode) ? 4 : 2) | changed;
    if ((changed & 0x30) == 0) {
      dirty |= composer.h(loggedIn) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.i(onAction) ? 256 : 128;
    }
    // 0x93 keeps bit 0 and the three groups' low bits, and 146 = 2+16+128.
    if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
      // inputController is read before any layout. It is only captured by the apply handler cj0,
      // whose rebuild test also checks it.
      zd4 inputController = (zd4) composer.k(dd2.i);
      ty6 companion = ty6.a;
      wy6 columnModifier = kha.d(companion, 1.0F);
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, columnModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, columnPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      wy6 headerModifier = kha.d(companion, 1.0F);
      gx0 centerVertically = sy6.l;
      e50 start = ln2.c;
      xm9 headerPolicy = wm9.a(start, centerVertically, composer, 48);
      int headerKey = Long.hashCode(composer.T);
      vx7 headerLocalMap = composer.m();
      wy6 headerMaterialized = c82.X(composer, headerModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, headerPolicy, setMeasurePolicy);
      tra.r(composer, headerLocalMap, setLocalMap);
      gg1.A(headerKey, composer, setCompositeKey, composer);
      tra.r(composer, headerMaterialized, setModifier);
      String titleText = wra.k(2131887391, composer);
      if (!(1.0F > 0.0)) {
        id5.a("invalid weight; must be greater than zero");
      }
      a46 titleWeight = new a46(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
      oh3 localColors = m62.E;
      long titleColor = ((t20) composer.k(localColors)).i;
      oh3 localTypography = tjb.a;
      y8b.b(titleText, titleWeight, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).b, composer, 0, 0, 131064);
      int statusGroupKey;
      int statusText;
      // loggedIn selects both the key passed to gg1.k and the resource id, so the two status texts
      // are emitted under different keys.
      if (loggedIn) {
        statusGroupKey = -1653637038;
        statusText = 2131886353;
      } else {
        statusGroupKey = -1653634884;
        statusText = 2131886351;
      }
      y8b.b(gg1.k(composer, statusGroupKey, statusText, composer, false), null, ((t20) composer.k(localColors)).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).k, composer, 0, 0, 131066);
      gi1.x(composer, true, companion, 14.0F, composer);
      // onActionBits is computed once and shared by every handler in this method, each comparing
      // it with 256.
      int onActionBits = dirty & 0x380;
      int infoActionChanged = onActionBits == 256 ? 1 : 0;
      Object infoClick = composer.N();
      k17 empty = ac2.a;
      if (infoActionChanged != 0 || infoClick == empty) {
        infoClick = new sk7(3, onAction);
        composer.l0(infoClick);
      }
      wy6 infoModifier = lw2.D(companion, false, null, (Function0) infoClick, 15);
      xm9 infoPolicy = wm9.a(start, centerVertically, composer, 48);
      int infoKey = Long.hashCode(composer.T);
      vx7 infoLocalMap = composer.m();
      wy6 infoMaterialized = c82.X(composer, infoModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, infoPolicy, setMeasurePolicy);
      tra.r(composer, infoLocalMap, setLocalMap);
      gg1.A(infoKey, composer, setCompositeKey, composer);
      tra.r(composer, infoMaterialized, setModifier);
      y8b.b(wra.k(2131887346, composer), null, ((t20) composer.k(localColors)).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).c, composer, 0, 0, 131066);
      fq2.c(ij2.J(2131231373, 0, composer), "How to get promocode info", kha.i(ln2.X(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), null, null, 0.0F, null, composer, 440, 120);
      gi1.x(composer, true, companion, 10.0F, composer);
      wy6 inputRowModifier = kha.d(companion, 1.0F);
      xm9 inputRowPolicy = wm9.a(start, sy6.k, composer, 0);
      int inputRowKey = Long.hashCode(composer.T);
      vx7 inputRowLocalMap = composer.m();
      wy6 inputRowMaterialized = c82.X(composer, inputRowModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, inputRowPolicy, setMeasurePolicy);
      tra.r(composer, inputRowLocalMap, setLocalMap);
      gg1.A(inputRowKey, composer, setCompositeKey, composer);
      tra.r(composer, inputRowMaterialized, setModifier);
      if (!(1.0F > 0.0)) {
        id5.a("invalid weight; must be greater than zero");
      }
      a46 fieldWeight = new a46(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
      String value = promocode.value;
      // A null promocode.value is shown as an empty string, so the field never receives null as
      // its value.
      String fieldValue = value == null ? "" : value;
      String hint = promocode.hint;
      m8b fieldType = m8b.ClearText;
      int valueActionChanged = onActionBits == 256 ? 1 : 0;
      Object onValueChange = composer.N();
      if (valueActionChanged != 0 || onValueChange == empty) {
        onValueChange = new ub7(7, onAction);
        composer.l0(onValueChange);
      }
      b8d.d(fieldWeight, fieldValue, null, null, 0, null, hint, fieldType, null, null, null, null, 0.0F, false, (Function1) onValueChange, composer, 12582912, 0, 16188);
      String applyText = wra.k(2131886166, composer);
      boolean enabled = promocode.isEnabled;
      boolean applied = promocode.isApplied;
      wy6 applyModifier = kha.n(ln2.X(companion, 9.0F, 0.0F, 0.0F, 0.0F, 14), 110.0F, 0.0F, 2);
      // The apply handler cj0(inputController, onAction, 3) is rebuilt when
      // composer.i(inputController) is true, when onAction's group reads 256, or when the slot
      // returns ac2.a.
      boolean applyChanged = composer.i(inputController) | onActionBits == 256;
      Object onApply = composer.N();
      if (applyChanged || onApply == empty) {
        onApply = new cj0(inputController, onAction, 3);
        composer.l0(onApply);
      }
      // isApplied goes into sic.H's third argument and isEnabled into its fourth. renderHeader
      // fills the same positions with isButtonLoading and isButtonEnabled.
      sic.H(applyText, applyModifier, applied, enabled, 0.0F, 0L, (Function0) onApply, composer, 48, 48);
      gi1.x(composer, true, companion, 4.0F, composer);
      // The options loop is wrapped in one composer.b0(804897908)/composer.r(false) pair. Each
      // iteration reads its own slot with composer.N(), so slot order follows list order. An empty
      // options list emits only the wrapping pair.
      composer.b0(804897908);
      for (OptionItem option : (List<OptionItem>) promocode.options) {
        boolean onActionSame = onActionBits == 256;
        // b14(14, onAction, option) is rebuilt per option when composer.i(option) is true or
        // onAction's group reads 256. Each handler captures its own option, so a click reports the
        // option of that row.
        boolean optionChanged = composer.i(option) | onActionSame;
        Object onOptionClick = composer.N();
        if (optionChanged || onOptionClick == empty) {
          onOptionClick = new b14(14, onAction, option);
          composer.l0(onOptionClick);
        }
        renderOption(option, (Function0) onOptionClick, composer, 0);
      }
      composer.r(false);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new ug(promocode, loggedIn, onAction, changed, 4);
    }
  }

  /**
   * Full-screen form. It shows a title, a text field bound to balance.inputValue with an error
   * text when balance.showError is set, and an actions row with a secondary button and a confirm
   * button. The confirm button's enabled and loading states come from balance. Three handlers wrap
   * onAction: nya(0) for text changes, jta(9) for the secondary button and jta(10) for confirm.
   * Each is rebuilt when onAction's group reads 32 or its slot returns ac2.a.
   */
  public static final void renderHeader(BalanceInfo balance, Function1 onAction, ql4 composer, int changed) {
    composer.d0(-1656803135);
    int dirty;
    // The balance and onAction groups are checked only when changed leaves them at 0; otherwise
    // the caller's bits stand.
    if ((changed & 6) == 0) {
      dirty = changed | (composer.i(balance) ? 4 : 2);
    } else {
      dirty = changed;
    }
    int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onAction) ? 32 : 16) : dirty;
    if (composer.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
      t54 fillMaxSize = kha.c;
      oh3 localColors = m62.E;
      wy6 screenModifier = ln2.V(j17.n(fillMaxSize, ((t20) composer.k(localColors)).a, z97.n), 16.0F, 0.0F, 2);
      d50 top = ln2.e;
      fx0 startAlignment = sy6.n;
      c72 screenPolicy = a72.a(top, startAlignment, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, screenModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, screenPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ty6 companion = ty6.a;
      wy6 contentModifier = ot2.x(d72.a(kha.d(companion, 1.0F), 1.0F), ot2.w(composer), true);
      c72 contentPolicy = a72.a(top, startAlignment, composer, 0);
      int contentKey = Long.hashCode(composer.T);
      vx7 contentLocalMap = composer.m();
      wy6 contentMaterialized = c82.X(composer, contentModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, contentPolicy, setMeasurePolicy);
      tra.r(composer, contentLocalMap, setLocalMap);
      gg1.A(contentKey, composer, setCompositeKey, composer);
      tra.r(composer, contentMaterialized, setModifier);
      String titleText = vl2.g(64.0F, 2131887186, composer, composer, companion);
      fx0 centerHorizontally = sy6.o;
      wy6 titleModifier = ln2.V(new kz4(centerHorizontally), 24.0F, 0.0F, 2);
      long titleColor = ((t20) composer.k(localColors)).i;
      v9b titleStyle = ((a40) composer.k(tjb.a)).q;
      y8b.b(titleText, titleModifier, titleColor, null, 0L, 0L, new w2b(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
      ml2.p(composer, kha.e(companion, 32.0F));
      String errorText;
      // When showError is true the error text comes from gg1.k with key -1406078321. Otherwise an
      // empty b0/r(false) pair with key -638693176 runs and null is passed as the field's error
      // argument.
      if (balance.showError) {
        errorText = gg1.k(composer, -1406078321, 2131887188, composer, false);
      } else {
        composer.b0(-638693176);
        composer.r(false);
        errorText = null;
      }
      wy6 fieldModifier = kha.d(companion, 1.0F);
      String inputValue = balance.inputValue;
      String label = wra.k(2131886409, composer);
      m8b fieldType = m8b.ClearText;
      ar5 keyboardOptions = ar5.g;
      // onActionBits is shared by the three handlers below, each comparing it with 32.
      int onActionBits = dirtyAll & 0x70;
      int valueActionChanged = onActionBits == 32 ? 1 : 0;
      Object onValueChange = composer.N();
      k17 empty = ac2.a;
      if (valueActionChanged != 0 || onValueChange == empty) {
        onValueChange = new nya(0, onAction);
        composer.l0(onValueChange);
      }
      b8d.d(fieldModifier, inputValue, null, null, 0, label, errorText, fieldType, null, keyboardOptions, null, null, 0.0F, false, (Function1) onValueChange, composer, 817889286, 0, 15644);
      gi1.z(companion, 48.0F, composer, true);
      wy6 actionsModifier = kha.d(companion, 1.0F);
      gx0 centerVertically = sy6.l;
      xm9 actionsPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
      int actionsKey = Long.hashCode(composer.T);
      vx7 actionsLocalMap = composer.m();
      wy6 actionsMaterialized = c82.X(composer, actionsModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, actionsPolicy, setMeasurePolicy);
      tra.r(composer, actionsLocalMap, setLocalMap);
      gg1.A(actionsKey, composer, setCompositeKey, composer);
      tra.r(composer, actionsMaterialized, setModifier);
      int secondaryActionChanged = onActionBits == 32 ? 1 : 0;
      Object onSecondaryClick = composer.N();
      if (secondaryActionChanged != 0 || onSecondaryClick == empty) {
        onSecondaryClick = new jta(9, onAction);
        composer.l0(onSecondaryClick);
      }
      j17.j((Function0) onSecondaryClick, null, false, null, null, null, j6d.a, composer, 805306368, 510);
      // The element placed between the secondary and confirm buttons takes a46(1.0F, true) as its
      // modifier.
      ml2.p(composer, new a46(1.0F, true));
      String confirmText = wra.k(2131886739, composer);
      boolean enabled = balance.isButtonEnabled;
      boolean loading = balance.isButtonLoading;
      wy6 confirmModifier = kha.b(companion, 126.0F, 0.0F, 2);
      int confirmActionChanged = onActionBits == 32 ? 1 : 0;
      Object onConfirm = composer.N();
      if (confirmActionChanged != 0 || onConfirm == empty) {
        onConfirm = new jta(10, onAction);
        composer.l0(onConfirm);
      }
      sic.H(confirmText, confirmModifier, loading, enabled, 0.0F, 0L, (Function0) onConfirm, composer, 48, 48);
      composer.r(true);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new cn7(balance, onAction, changed, 1);
    }
  }

  /**
   * Column with a title row ending in an icon button that runs onDismiss, then a message, then a
   * row of two buttons given weight 1 and height 37: dismiss on the left, confirm on the right.
   * onDismiss is used twice and onConfirm once. Both are passed directly, not wrapped, so no slot
   * is read for them.
   */
  public static final void renderActions(Function0 onConfirm, Function0 onDismiss, ql4 composer, int changed) {
    composer.d0(157509325);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (composer.i(onConfirm) ? 4 : 2);
    } else {
      dirty = changed;
    }
    int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty;
    if (composer.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
      oxb insets = j17.m;
      ty6 companion = ty6.a;
      wy6 columnModifier = ln2.V(j17.I(companion, insets), 16.0F, 0.0F, 2);
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, columnModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, columnPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ml2.p(composer, kha.e(companion, 22.0F));
      e50 start = ln2.c;
      gx0 topAlignment = sy6.k;
      xm9 headerPolicy = wm9.a(start, topAlignment, composer, 0);
      int headerKey = Long.hashCode(composer.T);
      vx7 headerLocalMap = composer.m();
      wy6 headerMaterialized = c82.X(composer, companion);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, headerPolicy, setMeasurePolicy);
      tra.r(composer, headerLocalMap, setLocalMap);
      gg1.A(headerKey, composer, setCompositeKey, composer);
      tra.r(composer, headerMaterialized, setModifier);
      zm9 rowScope = zm9.a;
      wy6 titleModifier = rowScope.a(1.0F, companion, true);
      String titleText = wra.k(2131887429, composer);
      oh3 localTypography = tjb.a;
      v9b titleStyle = ((a40) composer.k(localTypography)).o;
      oh3 localColors = m62.E;
      y8b.b(titleText, titleModifier, ((t20) composer.k(localColors)).i, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
      ml2.p(composer, kha.m(companion, 16.0F));
      // dirtyAll >> 3 & 0xe moves onDismiss's group from bits 4–6 into bits 1–3, the callee's
      // first group: 32 becomes 4 and 16 becomes 2. onConfirm already sits in bits 1–3 and is
      // passed below with dirtyAll & 0xe.
      int onDismissBits = dirtyAll >> 3 & 0xe;
      ln2.e(onDismiss, null, false, null, null, x6d.a, composer, onDismissBits | 0x180000, 62);
      vl2.m(composer, true, companion, 25.0F, composer);
      String messageText = wra.k(2131887428, composer);
      v9b messageStyle = ((a40) composer.k(localTypography)).c;
      y8b.b(messageText, null, ((t20) composer.k(localColors)).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
      ml2.p(composer, kha.e(companion, 22.0F));
      xm9 buttonsPolicy = wm9.a(ln2.h_2, topAlignment, composer, 6);
      int buttonsKey = Long.hashCode(composer.T);
      vx7 buttonsLocalMap = composer.m();
      wy6 buttonsMaterialized = c82.X(composer, companion);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, buttonsPolicy, setMeasurePolicy);
      tra.r(composer, buttonsLocalMap, setLocalMap);
      gg1.A(buttonsKey, composer, setCompositeKey, composer);
      tra.r(composer, buttonsMaterialized, setModifier);
      wy6 dismissModifier = rowScope.a(1.0F, kha.e(companion, 37.0F), true);
      db9 dismissShape = eb9.a(5.0F);
      y61 dismissElevation = w61.b(30);
      // The dismiss and confirm buttons differ only in callback, colour (C versus B) and content
      // (x6d.b versus x6d.c). Both use eb9.a(5.0F) and w61.b(30).
      j17.g(onDismiss, dismissModifier, false, dismissShape, w61.a(((t20) composer.k(localColors)).C, 0L, 0L, composer, 14), dismissElevation, null, null, x6d.b, composer, onDismissBits | 0x30000000, 452);
      ml2.p(composer, kha.m(companion, 8.0F));
      wy6 confirmModifier = rowScope.a(1.0F, kha.e(companion, 37.0F), true);
      db9 confirmShape = eb9.a(5.0F);
      y61 confirmElevation = w61.b(30);
      j17.g(onConfirm, confirmModifier, false, confirmShape, w61.a(((t20) composer.k(localColors)).B, 0L, 0L, composer, 14), confirmElevation, null, null, x6d.c, composer, dirtyAll & 0xe | 0x30000000, 452);
      vl2.m(composer, true, companion, 24.0F, composer);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new gk1(onConfirm, onDismiss, changed, 6);
    }
  }

  /**
   * Vits section. It has a clickable header using sk7(4, onAction), then, when isAvailable, a
   * bordered clickable row using sk7(5, onAction) with annotated text, an icon and an optional
   * bonus line. When isAvailable is false, a single unavailable message is shown instead. With
   * hasDetails, the text holds a count segment and an amount segment, each only when its Number is
   * non-null; without it, the text holds one plain resource string.
   */
  public static final void renderVitsInfo(VitsInfo vitsInfo, Function1 onAction, ql4 composer, int changed) {
    composer.d0(1726669201);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed | (composer.i(vitsInfo) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.i(onAction) ? 32 : 16;
    }
    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
      ty6 companion = ty6.a;
      wy6 columnModifier = kha.d(companion, 1.0F);
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, columnModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, columnPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ml2.p(composer, kha.i(companion, 14.0F));
      int onActionBits = dirty & 0x70;
      int infoActionChanged = onActionBits == 32 ? 1 : 0;
      Object infoClick = composer.N();
      k17 empty = ac2.a;
      if (infoActionChanged != 0 || infoClick == empty) {
        infoClick = new sk7(4, onAction);
        composer.l0(infoClick);
      }
      wy6 headerModifier = lw2.D(companion, false, null, (Function0) infoClick, 15);
      gx0 centerVertically = sy6.l;
      e50 start = ln2.c;
      xm9 headerPolicy = wm9.a(start, centerVertically, composer, 48);
      int headerKey = Long.hashCode(composer.T);
      vx7 headerLocalMap = composer.m();
      wy6 headerMaterialized = c82.X(composer, headerModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, headerPolicy, setMeasurePolicy);
      tra.r(composer, headerLocalMap, setLocalMap);
      gg1.A(headerKey, composer, setCompositeKey, composer);
      tra.r(composer, headerMaterialized, setModifier);
      y8b.b(wra.k(2131887525, composer), null, k17.e(composer).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).c, composer, 0, 0, 131066);
      fq2.c(ij2.J(2131231373, 0, composer), "Vits info", kha.i(ln2.X(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), null, null, 0.0F, null, composer, 440, 120);
      gi1.x(composer, true, companion, 8.0F, composer);
      if (vitsInfo.isAvailable) {
        composer.b0(-675168076);
        wy6 discountModifier = kha.d(companion, 1.0F);
        int discountActionChanged = onActionBits == 32 ? 1 : 0;
        Object discountClick = composer.N();
        if (discountActionChanged != 0 || discountClick == empty) {
          discountClick = new sk7(5, onAction);
          composer.l0(discountClick);
        }
        wy6 clickableModifier = lw2.D(discountModifier, false, null, (Function0) discountClick, 15);
        bz0 border = j17.f(k17.e(composer).P, 2.0F);
        db9 shape = eb9.a(4.0F);
        wy6 discountRowModifier = ln2.U(lw2.v(clickableModifier, border.a, border.b, shape), 16.0F, 12.0F);
        xm9 discountPolicy = wm9.a(start, centerVertically, composer, 48);
        int discountKey = Long.hashCode(composer.T);
        vx7 discountLocalMap = composer.m();
        wy6 discountMaterialized = c82.X(composer, discountRowModifier);
        composer.f0();
        if (composer.S) {
          composer.l(nodeFactory);
        } else {
          composer.o0();
        }
        tra.r(composer, discountPolicy, setMeasurePolicy);
        tra.r(composer, discountLocalMap, setLocalMap);
        gg1.A(discountKey, composer, setCompositeKey, composer);
        tra.r(composer, discountMaterialized, setModifier);
        composer.b0(1281432659);
        // textBuilder is created on each drawing pass and turned into annotatedText by h(); it is
        // not kept in a slot.
        uv textBuilder = new uv();
        if (vitsInfo.hasDetails) {
          composer.b0(632872145);
          Number count = vitsInfo.detailCount;
          // If hasDetails is true but detailCount and detailAmount are both null, nothing is
          // appended and the row shows an empty text next to the icon.
          if (count == null) {
            composer.b0(632896913);
            composer.r(false);
          } else {
            composer.b0(632896914);
            int countValue = count.intValue();
            composer.b0(-1503603615);
            // textBuilder.g returns an index that finally passes back to textBuilder.e, so each
            // styled segment's pair stays matched even when wra.l throws.
            int styleIndex = textBuilder.g(new zla(0L, 0L, bg4.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
              textBuilder.c(wra.l(2131887220, new Object[]{countValue}, composer));
            } finally {
              textBuilder.e(styleIndex);
            }
            composer.r(false);
            composer.r(false);
          }
          Number amount = vitsInfo.detailAmount;
          if (amount == null) {
            composer.b0(633223560);
            composer.r(false);
          } else {
            composer.b0(633223561);
            double amountValue = amount.doubleValue();
            composer.b0(-1503593047);
            bg4 fontWeight = bg4.k;
            long amountColor = ((t20) composer.k(m62.E)).l;
            // The amount segment adds colour l from m62.E to bg4.k, while the count segment sets
            // only bg4.k. Its leading space is appended inside the styled part even when the count
            // segment is absent. For example, count null and amount 150.0 gives a text that starts
            // with the space.
            int styleIndex = textBuilder.g(new zla(amountColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
              textBuilder.c(" ");
              textBuilder.c(wra.l(2131886396, new Object[]{yra.c(amountValue)}, composer));
            } finally {
              textBuilder.e(styleIndex);
            }
            composer.r(false);
            composer.r(false);
          }
          composer.r(false);
        } else {
          composer.b0(633773284);
          textBuilder.c(wra.k(2131887123, composer));
          composer.r(false);
        }
        wv annotatedText = textBuilder.h();
        composer.r(false);
        y8b.c(annotatedText, new a46(1.0F, true), k17.e(composer).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, k17.g(composer).c, composer, 0, 0, 262136);
        fq2.c(ij2.J(2131231283, 0, composer), "Show available vitamins discount", null, null, null, 0.0F, null, composer, 56, 124);
        composer.r(true);
        Number bonus = vitsInfo.bonusCount;
        // The bonus line sits inside the isAvailable branch after the row closes, so it appears
        // only for available vits and only when bonusCount is non-null.
        if (bonus == null) {
          composer.b0(-674121889);
          composer.r(false);
        } else {
          composer.b0(-674121888);
          y8b.b(wra.l(2131887554, new Object[]{bonus.intValue()}, composer), kha.d(ln2.X(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 1.0F), k17.e(composer).m, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).k, composer, 48, 0, 131064);
          composer.r(false);
        }
        composer.r(false);
      } else {
        composer.b0(-673623377);
        // The unavailable text takes the full width with ln2.V(companion, 0.0F, 6.0F, 1) and
        // w2b(3). Its colour k matches the unselected title colour in renderOption.
        String unavailableText = wra.k(2131887126, composer);
        wy6 unavailableModifier = kha.d(ln2.V(companion, 0.0F, 6.0F, 1), 1.0F);
        long textColor = k17.e(composer).k;
        v9b textStyle = k17.g(composer).c;
        y8b.b(unavailableText, unavailableModifier, textColor, null, 0L, 0L, new w2b(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
        composer.r(false);
      }
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new yi5(changed, 10, vitsInfo, onAction);
    }
  }

  /**
   * Card for users with 20 or more vits. It shows the value read from selectedAmount.h(), that
   * value divided by 10 next to a second label, and a slider that updates it. selectedAmount comes
   * from iq2.Z with an empty input array and an hn1(24) initializer kept in a slot. vitsAmount is
   * not used to build it and reaches only the slider, as its threshold.
   */
  public static final void renderBalance(int vitsAmount, int changed, ql4 composer, wy6 modifier) {
    composer.d0(1507301333);
    // The modifier group comes from changed alone; vitsAmount is group two, 32/16 from composer.e.
    int dirty = changed | (composer.e(vitsAmount) ? 32 : 16);
    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
      Object[] saveInputs = new Object[0];
      Object initializer = composer.N();
      k17 empty = ac2.a;
      // The initializer is stored only when the slot returns ac2.a; with no argument tied to it,
      // there is no change bit to test.
      if (initializer == empty) {
        initializer = new hn1(24);
        composer.l0(initializer);
      }
      pu7 selectedAmount = (pu7) iq2.Z(saveInputs, (Function0) initializer, composer, 48);
      wy6 cardModifier = vl2.c(10.0F, modifier, k17.e(composer).a, 8.0F);
      d50 top = ln2.e;
      c72 cardPolicy = a72.a(top, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, cardModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, cardPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ty6 companion = ty6.a;
      wy6 headerModifier = kha.d(companion, 1.0F);
      v35 spaceBetween = ln2.g;
      gx0 centerVertically = sy6.l;
      xm9 headerPolicy = wm9.a(spaceBetween, centerVertically, composer, 54);
      int headerKey = Long.hashCode(composer.T);
      vx7 headerLocalMap = composer.m();
      wy6 headerMaterialized = c82.X(composer, headerModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, headerPolicy, setMeasurePolicy);
      tra.r(composer, headerLocalMap, setLocalMap);
      gg1.A(headerKey, composer, setCompositeKey, composer);
      tra.r(composer, headerMaterialized, setModifier);
      fx0 centerHorizontally = sy6.o;
      c72 amountPolicy = a72.a(top, centerHorizontally, composer, 48);
      int amountKey = Long.hashCode(composer.T);
      vx7 amountLocalMap = composer.m();
      wy6 amountMaterialized = c82.X(composer, companion);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, amountPolicy, setMeasurePolicy);
      tra.r(composer, amountLocalMap, setLocalMap);
      gg1.A(amountKey, composer, setCompositeKey, composer);
      tra.r(composer, amountMaterialized, setModifier);
      y8b.b(wra.k(2131887081, composer), null, k17.e(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).m, composer, 0, 0, 131066);
      e50 start = ln2.c;
      xm9 amountValuePolicy = wm9.a(start, centerVertically, composer, 48);
      int amountValueKey = Long.hashCode(composer.T);
      vx7 amountValueLocalMap = composer.m();
      wy6 amountValueMaterialized = c82.X(composer, companion);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, amountValuePolicy, setMeasurePolicy);
      tra.r(composer, amountValueLocalMap, setLocalMap);
      gg1.A(amountValueKey, composer, setCompositeKey, composer);
      tra.r(composer, amountValueMaterialized, setModifier);
      y8b.b(String.valueOf(selectedAmount.h()), null, k17.e(composer).u, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).w, composer, 0, 0, 131066);
      ml2.p(composer, kha.i(companion, 4.0F));
      fq2.c(ij2.J(2131231357, 0, composer), "User vits", kha.i(companion, 18.0F), null, null, 0.0F, null, composer, 440, 120);
      // These two composer.r(true) calls end the value row and then the amount column, in reverse
      // order of opening. The spacer and label that follow are laid out in the enclosing header
      // row.
      composer.r(true);
      composer.r(true);
      ml2.p(composer, kha.i(companion, 8.0F));
      y8b.b(wra.k(2131887063, composer), null, k17.e(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).B, composer, 0, 0, 131066);
      ml2.p(composer, kha.i(companion, 8.0F));
      c72 discountPolicy = a72.a(top, centerHorizontally, composer, 48);
      int discountKey = Long.hashCode(composer.T);
      vx7 discountLocalMap = composer.m();
      wy6 discountMaterialized = c82.X(composer, companion);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, discountPolicy, setMeasurePolicy);
      tra.r(composer, discountLocalMap, setLocalMap);
      gg1.A(discountKey, composer, setCompositeKey, composer);
      tra.r(composer, discountMaterialized, setModifier);
      y8b.b(wra.k(2131887059, composer), null, k17.e(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).m, composer, 0, 0, 131066);
      xm9 discountValuePolicy = wm9.a(start, centerVertically, composer, 48);
      int discountValueKey = Long.hashCode(composer.T);
      vx7 discountValueLocalMap = composer.m();
      wy6 discountValueMaterialized = c82.X(composer, companion);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, discountValuePolicy, setMeasurePolicy);
      tra.r(composer, discountValueLocalMap, setLocalMap);
      gg1.A(discountValueKey, composer, setCompositeKey, composer);
      tra.r(composer, discountValueMaterialized, setModifier);
      // Integer division drops the remainder: a selection of 57 shows 5, and 20 shows 2.
      y8b.b(String.valueOf(selectedAmount.h() / 10), null, k17.e(composer).u, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).w, composer, 0, 0, 131066);
      y8b.b(gi1.j(4.0F, 2131887076, composer, composer, companion), null, k17.e(composer).m, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).x, composer, 0, 0, 131066);
      gi1.y(composer, true, true, true);
      wy6 sliderModifier = vl2.e(companion, 12.0F, composer, companion, 1.0F);
      int selectedValue = selectedAmount.h();
      // xg0(selectedAmount, 2) becomes the slider's onChange and is rebuilt when
      // composer.g(selectedAmount) is true or the slot returns ac2.a.
      boolean amountChanged = composer.g(selectedAmount);
      Object onValueChange = composer.N();
      if (amountChanged || onValueChange == empty) {
        onValueChange = new xg0(selectedAmount, 2);
        composer.l0(onValueChange);
      }
      // The slider's vitsAmount parameter receives the current selection, and its vitsThreshold
      // receives this card's vitsAmount. dirty << 3 & 0x380 moves this method's vitsAmount group
      // from bits 4–6 to bits 7–9, the slider's threshold group; for example, 32 becomes 256. 6
      // fills the slider's modifier group, and its value and onChange groups stay 0.
      renderVitsSlider(sliderModifier, selectedValue, vitsAmount, (Function1) onValueChange, composer, dirty << 3 & 0x380 | 6);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new wh(modifier, vitsAmount, changed, 4);
    }
  }

  /**
   * Slider whose position comes from vx8.b(vitsAmount, 20.0F, maxValue), with maxValue derived
   * from vitsThreshold. onChange is wrapped in oq(onChange, maxValue, 3), so the wrapper sees the
   * same upper bound. The slider gets two lambdas made with lw2.V: k73 with the interaction source
   * and colours, and l73 with vitsThreshold and colours. A row with two resource labels follows
   * under it.
   */
  public static final void renderVitsSlider(wy6 modifier, int vitsAmount, int vitsThreshold, Function1 onChange, ql4 composer, int changed) {
    composer.d0(233834570);
    int dirty;
    // Each of the four groups is checked only when changed leaves it at 0. From renderBalance the
    // modifier group arrives as 6 and the threshold group as 128 or 256, so here only vitsAmount
    // and onChange are checked.
    if ((changed & 6) == 0) {
      dirty = (composer.g(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.e(vitsAmount) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.e(vitsThreshold) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.i(onChange) ? 2048 : 1024;
    }
    if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
      Object rememberedSource = composer.N();
      k17 empty = ac2.a;
      // The interaction source is the slot's value, or gg1.f(composer) when the slot returns
      // ac2.a. No composer.l0 call follows in this method.
      z27 interactionSource = (z27) (rememberedSource == empty ? gg1.f(composer) : rememberedSource);
      int thresholdChanged = (dirty & 0x380) == 256 ? 1 : 0;
      Object rememberedMax = composer.N();
      // Recomputed when vitsThreshold's group reads 256 or the slot returns ac2.a. For example, 57
      // gives 50, 250 gives 100, and 15 gives 10, which is raised to 20. A negative threshold
      // truncates to 0 and is also raised to 20.
      if (thresholdChanged != 0 || rememberedMax == empty) {
        // Upper slider bound: the threshold capped at 100, rounded down to tens, at least 20
        rememberedMax = Math.max(20, Math.min(100, vitsThreshold) / 10 * 10);
        composer.l0(rememberedMax);
      }
      int maxValue = ((Number) rememberedMax).intValue();
      bia sliderDefaults = bia.a;
      long thumbColor = k17.e(composer).u;
      long activeTrackColor = k17.e(composer).R;
      long inactiveTrackColor = k17.e(composer).b;
      tha sliderColors = bia.h(thumbColor, activeTrackColor, k17.e(composer).f, inactiveTrackColor, k17.e(composer).f, composer, 992);
      c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, modifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, columnPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      float sliderValue = vx8.b(vitsAmount, 20.0F, maxValue);
      // The range stays 20 to 100 whatever maxValue is. maxValue reaches the slider only through
      // vx8.b and the oq wrapper.
      e52 valueRange = new e52(20.0F, 100.0F);
      // The non-short-circuit | makes composer.e(maxValue) run on every pass, even when the
      // onChange test is already true.
      boolean handlerChanged = (dirty & 0x1c00) == 2048 | composer.e(maxValue);
      Object onSliderChange = composer.N();
      if (handlerChanged || onSliderChange == empty) {
        onSliderChange = new oq(onChange, maxValue, 3);
        composer.l0(onSliderChange);
      }
      tia.d(sliderValue, (Function1) onSliderChange, null, false, null, sliderColors, null, valueRange, 7, lw2.V(-217004419, new k73(interactionSource, sliderColors, 0), composer), lw2.V(809598463, new l73(vitsThreshold, sliderColors), composer), composer, 905969664, 92);
      wy6 labelsModifier = kha.d(ty6.a, 1.0F);
      xm9 labelsPolicy = wm9.a(ln2.h_2, sy6.k, composer, 6);
      int labelsKey = Long.hashCode(composer.T);
      vx7 labelsLocalMap = composer.m();
      wy6 labelsMaterialized = c82.X(composer, labelsModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, labelsPolicy, setMeasurePolicy);
      tra.r(composer, labelsLocalMap, setLocalMap);
      gg1.A(labelsKey, composer, setCompositeKey, composer);
      tra.r(composer, labelsMaterialized, setModifier);
      y8b.b(wra.k(2131887073, composer), null, k17.e(composer).p, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).j, composer, 0, 0, 131066);
      y8b.b(wra.k(2131887071, composer), null, k17.e(composer).p, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).j, composer, 0, 0, 131066);
      composer.r(true);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new m73(modifier, vitsAmount, vitsThreshold, onChange, changed);
    }
  }

  /**
   * Bar across the full width with height 16, drawn through ot2.b by an n73 holding vitsAmount and
   * three colours: the slider's b and d colours and colour f from m62.E. The n73 is replaced when
   * any of those four inputs is reported changed or the slot returns ac2.a.
   */
  public static final void renderGradientBar(int vitsAmount, tha sliderColors, ql4 composer, int changed) {
    composer.d0(-679201080);
    // vitsAmount fills group one (4/2) and sliderColors group three (256/128). Group two is left
    // as the caller's changed holds it.
    int dirty = (composer.e(vitsAmount) ? 4 : 2) | changed | (composer.g(sliderColors) ? 256 : 128);
    // 74898 = 2+16+128+1024+8192+65536, the low bits of six groups. The method draws unless bit 0
    // is clear and all six groups hold those values.
    if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
      long activeColor = sliderColors.b;
      long inactiveColor = sliderColors.d;
      long backgroundColor = ((t20) composer.k(m62.E)).f;
      wy6 barModifier = j17.p(kha.e(kha.d(ty6.a, 1.0F), 16.0F), eb9.a(10.0F));
      boolean amountChanged = (dirty & 0xe) == 4;
      // The | operators evaluate all three composer.f checks on every pass, in the same order,
      // whatever the earlier tests return.
      boolean drawChanged = composer.f(inactiveColor) | amountChanged | composer.f(activeColor) | composer.f(backgroundColor);
      Object onDraw = composer.N();
      if (drawChanged || onDraw == ac2.a) {
        n73 drawer = new n73(vitsAmount, inactiveColor, activeColor, backgroundColor);
        composer.l0(drawer);
        onDraw = drawer;
      }
      ot2.b(barModifier, (Function1) onDraw, composer, 0);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new sb0(vitsAmount, sliderColors, changed);
    }
  }

  /**
   * Badge with the vits number and an icon on a colour-a background. The number uses colour m
   * below 20 and colour i from 20 up, so 19 and 20 differ only in that colour.
   */
  public static final void renderVitsCount(int vitsAmount, int changed, ql4 composer) {
    composer.d0(210235115);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.e(vitsAmount) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // There is a single group, so the test is (dirty & 3) != 2. With bit 0 clear, a group value of
    // 2 or 6 leads to composer.V(), while 4 draws.
    if (composer.S(dirty & 1, (dirty & 3) != 2)) {
      long amountColor;
      if (vitsAmount < 20) {
        composer.b0(172485523);
        amountColor = k17.e(composer).m;
        composer.r(false);
      } else {
        composer.b0(172486710);
        amountColor = k17.e(composer).i;
        composer.r(false);
      }
      long backgroundColor = k17.e(composer).a;
      db9 shape = eb9.a(10.0F);
      ty6 companion = ty6.a;
      wy6 rowModifier = ln2.X(ln2.V(j17.n(companion, backgroundColor, shape), 0.0F, 6.0F, 1), 16.0F, 0.0F, 12.0F, 0.0F, 10);
      gx0 centerVertically = sy6.l;
      xm9 rowPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, rowModifier);
      composer.f0();
      if (composer.S) {
        composer.l(i36.U0);
      } else {
        composer.o0();
      }
      tra.r(composer, rowPolicy, sy6.u);
      tra.r(composer, localMap, sy6.t);
      tra.r(composer, compositeKey, sy6.v);
      tra.q(composer);
      tra.r(composer, materialized, sy6.s);
      y8b.b(String.valueOf(vitsAmount), null, amountColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).A, composer, 0, 0, 131066);
      ml2.p(composer, kha.i(companion, 4.0F));
      fq2.c(ij2.J(2131231356, 0, composer), "User vits", kha.i(r1d.b(companion, 23.0F), 32.0F), null, null, 0.0F, null, composer, 440, 120);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new q73(vitsAmount, changed, 0);
    }
  }

  public static final void renderOperationAmount(int vitsAmount, int changed, ql4 composer, wy6 modifier) {
    composer.d0(-161969266);
    int dirty = changed | (composer.e(vitsAmount) ? 32 : 16);
    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
      wy6 cardModifier = ln2.U(j17.n(modifier, k17.e(composer).a, eb9.a(10.0F)), 14.0F, 8.0F);
      c72 cardPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, cardModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, cardPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ty6 companion = ty6.a;
      wy6 headerModifier = kha.d(companion, 1.0F);
      gx0 centerVertically = sy6.l;
      xm9 headerPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
      int headerKey = Long.hashCode(composer.T);
      vx7 headerLocalMap = composer.m();
      wy6 headerMaterialized = c82.X(composer, headerModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, headerPolicy, setMeasurePolicy);
      tra.r(composer, headerLocalMap, setLocalMap);
      gg1.A(headerKey, composer, setCompositeKey, composer);
      tra.r(composer, headerMaterialized, setModifier);
      String titleText = wra.k(2131887075, composer);
      wy6 titleModifier = ln2.X(new a46(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
      long titleColor = k17.e(composer).p;
      v9b titleStyle = k17.g(composer).k;
      y8b.b(titleText, titleModifier, titleColor, sy6.g(dza.o(10), k17.g(composer).k.a.b), 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110576);
      String targetText = wra.k(2131887060, composer);
      long targetColor = k17.e(composer).p;
      v9b targetStyle = k17.g(composer).k;
      y8b.b(targetText, null, targetColor, sy6.g(dza.o(10), k17.g(composer).k.a.b), 0L, 0L, null, 0L, 2, false, 1, 0, null, targetStyle, composer, 0, 24960, 110578);
      ml2.p(composer, kha.i(companion, 4.0F));
      fq2.c(ij2.J(2131231357, 0, composer), "User vits", kha.i(companion, 18.0F), null, null, 0.0F, null, composer, 440, 120);
      gi1.x(composer, true, companion, 8.0F, composer);
      wy6 progressBoxModifier = kha.d(companion, 1.0F);
      zq6 boxPolicy = n11.c(sy6.b, false);
      int boxKey = Long.hashCode(composer.T);
      vx7 boxLocalMap = composer.m();
      wy6 boxMaterialized = c82.X(composer, progressBoxModifier);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, boxPolicy, setMeasurePolicy);
      tra.r(composer, boxLocalMap, setLocalMap);
      gg1.A(boxKey, composer, setCompositeKey, composer);
      tra.r(composer, boxMaterialized, setModifier);
      // The progress lambda r73(vitsAmount) is rebuilt when the vitsAmount group reads 32 or the
      // slot returns ac2.a. A new vitsAmount therefore reaches wp8.c only through a rebuilt
      // lambda.
      int amountChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object rememberedProgress = composer.N();
      k17 empty = ac2.a;
      if (amountChanged != 0 || rememberedProgress == empty) {
        rememberedProgress = new r73(vitsAmount);
        composer.l0(rememberedProgress);
      }
      Function0 progress = (Function0) rememberedProgress;
      wy6 progressModifier = j17.p(kha.e(kha.d(companion, 1.0F), 20.0F), eb9.a(10.0F));
      long progressColor = k17.e(composer).P;
      long trackColor = k17.e(composer).b;
      // ja2(6) depends on no argument, so it is created once per slot, when the slot returns
      // ac2.a.
      Object progressDrawer = composer.N();
      if (progressDrawer == empty) {
        progressDrawer = new ja2(6);
        composer.l0(progressDrawer);
      }
      wp8.c(progress, progressModifier, progressColor, trackColor, 2, 0.0F, (Function1) progressDrawer, composer, 1769472);
      // The progress text fills resource 2131887072 with the raw vitsAmount. It is aligned at the
      // box's start centre through z11.a.a with sy6.e, over the bar drawn just before it.
      String progressText = wra.l(2131887072, new Object[]{vitsAmount}, composer);
      hx0 centerStart = sy6.e;
      y8b.b(progressText, ln2.X(z11.a.a(companion, centerStart), 10.0F, 0.0F, 0.0F, 0.0F, 14), k17.e(composer).o0, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, k17.g(composer).h, composer, 0, 0, 131064);
      composer.r(true);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new wh(modifier, vitsAmount, changed, 3);
    }
  }

  /**
   * Row for one operation: the amount text and an icon, the title, a gi1.v(1.0F, true) element,
   * and the date formatted as day plus full month name. The date is formatted on every drawing
   * pass, whereas renderExpiryInfo keeps its formatted text in a slot. A null, empty or unparsable
   * date leaves the row without a date text.
   */
  public static final void renderOperationItem(wy6 modifier, OperationItem operation, ql4 composer, int changed) {
    composer.d0(-370648278);
    int dirty = changed | (composer.i(operation) ? 32 : 16);
    if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
      xm9 rowPolicy = wm9.a(ln2.c, sy6.k, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, modifier);
      composer.f0();
      if (composer.S) {
        composer.l(i36.U0);
      } else {
        composer.o0();
      }
      tra.r(composer, rowPolicy, sy6.u);
      tra.r(composer, localMap, sy6.t);
      tra.r(composer, compositeKey, sy6.v);
      tra.q(composer);
      tra.r(composer, materialized, sy6.s);
      String amountText = wra.l(2131887077, new Object[]{operation.amount}, composer);
      oh3 localColors = m62.E;
      long amountColor = ((t20) composer.k(localColors)).m;
      oh3 localTypography = tjb.a;
      y8b.b(amountText, null, amountColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).n, composer, 0, 0, 131066);
      ty6 companion = ty6.a;
      ml2.p(composer, kha.i(companion, 4.0F));
      fq2.c(ij2.J(2131231357, 0, composer), "User vits", kha.i(companion, 18.0F), null, null, 0.0F, null, composer, 440, 120);
      ml2.p(composer, kha.i(companion, 12.0F));
      y8b.b(operation.title, null, ((t20) composer.k(localColors)).m, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).k, composer, 0, 0, 131066);
      gi1.v(1.0F, true, composer);
      // formatDate uses the ru-RU locale, so MMMM prints the month name in Russian.
      String dateText = formatDate(operation.date, "d MMMM");
      if (dateText != null && dateText.length() != 0) {
        composer.b0(235663552);
        y8b.b(dateText, null, ((t20) composer.k(localColors)).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(localTypography)).n, composer, 0, 0, 131066);
        composer.r(false);
      } else {
        composer.b0(235844220);
        composer.r(false);
      }
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new nj2(changed, 3, modifier, operation);
    }
  }

  /**
   * Card listing operations. A clickable header runs onList through pk2(2, onList) and holds the
   * title plus, when hasLogs, a show-all part with text and an icon. Next comes one
   * renderOperationItem per entry with dividers between entries, then a centred text that runs
   * onLogs through pk2(3, onLogs). The header stays clickable when hasLogs is false.
   */
  public static final void renderOperationList(wy6 modifier, List operations, boolean hasLogs, Function0 onList, Function0 onLogs, ql4 composer, int changed) {
    composer.d0(-1506002132);
    // The modifier group comes only from changed. operations, hasLogs, onList and onLogs are
    // checked with composer.g, composer.h and composer.i at 32/16, 256/128, 2048/1024 and
    // 16384/8192.
    int dirty = changed | (composer.g(operations) ? 32 : 16) | (composer.h(hasLogs) ? 256 : 128) | (composer.i(onList) ? 2048 : 1024) | (composer.i(onLogs) ? 16384 : 8192);
    if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
      oh3 localColors = m62.E;
      wy6 cardModifier = ln2.U(j17.n(modifier, ((t20) composer.k(localColors)).a, eb9.a(10.0F)), 14.0F, 12.0F);
      c72 cardPolicy = a72.a(ln2.e, sy6.n, composer, 0);
      int compositeKey = Long.hashCode(composer.T);
      vx7 localMap = composer.m();
      wy6 materialized = c82.X(composer, cardModifier);
      composer.f0();
      boolean inserting = composer.S;
      td3 nodeFactory = i36.U0;
      if (inserting) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      gj setMeasurePolicy = sy6.u;
      tra.r(composer, cardPolicy, setMeasurePolicy);
      gj setLocalMap = sy6.t;
      tra.r(composer, localMap, setLocalMap);
      Integer boxedKey = compositeKey;
      gj setCompositeKey = sy6.v;
      tra.r(composer, boxedKey, setCompositeKey);
      tra.q(composer);
      gj setModifier = sy6.s;
      tra.r(composer, materialized, setModifier);
      ty6 companion = ty6.a;
      wy6 headerModifier = kha.d(companion, 1.0F);
      // The header wrapper is rebuilt when onList's group reads 2048 or its slot returns ac2.a.
      int onListChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
      Object headerClick = composer.N();
      k17 empty = ac2.a;
      if (onListChanged != 0 || headerClick == empty) {
        headerClick = new pk2(2, onList);
        composer.l0(headerClick);
      }
      wy6 clickableHeader = lw2.D(headerModifier, false, null, (Function0) headerClick, 15);
      gx0 centerVertically = sy6.l;
      xm9 headerPolicy = wm9.a(ln2.c, centerVertically, composer, 48);
      int headerKey = Long.hashCode(composer.T);
      vx7 headerLocalMap = composer.m();
      wy6 headerMaterialized = c82.X(composer, clickableHeader);
      composer.f0();
      if (composer.S) {
        composer.l(nodeFactory);
      } else {
        composer.o0();
      }
      tra.r(composer, headerPolicy, setMeasurePolicy);
      tra.r(composer, headerLocalMap, setLocalMap);
      gg1.A(headerKey, composer, setCompositeKey, composer);
      tra.r(composer, headerMaterialized, setModifier);
      String titleText = wra.k(2131887090, composer);
      zm9 rowScope = zm9.a;
      wy6 titleModifier = ln2.X(rowScope.a(1.0F, companion, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
      long titleColor = ((t20) composer.k(localColors)).k;
      oh3 localTypography = tjb.a;
      v9b titleStyle = ((a40) composer.k(localTypography)).k;
      y8b.b(titleText, titleModifier, titleColor, sy6.g(dza.o(10), ((a40) composer.k(localTypography)).k.a.b), 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110576);
      // The show-all part takes rowScope.a(1.0F, companion, true), sharing the header width with
      // the title, which also has weight 1.
      if (hasLogs) {
        composer.b0(-877085563);
        wy6 showAllModifier = rowScope.a(1.0F, companion, true);
        xm9 showAllPolicy = wm9.a(ln2.d, centerVertically, composer, 54);
        int showAllKey = Long.hashCode(composer.T);
        vx7 showAllLocalMap = composer.m();
        wy6 showAllMaterialized = c82.X(composer, showAllModifier);
        composer.f0();
        if (composer.S) {
          composer.l(nodeFactory);
        } else {
          composer.o0();
        }
        tra.r(composer, showAllPolicy, setMeasurePolicy);
        tra.r(composer, showAllLocalMap, setLocalMap);
        gg1.A(showAllKey, composer, setCompositeKey, composer);
        tra.r(composer, showAllMaterialized, setModifier);
        wy6 showAllTextModifier = rowScope.a(1.0F, companion, false);
        String showAllText = wra.k(2131887054, composer);
        long showAllColor = ((t20) composer.k(localColors)).m;
        v9b showAllStyle = ((a40) composer.k(localTypography)).k;
        y8b.b(showAllText, showAllTextModifier, showAllColor, sy6.g(dza.o(10), ((a40) composer.k(localTypography)).k.a.b), 0L, 0L, null, 0L, 2, false, 1, 0, null, showAllStyle, composer, 0, 24960, 110576);
        fq2.c(ij2.J(2131231120, 0, composer), "Show all operations", null, null, null, 0.0F, null, composer, 56, 124);
        composer.r(true);
        composer.r(false);
      } else {
        composer.b0(-876004004);
        composer.r(false);
      }
      gi1.x(composer, true, companion, 4.0F, composer);
      // The loop is wrapped in one composer.b0(166489770)/composer.r(false) pair. Each item adds a
      // b0/r pair for its divider branch, with different keys for divider and no divider.
      composer.b0(166489770);
      int index = 0;
      for (Object item : operations) {
        int nextIndex = index + 1;
        // index starts at 0 and only grows, so it turns negative only after more than
        // Integer.MAX_VALUE items. That case calls b62.n() and then throws.
        if (index < 0) {
          b62.n();
          throw null;
        }
        OperationItem operation = (OperationItem) item;
        renderOperationItem(ln2.X(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), operation, composer, 6);
        // A divider follows an item only while index is below b62.g(operations); items at or
        // beyond that index get none. An empty list draws neither items nor dividers.
        if (index < b62.g(operations)) {
          composer.b0(542540384);
          nhd.a(ln2.X(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, ((t20) composer.k(m62.E)).b, composer, 6, 2);
          composer.r(false);
        } else {
          composer.b0(542728740);
          composer.r(false);
        }
        index = nextIndex;
      }
      gi1.x(composer, false, companion, 18.0F, composer);
      String moreText = wra.k(2131887066, composer);
      fx0 centerHorizontally = sy6.o;
      kz4 moreAlignment = new kz4(centerHorizontally);
      // The bottom text's wrapper is rebuilt when onLogs's group reads 16384 or its slot returns
      // ac2.a.
      int onLogsChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
      Object moreClick = composer.N();
      if (onLogsChanged != 0 || moreClick == empty) {
        moreClick = new pk2(3, onLogs);
        composer.l0(moreClick);
      }
      y8b.b(moreText, lw2.D(moreAlignment, false, null, (Function0) moreClick, 15), ((t20) composer.k(m62.E)).j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(tjb.a)).k, composer, 0, 0, 131064);
      composer.r(true);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new gp(modifier, operations, hasLogs, onList, onLogs, changed, 2);
    }
  }

  /**
   * Lays out title through iq2.c with two g50 values (4.0F and 2.0F), sy6.l, and a body from lw2.V
   * wrapping xpa(title, 3). No bits of its own are computed, so the skip test reads changed
   * directly. renderExpiryInfo passes 54, and 54 & 0x13 = 18, so composer.S receives false as its
   * second argument for that call.
   */
  public static final void renderTitle(wy6 modifier, String title, ql4 composer, int changed) {
    composer.d0(718469847);
    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
      iq2.c(modifier, new g50(4.0F, true, new h(5)), new g50(2.0F, true, new h(5)), sy6.l, 0, 0, lw2.V(318604156, new xpa(title, 3), composer), composer, 1576374, 48);
    } else {
      composer.V();
    }
    f09 scope = composer.t();
    if (scope != null) {
      scope.d = new y31(modifier, title, changed, 2);
    }
  }

  // Formats the date string with the given pattern in the current time zone; null when empty or unparsable.
  public static final String formatDate(String date, String format) {
    if (date != null && date.length() != 0) {
      try {
        hf5 instantCompanion = hf5.c;
        // odd.b parses the text and toInstant() turns the result into an instant. esa.j then
        // combines it with csa.a(), and field a of the returned ae6 is what gets formatted.
        hf5 instant = odd.b(date).toInstant();
        u74 timeZoneCompanion = gcb.b;
        ae6 dateTime = esa.j(instant, csa.a());
        // The formatter is built on each call from the given pattern with the ru-RU locale.
        // ofPattern throws IllegalArgumentException for an invalid pattern, and the catch below
        // turns that into null as well.
        return DateTimeFormatter.ofPattern(format).withLocale(Locale.forLanguageTag("ru-RU")).format(dateTime.a);
      } catch (Exception e) {
        vca logCompanion = aq3.a;
        // Any Exception from parsing, conversion or formatting is passed to gi1.A and null is
        // returned. Both callers treat null like an empty string and draw no date.
        gi1.A(e);
        return null;
      }
    }
    return null;
  }
}
