/*
 * Builds a delivery details card and its sub-sections by driving a Composer directly. Each
 * function combines its parameters into a dirty bit set, runs its body only when
 * composer.shouldExecute allows, and otherwise calls composer.V. DeliveryDetails draws a title
 * row, then ExpandableInfo when autoDestInfo is present or CityDeliveryInfo when cityInfo is
 * present, then an optional HintText, then a button whose callback wraps onClick. ViewModelScreen
 * and ViewModelContent resolve a view model from the current store owner and pass its collected
 * state to screen content; ViewModelContent also hands its event flow to CollectOnStart. Every
 * function ends by giving the restart scope a block that captures its own arguments and the
 * original changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: one lambda field and six functions that each take a Composer and an
 * int of change flags as their last two parameters.
 */
public abstract class DeliveryComponents {
   /**
    * Built once in the static initializer and never reassigned.
    */
   public static final RestartableLambda composableContent;

   static {
      // The index 28 and the key 937006846 are passed on unchanged; the false flag is the lambda's
      // second constructor argument.
      IndexedComposable body = new IndexedComposable(28);
      composableContent = new RestartableLambda(body, false, 937006846);
   }

   /**
    * Draws the card as a column that holds a row of three texts, a section chosen by data, an
    * optional hint and a button. The modifier parameter adds no bits to dirty; only data and
    * onClick do.
    */
   public static final void DeliveryDetails(Modifier2 modifier, DeliveryState data, Function1 onClick, Composer composer, int changed) {
      // Despite its name, this holds the centerHorizontally alignment, and it is used only to
      // place the two buttons at the end.
      HorizontalAlignment rowModifier = UiDefaults.centerHorizontally;
      composer.d0(1764610192);
      // Data's slot in dirty is 32 or 16, chosen by composer.g(data); the caller's changed bits
      // are OR'd in unchanged.
      int dirty = (composer.g(data) ? 32 : 16) | changed;
      // OnClick's bits (256 or 128) are added only when the caller left the 0x180 bits at zero.
      // For example, changed 0 with composer.i(onClick) true gives 256, so dirty becomes 256 plus
      // data's 32 or 16.
      if ((changed & 0x180) == 0) {
         dirty |= composer.i(onClick) ? 256 : 128;
      }

      // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2|16|128. The second argument is false only
      // when those three bits are set and bit 1 is clear: dirty 0x92 gives false, while 0xA2 masks
      // to 0x82 and gives true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         OrderAutoDestInfo autoDestInfo = data.autoDestInfo;
         // This single flag later picks both the info section and the button, so an
         // auto-destination section always comes with the wrapped-content button and a city
         // section with the primary button.
         boolean hasAutoDest = autoDestInfo != null;
         ProvidableLocal colorsLocal = AppColorSchemes.localColors;
         // The background with a 20-unit rounded shape wraps the caller's modifier first; the
         // symmetric padding (14) and the default padding (12 and 6) then wrap that result.
         Modifier2 cardModifier = Layouts.paddingDefault(
               Layouts.paddingSymmetricDefault(
                     Decorations.background(modifier, ((AppColors) composer.consume(colorsLocal)).cardBackground, Shapes.rounded(20.0F)),
                     14.0F, 0.0F, 2),
               0.0F, 12.0F, 0.0F, 6.0F, 5);
         ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Layouts.top, UiDefaults.start, composer, 0);
         // Long.hashCode folds the long into an int by XOR-ing its two halves; for example,
         // 0x1_0000_0002 gives 1 ^ 2 = 3.
         int keyHash = Long.hashCode(composer.T);
         LocalMap localMap = composer.m();
         // The modifier is materialized before the node branch so that the same value can be set
         // on a newly created node or on an existing one.
         Modifier2 materialized = ModifierMaterializer.materialize(composer, cardModifier);
         composer.f0();
         boolean inserting = composer.S;
         NodeFactory factory = UiNodes.factory;
         // Either way, the setter calls below run afterwards: createNode with the shared factory
         // on one path, composer.o0 on the other.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
         // The four setters run in a fixed order: measure policy, local map, key hash, then the
         // modifier, with NodeUpdater.reconcile between the key hash and the modifier.
         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = UiDefaults.setLocalMap;
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         NodeUpdater.reconcile(composer);
         NodeSetter setModifier = UiDefaults.setModifier;
         NodeUpdater.set(composer, materialized, setModifier);
         EmptyModifier defaultStyle = EmptyModifier.instance;
         // The inner row fills the full card width (fraction 1.0) and centers its children
         // vertically; StyleProvider.measurePolicy receives the flag value 48.
         Modifier2 rowFill = SizeModifierFactory.fillMaxWidth(defaultStyle, 1.0F);
         VerticalAlignment centerVertically = UiDefaults.centerVertically;
         RowPolicy rowPolicy = StyleProvider.measurePolicy(Layouts.start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         LocalMap rowLocalMap = composer.m();
         Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowFill);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, rowLocalMap, setLocalMap);
         // Same node setup as the column, except that the key hash is set through
         // GroupShortcuts.setKeyHash rather than separate set and reconcile calls.
         GroupShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, rowMaterialized, setModifier);
         String title = StringResources.get(2131886388, composer);
         // Of the row's three texts, only the title gets a weight of 1; the two caption texts are
         // passed no modifier.
         WeightModifier titleStyle = new WeightModifier(1.0F, true);
         long textColor = ((AppColors) composer.consume(colorsLocal)).titleText;
         ProvidableLocal typographyKey = TypographyLocals.localTypography;
         Texts.text(title, titleStyle, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
               ((AppTypography) composer.consume(typographyKey)).titleMedium, composer, 0, 0, 131064);
         int groupKey;
         int delFreeWord;
         // IsPrimary picks a paired group key and string resource: true gives -83750350 with
         // 2131886350, and false gives -83748198 with 2131886352.
         if (data.isPrimary) {
            groupKey = -83750350;
            delFreeWord = 2131886350;
         } else {
            groupKey = -83748198;
            delFreeWord = 2131886352;
         }

         String deliveryText = GroupShortcuts.stringInGroup(composer, groupKey, delFreeWord, composer, false);
         Texts.text(deliveryText, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
               ((AppTypography) composer.consume(typographyKey)).caption, composer, 0, 0, 131066);
         Texts.text(StringResources.get(2131886348, composer), null, ((AppColors) composer.consume(colorsLocal)).tertiaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
               ((AppTypography) composer.consume(typographyKey)).caption, composer, 0, 0, 131066);
         // Called with true and a 12-unit size after the row's last text, before the section
         // chosen by hasAutoDest.
         SpacerShortcuts.endNodeWithSpacer(composer, true, defaultStyle, 12.0F, composer);
         if (hasAutoDest) {
            composer.b0(883796195);
            if (autoDestInfo == null) {
               composer.b0(883796194);
               composer.r(false);
            } else {
               composer.b0(883796195);
               // Shifting right by 3 moves onClick's 256/128 bits to 32/16, which is
               // ExpandableInfo's onSend slot, and 0x70 drops everything else. For example, dirty
               // 256|32 gives 32|4, masked to 32.
               ExpandableInfo(autoDestInfo, onClick, composer, dirty >> 3 & 0x70);
               composer.r(false);
            }

            composer.r(false);
         } else {
            composer.b0(883946390);
            CityDelivery cityInfo = data.cityInfo;
            // With no city info, only an empty group pair runs and nothing is drawn in this slot.
            if (cityInfo == null) {
               composer.b0(883946389);
               composer.r(false);
            } else {
               composer.b0(883946390);
               CityDeliveryInfo(cityInfo, composer, 0);
               composer.r(false);
            }

            composer.r(false);
         }

         String deliveryHint = data.hint;
         // A null hint draws nothing; otherwise an 8-unit spacer group comes before HintText.
         if (deliveryHint == null) {
            composer.b0(884073117);
            composer.r(false);
         } else {
            BuilderExtensionsKt.groupSpacer(8.0F, 884073118, composer, composer, defaultStyle);
            HintText(deliveryHint, composer, 0);
            composer.r(false);
         }

         LayoutShortcuts.spacer(composer, SizeModifierFactory.size(defaultStyle, 6.0F));
         Theme empty = Sentinels.empty;
         if (hasAutoDest) {
            composer.b0(884301836);
            // True only when the 0x380 bits equal exactly 256, either from composer.i(onClick) or
            // from a caller that set 0x100 in changed.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object onButtonClick = composer.N();
            // The wrapper is rebuilt and stored through composer.l0 when onClick changed or when
            // composer.N returned the empty sentinel. Otherwise the earlier
            // ExpensivePaddingEnjoyed instance is reused.
            if (onClickChanged || onButtonClick == empty) {
               onButtonClick = new ExpensivePaddingEnjoyed(28, onClick);
               composer.l0(onButtonClick);
            }

            // The button content is the shared ButtonContents.content, and the button is placed by
            // rowModifier's centerHorizontally alignment.
            Decorations.button((Function0) onButtonClick, new HorizontalAlignModifier(rowModifier), false, null, null, null, ButtonContents.content, composer, 805306368, 508);
            composer.r(false);
         } else {
            composer.b0(884776632);
            String sendWord = StringResources.get(2131886294, composer);
            // The primary button is aligned by rowModifier and padded with the values 6 and 8
            // around the empty base modifier.
            Modifier2 buttonModifier = GroupShortcuts.align(rowModifier, Layouts.paddingDefault(defaultStyle, 0.0F, 6.0F, 0.0F, 8.0F, 5));
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object onButtonClick = composer.N();
            if (onClickChanged || onButtonClick == empty) {
               // Same caching rule as the other branch, but with index 29, so each branch wraps
               // onClick in a separately built callback.
               onButtonClick = new ExpensivePaddingEnjoyed(29, onClick);
               composer.l0(onButtonClick);
            }

            Controls.primaryButton(sendWord, buttonModifier, false, false, 0.0F, 0L, (Function0) onButtonClick, composer, 0, 60);
            composer.r(false);
         }

         composer.r(true);
      } else {
         composer.V();
      }

      // The restart block captures the original changed value, not dirty, along with modifier,
      // data and onClick.
      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         restartScope.block = new BlackIndeedRemember(modifier, data, onClick, changed, 2);
      }
   }

   /**
    * Draws a full-width column with a 5-unit rounded hint background and 8/12 symmetric padding.
    * It holds a flow row whose content is built from hintText, followed by a body text preceded by
    * a 6-unit spacer.
    */
   public static final void HintText(String hintText, Composer composer, int changed) {
      composer.d0(1936563664);
      // Unlike DeliveryDetails, the hint's 4-or-2 bits are always computed, whatever the caller
      // passed in changed.
      int dirty = changed | (composer.g(hintText) ? 4 : 2);
      // False only when bit 2 is set and bit 1 is clear. For example, changed 0 with
      // composer.g(hintText) false gives dirty 2, and the body is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         EmptyModifier base = EmptyModifier.instance;
         Modifier2 fill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         ProvidableLocal colorsLocal = AppColorSchemes.localColors;
         Modifier2 boxModifier = Layouts.paddingSymmetric(
               Decorations.background(fill, ((AppColors) composer.consume(colorsLocal)).hintBackground, Shapes.rounded(5.0F)), 8.0F, 12.0F);
         ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Layouts.top, UiDefaults.start, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         LocalMap localMap = composer.m();
         Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
         composer.f0();
         if (composer.S) {
            composer.createNode(UiNodes.factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, columnPolicy, UiDefaults.setMeasurePolicy);
         NodeUpdater.set(composer, localMap, UiDefaults.setLocalMap);
         NodeUpdater.set(composer, keyHash, UiDefaults.setCompositeKeyHash);
         NodeUpdater.reconcile(composer);
         NodeUpdater.set(composer, materialized, UiDefaults.setModifier);
         Modifier2 rowFill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         SpacedArrangement flowVertical = Layouts.flowVertical;
         // The row content is a lambda keyed 122109269 that wraps HintContent(hintText, 1). The
         // flags 1573302 and 56 are passed through as given.
         ChipGroup.flowRow(rowFill, Layouts.flowHorizontal, flowVertical, null, 0, 0,
               EffectShortcuts.lambda(122109269, new HintContent(hintText, 1), composer), composer, 1573302, 56);
         Texts.text(SpacerShortcuts.spacerThenString(6.0F, 2131887185, composer, composer, base), null, ((AppColors) composer.consume(colorsLocal)).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0,
               null, ((AppTypography) composer.consume(TypographyLocals.localTypography)).body, composer, 0, 0, 131066);
         composer.r(true);
      } else {
         composer.V();
      }

      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         restartScope.block = new StringArgRestart(hintText, changed, 1);
      }
   }

   /**
    * Resolves a DefaultAdapter when needed, reads the value field of its collected state, and
    * passes that value with a cached change callback to InputScreens.content.
    */
   public static final void ViewModelScreen(DefaultAdapter vm, Composer composer, int changed) {
      composer.d0(-1273456097);
      // The vm parameter always adds the constant 2, never 4. So (dirty & 3) != 2 reduces to
      // whether bit 1 of changed is set.
      int dirty = changed | 2;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         composer.X();
         // Only when bit 1 of changed is set and composer.z() is false is the passed vm kept; in
         // every other case it is replaced by the resolved instance.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.V();
         } else {
            StoreOwner owner = ViewModelOwners.current(composer);
            // Without a store owner, Errors.illegalState is called; if it returns, the method
            // returns as well, skipping composer.s and the restart block.
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = AppHelpers.extras(owner);
            DiScope scope = ViewModelExtras.scope(composer);
            // The view model is looked up by class reference in the owner's store, using the
            // owner's extras and the current scope, with a null key.
            vm = (DefaultAdapter) ChipGroup.resolveViewModel(ClassReferences.of(DefaultAdapter.class), owner.store(), extras, scope, null);
         }

         composer.s();
         String value = ((DefaultAdapterState) BuilderExtensionsKt.collect(vm.state, composer, 0)).value;
         boolean vmChanged = composer.i(vm);
         Object onChange = composer.N();
         // DispatchFunction4 is rebuilt only when composer.i(vm) reports a change or the slot
         // holds the empty sentinel. This keeps a single callback per vm instance.
         if (vmChanged || onChange == Sentinels.empty) {
            onChange = new DispatchFunction4(vm);
            composer.l0(onChange);
         }

         InputScreens.content(value, (Function1) onChange, composer, 0);
      } else {
         composer.V();
      }

      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         // Captures vm after any resolution above, so a restart reuses the resolved instance.
         restartScope.block = new ComposeContentLambda2(vm, changed, 7);
      }
   }

   /**
    * Resolves a StoreViewModel the same way as ViewModelScreen. It registers a disposable effect,
    * renders profile content from the collected state, then passes the view model's events to
    * CollectOnStart, in that order.
    */
   public static final void ViewModelContent(StoreViewModel viewModel, Composer composer, int changed) {
      composer.d0(1508951095);
      int dirty = changed | 2;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         composer.X();
         if ((changed & 1) != 0 && !composer.z()) {
            composer.V();
         } else {
            StoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = AppHelpers.extras(owner);
            DiScope scope = ViewModelExtras.scope(composer);
            viewModel = (StoreViewModel) ChipGroup.resolveViewModel(ClassReferences.of(StoreViewModel.class), owner.store(), extras, scope, null);
         }

         composer.s();
         Unit unit = Unit.INSTANCE;
         boolean changedForEffect = composer.i(viewModel);
         Object onDispose = composer.N();
         Theme empty = Sentinels.empty;
         if (changedForEffect || onDispose == empty) {
            // The three ViewModelCallback instances differ only by index (0 for the effect, 1 for
            // content actions, 2 for events). Each is rebuilt when composer.i(viewModel) reports a
            // change.
            onDispose = new ViewModelCallback(viewModel, 0);
            composer.l0(onDispose);
         }

         // The effect key is the constant Unit.INSTANCE, so only the cached callback ties the
         // effect to a particular view model.
         Effects.disposable(unit, null, (Function1) onDispose, composer, 6);
         ProfileViewState state = (ProfileViewState) BuilderExtensionsKt.collect(viewModel.state, composer, 0);
         boolean changedForContent = composer.i(viewModel);
         Object onAction = composer.N();
         if (changedForContent || onAction == empty) {
            onAction = new ViewModelCallback(viewModel, 1);
            composer.l0(onAction);
         }

         ProfileScreens.content(state, (Function1) onAction, composer, 0);
         // Events() is called on every run that executes the body, and the result is passed on
         // without being cached here.
         EventFlow events = viewModel.events();
         boolean changedForEvents = composer.i(viewModel);
         Object onEvent = composer.N();
         if (changedForEvents || onEvent == empty) {
            onEvent = new ViewModelCallback(viewModel, 2);
            composer.l0(onEvent);
         }

         CollectOnStart(events, (Function1) onEvent, composer, 0);
      } else {
         composer.V();
      }

      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         restartScope.block = new DispatchLambda2(viewModel, changed, 7);
      }
   }

   /**
    * Collects stateFlow into a state holder, runs a StartCallback wrapping onSend on the ON_START
    * lifecycle event, and starts an effect keyed by the current collected value.
    */
   public static final void CollectOnStart(EventFlow stateFlow, Function1 onSend, Composer composer, int changed) {
      composer.d0(-1086782333);
      // Both slots are always computed: stateFlow gives 4 or 2 and onSend gives 32 or 16.
      int dirty = (composer.g(stateFlow) ? 4 : 2) | changed | (composer.i(onSend) ? 32 : 16);
      // 0x13 keeps bits 1, 2 and 16, and 18 is 2|16. So the body is skipped only when both
      // parameters' low bits are set and bit 1 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // Only stateFlow's bits (mask 0xe) are forwarded to the collector.
         MutableStateHolder state = LayoutShortcuts.collectState(stateFlow, composer, dirty & 0xe);
         LifecycleEvent event = LifecycleEvent.ON_START;
         boolean onSendChanged = (dirty & 0x70) == 32;
         Object onStart = composer.N();
         Theme empty = Sentinels.empty;
         // The start callback depends only on onSend, so it is rebuilt when onSend's bits equal
         // exactly 32 or the slot is empty.
         if (onSendChanged || onStart == empty) {
            onStart = new StartCallback(27, onSend);
            composer.l0(onStart);
         }

         Effects.lifecycle(event, null, (Function0) onStart, composer, 6);
         CollectedValue value = (CollectedValue) state.getValue();
         boolean stateChanged = composer.g(state);
         Object block = composer.N();
         if (stateChanged || block == empty) {
            // The collector block captures the state holder and is rebuilt when composer.g(state)
            // reports a change.
            block = new StateCollector(state, null, 3);
            composer.l0(block);
         }

         // The collected value is the effect's key, and the cached block is the effect body.
         EffectShortcuts.launchedEffect(composer, value, (Function2) block);
      } else {
         composer.V();
      }

      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         restartScope.block = new ContentLambda9(stateFlow, onSend, changed, 8);
      }
   }

   /**
    * Draws a clickable card with a header row, an address row and a work-time row, then a toggle
    * row that flips a remembered expanded flag. The flag drives an arrow rotation and the choice
    * of payment view.
    */
   public static final void ExpandableInfo(OrderAutoDestInfo orderAutoDestInfo, Function1 onSend, Composer composer, int changed) {
      composer.d0(414639509);
      int dirtyInfo;
      // The info bits (4 or 2) are computed only when the caller left bits 6 clear. For example,
      // DeliveryDetails passes 32, so the info bits are computed while onSend's 32 is kept as
      // given.
      if ((changed & 6) == 0) {
         dirtyInfo = changed | (composer.i(orderAutoDestInfo) ? 4 : 2);
      } else {
         dirtyInfo = changed;
      }

      int dirty = (changed & 0x30) == 0 ? dirtyInfo | (composer.i(onSend) ? 32 : 16) : dirtyInfo;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.N();
         Theme empty = Sentinels.empty;
         // The expanded state starts as FALSE and is created only when the slot is empty. It has
         // no key, so it survives changes to orderAutoDestInfo.
         if (remembered == empty) {
            remembered = ChipGroup.mutableState(Boolean.FALSE);
            composer.l0(remembered);
         }

         MutableStateHolder expanded = (MutableStateHolder) remembered;
         // The target angle is 180 when expanded and 0 otherwise; the flags 3072 and 22 are passed
         // to the animation call as given.
         StateHolder2 rotation = Animations.animateFloat(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, "Arrow rotation animation",
               null, composer, 3072, 22);
         long background = Theme.colors(composer).hintBackground;
         RoundedShape shape = Shapes.rounded(7.0F);
         EmptyModifier base = EmptyModifier.instance;
         // The hint background with a 7-unit rounded shape is applied to the base modifier, then
         // Controls.decorated wraps it, and the result fills the full width.
         Modifier2 card = SizeModifierFactory.fillMaxWidth(Controls.decorated(Decorations.background(base, background, shape)), 1.0F);
         boolean onSendChanged = (dirty & 0x70) == 32;
         Object onCardClick = composer.N();
         // The card's click callback wraps onSend and is rebuilt when onSend's bits equal exactly
         // 32.
         if (onSendChanged || onCardClick == empty) {
            onCardClick = new TopCategoryAdapter(0, onSend);
            composer.l0(onCardClick);
         }

         // Clickable wraps the card before the 12-unit padding, so the padding sits outside the
         // clickable modifier.
         Modifier2 cardModifier = Layouts.paddingAll(EffectShortcuts.clickable(card, false, null, (Function0) onCardClick, 15), 12.0F);
         ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Layouts.top, UiDefaults.start, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         LocalMap localMap = composer.m();
         Modifier2 materialized = ModifierMaterializer.materialize(composer, cardModifier);
         composer.f0();
         boolean inserting = composer.S;
         NodeFactory factory = UiNodes.factory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = UiDefaults.setLocalMap;
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         NodeUpdater.reconcile(composer);
         NodeSetter setModifier = UiDefaults.setModifier;
         NodeUpdater.set(composer, materialized, setModifier);
         Modifier2 headerFill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         HorizontalArrangement start = Layouts.start;
         // The header row aligns to UiDefaults.top with flag 0, unlike the other rows, which
         // center vertically with flag 48.
         RowPolicy headerPolicy = StyleProvider.measurePolicy(start, UiDefaults.top, composer, 0);
         int headerKeyHash = Long.hashCode(composer.T);
         LocalMap headerLocalMap = composer.m();
         Modifier2 headerMaterialized = ModifierMaterializer.materialize(composer, headerFill);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, headerLocalMap, setLocalMap);
         GroupShortcuts.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, headerMaterialized, setModifier);
         String title = orderAutoDestInfo.title;
         // Both payment flags are read up front and are only used at the end, for the PaymentInfo
         // views.
         boolean secondOption = orderAutoDestInfo.secondPaymentOption;
         boolean firstOption = orderAutoDestInfo.firstPaymentOption;
         RowScopeImpl rowScope = RowScopeImpl.instance;
         // The title takes weight 1 in the header row, leaving the image its own width after an
         // 8-unit padding.
         Texts.text(title, rowScope.weight(1.0F, base, true), Theme.colors(composer).accentText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).titleLarge, composer,
               0, 0, 131064);
         AppHelpers.image(Painters.resource(2131231127, 0, composer), "Show autodest info", Layouts.paddingDefault(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), null, null,
               0.0F, null, composer, 440, 120);
         SpacerShortcuts.endNodeWithSpacer(composer, true, base, 6.0F, composer);
         Modifier2 addressFill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         VerticalAlignment centerVertically = UiDefaults.centerVertically;
         RowPolicy addressPolicy = StyleProvider.measurePolicy(start, centerVertically, composer, 48);
         int addressKeyHash = Long.hashCode(composer.T);
         LocalMap addressLocalMap = composer.m();
         Modifier2 addressMaterialized = ModifierMaterializer.materialize(composer, addressFill);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, addressPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, addressLocalMap, setLocalMap);
         GroupShortcuts.setKeyHash(addressKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, addressMaterialized, setModifier);
         AppHelpers.image(Painters.resource(2131231237, 0, composer), "Autodest address", null, null, null, 0.0F, null, composer, 56, 124);
         // The address text is padded by 4, centered vertically and given weight 1, so it fills
         // the space the icon leaves.
         Texts.text(orderAutoDestInfo.address, rowScope.weight(1.0F, rowScope.align(Layouts.paddingDefault(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), centerVertically), true), Theme.colors(composer).bodyText, null, 0L, 0L,
               null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131064);
         SpacerShortcuts.endNodeWithSpacer(composer, true, base, 10.0F, composer);
         Modifier2 workTimeFill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         RowPolicy workTimePolicy = StyleProvider.measurePolicy(start, centerVertically, composer, 48);
         int workTimeKeyHash = Long.hashCode(composer.T);
         LocalMap workTimeLocalMap = composer.m();
         Modifier2 workTimeMaterialized = ModifierMaterializer.materialize(composer, workTimeFill);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, workTimePolicy, setMeasurePolicy);
         NodeUpdater.set(composer, workTimeLocalMap, setLocalMap);
         GroupShortcuts.setKeyHash(workTimeKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, workTimeMaterialized, setModifier);
         AppHelpers.image(Painters.resource(2131231167, 0, composer), "Autodest worktime", null, null, null, 0.0F, null, composer, 56, 124);
         Texts.text(orderAutoDestInfo.workTime, rowScope.weight(1.0F, rowScope.align(Layouts.paddingDefault(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), centerVertically), true), Theme.colors(composer).bodyText, null, 0L, 0L,
               null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131064);
         composer.r(true);
         LayoutShortcuts.spacer(composer, SizeModifierFactory.size(base, 10.0F));
         Object onToggle = composer.N();
         // The toggle depends only on expanded, which is itself created once, so
         // RadioButtonShadow(expanded, 3) is built only when the slot is empty.
         if (onToggle == empty) {
            onToggle = new RadioButtonShadow(expanded, 3);
            composer.l0(onToggle);
         }

         Modifier2 toggleModifier = EffectShortcuts.clickable(base, false, null, (Function0) onToggle, 15);
         RowPolicy togglePolicy = StyleProvider.measurePolicy(start, centerVertically, composer, 48);
         int toggleKeyHash = Long.hashCode(composer.T);
         LocalMap toggleLocalMap = composer.m();
         Modifier2 toggleMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, togglePolicy, setMeasurePolicy);
         NodeUpdater.set(composer, toggleLocalMap, setLocalMap);
         GroupShortcuts.setKeyHash(toggleKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, toggleMaterialized, setModifier);
         Texts.text(StringResources.get(2131887219, composer), null, Theme.colors(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption,
               composer, 0, 0, 131066);
         // The arrow is 16 units square after a 4-unit padding, and it is rotated by the animated
         // value on each run.
         Icons.icon(Painters.resource(2131231119, 0, composer), "Show payment info",
               Transforms.rotate(SizeModifierFactory.size(Layouts.paddingDefault(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), ((Number) rotation.getValue()).floatValue()),
               Theme.colors(composer).iconTint, composer, 56, 0);
         SpacerShortcuts.endNodeWithSpacer(composer, true, base, 10.0F, composer);
         // Both branches pass the same two payment flags. The expanded view adds a 4-unit padding
         // before filling the width; the collapsed view just fills the width.
         if ((Boolean) expanded.getValue()) {
            composer.b0(-326738225);
            PaymentInfo.expanded(SizeModifierFactory.fillMaxWidth(Layouts.paddingDefault(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F), firstOption, secondOption, composer, 6);
            composer.r(false);
         } else {
            composer.b0(-326536911);
            PaymentInfo.collapsed(SizeModifierFactory.fillMaxWidth(base, 1.0F), firstOption, secondOption, composer, 6);
            composer.r(false);
         }

         composer.r(true);
      } else {
         composer.V();
      }

      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         // The argument order here is changed, 14, info, onSend, unlike the other restart blocks,
         // which take changed near the end.
         restartScope.block = new ScopeUpdater(changed, 14, orderAutoDestInfo, onSend);
      }
   }

   /**
    * Draws a full-width column with a 5-unit rounded hint background and 8/16 symmetric padding.
    * It holds a row with an icon and rich text built from info, then a row with a payment icon and
    * a body text.
    */
   public static final void CityDeliveryInfo(CityDelivery info, Composer composer, int changed) {
      composer.d0(21285007);
      // The info bits (4 or 2) are always computed from composer.i(info), regardless of the
      // caller's changed value.
      int dirty = changed | (composer.i(info) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         EmptyModifier base = EmptyModifier.instance;
         Modifier2 fill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         ProvidableLocal colorsLocal = AppColorSchemes.localColors;
         Modifier2 boxModifier = Layouts.paddingSymmetric(
               Decorations.background(fill, ((AppColors) composer.consume(colorsLocal)).hintBackground, Shapes.rounded(5.0F)), 8.0F, 16.0F);
         ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Layouts.top, UiDefaults.start, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         LocalMap localMap = composer.m();
         Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
         composer.f0();
         boolean inserting = composer.S;
         NodeFactory factory = UiNodes.factory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
         NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = UiDefaults.setLocalMap;
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         NodeUpdater.reconcile(composer);
         NodeSetter setModifier = UiDefaults.setModifier;
         NodeUpdater.set(composer, materialized, setModifier);
         Modifier2 infoFill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         VerticalAlignment centerVertically = UiDefaults.centerVertically;
         HorizontalArrangement start = Layouts.start;
         RowPolicy infoPolicy = StyleProvider.measurePolicy(start, centerVertically, composer, 48);
         int infoKeyHash = Long.hashCode(composer.T);
         LocalMap infoLocalMap = composer.m();
         Modifier2 infoMaterialized = ModifierMaterializer.materialize(composer, infoFill);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, infoPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, infoLocalMap, setLocalMap);
         GroupShortcuts.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, infoMaterialized, setModifier);
         AppHelpers.image(Painters.resource(2131231126, 0, composer), "City delivery info", null, null, null, 0.0F, null, composer, 56, 124);
         composer.b0(-765538425);
         // The text is assembled in a fixed order: a plain string, the styled count, the formatted
         // label, the formatted description, then a styled closing string.
         AnnotatedBuilder builder = new AnnotatedBuilder();
         builder.append(StringResources.get(2131886197, composer));
         composer.b0(-765535746);
         Weights emphasis = Weights.emphasis;
         long accent = ((AppColors) composer.consume(colorsLocal)).accentText;
         // The count span uses the accent color and emphasis weight. Its handle is popped in
         // finally so the style stack is closed even if the plural lookup throws.
         int countStyle = builder.pushStyle(new SpanStyleData(accent, 0L, emphasis, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
         try {
            Object[] args = new Object[1];
            int count = info.count;
            // The count is both the plural quantity and the single format argument; for example, 3
            // selects the plural form for 3 and fills it with 3.
            args[0] = count;
            builder.append(StringResources.plural(2131755009, count, args, composer));
         } finally {
            builder.pop(countStyle);
         }
         composer.r(false);
         builder.append(StringResources.format(2131886390, new Object[]{info.label}, composer));
         builder.append(Formatters.format(info.description, composer, 0));
         composer.b0(-765514375);
         // The closing span sets only the emphasis weight (color 0L), so it keeps the body color
         // passed to Texts.annotated.
         int tailStyle = builder.pushStyle(new SpanStyleData(0L, 0L, emphasis, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
         try {
            builder.append(StringResources.get(2131886716, composer));
         } finally {
            builder.pop(tailStyle);
         }
         composer.r(false);
         AnnotatedText text = builder.build();
         composer.r(false);
         // A 10-unit padding comes before the vertical-centering modifier added with then.
         Modifier2 textModifier = Layouts.paddingDefault(base, 10.0F, 0.0F, 0.0F, 0.0F, 14).then(new VerticalAlignModifier(centerVertically));
         long bodyColor = ((AppColors) composer.consume(colorsLocal)).bodyText;
         ProvidableLocal typographyKey = TypographyLocals.localTypography;
         Texts.annotated(text, textModifier, bodyColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 0, 262136);
         SpacerShortcuts.endNodeWithSpacer(composer, true, base, 8.0F, composer);
         Modifier2 paymentFill = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         RowPolicy paymentPolicy = StyleProvider.measurePolicy(start, centerVertically, composer, 48);
         int paymentKeyHash = Long.hashCode(composer.T);
         LocalMap paymentLocalMap = composer.m();
         Modifier2 paymentMaterialized = ModifierMaterializer.materialize(composer, paymentFill);
         composer.f0();
         if (composer.S) {
            composer.createNode(factory);
         } else {
            composer.o0();
         }

         NodeUpdater.set(composer, paymentPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, paymentLocalMap, setLocalMap);
         GroupShortcuts.setKeyHash(paymentKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(composer, paymentMaterialized, setModifier);
         AppHelpers.image(Painters.resource(2131231148, 0, composer), "Payment delivery info", null, null, null, 0.0F, null, composer, 56, 124);
         // The payment text gets the same 10-unit padding as the annotated text and is passed flag
         // 48.
         Texts.text(StringResources.get(2131886389, composer), Layouts.paddingDefault(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), ((AppColors) composer.consume(colorsLocal)).bodyText, null, 0L, 0L, null,
               0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).body, composer, 48, 0, 131064);
         composer.r(true);
         composer.r(true);
      } else {
         composer.V();
      }

      RestartScope restartScope = composer.t();
      if (restartScope != null) {
         // The restart block captures info and the original changed value, with index 12.
         restartScope.block = new CityInfoRestart(info, changed, 12);
      }
   }
}
