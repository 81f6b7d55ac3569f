/*
 * Builds four screen pieces on a composer: a search field with an animated focus border, a clear
 * button and an optional suggestion list; a column of three clickable text actions; a removable
 * filter chip; and a warning card with an icon, a title and a subtitle. Each composable opens a
 * restart group and merges the caller's change bits with its own per-argument checks into a dirty
 * mask. It then either emits its layout nodes or skips to the group end. After ending the group,
 * it stores a block with the same arguments whenever the returned scope is non-null. Remembered
 * values such as click handlers and coroutines are rebuilt only when their inputs report a change,
 * and a static helper supplies a one-thread executor whose idle worker expires.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DialogBinder {
   /**
    * Modifier, query, suggestions and onQueryChange each own a three-bit slot in changed and in
    * the local flags, at masks 14, 112, 896 and 7168. The getClass() calls throw
    * NullPointerException on any null argument before startRestartGroup runs, so a null never
    * leaves a group opened without being closed.
    */
   public static final void TextFieldSection(Modifier modifier, String query, List suggestions, Function1 onQueryChange, Composer composer, int changed) {
      modifier.getClass();
      query.getClass();
      suggestions.getClass();
      onQueryChange.getClass();
      composer.startRestartGroup(2070278091);
      int flags;
      // When the caller leaves the slot bits empty (changed & 6 is 0), the composer compares the
      // value itself: 4 marks it changed and 2 unchanged. Otherwise the caller's bits are kept as
      // given.
      if ((changed & 6) == 0) {
         flags = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changed(query) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // Bit 512 of changed selects changedInstance instead of changed for the suggestions list;
         // either way the result sets 256 for changed or 128 for unchanged.
         flags |= ((changed & 512) == 0 ? composer.changed(suggestions) : composer.changedInstance(suggestions)) ? 256 : 128;
      }

      // The callback is compared with changedInstance: 2048 marks a new instance and 1024 the same
      // one, unless the caller already filled the slot.
      int dirty = (changed & 3072) == 0 ? flags | (composer.changedInstance(onQueryChange) ? 2048 : 1024) : flags;
      // The second argument is false only when every slot reports unchanged and bit 1 is clear:
      // 1170 is 2|16|128|1024, and 1171 also keeps bit 1. Example: four unchanged arguments give
      // dirty & 1171 = 1170, so it is false, while a new query sets 32 instead of 16 and makes it
      // true.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // The list state is remembered on every run, outside the suggestions branch, so it is
         // kept while the list appears and disappears and is handed to that list below.
         ListState listState = SwitchStateFactory.rememberState(0, composer, 0, 3);
         Object focusedValue = composer.rememberedValue();
         Theme empty = ComposerConstants.EMPTY;
         // The focus flag is created once, starting false, when nothing has been remembered at
         // this slot yet. Later runs reuse the same holder, which the focus listener below wraps.
         if (focusedValue == empty) {
            focusedValue = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(focusedValue);
         }

         MutableStateHolder focused = (MutableStateHolder) focusedValue;
         long borderColor;
         if ((Boolean) focused.getValue()) {
            // Each branch opens a replace group with its own key so the two paths are tracked
            // apart; the single endGroup after the if closes whichever group was opened.
            composer.startReplaceGroup(967399608);
            borderColor = Theme.colors(composer).accent;
         } else {
            composer.startReplaceGroup(967400822);
            borderColor = Theme.colors(composer).outline;
         }

         composer.endGroup(false);
         // Animates toward the accent color while focused and the outline color otherwise; the
         // animated holder is read when the border stroke is built.
         StateHolder2 animatedBorder = ColorStateFactory.animateColor(borderColor, null, "Border color", composer, 384, 10);
         TextEditor editor = TextEditorFactory.rememberEditor(null, composer, 0, 3);
         // The text-setting coroutine is rebuilt when the editor instance changes or the query
         // slot reports changed (dirty & 112 equal to 32); otherwise the remembered one is passed
         // again.
         boolean queryChanged = composer.changed(editor) | (dirty & 112) == 32;
         Object setText = composer.rememberedValue();
         if (queryChanged || setText == empty) {
            setText = new TextSetCoroutine(editor, query, null, 0);
            composer.updateRememberedValue(setText);
         }

         // This effect is keyed on query and runs the remembered coroutine built from the editor
         // and that query.
         BackgroundModifiers.launchedEffect(composer, query, (Function2) setText);
         // The same rule applies to the change-notifying coroutine, keyed on the callback slot:
         // 7168 covers that slot, and 2048 means a new onQueryChange instance.
         boolean callbackChanged = composer.changed(editor) | (dirty & 7168) == 2048;
         Object notifyChange = composer.rememberedValue();
         if (callbackChanged || notifyChange == empty) {
            notifyChange = new ValueChangeCoroutine(editor, onQueryChange, null, 0);
            composer.updateRememberedValue(notifyChange);
         }

         // Keyed on the editor rather than the query, unlike the effect above.
         BackgroundModifiers.launchedEffect(composer, editor, (Function2) notifyChange);
         Modifier padded = TextFactory.insetsPadding(modifier);
         ColumnMeasurePolicy columnPolicy = RowColumnFactory.columnPolicy(LayoutHelpers.topArrangement, DrawOptions.startAlignment, composer, 0);
         // The long compound key hash is folded to an int and stored on the node together with the
         // measure policy, the composition locals and the materialized modifier.
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals columnLocals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ColorUtils2.materialize(composer, padded);
         UiNodes.companion.getClass();
         // A new node is created while the composer is inserting; otherwise the node already at
         // this position is reused and the setters below update it.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = ComposeNodeFactory.nodeConstructor;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These setter references are kept in locals because the row and box nodes below apply
         // the same ones.
         NodeSetter setPolicy = DrawOptions.setMeasurePolicy;
         ComposerSetters.set(composer, columnPolicy, setPolicy);
         NodeSetter setLocals = DrawOptions.setLocalMap;
         ComposerSetters.set(composer, columnLocals, setLocals);
         Integer columnHashBoxed = columnHash;
         NodeSetter setHash = DrawOptions.setKeyHash;
         ComposerSetters.set(composer, columnHashBoxed, setHash);
         ComposerSetters.checkKeyHash(composer);
         NodeSetter setModifier = DrawOptions.setModifier;
         ComposerSetters.set(composer, columnModifier, setModifier);

         // Rounded search field with an animated border
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The chain applies from the inside out: horizontal padding 16, full width, height 42, a
         // clip to the rounded(82) shape, and then the surface color as background.
         Modifier field = SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(LayoutHelpers.paddingAxes(base, 16.0F, 0.0F, 2), 1.0F), 42.0F), Shapes.rounded(82.0F)), Theme.colors(composer).surface,
               Alignment2.DEFAULT_SHAPE);
         // A stroke 2 wide in the current animated border color. Its width and brush go to the
         // border modifier, and the result is then padded 8 and 2.
         BorderSpec stroke = SizeModifiers.borderStroke(((Color2) animatedBorder.getValue()).value, 2.0F);
         RoundedShape fieldShape = Shapes.rounded(82.0F);
         Modifier bordered = LayoutHelpers.padding(BackgroundModifiers.border(field, stroke.width, stroke.brush, fieldShape), 8.0F, 2.0F);
         VerticalAlignment centered = DrawOptions.centerVertically;
         // Row children are centered vertically. The row node is emitted like the column, except
         // that the key hash goes through applyIntAndEnd.
         RowMeasurePolicy rowPolicy = StyleProvider.rowPolicy(LayoutHelpers.startArrangement, centered, composer, 48);
         int rowHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals rowLocals = composer.currentCompositionLocalMap();
         Modifier rowModifier = ColorUtils2.materialize(composer, bordered);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, setPolicy);
         ComposerSetters.set(composer, rowLocals, setLocals);
         MiscUtils.applyIntAndEnd(rowHash, composer, setHash, composer);
         ComposerSetters.set(composer, rowModifier, setModifier);
         // A back icon 24 square with padding, tinted with the outline color, followed by an
         // 8-wide spacer before the text box.
         AppHelpers.ClickableIcon(PainterResources.painterResource(2131231322, 0, composer), "Icon back", LayoutHelpers.paddingAll(SizeModifierFactory.size(LayoutHelpers.paddingAxes(base, 2.0F, 0.0F, 2), 24.0F), 2.0F),
               Theme.colors(composer).outline, composer, 440, 0);
         SpacerComposables.spacer(composer, SizeModifierFactory.width(base, 8.0F));

         // Box taking the remaining width, holding the text field and its hint
         ColorStroke weight = new ColorStroke(1.0F, true);
         // The weight modifier and the box policy give the field and its hint one shared box that
         // fills the rest of the row.
         BoxMeasurePolicy boxPolicy = RowLayouts.boxPolicy(DrawOptions.boxAlignment, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals boxLocals = composer.currentCompositionLocalMap();
         Modifier boxModifier = ColorUtils2.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, boxPolicy, setPolicy);
         ComposerSetters.set(composer, boxLocals, setLocals);
         MiscUtils.applyIntAndEnd(boxHash, composer, setHash, composer);
         ComposerSetters.set(composer, boxModifier, setModifier);
         Modifier fullWidth = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         // The focus listener is remembered once with no key, because it only wraps the focused
         // holder and that holder is itself created once. Its flag is what the border color and
         // the hint read.
         Object focusListener = composer.rememberedValue();
         if (focusListener == empty) {
            focusListener = new StateSetter(focused, 1);
            composer.updateRememberedValue(focusListener);
         }

         Modifier fieldModifier = SizeModifiers.onFocusChanged(fullWidth, (Function1) focusListener);
         LineLimits lineLimits = LineLimits.SINGLE_LINE;
         SolidBrush cursorBrush = new SolidBrush(Theme.colors(composer).onSurface);
         // The field is bound to the editor. Its style copies the body style with the onSurface
         // color, and the cursor uses a solid brush of that same color.
         TextFields.basicTextField(editor, fieldModifier, false, null,
               TextStyle.copyOf(Theme.typography(composer).body, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, 0, 0L, null, 16777214), null, null, lineLimits,
               null, cursorBrush, null, null, null, composer, 100663296, 30428);
         // The hint appears only when the editor text is empty and the field is not focused.
         // Example: empty and focused shows nothing, and one typed character hides it as well.
         if (editor.snapshot().text.length() == 0 && !(Boolean) focused.getValue()) {
            composer.startReplaceGroup(-1763823060);
            String hint = StringResources.stringResource(2131886153, composer);
            TextStyle hintStyle = Theme.typography(composer).body;
            TextComposables.text(hint, null, Theme.colors(composer).hint, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1763579369);
            composer.endGroup(false);
         }

         // Ends the box node that holds the field and the hint.
         composer.endGroup(true);
         // The clear button appears only while the editor holds text. Its action is rebuilt when
         // the editor changes and is otherwise reused from memory.
         if (editor.snapshot().text.length() > 0) {
            composer.startReplaceGroup(-851382847);
            Modifier clearModifier = SizeModifierFactory.size(LayoutHelpers.paddingAxes(base, 4.0F, 0.0F, 2), 24.0F);
            boolean editorChanged = composer.changed(editor);
            Object clearAction = composer.rememberedValue();
            if (editorChanged || clearAction == empty) {
               clearAction = new TextActionFunction(editor, 0);
               composer.updateRememberedValue(clearAction);
            }

            LayoutHelpers.iconButton((Function0) clearAction, clearModifier, false, null, null, Singletons.clearIcon, composer, 1572912, 60);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-850800047);
            composer.endGroup(false);
         }

         // Ends the row node, so the suggestion list below belongs to the outer column.
         composer.endGroup(true);
         // A non-empty list adds a 10-unit gap and a surface-colored list that uses listState and
         // gets the suggestions and onQueryChange through a composable lambda. An empty list opens
         // and closes an empty group with its own key, so both branches keep a distinct group.
         if (!((Collection) suggestions).isEmpty()) {
            BuilderExtensionsKt.spacerThenGroup(10.0F, 1200002213, composer, composer, base);
            InfoCardUi.ColorSwatch(SizeModifierFactory.fillMaxWidth(base, 1.0F), listState, Theme.colors(composer).surface, 32.0F,
                  BackgroundModifiers.composableLambda(717494548, new ComposableLambdaContent(listState, suggestions, onQueryChange, 0), composer), composer, 27654);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1201270733);
            composer.endGroup(false);
         }

         // Adds a final 16-unit spacer and ends the outer column node.
         BuilderExtensionsKt.spacerThenEnd(base, 16.0F, composer, true);
      } else {
         // When shouldExecute returns false, the whole group is skipped and the content emitted
         // earlier stays in place.
         composer.skipToGroupEnd();
      }

      // A non-null scope receives a block holding the four arguments and the original changed
      // bits, not the computed dirty mask.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LambdaDispatcher3(modifier, query, suggestions, onQueryChange, changed, 0);
      }
   }

   /**
    * The three callbacks occupy the slots at masks 14, 112 and 896. Unlike the search field, each
    * one is always compared with changedInstance and OR-ed onto changed, without checking the
    * caller's slot bits. 147 is bit 1 plus those three slots, so the second argument is false only
    * when all three are the same instances and bit 1 is clear.
    */
   public static final void ActionButtons(Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Composer composer, int changed) {
      onFirstAction.getClass();
      onSecondAction.getClass();
      onThirdAction.getClass();
      composer.startRestartGroup(112128999);
      int dirty = changed | (composer.changedInstance(onFirstAction) ? 4 : 2) | (composer.changedInstance(onSecondAction) ? 32 : 16) | (composer.changedInstance(onThirdAction) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier fullWidth = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         LocalKey colorsLocal = AppColorSchemes.localColors;
         // The column spans the full width on the scheme's background color, with horizontal
         // padding 16.
         Modifier padded = LayoutHelpers.paddingAxes(SizeModifiers.background(fullWidth, ((ColorScheme2) composer.consume(colorsLocal)).background, Alignment2.DEFAULT_SHAPE), 16.0F, 0.0F, 2);
         ColumnMeasurePolicy columnPolicy = RowColumnFactory.columnPolicy(LayoutHelpers.topArrangement, DrawOptions.startAlignment, composer, 0);
         int hash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ColorUtils2.materialize(composer, padded);
         UiNodes.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, locals, DrawOptions.setLocalMap);
         ComposerSetters.set(composer, hash, DrawOptions.setKeyHash);
         ComposerSetters.checkKeyHash(composer);
         ComposerSetters.set(composer, columnModifier, DrawOptions.setModifier);
         // spacerThenString is given a size (22 here, 30 for the next two), a string resource and
         // the base modifier, and its returned string becomes the label.
         String firstLabel = BuilderExtensionsKt.spacerThenString(22.0F, 2131886505, composer, composer, base);
         Modifier firstModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         // The handler is rebuilt only when this slot equals 4, the changed marker. Example: a
         // value of 2, meaning the same instance, keeps the remembered handler.
         int firstChanged = (dirty & 14) == 4 ? 1 : 0;
         Object firstClick = composer.rememberedValue();
         Theme empty = ComposerConstants.EMPTY;
         if (firstChanged != 0 || firstClick == empty) {
            firstClick = new ClickHandler(9, onFirstAction);
            composer.updateRememberedValue(firstClick);
         }

         // The clickable modifier wraps the full-width label, so a tap anywhere across the row
         // fires the action.
         Modifier firstClickable = BackgroundModifiers.clickable(firstModifier, false, null, (Function0) firstClick, 15);
         long firstColor = ((ColorScheme2) composer.consume(colorsLocal)).actionText;
         LocalKey typographyLocal = TypographyDefaults.localTypography;
         TextComposables.text(firstLabel, firstClickable, firstColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((RenreviaTypography) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131064);
         String secondLabel = BuilderExtensionsKt.spacerThenString(30.0F, 2131886503, composer, composer, base);
         Modifier secondModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         int secondChanged = (dirty & 112) == 32 ? 1 : 0;
         Object secondClick = composer.rememberedValue();
         if (secondChanged != 0 || secondClick == empty) {
            secondClick = new ClickHandler(10, onSecondAction);
            composer.updateRememberedValue(secondClick);
         }

         TextComposables.text(secondLabel, BackgroundModifiers.clickable(secondModifier, false, null, (Function0) secondClick, 15), ((ColorScheme2) composer.consume(colorsLocal)).actionText, null, 0L, 0L, null, 0L, 0, false,
               0, 0, null, ((RenreviaTypography) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131064);
         String thirdLabel = BuilderExtensionsKt.spacerThenString(30.0F, 2131886504, composer, composer, base);
         Modifier thirdModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
         int thirdChanged = (dirty & 896) == 256 ? 1 : 0;
         Object thirdClick = composer.rememberedValue();
         if (thirdChanged != 0 || thirdClick == empty) {
            thirdClick = new ClickHandler(11, onThirdAction);
            composer.updateRememberedValue(thirdClick);
         }

         // The third action differs from the others only in using the alternate action text color.
         TextComposables.text(thirdLabel, BackgroundModifiers.clickable(thirdModifier, false, null, (Function0) thirdClick, 15), ((ColorScheme2) composer.consume(colorsLocal)).alternateActionText, null, 0L, 0L, null, 0L, 0, false,
               0, 0, null, ((RenreviaTypography) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131064);
         Utils.setBackgroundAndFlag(base, 30.0F, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the three callbacks and the original changed bits.
         scope.block = new ComposeLambda2(onFirstAction, onSecondAction, onThirdAction, changed, 14);
      }
   }

   /**
    * Two slots are used here: the filter at mask 14 and onDelete at 112. 19 keeps bit 1 with both
    * slots, and 18 means both are unchanged.
    */
   public static final void DeleteFilterChip(DialogState filter, Function0 onDelete, Composer composer, int changed) {
      composer.startRestartGroup(1385297362);
      int dirty = changed | (composer.changedInstance(filter) ? 4 : 2) | (composer.changedInstance(onDelete) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         LocalKey colorsLocal = AppColorSchemes.localColors;
         long chipColor = ((ColorScheme2) composer.consume(colorsLocal)).chipBackground;
         RoundedShape chipShape = Shapes.rounded(6.0F);
         EmptyModifier base = EmptyModifier.INSTANCE;
         // Background and rounded(6) come first, then clickable, then padding 10 and 6. The
         // padding therefore sits inside the clickable area, and a tap anywhere on the chip calls
         // onDelete.
         Modifier chipModifier = LayoutHelpers.padding(BackgroundModifiers.clickable(SizeModifiers.background(base, chipColor, chipShape), false, null, onDelete, 15), 10.0F, 6.0F);
         VerticalAlignment centered = DrawOptions.centerVertically;
         RowMeasurePolicy rowPolicy = StyleProvider.rowPolicy(LayoutHelpers.startArrangement, centered, composer, 48);
         int hash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier rowModifier = ColorUtils2.materialize(composer, chipModifier);
         UiNodes.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, locals, DrawOptions.setLocalMap);
         ComposerSetters.set(composer, hash, DrawOptions.setKeyHash);
         ComposerSetters.checkKeyHash(composer);
         ComposerSetters.set(composer, rowModifier, DrawOptions.setModifier);
         TextComposables.text(filter.label, null, ((ColorScheme2) composer.consume(colorsLocal)).chipText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((RenreviaTypography) composer.consume(TypographyDefaults.localTypography)).smallStyle,
               composer, 0, 0, 131066);
         SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 2.0F));
         // The delete icon is 16 square, uses the icon tint at 0.7 alpha, and sits after a 2-unit
         // spacer from the label.
         AppHelpers.ClickableIcon(PainterResources.painterResource(2131231169, 0, composer), "Delete filter", SizeModifierFactory.size(base, 16.0F), Color2.withAlpha(((ColorScheme2) composer.consume(colorsLocal)).iconTint, 0.7F), composer, 440,
               0);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChipRestartLambda(changed, 5, filter, onDelete);
      }
   }

   /**
    * Only the modifier is tracked and it gets no comparison of its own, so whether the body runs
    * rests on the caller's bits: (changed & 3) equal to 2 makes the second argument false.
    */
   public static final void WipeWarning(Modifier modifier, Composer composer, int changed) {
      modifier.getClass();
      composer.startRestartGroup(492056106);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         LocalKey colorsLocal = AppColorSchemes.localColors;
         // A background with rounded(10) corners, then padding 10 and 8 inside it.
         Modifier padded = LayoutHelpers.padding(SizeModifiers.background(modifier, ((ColorScheme2) composer.consume(colorsLocal)).background, Shapes.rounded(10.0F)), 10.0F, 8.0F);
         ColumnMeasurePolicy columnPolicy = RowColumnFactory.columnPolicy(LayoutHelpers.topArrangement, DrawOptions.startAlignment, composer, 0);
         int hash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ColorUtils2.materialize(composer, padded);
         UiNodes.companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, locals, DrawOptions.setLocalMap);
         ComposerSetters.set(composer, hash, DrawOptions.setKeyHash);
         ComposerSetters.checkKeyHash(composer);
         ComposerSetters.set(composer, columnModifier, DrawOptions.setModifier);
         Painter icon = PainterResources.painterResource(2131231364, 0, composer);
         IconTintStyle centered = DrawOptions.centerHorizontally;
         // The icon comes first, then a title in heading style and a subtitle in small style with
         // the secondary text color. Each text gets its string from textWithBackground, called
         // with 8 and 12 respectively.
         ImageComposables.image(icon, "Vits will wipe", new ProvidedIconColor(centered), null, null, 0.0F, null, composer, 56, 120);
         EmptyModifier base = EmptyModifier.INSTANCE;
         String title = Utils.textWithBackground(8.0F, 2131887091, composer, composer, base);
         long titleColor = ((ColorScheme2) composer.consume(colorsLocal)).textPrimary;
         LocalKey typographyLocal = TypographyDefaults.localTypography;
         TextComposables.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((RenreviaTypography) composer.consume(typographyLocal)).headingStyle, composer, 0, 0, 131066);
         TextComposables.text(Utils.textWithBackground(12.0F, 2131887092, composer, composer, base), null, ((ColorScheme2) composer.consume(colorsLocal)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0,
               null, ((RenreviaTypography) composer.consume(typographyLocal)).smallStyle, composer, 0, 0, 131066);
         // Finishes with a 4-unit spacer and ends the column node.
         BuilderExtensionsKt.spacerThenEnd(base, 4.0F, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the modifier and the original changed bits.
         scope.block = new WipeWarningContent(modifier, changed, 15);
      }
   }

   /**
    * Runs at most one worker, made by the given factory. With allowCoreThreadTimeOut, that worker
    * ends after 60 idle seconds and a new one is created for the next task. The
    * LinkedBlockingQueue has no bound, so tasks wait in FIFO order instead of being rejected for
    * capacity and run one at a time in submission order.
    */
   public static ExecutorService createSingleThreadExecutor(PoolThreadFactory threadFactory) {
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
      TimeUnit unit = TimeUnit.SECONDS;
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, unit, queue, threadFactory);
      executor.allowCoreThreadTimeOut(true);
      // The wrapper exposes only ExecutorService methods, so callers cannot cast it back to
      // ThreadPoolExecutor to change the pool size or the timeout.
      return Executors.unconfigurableExecutorService(executor);
   }
}
