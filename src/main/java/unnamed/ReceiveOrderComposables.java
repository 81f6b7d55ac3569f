/*
 * Renders a receive-order form: receiveOrderScreen gets a ReceiveOrderViewModel, either the one
 * passed in or one resolved from the store owner with parameters built from the ReceiveOrder. It
 * collects the model's state and hands that state, plus a reference to obtainEvent, to
 * receiveOrderContent. receiveOrderContent lays out a column of header, subtitle, barcode field,
 * QR toggle, divider, delivery date and help button, wrapping its single callback in a separate
 * object for each control. renderHtml, actionButton and infoCard are standalone pieces: HTML body
 * text with empty leading and trailing blocks removed, and two outlined clickable rows. Most
 * functions follow one shape: fold change bits into flags, pass them to S, then attach a restart
 * object carrying the original arguments.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds only static members, so the composables share no instance state, only the composer passed
 * to each call.
 */
public abstract class ReceiveOrderComposables {

    /**
     * Static and final, so the one instance built from LambdaStore(4) and this fixed key is reused
     * by every reader of the field.
     */
    public static final ComposableLambda sharedConfig = new ComposableLambda(new LambdaStore(4), false, -900503905);

    /**
     * Draws html as styled body text, or nothing when it reduces to blank. The parsed result is
     * read back through N and rebuilt only when the html bit marks a change or the value read
     * equals the empty marker, so runs with an unchanged string skip the regex and HTML work.
     */
    public static final void renderHtml(UiModifier modifier, String html, Composer composer, int i) {
        String stripped = html;
        composer.d0(1790461615);
        // Bits 0x30 record whether html differs (32) or not (16), and caller bits in i are kept.
        // Example: i=0 with an unchanged html gives 16, and 16 & 0x13 is 16, not 18, so S gets
        // true; i=2 gives 18 and S gets false.
        int flags = i | (composer.g(html) ? 32 : 16);
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            // Only 32 in the 0x70 field counts as a change; 16 leaves the stored text in place.
            boolean htmlChanged = (flags & 0x70) == 32;
            Object cached = composer.N();
            if (htmlChanged || cached == ComposerCompanion.empty) {
                // Each pattern matches one empty block element (h1 to h6, p or div, any
                // attributes, at most one br inside, closed by the same tag through the \1
                // backreference) together with surrounding whitespace. The first is anchored at
                // the start, the second at the end, and both ignore case.
                Regex regex = new Regex("^\\s*<\\s*(h[1-6]|p|div)(\\s[^>]*)?\\s*>\\s*(<br\\s*/?>)?\\s*</\\s*\\1\\s*>\\s*", RegexOption.IGNORE_CASE);
                Regex regex2 = new Regex("\\s*<\\s*(h[1-6]|p|div)(\\s[^>]*)?\\s*>\\s*(<br\\s*/?>)?\\s*</\\s*\\1\\s*>\\s*$", RegexOption.IGNORE_CASE);
                // Strip empty block elements from the start and the end before parsing.
                for (boolean found = regex.a.matcher(stripped).find(); found; found = regex.a.matcher(stripped).find()) {
                    // Each pass removes one leading match and tests again, so stacked empties fall
                    // away one at a time: "<p></p><div><br/></div><p>Hi</p>" loses the p, then the
                    // div, and stops at "<p>Hi</p>" because that element has content.
                    stripped = regex.a.matcher(stripped).replaceFirst("");
                    stripped.getClass();
                }
                // Runs on the already shortened string. Input made only of empty blocks is emptied
                // by the first loop, so this loop then finds nothing.
                for (boolean found2 = regex2.a.matcher(stripped).find(); found2; found2 = regex2.a.matcher(stripped).find()) {
                    stripped = regex2.a.matcher(stripped).replaceFirst("");
                    stripped.getClass();
                }
                final String trimmed = StringsKt.h0(stripped).toString();
                // When StringsKt.N holds for the trimmed text, null is stored instead of a styled
                // string, and the null branch below draws nothing.
                if (StringsKt.N(trimmed)) {
                    cached = null;
                } else {
                    Spanned spannedFromHtml = Html.fromHtml(trimmed, 63);
                    spannedFromHtml.getClass();
                    cached = LayoutUtils.spannedToAnnotated(spannedFromHtml, true, false);
                }
                composer.l0(cached);
            }
            // The stored value is either the styled string or null; any other type would fail this
            // cast.
            AnnotatedString annotatedString = (AnnotatedString) cached;
            // Both branches pair b0 with r(false) under different keys; the null branch emits
            // nothing between them.
            if (annotatedString != null) {
                composer.b0(443585684);
                // Body colour and style are read from the locals on each run rather than stored
                // with the cached text.
                long textColor = ((AppColors) composer.k(LocalThemeKey.colors)).bodyText;
                TextStyle textStyle = ((AppTypography) composer.k(TypographyLocals.typography)).body;
                Text.annotated(annotatedString, modifier, textColor, null, 0L, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 0, 261112);
                composer.r(false);
            } else {
                composer.b0(443805939);
                composer.r(false);
            }
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Captures modifier, html and the original i, not flags, so a rerun recomputes the
            // change bits itself.
            recomposeScope.d = new HtmlTextRestart(modifier, html, i, 0);
        }
    }

    /**
     * Draws a clickable outlined row with a plus icon and a label; function0 runs on click. Its
     * row shell, corner radius, padding and border are the same as infoCard's, so a visual change
     * usually has to be made in both.
     */
    public static final void actionButton(Function0 function0, Composer composer, int i) {
        // getClass only dereferences function0, so a null callback fails at once with a
        // NullPointerException.
        function0.getClass();
        composer.d0(888646975);
        // Bit 4 marks a changed function0 and bit 2 an unchanged one. With i=0 and an unchanged
        // callback, flags is 2, and 2 & 3 equals 2, so the second argument to S is false.
        int flags = i | (composer.i(function0) ? 4 : 2);
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Chain order: outer padding, clip to 6-unit rounded corners, background, a 1-unit
            // outline border on the same shape, inner padding of 10 and 13, then the click
            // handler.
            UiModifier clipped = BackgroundModifiers.clip(PaddingModifiers.paddingWithDefaults(companion, 0.0f, 0.0f, 2.0f, 0.0f, 11), DpFactory.roundedCorners(6.0f));
            ThemeLocal colorsLocal = LocalThemeKey.colors;
            UiModifier withBackground = BackgroundModifiers.background(clipped, ((AppColors) composer.k(colorsLocal)).buttonBackground, RoundedShapes.shape);
            PaddingPair stroke = BackgroundModifiers.borderStroke(((AppColors) composer.k(colorsLocal)).outline, 1.0f);
            RoundedShape shape = DpFactory.roundedCorners(6.0f);
            UiModifier clickable = ComposableCache.clickable(PaddingModifiers.paddingSymmetric(ComposableCache.border(withBackground, stroke.first, stroke.second, shape), 10.0f, 13.0f), false, null, function0, 15);
            VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;
            ColumnState rowPolicy = ColumnHelper.rowMeasurePolicy(PaddingModifiers.arrangeStart, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ApplierRef localMap = composer.m();
            UiModifier materialized = ComposeModifiers.materialize(composer, clickable);
            ComposeUiNode.V.getClass();
            // The S field chooses between l with the node constructor and o0. Either way, the
            // measure policy, local map, key hash and modifier are then set in that order, with
            // finishKeyHash between the key hash and the modifier.
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeInit.nodeConstructor);
            } else {
                composer.o0();
            }
            ComposerOps.set(composer, rowPolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, keyHash, ComposeKeys.setKeyHash);
            ComposerOps.finishKeyHash(composer);
            ComposerOps.set(composer, materialized, ComposeKeys.setModifier);
            // The icon is drawn at 18 units and tinted with the accent colour, the same colour the
            // label uses below.
            CopyButton.icon(PainterResources.painterResource(R.drawable.ic_plus_circle, 0, composer), null, SizeModifiers.size(companion, 18.0f), ((AppColors) composer.k(colorsLocal)).accent, composer, 440, 0);
            // The label string comes through spacerThenString with 8 units and the
            // plus_current_vat resource.
            String label = ErrorReporter.spacerThenString(8.0f, R.string.plus_current_vat, composer, composer, companion);
            UiModifier labelModifier = PaddingModifiers.paddingWithDefaults(companion, 0.0f, 0.0f, 2.0f, 0.0f, 11);
            TextStyle labelStyle = ((AppTypography) composer.k(TypographyLocals.typography)).label;
            Text.plain(label, labelModifier, ((AppColors) composer.k(colorsLocal)).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
            // r(true) closes the row opened at f0 and must stay paired with it.
            composer.r(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Promotion with tag 5 keeps function0 and the original i for a rerun.
            recomposeScope.d = new Promotion(function0, i, 5);
        }
    }

    /**
     * Uses the same outlined clickable row as actionButton, but shows only infoModel.code and no
     * icon; function0 runs on click.
     */
    public static final void infoCard(InfoModel infoModel, Function0 function0, Composer composer, int i) {
        infoModel.getClass();
        function0.getClass();
        composer.d0(-2081332443);
        // Two change fields: 0x6 for infoModel and 0x30 for function0. Mask 0x13 tests bits 1, 2
        // and 16, so S gets false only when both report unchanged (2 and 16) and bit 1 is clear.
        int flags = i | (composer.i(infoModel) ? 4 : 2) | (composer.i(function0) ? 32 : 16);
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier clipped = BackgroundModifiers.clip(PaddingModifiers.paddingWithDefaults(companion, 0.0f, 0.0f, 2.0f, 0.0f, 11), DpFactory.roundedCorners(6.0f));
            ThemeLocal colorsLocal = LocalThemeKey.colors;
            UiModifier withBackground = BackgroundModifiers.background(clipped, ((AppColors) composer.k(colorsLocal)).buttonBackground, RoundedShapes.shape);
            PaddingPair stroke = BackgroundModifiers.borderStroke(((AppColors) composer.k(colorsLocal)).outline, 1.0f);
            RoundedShape shape = DpFactory.roundedCorners(6.0f);
            UiModifier clickable = ComposableCache.clickable(PaddingModifiers.paddingSymmetric(ComposableCache.border(withBackground, stroke.first, stroke.second, shape), 10.0f, 13.0f), false, null, function0, 15);
            VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;
            ColumnState rowPolicy = ColumnHelper.rowMeasurePolicy(PaddingModifiers.arrangeStart, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ApplierRef localMap = composer.m();
            UiModifier materialized = ComposeModifiers.materialize(composer, clickable);
            ComposeUiNode.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeInit.nodeConstructor);
            } else {
                composer.o0();
            }
            ComposerOps.set(composer, rowPolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set(composer, localMap, ComposeKeys.setLocalMap);
            ComposerOps.set(composer, keyHash, ComposeKeys.setKeyHash);
            ComposerOps.finishKeyHash(composer);
            ComposerOps.set(composer, materialized, ComposeKeys.setModifier);
            String code = infoModel.code;
            // The code's width is bounded between 0 and 206 units, so a long code cannot widen the
            // row past that.
            UiModifier codeModifier = SizeModifiers.widthInWithDefaults(PaddingModifiers.paddingWithDefaults(companion, 0.0f, 0.0f, 2.0f, 0.0f, 11), 0.0f, 206.0f, 1);
            TextStyle codeStyle = ((AppTypography) composer.k(TypographyLocals.typography)).label;
            Text.plain(code, codeModifier, ((AppColors) composer.k(colorsLocal)).cardText, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, codeStyle, composer, 48, 24960, 110584);
            composer.r(true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // ScopeUpdater-style restart under tag 17, holding infoModel, function0 and i.
            recomposeScope.d = new ComposableRenderer(i, 17, infoModel, function0);
        }
    }

    /**
     * Builds the whole form from a view state and one event callback, function1. Each control gets
     * its own wrapper around function1, kept between runs and rebuilt only when the callback bit
     * says function1 changed.
     */
    public static final void receiveOrderContent(ReceiveOrderViewState receiveOrderViewState, Function1 function1, Composer composer, int i) {
        composer.d0(273732873);
        int flags = i | (composer.i(receiveOrderViewState) ? 4 : 2);
        // When the caller already set the 0x30 bits in i, the function1 check is skipped and those
        // bits are used as given; otherwise 32 marks a change and 16 none.
        if ((i & 48) == 0) {
            flags |= composer.i(function1) ? 32 : 16;
        }
        if (composer.S(flags & 1, (flags & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column fills the width with 16 units of horizontal padding; children stack from
            // the top, aligned to start.
            UiModifier columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2);
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.arrangeTop, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ApplierRef localMap = composer.m();
            UiModifier materialized = ComposeModifiers.materialize(composer, columnModifier);
            ComposeUiNode.V.getClass();
            composer.f0();
            // Kept in locals because the header and divider rows below repeat the same node setup
            // with the same constructor and setters.
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = ComposeNodeInit.nodeConstructor;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerOps.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            ComposerOps.set(composer, keyHashValue, setKeyHash);
            ComposerOps.finishKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerOps.set(composer, materialized, setModifier);
            SpacerComposables.spacer(composer, SizeModifiers.height(companion, 18.0f));
            // Header row: title and close button.
            HorizontalAlignment arrangeStart = PaddingModifiers.arrangeStart;
            VerticalAlignment top = ComposeKeys.top;
            ColumnState headerPolicy = ColumnHelper.rowMeasurePolicy(arrangeStart, top, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            ApplierRef headerLocalMap = composer.m();
            UiModifier headerModifier = ComposeModifiers.materialize(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.o0();
            }
            ComposerOps.set(composer, headerPolicy, setMeasurePolicy);
            ComposerOps.set(composer, headerLocalMap, setLocalMap);
            MiscUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, headerModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Weight 1 with fill true lets the title take all width left after the 12-unit spacer
            // and the close button, which keeps the button at the row's end.
            UiModifier weighted = rowScope.a(1.0f, companion, true);
            VerticalAlignment centerVertically = ComposeKeys.centerVertically;
            UiModifier titleModifier = rowScope.b(weighted, centerVertically);
            String title = StringResources.get(R.string.order_header, composer);
            TextStyle headline = ThemeSupport.typography(composer).headline;
            Text.plain(title, titleModifier, ThemeSupport.colors(composer).headerText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 131064);
            SpacerComposables.spacer(composer, SizeModifiers.width(companion, 12.0f));
            UiModifier closeModifier = PaddingModifiers.paddingWithDefaults(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            // Computed once and compared with 32 by every cached callback below, so all five
            // wrappers are rebuilt together or not at all.
            int callbackFlags = flags & 0x70;
            boolean closeChanged = callbackFlags == 32;
            Object onClose = composer.N();
            ThemeSupport empty = ComposerCompanion.empty;
            if (closeChanged || onClose == empty) {
                // The wrappers for the close, scan, QR and help actions use ButtonConfig with tags
                // 23 to 26, and text edits use Avatar with tag 5; each wraps the same function1.
                onClose = new ButtonConfig(23, function1);
                composer.l0(onClose);
            }
            PaddingModifiers.iconButton((Function0) onClose, closeModifier, false, null, null, IconContent.content, composer, 1572912, 60);
            SpacingHelpers.endThenSpacer(composer, true, companion, 14.0f, composer);
            boolean alternateSubtitle = receiveOrderViewState.alternateSubtitle;
            String deliveryDate = receiveOrderViewState.deliveryDate;
            // alternateSubtitle only selects between two string resources; both use body style and
            // colour.
            String subtitle = StringResources.get(alternateSubtitle ? 2131887178 : 2131887177, composer);
            TextStyle subtitleStyle = ThemeSupport.typography(composer).body;
            Text.plain(subtitle, null, ThemeSupport.colors(composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            UiModifier barcodeModifier = SpacingHelpers.spacerThenFillWidth(companion, 16.0f, composer, companion, 1.0f);
            String barcode = receiveOrderViewState.barcode;
            String barcodeLabel = StringResources.get(R.string.pharmacy_barcode, composer);
            String barcodeHint = receiveOrderViewState.barcodeHint;
            IconType iconType = IconType.Barcode;
            ColorsConfig colorsConfig = new ColorsConfig(23);
            TextSpec textSpec = new TextSpec(3, 0, 123);
            boolean scanChanged = callbackFlags == 32;
            Object onScan = composer.N();
            if (scanChanged || onScan == empty) {
                onScan = new ButtonConfig(24, function1);
                composer.l0(onScan);
            }
            Function0 onScanClick = (Function0) onScan;
            boolean barcodeCallbackChanged = callbackFlags == 32;
            Object onBarcodeChange = composer.N();
            if (barcodeCallbackChanged || onBarcodeChange == empty) {
                onBarcodeChange = new Avatar(5, function1);
                composer.l0(onBarcodeChange);
            }
            // The field shows barcode with barcodeHint and a barcode icon. Scanning goes to
            // onScanClick and edits go to onBarcodeChange.
            InputFields.textField(barcodeModifier, barcode, null, barcodeLabel, 0, null, barcodeHint, iconType, onScanClick, textSpec, colorsConfig, null, 0.0f, false, (Function1) onBarcodeChange, composer, 817889286, 0, 14388);
            UiModifier qrModifier = SpacingHelpers.spacerThenFillWidth(companion, 14.0f, composer, companion, 1.0f);
            String qrLabel = StringResources.get(R.string.qr_input, composer);
            boolean qrEnabled = receiveOrderViewState.qrEnabled;
            boolean qrChecked = receiveOrderViewState.qrChecked;
            boolean qrChanged = callbackFlags == 32;
            Object onQrToggle = composer.N();
            if (qrChanged || onQrToggle == empty) {
                onQrToggle = new ButtonConfig(25, function1);
                composer.l0(onQrToggle);
            }
            // This function never writes qrChecked or qrEnabled. A toggle only reaches the screen
            // through onQrToggle, and a new value arrives only with the next view state.
            ControlComposables.toggleRow(qrLabel, qrModifier, qrChecked, qrEnabled, 0.0f, 0L, (Function0) onQrToggle, composer, 48, 48);
            // Divider row: line, label, line.
            UiModifier dividerRowModifier = SpacingHelpers.spacerThenFillWidth(companion, 22.0f, composer, companion, 1.0f);
            ColumnState dividerPolicy = ColumnHelper.rowMeasurePolicy(arrangeStart, top, composer, 0);
            int dividerKeyHash = Long.hashCode(composer.T);
            ApplierRef dividerLocalMap = composer.m();
            UiModifier dividerMaterialized = ComposeModifiers.materialize(composer, dividerRowModifier);
            composer.f0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.o0();
            }
            ComposerOps.set(composer, dividerPolicy, setMeasurePolicy);
            ComposerOps.set(composer, dividerLocalMap, setLocalMap);
            MiscUtils.setKeyHash(dividerKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, dividerMaterialized, setModifier);
            // Both lines take weight 1, so they split the width left beside the paid label
            // equally; each is a 1-unit-high box filled with the outline colour.
            UiModifier leftLine = rowScope.b(rowScope.a(1.0f, SizeModifiers.height(companion, 1.0f), true), centerVertically);
            long outline = ThemeSupport.colors(composer).outline;
            RoundedShape lineShape = DpFactory.defaultShape;
            BoxComposables.box(BackgroundModifiers.background(leftLine, outline, lineShape), composer, 0);
            String paidLabel = ErrorReporter.spacerThenString(8.0f, R.string.payed, composer, composer, companion);
            TextStyle paidStyle = ThemeSupport.typography(composer).body;
            Text.plain(paidLabel, null, ThemeSupport.colors(composer).mutedText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, paidStyle, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, SizeModifiers.width(companion, 8.0f));
            BoxComposables.box(BackgroundModifiers.background(rowScope.b(rowScope.a(1.0f, SizeModifiers.height(companion, 1.0f), true), centerVertically), ThemeSupport.colors(composer).outline, lineShape), composer, 0);
            SpacingHelpers.endThenSpacer(composer, true, companion, 22.0f, composer);
            // Keyed on deliveryDate through g, so "d MMMM" formatting runs again only when the
            // string changes. A null result is stored as an empty string, so the cast below never
            // sees null.
            boolean dateChanged = composer.g(deliveryDate);
            Object formatted = composer.N();
            if (dateChanged || formatted == empty) {
                formatted = DateFormatting.format(deliveryDate, "d MMMM");
                if (formatted == null) {
                    formatted = "";
                }
                composer.l0(formatted);
            }
            String formattedDate = (String) formatted;
            String dateText;
            // Tests the raw deliveryDate, which must be non-null because length is called on it. A
            // non-empty date whose formatting returned null still takes this branch, with an empty
            // argument.
            if (deliveryDate.length() > 0) {
                composer.b0(1094895982);
                dateText = StringResources.format(R.string.delivery_date, new Object[]{formattedDate}, composer);
                composer.r(false);
            } else {
                // An empty deliveryDate shows the delivery_date_choose string, read under its own
                // group key through stringInGroup.
                dateText = MiscUtils.stringInGroup(composer, 1094899941, R.string.delivery_date_choose, composer, false);
            }
            TextStyle dateStyle = ThemeSupport.typography(composer).body;
            Text.plain(dateText, null, ThemeSupport.colors(composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 131066);
            String helpLabel = SpacingHelpers.spacerThenString(14.0f, R.string.help, composer, composer, companion);
            UiModifier helpModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            boolean helpChanged = callbackFlags == 32;
            Object onHelp = composer.N();
            if (helpChanged || onHelp == empty) {
                onHelp = new ButtonConfig(26, function1);
                composer.l0(onHelp);
            }
            ControlComposables.textButton(helpLabel, helpModifier, false, false, 0.0f, 0L, (Function0) onHelp, composer, 48, 60);
            LayoutEnders.spacerThenEnd(companion, 48.0f, composer, true);
        } else {
            composer.V();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Tag 1 keeps the state and callback for a rerun of this function; receiveOrderScreen
            // uses tag 0 with its own arguments.
            recomposeScope.d = new ScopeUpdater(i, 1, receiveOrderViewState, function1);
        }
    }

    /**
     * Entry point: obtains the view model, observes its state, and forwards each state value with
     * an obtainEvent reference to receiveOrderContent.
     */
    public static final void receiveOrderScreen(ReceiveOrder receiveOrder, ReceiveOrderViewModel receiveOrderViewModel, Composer composer, int i) {
        composer.d0(1138363422);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.i(receiveOrder) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // The view model never gets a change check. Zero 0x30 bits are set to 16, the unchanged
        // value, so only a changed receiveOrder or bit 1 makes the second S argument true.
        if ((i & 48) == 0) {
            flags |= 16;
        }
        BaseViewModel viewModel;
        if (composer.S(flags & 1, (flags & 19) != 18)) {
            composer.X();
            ThemeSupport empty = ComposerCompanion.empty;
            // With bit 1 set in i and z returning false, the passed receiveOrderViewModel is used
            // and no lookup happens; otherwise the model is resolved through the owner.
            if ((i & 1) != 0 && !composer.z()) {
                composer.V();
                viewModel = receiveOrderViewModel;
            } else {
                boolean orderChanged = composer.i(receiveOrder);
                Object cachedParameters = composer.N();
                if (orderChanged || cachedParameters == empty) {
                    // The parameters supplier wraps receiveOrder and is rebuilt only when
                    // receiveOrder changes, so resolution always receives the current order.
                    cachedParameters = new ParameterSupplier(26, receiveOrder);
                    composer.l0(cachedParameters);
                }
                Function0 parameters = (Function0) cachedParameters;
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                // Without a store owner, Checks.fail is called and the function returns before s,
                // the state collection and the restart registration.
                if (owner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey extras = ViewModelHelper.defaultExtras(owner);
                DiScope scope = ViewModelExtras.currentScope(composer);
                // Resolution gets the class, the owner's f value, the owner's default extras, the
                // current DiScope and the parameters supplier.
                viewModel = (ReceiveOrderViewModel) ChipGroup.resolveViewModel(KotlinClasses.of(ReceiveOrderViewModel.class), owner.f(), extras, scope, parameters);
            }
            composer.s();
            StateValue stateValue = SpacerComposables.collectAsState(ViewModelHelper.asStateFlow(viewModel.state), composer, 0);
            UiHandle handle = (UiHandle) composer.k(NavLocals.handle);
            LifecycleRef lifecycle = (LifecycleRef) composer.k(LifecycleLocals.owner);
            boolean handleChanged = composer.i(handle);
            Object effect = composer.N();
            if (handleChanged || effect == empty) {
                // StateLambda with tag 7 holds the handle and is rebuilt when the handle changes;
                // it is passed with lifecycle to disposableEffect.
                effect = new StateLambda(handle, 7);
                composer.l0(effect);
            }
            ComposableCache.disposableEffect(lifecycle, (Function1) effect, composer);
            ReceiveOrderViewState receiveOrderViewState = (ReceiveOrderViewState) stateValue.getValue();
            boolean viewModelChanged = composer.i(viewModel);
            Object onEvent = composer.N();
            if (viewModelChanged || onEvent == empty) {
                // The reference targets obtainEvent on viewModel and is cached until viewModel
                // changes, so the same function1 object goes to receiveOrderContent while the
                // model stays.
                ViewModelFunction reference = new ViewModelFunction(1, viewModel, ReceiveOrderViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/ordersreceiveorder/domain/model/ReceiveOrderScreenEvent;)V", 0, 14);
                composer.l0(reference);
                onEvent = reference;
            }
            // Passes 0 as i, so receiveOrderContent computes its own change bits for both
            // arguments.
            receiveOrderContent(receiveOrderViewState, (Function1) (EventHandlerRef) onEvent, composer, 0);
        } else {
            composer.V();
            viewModel = receiveOrderViewModel;
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Stores viewModel, which is the resolved or reused model, so a rerun receives it as
            // receiveOrderViewModel.
            recomposeScope.d = new ScopeUpdater(i, 0, receiveOrder, viewModel);
        }
    }
}
