/*
 * Builds an expandable description card, a retry screen and a collapsible payment-info section by
 * issuing calls on a UiComposer, plus a small array null check. d owns the card's two flags and
 * passes them down through a (row with icon) and c (title, description, optional go-back link) to
 * e, which turns the description into text with tappable phone spans; when the saved flag is false
 * and the other flag is true, d also draws the k gradient and the h arrow over the card. n reads
 * the route's items only while its saved flag is true and sends each item, by its type, to g, q,
 * m, p or o, which all end in the label/value row i. Each of a through q opens with
 * startRestartGroup, folds per-argument change bits into a mask, runs or skips its body, and
 * stores an updateBlock so the group can be replayed with the same arguments. Values built from
 * inputs are kept in composer slots and rebuilt only when a related input reports a change or the
 * slot still holds EmptyMarker.EMPTY.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.renrevia.utils.RegexesKt;

/**
 * Has no instance members: every member is static, and the class is abstract, so it is only
 * reached through these static methods.
 */
public abstract class ListBinder {

    /**
     * Lays out a row holding b's icon, an 8-unit spacer and then column c, which gets listState, z
     * and function1 unchanged. The int i carries three change bits for each argument, set by the
     * caller: mask 6 for modifier, 48 for listState, 384 for z and 3072 for function1. Bit 0 is
     * passed on separately to shouldExecute.
     */
    public static final void a(final Modifier3 modifier, final ListState listState, final boolean z, final Function1 function1, UiComposer composer, final int i) {
        int i2;
        composer.startRestartGroup(477257574);
        // A slot the caller left at zero is filled by asking the composer: 4 marks the argument as
        // changed and 2 as unchanged. The same 4/2 pair, shifted left three bits per argument,
        // gives 32/16, 256/128 and 2048/1024 for the next three arguments.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(listState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the 'unchanged' bit of all four slots (1 + 2 + 16 + 128 + 1024).
        // The masked value equals 1170 only when all four arguments report unchanged and bit 0 is
        // clear. For example, i2 = 2|16|128|1024 gives 1170, so the body is skipped. If modifier
        // changed instead (4 in place of 2), the masked value is 1168 and the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            RowMeasure rowMeasure = RowMeasures.rowMeasure(PaddingModifiers.arrangeStart, ComposeKeys.top, composer, 0);
            // The group's compound key hash is taken before the node is created or reused, so the
            // node is tagged with the key of this exact position.
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R = ComposeModifiers.materialize(composer, modifier);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting. Otherwise the existing node
            // is reused, and the setters below then write the measure policy, locals, key hash and
            // modifier onto whichever node is current, in that order.
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowMeasure, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i3, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3R, ComposeKeys.setModifier);
            // b has no inputs apart from its change mask, so it is handed an empty mask.
            b(0, composer);
            SpacerComposables.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
            Modifier3 modifier3Weighted = new ColorStroke(1.0f, true);
            VerticalAlign alignment = ComposeKeys.centerVertically;
            // i2 & 8176 forwards only the listState, z and function1 slots (112 + 896 + 7168 =
            // 8176) at the same bit positions c expects. It drops the modifier slot and bit 0,
            // because c receives a newly built modifier rather than the one a was given.
            c(modifier3Weighted.then(new AlignmentWrapper(alignment)), listState, z, function1, composer, i2 & 8176);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group must be able to rerun. Its updateBlock keeps the
        // original arguments and the original i, not i2, so a replay recomputes the change bits
        // from scratch.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // c stores the same ContentLambda4 shape but with 1 in this last position instead of
            // 0.
            restartScope.updateBlock = new ContentLambda4(modifier, listState, z, function1, i, 0);
        }
    }

    /**
     * Draws the ripple_circle drawable at size 23 with a null content description. With no other
     * inputs, the second shouldExecute argument is simply i != 0, so a caller passing 0 offers no
     * change information.
     */
    public static final void b(final int i, UiComposer composer) {
        composer.startRestartGroup(-1586617306);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ImageComposables.image(PainterResources.painterResource(R.drawable.ripple_circle, 0, composer), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 23.0f), null, null, 0.0f, null, composer, 440, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // MultiCaseFunction is built with the case value 22 and the original mask, so a replay
            // calls back with the same i.
            restartScope.updateBlock = new MultiCaseFunction(i, 22);
        }
    }

    /**
     * Draws a column with the list title, the description from e, and, only when z is true, the
     * go-back link from l. The change-mask layout matches a's: modifier 6, listState 48, z 384,
     * function1 3072.
     */
    public static final void c(final Modifier3 modifier, final ListState listState, final boolean z, final Function1 function1, UiComposer composer, final int i) {
        int i2;
        // description is read from listState before the group opens, so a null listState fails
        // here before any composer call.
        final String str = listState.description;
        composer.startRestartGroup(-457058937);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(listState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The plain text is cached in this slot and rebuilt only when description reports a
            // change or the slot is still empty. Html.fromHtml with flag 0 (FROM_HTML_MODE_LEGACY)
            // parses the markup into a Spanned.
            boolean zO = composer.changed(str);
            Object objValueOf = composer.rememberedValue();
            if (zO || objValueOf == EmptyMarker.EMPTY) {
                // Strip the HTML markup down to plain, trimmed text
                Spanned spanned = Html.fromHtml(str, 0);
                // getClass() on the Spanned throws NullPointerException if fromHtml returned null,
                // before the value reaches StringsKt.h0.
                spanned.getClass();
                objValueOf = StringsKt.h0(spanned).toString();
                composer.updateRememberedValue(objValueOf);
            }
            final String str2 = (String) objValueOf;
            ColumnMeasure columnMeasure = ColumnMeasures.columnMeasure(PaddingModifiers.arrangeTop, ComposeKeys.columnStart, composer, 0);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R = ComposeModifiers.materialize(composer, modifier);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, columnMeasure, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i3, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3R, ComposeKeys.setModifier);
            // The title is drawn in the theme's primaryText colour with the headline style. Its
            // change slots are passed as 0, so Text works out changes for itself.
            Text.text(listState.title, null, ((Theme) composer.consume(LocalThemeKey.colors)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(LocalTextStyles.typography)).headline, composer, 0, 0, 131066);
            // Shifting c's mask right three bits moves listState's slot to bits 1-3, z's to bits
            // 4-6 and function1's to bits 7-9. The & 1008 (112 + 896) keeps only z's and
            // function1's slots, which land exactly on e's slots 48 and 384. e's text slot is left
            // at 0 because str2 is derived here and e must check it itself.
            e((i2 >> 3) & 1008, composer, str2, function1, z);
            // Each branch opens its own replace group, with a different key, so the composer can
            // tell the two cases apart. In the false branch the group is empty.
            if (z) {
                composer.startReplaceGroup(-1725334407);
                HorizontalAlign alignment = ComposeKeys.backButtonAlign;
                l(new ColorModifier(alignment), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1725261371);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The trailing 1 is where a builds the same ContentLambda4 with 0.
            restartScope.updateBlock = new ContentLambda4(modifier, listState, z, function1, i, 1);
        }
    }

    /**
     * Renders the description card and owns its state. A saved flag (mutableStateHolderM) is
     * passed to a as z. A second flag (mutableStateHolder) starts false and is handed down as
     * function1 wrapped in a StateSetter. The card is clickable only while the second flag is
     * true, and a click runs ToggleHandler on the saved flag.
     */
    public static final void d(final Modifier3 modifier, final ListState listState, UiComposer composer, final int i) {
        composer.startRestartGroup(1918914329);
        // Only listState's slot is checked against the composer. modifier's slot comes from the
        // caller alone, and 19 vs 18 below tests bit 0 plus the two 'unchanged' bits (2 and 16).
        int i2 = (composer.changedInstance(listState) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object[] inputs = new Object[0];
            Object objValueOf = composer.rememberedValue();
            SentinelValue emptyMarker = EmptyMarker.EMPTY;
            // The LruStore(6) object is created once and then reused as the Function0 factory that
            // rememberSaveable gets for producing the saved flag's initial holder. The empty
            // inputs array means the flag is tied to no arguments.
            if (objValueOf == emptyMarker) {
                objValueOf = new LruStore(6);
                composer.updateRememberedValue(objValueOf);
            }
            MutableStateHolder mutableStateHolderM = (MutableStateHolder) StateHelpers.rememberSaveable(inputs, (Function0) objValueOf, composer, 48);
            Object objValueOf2 = composer.rememberedValue();
            if (objValueOf2 == emptyMarker) {
                // The second flag is a plain remembered holder, not saved, that starts false. It
                // is created only on the first run through this slot.
                objValueOf2 = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objValueOf2);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) objValueOf2;
            Object objValueOf3 = composer.rememberedValue();
            if (objValueOf3 == emptyMarker) {
                // StateSetter is built once around the second flag. The same Function1 instance
                // then travels through a and c into e, where it becomes part of the
                // ConfiguredAction handed to annotatedText.
                objValueOf3 = new StateSetter(mutableStateHolder, 3);
                composer.updateRememberedValue(objValueOf3);
            }
            Function1 function1 = (Function1) objValueOf3;
            // z is the second flag. It is only used as the clickable modifier's enabled argument
            // below, so taps on the card are ignored while it is false.
            boolean z = (Boolean) mutableStateHolder.getValue();
            boolean zO = composer.changed(mutableStateHolderM);
            Object objValueOf4 = composer.rememberedValue();
            if (zO || objValueOf4 == emptyMarker) {
                // ToggleHandler is rebuilt when the saved flag's holder reports a change, so the
                // click always acts on the holder currently in use.
                objValueOf4 = new ToggleHandler(mutableStateHolderM, 1);
                composer.updateRememberedValue(objValueOf4);
            }
            // The modifiers chain in this order: clickable (enabled by z, click runs
            // ToggleHandler), clip to a 10-unit rounded shape, cardBackground fill,
            // paddingSymmetric with 16 and 10, and finally animateSize.
            Modifier3 modifier3R = Sync.animateSize(PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(BackgroundModifiers.clip(ComposableCache.clickable(modifier, z, null, (Function0) objValueOf4, 14), CornerShapes.rounded(10.0f)),
                    ((Theme) composer.consume(LocalThemeKey.colors)).cardBackground, RoundedShapes.rectangle), 16.0f, 10.0f));
            BoxPolicy boxPolicy = BoxLayouts.boxMeasure(ComposeKeys.topStart, false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R2 = ComposeModifiers.materialize(composer, modifier3R);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, boxPolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i3, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3R2, ComposeKeys.setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // 3078 = 3072 + 6 sets both bits of a's modifier and function1 slots. That makes a's
            // (i & 6) == 0 and (i & 3072) == 0 tests fail, so a does not query the composer for
            // those two arguments. i2 & 112 passes d's own listState result through, and z's slot
            // is left at 0 for a to check.
            a(SizeModifiers.fillMaxWidth(companion, 1.0f), listState, (Boolean) mutableStateHolderM.getValue(), function1, composer, i2 & 112 | 3078);
            // The two overlays appear only while the saved flag is false and the second flag is
            // true. In that state e gets z = false and passes 2, not Integer.MAX_VALUE, in its
            // eleventh annotatedText argument.
            if (!(Boolean) mutableStateHolderM.getValue() && (Boolean) mutableStateHolder.getValue()) {
                composer.startReplaceGroup(-1086009901);
                BoxAlign alignment = ComposeKeys.gradientAlign;
                BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
                // k is aligned with gradientAlign inside the box scope, and h is aligned with
                // arrowAlign after a vertical offset of 2.
                k(boxScope.align(companion, alignment), composer, 0);
                h(boxScope.align(OffsetModifiers.offset(0.0f, 2.0f), ComposeKeys.arrowAlign), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1085779261);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ComposeLambda2 keeps the original i, the case value 11, the modifier and the
            // listState for a replay.
            restartScope.updateBlock = new ComposeLambda2(i, 11, modifier, listState);
        }
    }

    /**
     * Shows the description text str with every phone-number match turned into an underlined,
     * accent-coloured "phone" annotation whose click handler reads the current ContextCallback.
     * The mask slots are str 6, z 48 and function1 384. 147 vs 146 below tests bit 0 and those
     * three 'unchanged' bits (1 + 2 + 16 + 128).
     */
    public static final void e(final int i, UiComposer composer, final String str, final Function1 function1, final boolean z) {
        int i2;
        composer.startRestartGroup(1714397516);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The ContextCallback is rebuilt only when the Context instance changes.
            boolean zO = composer.changedInstance(context);
            Object objValueOf = composer.rememberedValue();
            SentinelValue emptyMarker = EmptyMarker.EMPTY;
            if (zO || objValueOf == emptyMarker) {
                objValueOf = new ContextCallback(context, 0);
                composer.updateRememberedValue(objValueOf);
            }
            Function1 function12 = (Function1) objValueOf;
            long j = ((Theme) composer.consume(LocalThemeKey.colors)).accentColor;
            // rememberUpdated holds the latest ContextCallback. Each ClickHandler below reads it
            // from this holder, so a cached styled text keeps calling the current callback even
            // though it is not rebuilt when the context changes.
            MutableStateHolder mutableStateHolder = StateHelpers.rememberUpdated(function12, composer);
            // With && binding tighter than ||, this is (A && changed(str)) || (i2 & 6) == 4, then
            // OR'd non-short-circuit with changedLong(j). When c passes slot 0, e fills the slot
            // with 2 or 4. With 2: 2 ^ 6 = 4, which is not > 4, and 2 & 6 != 4, so only an
            // accent-colour change rebuilds. With 4: (4 & 6) == 4, so it rebuilds. A caller's 6
            // gives 6 ^ 6 = 0 and 6 & 6 = 6, so str never triggers a rebuild.
            boolean zD = (((i2 & 14) ^ 6) > 4 && composer.changed(str) || (i2 & 6) == 4) | composer.changedLong(j);
            Object objValueOf2 = composer.rememberedValue();
            if (zD || objValueOf2 == emptyMarker) {
                // Every phone-number match becomes a tappable, underlined link
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                MatchSequence matches = Regex.a(RegexesKt.getPHONE_REGEX(), str);
                MatchIterator matchIterator = new MatchIterator(matches);
                // i4 is the cursor into str. Everything before it has already been appended,
                // either as plain text or inside a phone annotation.
                int i4 = 0;
                while (matchIterator.hasNext()) {
                    MatchResult next = (MatchResult) matchIterator.next();
                    // The text between the cursor and next.a().a is appended without any
                    // annotation.
                    annotatedBuilder.appendRaw(str.substring(i4, next.a().a));
                    // The annotation tag is "phone". Its style is the accent colour j with an
                    // underline decoration. Its ClickHandler gets the match and the
                    // updated-callback holder, so what a tap does is decided in ClickHandler from
                    // that pair.
                    int iPushAnnotation = annotatedBuilder.pushAnnotation(new StringAnnotation("phone",
                            new StyleWrapper(new SpanStyleSpec(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationStyles.underline,
                            null, 61438), null, null, null), new ClickHandler(0, next, mutableStateHolder)));
                    // popToDepth runs in finally, so the annotation pushed above is closed even if
                    // appending the match throws. Without it, later text would be appended inside
                    // the open annotation.
                    try {
                        annotatedBuilder.appendRaw(next.getValue());
                    } finally {
                        annotatedBuilder.popToDepth(iPushAnnotation);
                    }
                    // The cursor moves to next.a().b + 1, the position the next plain-text
                    // substring starts from.
                    i4 = next.a().b + 1;
                }
                // Any text after the last match is appended. When the cursor has already reached
                // str.length() nothing is added, and when there are no matches the cursor is still
                // 0, so the whole string is appended here.
                if (i4 < str.length()) {
                    annotatedBuilder.appendRaw(str.substring(i4));
                }
                objValueOf2 = annotatedBuilder.build();
                composer.updateRememberedValue(objValueOf2);
            }
            StyledText styledText = (StyledText) objValueOf2;
            long j3 = ((Theme) composer.consume(LocalThemeKey.colors)).secondaryText;
            TextStyleSpec textStyle = ((TextColors) composer.consume(LocalTextStyles.typography)).caption;
            // Chooses Integer.MAX_VALUE when z is true and 2 otherwise. The value is passed as
            // annotatedText's eleventh argument.
            int i5 = z ? Integer.MAX_VALUE : 2;
            // (i2 & 896) == 256 means function1 reported changed, and (i2 & 112) == 32 means z
            // reported changed. ConfiguredAction is rebuilt if either one did, so it always holds
            // the current pair.
            int iChanged = ((i2 & 896) == 256 ? 1 : 0) | ((i2 & 112) == 32 ? 1 : 0);
            Object objV = composer.rememberedValue();
            if (iChanged != 0 || objV == emptyMarker) {
                objV = new ConfiguredAction(function1, z, 0);
                composer.updateRememberedValue(objV);
            }
            Text.annotatedText(styledText, null, j3, null, 0L, 0L, null, 0L, 2, false, i5, 0, null, (Function1) objV, textStyle, composer, 0, 384, 110586);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay wrapper keeps the original mask i, so e recomputes the change bits on a
            // rerun.
            restartScope.updateBlock = new ReviewContentWrapper(str, z, function1, i);
        }
    }

    /**
     * Draws the retry screen: a back icon button, two header texts, a text field bound to the
     * collected state's text, a weight-1 spacer, a primary try-again button that shows the state's
     * loading flag, and a final 22-unit spacer. Slots are retryState 6 and function1 48, and 19 vs
     * 18 tests bit 0 with both 'unchanged' bits.
     */
    public static final void f(final RetryState retryState, final Function1 function1, UiComposer composer, final int i) {
        // getClass() throws NullPointerException for a null function1 before the group is opened.
        function1.getClass();
        composer.startRestartGroup(1566801580);
        // retryState's slot is always queried here. Unlike function1, there is no (i & 6) == 0
        // test, and whatever bits the caller set are OR'd in.
        int i2 = i | (composer.changed(retryState) ? 4 : 2);
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // i2 & 14 passes retryState's slot on to collectAsState as its own first slot.
            StateHolder2 stateHolder2S0 = SpacerComposables.collectAsState(retryState, composer, i2 & 14);
            ActionHandler actionHandler = (ActionHandler) composer.consume(LocalActionHandlers.actionHandler);
            Object objValueOf = composer.rememberedValue();
            SentinelValue emptyMarker = EmptyMarker.EMPTY;
            // One MutableHolder is created for the lifetime of this slot. It is shared by the
            // EffectBlock below and by the text field's focusRequester modifier.
            if (objValueOf == emptyMarker) {
                objValueOf = new MutableHolder();
                composer.updateRememberedValue(objValueOf);
            }
            MutableHolder mutableHolder = (MutableHolder) objValueOf;
            Unit unit = Unit.INSTANCE;
            Object objValueOf2 = composer.rememberedValue();
            if (objValueOf2 == emptyMarker) {
                objValueOf2 = new EffectBlock(mutableHolder, null, 1);
                composer.updateRememberedValue(objValueOf2);
            }
            // The effect key is Unit.INSTANCE, a constant, so the key never changes between runs.
            // The EffectBlock instance is also created only once.
            ComposableCache.launchedEffect(composer, unit, (Function2) objValueOf2);
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            LocalKey colorsKey = LocalThemeKey.colors;
            // The screen's column fills the available size on the screenBackground colour, with 8
            // units of padding applied after the background.
            Modifier3 modifier3T = PaddingModifiers.padding(BackgroundModifiers.background(fillModifier, ((Theme) composer.consume(colorsKey)).screenBackground, RoundedShapes.rectangle), 8.0f);
            ColumnMeasure columnMeasure = ColumnMeasures.columnMeasure(PaddingModifiers.arrangeTop, ComposeKeys.columnStart, composer, 0);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R = ComposeModifiers.materialize(composer, modifier3T);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, columnMeasure, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i3, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3R, ComposeKeys.setModifier);
            HorizontalAlign alignment = ComposeKeys.backButtonAlign;
            ColorModifier colorModifier = new ColorModifier(alignment);
            boolean zO = composer.changed(actionHandler);
            int i4 = i2 & 112;
            // Uses non-short-circuit | so both checks run. The back handler (ThrottledHandler
            // variant 3) is rebuilt when function1's slot reports changed (i4 == 32) or the
            // ActionHandler changes.
            boolean z = i4 == 32 | zO;
            Object objValueOf3 = composer.rememberedValue();
            if (z || objValueOf3 == emptyMarker) {
                objValueOf3 = new ThrottledHandler(actionHandler, function1, 3);
                composer.updateRememberedValue(objValueOf3);
            }
            // iconButton gets the back handler, the backButtonAlign modifier and
            // DefaultValues.backContent. The last two ints are its own change bits and defaults
            // mask.
            BackgroundModifiers.iconButton((Function0) objValueOf3, colorModifier, false, null, null, null, DefaultValues.backContent, composer, 805306368, 508);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The first header uses the go_further_merchant string with 11.0f and 30 units of
            // horizontal padding. It is drawn in headerText colour with the display style and
            // aligned with headerAlign.
            String strTextWithBackground = Utils.textWithBackground(11.0f, R.string.go_further_merchant, composer, composer, companion);
            Modifier3 modifier3Padded = PaddingModifiers.paddingSymmetricDefault(companion, 30.0f, 0.0f, 2);
            HorizontalAlign headerAlign = ComposeKeys.headerAlign;
            Modifier3 modifier3D = ComposerCalls.applyDrawModifier(headerAlign, modifier3Padded);
            long j = ((Theme) composer.consume(colorsKey)).headerText;
            LocalKey typographyKey = LocalTextStyles.typography;
            TextStyleSpec textStyle = ((TextColors) composer.consume(typographyKey)).display;
            // Both headers pass TextAlignValue(3). The second uses go_further_send_to with 16.0f,
            // 48 units of padding, secondaryText colour and the caption style.
            Text.text(strTextWithBackground, modifier3D, j, null, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
            String strTextWithBackground2 = Utils.textWithBackground(16.0f, R.string.go_further_send_to, composer, composer, companion);
            Modifier3 modifier3D2 = ComposerCalls.applyDrawModifier(headerAlign, PaddingModifiers.paddingSymmetricDefault(companion, 48.0f, 0.0f, 2));
            long j2 = ((Theme) composer.consume(colorsKey)).secondaryText;
            TextStyleSpec textStyle2 = ((TextColors) composer.consume(typographyKey)).caption;
            Text.text(strTextWithBackground2, modifier3D2, j2, null, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 130040);
            SpacerComposables.spacer(composer, SizeModifiers.size(companion, 16.0f));
            // The field fills the width inside 8 units of horizontal padding. The remembered
            // MutableHolder is attached through focusRequester.
            Modifier3 modifier3A0 = RoundedShapes.focusRequester(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetricDefault(companion, 8.0f, 0.0f, 2), 1.0f), mutableHolder);
            // The field always shows the latest collected text, and edits go to ActionLambda(26,
            // function1). The field itself holds no text state.
            String str = ((ResultHolder) stateHolder2S0.getValue()).text;
            // ActionLambda is rebuilt only when function1's slot reports changed (32).
            int iChanged = i4 == 32 ? 1 : 0;
            Object objValueOf4 = composer.rememberedValue();
            if (iChanged != 0 || objValueOf4 == emptyMarker) {
                objValueOf4 = new ActionLambda(26, function1);
                composer.updateRememberedValue(objValueOf4);
            }
            TextFieldComposables.textField(modifier3A0, str, null, null, (Function1) objValueOf4, composer, 0, 28);
            SpacerComposables.spacer(composer, ColumnWeights.weight(companion, 1.0f));
            Modifier3 modifier3D3 = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetricDefault(companion, 8.0f, 0.0f, 2), 1.0f);
            String strStringResource = ResourceStrings.stringResource(R.string.try_again, composer);
            boolean zLoading = ((ResultHolder) stateHolder2S0.getValue()).loading;
            // The retry handler uses ThrottledHandler variant 4 with the same ActionHandler and
            // function1. Like the back handler, it is rebuilt on a change to either.
            boolean zO2 = composer.changed(actionHandler) | i4 == 32;
            Object objValueOf5 = composer.rememberedValue();
            if (zO2 || objValueOf5 == emptyMarker) {
                objValueOf5 = new ThrottledHandler(actionHandler, function1, 4);
                composer.updateRememberedValue(objValueOf5);
            }
            // The button's loading argument comes straight from the collected state's loading
            // flag.
            Sync.primaryButton(strStringResource, modifier3D3, false, zLoading, 46.0f, 0L, (Function0) objValueOf5, composer, 24624, 36);
            ViewModelHelper.spacerHeight(companion, 22.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ContentUpdate keeps retryState, function1, the original i and the case value 8.
            restartScope.updateBlock = new ContentUpdate(retryState, function1, i, 8);
        }
    }

    /**
     * Shows an InfoRowItem as a label/value row: the calendar_phone_number string as the label and
     * infoRowItem.value as plain text in primaryText colour.
     */
    public static final void g(final Modifier3 modifier, final InfoRowItem infoRowItem, UiComposer composer, final int i) {
        composer.startRestartGroup(-201463728);
        int i2 = (composer.changedInstance(infoRowItem) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Mask 6 marks i's modifier slot as settled. Default flags 8 tell i to treat
            // styledText as omitted, so the plain-text branch is used whenever the value is not
            // null.
            i(modifier, ResourceStrings.stringResource(R.string.calendar_phone_number, composer), infoRowItem.value, null, ((Theme) composer.consume(LocalThemeKey.colors)).primaryText, composer, 6, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // DispatchLambda with case 8. q and m use 7 and 9 in the same position.
            restartScope.updateBlock = new DispatchLambda(i, 8, modifier, infoRowItem);
        }
    }

    /**
     * Draws the ic_arrow drawable at size 16 over a cardBackground fill, tinted with accentColor.
     * The only input is the modifier, in slot 6.
     */
    public static final void h(final Modifier3 modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(-1234746774);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            PainterRef painterPainterResource = PainterResources.painterResource(R.drawable.ic_arrow, 0, composer);
            Modifier3 modifier3Sized = SizeModifiers.size(modifier, 16.0f);
            LocalKey colorsKey = LocalThemeKey.colors;
            // The arrow's modifier is sized first and then given the background, so the fill
            // covers the 16-unit box. A null content description is passed.
            CopyButton.icon(painterPainterResource, null, BackgroundModifiers.background(modifier3Sized, ((Theme) composer.consume(colorsKey)).cardBackground, RoundedShapes.rectangle), ((Theme) composer.consume(colorsKey)).accentColor, composer, 56, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionInvoker(modifier, i, 9);
        }
    }

    /**
     * Draws one label/value row: the label str, weighted 0.4, a 30-unit spacer, then the value
     * weighted 0.6. i carries change bits with slots str 48, str2 384, styledText 3072 and j 24576
     * (16384 changed / 8192 unchanged). i2 is a defaults mask: 4 means str2 is omitted and 8 means
     * styledText is omitted.
     */
    public static final void i(final Modifier3 modifier, final String str, final String str2, final StyledText styledText, final long j, UiComposer composer, final int i, final int i2) {
        composer.startRestartGroup(-1286876928);
        // modifier's slot is never queried here. Its bits come only from the caller, which is why
        // every caller passes 6.
        int i6 = i | (composer.changed(str) ? 32 : 16);
        int i3 = i2 & 4;
        int i4;
        String value;
        // An omitted str2 gets 384, both bits of its slot, so no change check is made for it.
        if (i3 != 0) {
            i4 = i6 | 384;
            value = str2;
        } else {
            value = str2;
            i4 = i6 | (composer.changed(str2) ? 256 : 128);
        }
        int i5 = i2 & 8;
        int i7;
        StyledText annotatedValue;
        // An omitted styledText likewise gets 3072 for its slot.
        if (i5 != 0) {
            i7 = i4 | 3072;
            annotatedValue = styledText;
        } else {
            annotatedValue = styledText;
            i7 = i4 | (composer.changed(styledText) ? 2048 : 1024);
        }
        // j's slot uses 16384 for changed and 8192 for unchanged.
        int i8 = i7 | (composer.changedLong(j) ? 16384 : 8192);
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. The body is skipped only when the masked value is
        // 9362, meaning all five slots carry their 'unchanged' bit and bit 0 is clear.
        if (composer.shouldExecute(i8 & 1, (i8 & 9363) != 9362)) {
            // Omitted arguments become null only inside the body, so skipped runs still record the
            // values as passed.
            if (i3 != 0) {
                value = null;
            }
            if (i5 != 0) {
                annotatedValue = null;
            }
            RowMeasure rowMeasure = RowMeasures.rowMeasure(PaddingModifiers.arrangeStart, ComposeKeys.top, composer, 0);
            int i9 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R = ComposeModifiers.materialize(composer, modifier);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowMeasure, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i9, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3R, ComposeKeys.setModifier);
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 modifier3Label = rowScope.weight(0.4f, companion, true);
            long j3 = ((Theme) composer.consume(LocalThemeKey.colors)).secondaryText;
            LocalKey typographyKey = LocalTextStyles.typography;
            // (i8 >> 3) & 14 moves str's slot from bits 4-6 down to the text slot Text expects.
            Text.text(str, modifier3Label, j3, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(typographyKey)).body, composer, (i8 >> 3) & 14, 0,
                    131064);
            SpacerComposables.spacer(composer, SizeModifiers.size(companion, 30.0f));
            // A styled value takes priority over a plain one. m and o pass only styledText (flags
            // 4), while g and q pass only str2 (flags 8).
            if (annotatedValue != null) {
                composer.startReplaceGroup(-1247066622);
                Text.annotatedText(annotatedValue, rowScope.weight(0.6f, companion, true), j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        ((TextColors) composer.consume(typographyKey)).body, composer, ((i8 >> 9) & 14) | ((i8 >> 6) & 896), 0, 262136);
                composer.end(false);
            } else if (value != null) {
                composer.startReplaceGroup(-1246823861);
                Text.text(value, rowScope.weight(0.6f, companion, true), j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(typographyKey)).body, composer,
                        (i8 >> 6) & 910, 0, 131064);
                composer.end(false);
            } else {
                // When both values are null, an empty replace group is emitted so the row still
                // has the same group structure.
                composer.startReplaceGroup(-1246621090);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay stores value and annotatedValue after any nulling, together with both the
            // original i and i2, so a rerun sees the same defaults.
            restartScope.updateBlock = new LabeledTextUpdate(modifier, str, value, annotatedValue, j, i, i2);
        }
    }

    /**
     * Draws str in a box whose background is screenBackground clipped to an 8-unit rounded shape.
     * The box is clickable and runs function0, and has 12 units of padding.
     */
    public static final void j(final Modifier3 modifier, final String str, final Function0 function0, UiComposer composer, final int i) {
        // Both getClass() calls are null checks: they throw before the group opens if modifier or
        // function0 is null.
        modifier.getClass();
        function0.getClass();
        composer.startRestartGroup(829096614);
        // Slots are str 32/16 and function0 256/128. modifier's bits come only from the caller.
        int i2 = i | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            LocalKey colorsKey = LocalThemeKey.colors;
            // The background is applied to the incoming modifier before clickable, and the padding
            // last.
            Modifier3 modifier3T = PaddingModifiers.padding(ComposableCache.clickable(BackgroundModifiers.background(modifier, ((Theme) composer.consume(colorsKey)).screenBackground, CornerShapes.rounded(8.0f)), false, null, function0, 15), 12.0f);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasure(ComposeKeys.topStart, false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R = ComposeModifiers.materialize(composer, modifier3T);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, boxPolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i3, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3R, ComposeKeys.setModifier);
            // (i2 >> 3) & 14 moves str's slot to Text's text slot. The text is drawn in
            // primaryText with the body style.
            Text.text(str, null, ((Theme) composer.consume(colorsKey)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(LocalTextStyles.typography)).body, composer, (i2 >> 3) & 14, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ClickableTextUpdate(modifier, str, function0, i, 0);
        }
    }

    /**
     * Draws an empty box, full width and 18 units high, filled with a vertical gradient built from
     * the card background colour.
     */
    public static final void k(final Modifier3 modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(2026855385);
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Fade-out gradient drawn over the collapsed text
            ColorValue[] colorValueArr = new ColorValue[4];
            LocalKey colorsKey = LocalThemeKey.colors;
            // The four stops are cardBackground at alpha 0.2, 0.4, 0.6 and 0.8, in that list
            // order. Reordering the array reverses the gradient.
            long color = ColorValue.withAlpha(((Theme) composer.consume(colorsKey)).cardBackground, 0.2f);
            colorValueArr[0] = new ColorValue(color);
            long color2 = ColorValue.withAlpha(((Theme) composer.consume(colorsKey)).cardBackground, 0.4f);
            colorValueArr[1] = new ColorValue(color2);
            long color3 = ColorValue.withAlpha(((Theme) composer.consume(colorsKey)).cardBackground, 0.6f);
            colorValueArr[2] = new ColorValue(color3);
            long color4 = ColorValue.withAlpha(((Theme) composer.consume(colorsKey)).cardBackground, 0.8f);
            colorValueArr[3] = new ColorValue(color4);
            LinearGradientShader linearGradientShader = GradientFactory.verticalGradient(ListIndexes.asList(colorValueArr), 0.0f, 0.0f, 14);
            // The caller's modifier is applied first, and the sized gradient modifier is appended
            // with then.
            BoxLayouts.emptyBox(modifier.then(BackgroundModifiers.brushBackground(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 18.0f), linearGradientShader)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionInvoker(modifier, i, 8);
        }
    }

    /**
     * Draws a row, centred vertically, holding the go_back text, a 4-unit spacer and the ic_arrow
     * icon at size 16 rotated 180 degrees. Text and icon share the backLinkColor.
     */
    public static final void l(final ColorModifier colorModifier, UiComposer composer, final int i) {
        composer.startRestartGroup(-961486807);
        int i2 = i | (composer.changed(colorModifier) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            VerticalAlign alignment = ComposeKeys.centerVertically;
            // The 48 passed here is rowMeasure's own change value for the centerVertically
            // alignment.
            RowMeasure rowMeasure = RowMeasures.rowMeasure(PaddingModifiers.arrangeStart, alignment, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3M = ComposeModifiers.materialize(composer, colorModifier);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowMeasure, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, i3, ComposeKeys.setKeyHash);
            ComposerOps.commitKeyHash(composer);
            ComposerOps.set(composer, modifier3M, ComposeKeys.setModifier);
            String strStringResource = ResourceStrings.stringResource(R.string.go_back, composer);
            LocalKey colorsKey = LocalThemeKey.colors;
            Text.text(strStringResource, null, ((Theme) composer.consume(colorsKey)).backLinkColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(LocalTextStyles.typography)).caption, composer,
                    0, 0, 131066);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            SpacerComposables.spacer(composer, SizeModifiers.size(companion, 4.0f));
            // h draws this same ic_arrow drawable unrotated, while here it is turned 180 degrees.
            CopyButton.icon(PainterResources.painterResource(R.drawable.ic_arrow, 0, composer), null, Rotation.rotate(SizeModifiers.size(companion, 16.0f), 180.0f), ((Theme) composer.consume(colorsKey)).backLinkColor, composer, 440, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new GoBackUpdate(colorModifier, i, 8);
        }
    }

    /**
     * Shows the accepted payment types as a styled value in i's row. The label is payment_types,
     * and the value is built from the card, barcode and apple flags.
     */
    public static final void m(final Modifier3 modifier, final PaymentMethodItem paymentMethodItem, UiComposer composer, final int i) {
        // card is read before the group opens, so a null paymentMethodItem fails here.
        boolean zCard = paymentMethodItem.card;
        composer.startRestartGroup(854259107);
        int i2 = (composer.changedInstance(paymentMethodItem) ? 32 : 16) | i;
        int i3 = 0;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            final String strStringResource = ResourceStrings.stringResource(R.string.payment_type_card, composer);
            final String strStringResource2 = ResourceStrings.stringResource(R.string.payment_type_barcode, composer);
            final String strStringResource3 = ResourceStrings.stringResource(R.string.payment_type_apple, composer);
            boolean z = paymentMethodItem.apple;
            boolean z2 = paymentMethodItem.barcode;
            // The cached StyledText is rebuilt only when one of the three booleans changes. The
            // three resolved strings are not part of this check.
            boolean zO = composer.changedBoolean(zCard) | composer.changedBoolean(z2) | composer.changedBoolean(z);
            Object objValueOf = composer.rememberedValue();
            if (zO || objValueOf == EmptyMarker.EMPTY) {
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList list = new ArrayList<>();
                new ArrayList<>();
                // listOfNonNull keeps only the strings whose flag is set, in card, barcode, apple
                // order. The result goes to CollectionsKt.M with the separator ", ".
                builder.append(CollectionsKt.M(ArrayLists.listOfNonNull(new String[]{zCard ? strStringResource : null,
                        z2 ? strStringResource2 : null, z ? strStringResource3 : null}), ", ", null, null,
                        null, 62));
                String text = builder.toString();
                ArrayList ranges = new ArrayList<>(list.size());
                int size = list.size();
                for (; i3 < size; i3++) {
                    ranges.add(((PendingRange) list.get(i3)).close(builder.length()));
                }
                // The StyledText gets the built text and the ranges list.
                objValueOf = new StyledText(text, ranges);
                composer.updateRememberedValue(objValueOf);
            }
            StyledText styledText = (StyledText) objValueOf;
            // Mask 6 settles i's modifier slot, and flags 4 mark the plain string as omitted, so i
            // takes the styled branch.
            i(modifier, ResourceStrings.stringResource(R.string.payment_types, composer), null, styledText, ((Theme) composer.consume(LocalThemeKey.colors)).primaryText, composer, 6, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchLambda(i, 9, modifier, paymentMethodItem);
        }
    }

    /**
     * Renders the payment-info section: a titled card whose header row toggles a saved expanded
     * flag and rotates an arrow. While expanded, it lists fullFeaturesRoute.items, passing each
     * one to a row method chosen by its runtime type.
     */
    public static final void n(final Modifier3 modifier, final FullFeaturesRoute fullFeaturesRoute, final Function1 function1, UiComposer composer, final int i) {
        // compact is read before the group opens. It chooses between the two shape specs below.
        boolean z = fullFeaturesRoute.compact;
        modifier.getClass();
        function1.getClass();
        composer.startRestartGroup(1699515831);
        // Slots are fullFeaturesRoute 32/16 and function1 256/128. 147 vs 146 tests bit 0 with the
        // 'unchanged' bits of modifier, route and function1.
        int iX = i | (composer.changedInstance(fullFeaturesRoute) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        if (composer.shouldExecute(iX & 1, (iX & 147) != 146)) {
            boolean zO = composer.changedBoolean(z);
            Object objValueOf = composer.rememberedValue();
            SentinelValue emptyMarker = EmptyMarker.EMPTY;
            if (zO || objValueOf == emptyMarker) {
                // Compact gives a square shape (radius 0), outer padding 0 and inner padding 16.
                // Otherwise only the top two corners are rounded, by 14, with outer padding 20 and
                // inner 24. The spec is rebuilt only when compact changes.
                objValueOf = z ? new ShapeSpec(CornerShapes.rounded(0.0f), new DpValue(0.0f), new DpValue(16.0f))
                        : new ShapeSpec(CornerShapes.roundedCorners(14.0f, 14.0f, 0.0f, 0.0f, 12), new DpValue(20.0f), new DpValue(24.0f));
                composer.updateRememberedValue(objValueOf);
            }
            ShapeSpec shapeSpec = (ShapeSpec) objValueOf;
            RoundShape roundShape = (RoundShape) shapeSpec.shape;
            float f = ((DpValue) shapeSpec.outerPadding).value;
            float f2 = ((DpValue) shapeSpec.innerPadding).value;
            // The route id is the only input given to rememberSaveable, along with the
            // InitialStateFactory(2) factory.
            Object[] inputs = {fullFeaturesRoute.id};
            Object objValueOf2 = composer.rememberedValue();
            if (objValueOf2 == emptyMarker) {
                objValueOf2 = new InitialStateFactory(2);
                composer.updateRememberedValue(objValueOf2);
            }
            MutableStateHolder mutableStateHolderM = (MutableStateHolder) StateHelpers.rememberSaveable(inputs, (Function0) objValueOf2, composer, 48);
            // Animates toward 180 while expanded and 0 while collapsed. The animated value becomes
            // the rotation of the ic_arrow_down image.
            StateHolder2 stateHolder2K = AnimationUtils.animateFloat(((Boolean) mutableStateHolderM.getValue()).booleanValue() ? 180.0f : 0.0f, null, "Arrow rotation animation",
                    null, composer, 3072, 22);
            // o receives callbackState's current value rather than function1 itself, so the items
            // always get the latest function1.
            StateHolder2 callbackState = StateHelpers.rememberUpdated(function1, composer);
            // The outer padding f goes in paddingDefault's second argument before the background,
            // and the inner padding f2 goes in the same position after it. The result is given 16
            // units of horizontal padding and then animateSize.
            Modifier3 modifier3X = PaddingModifiers.paddingDefault(modifier, 0.0f, f, 0.0f, 0.0f, 13);
            LocalKey colorsKey = LocalThemeKey.colors;
            Modifier3 modifier3R = Sync.animateSize(PaddingModifiers.paddingSymmetricDefault(PaddingModifiers.paddingDefault(BackgroundModifiers.background(modifier3X, ((Theme) composer.consume(colorsKey)).cardBackground, roundShape), 0.0f, f2, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2));
            ColumnMeasure columnMeasure = ColumnMeasures.columnMeasure(PaddingModifiers.arrangeTop, ComposeKeys.columnStart, composer, 0);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3R2 = ComposeModifiers.materialize(composer, modifier3R);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set(composer, columnMeasure, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerOps.set(composer, localValuesMap, setLocalMap);
            Integer keyHash = i2;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerOps.set(composer, keyHash, setKeyHash);
            ComposerOps.commitKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerOps.set(composer, modifier3R2, setModifier);
            String strStringResource = ResourceStrings.stringResource(R.string.payment_type_title, composer);
            long j = ((Theme) composer.consume(colorsKey)).headerText;
            LocalKey typographyKey = LocalTextStyles.typography;
            Text.text(strStringResource, null, j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(typographyKey)).subtitle, composer, 0, 0, 131066);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 modifier3PaddingWeighted = ViewModelHelper.paddingWeighted(companion, 14.0f, composer, companion, 1.0f);
            // ToggleAction variant 11 is rebuilt when the expanded holder changes, and it is
            // attached to the header row through clickable.
            boolean zO3 = composer.changed(mutableStateHolderM);
            Object objValueOf3 = composer.rememberedValue();
            if (zO3 || objValueOf3 == emptyMarker) {
                objValueOf3 = new ToggleAction(mutableStateHolderM, 11);
                composer.updateRememberedValue(objValueOf3);
            }
            Modifier3 modifier3Clickable = ComposableCache.clickable(modifier3PaddingWeighted, false, null, (Function0) objValueOf3, 15);
            VerticalAlign alignment = ComposeKeys.centerVertically;
            RowMeasure rowMeasure = RowMeasures.rowMeasure(PaddingModifiers.arrangeStart, alignment, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap2 = composer.currentLocalMap();
            Modifier3 modifier3R3 = ComposeModifiers.materialize(composer, modifier3Clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowMeasure, setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap2, setLocalMap);
            ComposerCalls.applyIntAndEnd(i3, composer, setKeyHash, composer);
            ComposerOps.set(composer, modifier3R3, setModifier);
            // The tap_to_view text takes the remaining width, with 8 units of end padding, and the
            // arrow image follows it.
            Text.text(ResourceStrings.stringResource(R.string.tap_to_view, composer), ViewModelHelper.alphaOrWeight(1.0f, PaddingModifiers.paddingDefault(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), true), ((Theme) composer.consume(colorsKey)).headerText,
                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextColors) composer.consume(typographyKey)).subtitle, composer, 0, 0, 131064);
            ImageComposables.image(PainterResources.painterResource(R.drawable.ic_arrow_down, 0, composer), "Show payment info",
                    Rotation.rotate(SizeModifiers.size(PaddingModifiers.paddingDefault(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f), ((Number) stateHolder2K.getValue()).floatValue()),
                    null, null, 0.0f, null, composer, 56, 120);
            // This closes the header row's node. The column node stays open until the final
            // end(true).
            composer.end(true);
            // Items are emitted only while the saved flag is true. The collapsed branch emits an
            // empty replace group with its own key.
            if ((Boolean) mutableStateHolderM.getValue()) {
                ViewModelHelper.horizontalSpacer(4.0f, 147470410, composer, composer, companion);
                int i4 = 0;
                // i4 counts items so that each movable group gets a key joined from the index and
                // the item's own key().
                for (Object obj : fullFeaturesRoute.items) {
                    int i5 = i4 + 1;
                    // i4 goes negative only after wrapping past Integer.MAX_VALUE, in which case
                    // ListIndexes.throwIndexOverflow is called.
                    if (i4 < 0) {
                        ListIndexes.throwIndexOverflow();
                        throw null;
                    }
                    NamedItem namedItem = (NamedItem) obj;
                    // A movable group keyed on joinKey(index, key()) gives every item its own
                    // group, identified by both its position and its key.
                    composer.startMovableGroup(376230314, composer.joinKey(i4, namedItem.key()));
                    // Each known type gets full width with 8 units of top spacing. InfoRowItem
                    // goes to g, NumberedFeature to q, PaymentMethodItem to m, ShelfLifeItem to p
                    // and SearchAttributeFeature to o.
                    if (namedItem instanceof InfoRowItem) {
                        composer.startReplaceGroup(376232999);
                        g(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), (InfoRowItem) namedItem, composer, 6);
                        composer.end(false);
                    } else if (namedItem instanceof NumberedFeature) {
                        composer.startReplaceGroup(376243080);
                        q(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), (NumberedFeature) namedItem, composer, 6);
                        composer.end(false);
                    } else if (namedItem instanceof PaymentMethodItem) {
                        composer.startReplaceGroup(376253159);
                        m(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), (PaymentMethodItem) namedItem, composer, 6);
                        composer.end(false);
                    } else if (namedItem instanceof ShelfLifeItem) {
                        composer.startReplaceGroup(376263141);
                        p(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), (ShelfLifeItem) namedItem, composer, 6);
                        composer.end(false);
                    } else {
                        // Any other item type ends the loop by throwing whatever
                        // Utils.setTagAndFlag returns.
                        if (!(namedItem instanceof SearchAttributeFeature)) {
                            throw Utils.setTagAndFlag(376231784, composer, false);
                        }
                        composer.startReplaceGroup(376273302);
                        o(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingDefault(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), (SearchAttributeFeature) namedItem, (Function1) callbackState.getValue(), composer,
                                6);
                        composer.end(false);
                    }
                    composer.end(false);
                    i4 = i5;
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(149264597);
                composer.end(false);
            }
            // Closes the column node opened for the whole section.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PaymentInfoUpdate(modifier, fullFeaturesRoute, function1, i, 6);
        }
    }

    /**
     * Shows a search attribute as i's row, with the attribute title as the label. When the
     * attribute has a code and its type is not None, each value becomes its own clickable span.
     * Otherwise the whole list is passed as one unannotated string.
     */
    public static final void o(final Modifier3 modifier, final SearchAttributeFeature searchAttributeFeature, final Function1 function1, UiComposer composer, final int i) {
        SearchAttributeType searchAttributeType = searchAttributeFeature.type;
        composer.startRestartGroup(-1507056144);
        int i2 = i | (composer.changedInstance(searchAttributeFeature) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        int i3 = 0;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            GoodVendorSearchAttribute goodVendorSearchAttribute = searchAttributeFeature.attribute;
            List list = goodVendorSearchAttribute.values;
            // Types with ordinal 0 or 1 use accentColor and all others use primaryText. The same j
            // colours the spans and is passed to i.
            int iOrdinal = searchAttributeType.ordinal();
            long j;
            if (iOrdinal != 0 && iOrdinal != 1) {
                composer.startReplaceGroup(-876964104);
                j = ((Theme) composer.consume(LocalThemeKey.colors)).primaryText;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-876965574);
                j = ((Theme) composer.consume(LocalThemeKey.colors)).accentColor;
                composer.end(false);
            }
            // The styled text is rebuilt when the feature or the chosen colour changes.
            boolean zO = composer.changed(searchAttributeFeature) | composer.changedLong(j);
            Object objValueOf = composer.rememberedValue();
            if (zO || objValueOf == EmptyMarker.EMPTY) {
                // One AttributeClickHandler, built from the feature and function1, is shared by
                // every value's ClickHandler.
                AttributeClickHandler attributeClickHandler = new AttributeClickHandler(1, searchAttributeFeature, function1);
                // Values are only tappable when the attribute has a code and a type
                boolean clickable = goodVendorSearchAttribute.code.length() > 0 && searchAttributeType != SearchAttributeType.None;
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                // While building the spans, i3 is the value's index, and i4 is the next one.
                if (clickable) {
                    for (Object obj : list) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            ListIndexes.throwIndexOverflow();
                            throw null;
                        }
                        ValueInfo valueInfo = (ValueInfo) obj;
                        // The spans carry only the colour j, with no decoration.
                        SpanStyleSpec spanStyle = new SpanStyleSpec(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65534);
                        StyleWrapper styleWrapper = new StyleWrapper(spanStyle, null, null, null);
                        // The annotation tag is "Attribute info". ClickHandler variant 2 gets the
                        // shared handler and this value's ValueInfo.
                        ClickHandler clickHandler = new ClickHandler(2, attributeClickHandler, valueInfo);
                        int iPushAnnotation = annotatedBuilder.pushAnnotation(new StringAnnotation("Attribute info", styleWrapper, clickHandler));
                        try {
                            annotatedBuilder.appendRaw(valueInfo.name);
                            // ", " is appended inside the open annotation after every value except
                            // the last. For values A, B, C the spans are "A, ", "B, " and "C".
                            if (i3 < ListIndexes.lastIndex(list)) {
                                annotatedBuilder.appendRaw(", ");
                            }
                        } finally {
                            annotatedBuilder.popToDepth(iPushAnnotation);
                        }
                        i3 = i4;
                    }
                } else {
                    // In this branch the list goes to CollectionsKt.M with an EmptyLambda(12)
                    // argument, and the result is appended without any annotation.
                    annotatedBuilder.appendRaw(CollectionsKt.M((Iterable) list, null, null, null, new EmptyLambda(12), 31));
                }
                objValueOf = annotatedBuilder.build();
                composer.updateRememberedValue(objValueOf);
            }
            StyledText styledText = (StyledText) objValueOf;
            // Mask 6 settles i's modifier slot, flags 4 omit the plain value, and j colours the
            // styled text.
            i(modifier, goodVendorSearchAttribute.title, null, styledText, j, composer, 6, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PaymentInfoUpdate(modifier, searchAttributeFeature, function1, i, 7);
        }
    }

    /**
     * Shows a shelf-life row. The label is shelf_life_hint. The value area shows either the item's
     * text or its hint, coloured by level, and an info icon appears only when a hint exists.
     */
    public static final void p(final Modifier3 modifier, final ShelfLifeItem shelfLifeItem, UiComposer composer, final int i) {
        composer.startRestartGroup(-74934017);
        int i2 = i | (composer.changedInstance(shelfLifeItem) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The toggle flag is saved with no inputs, starting from the holder that
            // InitialStateFactory(3) supplies.
            Object[] inputs = new Object[0];
            Object objValueOf = composer.rememberedValue();
            SentinelValue emptyMarker = EmptyMarker.EMPTY;
            if (objValueOf == emptyMarker) {
                objValueOf = new InitialStateFactory(3);
                composer.updateRememberedValue(objValueOf);
            }
            MutableStateHolder mutableStateHolderM = (MutableStateHolder) StateHelpers.rememberSaveable(inputs, (Function0) objValueOf, composer, 48);
            ShelfLifeLevel shelfLifeLevel = shelfLifeItem.level;
            String str2 = shelfLifeItem.hint;
            // Level ordinal 0 uses primaryText, 1 secondLevelColor, 2 headerText and 3
            // fourthLevelColor. Any other ordinal throws whatever Utils.setTagAndFlag returns.
            // Each case has its own replace group key.
            int iOrdinal = shelfLifeLevel.ordinal();
            long j;
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal != 3) {
                            throw Utils.setTagAndFlag(1002860419, composer, false);
                        }
                        composer.startReplaceGroup(1002866184);
                        j = SentinelValue.currentColors(composer).fourthLevelColor;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1002864234);
                        j = SentinelValue.currentColors(composer).headerText;
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1002862374);
                    j = SentinelValue.currentColors(composer).secondLevelColor;
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1002868039);
                j = SentinelValue.currentColors(composer).primaryText;
                composer.end(false);
            }
            StartArrangement arrangement = PaddingModifiers.arrangeStart;
            RowMeasure rowMeasure = RowMeasures.rowMeasure(arrangement, ComposeKeys.top, composer, 0);
            int iL = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            Modifier3 modifier3M = ComposeModifiers.materialize(composer, modifier);
            UiNodeInfo.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set(composer, rowMeasure, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerOps.set(composer, localValuesMap, setLocalMap);
            Integer keyHash = iL;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerOps.set(composer, keyHash, setKeyHash);
            ComposerOps.commitKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerOps.set(composer, modifier3M, setModifier);
            // The label is weighted 0.4, followed by a 30-unit spacer, and the inner row is
            // weighted 0.6 and centred vertically.
            String strStringResource = ResourceStrings.stringResource(R.string.shelf_life_hint, composer);
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Text.text(strStringResource, rowScope.weight(0.4f, companion, true), SentinelValue.currentColors(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, SentinelValue.currentTypography(composer).body, composer,
                    0, 0, 131064);
            SpacerComposables.spacer(composer, SizeModifiers.size(companion, 30.0f));
            Modifier3 modifier3Weighted = rowScope.weight(0.6f, companion, true);
            RowMeasure rowMeasure2 = RowMeasures.rowMeasure(arrangement, ComposeKeys.centerVertically, composer, 48);
            int iL2 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap2 = composer.currentLocalMap();
            Modifier3 modifier3M2 = ComposeModifiers.materialize(composer, modifier3Weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowMeasure2, setMeasurePolicy);
            ComposerOps.set(composer, localValuesMap2, setLocalMap);
            ComposerCalls.applyIntAndEnd(iL2, composer, setKeyHash, composer);
            ComposerOps.set(composer, modifier3M2, setModifier);
            // The hint is shown only when the flag is true and the hint is not empty. For example,
            // flag true with an empty hint still shows shelfLifeItem.text.
            String shownText = ((Boolean) mutableStateHolderM.getValue()).booleanValue() && str2.length() > 0 ? str2 : shelfLifeItem.text;
            // Inside the inner row, the animated text takes weight 0.9 and the icon 0.1.
            Modifier3 modifier3TextWeight = rowScope.weight(0.9f, companion, true);
            Object objValueOf2 = composer.rememberedValue();
            if (objValueOf2 == emptyMarker) {
                objValueOf2 = new EmptyLambda(13);
                composer.updateRememberedValue(objValueOf2);
            }
            // animatedContent uses shownText as its target and draws it through ShelfLifeText(j),
            // so a switch between text and hint goes through "Shelf life text animation".
            BackgroundModifiers.animatedContent(shownText, modifier3TextWeight, (Function1) objValueOf2, null, "Shelf life text animation", null, ComposableCache.composableLambda(-221068723, new ShelfLifeText(j), composer),
                    composer, 1597824, 40);
            // With an empty hint no icon is drawn, and an empty replace group keeps the structure.
            if (str2.length() > 0) {
                composer.startReplaceGroup(943214139);
                PainterRef painterPainterResource = PainterResources.painterResource(R.drawable.info, 0, composer);
                Modifier3 modifier3IconWeight = rowScope.weight(0.1f, PaddingModifiers.paddingDefault(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14), true);
                // The icon is clickable only while the flag is false. After one tap sets it
                // through ToggleAction variant 10, the hint stays shown and the icon ignores
                // further taps.
                boolean z = !(Boolean) mutableStateHolderM.getValue();
                boolean zO2 = composer.changed(mutableStateHolderM);
                Object objValueOf3 = composer.rememberedValue();
                if (zO2 || objValueOf3 == emptyMarker) {
                    objValueOf3 = new ToggleAction(mutableStateHolderM, 10);
                    composer.updateRememberedValue(objValueOf3);
                }
                ImageComposables.image(painterPainterResource, "Show hint info", ComposableCache.clickable(modifier3IconWeight, z, null, (Function0) objValueOf3, 14), null, null, 0.0f, null, composer, 56,
                        120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(943643179);
                composer.end(false);
            }
            // The first end(true) closes the inner row and the second closes the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchLambda(i, 6, modifier, shelfLifeItem);
        }
    }

    /**
     * Shows a NumberedFeature as a label/value row: the calendar_address string as the label and
     * numberedFeature.value as plain text in primaryText.
     */
    public static final void q(Modifier3 modifier, NumberedFeature numberedFeature, UiComposer composer, int i) {
        composer.startRestartGroup(-450041253);
        int i2 = (composer.changedInstance(numberedFeature) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Same as g: mask 6 settles the modifier slot, and flags 8 omit the styled value.
            i(modifier, ResourceStrings.stringResource(R.string.calendar_address, composer), numberedFeature.value, null, ((Theme) composer.consume(LocalThemeKey.colors)).primaryText, composer, 6, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchLambda(i, 7, modifier, numberedFeature);
        }
    }

    /**
     * Checks the first i entries of objArr and throws NullPointerException at the first null one.
     * When i is 0 or negative nothing is checked, and when i is larger than the array length the
     * index access throws ArrayIndexOutOfBoundsException instead.
     */
    public static void r(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                // "at index " is 9 characters, so the capacity fits the message exactly. For index
                // 12 it is 2 + 9 = 11, the length of "at index 12".
                int capacity = String.valueOf(i2).length() + 9;
                String message = new StringBuilder(capacity).append("at index ").append(i2).toString();
                throw new NullPointerException(message);
            }
        }
    }
}
