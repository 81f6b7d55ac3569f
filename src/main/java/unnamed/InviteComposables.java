/*
 * Builds Compose UI through direct composer calls: a clickable invite card with an image, a title
 * and two-part styled text, a placeholder card made of fixed-size blocks, and a padded column of
 * ten such placeholders. Each composable folds parameter changes into dirty bits, may skip its
 * body, creates or reuses layout nodes, and registers a restart block with its arguments. Two
 * static helpers work on offsets packed into a long, with x in the high 32 bits and y in the low
 * 32 bits as float bits: one clamps such an offset to a rectangle and one maps it between two
 * limits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class InviteComposables {
   public static final void InviteFriendSection(Modifier2 modifier, Function1 onClick, Composer composer, int changed) {
      // getClass makes a null modifier or callback fail with NullPointerException before any
      // composition happens.
      modifier.getClass();
      onClick.getClass();
      composer.startRestartGroup(537293685);
      int dirty;
      // Only onClick is compared here, in bits 16/32; the modifier's bits come only from the
      // caller's flags. With changed = 2 and an unchanged onClick, dirty is 18 and the body can be
      // skipped. With changed = 0, dirty & 19 is 16 and the body runs.
      if ((changed & 48) == 0) {
         dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // (dirty & 112) == 32 holds only when onClick changed. Only then is a new ClickAction
         // remembered, so the clickable modifier keeps a stable lambda otherwise.
         boolean onClickChanged = (dirty & 112) == 32;
         Object clickAction = composer.rememberedValue();
         if (onClickChanged || clickAction == ComposerConstants.EMPTY) {
            clickAction = new ClickAction(18, onClick);
            composer.updateRememberedValue(clickAction);
         }

         Modifier2 clickableModifier = BackgroundModifiers.clickable(modifier, false, null, (Function0)clickAction, 15);
         LocalKey colorsKey = AppColorSchemes.indicatorStyle;
         // The card is filled with the surface color in a shape rounded by 10, then padded by 12
         // and 8.
         Modifier2 cardModifier = SizeModifiers.background(clickableModifier, ((ColorScheme2)composer.consume(colorsKey)).surfaceColor,
               RoundedCornerShape.of(10.0F));
         cardModifier = BuiltinSerializers.symmetricPadding(cardModifier, 12.0F, 8.0F);
         Measure0 columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.topArrangement, DrawOptions.alignmentStart, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionContext localScope = composer.currentCompositionLocalScope();
         Modifier2 composedModifier = ColorUtils2.composed(composer, cardModifier);
         Colors.Instance.getClass();
         // The first pass inserts a new node; later passes reuse it before the setters write the
         // policy, locals, hash and modifier.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         ComposerSetters.set(composer, keyHash, DrawOptions.setHashCode);
         ComposerSetters.commit(composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         Painter image = PainterResources.painterResource(2131231218, 0, composer);
         DefaultSpec2 companion = DefaultSpec2.Companion;
         // The image fills the full width and is 84 tall.
         Modifier2 imageModifier = SizeModifierFactory.fillWidth(companion, 1.0F);
         imageModifier = SizeModifierFactory.height(imageModifier, 84.0F);
         ImageComposables.image(image, "Invite friend image", imageModifier, null, null, 0.0F, null, composer, 440, 120);
         String title = MiscUtils.textWithBackground(14.0F, 2131887070, composer, composer, companion);
         long titleColor = ((ColorScheme2)composer.consume(colorsKey)).titleColor;
         LocalKey typographyKey = TypographyDefaults.fontFamily;
         TextComposables.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0,
               null, ((AppTypography)composer.consume(typographyKey)).headlineStyle, composer, 0, 0, 131066);
         ComposeNodeInit.spacer(composer, SizeModifierFactory.size(companion, 12.0F));
         // The body text is built as one annotated string. The first resource string is plain, and
         // the second is wrapped in a span using the accent color.
         composer.startReplaceableGroup(-1360852738);
         SpannableBuilder builder = new SpannableBuilder();
         builder.appendRaw(StringResources.stringResource(2131887086, composer));
         composer.startReplaceableGroup(-1360850012);
         // In the 65534 mask every bit except bit 0 is set, so only the first argument, the accent
         // color, counts as supplied.
         int styleIndex = builder.pushStyle(
               new SpanStyle(((ColorScheme2)composer.consume(colorsKey)).accentColor, 0L, null, null, null, null, null, 0L, null,
                     null, null, 0L, null, null, 65534)
         );

         try {
            builder.appendRaw(StringResources.stringResource(2131887087, composer));
         } finally {
            builder.popToDepth(styleIndex);
         }

         composer.endReplaceableGroup(false);
         AnnotatedString annotated = builder.build();
         composer.endReplaceableGroup(false);
         // The annotated text is drawn in the secondary text color and caption style.
         TextComposables.annotatedText(annotated, null, ((ColorScheme2)composer.consume(colorsKey)).secondaryTextColor, null,
               0L, 0L, null, 0L, 0, false, 0, 0, null, null,
               ((AppTypography)composer.consume(typographyKey)).captionStyle, composer, 0, 0, 262138);
         BuilderExtensionsKt.horizontalSpacer(companion, 4.0F, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      // The update block captures the modifier, callback and flags so the card can be restarted
      // with the same inputs.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new InviteFriendUpdate(modifier, onClick, changed, 0);
      }
   }

   public static final void ShimmerPlaceholder(int changed, Composer composer) {
      composer.startRestartGroup(-784362807);
      // The only input is changed. When it is 0 the body may be skipped, and PlaceholderList
      // always passes 0.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         DefaultSpec2 companion = DefaultSpec2.Companion;
         Modifier2 cardModifier = SizeModifierFactory.fillWidth(companion, 1.0F);
         LocalKey colorsKey = AppColorSchemes.indicatorStyle;
         // The outer card fills the width and gets the surface color with the values 20 and 16.
         cardModifier = BuilderExtensionsKt.themedBackground(20.0F, cardModifier, ((ColorScheme2)composer.consume(colorsKey)).surfaceColor, 16.0F);
         Measure0 columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.topArrangement, DrawOptions.alignmentStart, composer, 0);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionContext localScope = composer.currentCompositionLocalScope();
         Modifier2 composedModifier = ColorUtils2.composed(composer, cardModifier);
         Colors.Instance.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         ComposerSetters.set(composer, keyHash, DrawOptions.setHashCode);
         ComposerSetters.commit(composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         // The first row fills the width with centered arrangement and alignment, and holds two
         // blocks of 120×18 and 80×24.
         Modifier2 rowModifier = SizeModifierFactory.fillWidth(companion, 1.0F);
         DrawOptions rowArrangement = BuiltinSerializers.centerRow;
         BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(rowArrangement, DrawOptions.centerAlignment, composer, 54);
         keyHash = Long.hashCode(composer.compositeKeyHash);
         localScope = composer.currentCompositionLocalScope();
         composedModifier = ColorUtils2.composed(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         // For the inner rows the hash is set through setCompositeHash instead of a separate set
         // call and commit.
         ComposeGroups.setCompositeHash(keyHash, composer, DrawOptions.setHashCode, composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         MiscUtils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(companion, 120.0F), 18.0F), true, composer, 0);
         MiscUtils.drawBorder(12.0F, SizeModifierFactory.height(SizeModifierFactory.width(companion, 80.0F), 24.0F), true, composer, 0);
         // A 12 spacer separates the rows. The second row holds blocks of 100×14 and 90×16, and a
         // 16 spacer follows it.
         BuilderExtensionsKt.verticalSpacer(composer, true, companion, 12.0F, composer);
         rowModifier = SizeModifierFactory.fillWidth(companion, 1.0F);
         rowPolicy = StyleProvider.rememberStyle(rowArrangement, DrawOptions.verticalAlignment, composer, 6);
         keyHash = Long.hashCode(composer.compositeKeyHash);
         localScope = composer.currentCompositionLocalScope();
         composedModifier = ColorUtils2.composed(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         ComposeGroups.setCompositeHash(keyHash, composer, DrawOptions.setHashCode, composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         MiscUtils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(companion, 100.0F), 14.0F), true, composer, 0);
         MiscUtils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(companion, 90.0F), 16.0F), true, composer, 0);
         BuilderExtensionsKt.verticalSpacer(composer, true, companion, 16.0F, composer);
         rowModifier = SizeModifierFactory.fillWidth(companion, 1.0F);
         // The last row spaces its children 8 apart.
         rowPolicy = StyleProvider.rememberStyle(
            new ChipShape(8.0F, true, new ErrorReporter(5)), DrawOptions.verticalAlignment, composer, 6
         );
         keyHash = Long.hashCode(composer.compositeKeyHash);
         localScope = composer.currentCompositionLocalScope();
         composedModifier = ColorUtils2.composed(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         ComposeGroups.setCompositeHash(keyHash, composer, DrawOptions.setHashCode, composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         composer.startReplaceableGroup(-747751376);

         // A fixed count of four boxes, each 50×50 and clipped to a shape rounded by 10.
         for (int index = 0; index < 4; index++) {
            RowLayouts.box(
               ModifierUtils.clipToShape(
                  SizeModifiers.clip(SizeModifierFactory.size(companion, 50.0F), RoundedCornerShape.of(10.0F)),
                  true
               ),
               composer,
               0
            );
         }

         MiscUtils.setThreeFlags(composer, false, true, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MultiPurposeFunction2(changed, 20);
      }
   }

   public static final void PlaceholderList(float topPadding, Composer composer, int changed) {
      composer.startRestartGroup(-566988053);
      int dirty;
      // topPadding is tracked in bits 2/4. The body can be skipped only when it reports unchanged
      // and the force bit is clear.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(topPadding) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         LocalKey colorsKey = AppColorSchemes.indicatorStyle;
         // The column fills the whole size, is painted with the background color, and gets only
         // topPadding applied, since mask 13 leaves the other three padding values defaulted.
         Modifier2 listModifier = BuiltinSerializers.paddingWithDefaults(
            SizeModifiers.background(SizeModifierFactory.fullSize, ((ColorScheme2)composer.consume(colorsKey)).backgroundColor, RoundedShapes.defaultShape),
            0.0F, topPadding, 0.0F, 0.0F, 13
         );
         // Children are spaced 16 apart.
         Measure0 columnPolicy = RowColumnFactory.columnMeasurePolicy(
            new ChipShape(16.0F, true, new ErrorReporter(5)), DrawOptions.alignmentStart, composer, 6
         );
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionContext localScope = composer.currentCompositionLocalScope();
         Modifier2 composedModifier = ColorUtils2.composed(composer, listModifier);
         Colors.Instance.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         ComposerSetters.set(composer, keyHash, DrawOptions.setHashCode);
         ComposerSetters.commit(composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         composer.startReplaceableGroup(207444338);

         // A fixed ten placeholders are emitted inside one replaceable group. Because each gets
         // changed = 0, each can skip its own body on recomposition.
         for (int index = 0; index < 10; index++) {
            ShimmerPlaceholder(0, composer);
         }

         composer.endReplaceableGroup(false);
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The update block carries topPadding and the flags for restarting.
         scope.updateBlock = new PlaceholderListUpdate(changed, 5, topPadding);
      }
   }

   public abstract void transformPoints(PointBuffer points, float x, float y);

   // Clamps the packed x/y offset into the given bounds.
   public static final long clampToBounds(long offset, FocusRect bounds) {
      // x is the float stored in the high 32 bits. A NaN fails both comparisons and passes through
      // unchanged. Example: x = 150 with left 0 and right 100 becomes 100.
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float clamped;
      if (x < bounds.left) {
         clamped = bounds.left;
      } else {
         x = Float.intBitsToFloat((int)(offset >> 32));
         if (x > bounds.right) {
            clamped = bounds.right;
         } else {
            clamped = Float.intBitsToFloat((int)(offset >> 32));
         }
      }

      // The low half is masked with 0xFFFFFFFF in the return, because casting the negative int
      // bits of a negative y to long would sign-extend over x.
      long packedX = (long)Float.floatToRawIntBits(clamped) << 32;
      float y = Float.intBitsToFloat((int)(offset & 4294967295L));
      if (y < bounds.top) {
         clamped = bounds.top;
      } else {
         y = Float.intBitsToFloat((int)(offset & 4294967295L));
         if (y > bounds.bottom) {
            clamped = bounds.bottom;
         } else {
            clamped = Float.intBitsToFloat((int)(offset & 4294967295L));
         }
      }

      return packedX | (long)Float.floatToRawIntBits(clamped) & 4294967295L;
   }

   // Maps the offset from the source limit to the target limit when both are attached.
   public static final long clampOffset(ClampBounds bounds, long offset) {
      ClampLimit source = bounds.sourceLimit();
      // Mapping happens only when both limits exist and both are attached. With no source, the
      // offset comes back as is; with a detached limit, no mapping is applied.
      if (source == null) {
         return offset;
      } else {
         ClampLimit target = bounds.targetLimit();
         PackedPoint mapped = null;
         if (target != null) {
            if (source.isAttached() && target.isAttached()) {
               offset = source.mapOffset(target, offset);
            }

            mapped = new PackedPoint(offset);
         }

         return mapped != null ? mapped.packed : offset;
      }
   }
}
