/*
 * Compose UI that edits a name and a description, plus a stand-alone password field and continue
 * button. EditListNameScreen resolves an EditListNameViewModel, collects its uiState and hands the
 * state, with a remembered dispatcher to the view model's obtainEvent, to EditListNameContent.
 * That function lays out a header row, a text field and an action button, and each forwards its
 * events through onEvent. Every composable here uses the same restart-group protocol: fold
 * per-parameter change bits into a dirty mask, skip the body when nothing changed, and register an
 * updater in endRestartGroup so the composer can rerun it with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EditListNameComponents {
    /**
     * A single metadata entry with key "app_set_id" and value 1, exposed both alone and as the
     * only element of metadataList.
     */
    public static final MetadataEntry appSetIdMetadata = new MetadataEntry("app_set_id", 1L);
    public static final MetadataEntry[] metadataList = new MetadataEntry[]{appSetIdMetadata};

    /**
     * Draws a column holding a header row with a title and an icon button, a text field for
     * state.name with state.description, and an action button. Every user action is passed to
     * onEvent through a remembered handler object.
     */
    public static final void EditListNameContent(EditListNameState state, Function1 onEvent, Composer c, int i) {
        c.startRestartGroup(639949190);
        // Each parameter takes a 3-bit slot: state uses 2 or 4 and onEvent uses 16 or 32, where
        // the higher value means changed.
        int $dirty = i | (c.changedInstance(state) ? 4 : 2) | (c.changedInstance(onEvent) ? 32 : 16);

        // Mask 0x13 keeps the force bit and the "unchanged" bit of each slot. Example: i=0 with
        // both parameters unchanged gives 2|16=18, so the body may be skipped. If state changed,
        // 4|16=20, 20&19=16, which is not 18, so the body runs.
        if (c.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            DefaultSpec2 wy = DefaultSpec2.INSTANCE;
            // The full-width padded modifier becomes the column's modifier once it is materialized
            // against the composer.
            Modifier2 padded = LayoutDefaults.padding(SizeModifierFactory.fillMaxWidth(wy, 1.0F), 16.0F, 0.0F, 2);

            MeasurePolicy c2 = RowColumnFactory.columnMeasurePolicy(LayoutDefaults.top, DrawOptions.start, c, 0);
            int hashCallSite = Long.hashCode(c.compoundKeyHash);

            CompositionContext vx = c.currentCompositionLocalMap();
            Modifier2 wy$$composable$wy = ColorUtils2.materialize(c, padded);

            Colors.Companion.getClass();
            c.startReusableNode();
            boolean inserting = c.inserting;
            NodeConstructor nodeConstructor = ComposeNodeFactory.NODE_CONSTRUCTOR;
            // On first composition a new layout node is created; on recomposition the existing
            // node at this position is reused.
            if (inserting) {
                c.createNode(nodeConstructor);
            } else {
                c.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are written to the
            // node in this order for both new and reused nodes. updateKeyHash runs right after the
            // hash is set.
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(c, c2, setMeasurePolicy);
            NodeSetter setCompositionLocals = DrawOptions.setCompositionLocals;
            ComposerSetters.set(c, vx, setCompositionLocals);
            Integer hashValue = hashCallSite;
            NodeSetter setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(c, hashValue, setCompositeKeyHash);
            ComposerSetters.updateKeyHash(c);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(c, wy$$composable$wy, setModifier);

            // Opens a row whose children are vertically centred, using the same node
            // create-or-reuse sequence as the column.
            Modifier2 wy2 = ComposeHelpers.spacedModifier(wy, 22.0F, c, wy, 1.0F);
            VerticalAlignment centerVertically = DrawOptions.centerVertically;
            ZoneModifierFactory rowMeasurePolicy = RowLayout.measurePolicy(LayoutDefaults.start, centerVertically, c, 48);
            int hashCallSite2 = Long.hashCode(c.compoundKeyHash);
            CompositionContext vx2 = c.currentCompositionLocalMap();
            Modifier2 wy3 = ColorUtils2.materialize(c, wy2);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeConstructor);
            } else {
                c.useNode();
            }

            ComposerSetters.set(c, rowMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set(c, vx2, setCompositionLocals);
            ComposeOutlines.setKeyHash(hashCallSite2, c, setCompositeKeyHash, c);
            ComposerSetters.set(c, wy3, setModifier);
            // Header title from a string resource, drawn in the theme's primaryText colour and h3
            // style; the final argument is a bit mask of the defaulted text parameters.
            TextConstants.text(StringResources.get(2131886497, c), null, ((ColorScheme2) c.consume(AppColorSchemes.indicatorStyle)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) c.consume(TypographyDefaults.fontFamily)).h3, c, 0, 0, 131066);

            // A filling weight spacer pushes the icon button to the row's end.
            LayoutOutlines.weightSpacer(1.0F, true, c);

            // i33 is 32 only when onEvent changed, so the three remembered handlers below are
            // rebuilt only when onEvent changes or their slot is still empty.
            int i33 = $dirty & 0x70;
            boolean invalid7 = i33 == 32;
            Object it33 = c.rememberedValue();
            Theme kTheme$0 = ComposerConstants.EMPTY;
            if (invalid7 || it33 == kTheme$0) {
                it33 = new ClickHandler(1, onEvent);
                c.updateRememberedValue(it33);
            }

            // The icon button's click runs ClickHandler with code 1, which wraps onEvent.
            IconButtons.iconButton(0, 1, c, null, (Function0) it33);

            // Closes the row and adds the vertical spacing that follows it.
            ComposeHelpers.endRowWithSpacer(c, true, wy, 22.0F, c);
            Modifier2 wy5 = SizeModifierFactory.fillMaxWidth(wy, 1.0F);

            String string17 = 
                StringResources.get(2131886502, c);
            String name = state.name;
            String description = state.description;
            TrailingIconType type = TrailingIconType.ClearText;
            FieldStyle style = new FieldStyle(0, 0, 126);

            boolean invalid12 = i33 == 32;
            Object it38 = c.rememberedValue();

            if (invalid12 || it38 == kTheme$0) {
                // Every text edit reaches onEvent through TextChangeHandler with code 7.
                it38 = new TextChangeHandler(7, onEvent);
                c.updateRememberedValue(it38);
            }
            // The text field fills the width and shows state.name as its value with
            // state.description. Its trailing icon clears the text.
            HelpComposables.HelpText(wy5, name, string17, null, 40, null, description, type, null, style, null, null, 0.0F, false, (Function1) it38, c, 817913862, 0, 15656);

            // Adds a 12-unit spacer, then loads the button label.
            String string18 = ComposeHelpers.spacerThenString(12.0F, 2131887392, c, c, wy);
            Modifier2 wy6 = SizeModifierFactory.fillMaxWidth(wy, 1.0F);
            boolean isValid = state.isValid;
            // The button is given isValid, and a second flag that is true only when the field was
            // touched and is invalid. For example, isTouched=true and isValid=false makes that
            // flag true; an untouched field keeps it false.
            boolean enabled = state.isTouched && !isValid;

            boolean invalid16 = i33 == 32;
            Object it43 = c.rememberedValue();
            if (invalid16 || it43 == kTheme$0) {
                it43 = new ClickHandler(2, onEvent);
                c.updateRememberedValue(it43);
            }

            // The action button's click reaches onEvent through ClickHandler with code 2.
            TextFactory.actionButton(string18, wy6, isValid, enabled, 0.0F, 0L, (Function0) it43, c, 48, 48);
            LayoutOutlines.spacerAndEnd(wy, 32.0F, c, true);
        } else {
            // Nothing changed, so the composer keeps the previous output for this group.
            c.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater lets the composer rerun this function later with the same state, onEvent
            // and flags.
            endRestartGroup.updateBlock = new ComposableRenderer(i, 8, state, onEvent);
        }
    }

    /**
     * Entry composable: it obtains the view model, unless a caller-supplied one is kept, then
     * draws EditListNameContent from the view model's collected UI state.
     */
    public static final void EditListNameScreen(ScreenArgs args, EditListNameViewModel vmodel, Composer c, int i) {
        c.startRestartGroup(-1431301776);
        int i2;
        // When the caller has not already set args' slot, the slot is computed here: 4 if args
        // changed, otherwise 2.
        if ((i & 6) == 0) {
            i2 = (c.changedInstance(args) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        // The view model parameter is always resolved as a default argument
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        BaseViewModel viewModel2;

        // Same skip rule as the content: skipping is possible only when args is unchanged and the
        // force bit is clear.
        if (c.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            c.startDefaults();
            Theme empty = ComposerConstants.EMPTY;
            // When the defaults were already computed and are still valid, vmodel is kept as it is
            // and no new view model is resolved.
            if ((i & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                viewModel2 = vmodel;
            } else {
                // The parameters lambda wraps args and is rebuilt only when args changes, so
                // resolution always sees the current arguments.
                boolean invalid1 = c.changedInstance(args);
                Object it1 = c.rememberedValue();
                if (invalid1 || it1 == empty) {
                    it1 = new DelegatingInvoker(0, args);
                    c.updateRememberedValue(it1);
                }
                Function0 parameters = (Function0) it1;

                // A ViewModelStoreOwner must be provided through LocalViewModelStoreOwner. Without
                // one, illegalState is called with the message shown.
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.getCurrent(c);
                if (current2 == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultExtras = AppHelpers.getCreationExtras(current2);
                KoinScope scope = ViewModelExtras.currentScope(c);
                // Looks the view model up by class in the owner's store, passing the owner's
                // creation extras, the current scope and the parameters lambda.
                viewModel2 = (EditListNameViewModel) ChipGroup.resolveViewModel(ClassReferences.of(EditListNameViewModel.class), current2.getViewModelStore(), defaultExtras, scope, parameters);
            }

            c.endDefaults();
            // The current uiState value is read as state, so a new value causes this function to
            // recompose.
            EditListNameState componentState2 = (EditListNameState) ComposeHelpers.collectAsState(viewModel2.uiState, c, 0);

            // The event dispatcher is bound to this view model's obtainEvent and is created again
            // only when the view model instance changes.
            boolean model2 = c.changedInstance(viewModel2);

            Object it3 = c.rememberedValue();
            if (model2 || it3 == empty) {
                ActionDispatcher4 dispatcher = new ActionDispatcher4(1, viewModel2, EditListNameViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/editlistname/domain/model/EditFavListNameScreenEvent;)V", 0, 14);
                c.updateRememberedValue(dispatcher);
                it3 = dispatcher;
            }

            EditListNameContent(componentState2, (Function1) (FunctionRef) it3, c, 0);

        } else {
            c.skipToGroupEnd();
            viewModel2 = vmodel;
        }

        ScopeUpdate endRestartGroup = c.endRestartGroup();

        if (endRestartGroup != null) {
            // Restarts with args and whichever view model was used, so a later rerun reuses it as
            // vmodel.
            endRestartGroup.updateBlock = new ScaffoldUpdater(i, 14, args, viewModel2);
        }
    }

    /**
     * A fixed-width button: its whole area is clickable while enabled, and its content is drawn by
     * NotificationContent from state, enabled and onContinue.
     */
    public static final void ContinueButton(PasswordState state, boolean enabled, Function0 onContinue, Composer c, int i) {
        // getClass throws a NullPointerException when onContinue is null, so a null handler fails
        // at once.
        onContinue.getClass();
        c.startRestartGroup(-2066292809);
        // Slots: state uses 2 or 4, enabled uses 16 or 32, and onContinue uses 128 or 256. The
        // check below uses mask 147 and expects 146: all three unchanged and no force bit.
        int $fh$$dirty0 = i | (c.changedInstance(state) ? 4 : 2) | (c.changedBoolean(enabled) ? 32 : 16) | (c.changedInstance(onContinue) ? 256 : 128);

        if (c.shouldExecute($fh$$dirty0 & 1, ($fh$$dirty0 & 147) != 146)) {
            // The button is 290 units wide, at least 118 high with no maximum, and it fills the
            // available height.
            Modifier2 sized = SizeModifierFactory.fillMaxHeight(SizeModifierFactory.heightIn(SizeModifierFactory.width(DefaultSpec2.INSTANCE, 290.0F), 118.0F, Float.NaN), 1.0F);

            // The click handler is rebuilt when state changes or when onContinue changed, which is
            // when slot bits 896 equal 256.
            boolean invalid4 = c.changedInstance(state) | (($fh$$dirty0 & 896) == 256);
            Object it3 = c.rememberedValue();
            if (invalid4 || it3 == ComposerConstants.EMPTY) {
                it3 = new MultiTaskRunner(18, onContinue, state);
                c.updateRememberedValue(it3);
            }

            // enabled controls whether the clickable modifier responds to taps.
            Modifier2 clickable = BackgroundModifiers.clickable(sized, enabled, null, (Function0) it3, 14);

            CornerRadius db = RoundedCornerShape.create(10.0F);
            ButtonElevation yl = ButtonDefaults.elevation();

            // Corner radius 10, with colours built from the indicatorStyle background. The content
            // is a composable lambda under a fixed key.
            ButtonComponents.Button(clickable, db, ButtonDefaults.colors(((ColorScheme2) c.consume(AppColorSchemes.indicatorStyle)).background, c), yl,
                BackgroundModifiers.composableLambda(1903615109, new NotificationContent(state, enabled, onContinue, 2), c),
                c, 196608, 16);
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater reruns the button with the same state, enabled, handler and flags.
            endRestartGroup.updateBlock = new ContinueButtonUpdater(state, enabled, onContinue, i, 11);
        }
    }

    /**
     * A full-width text field for a password, with a show or hide toggle, plus an optional caption
     * below it whose colour depends on variant. label, placeholder, errorText, variant and style
     * are optional: bits 4, 8, 16, 32 and 64 of i2 select their defaults.
     */
    public static final void PasswordField(Modifier2 modifier, String value, String label, String placeholder, String errorText, FieldVariant variant, FieldStyle style, Function1 onValueChange, Composer c, int i, int i2) {
        // Each of these three must not be null; getClass throws at once when one is.
        modifier.getClass();
        value.getClass();
        onValueChange.getClass();
        c.startRestartGroup(74517375);

        int $dirty = ((i & 6) == 0 ? i | (c.changed(modifier) ? 4 : 2) : i) | (c.changed(value) ? 32 : 16);

        String interactionSource2 = label;
        // When a parameter uses its default, its slot gets the value 3 (0x180 is 3 shifted into
        // label's slot). Its low bit is then set, so it never blocks skipping.
        if ((i2 & 4) != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= c.changed(label) ? 256 : 128;
        }

        String interactionSource3 = placeholder;
        if ((i2 & 8) != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= c.changed(placeholder) ? 2048 : 1024;
        }

        String valueLabel = errorText;
        if ((i2 & 16) != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= c.changed(errorText) ? 16384 : 8192;
        }

        if ((i2 & 32) != 0) {
            $dirty |= 196608;
        } else {
            // variant is compared by ordinal, and a null variant is compared as -1.
            $dirty |= c.changedInt(variant == null ? -1 : variant.ordinal()) ? 131072 : 65536;
        }

        if ((i2 & 64) != 0) {
            $dirty |= 0x180000;
        } else {
            $dirty |= c.changed(style) ? 1048576 : 524288;
        }

        $dirty |= c.changedInstance(onValueChange) ? 8388608 : 4194304;

        // The mask takes the low bit of every slot plus the force bit. Skipping needs every low
        // bit set and the force bit clear, which means no parameter changed.
        if (c.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {

            // Defaults are applied only while the body runs. label, placeholder and errorText
            // become null, variant becomes Grey and style becomes DEFAULT.
            if ((i2 & 4) != 0) {
                interactionSource2 = null;
            }

            if ((i2 & 8) != 0) {
                interactionSource3 = null;
            }

            if ((i2 & 16) != 0) {
                valueLabel = null;
            }

            if ((i2 & 32) != 0) {
                variant = FieldVariant.Grey;
            }

            if ((i2 & 64) != 0) {
                style = FieldStyle.DEFAULT;
            }

            Object it$iv = c.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            // The visibility flag is created once, starts as false, and is then kept across
            // recompositions.
            if (it$iv == empty) {
                it$iv = ChipGroup.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(it$iv);
            }

            // Holds whether the password is currently shown in plain text
            MutableStateHolder mutableStateHolder = (MutableStateHolder) it$iv;
            MeasurePolicy columnMeasurePolicy = RowColumnFactory.columnMeasurePolicy(LayoutDefaults.top, DrawOptions.start, c, 0);
            int hashCallSite = Long.hashCode(c.compoundKeyHash);
            CompositionContext vx33 = c.currentCompositionLocalMap();
            Modifier2 wy$$composable$wy = ColorUtils2.materialize(c, modifier);
            Colors.Companion.getClass();
            c.startReusableNode();
            // The column node holds the field and the caption and is created or reused like the
            // other layout nodes; c.end(true) closes it.
            if (c.inserting) {
                c.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            } else {
                c.useNode();
            }

            ComposerSetters.set(c, columnMeasurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(c, vx33, DrawOptions.setCompositionLocals);
            ComposerSetters.set(c, hashCallSite, DrawOptions.setCompositeKeyHash);
            ComposerSetters.updateKeyHash(c);
            ComposerSetters.set(c, wy$$composable$wy, DrawOptions.setModifier);

            Modifier2 wy = SizeModifierFactory.fillMaxWidth(DefaultSpec2.INSTANCE, 1.0F);
            // When the password is visible, the icon offers to hide it and no mask is applied.
            // When it is hidden, the icon offers to show it and the sentinelF mask is used.
            TrailingIconType type = ((Boolean) mutableStateHolder.getValue()).booleanValue() ? TrailingIconType.HidePassword : TrailingIconType.ShowPassword;
            SdkBootstrap mask = ((Boolean) mutableStateHolder.getValue()).booleanValue() ? null : SdkBootstrap.sentinelF;

            // The toggle is remembered with no key because the state holder it flips is itself
            // remembered.
            Object it6 = c.rememberedValue();
            if (it6 == empty) {
                it6 = new VisibilityToggle(mutableStateHolder, 3);
                c.updateRememberedValue(it6);
            }
            Function0 function0 = (Function0) it6;

            // Shifting by 9 moves placeholder's slot, bits 10 to 12, down to bits 1 to 3, and
            // onValueChange's slot to bits 13 to 15. The caption and the field's last flags
            // argument use these.
            int shiftedDirty = $dirty >> 9;
            // The packed flags move value, label, style and onValueChange slots into the positions
            // HelpText expects, with fixed bits for the arguments that are always static.
            HelpComposables.HelpText(wy, value, interactionSource2, null, 0, null, valueLabel, type, function0, style, null, mask, 0.0F, false, onValueChange, c,
                $dirty & 0x70 | 0x6000006 | $dirty & 0x380 | 0x380000 & $dirty << 6 | $dirty << 9 & 0x70000000, shiftedDirty & 0xe000, 13368);

            // Ordinal 0 uses textSecondary, 1 uses textPrimary and 2 uses textTertiary; any other
            // ordinal throws. Each branch has its own replace group key, so the composer can tell
            // which branch ran last time.
            int ordinal = variant.ordinal();
            long placeholderColor;

            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw LayoutOutlines.noBranchError(546305676, c, false);
                    }
                    c.startReplaceGroup(546310430);
                    placeholderColor = Theme.colors(c).textTertiary;
                    c.end(false);
                } else {
                    c.startReplaceGroup(546312668);
                    placeholderColor = Theme.colors(c).textPrimary;
                    c.end(false);
                }
            } else {
                c.startReplaceGroup(546308157);
                placeholderColor = Theme.colors(c).textSecondary;
                c.end(false);
            }

            // The chosen colour is animated under the label shown, so a change of variant fades
            // the caption colour instead of jumping to it.
            StateHolder2 obj$iv = ColorStateProvider.animate(placeholderColor, null, "Password hint color", c, 384, 10);

            // The caption is drawn only when a placeholder is present. The empty group keeps the
            // slot layout stable when it is null.
            if (interactionSource3 == null) {
                c.startReplaceGroup(-244082266);
                c.end(false);
            } else {
                c.startReplaceGroup(-244082265);
                TextConstants.text(interactionSource3, null, ((Color2) obj$iv.getValue()).value, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(c).caption,
                    c, shiftedDirty & 0xe, 0, 131066);
                c.end(false);
            }
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater carries the resolved defaults and the original i and i2, so a rerun
            // applies the same defaults again.
            scopeUpdate.updateBlock = new FieldUpdater(modifier, value, interactionSource2, interactionSource3, valueLabel, variant, style, onValueChange, i, i2);
        }
    }
}
