/*
 * Renders one entry of a claim list through composer calls. claimItem stacks a claimCard, then
 * either the attached review through detailsSection or the free-text comment through
 * expandableText, then a divider unless the entry is last. The card, the review section and the
 * comment block each hold two remembered booleans, expanded and hasOverflow: the body text is
 * clipped to three lines until expanded, and a toggle icon appears only while it is collapsed and
 * the overflow flag is set. Timestamps go through relativeTime, which caches elapsedUnits and
 * formatDate results per timestamp string and picks a resource phrase. Every composable opens a
 * restart group and closes it through endRestartGroup on both the run and skip paths, storing an
 * update block built from its own arguments. launchPair stands apart: it starts a load coroutine
 * and returns the two completers it shares with that coroutine.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ClaimFormUi {
   /**
    * Shared composable lambda, created once when the class loads from SingletonContent(2) and the
    * fixed key shown; being static final, every use refers to this same instance.
    */
   public static final ComposableLambda composableContent = new ComposableLambda(new SingletonContent(2), false, -1842201498);

   /**
    * Shows a rounded card with a resource title above the string s, whose body is clipped to three
    * lines until expanded.
    */
   public static final void expandableText(String s, Composer composer, int i) {
      composer.startRestartGroup(-2107057887);
      // The low two-bit field (mask 6) describes s: 4 means changed, 2 unchanged. The caller's i
      // is ORed with this method's own changed(s) check, so with i = 0 and an unchanged s, i1 is
      // 2.
      int i1 = i | (composer.changed(s) ? 4 : 2);
      // (i1 & 3) != 2 is false only when the field reads unchanged and bit 0 is clear. Only then
      // is the second shouldExecute argument false.
      if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
         // Two remembered slots are read in sequence: the first becomes expanded and the second
         // hasOverflow, and both start as false. Each is created only while its slot still holds
         // the EMPTY marker, so later passes reuse the same state objects. Adding a read between
         // them would change which slot each name receives.
         Object o = composer.rememberedValue();
         EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
         if (o == emptyMarker) {
            o = ChipGroup.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(o);
         }

         MutableStateHolder expanded = (MutableStateHolder) o;
         Object v = composer.rememberedValue();
         if (v == emptyMarker) {
            v = ChipGroup.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(v);
         }

         MutableStateHolder hasOverflow = (MutableStateHolder) v;
         ModifierCompanion h = ModifierCompanion.INSTANCE;
         UiModifier modifier3 = PaddingModifiers.paddingValues(h, 0.0F, 12.0F, 0.0F, 0.0F, 13);
         TextStyleKey p = LocalThemeKey.indicatorStyle;
         // The card modifier is wrapped in this order: top-side padding, card background with a
         // 16-unit rounded shape, clipping, full width, then paddingTop of 14.
         UiModifier mod = PaddingModifiers.paddingTop(SizeModifiers.fillMaxWidth(Sync.clipped(BackgroundModifiers.background(modifier3, ((Theme) composer.consume(p)).cardBackground, DpFactory.roundedShape(16.0F))), 1.0F), 14.0F);
         ColumnMeasurePolicy policy = MeasurePolicies.rowColumn(PaddingModifiers.columnArrangement, ComposeKeys.startAlignment, composer, 0);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         CompositionContext context = composer.getCompositionContext();
         UiModifier materialized = ComposeModifiers.materialize(composer, mod);
         // Opens the column's layout node. A new node is created while inserting and the existing
         // one is reused otherwise. The measure policy, locals, key hash and modifier are then
         // written to it. endGroup(true) at the end of the branch closes it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
         ComposerOps.set(composer, context, ComposeKeys.setLocals);
         ComposerOps.set(composer, hashCode, ComposeKeys.setKeyHash);
         ComposerOps.endSetup(composer);
         ComposerOps.set(composer, materialized, ComposeKeys.setModifier);
         // The heading is a fixed string resource drawn in the theme's textTitle color with the
         // title typography. Only the body below comes from s.
         String s1 = ResourceStrings.stringResource(2131886175, composer);
         long l = ((Theme) composer.consume(p)).textTitle;
         TextStyleKey q = LocalTextStyles.typography;
         Text.text(s1, null, l, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(q)).title, composer, 0, 0, 131066);
         UiModifier modifier9 = ThemedPaddingModifiers.themedPadding(h, 8.0F, composer, h, 1.0F);
         long color = ((Theme) composer.consume(p)).textPrimary;
         TextStyle textStyle = ((AppTypography) composer.consume(q)).body;
         // The line limit is 3 while collapsed and Integer.MAX_VALUE once expanded, so expanding
         // removes the limit instead of raising it to another count.
         int i3 = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
         // The remembered OverflowCallback captures hasOverflow and is passed to the body text as
         // its Function1 argument. The toggle below depends on the flag it holds.
         Object o1 = composer.rememberedValue();
         if (o1 == emptyMarker) {
            o1 = new OverflowCallback(hasOverflow, 2);
            composer.updateRememberedValue(o1);
         }

         // i1 & 14 forwards only the bits describing s to the text call.
         Text.text(s, modifier9, color, null, 0L, 0L, null, 0L, 2, false, i3, 0, (Function1) o1, textStyle, composer, i1 & 14 | 48, 1573248, 45048);
         // The toggle shows only while collapsed and after hasOverflow became true. Once expanded
         // is true the icon is no longer emitted, and nothing here sets expanded back, so the full
         // text stays visible.
         if (!(Boolean) expanded.getValue() && (Boolean) hasOverflow.getValue()) {
            composer.startReplaceableGroup(1919887943);
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
               o2 = new ExpandAction(expanded, 19);
               composer.updateRememberedValue(o2);
            }

            KeyFactory.toggleIcon(48, composer, null, (Function0) o2);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1919953291);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         // When shouldExecute returns false, the whole body is skipped, including the
         // remembered-state reads.
         composer.skipToGroupEnd();
      }

      // endRestartGroup runs on both paths. The stored ExpandableTextUpdate captures s and the
      // caller's original i, not the computed i1.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ExpandableTextUpdate(s, i, 14);
      }
   }

   /**
    * Shows a modal sheet whose content lambda captures a remembered coroutine scope and sheet
    * state, with ClaimFormSingletons.sheetTopContent as the sheet's second argument. With no data
    * parameters, the second shouldExecute argument is false only when i is 0.
    */
   public static final void loadingIndicator(int i, Composer composer) {
      composer.startRestartGroup(-1257712412);
      if (composer.shouldExecute(i & 1, i != 0)) {
         SheetState sheetState = SheetDefaults.rememberSheetState(48, 5, composer);
         Object o = composer.rememberedValue();
         if (o == ComposerCompanion.EMPTY) {
            // The coroutine scope is created on the first pass and stored, so the content lambda
            // receives the same scope on every later pass instead of a new one.
            o = ComposableCache.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(o);
         }

         CoroutineScope coroutineScope = (CoroutineScope) o;
         SheetPosition position = SheetStateFactory.rememberSheetPosition(432, 0, composer);
         // The keyed lambda wraps a DispatchLambda holding the scope and sheetState. Both come
         // from remembered values, so each pass hands it the same pair.
         ComposableLambda content = ComposableCache.composableLambda(1329437057, new DispatchLambda(25, coroutineScope, sheetState), composer);
         SheetDefaults.ModalSheet(position, ClaimFormSingletons.sheetTopContent, sheetState, null, false, content, composer, 100663344, 248);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new LoadingIndicatorUpdate(i, 18);
      }
   }

   /**
    * Draws one claim: a title row, a flow row of chips, the description, an optional relative
    * timestamp and, for claimed items, action buttons. Each of the three callbacks reaches item
    * through a remembered ItemAction. That action is rebuilt only when item or that callback is
    * flagged as changed.
    */
   public static final void claimCard(ClaimItemState item, Function1 onClaimReview, Function1 onPrimaryAction, Function1 onSecondaryAction, Composer composer, int i) {
      composer.startRestartGroup(-255971690);
      int i1;
      // Each argument has a two-bit field: item at 6, onClaimReview at 48, onPrimaryAction at 384
      // and onSecondaryAction at 3072. If the caller already filled a field, it is kept. Otherwise
      // the higher bit is written for changed and the lower for unchanged; for example, a changed
      // onPrimaryAction adds 256 and an unchanged one adds 128.
      if ((i & 6) == 0) {
         i1 = (composer.changedInstance(item) ? 4 : 2) | i;
      } else {
         i1 = i;
      }

      if ((i & 48) == 0) {
         i1 |= composer.changedInstance(onClaimReview) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         i1 |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         i1 |= composer.changedInstance(onSecondaryAction) ? 2048 : 1024;
      }

      // 1171 masks bit 0 plus the low bit of every field. The result equals 1170 (2 + 16 + 128 +
      // 1024) only when all four fields read unchanged and bit 0 is clear, which is the one case
      // where the second argument is false.
      if (composer.shouldExecute(i1 & 1, (i1 & 1171) != 1170)) {
         // Same two remembered booleans as in expandableText, read in the same order: expanded
         // first, then hasOverflow.
         Object o = composer.rememberedValue();
         EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
         if (o == emptyMarker) {
            o = ChipGroup.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(o);
         }

         MutableStateHolder expanded = (MutableStateHolder) o;
         Object v = composer.rememberedValue();
         if (v == emptyMarker) {
            v = ChipGroup.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(v);
         }

         MutableStateHolder hasOverflow = (MutableStateHolder) v;
         ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
         UiModifier mod = Sync.clipped(SizeModifiers.fillMaxWidth(modifier3, 1.0F));
         ColumnMeasurePolicy policy = MeasurePolicies.rowColumn(PaddingModifiers.columnArrangement, ComposeKeys.startAlignment, composer, 0);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         CompositionContext context = composer.getCompositionContext();
         UiModifier materialized = ComposeModifiers.materialize(composer, mod);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = ComposeNodeInit.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
         ComposerOps.set(composer, policy, setMeasurePolicy);
         NodeSetter setLocals = ComposeKeys.setLocals;
         ComposerOps.set(composer, context, setLocals);
         Integer integer = hashCode;
         NodeSetter setKeyHash = ComposeKeys.setKeyHash;
         ComposerOps.set(composer, integer, setKeyHash);
         ComposerOps.endSetup(composer);
         NodeSetter setModifier = ComposeKeys.setModifier;
         ComposerOps.set(composer, materialized, setModifier);
         UiModifier modifier6 = SizeModifiers.fillMaxWidth(modifier3, 1.0F);
         VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;
         // A vertically centered row inside the clipped full-width column holds the title and, for
         // unclaimed items, the review icon. It is opened as a second node using the same
         // create-or-reuse steps.
         ColumnState rowPolicy = ColumnHelper.columnState(PaddingModifiers.rowArrangement, verticalAlignment, composer, 48);
         int hashCode1 = Long.hashCode(composer.compoundKeyHash);
         CompositionContext context1 = composer.getCompositionContext();
         UiModifier materialized1 = ComposeModifiers.materialize(composer, modifier6);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, rowPolicy, setMeasurePolicy);
         ComposerOps.set(composer, context1, setLocals);
         ComposerCalls.setCompositeHash(hashCode1, composer, setKeyHash, composer);
         ComposerOps.set(composer, materialized1, setModifier);
         // Claimed items get an annotated title: a bold resource prefix, then a formatted resource
         // embedding the title. Unclaimed items get the plain title next to a clickable review
         // icon.
         boolean claimed = item.claimed;
         String s = item.description;
         String s1 = item.title;
         if (claimed) {
            composer.startReplaceableGroup(1191929853);
            composer.startReplaceableGroup(-1324501805);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            composer.startReplaceableGroup(-1324500912);
            int j = builder.pushStyle(new SpanStyle(0L, 0L, ButtonStyle.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));

            // The try/finally pops the builder back to depth j even if the resource lookup throws,
            // so the bold style never extends over the formatted text appended afterwards.
            try {
               builder.appendRaw(ResourceStrings.stringResource(2131887560, composer));
            } finally {
               builder.popToDepth(j);
            }

            composer.endGroup(false);
            builder.appendRaw(ResourceStrings.formattedStringResource(2131886218, new Object[]{s1}, composer));
            AnnotatedString annotated = builder.build();
            composer.endGroup(false);
            if (!(1.0F > 0.0)) {
               Preconditions.check("invalid weight; must be greater than zero");
            }

            Text.textStroked(annotated, new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), EmptyMarker.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, EmptyMarker.typography(composer).bodyAnnotated, composer, 0, 0, 262136);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1192223392);
            if (!(1.0F > 0.0)) {
               Preconditions.check("invalid weight; must be greater than zero");
            }

            Text.text(s1, new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), EmptyMarker.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).bodyMedium, composer, 0, 0, 131064);
            Painter painter = PainterResources.painterResource(2131231163, 0, composer);
            UiModifier modifier23 = SizeModifiers.sized(PaddingModifiers.paddingValues(modifier3, 8.0F, 4.0F, 0.0F, 0.0F, 12), 16.0F);
            // reviewChanged is true when field 48 holds 32, whether the caller set it or the check
            // above did. The non-short-circuit | still evaluates changedInstance(item) on every
            // pass. Either flag, or an empty slot, rebuilds the ItemAction for onClaimReview.
            boolean reviewChanged = (i1 & 112) == 32;
            boolean invalid = composer.changedInstance(item) | reviewChanged;
            Object o2 = composer.rememberedValue();
            if (invalid || o2 == emptyMarker) {
               o2 = new ItemAction(onClaimReview, item, 2);
               composer.updateRememberedValue(o2);
            }

            // The icon carries the description Claim review, and its click runs the remembered
            // action built from onClaimReview and item.
            ViewModelHelper.ClickableIcon(painter, "Claim review", ComposableCache.clickable(modifier23, false, null, (Function0) o2, 15), null, null, 0.0F, null, composer, 56, 120);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         // Chips are laid out in a flow row below the title, with content from a keyed lambda that
         // captures item.
         ChipGroup.flowRow(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingValues(modifier3, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F), new ChipShape(10.0F, true, new Checks(5)), new ChipShape(4.0F, true, new Checks(5)), ComposeKeys.topAlignment, 0, 0, ComposableCache.composableLambda(259952369, new LambdaCapture(20, item), composer), composer, 1576374, 48);
         SpacerComposables.spacer(composer, SizeModifiers.sized(modifier3, 8.0F));
         // description must be non-null, because length() is called on it. An empty description
         // shows a secondary-colored placeholder resource, and the overflow callback is attached
         // only in the non-empty branch.
         if (s.length() == 0) {
            composer.startReplaceableGroup(1058266842);
            Text.text(ResourceStrings.stringResource(2131887387, composer), null, EmptyMarker.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).body, composer, 0, 0, 131066);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1058511308);
            long color = EmptyMarker.colors(composer).textPrimary;
            TextStyle textStyle = EmptyMarker.typography(composer).body;
            // Same rule as in expandableText: 3 lines while collapsed, no limit once expanded.
            int i5 = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
               o2 = new OverflowCallback(hasOverflow, 3);
               composer.updateRememberedValue(o2);
            }

            Function1 f = (Function1) o2;
            Text.text(s, null, color, null, 0L, 0L, null, 0L, 2, false, i5, 0, f, textStyle, composer, 0, 1573248, 45050);
            composer.endGroup(false);
         }

         // The toggle is shown under the same condition as in expandableText. Its remembered
         // ExpandAction captures expanded.
         if (!(Boolean) expanded.getValue() && (Boolean) hasOverflow.getValue()) {
            composer.startReplaceableGroup(1058988274);
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
               o2 = new ExpandAction(expanded, 17);
               composer.updateRememberedValue(o2);
            }

            KeyFactory.toggleIcon(48, composer, null, (Function0) o2);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1059053622);
            composer.endGroup(false);
         }

         // relativeTime is called on every pass, whether or not the item is claimed. The caption
         // appears only for claimed items with a non-null result, and null comes from a null or
         // empty timestamp.
         String s2 = relativeTime(item.timestamp, composer);
         if (claimed && s2 != null) {
            composer.startReplaceableGroup(1059171732);
            Text.text(ResourceStrings.formattedStringResource(2131887552, new Object[]{s2}, composer), PaddingModifiers.paddingValues(modifier3, 0.0F, 8.0F, 0.0F, 0.0F, 13), EmptyMarker.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).caption, composer, 48, 0, 131064);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1059450422);
            composer.endGroup(false);
         }

         // Action row for claimed items: the primary button always, and the secondary one only
         // when showSecondaryAction is true. Each button gets a heightIn modifier with 38.
         if (claimed) {
            composer.startReplaceableGroup(1059538741);
            UiModifier m = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingValues(modifier3, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F);
            ColumnState c1 = ColumnHelper.columnState(PaddingModifiers.buttonRowArrangement, verticalAlignment, composer, 6);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext m41 = composer.getCompositionContext();
            UiModifier m3 = ComposeModifiers.materialize(composer, m);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerOps.set(composer, c1, setMeasurePolicy);
            ComposerOps.set(composer, m41, setLocals);
            ComposerCalls.setCompositeHash(i6, composer, setKeyHash, composer);
            ComposerOps.set(composer, m3, setModifier);
            UiModifier modifier29 = SizeModifiers.heightIn(modifier3, 38.0F, Float.NaN);
            // primaryChanged tests field 896 for the changed value 256. The secondary button tests
            // field 7168 for 2048 in the same way, each paired with changedInstance(item).
            boolean primaryChanged = (i1 & 896) == 256;
            boolean invalid = composer.changedInstance(item) | primaryChanged;
            Object o2 = composer.rememberedValue();
            if (invalid || o2 == emptyMarker) {
               o2 = new ItemAction(onPrimaryAction, item, 0);
               composer.updateRememberedValue(o2);
            }

            BackgroundModifiers.clickable((Function0) o2, modifier29, false, null, null, null, ClaimFormSingletons.primaryButtonLabel, composer, 805306416, 508);
            if (item.showSecondaryAction) {
               composer.startReplaceableGroup(1606894531);
               UiModifier modifier32 = SizeModifiers.heightIn(modifier3, 38.0F, Float.NaN);
               boolean secondaryChanged = (i1 & 7168) == 2048;
               boolean invalid1 = composer.changedInstance(item) | secondaryChanged;
               Object o3 = composer.rememberedValue();
               if (invalid1 || o3 == emptyMarker) {
                  o3 = new ItemAction(onSecondaryAction, item, 1);
                  composer.updateRememberedValue(o3);
               }

               BackgroundModifiers.clickable((Function0) o3, modifier32, false, null, null, null, ClaimFormSingletons.secondaryButtonLabel, composer, 805306416, 508);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(1607707134);
               composer.endGroup(false);
            }

            // The first endGroup(true) closes the button row node and the second closes the
            // replaceable group opened for claimed items, so they must stay in this order.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1061384822);
            composer.endGroup(false);
         }

         // Closes the outer column node opened at the top of the branch.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The update block captures all four arguments and the caller's original i.
         scope.updateBlock = new ClaimCardUpdate(item, onClaimReview, onPrimaryAction, onSecondaryAction, i);
      }
   }

   /**
    * Shows a review in the same rounded card styling as expandableText: author name, a relative
    * timestamp when one can be built, a resource label, then the review text with the three-line
    * collapse and the toggle. Flag handling matches expandableText, with the single field covering
    * the review object.
    */
   public static final void detailsSection(RepresentativeReview representativeReview, Composer composer, int i) {
      composer.startRestartGroup(-886116394);
      int i1 = i | (composer.changedInstance(representativeReview) ? 4 : 2);
      if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
         Object o = composer.rememberedValue();
         EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
         if (o == emptyMarker) {
            o = ChipGroup.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(o);
         }

         MutableStateHolder expanded = (MutableStateHolder) o;
         Object v = composer.rememberedValue();
         if (v == emptyMarker) {
            v = ChipGroup.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(v);
         }

         MutableStateHolder hasOverflow = (MutableStateHolder) v;
         ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
         UiModifier mod = PaddingModifiers.paddingTop(SizeModifiers.fillMaxWidth(Sync.clipped(BackgroundModifiers.background(PaddingModifiers.paddingValues(modifier3, 0.0F, 12.0F, 0.0F, 0.0F, 13), EmptyMarker.colors(composer).cardBackground, DpFactory.roundedShape(16.0F))), 1.0F), 14.0F);
         ColumnMeasurePolicy policy = MeasurePolicies.rowColumn(PaddingModifiers.columnArrangement, ComposeKeys.startAlignment, composer, 0);
         int i2 = Long.hashCode(composer.compoundKeyHash);
         CompositionContext m41 = composer.getCompositionContext();
         UiModifier m42 = ComposeModifiers.materialize(composer, mod);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
         ComposerOps.set(composer, m41, ComposeKeys.setLocals);
         ComposerOps.set(composer, i2, ComposeKeys.setKeyHash);
         ComposerOps.endSetup(composer);
         ComposerOps.set(composer, m42, ComposeKeys.setModifier);
         Text.text(representativeReview.authorName, null, EmptyMarker.colors(composer).textTitle, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).title, composer, 0, 0, 131066);
         // relativeTime returns null for a null or empty createdAt. In that case only an empty
         // group is emitted and no timestamp line appears.
         String relativeTime = relativeTime(representativeReview.createdAt, composer);
         if (relativeTime == null) {
            composer.startReplaceableGroup(499018615);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(499018616);
            Text.text(relativeTime, PaddingModifiers.paddingValues(modifier3, 0.0F, 4.0F, 0.0F, 0.0F, 13), EmptyMarker.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).caption, composer, 48, 0, 131064);
            composer.endGroup(false);
         }

         Text.text(ResourceStrings.stringResource(2131886163, composer), PaddingModifiers.paddingValues(modifier3, 0.0F, 5.0F, 0.0F, 0.0F, 13), EmptyMarker.colors(composer).textLabel, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker.typography(composer).caption, composer, 48, 0, 131064);
         String s = representativeReview.text;
         UiModifier modifier17 = PaddingModifiers.paddingValues(modifier3, 0.0F, 9.0F, 0.0F, 0.0F, 13);
         long color = EmptyMarker.colors(composer).textPrimary;
         TextStyle textStyle1 = EmptyMarker.typography(composer).body;
         int i3 = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
         Object o1 = composer.rememberedValue();
         if (o1 == emptyMarker) {
            o1 = new OverflowCallback(hasOverflow, 1);
            composer.updateRememberedValue(o1);
         }

         Text.text(s, modifier17, color, null, 0L, 0L, null, 0L, 2, false, i3, 0, (Function1) o1, textStyle1, composer, 48, 1573248, 45048);
         if (!(Boolean) expanded.getValue() && (Boolean) hasOverflow.getValue()) {
            composer.startReplaceableGroup(500016754);
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
               o2 = new ExpandAction(expanded, 18);
               composer.updateRememberedValue(o2);
            }

            KeyFactory.toggleIcon(48, composer, null, (Function0) o2);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(500082102);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope b = composer.endRestartGroup();
      if (b != null) {
         b.updateBlock = new DetailsSectionUpdate(representativeReview, i, 9);
      }
   }

   /**
    * Stacks one list entry in a column that uses the caller's modifier: the claim card, then the
    * review or the comment, then a divider unless isLast. Unlike claimCard, this method always ORs
    * in fresh item and isLast flags whatever i holds. Only modifier and the three callbacks keep
    * fields filled by the caller.
    */
   public static final void claimItem(UiModifier modifier, ClaimItemState item, boolean isLast, Function1 onClaimReview, Function1 onPrimaryAction, Function1 onSecondaryAction, Composer composer, int i) {
      RepresentativeReview reviewForDisplay = item.review;
      composer.startRestartGroup(485644316);
      int i1 = ((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i) | (composer.changedInstance(item) ? 32 : 16) | (composer.changed(isLast) ? 256 : 128);
      if ((i & 3072) == 0) {
         i1 |= composer.changedInstance(onClaimReview) ? 2048 : 1024;
      }

      if ((i & 24576) == 0) {
         i1 |= composer.changedInstance(onPrimaryAction) ? 16384 : 8192;
      }

      if ((196608 & i) == 0) {
         i1 |= composer.changedInstance(onSecondaryAction) ? 131072 : 65536;
      }

      // 74899 is bit 0 plus the unchanged bit of all six fields (2, 16, 128, 1024, 8192, 65536).
      // The comparison with 74898 is false only when every argument reads unchanged.
      if (composer.shouldExecute(i1 & 1, (74899 & i1) != 74898)) {
         ColumnMeasurePolicy policy = MeasurePolicies.rowColumn(PaddingModifiers.columnArrangement, ComposeKeys.startAlignment, composer, 0);
         int i2 = Long.hashCode(composer.compoundKeyHash);
         CompositionContext m = composer.getCompositionContext();
         UiModifier m2 = ComposeModifiers.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeInit.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposerOps.set(composer, policy, ComposeKeys.setMeasurePolicy);
         ComposerOps.set(composer, m, ComposeKeys.setLocals);
         ComposerOps.set(composer, i2, ComposeKeys.setKeyHash);
         ComposerOps.endSetup(composer);
         ComposerOps.set(composer, m2, ComposeKeys.setModifier);
         // Repacks the flags into claimCard's layout. The item field moves from 48 to 6 through >>
         // 3 and & 14, and each callback field moves down six bits; for example, a changed
         // onPrimaryAction at 16384 becomes 256, which claimCard reads as primaryChanged. The
         // modifier and isLast bits fall outside every mask and are dropped.
         int shifted = i1 >> 6;
         claimCard(item, onClaimReview, onPrimaryAction, onSecondaryAction, composer, shifted & 7168 | (i1 >> 3 & 14 | shifted & 112 | shifted & 896));
         String s3 = item.comment;
         // A present review takes precedence. The comment is shown only when there is no review
         // and the comment is non-null and non-empty.
         if (reviewForDisplay == null) {
            composer.startReplaceableGroup(-913614843);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-913614842);
            detailsSection(reviewForDisplay, composer, 0);
            composer.endGroup(false);
         }

         if (reviewForDisplay == null && s3 != null && s3.length() != 0) {
            composer.startReplaceableGroup(-913460896);
            expandableText(s3, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-913384016);
            composer.endGroup(false);
         }

         // A divider follows every entry except the last, colored by the theme's divider value.
         if (!isLast) {
            composer.startReplaceableGroup(-913343995);
            DividerComposables.divider(PaddingModifiers.paddingValues(ModifierCompanion.INSTANCE, 0.0F, 18.0F, 0.0F, 0.0F, 13), 0.0F, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).divider, composer, 6, 2);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-913179664);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope s5 = composer.endRestartGroup();
      if (s5 != null) {
         s5.updateBlock = new ClaimItemUpdate(modifier, item, isLast, onClaimReview, onPrimaryAction, onSecondaryAction, i);
      }
   }

   /**
    * Appends one placeholder character that carries an alternate-text annotation. The annotation
    * starts at the current text length and is pushed on spanStack and recorded in spans. The
    * character U+FFFD is then appended and popSpan is called to end the range. On a builder
    * holding 5 characters, the range starts at index 5 and the text grows to 6.
    */
   public static void addAlternateText(AnnotatedBuilder $this$addAlternateText, String alternateText) {
      if ("\ufffd".length() <= 0) {
         ArgumentChecks.fail("alternateText can't be an empty string.");
      }

      MutableRange annotation = new MutableRange(new StringWrapper(alternateText), $this$addAlternateText.text.length(), 0, 4);
      ArrayList spanStack = $this$addAlternateText.spanStack;
      spanStack.add(annotation);
      $this$addAlternateText.spans.add(annotation);
      spanStack.size();
      $this$addAlternateText.appendRaw("\ufffd");
      $this$addAlternateText.popSpan();
   }

   /**
    * Parses the string as an instant, moves it into the system's current time zone and formats it
    * with the given pattern in the ru-RU locale, so a pattern such as dd MMMM yyyy gives Russian
    * month names. Any exception, from parsing or from an invalid pattern, is reported and becomes
    * an empty string instead of propagating.
    */
   public static final String formatDate(String $this$formatDate, String pattern) {
      try {
         Instant instant = ViewModelHelper.parseInstant($this$formatDate);
         ZonedValue zoned = ZonedConverter.toZoned(instant, SystemTimeZone.current());
         String formatted = DateTimeFormatter.ofPattern(pattern).withLocale(Locale.forLanguageTag("ru-RU")).format(zoned.data);
         return formatted;
      } catch (Exception e) {
         ErrorReporter.report(e);
         return "";
      }
   }

   /**
    * Turns a timestamp string into a display phrase, or null for null or empty input. A local day
    * difference of exactly 1 gives a phrase with the HH:mm time, and a larger difference a phrase
    * with the date and the time. On the same day, under 15 minutes gives a fixed phrase, under 60
    * minutes a minute plural, under 60 hours an hour plural, and otherwise a phrase with the time.
    */
   public static final String relativeTime(String timeStr, Composer composer) {
      composer.startReplaceableGroup(-1783683239);
      // The group opened above must be closed on every exit. Each return below first ends its
      // inner group, then this one.
      if (timeStr != null && timeStr.length() != 0) {
         boolean changed = composer.changed(timeStr);
         Object o = composer.rememberedValue();
         EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
         // Each cached value is recomputed only when changed(timeStr) reports a change or its slot
         // is empty, so the same string keeps returning the results computed earlier.
         if (changed || o == emptyMarker) {
            // Days are counted as local calendar-day boundaries, not as 24-hour spans. A post at
            // 23:50 local time checked at 00:10 counts as 1 day.
            o = elapsedUnits(timeStr, ElapsedUnit.DAY);
            composer.updateRememberedValue(o);
         }

         // A timestamp that fails to parse yields 0 from elapsedUnits and an empty string from
         // formatDate, so it falls through to the under-15-minutes phrase. Negative counts, from
         // timestamps later than now, take the same path.
         long totalDays = ((Number) o).longValue();
         boolean changed1 = composer.changed(timeStr);
         Object o1 = composer.rememberedValue();
         if (changed1 || o1 == emptyMarker) {
            o1 = formatDate(timeStr, "HH:mm");
            composer.updateRememberedValue(o1);
         }

         String todayTimeFormatted = (String) o1;
         boolean changed2 = composer.changed(timeStr);
         Object o2 = composer.rememberedValue();
         if (changed2 || o2 == emptyMarker) {
            o2 = formatDate(timeStr, "dd MMMM yyyy");
            composer.updateRememberedValue(o2);
         }

         String olderDateFormatted = (String) o2;
         // Example: a post from yesterday at 18:30 gives totalDays 1 and the one-argument phrase
         // with 18:30. A post from three days earlier gives totalDays 3 and the two-argument
         // phrase with the dd MMMM yyyy date followed by the time.
         if (totalDays > 0L) {
            composer.startReplaceableGroup(-371594785);
            String var3;
            if (totalDays == 1L) {
               composer.startReplaceableGroup(-427627287);
               var3 = ResourceStrings.formattedStringResource(2131887551, new Object[]{todayTimeFormatted}, composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-427625066);
               var3 = ResourceStrings.formattedStringResource(2131886365, new Object[]{olderDateFormatted, todayTimeFormatted}, composer);
               composer.endGroup(false);
            }

            composer.endGroup(false);
            composer.endGroup(false);
            return var3;
         }

         composer.startReplaceableGroup(-371400663);
         composer.endGroup(false);
         boolean changed3 = composer.changed(timeStr);
         Object o3 = composer.rememberedValue();
         if (changed3 || o3 == emptyMarker) {
            o3 = elapsedUnits(timeStr, ElapsedUnit.MINUTE);
            composer.updateRememberedValue(o3);
         }

         long totalMinutes = ((Number) o3).longValue();
         boolean changed4 = composer.changed(timeStr);
         Object o4 = composer.rememberedValue();
         if (changed4 || o4 == emptyMarker) {
            o4 = elapsedUnits(timeStr, ElapsedUnit.HOUR);
            composer.updateRememberedValue(o4);
         }

         long totalHours = ((Number) o4).longValue();
         // Worked trace: 40 minutes gives the minute plural with count 40. 150 minutes with
         // totalHours 2 passes the first two checks and gives the hour plural with count 2.
         if (totalMinutes < 15L) {
            String var3 = ComposerCalls.stringResourceAt(composer, -371182144, 2131887389, composer, false);
            composer.endGroup(false);
            return var3;
         }

         composer.startReplaceableGroup(-371142743);
         composer.endGroup(false);
         if (totalMinutes < 60L) {
            composer.startReplaceableGroup(-371110317);
            // The int cast selects the plural form, and the long value fills the format argument.
            String var3 = ResourceStrings.pluralStringResource(2131755037, (int) totalMinutes, new Object[]{totalMinutes}, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            return var3;
         }

         composer.startReplaceableGroup(-370996919);
         composer.endGroup(false);
         // At this point the post is on the same local day, so the hour count comes from elapsed
         // duration, not calendar days.
         if (totalHours < 60L) {
            composer.startReplaceableGroup(-370964493);
            String var3 = ResourceStrings.pluralStringResource(2131755020, (int) totalHours, new Object[]{totalHours}, composer);
            composer.endGroup(false);
            composer.endGroup(false);
            return var3;
         }

         composer.startReplaceableGroup(-370851095);
         composer.endGroup(false);
         String var3 = ResourceStrings.formattedStringResource(2131887506, new Object[]{todayTimeFormatted}, composer);
         composer.endGroup(false);
         return var3;
      }

      composer.endGroup(false);
      return null;
   }

   /**
    * Counts the elapsed units between the parsed timestamp and now, where now is read once before
    * parsing and used in both branches. A parse failure is reported and counts as 0, which
    * relativeTime treats like a very recent post.
    */
   public static final long elapsedUnits(String $this$elapsedUnits, ElapsedUnit unit) {
      Instant now = SystemClock.INSTANCE.now();
      Instant postedInstant;
      try {
         postedInstant = ViewModelHelper.parseInstant($this$elapsedUnits);
      } catch (Exception e) {
         ErrorReporter.report(e);
         return 0L;
      }

      // Date-based units compare local dates in the system time zone. Time-based units measure
      // the exact duration in UTC.
      if (unit instanceof DateBasedUnit) {
         // Both dates come from converting instants with SystemTimeZone.current(), so the day
         // count follows local midnights rather than 24-hour spans.
         LocalEpoch today = ZonedConverter.toZoned(now, SystemTimeZone.current()).toLocalDate();
         return PeriodCalculator.between(ZonedConverter.toZoned(postedInstant, SystemTimeZone.current()).toLocalDate(), today, (DateBasedUnit) unit);
      }

      return DurationCalc.between(postedInstant, now, unit, TimeZones.UTC);
   }

   /**
    * Starts the load coroutine in scope with two fresh completers and returns them as a Pair in
    * the order ready, result. A CompletionHandler holding the same two completers is registered on
    * the launched job's completion, so the coroutine and the handler share both objects with the
    * caller.
    */
   public static final Pair launchPair(LoadSource load, CoroutineScope scope) {
      Completer ready = new Completer(true);
      Completer result = new Completer(true);
      ComposeModifiers.launch(scope, null, null, new LoadPageCoroutine(load, ready, result, null, 1), 3).invokeOnCompletion(new CompletionHandler(21, ready, result));
      return new Pair<>(ready, result);
   }
}
