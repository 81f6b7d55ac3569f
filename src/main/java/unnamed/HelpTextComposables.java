/*
 * Holds four composable UI functions and one byte-search routine. Each composable opens a restart
 * group and folds per-argument change checks into a dirty bitmask. It then builds its layout nodes
 * or skips to the group end. Afterwards it gives the returned scope a restart object holding its
 * own arguments, so the same call can be replayed. Values that must outlive one pass are kept in
 * remembered slots. These include states, callbacks, the coroutine scope and the focus handle.
 * Each is created only when its slot still holds ComposerConstants.EMPTY or a captured input
 * changed. searchSource instead scans a buffered source for a byte sequence, reading more as
 * needed.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class HelpTextComposables {

   /**
    * Emits a column whose clickable label row and animated help text exist only while enabled is
    * false. A blank label shows a string resource with the secondary colour and style instead.
    */
   public static final void EditInfoSection(String label, String hint, String personalInfo, boolean enabled, Function0 onEdit, Composer composer, int changed) {
      composer.startRestartGroup(317166848);
      String title = label;
      // Each argument owns a three-bit slot: 4 or 2 for label, 32 or 16 for hint, 256 or 128 for
      // personalInfo, and 2048 or 1024 for enabled. The first value is used when composer.changed
      // returns true. onEdit gets no slot here.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(hint) ? 32 : 16) | (composer.changed(personalInfo) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
      // (dirty & 0x2493) equals 9362 (2+16+128+1024+8192) only when bit 0 is clear and every slot
      // carries its "same" bit. Example: a changed label sets 4 instead of 2, giving 9360, so the
      // body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         long textColor;
         // isBlank is true for empty or whitespace-only text. The three blank checks each open a
         // distinct replace group, so both branches keep separate group keys.
         if (StringsKt.isBlank(label)) {
            composer.startReplaceGroup(-145330258);
            textColor = Theme.colors(composer).secondaryText;
         } else {
            composer.startReplaceGroup(-145329014);
            textColor = Theme.colors(composer).primaryText;
         }
         composer.end(false);
         composer.startReplaceGroup(-145327544);
         String shownText = StringsKt.isBlank(label) ? StringResources.stringResource(2131886527, composer) : title;
         composer.end(false);
         TextStyle textStyle;
         if (StringsKt.isBlank(label)) {
            composer.startReplaceGroup(-145322844);
            textStyle = Theme.typography(composer).secondaryStyle;
         } else {
            composer.startReplaceGroup(-145321780);
            textStyle = Theme.typography(composer).primaryStyle;
         }
         composer.end(false);
         long helpColor;
         // Both null and "" select helperTextMuted. A hint of only spaces still counts as present
         // and gets helperText.
         if (hint != null && hint.length() != 0) {
            composer.startReplaceGroup(-145316953);
            helpColor = Theme.colors(composer).helperText;
            composer.end(false);
         } else {
            composer.startReplaceGroup(-145315448);
            helpColor = Theme.colors(composer).helperTextMuted;
            composer.end(false);
         }
         // The colour goes through animateColor and reaches HelpTextLambda as a State, not as a
         // plain long.
         State helpColorState = AnimatorSupport.animateColor(helpColor, null, "help text color animation", composer, 384, 10);
         DefaultSpec2 root = DefaultSpec2.INSTANCE;
         // The modifier chain is built inside out from root. It applies padding, full width, a
         // height of at least 40 with NaN as the upper bound, clipping to a 4-radius rounded
         // shape, and finally withEnabled.
         Modifier2 columnModifier = ModifierExtensions.withEnabled(SizeModifiers.clip(SizeModifierFactory.heightIn(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), 40.0F, Float.NaN), RoundedCornerShape.create(4.0F)), enabled);
         ColumnPolicy columnPolicy = ColumnPolicies.create(BuiltinSerializers.top, DrawOptions.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = ColorUtils2.materialize(composer, columnModifier);
         ComposeNode.Companion.getClass();
         // Node emission follows the same order in every composable here. A reusable node is
         // started, then created when inserting or reused otherwise. Measure policy, locals and
         // key hash are set next, then checkNode runs before the modifier is set.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         IndexedFunction setPolicy = DrawOptions.setMeasurePolicy;
         ComposerSetters.set(composer, columnPolicy, setPolicy);
         IndexedFunction setLocals = DrawOptions.setLocals;
         ComposerSetters.set(composer, locals, setLocals);
         Integer keyHashValue = keyHash;
         IndexedFunction setKeyHash = DrawOptions.setKeyHash;
         ComposerSetters.set(composer, keyHashValue, setKeyHash);
         ComposerSetters.checkNode(composer);
         IndexedFunction setModifier = DrawOptions.setModifier;
         ComposerSetters.set(composer, materialized, setModifier);
         // When enabled is true, an empty replace group is opened and closed, so the column has no
         // children.
         if (!enabled) {
            composer.startReplaceGroup(-674959429);
            Modifier2 rowBase = SizeModifierFactory.fillMaxWidth(root, 1.0F);
            // Remembered until onEdit changes; ComposerConstants.EMPTY marks a slot that has never
            // been written.
            boolean onEditChanged = composer.changedInstance(onEdit);
            Object onClick = composer.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            if (onEditChanged || onClick == empty) {
               onClick = new CallbackLambda(7, onEdit);
               composer.updateRememberedValue(onClick);
            }
            Modifier2 rowModifier = BackgroundModifiers.clickable(rowBase, false, null, (Function0)onClick, 15);
            AlignmentValue centerVertically = DrawOptions.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(BuiltinSerializers.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setPolicy);
            ComposerSetters.set(composer, rowLocals, setLocals);
            LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            // The row's materialized modifier is set through applyWeighted with weight 1.0 while
            // the label is emitted. The label uses the colour and style chosen by the blank
            // checks, at 21 sp.
            Text.show(shownText, LayoutHelpers.applyWeighted(composer, rowMaterialized, setModifier, 1.0F, false), textColor, null, 0L, 0L, null, TextUnits.sp(21), 2, false, 2, 0, null, textStyle, composer, 0, 25008, 108536);
            IconView.show(ImageUtils2.painterResource(2131231188, 0, composer), "Edit user info", SizeModifierFactory.size(BuiltinSerializers.padding(root, 4.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), Theme.colors(composer).iconTint, composer, 440, 0);
            // Node groups are closed with end(true) and replace groups with end(false), matching
            // how each was opened.
            composer.end(true);
            // A non-null hint always wins over personalInfo, even when empty. Example: hint ""
            // shows empty help text while its colour uses the muted tone.
            String helpText = hint == null ? personalInfo : hint;
            Modifier2 helpModifier = BuiltinSerializers.padding(SizeModifierFactory.fillMaxWidth(root, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            Object transition = composer.rememberedValue();
            // TransitionLambda(9) captures nothing, so it is created once and never keyed on an
            // input.
            if (transition == empty) {
               transition = new TransitionLambda(9);
               composer.updateRememberedValue(transition);
            }
            // helpText is the target value given to animatedContent; HelpTextLambda draws with the
            // animated colour State.
            SizeModifiers.animatedContent(helpText, helpModifier, (Function1)transition, null, "help text animation", null, BackgroundModifiers.composableLambda(-2076883333, new HelpTextLambda(helpColorState, 0), composer), composer, 1597872, 40);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-673405492);
            composer.end(false);
         }
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      // When a scope comes back, it replays this call with the same arguments and the caller's
      // original changed value, not dirty.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new EditInfoRestart(label, hint, personalInfo, enabled, onEdit, changed);
      }
   }

   /**
    * Shows a name label, a 3-high spacer, and an animated body that follows a remembered expanded
    * flag. labelStyle acts as the caller's changed flags. iconStyle bits 4, 8, 0x20, 0x40 and 0x80
    * mark placement, textIcon, maxLines, textStyle and leadingIcon as defaulted.
    */
   public static final void TextInfoContent(String name, String value, int placement, String textIcon, boolean alignment, String maxLines, long textStyle, KeyboardConfig leadingIcon, Function1 valueStyle, Composer composer, int labelStyle, int iconStyle) {
      // name, value and valueStyle must be non-null; getClass throws NullPointerException before
      // any group is started.
      name.getClass();
      value.getClass();
      valueStyle.getClass();
      composer.startRestartGroup(1396777917);
      int dirty;
      // A slot already non-zero in labelStyle is used as is; composer.changed is asked only for
      // zero slots. Example: labelStyle & 6 == 4 skips checking name.
      if ((labelStyle & 6) == 0) {
         dirty = (composer.changed(name) ? 4 : 2) | labelStyle;
      } else {
         dirty = labelStyle;
      }
      if ((labelStyle & 0x30) == 0) {
         dirty |= composer.changed(value) ? 32 : 16;
      }
      int placementDefault = iconStyle & 4;
      // A defaulted argument gets both slot bits (0x180 here). That includes the bit the skip
      // check expects, so defaulting alone does not force the body to run.
      if (placementDefault != 0) {
         dirty |= 0x180;
      } else if ((labelStyle & 0x180) == 0) {
         dirty |= composer.changed(placement) ? 256 : 128;
      }
      int textIconDefault = iconStyle & 8;
      int dirty1;
      String currentTextIcon;
      if (textIconDefault != 0) {
         dirty1 = dirty | 0xc00;
         currentTextIcon = textIcon;
      } else {
         currentTextIcon = textIcon;
         dirty1 = dirty | (composer.changed(textIcon) ? 2048 : 1024);
      }
      if ((labelStyle & 0x6000) == 0) {
         dirty1 |= composer.changed(alignment) ? 16384 : 8192;
      }
      int maxLinesDefault = iconStyle & 0x20;
      String currentMaxLines;
      if (maxLinesDefault != 0) {
         dirty1 |= 0x30000;
         currentMaxLines = maxLines;
      } else if ((0x30000 & labelStyle) == 0) {
         currentMaxLines = maxLines;
         dirty1 |= composer.changed(maxLines) ? 131072 : 65536;
      } else {
         currentMaxLines = maxLines;
      }
      int textStyleFlag;
      // textStyle's slot (0x380000) gets 1048576 only when it is not defaulted and
      // composer.changed reports a change; otherwise it gets 524288. labelStyle is never consulted
      // for this slot.
      if ((iconStyle & 0x40) == 0 && composer.changed(textStyle)) {
         textStyleFlag = 1048576;
      } else {
         textStyleFlag = 524288;
      }
      int dirty2 = dirty1 | textStyleFlag;
      int leadingIconDefault = iconStyle & 0x80;
      if (leadingIconDefault != 0) {
         dirty2 |= 0xc00000;
      } else if ((labelStyle & 0xc00000) == 0) {
         dirty2 |= composer.changed(leadingIcon) ? 8388608 : 4194304;
      }
      if ((labelStyle & 0x6000000) == 0) {
         dirty2 |= composer.changedInstance(valueStyle) ? 67108864 : 33554432;
      }
      int restartPlacement;
      KeyboardConfig restartLeadingIcon;
      String restartTextIcon;
      // Skipping needs bit 0 clear and each of the nine slots at its "same" value: 2, 16, 128 up
      // to 33554432. Together these sum to 0x2492492 = 38347922.
      if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2492493) != 38347922)) {
         composer.startDefaults();
         KeyboardConfig currentLeadingIcon;
         // With bit 0 of labelStyle set and getDefaultsInvalid false, default computation is
         // skipped and the passed values are used as given. Otherwise each defaulted argument is
         // replaced below.
         if ((labelStyle & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((iconStyle & 0x40) != 0) {
               // textStyle's change bits are dropped whenever it is defaulted, in both branches,
               // so they do not leak into the flags passed on.
               dirty2 &= ~0x380000;
            }
            currentLeadingIcon = leadingIcon;
         } else {
            // The defaults are: placement becomes Integer.MAX_VALUE, textIcon and maxLines become
            // null, textStyle becomes the colors local's contentColor, and leadingIcon becomes
            // KeyboardConfig.DEFAULT.
            if (placementDefault != 0) {
               placement = Integer.MAX_VALUE;
            }
            if (textIconDefault != 0) {
               currentTextIcon = null;
            }
            if (maxLinesDefault != 0) {
               currentMaxLines = null;
            }
            if ((iconStyle & 0x40) != 0) {
               textStyle = ((ColorSet)composer.consume(ThemeLocals.colorsLocal)).contentColor;
               dirty2 &= ~0x380000;
            }
            if (leadingIconDefault != 0) {
               currentLeadingIcon = KeyboardConfig.DEFAULT;
            } else {
               currentLeadingIcon = leadingIcon;
            }
         }
         composer.endDefaults();
         Object expandedObject = composer.rememberedValue();
         Theme empty = ComposerConstants.EMPTY;
         // expanded starts false and is created once per slot; nothing in this method sets it
         // back.
         if (expandedObject == empty) {
            expandedObject = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedObject);
         }
         MutableStateHolder expanded = (MutableStateHolder)expandedObject;
         DefaultSpec2 root = DefaultSpec2.INSTANCE;
         Modifier2 columnModifier = SizeModifierFactory.fillMaxWidth(root, 1.0F);
         ColumnPolicy columnPolicy = ColumnPolicies.create(BuiltinSerializers.top, DrawOptions.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = ColorUtils2.materialize(composer, columnModifier);
         ComposeNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, locals, DrawOptions.setLocals);
         ComposerSetters.set(composer, keyHash, DrawOptions.setKeyHash);
         ComposerSetters.checkNode(composer);
         ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
         // Text's flags combine name's slot (dirty2 & 0xe) with bits moved down by 12 into 0x380.
         // Example: textStyle's slot at bits 19 to 21 lands at bits 7 to 9.
         Text.show(name, null, textStyle, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.consume(TypographyDefaults.local)).labelStyle, composer, dirty2 & 0xe | dirty2 >> 12 & 0x380, 0, 131066);
         SpacerComposables.spacer(composer, SizeModifierFactory.height(root, 3.0F));
         Boolean expandedValue = (Boolean)expanded.getValue();
         expandedValue.getClass();
         Object transition = composer.rememberedValue();
         if (transition == empty) {
            transition = new TransitionLambda(8);
            composer.updateRememberedValue(transition);
         }
         Function1 transitionSpec = (Function1)transition;
         // The restart copies hold the values after defaults were applied; the skip branch keeps
         // the values as passed.
         restartPlacement = placement;
         restartLeadingIcon = currentLeadingIcon;
         restartTextIcon = currentTextIcon;
         // TextInfoBody receives the expanded holder along with the resolved values, while
         // animatedContent's target is the value read once above.
         TextInfoBody body = new TextInfoBody(value, restartPlacement, currentMaxLines, restartLeadingIcon, valueStyle, restartTextIcon, alignment, expanded);
         SizeModifiers.animatedContent(expandedValue, null, transitionSpec, null, "Text info content animation", null, BackgroundModifiers.composableLambda(388575734, body, composer), composer, 1597824, 42);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
         restartPlacement = placement;
         restartTextIcon = currentTextIcon;
         restartLeadingIcon = leadingIcon;
      }
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // labelStyle and iconStyle are replayed unchanged, so defaulted arguments are still
         // marked as defaulted on the next run.
         scope.block = new TextInfoRestart(name, value, restartPlacement, restartTextIcon, alignment, currentMaxLines, textStyle, restartLeadingIcon, valueStyle, labelStyle, iconStyle);
      }
   }

   /**
    * Shows a focusable text field backed by a remembered editor, with an optional line of
    * actionState text below it. icon serves as the caller's changed flags.
    */
   public static final void ActionButton(String text, int onClick, String actionState, KeyboardConfig imageVector, Function1 onPress, Composer composer, int icon) {
      composer.startRestartGroup(451787507);
      int dirty = icon | (composer.changed(text) ? 4 : 2) | (composer.changed(onClick) ? 32 : 16) | (composer.changed(actionState) ? 256 : 128) | (composer.changed(imageVector) ? 2048 : 1024) | (composer.changedInstance(onPress) ? 16384 : 8192);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // focused starts false. StateSetter updates it through onFocusChanged, and it is also
         // shared with SyncTextLambda and InteractionLambda.
         Object focusedObject = composer.rememberedValue();
         Theme empty = ComposerConstants.EMPTY;
         if (focusedObject == empty) {
            focusedObject = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(focusedObject);
         }
         MutableStateHolder focused = (MutableStateHolder)focusedObject;
         TextEditor editor = PainterResources.rememberEditor(text, composer, dirty & 0xe, 2);
         Object focusObject = composer.rememberedValue();
         if (focusObject == empty) {
            focusObject = new FocusHandle();
            composer.updateRememberedValue(focusObject);
         }
         FocusHandle focusHandle = (FocusHandle)focusObject;
         Unit unit = Unit.INSTANCE;
         Object focusEffect = composer.rememberedValue();
         if (focusEffect == empty) {
            // This effect's key is Unit, a constant, so its key never differs between passes.
            focusEffect = new RequestFocusLambda(focusHandle, null, 5);
            composer.updateRememberedValue(focusEffect);
         }
         BackgroundModifiers.launchedEffect(composer, unit, (Function2)focusEffect);
         Boolean focusedValue = (Boolean)focused.getValue();
         focusedValue.getClass();
         // re-created when the callback or the editor changes
         boolean invalid = (0xe000 & dirty) == 16384 | composer.changed(editor);
         // A value of 16384 in slot 0xe000 means onPress reported changed; 8192 means unchanged.
         Object syncObject = composer.rememberedValue();
         Object syncEffect;
         if (!invalid && syncObject != empty) {
            syncEffect = syncObject;
         } else {
            syncEffect = new SyncTextLambda(onPress, editor, focused, null, 1);
            composer.updateRememberedValue(syncEffect);
         }
         BackgroundModifiers.launchedEffect(composer, focusedValue, (Function2)syncEffect);
         // Bottom padding is 0 only for a non-empty actionState. An empty actionState gets 10 and
         // still shows an empty Text below, because only null skips that Text.
         float bottomPadding = actionState != null && actionState.length() != 0 ? 0.0F : 10.0F;
         DefaultSpec2 root = DefaultSpec2.INSTANCE;
         Modifier2 columnModifier = BuiltinSerializers.padding(SizeModifierFactory.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         ColumnPolicy columnPolicy = ColumnPolicies.create(BuiltinSerializers.top, DrawOptions.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = ColorUtils2.materialize(composer, columnModifier);
         ComposeNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, locals, DrawOptions.setLocals);
         ComposerSetters.set(composer, keyHash, DrawOptions.setKeyHash);
         ComposerSetters.checkNode(composer);
         ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
         Modifier2 fieldBase = StrideSizes.focusRequester(SizeModifierFactory.heightIn(SizeModifierFactory.fillMaxWidth(root, 1.0F), 40.0F, Float.NaN), focusHandle);
         Object focusListener = composer.rememberedValue();
         if (focusListener == empty) {
            focusListener = new StateSetter(focused, 17);
            composer.updateRememberedValue(focusListener);
         }
         Modifier2 fieldModifier = SizeModifiers.onFocusChanged(fieldBase, (Function1)focusListener);
         LocalKey typographyLocal = TypographyDefaults.local;
         TextStyle inputStyle = ((TypographySet)composer.consume(typographyLocal)).inputStyle;
         LocalKey colorsLocal = ThemeLocals.colorsLocal;
         TextStyle fieldStyle = TextStyle.copy(inputStyle, ((ColorSet)composer.consume(colorsLocal)).contentColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214);
         ColorScheme placeholder = BackgroundModifiers.composableLambda(-2145871194, new ComposeContentLambda2(0, editor), composer);
         // Integer.MAX_VALUE leaves lineLimit null; any other value goes through
         // ComposeIcons.limit. Example: 3 gives limit(3).
         LineLimit lineLimit = onClick != Integer.MAX_VALUE ? ComposeIcons.limit(onClick) : null;
         Object interactionObject = composer.rememberedValue();
         if (interactionObject == empty) {
            interactionObject = new InteractionLambda(focused);
            composer.updateRememberedValue(interactionObject);
         }
         // dirty << 9 & 0x380000 moves imageVector's slot (bits 10 to 12) into bits 19 to 21 of
         // the second flags word.
         MediaComponentFactory.textField(editor, fieldModifier, false, fieldStyle, null, null, placeholder, null, false, lineLimit, null, imageVector, (InteractionTracker)interactionObject, FieldDefaults.SINGLE_LINE, null, RoundedCornerShape.create(8.0F), Composables.fieldColors(composer), new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F), composer, 805306368, dirty << 9 & 0x380000 | 0x6c00000, 18398700);
         if (actionState == null) {
            composer.startReplaceGroup(1439539378);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1439539379);
            // dirty >> 6 & 0xe moves actionState's slot (bits 7 to 9) down to bits 1 to 3 for
            // Text's first argument.
            Text.show(actionState, BuiltinSerializers.padding(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), ((ColorSet)composer.consume(colorsLocal)).hintColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographySet)composer.consume(typographyLocal)).labelStyle, composer, dirty >> 6 & 0xe | 0x30, 0, 131064);
            composer.end(false);
         }
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // icon is handed back as the changed flags of the replay.
         scope.block = new ActionButtonRestart(text, onClick, actionState, imageVector, onPress, icon);
      }
   }

   /**
    * Shows an input field titled by a string resource, whose content is a pager built over two
    * resolved title strings.
    */
   public static final void HelpTextSection(HelpTextState state, Function1 onAction, Composer composer, int modifier) {
      state.getClass();
      onAction.getClass();
      composer.startRestartGroup(1789313900);
      // state is always checked. onAction is checked only when its slot in modifier is zero.
      int dirty = (composer.changed(state) ? 4 : 2) | modifier;
      if ((modifier & 0x30) == 0) {
         dirty |= composer.changedInstance(onAction) ? 32 : 16;
      }
      // 0x13 covers bit 0 and both slots' "same" bits; 18 = 16 + 2 means both arguments are
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         String startAction = StringResources.stringResource(2131887519, composer);
         String endAction = StringResources.stringResource(2131887518, composer);
         boolean titlesChanged = composer.changed(startAction) | composer.changed(endAction);
         Object titlesObject = composer.rememberedValue();
         Theme empty = ComposerConstants.EMPTY;
         // The list is rebuilt only when either resolved string differs from the previous pass, or
         // on the first pass.
         if (titlesChanged || titlesObject == empty) {
            titlesObject = StringLists.listOf(new String[]{startAction, endAction});
            composer.updateRememberedValue(titlesObject);
         }
         List list = (List)titlesObject;
         boolean listChanged = composer.changedInstance(list);
         Object pageCountObject = composer.rememberedValue();
         if (listChanged || pageCountObject == empty) {
            // The page-count lambda captures the list, so it is renewed whenever a new list
            // instance is remembered.
            pageCountObject = new ListSizeLambda(7, list);
            composer.updateRememberedValue(pageCountObject);
         }
         ScreenState2 pagerState = PagerStates.rememberPagerState(0, (Function0)pageCountObject, composer, 0, 3);
         Object scopeObject = composer.rememberedValue();
         if (scopeObject == empty) {
            scopeObject = BackgroundModifiers.coroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeObject);
         }
         CoroutineScope coroutineScope = (CoroutineScope)scopeObject;
         boolean expanded = state.expanded;
         String title = StringResources.stringResource(2131886321, composer);
         boolean enabled = state.enabled;
         int actionFlags = dirty & 0x70;
         // Only the value 32 (onAction changed) forces both action lambdas to be rebuilt. A value
         // of 16, or 48 supplied by the caller, keeps the remembered ones.
         boolean actionChanged = actionFlags == 32;
         Object firstObject = composer.rememberedValue();
         if (actionChanged || firstObject == empty) {
            firstObject = new ActionLambda(19, onAction);
            composer.updateRememberedValue(firstObject);
         }
         Function0 firstAction = (Function0)firstObject;
         boolean actionChanged2 = actionFlags == 32;
         Object secondObject = composer.rememberedValue();
         if (actionChanged2 || secondObject == empty) {
            secondObject = new ActionLambda(20, onAction);
            composer.updateRememberedValue(secondObject);
         }
         Function0 secondAction = (Function0)secondObject;
         // HelpTextPager receives the same list, pager state, coroutine scope, state and onAction
         // used above.
         ColorScheme content = BackgroundModifiers.composableLambda(729990435, new HelpTextPager(list, pagerState, coroutineScope, state, onAction), composer);
         InputFieldKt.showInputField(title, null, expanded, firstAction, ColorUtils.DEFAULT, enabled, secondAction, content, composer, 12607488, 2);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate update = composer.endRestartGroup();
      if (update != null) {
         // ScopeUpdater receives modifier, state and onAction so the call can be replayed.
         update.block = new ScopeUpdater(modifier, 12, state, onAction);
      }
   }

   /**
    * Returns where the first count bytes of subscription occur in the source's buffer, for a match
    * starting before toIndex, or -1. It reads 8192 more bytes at a time until a match is found,
    * ruled out, or the source is exhausted.
    */
   public static final long searchSource(TimeSource timeSource, Source subscription, int count, long fromIndex, long toIndex) {
      subscription.getClass();
      long size = subscription.size();
      long length = count;
      // count is checked against subscription's size with offset 0 before any searching.
      SizeModifiers.checkOffsetAndCount(size, 0L, length);
      boolean closed = timeSource.closed;
      BufferSource buffer = timeSource.buffer;
      // A closed source goes to Checks.illegalState("closed") instead of searching.
      if (!closed) {
         while (true) {
            long result = BufferSearch.indexOf(buffer, subscription, fromIndex, toIndex, count);
            if (result != -1L) {
               return result;
            }
            long bufferSize = buffer.size;
            // nextStart is the first position whose match could need unbuffered bytes. Example:
            // with 100 bytes buffered and count 4, only starts from 97 onward remain open.
            long nextStart = bufferSize - length + 1L;
            // If even that start reaches toIndex, reading more cannot produce an allowed match.
            if (nextStart >= toIndex) {
               return -1L;
            }
            if (bufferSize >= toIndex) {
               // check whether a partial match may still continue beyond the buffered bytes
               int minCount = (int)Math.max(1L, bufferSize - toIndex + 1L);
               // check is the longest buffer suffix that could begin a match: count - 1, capped by
               // the bytes after fromIndex. Example: size 100, toIndex 98, count 4 gives minCount
               // 3 and check 3, so only the 3-byte tail is compared.
               int check = (int)Math.min(length, buffer.size - fromIndex + 1L) - 1;
               if (minCount > check) {
                  return -1L;
               }
               // Compares the last check buffered bytes with the first check bytes of
               // subscription, shrinking until one fits or minCount is passed.
               for (; !buffer.rangeEquals(buffer.size - check, subscription, check); check--) {
                  if (check == minCount) {
                     return -1L;
                  }
               }
            }
            // A read result of -1 means the source is exhausted, so the search ends with -1.
            if (timeSource.source.read(8192L, buffer) == -1L) {
               break;
            }
            // Every start before nextStart was already searched in full, so the next pass begins
            // there unless fromIndex is later.
            fromIndex = Math.max(fromIndex, nextStart);
         }
         return -1L;
      }
      Checks.illegalState("closed");
      return 0L;
   }
}
