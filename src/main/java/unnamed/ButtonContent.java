/*
 * Draws a cart action button. DeliveryButton stacks three things in a box: a rounded translucent
 * backdrop, content that slides and fades in while the cart is enabled, and a clickable row whose
 * background and text colors animate between enabled and disabled theme colors. The row's left
 * part is ProgressBar, which shows the product count, an optional struck-through old price and the
 * total, all read from the same CartButtonState. SectionTitle is a separate chip-styled heading.
 * Each composable ORs changed-argument bits into its flags, skips when nothing changed, and
 * registers a restart block holding its own arguments so it can recompose on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ButtonContent {
    /**
     * Corner shape of radius 27, shared by the button's shadow, clip and background.
     */
    public static final CornerRadius SmallIconSize;
    /**
     * Corner shape of radius 29, clipping the full-size backdrop behind the button.
     */
    public static final CornerRadius LargeIconSize;

    /**
     * The caller supplies flags; the method ORs in 32 or 16 for cartState and 256 or 128 for
     * onAction, depending on whether each changed. It reads isEnable once, so every branch below
     * works from the same value.
     */
    public static final void DeliveryButton(final Modifier2 modifier, final CartButtonState cartState, final Function1 onAction, Composer composer, final int flags) {
        long color;
        long color2;
        boolean zIsEnable = cartState.isEnable;
        composer.startRestartGroup(1455622985);
        int i = flags | (composer.changedInstance(cartState) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128);
        // The body is skipped only when the masked bits equal 146: 16 and 128 (both arguments
        // unchanged), plus the caller's 2 bit, with bit 0 clear. For example, a changed cartState
        // sets 32 instead of 16, the masked value is no longer 146, and the body runs.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            if (zIsEnable) {
                composer.startReplaceGroup(-1305642506);
                color = Theme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(-1305641289);
                color = Theme.colors(composer).accentDisabled;
            }
            // Each branch opens a replace group with its own key, so the enabled and disabled
            // theme reads sit in separate groups; this end(false) closes whichever one was opened.
            composer.end(false);
            // The holders are read later through getValue, so flipping isEnable makes the
            // background and text colors animate instead of jumping.
            StateHolder2 colorBackground = ColorAnimations.animateColorAsState(color, null, "Button background color", composer, 384, 10);
            if (zIsEnable) {
                composer.startReplaceGroup(-1305635814);
                color2 = Theme.colors(composer).onAccent;
            } else {
                composer.startReplaceGroup(-1305634469);
                color2 = Theme.colors(composer).onAccentDisabled;
            }
            composer.end(false);
            StateHolder2 colorText = ColorAnimations.animateColorAsState(color2, null, "Button text color", composer, 384, 10);
            // The target alpha is 1 when enabled and 0 otherwise, using the same (300, 0) tween
            // that the slide and fade specs below use; the remembered draw lambda reads this
            // holder.
            StateHolder2 deliveryAlpha = FloatAnimation.animateFloatAsState(zIsEnable ? 1.0f : 0.0f, ColorUtils2.tween$default(300, 0, null, 6), "Delivery date label background alpha", null, composer, 3120, 20);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(DrawOptions.TOP_START, false);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifier);
            // Opens the outer box node. On first composition inserting is true and a node is
            // created; otherwise the existing node is reused. Measure policy, locals, key hash and
            // the materialized modifier are then pushed into it in that order.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter intList = DrawOptions.SET_MEASURE_POLICY;
            ComposerSetters.set(composer, boxPolicy, intList);
            NodeSetter intList2 = DrawOptions.SET_DENSITY;
            ComposerSetters.set(composer, locals, intList2);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter intList3 = DrawOptions.SET_LAYOUT_DIRECTION;
            ComposerSetters.set(composer, keyHash, intList3);
            ComposerSetters.reconcile(composer);
            NodeSetter intList4 = DrawOptions.SET_MODIFIER;
            ComposerSetters.set(composer, modifierMaterialize, intList4);
            TextStyles boxScope = TextStyles.instance;
            DefaultSpec2 emptyModifier = DefaultSpec2.DEFAULT;
            // The backdrop Spacer fills the whole box, so it sits under the column that follows.
            Modifier2 styleFillMax = boxScope.fillMax(emptyModifier);
            boolean zChanged = composer.changed(deliveryAlpha);
            Object objRememberedValue = composer.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            // The draw lambda is rebuilt only on first composition (the EMPTY sentinel) or when
            // the deliveryAlpha holder object changes; otherwise the remembered lambda is reused.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new FloatValueFunction(deliveryAlpha, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier2 clipped = SizeModifiers.clip(ColorUtils2.drawBehind(styleFillMax, (Function1) objRememberedValue), LargeIconSize);
            // The backdrop gets onAccent at 0.9 alpha, then a 0.05-alpha overlay on top; both use
            // DEFAULT_SHAPE inside the 29-radius clip.
            long backgroundColor = Color2.copy(Theme.colors(composer).onAccent, 0.9F);
            ShapeSpec shape = AnimationComposables.DEFAULT_SHAPE;
            SpacerComposables.Spacer(composer, SizeModifiers.background(SizeModifiers.background(clipped, backgroundColor, shape), Color2.copy(AppColorSchemes.overlay, 0.05F), shape));
            // A full-width column follows the backdrop. Its nested nodes set the key hash through
            // setCompositeKeyHash instead of the set-plus-reconcile pair the box used.
            Modifier2 modifierM6fillMaxWidth = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
            VerticalArrangement top = PaddingModifiers.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, DrawOptions.ROW_ALIGNMENT, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals2 = composer.currentLocals();
            Modifier2 modifierMaterialize2 = ColorUtils2.materialize(composer, modifierM6fillMaxWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, intList);
            ComposerSetters.set(composer, locals2, intList2);
            MiscUtils.setCompositeKeyHash(currentCompositeKeyHash2, composer, intList3, composer);
            ComposerSetters.set(composer, modifierMaterialize2, intList4);
            boolean visible = cartState.isEnable;
            TweenConfig enterTween = ColorUtils2.tween$default(300, 0, null, 6);
            // The offset lambdas are remembered with no key, so each is created once for its slot
            // and then reused; enter and exit each get their own slot, and both use 20.
            Object slideInValue = composer.rememberedValue();
            if (slideInValue == empty) {
                slideInValue = new OffsetLambda(20);
                composer.updateRememberedValue(slideInValue);
            }
            Function1 slideInOffset = (Function1) slideInValue;
            TransitionConverter converter = AnimationSpecs.CONVERTER;
            SlideOffsetFunction slideIn = new SlideOffsetFunction(1, slideInOffset);
            // Enter combines a SlideSpec (SlideOffsetFunction kind 1 with the tween) and a
            // fade-in; exit mirrors it with kind 3 and a fade-out.
            EnterTransitionSpec enter = new EnterTransitionSpec(new TransitionValues(null, new SlideSpec(slideIn, enterTween), null, null, null, 125))
                    .plus(AnimationSpecs.fadeIn(ColorUtils2.tween$default(300, 0, null, 6), 2));
            TweenConfig exitTween = ColorUtils2.tween$default(300, 0, null, 6);
            Object slideOutValue = composer.rememberedValue();
            if (slideOutValue == empty) {
                slideOutValue = new OffsetLambda(20);
                composer.updateRememberedValue(slideOutValue);
            }
            Function1 slideOutOffset = (Function1) slideOutValue;
            SlideOffsetFunction slideOut = new SlideOffsetFunction(3, slideOutOffset);
            // The animated content is present only while cartState.isEnable is true, and the
            // remembered content lambda captures cartState.
            AnimationComposables.AnimatedVisibility(visible, null, enter,
                    new ExitTransitionSpec(new TransitionValues(null, new SlideSpec(slideOut, exitTween), null, null, null, 125))
                    .plus(AnimationSpecs.fadeOut(ColorUtils2.tween$default(300, 0, null, 6), 2)), null, BackgroundModifiers.rememberLambda(-228498915, new ComposeLambda(8, cartState), composer), composer, 1600518, 18);
            // The button area is full width and at least 56 tall, with NaN passed as the upper
            // bound.
            Modifier2 modifierFillMax = SizeModifierFactory.heightIn(SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F), 56.0F, Float.NaN);
            // Packed (x, y) shadow offset: x = 0, y = 4
            long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL;
            long shadowColor = Color2.copy(Color2.Blue, 0.18F);
            ShadowSpec shadow = new ShadowSpec(4.0F, shadowColor, shadowOffset);
            CornerRadius buttonShape;
            // The order here matters: the shadow is applied with the 27-radius shape, then the
            // same shape clips, then the animated background color fills the clipped area.
            Modifier2 modifierShadow = SizeModifiers.background(SizeModifiers.clip(modifierFillMax.then(new ShadowModifier(buttonShape = SmallIconSize, shadow)), buttonShape), ((Color2) colorBackground.getValue()).value, shape);
            ClickRole role = new ClickRole(0);
            // 0x380 covers onAction's three bits, and exactly 256 means it changed, which forces a
            // new ActionInvoker. If it is unchanged the bits give 128, and the remembered invoker
            // is kept.
            int actionChanged = (i & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (actionChanged != 0 || clickValue == empty) {
                clickValue = new ActionInvoker(1, onAction);
                composer.updateRememberedValue(clickValue);
            }
            // Clicks are enabled only while isEnable is true. The clickable area is padded 24 and
            // 16 on two sides, then symmetric padding of 8 is added on the other axis.
            Modifier2 modifierPadding = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingWithDefaults(BackgroundModifiers.clickable(modifierShadow, zIsEnable, role, (Function0) clickValue, 8), 24.0F, 0.0F, 16.0F, 0.0F, 10), 0.0F, 8.0F, 1);
            VerticalAlignment horizontal = DrawOptions.VERTICAL_ALIGN;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(PaddingModifiers.START, horizontal, composer, 48);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals3 = composer.currentLocals();
            Modifier2 modifierMaterialize3 = ColorUtils2.materialize(composer, modifierPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, intList);
            ComposerSetters.set(composer, locals3, intList2);
            MiscUtils.setCompositeKeyHash(currentCompositeKeyHash3, composer, intList3, composer);
            ComposerSetters.set(composer, modifierMaterialize3, intList4);
            // The constant weight 1 always passes this check, and the min against Float.MAX_VALUE
            // caps any larger weight.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // ProgressBar receives the weight-1 modifier, the current animated text color, and i &
            // 0x70, which carries cartState's change bits in the slot of ProgressBar's second
            // parameter.
            ProgressBar(new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), cartState, ((Color2) colorText.getValue()).value, composer, i & 0x70);
            // When enabled, two fixed string resources are stacked in a column with start padding
            // 8. When disabled, a single text shows the formatted delivery date with weight 1.2 in
            // the disabled text color.
            if (zIsEnable) {
                composer.startReplaceGroup(1561256032);
                Modifier2 labelPadding = PaddingModifiers.paddingWithDefaults(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnMeasurePolicy labelPolicy = ColumnLayouts.columnMeasurePolicy(top, DrawOptions.COLUMN_ALIGNMENT, composer, 48);
                int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals locals4 = composer.currentLocals();
                Modifier2 modifierMaterialize4 = ColorUtils2.materialize(composer, labelPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, labelPolicy, intList);
                ComposerSetters.set(composer, locals4, intList2);
                MiscUtils.setCompositeKeyHash(currentCompositeKeyHash4, composer, intList3, composer);
                ComposerSetters.set(composer, modifierMaterialize4, intList4);
                TextComposables.Text(CompositeKt.stringResource(2131886645, composer), null, Theme.colors(composer).onAccent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        Theme.typography(composer).bodySemiBold, composer, 0, 0, 131066);
                TextComposables.Text(CompositeKt.stringResource(2131886644, composer), null, Theme.colors(composer).onAccent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        Theme.typography(composer).body, composer, 0, 0, 131066);
                // end(true) closes the label column node, then end(false) closes the enabled
                // replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1562062931);
                // The delivery date goes through NumberFormats.format and is substituted as the
                // only argument of the formatted resource.
                String str = CompositeKt.stringResourceFormatted(2131886710, new Object[]{NumberFormats.format(cartState.deliveryDate)}, composer);
                Modifier2 modifierM5padding3ABfNKs = PaddingModifiers.paddingWithDefaults(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                float f = 1.2F;
                if (!(1.2F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier2 modifier$default = modifierM5padding3ABfNKs.then(new ColorStroke(1.2F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
                long jOnAccentDisabled2 = Theme.colors(composer).onAccentDisabled;
                TextStyleSpec bodyStyle = Theme.typography(composer).body;
                TextComposables.Text(str, modifier$default, jOnAccentDisabled2, null, 0L, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130040);
                composer.end(false);
            }
            Utils.setThreeFlags(composer, true, true, true);
        } else {
            // Nothing changed, so the whole group is skipped and the previous output stays.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the block
        // re-invokes DeliveryButton with the same modifier, state, callback and caller flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ScopeBlock(modifier, cartState, onAction, flags, 8);
        }
    }

    /**
     * Flags get 4 or 2 for modifier, 32 or 16 for cartState and 256 or 128 for color. The 0x93
     * mask then skips the body only when all three are unchanged (2+16+128=146) and bit 0 is
     * clear.
     */
    public static final void ProgressBar(final Modifier2 modifier, final CartButtonState cartState, final long color, Composer composer, final int flags) {
        composer.startRestartGroup(-303610715);
        int iChanged = flags | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(cartState) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(iChanged & 1, (iChanged & 0x93) != 146)) {
            Object[] formatArgs = new Object[1];
            int i = cartState.productsCount;
            double d = cartState.totalPrice;
            double d2 = cartState.totalNoDiscPrice;
            formatArgs[0] = i;
            // The plural form is chosen by productsCount, and the count is also passed as the
            // format argument.
            String str = CompositeKt.pluralStringResource(2131755011, i, formatArgs, composer);
            // The old price shows only when it is positive and above the total. For example, 1000
            // against 900 shows 1000 struck through, while 0 or 900 hides it.
            boolean showOldPrice = d2 > 0.0 && d2 > d;
            // The outer column holds a row (count text plus optional old price) followed by the
            // total price.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(PaddingModifiers.TOP, DrawOptions.ROW_ALIGNMENT, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter intList = DrawOptions.SET_MEASURE_POLICY;
            ComposerSetters.set(composer, columnPolicy, intList);
            NodeSetter intList2 = DrawOptions.SET_DENSITY;
            ComposerSetters.set(composer, locals, intList2);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter intList3 = DrawOptions.SET_LAYOUT_DIRECTION;
            ComposerSetters.set(composer, keyHash, intList3);
            ComposerSetters.reconcile(composer);
            NodeSetter intList4 = DrawOptions.SET_MODIFIER;
            ComposerSetters.set(composer, modifierMaterialize, intList4);
            VerticalAlignment vertical = DrawOptions.VERTICAL_ALIGN;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(PaddingModifiers.START, vertical, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals2 = composer.currentLocals();
            DefaultSpec2 emptyModifier = DefaultSpec2.DEFAULT;
            Modifier2 modifierMaterialize2 = ColorUtils2.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, intList);
            ComposerSetters.set(composer, locals2, intList2);
            MiscUtils.setCompositeKeyHash(currentCompositeKeyHash2, composer, intList3, composer);
            ComposerSetters.set(composer, modifierMaterialize2, intList4);
            CompositionLocalKey typographyKey = TypographyDefaults.LOCAL_TYPOGRAPHY;
            // iChanged & 0x380 forwards color's change bits unshifted, because color is also the
            // third argument of Text.
            TextComposables.Text(str, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).captionBold, composer, iChanged & 0x380, 0,
                    131066);
            if (showOldPrice) {
                composer.startReplaceGroup(1020163758);
                // iChanged << 6 & 0xe000 moves color's bits 7-9 up to 13-15, the slot of the fifth
                // argument, which is color here; for example, 256 becomes 16384.
                UtilsKt.CheckoutImageLoader(d2, PaddingModifiers.paddingWithDefaults(emptyModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), ((AppTypography) composer.consume(typographyKey)).caption, null, color, null, null, false, TextDecorations.LINE_THROUGH,
                        null, 0, 0, null, composer, iChanged << 6 & 0xe000 | 0x6000030, 7912);
                composer.end(false);
            } else {
                // This empty replace group gives the no-old-price case a group of its own, just as
                // the other branch has.
                composer.startReplaceGroup(1020491459);
                composer.end(false);
            }
            // Closes the row. The total price is then emitted directly in the column, and the
            // end(true) after it closes the column.
            composer.end(true);
            // The total price uses the h2 style and also receives body18SemiBold as the fourth
            // argument.
            UtilsKt.CheckoutImageLoader(d, null, ((AppTypography) composer.consume(typographyKey)).h2, ((AppTypography) composer.consume(typographyKey)).body18SemiBold, color, null, null, false, null, null, 0, 0, null, composer,
                    iChanged << 6 & 0xe000, 8162);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Restarts ProgressBar with the same modifier, state, color and caller flags.
            scopeUpdateEndRestartGroup.block = new RestartBlock(modifier, cartState, color, flags);
        }
    }

    /**
     * The title's bit is 32 or 16. With mask 0x13 the body is skipped only when the title is
     * unchanged (16), the caller set 2, and bit 0 is clear.
     */
    public static final void SectionTitle(final Modifier2 modifier, final String title, Composer composer, final int flags) {
        composer.startRestartGroup(816712177);
        int i = (composer.changed(title) ? 32 : 16) | flags;
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            // i >> 3 & 0xe moves the title's bits into rememberString's first-argument slot; for
            // example, a changed title's 32 becomes 4.
            String strRememberString = StringResolver.rememberString(title, composer, i >> 3 & 0xe);
            // Wraps the caller's modifier with 16 on the left and right and 6 on the top and
            // bottom.
            Modifier2 modifierPadding = PaddingModifiers.padding(modifier, 16.0F, 6.0F, 16.0F, 6.0F);
            ChipIcon chipIcon = DrawOptions.CHIP_ICON;
            // The chip's content lambda is remembered under a fixed key and captures the
            // remembered string.
            ChipGroup.Chip(modifierPadding, new ChipShape(4.0F, true, new SampleWindow(3, chipIcon)), null, DrawOptions.VERTICAL_ALIGN, 0, 0, BackgroundModifiers.rememberLambda(1656518614, new StringLambda(strRememberString, 2), composer), composer,
                    1575984, 52);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PromoCodeTextUpdater(modifier, title, flags, 1);
        }
    }

    static {
        // Both shapes are built once at class initialization, before any composable here can read
        // them.
        CornerRadius shape = CornerShapes.of(27.0F);
        SmallIconSize = shape;
        LargeIconSize = CornerShapes.of(29.0F);
    }
}
