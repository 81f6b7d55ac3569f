/*
 * Composable UI pieces for a product review screen, followed by static argument-checking helpers.
 * Each composable opens a restart group with a fixed key and merges change flags for its arguments
 * into an int. It either runs its body or skips to the group end, then registers a restart block
 * that captures the same arguments. renderMessage picks renderText or renderSubtitle depending on
 * its flag and the limitation's type. ReviewScreen resolves the view model, collects its state and
 * forwards it to the screen. The trailing helpers size arrays and validate indices, building
 * messages with lenientFormat.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Array;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProductReviewUiKt {

    /**
     * Shows a photo area: a static icon when a boolean composition local is true, otherwise a
     * clipped, clickable box that holds a player view and an animated overlay. The aspect ratio
     * and player holders are remembered across recompositions and reset whenever str is reported
     * changed.
     */
    public static final void renderPhoto(int i, Composer composer, Modifier2 modifier2, String str, boolean z) {
        str.getClass();
        composer.startRestartGroup(-555660811);
        int i2;
        // Bits 16 and 32 record str as unchanged or changed; they are computed here only if the
        // caller left bits 48 clear. Bits 128 and 256 do the same for z.
        if ((i & 48) == 0) {
            i2 = (composer.changed(str) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        ScopeUpdateScope endRestartGroup;
        // i2 & 147 equals 146 only when bit 0 is clear and bits 2, 16 and 128 are set, for example
        // when both str and z are flagged unchanged; only then is the body skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            if (((Boolean) composer.consume(LocalBooleanKey.value)).booleanValue()) {
                composer.startReplaceGroup(-887112078);
                AppHelpers.ClickableIcon(PainterResources.painterResource(2131231549, 0, composer), null, modifier2, null, null, 0.0f, null, composer, 440, 120);
                composer.end(false);
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The icon path returns early, so it installs its own restart block, tagged 0
                    // where the normal path uses 1.
                    endRestartGroup.block = new ModifierTextFlagRestartLambda(modifier2, str, z, i, 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-886932371);
            composer.end(false);
            Context context = (Context) composer.consume(LocalContext.current);
            // i4 == 32 means str changed, which forces the player holder and the aspect-ratio
            // state below to be recreated.
            int i4 = i2 & 112;
            boolean changed = i4 == 32;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = ComposerConstants.EMPTY;
            if (changed || rememberedValue == obj) {
                rememberedValue = ChipGroup.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState mutableStateHolder = (MutableStateHolder) rememberedValue;
            boolean changed2 = i4 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == obj) {
                // The aspect ratio starts at 1.7777778 (16 / 9) and feeds the aspectRatio modifier
                // below.
                rememberedValue2 = new MutableFloatState(1.7777778f);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableFloatState mutableFloatState = (MutableFloatState) rememberedValue2;
            // The effect callback is rebuilt when str, z (bits 896 equal to 256), the context or
            // either state holder changes.
            boolean changedInstance = i4 == 32 | composer.changedInstance(context) | (i2 & 896) == 256 | composer.changed(mutableFloatState) | composer.changed(mutableStateHolder);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == obj) {
                rememberedValue3 = new StateAction(context, str, z, mutableFloatState, mutableStateHolder, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            BaseModel.disposableEffect(str, Boolean.valueOf(z), null, (Function1) rememberedValue3, composer, (i2 >> 3) & 126);
            ColorScheme2 colorScheme2 = (ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                // Created only on first composition, with no change keys, so the same coroutine
                // scope lives for as long as this call stays in the composition.
                rememberedValue4 = BackgroundModifiers.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue4);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == obj) {
                // A boolean flag starting true, which the click handler below is built from and
                // which later decides overlay visibility.
                rememberedValue5 = ChipGroup.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) rememberedValue5;
            Modifier2 clip = SizeModifiers.clip(AspectRatioModifiers.aspectRatio(modifier2, mutableFloatState.getFloatValue()), RoundedCornerShape.of(8.0f));
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == obj) {
                rememberedValue6 = new DismissCallback(mutableStateHolder2, 12);
                composer.updateRememberedValue(rememberedValue6);
            }
            Modifier2 clickable = BackgroundModifiers.clickable(clip, false, null, (Function0) rememberedValue6, 15);
            Alignment2Box boxAlign = RowLayouts.boxMeasurePolicy(DrawOptions.centerAlignment, false);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.compositionContext();
            Modifier2 materialized = ColorUtils2.materializeModifier(composer, clickable);
            LayoutNode.CONSTRUCTOR.getClass();
            // A new layout node is created while inserting; otherwise the existing node is reused,
            // and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxAlign, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, compositionContext, DrawOptions.setDensity);
            ComposerSetters.set(composer, i6, DrawOptions.setResolvedCompositionLocals);
            ComposerSetters.applyPending(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            // The holder may still be null, and is passed as is; the overlay branch below runs
            // only for a non-null player.
            Player inner = (Player) mutableStateHolder.getValue();
            FillModifier box = SizeModifierFactory.fillMaxSize;
            DrawOptions drawOption = ContentColor.defaultOption;
            ComposeHelpers2.ObserveToggle(inner, box, 2, drawOption, null, composer, 3504);
            Player profile = (Player) mutableStateHolder.getValue();
            if (profile != null) {
                composer.startReplaceGroup(-313036439);
                boolean changed3 = composer.changed(profile);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed3 || rememberedValue7 == obj) {
                    // Seeded from the player's current isPlaying and re-seeded whenever a
                    // different player instance appears.
                    rememberedValue7 = ChipGroup.mutableStateOf(((PlayerImpl) profile).isPlaying());
                    composer.updateRememberedValue(rememberedValue7);
                }
                ObservableState mutableStateHolder3 = (MutableStateHolder) rememberedValue7;
                boolean z2 = composer.changed(mutableStateHolder3) | composer.changedInstance(profile);
                Object rememberedValue8 = composer.rememberedValue();
                if (z2 || rememberedValue8 == obj) {
                    rememberedValue8 = new StateObserver(18, profile, mutableStateHolder3);
                    composer.updateRememberedValue(rememberedValue8);
                }
                BackgroundModifiers.disposableEffect(profile, (Function1) rememberedValue8, composer);
                // The current values of both flags are passed to launchedEffect along with the
                // combiner; unboxing them throws on a null value.
                Boolean value = (Boolean) mutableStateHolder2.getValue();
                value.booleanValue();
                Boolean value2 = (Boolean) mutableStateHolder3.getValue();
                value2.booleanValue();
                boolean changed4 = composer.changed(mutableStateHolder3);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed4 || rememberedValue9 == obj) {
                    rememberedValue9 = new StateCombiner(mutableStateHolder2, mutableStateHolder3, null, 25);
                    composer.updateRememberedValue(rememberedValue9);
                }
                BackgroundModifiers.launchedEffect(value, value2, (Function2) rememberedValue9, composer);
                // The overlay is visible when the flag is true or the player is not playing; for
                // example, a false flag while playing hides it.
                boolean booleanValue = ((Boolean) mutableStateHolder2.getValue()).booleanValue() || !((Boolean) mutableStateHolder3.getValue()).booleanValue();
                EnterAnimation enter = ShapeFactory.createTop(null, 3);
                ExitAnimation exit = ShapeFactory.createBottom(null, 3);
                Alignment2.Surface(booleanValue, TextStyles.instance.create(DefaultSpec2.INSTANCE), enter, exit, null, BackgroundModifiers.composableLambda(1190992878, new CityScreenContent(profile, coroutineScope, colorScheme2, 0), composer), composer, 200064, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-308364057);
                composer.end(false);
            }
            // Closes the layout node group opened at startNode, after both overlay branches have
            // closed their replace groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ModifierTextFlagRestartLambda(modifier2, str, z, i, 1);
    }

    /**
     * Draws str in caption-bold style inside a padded, rounded (15) background taken from the
     * indicator color scheme.
     */
    public static final void renderText(Modifier2 modifier2, String str, Composer composer, int i) {
        modifier2.getClass();
        composer.startRestartGroup(-60216726);
        // Unlike renderPhoto, str's bits are always computed here and ORed onto whatever the
        // caller passed.
        int i2 = i | (composer.changed(str) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            CompositionLocalKey colors = AppColorSchemes.indicatorStyle;
            Modifier2 padding = SizeModifiers.padding(modifier2, ((ColorScheme2) composer.consume(colors)).contentPadding, RoundedCornerShape.of(15.0f));
            // (i2 >> 3) & 14 moves str's bits from bits 4 to 6 down to bits 1 to 3, the slot of
            // the first parameter of text. For example, 32 >> 3 = 4.
            TextFragment.text(str, LineHeight4.padding(padding, 8.0f, 2.0f), ((ColorScheme2) composer.consume(colors)).textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).captionBold, composer, (i2 >> 3) & 14, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierTextRestartLambda(modifier2, str, i, 4);
        }
    }

    /**
     * When z is true, shows a formatted time span from the limitation through renderText.
     * Otherwise it shows a subtitle whose text depends on the limitation type. NoLimit shows
     * nothing, and any other type throws.
     */
    public static final void renderMessage(Modifier2 modifier2, Strings limitation, boolean z, Composer composer, int i) {
        modifier2.getClass();
        composer.startRestartGroup(1112865128);
        int i2 = (composer.changedInstance(limitation) ? 32 : 16) | i | (composer.changed(z) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            if (z) {
                composer.startReplaceGroup(512607043);
                String formatTimeSpan = DisplayUtils.formatTimeSpan(limitation, composer);
                if (formatTimeSpan != null) {
                    composer.startReplaceGroup(512713528);
                    // The flag 6 only describes modifier2, because renderText computes str's bits
                    // itself.
                    renderText(modifier2, formatTimeSpan, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(512807706);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(512825345);
                String text;
                if (limitation instanceof IntegerLimit) {
                    composer.startReplaceGroup(1672697053);
                    // An integer limit fills a string resource directly with its value; a double
                    // limit is first formatted through formatNumber.
                    text = StringResources.stringResource(2131886395, new Object[]{((IntegerLimit) limitation).value}, composer);
                    composer.end(false);
                } else if (limitation instanceof DoubleLimit) {
                    composer.startReplaceGroup(1672701327);
                    text = StringResources.stringResource(2131886594, new Object[]{DisplayUtils.formatNumber(((DoubleLimit) limitation).value, composer, 0)}, composer);
                    composer.end(false);
                } else {
                    if (!limitation.equals(NoLimit.INSTANCE)) {
                        // Reached for any limitation that is neither IntegerLimit, DoubleLimit nor
                        // NoLimit.
                        throw Utils.setTagAndFlag(1672695512, composer, false);
                    }
                    composer.startReplaceGroup(314277953);
                    composer.end(false);
                    text = null;
                }
                if (text != null) {
                    composer.startReplaceGroup(512914532);
                    renderSubtitle(modifier2, text, composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(512997178);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierValueFlagRestartLambda(modifier2, limitation, z, i, 6);
        }
    }

    /**
     * Like renderText, but with a minimum size of 43 through sizeIn, titlePadding, a rounded (20)
     * shape, and a different set of text options.
     */
    public static final void renderSubtitle(Modifier2 modifier2, String text, Composer composer, int i) {
        modifier2.getClass();
        composer.startRestartGroup(1104798724);
        int i2 = i | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 sized = SizeModifierFactory.sizeIn(modifier2, 43.0f, 0.0f, 2);
            CompositionLocalKey colors = AppColorSchemes.indicatorStyle;
            Modifier2 padding = SizeModifiers.padding(sized, ((ColorScheme2) composer.consume(colors)).titlePadding, RoundedCornerShape.of(20.0f));
            TextFragment.text(text, LineHeight4.padding(padding, 8.0f, 2.0f), ((ColorScheme2) composer.consume(colors)).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).captionBold, composer, (i2 >> 3) & 14, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierTextRestartLambda(modifier2, text, i, 3);
        }
    }

    /**
     * Hosts the review screen: resolves a ProductReviewViewModel built from the arguments,
     * collects its state and passes the screen an event callback bound to obtainEvent.
     */
    public static final void ReviewScreen(ReviewScreenArgs reviewScreenArgs, ProductReviewViewModel productReviewViewModel, Composer composer, int n) {
        composer.startRestartGroup(258144292);
        int n2;
        if ((n & 6) == 0) {
            n2 = (composer.changedInstance(reviewScreenArgs) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        // When the caller supplies no flags for the view model, 0x10 marks it unchanged, so
        // skipping depends only on reviewScreenArgs and bit 0.
        if ((n & 0x30) == 0) {
            n2 |= 0x10;
        }
        BaseViewModel viewModel;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 0x12)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // With bit 1 set and defaults still valid, the passed view model is reused instead of
            // being resolved again.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = productReviewViewModel;
            } else {
                boolean changed = composer.changedInstance(reviewScreenArgs);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    // The factory parameters are rebuilt only when reviewScreenArgs changes
                    // instance.
                    rememberedValue = new ReviewScreenFunction(15, reviewScreenArgs);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 parameters = (Function0) rememberedValue;
                AliasReference current = LocalViewModelStoreOwner.current(composer);
                // Without a ViewModelStoreOwner the error is reported and the function returns at
                // once.
                if (current == null) {
                    ErrorReporter.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey creationExtras = AppHelpers.getCreationExtras(current);
                CreationExtras scope = ViewModelExtras.current(composer);
                viewModel = (ProductReviewViewModel) ChipGroup.resolveViewModel(ClassReferences.kotlinClass(ProductReviewViewModel.class), current.getViewModelStore(), creationExtras, scope, parameters);
            }
            composer.endDefaults();
            ProductReviewState state = (ProductReviewState) BuilderExtensionsKt.collectAsState(viewModel.state, composer, 0);
            boolean changed2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // A function reference that forwards events to the view model's obtainEvent,
                // rebuilt only when the view model instance changes.
                ViewModelFunction obtainEvent = new ViewModelFunction(1, viewModel, ProductReviewViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/productreviewbeggar/domain/model/ProductReviewBeggarEvent;)V", 0, 9);
                composer.updateRememberedValue(obtainEvent);
                rememberedValue2 = obtainEvent;
            }
            ProductReviewScreenKt.ProductReviewScreen(state, (Function1) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel = productReviewViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArgsValueRestartLambda(n, 19, reviewScreenArgs, viewModel);
        }
    }

    /**
     * Follows the toArray convention. A shorter array is replaced by a new, empty array of the
     * same component type and length i; nothing is copied into it. A longer one gets null at index
     * i and is returned itself. For example, length 5 with i = 3 sets original[3] to null.
     */
    public static Object[] copyOfArray(int i, Object[] original) {
        if (original.length < i) {
            Class<?> newType = original.getClass().getComponentType();
            Object copy = Array.newInstance(newType, i);
            return (Object[])copy;
        } else {
            if (original.length > i) {
                original[i] = null;
            }

            return (Object[])original;
        }
    }

    /**
     * Requires 0 <= index < size. For example, index 5 with size 5 gives "index (5) must be less
     * than size (5)". A negative index is reported before size is examined; otherwise a negative
     * size throws IllegalArgumentException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = StringFormat.lenientFormat("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException("negative size: " + size);
                }

                message = StringFormat.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message blames start when start lies outside [0,
     * size], then end when end does. Otherwise end < start, so start 3, end 2 with size 5 gives
     * the ordering message.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }

        throw new IndexOutOfBoundsException(start >= 0 && start <= size
                ? (end >= 0 && end <= size ? StringFormat.lenientFormat("end index (%s) must not be less than start index (%s)", end, start) : badPositionIndex("end index", end, size))
                : badPositionIndex("start index", start, size));
    }

    /**
     * Positions may equal size, unlike element indices, so only index > size or a negative index
     * is reported.
     */
    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return StringFormat.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return StringFormat.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }
}
