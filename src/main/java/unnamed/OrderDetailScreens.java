/*
 * UI functions that lay out an order detail screen from an OrderDetailViewState. ItemList reads
 * the state and picks which sections to emit. ToggleRow hands the state's isLoading and
 * isRefreshing flags, two content lambdas and a refresh callback to c11.d. ItemContent, ActionChip
 * and ItemFooter each render one piece of the state and send user actions out through onEvent or
 * onClick. ProfileCard, SettingsScreen and InfoRow read no data and build fixed trees of rows,
 * columns and boxes whose sizes are hard-coded. Every function keeps one call order: work out
 * dirty bits from changed, let composer.S choose between running the body and calling composer.V,
 * then store a lambda holding the same arguments into the d field of the scope from composer.t().
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions and no fields, so the only state they share is the composer argument
 * each one receives.
 */
public abstract class OrderDetailScreens {
   /**
    * Works out its own dirty bits for autoDestInfo and onEvent, then hands all drawing to
    * ComposeUiUtils.drawShapeContent. ItemList calls it only when state.autoDestInfo is non-null.
    */
   public static final void ItemContent(AutoDestInfo autoDestInfo, Function1 onEvent, ql4 composer, int changed) {
      composer.d0(-1607284317);
      int dirty;
      // Mask 6 is the first argument's slot. When the caller left it zero, the slot becomes 4 if
      // composer.i(autoDestInfo) is true and 2 otherwise. When the caller set it, changed is used
      // as is.
      if ((changed & 6) == 0) {
         dirty = (composer.i(autoDestInfo) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Mask 48 is the onEvent slot and takes 32 or 16 the same way. ItemList passes only its
      // shifted onEvent bits, so for that caller the autoDestInfo slot is always filled in here.
      if ((changed & 48) == 0) {
         dirty |= composer.i(onEvent) ? 32 : 16;
      }

      // Mask 19 covers bit 1 plus the low value of each slot. The second argument is false only
      // when 2 and 16 are set and bit 1 is clear, for example dirty 18. When composer.S returns
      // false, the body is skipped and composer.V runs instead.
      if (!composer.S(dirty & 1, (dirty & 19) != 18)) {
         composer.V();
      } else {
         // Mask 126 forwards both argument slots and drops bit 1.
         ComposeUiUtils.drawShapeContent(autoDestInfo, onEvent, composer, dirty & 126);
      }

      // Runs on both paths. If composer.t() returns a scope, its d field gets a lambda that
      // captures the same arguments and the caller's original changed, not dirty.
      f09 scope = composer.t();
      if (scope != null) {
         scope.d = new ContentLambda7(autoDestInfo, onEvent, changed, 1);
      }

   }

   /**
    * Builds a fixed card: an outer box holding one column that contains a header row, a standalone
    * box, a section column with two inner columns and a chip row, and a footer column of label
    * rows. Nothing but modifier affects what is emitted.
    */
   public static final void ProfileCard(wy6 modifier, ql4 composer, int changed) {
      composer.d0(-1707659964);
      // Here changed is not checked against a mask. The modifier slot is ORed in every time, so
      // SettingsScreen's 0 becomes 2 or 4. With 4, (dirty & 3) != 2 is true; with 2 it is false,
      // and the body runs only if composer.S allows it.
      int dirty = changed | (composer.g(modifier) ? 4 : 2);
      if (!composer.S(dirty & 1, (dirty & 3) != 2)) {
         composer.V();
      } else {
         // Every node in this file repeats one sequence. Build a layout policy, read the key hash
         // from composer.T and the map from composer.m(), and map the modifier with c82.X. Call
         // composer.f0(). Call composer.l(nodeFactory) when composer.S is true, or composer.o0()
         // otherwise. Finally write policy, map, key hash and modifier through tra.r in that
         // order.
         zq6 boxPolicy = n11.c(sy6.b, false);
         int keyHash = Long.hashCode(composer.T);
         vx7 localMap = composer.m();
         wy6 nodeModifier = c82.X(composer, modifier);
         composer.f0();
         boolean inserting = composer.S;
         td3 nodeFactory = i36.U0;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         gj setPolicy = sy6.u;
         tra.r(composer, boxPolicy, setPolicy);
         gj setLocalMap = sy6.t;
         tra.r(composer, localMap, setLocalMap);
         gj setKeyHash = sy6.v;
         tra.r(composer, keyHash, setKeyHash);
         // Only the outermost node calls tra.q after writing the key hash. Nested nodes use
         // CompositeKeyHashes.apply instead, passing the composer twice.
         tra.q(composer);
         gj setModifier = sy6.s;
         tra.r(composer, nodeModifier, setModifier);
         ty6 base = ty6.a;
         wy6 cardModifier = kha.d(ln2.X(base, 0.0F, 0.0F, 0.0F, 20.0F, 7), 1.0F);
         oh3 colorsLocal = m62.E;
         // The card colour is field b of the t20 read through composer.k(m62.E). SettingsScreen
         // reads its page background from the same field.
         wy6 cardContentModifier = ln2.X(ln2.V(j17.n(cardModifier, ((t20) composer.k(colorsLocal)).b, eb9.a(16.0F)), 10.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F,
                 34.0F, 5);
         d50 arrangeTop = ln2.e;
         fx0 alignStart = sy6.n;
         c72 columnPolicy = a72.a(arrangeTop, alignStart, composer, 0);
         // keyHash and localMap are read again before each node rather than reused from the outer
         // box.
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, cardContentModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 40.0F), 12.0F), true, composer, 0);
         wy6 headerRowModifier = BuilderExtensionsKt.spacerThenFillWidth(base, 6.0F, composer, base, 1.0F);
         gx0 alignCenterVertically = sy6.l;
         e50 arrangeStart = ln2.c;
         xm9 rowPolicy = wm9.a(arrangeStart, alignCenterVertically, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, headerRowModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         zm9 rowScope = zm9.a;
         // rowScope is zm9.a, read once here. Its a(1f, base, true) result is reused later as the
         // ml2.p argument between footer label boxes.
         wy6 headerTextModifier = rowScope.a(1.0F, base, true);
         columnPolicy = a72.a(arrangeTop, alignStart, composer, 0);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, headerTextModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(6.0F, kha.e(kha.m(base, 140.0F), 24.0F), true, composer, 0);
         ml2.p(composer, kha.e(base, 4.0F));
         rowPolicy = wm9.a(arrangeStart, alignCenterVertically, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, base);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(2.0F, kha.i(base, 13.0F), true, composer, 0);
         ml2.p(composer, kha.m(base, 4.0F));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 90.0F), 12.0F), true, composer, 0);
         // Counted across this method, node starts pair with composer.r(true) or endNodeThenSpacer
         // calls. These two match the inner row and the header text column, and endNodeThenSpacer
         // below matches the header row. Keep that balance when adding or removing a node.
         composer.r(true);
         composer.r(true);
         Utils.shimmerBox(10.0F, kha.e(kha.m(base, 72.0F), 32.0F), true, composer, 0);
         BuilderExtensionsKt.endNodeThenSpacer(composer, true, base, 16.0F, composer);
         fx0 alignCenterHorizontally = sy6.o;
         // This box is placed on kz4 built from sy6.o rather than on base, unlike the boxes around
         // it.
         Utils.shimmerBox(8.0F, kha.j(new kz4(alignCenterHorizontally), 166.0F, 98.0F), true, composer, 0);
         wy6 sectionModifier = BuilderExtensionsKt.roundedBackgroundPadding(10.0F, BuilderExtensionsKt.spacerThenFillWidth(base, 16.0F, composer, base, 1.0F), ((t20) composer.k(colorsLocal)).a, 8.0F);
         columnPolicy = a72.a(arrangeTop, alignStart, composer, 0);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, sectionModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         wy6 fullWidthModifier = kha.d(base, 1.0F);
         // This row uses ln2.g with flag 54 and holds the two inner columns, with ml2.p calls and
         // a small box between them.
         rowPolicy = wm9.a(ln2.g, alignCenterVertically, composer, 54);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, fullWidthModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         columnPolicy = a72.a(arrangeTop, alignCenterHorizontally, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, base);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 70.0F), 10.0F), true, composer, 0);
         ml2.p(composer, kha.e(base, 4.0F));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 36.0F), 20.0F), true, composer, 0);
         // Matches the first inner column. The next composer.r(true) pair matches the second inner
         // column and the ln2.g row.
         composer.r(true);
         ml2.p(composer, kha.m(base, 8.0F));
         Utils.shimmerBox(2.0F, kha.e(kha.m(base, 12.0F), 14.0F), true, composer, 0);
         ml2.p(composer, kha.m(base, 8.0F));
         columnPolicy = a72.a(arrangeTop, alignCenterHorizontally, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, base);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 50.0F), 10.0F), true, composer, 0);
         ml2.p(composer, kha.e(base, 4.0F));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 44.0F), 20.0F), true, composer, 0);
         composer.r(true);
         composer.r(true);
         ml2.p(composer, kha.e(base, 12.0F));
         Utils.shimmerBox(8.0F, kha.e(kha.d(base, 1.0F), 20.0F), true, composer, 0);
         wy6 chipsModifier = BuilderExtensionsKt.spacerThenFillWidth(base, 4.0F, composer, base, 1.0F);
         // The chip row uses ln2.h_2 with sy6.k, a policy found nowhere else in the file. The two
         // composer.r(true) calls after its boxes match this row and the section column.
         rowPolicy = wm9.a(ln2.h_2, sy6.k, composer, 6);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, chipsModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(2.0F, kha.e(kha.m(base, 16.0F), 10.0F), true, composer, 0);
         Utils.shimmerBox(2.0F, kha.e(kha.m(base, 24.0F), 10.0F), true, composer, 0);
         composer.r(true);
         composer.r(true);
         ml2.p(composer, kha.e(base, 9.0F));
         // The footer column draws field a of the same t20 as the section above, with corner value
         // 10f passed to eb9.a.
         wy6 footerModifier = ln2.U(j17.n(kha.d(base, 1.0F), ((t20) composer.k(colorsLocal)).a, eb9.a(10.0F)), 14.0F, 12.0F);
         columnPolicy = a72.a(arrangeTop, alignStart, composer, 0);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, footerModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         fullWidthModifier = kha.d(base, 1.0F);
         rowPolicy = wm9.a(arrangeStart, alignCenterVertically, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, fullWidthModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 120.0F), 12.0F), true, composer, 0);
         ml2.p(composer, rowScope.a(1.0F, base, true));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 60.0F), 12.0F), true, composer, 0);
         // Matches the first footer label row before its 8f trailing value. The second row ends
         // with a plain composer.r(true).
         BuilderExtensionsKt.endNodeThenSpacer(composer, true, base, 8.0F, composer);
         fullWidthModifier = kha.d(base, 1.0F);
         rowPolicy = wm9.a(arrangeStart, alignCenterVertically, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, fullWidthModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 80.0F), 12.0F), true, composer, 0);
         ml2.p(composer, kha.m(base, 12.0F));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 100.0F), 12.0F), true, composer, 0);
         ml2.p(composer, rowScope.a(1.0F, base, true));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 60.0F), 12.0F), true, composer, 0);
         composer.r(true);
         ml2.p(composer, kha.e(base, 8.0F));
         // This box is also placed on the kz4 built from sy6.o, then scaled with kha.m and kha.e.
         Utils.shimmerBox(4.0F, kha.e(kha.m(new kz4(alignCenterHorizontally), 140.0F), 14.0F), true, composer, 0);
         // By the same count, these two match the footer column and the card column, and the last
         // one in the body matches the outer box.
         composer.r(true);
         composer.r(true);
         ml2.p(composer, kha.i(base, 16.0F));
         composer.r(true);
      }

      f09 scope = composer.t();
      if (scope != null) {
         // Uses the same ActionInvoker class as SettingsScreen; only the trailing integer differs,
         // 29 here against 28 there.
         scope.d = new ActionInvoker(modifier, changed, 29);
      }

   }

   /**
    * Wraps ChipComposables.CountChip in a fixed modifier. ItemList shows it only when
    * extraItemCount is above zero.
    */
   public static final void ActionChip(int count, Function0 onClick, ql4 composer, int changed) {
      composer.d0(971798840);
      // Both slots are always recomputed, whatever bits the caller set: count goes through
      // composer.e and onClick through composer.i. If both return true, dirty is 4 | 32 = 36 plus
      // changed.
      int dirty = (composer.e(count) ? 4 : 2) | changed | (composer.i(onClick) ? 32 : 16);
      if (!composer.S(dirty & 1, (dirty & 19) != 18)) {
         composer.V();
      } else {
         wy6 chipModifier = ln2.V(ln2.X(ty6.a, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
         // Shifting by 3 moves each slot up one position, and the lowest slot is filled with the
         // constant 6. From dirty 36, shiftedFlags is 288. 288 & 896 gives 256 (onClick), 288 &
         // 112 gives 32 (count), and adding 6 gives 294.
         int shiftedFlags = dirty << 3;
         ChipComposables.CountChip(count, shiftedFlags & 896 | (shiftedFlags & 112 | 6), composer, chipModifier, onClick);
      }

      f09 scope = composer.t();
      if (scope != null) {
         scope.d = new ChipLambda(count, onClick, changed, 4);
      }

   }

   /**
    * Lays out one long column: a top box, ProfileCard, a labeled action, banner and category
    * sections, a titled box, the InfoRow loop and a summary row. A run of titled sections follows,
    * ending with Renderable.FooterSection. Only modifier comes from the caller; every string comes
    * from wra.k with an integer id, and every callback is created and cached here.
    */
   public static final void SettingsScreen(wy6 modifier, ql4 composer, int changed) {
      // The four tra.r setters are read once here and shared by every node in the method.
      gj setModifier = sy6.s;
      gj setKeyHash = sy6.v;
      gj setLocalMap = sy6.t;
      gj setPolicy = sy6.u;
      composer.d0(-649418520);
      // Same modifier-slot rule as ProfileCard: no mask check, so changed always gains 2 or 4.
      int dirty = changed | (composer.g(modifier) ? 4 : 2);
      if (!composer.S(dirty & 1, (dirty & 3) != 2)) {
         composer.V();
      } else {
         oh3 colorsLocal = m62.E;
         // The page background is field b of the t20 from composer.k(m62.E), paired with z97.n as
         // the shape.
         long backgroundColor = ((t20) composer.k(colorsLocal)).b;
         tz4 rectangleShape = z97.n;
         // Built with ot2.x over ot2.w(composer) and true, the same wrapping ItemList uses for its
         // list modifier.
         wy6 screenModifier = ot2.x(j17.n(modifier, backgroundColor, rectangleShape), ot2.w(composer), true);
         c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         vx7 localMap = composer.m();
         wy6 nodeModifier = c82.X(composer, screenModifier);
         composer.f0();
         boolean inserting = composer.S;
         td3 nodeFactory = i36.U0;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         ty6 base = ty6.a;
         Utils.shimmerBox(8.0F,
                 kha.e(ln2.V(ln2.X(j17.n(kha.d(base, 1.0F), ((t20) composer.k(colorsLocal)).a, rectangleShape), 0.0F, 10.0F, 0.0F, 8.0F, 5), 16.0F,
                 0.0F, 2), 120.0F), true, composer, 0);
         // ProfileCard receives flags 0, so it works out its modifier slot itself.
         ProfileCard(ln2.V(ln2.X(j17.n(kha.d(base, 1.0F), ((t20) composer.k(colorsLocal)).a, eb9.b(0.0F, 0.0F, 20.0F, 20.0F, 3)), 0.0F, 10.0F,
                 0.0F, 13.0F, 5), 16.0F, 0.0F, 2), composer, 0);
         wy6 actionModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 11.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
         String actionLabel = wra.k(2131887078, composer);
         // composer.N() returns a stored object. Only when that object is the ac2.a sentinel is a
         // new SerializerProvider6(19) made and written back with composer.l0, so later runs reuse
         // the stored instance. No argument feeds it, so there is no changed check as in
         // ToggleRow.
         Object onAction = composer.N();
         k17 emptySlot = ac2.a;
         if (onAction == emptySlot) {
            onAction = new SerializerProvider6(19);
            composer.l0(onAction);
         }

         HoardingScreens.LabeledAction(actionModifier, actionLabel, true, (Function0) onAction, composer, 3462, 0);
         BannerSections.BannerSection(kha.d(ln2.V(ln2.X(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), composer, 6);
         ScreenComponents2.CategorySection(kha.d(ln2.V(ln2.X(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), composer, 6);
         wy6 titleBoxModifier = kha.d(ln2.X(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F);
         zq6 boxPolicy = n11.c(sy6.f, false);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, titleBoxModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, boxPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         // The title text is written by y8b.b using field m of the t20 and field p of the a40 read
         // through tjb.a.
         y8b.b(wra.k(2131887069, composer), ln2.V(base, 0.0F, 8.0F, 1), ((t20) composer.k(colorsLocal)).m, null, 0L, 0L, null, 0L, 0, false,
                 0, 0, null, ((a40) composer.k(tjb.a)).p, composer, 48, 0, 131064);
         composer.r(true);
         Utils.shimmerBox(6.0F, kha.e(kha.m(ln2.V(ln2.X(base, 0.0F, 26.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2), 160.0F), 20.0F), true,
                 composer, 0);
         // Fixed number of placeholder rows
         composer.b0(1457706535);
         // Each row gets flags 6, which InfoRow uses directly without computing a slot of its own.
         for (int index = 0; index < 15; index++) {
            InfoRow(ln2.V(ln2.X(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), composer, 6);
         }

         // Pairs with the composer.b0(1457706535) call made before the loop.
         composer.r(false);
         wy6 summaryModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
         xm9 rowPolicy = wm9.a(ln2.g, sy6.l, composer, 54);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, summaryModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         Utils.shimmerBox(12.0F, kha.i(base, 24.0F), true, composer, 0);
         ml2.p(composer, kha.m(base, 4.0F));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 100.0F), 14.0F), true, composer, 0);
         composer.r(true);
         String sectionTitle = wra.k(2131887068, composer);
         wy6 sectionTitleModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 25.0F, 0.0F, 0.0F, 13), 28.0F, 0.0F, 2), 1.0F);
         oh3 themeColorsLocal = m62.E;
         long sectionTitleColor = ((t20) composer.k(themeColorsLocal)).i;
         oh3 typographyLocal = tjb.a;
         y8b.b(sectionTitle, sectionTitleModifier, sectionTitleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(typographyLocal)).n, composer, 48, 0, 131064);
         HoardingScreens.LabeledAction(kha.d(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), wra.k(2131887079, composer),
                 false, null, composer, 390, 8);
         wy6 inviteModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
         // Uses the same sentinel caching as onAction. DispatchFunction(11) and the later
         // DispatchFunction(12) are two separate cached instances.
         Object onInviteEvent = composer.N();
         if (onInviteEvent == emptySlot) {
            onInviteEvent = new DispatchFunction(11);
            composer.l0(onInviteEvent);
         }

         // The cached callback is cast to Function1 here, while onAction was cast to Function0, so
         // each stored object must match its call site's shape.
         InviteComposables.InviteSection(inviteModifier, (Function1) onInviteEvent, composer, 54);
         DetailSections.DetailSection(kha.d(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), composer, 6);
         wy6 toggleModifier = kha.d(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
         Object onToggleEvent = composer.N();
         if (onToggleEvent == emptySlot) {
            onToggleEvent = new DispatchFunction(12);
            composer.l0(onToggleEvent);
         }

         ToggleBinder.ToggleSection(toggleModifier, (Function1) onToggleEvent, composer, 54);
         String footerTitle = wra.k(2131886737, composer);
         wy6 footerTitleModifier = ln2.V(ln2.X(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
         v9b footerTitleStyle = ((a40) composer.k(typographyLocal)).a;
         y8b.b(footerTitle, footerTitleModifier, ((t20) composer.k(themeColorsLocal)).h, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, footerTitleStyle, composer, 48, 0, 131064);
         Renderable.FooterSection(ln2.V(ln2.X(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), composer, 6);
         // Matches the outer column started at the top of the body.
         composer.r(true);
      }

      f09 scope = composer.t();
      if (scope != null) {
         scope.d = new ActionInvoker(modifier, changed, 28);
      }

   }

   /**
    * Passes kha.c, l3d.a, state.isLoading, state.isRefreshing, two lambdas built with lw2.V and a
    * cached refresh callback to c11.d. Both lambdas capture state and onEvent.
    */
   public static final void ToggleRow(OrderDetailViewState state, Function1 onEvent, ql4 composer, int changed) {
      composer.d0(195639411);
      // The state slot is computed from composer.g(state) whatever changed holds, while onEvent
      // still honours mask 48.
      int dirty = (composer.g(state) ? 4 : 2) | changed;
      if ((changed & 48) == 0) {
         dirty |= composer.i(onEvent) ? 32 : 16;
      }

      if (!composer.S(dirty & 1, (dirty & 19) != 18)) {
         composer.V();
      } else {
         boolean isLoading = state.isLoading;
         t54 fillMaxSize = kha.c;
         boolean isRefreshing = state.isRefreshing;
         ea2 content = lw2.V(1493086444, new RefreshContentLambda(state, onEvent), composer);
         // This is true when the onEvent slot holds 32, whether from composer.i(onEvent) or from
         // the caller. The cached ClickHandler is then rebuilt even if one is stored, so it
         // captures the current onEvent. With 16, the stored one is reused unless it is the ac2.a
         // sentinel.
         boolean eventChanged = (dirty & 112) == 32;
         Object onRefresh = composer.N();
         if (eventChanged || onRefresh == ac2.a) {
            onRefresh = new ClickHandler(1, onEvent);
            composer.l0(onRefresh);
         }

         Function0 onRefreshAction = (Function0) onRefresh;
         ea2 indicator = lw2.V(2044497796, new ContentLambda(state, onEvent), composer);
         c11.d(isLoading, fillMaxSize, l3d.a, content, isRefreshing, onRefreshAction, indicator, composer, 12586416, 16);
      }

      f09 scope = composer.t();
      if (scope != null) {
         scope.d = new ItemContentLambda(state, onEvent, changed, 0);
      }

   }

   /**
    * Emits the order column. ShipmentViews.ShipmentHeader always comes first, then progress and
    * action rows only for a non-empty item list, a count chip for extra items, ItemContent when
    * autoDestInfo is set, ItemFooter, and a trailing value sized by hasBottomBar.
    */
   public static final void ItemList(OrderDetailViewState state, float topPadding, Function1 onEvent, ql4 composer, int changed) {
      composer.d0(176150284);
      int dirty;
      // Three slots: mask 6 for state via composer.g, mask 48 for topPadding via composer.d, and
      // mask 384 for onEvent via composer.i, which gives 256 or 128.
      if ((changed & 6) == 0) {
         dirty = (composer.g(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.d(topPadding) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.i(onEvent) ? 256 : 128;
      }

      // 147 is 128 + 16 + 2 + 1. The test is false only when all three slots hold their low value
      // and bit 1 is clear, for example 146.
      if (!composer.S(dirty & 1, (dirty & 147) != 146)) {
         composer.V();
      } else {
         List items = state.items;
         int extraItemCount = state.extraItemCount;
         // Emptiness is read once. An empty list skips the progress and action rows and sends
         // ItemFooter down its EmptyDiscounts branch. items is used without a null check.
         boolean empty = ((Collection) items).isEmpty();
         boolean hasItems = !empty;
         // topPadding is passed as the second float to ln2.X, the only caller-supplied value in
         // this modifier.
         wy6 listModifier = ln2.X(ot2.x(kha.c, ot2.w(composer), true), 0.0F, topPadding, 0.0F, 0.0F, 13);
         c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         vx7 localMap = composer.m();
         wy6 nodeModifier = c82.X(composer, listModifier);
         composer.f0();
         if (composer.S) {
            composer.l(i36.U0);
         } else {
            composer.o0();
         }

         tra.r(composer, columnPolicy, sy6.u);
         tra.r(composer, localMap, sy6.t);
         tra.r(composer, keyHash, sy6.v);
         tra.q(composer);
         tra.r(composer, nodeModifier, sy6.s);
         // Moves the onEvent slot from 128 or 256 down to 16 or 32; for example, 256 >> 3 is 32,
         // kept by mask 112. Joined with dirty & 14, the state slot, this suits callees that take
         // state first and onEvent second.
         int eventFlags = dirty >> 3 & 112;
         int stateAndEventFlags = dirty & 14 | eventFlags;
         ShipmentViews.ShipmentHeader(state, onEvent, composer, stateAndEventFlags);
         // Both arms call composer.b0 with their own key and then composer.r(false), even the
         // empty arm, so the call shape matches whichever arm runs.
         if (!empty) {
            composer.b0(1023245097);
            ProgressRow.ProgressContent(state.progressTitle, state.progressSubtitle, state.progressValue, composer, 0);
            composer.r(false);
         } else {
            composer.b0(1023432492);
            composer.r(false);
         }

         // The action row needs both a non-empty list and hideActions false. An empty list hides
         // it even when hideActions is false.
         if (!empty && !state.hideActions) {
            composer.b0(1023487052);
            ActionRow.ActionButtons(state, onEvent, composer, stateAndEventFlags);
            composer.r(false);
         } else {
            composer.b0(1023548556);
            composer.r(false);
         }

         if (extraItemCount > 0) {
            composer.b0(1023606929);
            // Mask 896 is the onEvent slot. When it equals 256, the cached IndexAction is rebuilt
            // so that it captures the current onEvent.
            boolean eventChanged = (dirty & 896) == 256;
            Object onShowMore = composer.N();
            if (eventChanged || onShowMore == ac2.a) {
               onShowMore = new IndexAction(29, onEvent);
               composer.l0(onShowMore);
            }

            // ActionChip receives flags 0 and works out both of its slots itself.
            ActionChip(extraItemCount, (Function0) onShowMore, composer, 0);
            composer.r(false);
         } else {
            composer.b0(1023817388);
            composer.r(false);
         }

         AutoDestInfo autoDestInfo = state.autoDestInfo;
         if (autoDestInfo == null) {
            composer.b0(1023856137);
            composer.r(false);
         } else {
            composer.b0(1023856138);
            // Only eventFlags is passed, so the autoDestInfo slot is left zero and ItemContent
            // fills it in.
            ItemContent(autoDestInfo, onEvent, composer, eventFlags);
            composer.r(false);
         }

         // dirty & 896 keeps onEvent in the third slot, and dirty << 3 & 112 lifts the state slot
         // into the second, matching ItemFooter's argument order. hasItems gets no bits and is
         // computed there. For example, dirty 4 | 256 gives 256 | 32 = 288.
         ItemFooter(hasItems, state, onEvent, composer, dirty & 896 | dirty << 3 & 112);
         // 90f when hasBottomBar is set, otherwise 32f. Utils.spacerAndEndNode also gets true and,
         // by count, matches the list column started above.
         float bottomSpace = state.hasBottomBar ? 90.0F : 32.0F;
         Utils.spacerAndEndNode(ty6.a, bottomSpace, composer, true);
      }

      f09 scope = composer.t();
      if (scope != null) {
         // ComposeBlock captures topPadding as well as state and onEvent, so all three arguments
         // are kept.
         scope.d = new ComposeBlock(state, topPadding, onEvent, changed, 13);
      }

   }

   /**
    * Chooses between DistanceLabels.DistanceLabel and DiscountComposables.EmptyDiscounts on
    * hasItems alone. state is read only in the first branch.
    */
   public static final void ItemFooter(boolean hasItems, OrderDetailViewState state, Function1 onEvent, ql4 composer, int changed) {
      composer.d0(82338274);
      int dirty;
      // The hasItems slot goes through composer.h. The other two slots use composer.g and
      // composer.i, as in ItemList.
      if ((changed & 6) == 0) {
         dirty = (composer.h(hasItems) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(state) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.i(onEvent) ? 256 : 128;
      }

      if (!composer.S(dirty & 1, (dirty & 147) != 146)) {
         composer.V();
      } else if (hasItems) {
         composer.b0(513353533);
         // Only the onEvent slot is forwarded, at the same position because onEvent is
         // DistanceLabel's third argument. Its first two slots get no bits.
         DistanceLabels.DistanceLabel(state.listHeader, state.items, onEvent, composer, dirty & 896);
         composer.r(false);
      } else {
         composer.b0(513517151);
         DiscountComposables.EmptyDiscounts(0, composer);
         composer.r(false);
      }

      f09 scope = composer.t();
      if (scope != null) {
         scope.d = new FooterLambda(hasItems, state, onEvent, changed, 3);
      }

   }

   /**
    * One fixed card: a column holding a row of three boxes, then a full-width box. SettingsScreen
    * calls it 15 times.
    */
   public static final void InfoRow(wy6 modifier, ql4 composer, int changed) {
      composer.d0(-1163530416);
      // No dirty value is computed; changed is used directly. SettingsScreen passes 6, so changed
      // & 1 is 0 and (6 & 3) != 2 is false, which leaves the choice entirely to composer.S(0,
      // false).
      if (!composer.S(changed & 1, (changed & 3) != 2)) {
         composer.V();
      } else {
         wy6 rowModifier = ln2.U(j17.n(kha.d(modifier, 1.0F), ((t20) composer.k(m62.E)).a, eb9.a(10.0F)), 16.0F, 12.0F);
         c72 columnPolicy = a72.a(ln2.e, sy6.n, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         vx7 localMap = composer.m();
         wy6 nodeModifier = c82.X(composer, rowModifier);
         composer.f0();
         boolean inserting = composer.S;
         td3 nodeFactory = i36.U0;
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         gj setPolicy = sy6.u;
         tra.r(composer, columnPolicy, setPolicy);
         gj setLocalMap = sy6.t;
         tra.r(composer, localMap, setLocalMap);
         gj setKeyHash = sy6.v;
         tra.r(composer, keyHash, setKeyHash);
         tra.q(composer);
         gj setModifier = sy6.s;
         tra.r(composer, nodeModifier, setModifier);
         ty6 base = ty6.a;
         wy6 fullWidthModifier = kha.d(base, 1.0F);
         gx0 alignCenterVertically = sy6.l;
         xm9 rowPolicy = wm9.a(ln2.c, alignCenterVertically, composer, 48);
         keyHash = Long.hashCode(composer.T);
         localMap = composer.m();
         nodeModifier = c82.X(composer, fullWidthModifier);
         composer.f0();
         if (composer.S) {
            composer.l(nodeFactory);
         } else {
            composer.o0();
         }

         tra.r(composer, rowPolicy, setPolicy);
         tra.r(composer, localMap, setLocalMap);
         CompositeKeyHashes.apply(keyHash, composer, setKeyHash, composer);
         tra.r(composer, nodeModifier, setModifier);
         // The first box is built directly with n11.a over bm2.W and j17.p rather than through
         // Utils.shimmerBox. Then ml2.p receives a46(1f, true).
         n11.a(bm2.W(j17.p(kha.e(kha.m(base, 100.0F), 12.0F), eb9.a(4.0F)), true), composer, 0);
         ml2.p(composer, new a46(1.0F, true));
         Utils.shimmerBox(4.0F, kha.e(kha.m(base, 36.0F), 16.0F), true, composer, 0);
         ml2.p(composer, kha.m(base, 4.0F));
         Utils.shimmerBox(4.0F, kha.i(base, 18.0F), true, composer, 0);
         // By count, this matches the inner row, followed by the 7f value before the full-width
         // box.
         BuilderExtensionsKt.endNodeThenSpacer(composer, true, base, 7.0F, composer);
         Utils.shimmerBox(4.0F, kha.e(kha.d(base, 1.0F), 14.0F), true, composer, 0);
         composer.r(true);
      }

      f09 scope = composer.t();
      if (scope != null) {
         // InfoLambda captures modifier and the original changed, the same way as the other
         // functions.
         scope.d = new InfoLambda(modifier, changed, 0);
      }

   }

   /**
    * A pure integer function that does not touch the composer. Its result branches on fromEnd, as
    * traced below.
    */
   public static final int computeWrappedIndex(int value, int offset, int limit, boolean fromEnd) {
      // When offset is at or past limit, fromEnd gives 0; otherwise the result is limit - offset,
      // which is zero or negative. For example, offset 5 and limit 3 give -2.
      if (offset >= limit) {
         if (fromEnd) {
            return 0;
         }
         return limit - offset;
      }
      // Without fromEnd, a value at or above offset returns value - offset: value 7 and offset 3
      // give 4. With fromEnd, a value below limit - offset falls through to return value
      // unchanged: value 2, offset 3, limit 10 return 2.
      if (!fromEnd ? offset <= value : limit - offset > value) {
         if (!fromEnd) {
            return value - offset;
         }
      } else {
         // The remaining cases are these. Without fromEnd, value is below offset and 0 is returned
         // if limit - offset <= value (value 2, offset 3, limit 4). With fromEnd, value is at
         // least limit - offset, and limit - offset is returned if offset > value (value 5, offset
         // 6, limit 10 give 4).
         if (fromEnd ? offset > value : limit - offset <= value) {
            if (!fromEnd) {
               return 0;
            }
            return limit - offset;
         }
         // fromEnd with value at or above both limit - offset and offset: value 8, offset 3, limit
         // 10 give 5.
         if (fromEnd) {
            return value - offset;
         }
      }
      // Reached when fromEnd holds and value is below limit - offset. It is also reached without
      // fromEnd when value is below offset and limit - offset > value: value 2, offset 3, limit 10
      // return 2.
      return value;
   }

   /**
    * A plain == on two primitive ints, with no null case.
    */
   public static final boolean areEqual(int first, int second) {
      return first == second;
   }
}
