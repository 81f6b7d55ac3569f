/*
 * Groups three unrelated static helpers and a shared default ColorScheme that is built once when
 * the class loads. SettingsSection drives the Composer by hand. It emits a full-width column with
 * a spacer, an inner full-width node holding a title text and an action button, a secondary
 * caption text, and a bottom button. createRange unpacks a long that holds two 32-bit offsets into
 * an optional LongRange. It wraps that range with a new MediaPeriodId in a RangeResult. mapToModel
 * turns a nullable ProgressResponse into a FlexSetProgressModel, using zero, false or empty-string
 * defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ComposableHelpers {
   /**
    * Assigned once in the static block below, so it is non-null from the first use of the class
    * onward.
    */
   public static final ColorScheme defaultSpec;

   static {
      ComposableBody spec = new ComposableBody(25);
      defaultSpec = new ColorScheme(spec, false, 376948041);
   }

   /**
    * changed carries the caller's change bits. The body runs only when composer.shouldExecute
    * allows it; otherwise the group is skipped. Either way the restart group is closed afterwards
    * so that a recomposition block can be attached.
    */
   public static final void SettingsSection(int changed, Composer composer) {
      composer.startRestartGroup(1285134269);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         DefaultSpec2 spec = DefaultSpec2.INSTANCE;
         Modifier2 fill = SizeModifierFactory.fillMaxWidth(spec, 1.0F);
         // The measure policy, key hash, local map and materialized modifier are all gathered
         // before the node is opened, because ComposerSetters writes them into that node right
         // after.
         LayoutResult measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalTop, DrawOptions.alignStart, composer, 0);
         int compositeHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext context = composer.currentLocalMap();
         Modifier2 modifier = ColorUtils2.materializeModifier(composer, fill);
         Colors.companion.getClass();
         // On first composition composer.inserting is true and a fresh node is created. On later
         // passes the existing node is reused, so the setters below update it instead of
         // rebuilding it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposablePhaseProvider composablePhaseProvider = DrawOptions.setMeasurePolicy;
         // Each setter pairs a value with the provider that applies it to the current node. The
         // four providers are kept in locals because the inner node reuses them.
         ComposerSetters.set(composer, measurePolicy, composablePhaseProvider);
         ComposablePhaseProvider recompositionDispatcher = DrawOptions.setLocalMap;
         ComposerSetters.set(composer, context, recompositionDispatcher);
         ComposablePhaseProvider rowColumnLayout = DrawOptions.setCompositeKeyHash;
         ComposerSetters.set(composer, compositeHash, rowColumnLayout);
         ComposerSetters.applyKeyHash(composer);
         ComposablePhaseProvider composablePhaseProvider2 = DrawOptions.setModifier;
         ComposerSetters.set(composer, modifier, composablePhaseProvider2);
         SpacerComposables.spacer(composer, SizeModifierFactory.height(spec, 22.0F));
         // The inner node gets symmetric padding of 16 and the full width.
         Modifier2 divider = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSymmetric(spec, 16.0F, 0.0F, 2), 1.0F);
         BoxMeasurePolicy style = StyleProvider.rememberStyle(BuiltinSerializers.horizontalStart, DrawOptions.alignTop, composer, 0);
         int hash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext context1 = composer.currentLocalMap();
         Modifier2 modifier1 = ColorUtils2.materializeModifier(composer, divider);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.nodeConstructor);
         } else {
            composer.useNode();
         }

         // The inner node repeats the outer column's sequence: open, create or reuse, then set. It
         // uses its own policy, local map, hash and modifier, but the same providers.
         ComposerSetters.set(composer, style, composablePhaseProvider);
         ComposerSetters.set(composer, context1, recompositionDispatcher);
         MiscUtils.setCompositeHash(hash, composer, rowColumnLayout, composer);
         ComposerSetters.set(composer, modifier1, composablePhaseProvider2);
         String text = StringResources.stringResource(2131886249, composer);
         Modifier2 modifier2 = BuiltinSerializers.paddingEdges(spec, 0.0F, 0.0F, 6.0F, 0.0F, 11);
         // Weight 1 with fill true makes the title take the width left over beside the action
         // button.
         Modifier2 modifier3 = BuilderExtensionsKt.weight(1.0F, modifier2, true);
         LocalKey key = AppColorSchemes.indicatorStyle;
         // Colors and typography are read from composition locals through composer.consume, so
         // they follow whatever theme is provided above this composable.
         long color = ((ColorScheme2) composer.consume(key)).textPrimary;
         LocalKey fontFamily = TypographyDefaults.fontFamily;
         TextComposables.text(text, modifier3, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(fontFamily)).h4, composer, 0, 0, 131064);
         // rememberedValue yields ComposerConstants.EMPTY on the first pass, so the callback is
         // created and stored then. Later recompositions hand the same instance to the action
         // button.
         Object rangeHolder = composer.rememberedValue();
         Theme empty = ComposerConstants.EMPTY;
         if (rangeHolder == empty) {
            rangeHolder = new SerializerSupplier(21);
            composer.updateRememberedValue(rangeHolder);
         }

         Alignment2.actionButton(48, 1, composer, null, (Function0) rangeHolder);
         Utils.setStyleAndBackground(composer, true, spec, 22.0F, composer);
         String text2 = StringResources.stringResource(2131886248, composer);
         Modifier2 button = BuiltinSerializers.paddingSymmetric(spec, 16.0F, 0.0F, 2);
         Modifier2 modifier4 = SizeModifierFactory.fillMaxWidth(button, 1.0F);
         long color2 = ((ColorScheme2) composer.consume(key)).textSecondary;
         TextStyle caption = ((AppTypography) composer.consume(fontFamily)).caption;
         // The secondary text uses the textSecondary color and the caption style, with a
         // TextDecoration applied.
         TextComposables.text(text2, modifier4, color2, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, caption, composer, 48, 0, 130040);
         text = Utils.textWithBackground(22.0F, 2131887510, composer, composer, spec);
         Modifier2 margin = BuiltinSerializers.paddingEdges(BuiltinSerializers.paddingSymmetric(spec, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 22.0F, 7);
         HorizontalAlignment alignment = DrawOptions.alignHorizontal;
         // AlignModifier applies the horizontal alignment. defaultMinSize gives the button a
         // minimum width of 120 while still letting it grow.
         Modifier2 offset = margin.then(new AlignModifier(alignment));
         Modifier2 modifier5 = SizeModifierFactory.defaultMinSize(offset, 120.0F, 0.0F, 2);
         // Same remember pattern as above, in a separate slot, so the bottom button's callback
         // also stays the same instance across passes.
         Object rangeHolder2 = composer.rememberedValue();
         if (rangeHolder2 == empty) {
            rangeHolder2 = new SerializerSupplier(22);
            composer.updateRememberedValue(rangeHolder2);
         }

         TextFactory.button(text, modifier5, false, false, 0.0F, 0L, (Function0)rangeHolder2, composer, 1572864, 60);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // When a scope is returned, its update block is built from changed so the section can be run
      // again later.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposableLambdaSwitch(changed, 9);
      }
   }

   /**
    * endPeriodId packs two offsets: the high 32 bits are the start and the low 32 bits are the
    * end. Each is mapped through ProductMapper.adjustCursorPosition. For 0x0000000300000007 the
    * start is 3 and the end is 7. With omitRange the range is null, but the MediaPeriodId is built
    * either way.
    */
   public static final RangeResult createRange(MediaSourceHolder delegate, int i, int enabled, int windowOffset, long endPeriodId, boolean omitRange, boolean active) {
      LongRange range;
      if (omitRange) {
         range = null;
      } else {
         int flags = SelectionFlags.defaultValue;
         int start = (int)(endPeriodId >> 32);
         StartBound startBound = ProductMapper.adjustCursorPosition(delegate, start);
         StartRange startRange = new StartRange(startBound, start, 1L);
         // The mask keeps the low 32 bits; after the cast, values of 2^31 or more become negative
         // ints.
         int end = (int)(endPeriodId & 4294967295L);
         StartBound endBound = ProductMapper.adjustCursorPosition(delegate, end);
         StartRange endRange = new StartRange(endBound, end, 1L);
         // Direction comes from the packed value as a whole, not from comparing start and end.
         boolean reversed = SelectionFlags.isReversed(endPeriodId);
         range = new LongRange(startRange, endRange, reversed);
      }

      MediaPeriodId periodId = new MediaPeriodId(i, enabled, windowOffset, delegate);
      return new RangeResult(active, range, periodId);
   }

   /**
    * Missing numbers fall back to 0.0, completed to false and both strings to "", so the model
    * holds no nulls. A present discount goes through NumberFormats.roundToInt, and a missing one
    * is passed as null. That value and response.limit go to Preconditions.selectLimit, which
    * yields the int limit.
    */
   public static final FlexSetProgressModel mapToModel(ProgressResponse response) {
      Double total = response.totalSum;
      double totalSum = total != null ? total : (double)0.0F;
      Double current = response.currentSum;
      double currentSum = current != null ? current : (double)0.0F;
      Double required = response.requiredSum;
      double requiredSum = required != null ? required : (double)0.0F;
      Double discount = response.discount;
      Integer withDiscount = discount != null ? Integer.valueOf(NumberFormats.roundToInt(discount)) : null;
      int limit = Preconditions.selectLimit(withDiscount, response.limit);
      Boolean completedValue = response.completed;
      boolean completed = completedValue != null ? completedValue : false;
      String title = response.title;
      if (title == null) {
         title = "";
      }

      String subtitle = response.subtitle;
      if (subtitle == null) {
         subtitle = "";
      }

      // The constructor takes requiredSum before currentSum, the reverse of the order the fields
      // are read above.
      return new FlexSetProgressModel(title, subtitle, totalSum, requiredSum, currentSum, limit, completed);
   }
}
