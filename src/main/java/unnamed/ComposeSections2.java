/*
 * Draws four Compose screen sections (a transaction card, a clickable banner row, a details panel
 * with optional progress and item list, and a review form) by emitting nested layout nodes through
 * the Composer each method receives, and also reads android.os.Process.isIsolated by reflection.
 * Each render method ORs probe bits into its changed argument. It runs its body only when
 * composer.S returns true, calls composer.V() otherwise, and in both cases gives composer.t() a
 * block built from its original arguments. Every node follows one sequence of f0, then l(ctor) or
 * o0, then four writes, then children, then r(true), so nodes close in reverse order of opening.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and acts as a
 * namespace of functions.
 */
public abstract class ComposeSections2 {
    /**
     * Renders one TransactionItem as a rounded clickable card. The card has a top bar with title
     * and formatted date next to an optional status pill, then the item.d text, then a row of
     * item.f strings when that list is non-empty. item must be non-null, because item.b and item.f
     * are dereferenced inside the drawing branch.
     */
    public static final void renderTransactionCard(TransactionItem item, Function1 onAction, Composer composer, int changed) {
        // d0 is paired with the composer.t() call at the end of the method, which runs whether or
        // not the body was drawn.
        composer.d0(-1802201585);
        int comp_flag = changed;
        // Bit 4 or 2 records the composer.g probe on item, and bit 32 or 16 records the composer.i
        // probe on onAction. Exactly one bit of each pair is added, but any bits already present
        // in changed are kept, because the result is ORed in.
        comp_flag |= composer.g(item) ? 4 : 2;
        comp_flag |= composer.i(onAction) ? 32 : 16;

        // 0x13 keeps bits 1, 2 and 16, so the second argument is false only when bits 2 and 16 are
        // set and bit 1 is clear. With changed = 0 and both probes false, comp_flag = 2|16 = 18,
        // and 18 & 0x13 = 18, so the argument is false. If the item probe is true instead,
        // comp_flag = 4|16 = 20, 20 & 0x13 = 16, and the argument is true.
        if (composer.S(comp_flag & 1, (comp_flag & 0x13) != 18)) {
            // item.b feeds both the Received test and the title resource lookup below.
            TransactionStatus transactionStatus = item.b;
            // Read as a raw List that is only tested for emptiness and iterated. It must be
            // non-null, or isEmpty throws NullPointerException.
            List transactionDetails = item.f;

            // Extract receipt status
            boolean isReceived = transactionStatus == TransactionStatus.Received;

            // Map status to string resource
            Number transactionStatusResId = ScreenComposablesKt.getTitleResource(transactionStatus);

            // Extract date, format
            String transactionDate = item.e;
            // The formatted date is cached. It is recomputed when the g probe on the raw date
            // string is true or when N() returns ComposerConstants.a; otherwise the previously
            // stored value is reused.
            boolean formatDateInvalid = composer.g(transactionDate);
            Object localContext = composer.N();
            if (formatDateInvalid || localContext == ComposerConstants.a) {
                String formatDate = FormatUtils.formatDate(transactionDate, "dd MMMM yyyy");
                // A null result is replaced by an empty string before it is stored. The cached
                // value and the cast to str are therefore never null, and the date line still
                // renders, with an empty argument.
                if (formatDate == null) {
                    formatDate = "";
                }
                composer.l0(formatDate);
                localContext = formatDate;
            }
            String str = (String) localContext;

            DefaultSpec2 modifier = DefaultSpec2.a;
            Modifier2 itemModifier = BuiltinSerializers.X(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The click lambda captures both item and onAction, so it is rebuilt when either probe
            // reported a change. (comp_flag & 14) == 4 means the item probe added bit 4 and
            // neither bit 2 nor bit 8 is set; (comp_flag & 112) == 32 is the same test for
            // onAction. With changed = 0 and only the onAction probe true, comp_flag = 2|32 = 34
            // and 34 & 112 = 32, so the lambda is replaced.
            boolean clickInvalid = ((comp_flag & 14) == 4) | ((comp_flag & 112) == 32);
            Object clickLambda = composer.N();
            if (clickInvalid || clickLambda == ComposerConstants.a) {
                clickLambda = new ItemClickAction(onAction, item, 1);
                composer.l0(clickLambda);
            }
            Function0 itemClic = (Function0) clickLambda;

            // Outer card frame
            Modifier2 cardBase = ColorUtils2.c(itemModifier, 0.98f, false, itemClic, 6);
            // Modifiers chain inside out: cardBase, then SizeModifierFactory.d with 1.0f, then the
            // themed background Theme.e(composer).a on a 20-unit rounded shape, then V. Changing
            // the nesting changes the order in which they apply.
            Modifier2 outerCard = BackgroundModifiers.n(SizeModifierFactory.d(cardBase, 1.0f), Theme.e(composer).a, RoundedCornerShape.a(20.0f));
            Modifier2 outerModifier = BuiltinSerializers.V(outerCard, 0.0f, 16.0f, 1);

            // Outer column
            LayoutResult verticalPolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, composer, 0);
            // The hash of composer.T is taken before f0 opens the node and is written into the
            // node under DrawOptions.v a few steps later.
            int outerHashCode = Long.hashCode(composer.T);
            CompositionContext outerProviders = composer.m();
            Modifier2 outerFinalModifier = ComposerCompanion.X(composer, outerModifier);
            // This one ctor is reused for every node the method opens: the outer column, top bar,
            // inner column and the detail-strings row.
            Function0 outerCtor = ComposeNodeFactory.U0;

            // f0 starts the node. When composer.S is true, l(outerCtor) is called, otherwise o0().
            // Policy, providers, hash and modifier are then written, and the node stays open until
            // its matching r(true) near the end of the method.
            composer.f0();
            if (composer.S) {
                composer.l(outerCtor);
            } else {
                composer.o0();
            }

            // This first node writes its hash with ComposerSetters.r and then calls
            // ComposerSetters.q, while every nested node below passes its hash through MiscUtils.A
            // instead.
            ComposerSetters.r(composer, verticalPolicy, DrawOptions.u);
            ComposerSetters.r(composer, outerProviders, DrawOptions.t);
            ComposerSetters.r(composer, outerHashCode, DrawOptions.v);
            ComposerSetters.q(composer);
            ComposerSetters.r(composer, outerFinalModifier, DrawOptions.s);

            // Top bar
            Modifier2 topBar = BuiltinSerializers.V(SizeModifierFactory.d(modifier, 1.0f), 16.0f, 0.0f, 2);
            // The top bar holds, in order, the inner title/date column, an 8-unit spacer and the
            // optional status pill, and it is closed inside BuilderExtensionsKt.m further down.
            BoxMeasurePolicy topPolicy = StyleProvider.rememberStyle(BuiltinSerializers.Default, DrawOptions.k, composer, 6);
            int topHashCode = Long.hashCode(composer.T);
            CompositionContext topProviders = composer.m();
            Modifier2 topFinalModifier = ComposerCompanion.X(composer, topBar);

            composer.f0();
            if (composer.S) {
                composer.l(outerCtor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, topPolicy, DrawOptions.u);
            ComposerSetters.r(composer, topProviders, DrawOptions.t);
            // MiscUtils.A receives composer twice, as its second and fourth arguments, alongside
            // the hash and DrawOptions.v.
            MiscUtils.A(topHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, topFinalModifier, DrawOptions.s);

            // Inner column - title and date
            LayoutResult rowPolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, composer, 0);
            int rowHashCode = Long.hashCode(composer.T);
            CompositionContext rowProviders = composer.m();
            Modifier2 rowFinalModifier = ComposerCompanion.X(composer, modifier);

            composer.f0();
            if (composer.S) {
                composer.l(outerCtor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, rowPolicy, DrawOptions.u);
            ComposerSetters.r(composer, rowProviders, DrawOptions.t);
            MiscUtils.A(rowHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, rowFinalModifier, DrawOptions.s);

            // Title line
            String orderNameStr = StringResources.l(2131887152, new Object[]{item.c}, composer);
            // The title formats a string resource with item.c as its only argument and draws it
            // with Theme.g(composer).a style and Theme.e(composer).j color.
            TextStyle orderNameStyle = Theme.g(composer).a;
            TextComposables.b(orderNameStr, null, Theme.e(composer).j, null, 0L, 0L, null, 0L,
                    0, false, 0, 0, null, orderNameStyle, composer, 0, 0, 131066);

            // Date line
            String dateStr = StringResources.l(2131887199, new Object[]{str}, composer);
            // The date line formats the cached str, which may be empty, into its own resource,
            // using Theme.e(composer).k for color and Theme.g(composer).k for style.
            TextStyle dateStyle = Theme.g(composer).k;
            TextComposables.b(dateStr, null, Theme.e(composer).k, null, 0L, 0L, null, 0L,
                    0, false, 0, 0, null, dateStyle, composer, 0, 0, 131066);

            // Closes the inner title/date column; the top bar stays open for the spacer and the
            // status pill.
            composer.r(true);

            // Spacer before the status label
            SpacerComposables.p(composer, SizeModifierFactory.m(modifier, 8.0f));

            // getTitleResource can return null. In that case no pill is drawn, and the null branch
            // records only its own b0 key followed by r(false).
            if (transactionStatusResId == null) {
                composer.b0(-1149153135);
                composer.r(false);
            } else {
                composer.b0(-1149153134);
                int statusRes = transactionStatusResId.intValue();

                long statusBgColor;
                // Received transactions take Theme.e(composer).v as the pill background, and every
                // other status takes .w. Each color read sits inside its own b0/r(false) pair with
                // a distinct key.
                if (isReceived) {
                    composer.b0(-267163885);
                    statusBgColor = Theme.e(composer).v;
                    composer.r(false);
                } else {
                    composer.b0(-267162190);
                    statusBgColor = Theme.e(composer).w;
                    composer.r(false);
                }

                // The pill modifier is built inside out: a VerticalAlignModifier with
                // DrawOptions.k, its colored background on a 60-unit rounded shape, then V and X
                // with the literal values given.
                Modifier2 statusLabelModifier = BuiltinSerializers.X(
                        BuiltinSerializers.V(BackgroundModifiers.n(new VerticalAlignModifier(DrawOptions.k), statusBgColor, RoundedCornerShape.a(60.0f)), 6.0f, 0.0f, 2),
                        0.0f, 2.0f, 0.0f, 3.0f, 5);

                // statusRes is the unboxed title resource, resolved with StringResources.k because
                // it takes no format arguments. The text is drawn with TextAlignment(3) in
                // Theme.e(composer).H color.
                String statusText = StringResources.k(statusRes, composer);
                TextStyle statusTextStyle = Theme.g(composer).h;
                TextComposables.b(statusText, statusLabelModifier, Theme.e(composer).H, null, 0L, 0L, new TextAlignment(3),
                        0L, 0, false, 0, 0, null, statusTextStyle, composer, 0, 0, 130040);

                // Ends the non-null status branch started by b0(-1149153134).
                composer.r(false);
            }

            // End of top bar, followed by a spacer
            BuilderExtensionsKt.m(composer, true, modifier, 8.0f, composer);

            // Details text
            Modifier2 sumModifier = BuiltinSerializers.V(SizeModifierFactory.d(modifier, 1.0f), 16.0f, 0.0f, 2);
            TextStyle sumStyle = Theme.g(composer).q;

            // item.d is passed to RowLayouts.boxMeasure with a full-width modifier,
            // Theme.g(composer).q style and Theme.e(composer).h color, whether or not item.f is
            // empty.
            RowLayouts.boxMeasure(item.d, sumModifier, sumStyle, null, Theme.e(composer).h, null, null,
                    false, null, null, 0, 0, null, composer, 48, 8168);

            // Item list
            if (!((Collection) transactionDetails).isEmpty()) {
                // For a non-empty list, BuilderExtensionsKt.h is called with 8.0f and its own key
                // before the row opens. The branch later ends with r(true) for the row and a
                // further r(false).
                BuilderExtensionsKt.h(8.0f, -900682707, composer, composer, modifier);

                // Outer section
                Modifier2 giftsInitialModifier = CollectionArrays.w(composer);
                // CollectionArrays.x gets the value from CollectionArrays.w(composer) and false
                // here, whereas renderDetailsSection and renderItemDetails pass true.
                Modifier2 giftsModifier = CollectionArrays.x(modifier, giftsInitialModifier, false);
                RowArrangement giftsAlignment = BuiltinSerializers.c;
                BoxMeasurePolicy giftsPolicy = StyleProvider.rememberStyle(giftsAlignment, DrawOptions.k, composer, 0);
                int giftsHashCode = Long.hashCode(composer.T);
                CompositionContext giftsProviders = composer.m();
                Modifier2 giftsFinalModifier = ComposerCompanion.X(composer, giftsModifier);

                composer.f0();
                if (composer.S) {
                    composer.l(outerCtor);
                } else {
                    composer.o0();
                }

                ComposerSetters.r(composer, giftsPolicy, DrawOptions.u);
                ComposerSetters.r(composer, giftsProviders, DrawOptions.t);
                MiscUtils.A(giftsHashCode, composer, DrawOptions.v, composer);
                ComposerSetters.r(composer, giftsFinalModifier, DrawOptions.s);

                // Leading spacer
                SpacerComposables.p(composer, SizeModifierFactory.m(modifier, 16.0f));

                composer.b0(1811491545);
                // The raw List is cast to List<String> without a check, and each element is cast
                // to String as the loop reads it, so a non-String entry throws ClassCastException
                // here. Strings go to VideoCardUi.i with 4.0f in list order.
                for (String giftItem : (List<String>) transactionDetails) {
                    VideoCardUi.i(giftItem, 4.0f, composer, 48, 0);
                }
                composer.r(false);

                // A leading 16-unit spacer and this trailing 12-unit spacer frame the strings
                // inside the row.
                SpacerComposables.p(composer, SizeModifierFactory.m(modifier, 12.0f));

                composer.r(true);
                composer.r(false);
            } else {
                // No items
                composer.b0(-900286775);
                composer.r(false);
            }

            // Closes the outer column, the last node this method still had open.
            composer.r(true);
        } else {
            // When composer.S returns false, nothing is emitted and V() is called instead; the
            // scope block below is still attached.
            composer.V();
        }

        // The block is built from item, onAction and the caller's changed value rather than
        // comp_flag, plus the constant 1, and it is set only when t() returns non-null.
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.block = new ItemUpdateAction(item, onAction, changed, 1);
        }
    }

    /**
     * Renders a clickable row with three parts: a 36-unit rounded box holding an image for item, a
     * text column with item.a over a fixed subtitle string, and a trailing icon. onAction is
     * handed to ClickableModifiers.D on the row's own modifier. modifier itself is never probed,
     * so bits 2 and 4 of comp_flag can come only from changed.
     */
    public static final void renderImageBanner(Modifier2 modifier, ChipItem item, Function0 onAction, Composer composer, int changed) {
        composer.d0(965160098);

        int comp_flag = changed;
        // Only item (32/16) and onAction (256/128) are probed; bits 1, 2 and 4 are whatever the
        // caller put in changed.
        comp_flag |= composer.i(item) ? 32 : 16;
        comp_flag |= composer.i(onAction) ? 256 : 128;

        // 0x93 keeps bits 1, 2, 16 and 128, and 146 = 2|16|128, so the argument is false only when
        // both probes are false and the caller set bit 2 without bit 1. With changed = 0 and both
        // probes false, comp_flag = 144, and 144 & 0x93 = 144, which is not 146. The argument is
        // therefore true and the row is drawn.
        if (composer.S(comp_flag & 1, (comp_flag & 0x93) != 146)) {
            // Clickable row
            Modifier2 imageModifier = ClickableModifiers.D(modifier, false, null, onAction, 15);

            // Row container
            SpacedArrangement alignment = new SpacedArrangement(16.0f, true, new AlignmentLambda(5));
            // Children are laid out with SpacedArrangement(16.0f, true, AlignmentLambda(5)) and
            // DrawOptions.l through StyleProvider.rememberStyle.
            BoxMeasurePolicy imagePolicy = StyleProvider.rememberStyle(alignment, DrawOptions.l, composer, 54);
            int imgHashCode = Long.hashCode(composer.T);
            CompositionContext imgProviders = composer.m();
            Modifier2 finalImgMod = ComposerCompanion.X(composer, imageModifier);

            // The row, icon box and text column share this ctor. The icon box closes first, then
            // the text column, then the row.
            Function0 ctor = ComposeNodeFactory.U0;
            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, imagePolicy, DrawOptions.u);
            ComposerSetters.r(composer, imgProviders, DrawOptions.t);
            ComposerSetters.r(composer, imgHashCode, DrawOptions.v);
            ComposerSetters.q(composer);
            ComposerSetters.r(composer, finalImgMod, DrawOptions.s);

            // Icon box
            Modifier2 brandingModifier = BuiltinSerializers.T(BackgroundModifiers
                            .n(BackgroundModifiers.p(SizeModifierFactory.i(DefaultSpec2.a, 36.0f), RoundedCornerShape.a(2.0f)), Color2.c, Alignment2.n), 2.0f);

            BoxLayoutPolicy brandingAlignment = BoxPolicies.c(DrawOptions.f, false);
            int brandingHashCode = Long.hashCode(composer.T);
            CompositionContext brandingProviders = composer.m();
            Modifier2 finalBrandingMod = ComposerCompanion.X(composer, brandingModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, brandingAlignment, DrawOptions.u);
            ComposerSetters.r(composer, brandingProviders, DrawOptions.t);
            MiscUtils.A(brandingHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, finalBrandingMod, DrawOptions.s);

            // Image
            TypeIconArgs iconArgs = new TypeIconArgs((Context) composer.k(LocalContext.b));
            // The icon request is built from the Context read through composer.k(LocalContext.b).
            // item.b is stored in its c field and b(true) is applied before a() produces the value
            // passed to ChipGroup.b.
            iconArgs.c = item.b;
            iconArgs.b(true);

            // item.a is both the second ChipGroup.b argument and the banner title drawn below.
            ChipGroup.b(iconArgs.a(), item.a, SizeModifierFactory.c, null, ContentColor.b, null,
                    composer, 1573248, 4024);

            // Closes the icon box; the row stays open for the text column and trailing icon.
            composer.r(true);

            // Text column
            ColorStroke overlayStroke = new ColorStroke(1.0f, true);
            // ColorStroke(1.0f, true) is itself a Modifier2 and serves directly as the text
            // column's modifier, with no DefaultSpec2.a base underneath.
            Modifier2 overlayModifier = overlayStroke;
            LayoutResult overlayPolicy = RowColumnFactory.a(BuiltinSerializers.g, DrawOptions.n, composer, 6);

            int overlayHashCode = Long.hashCode(composer.T);
            CompositionContext overlayProviders = composer.m();
            Modifier2 finalOverlayMod = ComposerCompanion.X(composer, overlayModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, overlayPolicy, DrawOptions.u);
            ComposerSetters.r(composer, overlayProviders, DrawOptions.t);
            MiscUtils.A(overlayHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, finalOverlayMod, DrawOptions.s);

            // Banner title
            String bannerTitle = item.a;
            // The typography and color-scheme keys are read once here and reused for the subtitle.
            // Title and subtitle therefore share the AppTypography k style and differ only in
            // color, .j versus .m.
            LocalKey captionStyleKey = TypographyDefaults.fontFamily;
            TextStyle captionStyle = ((AppTypography) composer.k(captionStyleKey)).k;

            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            long bannerTextColor = ((ColorScheme2) composer.k(colorsKey)).j;

            TextComposables.b(bannerTitle, null, bannerTextColor, null, 0L, 0L, null, 0L,
                    0, false, 1, 0, null, captionStyle, composer, 0, 24576, 114682);

            // Banner subtitle
            String subtitleText = StringResources.k(2131887396, composer);
            TextStyle subtitleStyle = ((AppTypography) composer.k(captionStyleKey)).k;
            long subtitleLightColor = ((ColorScheme2) composer.k(colorsKey)).m;

            TextComposables.b(subtitleText, null, subtitleLightColor, null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);

            // Closes the text column, leaving the row open for the trailing icon.
            composer.r(true);

            // Trailing icon
            CopyButton.a(ImageUtils2.J(2131231158, 0, composer), null, null, ((ColorScheme2) composer.k(colorsKey)).s, composer, 56, 4);

            // Closes the row after CopyButton.a draws an icon loaded through ImageUtils2.J and
            // tinted with the scheme's s color.
            composer.r(true);
        } else {
            composer.V();
        }

        ScopeUpdate scope = composer.t();
        if (scope != null) {
            // The block here is a ScopeBlock with the constant 6, built from the caller's changed
            // value rather than comp_flag.
            scope.block = new ScopeBlock(modifier, item, onAction, changed, 6);
        }
    }

    /**
     * Renders a column for a FlexSetInfoViewState: a 14-unit top gap, an optional update-text
     * chip, an optional subtitle, an optional progress panel, and an optional item list wired to
     * six callbacks derived from onAction. viewState must be non-null, because two of its fields
     * are read before d0, outside the drawing check.
     */
    public static final void renderDetailsSection(Modifier2 modifier,
                                                  FlexSetInfoViewState viewState,
                                                  Function1 onAction,
                                                  Composer composer, int changed) {
        // Either field may be null, and each null turns off only the parts that depend on it, as
        // traced in the branches below.
        FlexSetProgressModel progressState = viewState.c;
        ContentInfo insets = viewState.b;

        composer.d0(837067448);
        int comp_flag = changed;
        // As in renderImageBanner, modifier is not probed, so the 0x93/146 test below uses the
        // same arithmetic. With changed = 0, the body is drawn even when both probes are false.
        comp_flag |= composer.i(viewState) ? 32 : 16;
        comp_flag |= composer.i(onAction) ? 256 : 128;

        if (composer.S(comp_flag & 1, (comp_flag & 0x93) != 146)) {
            // Main column
            Modifier2 mainBaseModifier = CollectionArrays.w(composer);
            // CollectionArrays.x gets CollectionArrays.w(composer) and true, the same call
            // renderItemDetails makes for its details column.
            Modifier2 finalMainModifier = CollectionArrays.x(modifier, mainBaseModifier, true);

            ColumnArrangement topArrangement = BuiltinSerializers.e;
            VerticalAlign topAlignment = DrawOptions.n;
            LayoutResult topPolicy = RowColumnFactory.a(topArrangement, topAlignment, composer, 0);

            int mainHashCode = Long.hashCode(composer.T);
            CompositionContext mainProviders = composer.m();
            Modifier2 rootModifier = ComposerCompanion.X(composer, finalMainModifier);

            Function0 ctor = ComposeNodeFactory.U0;
            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, topPolicy, DrawOptions.u);
            ComposerSetters.r(composer, mainProviders, DrawOptions.t);
            ComposerSetters.r(composer, mainHashCode, DrawOptions.v);
            ComposerSetters.q(composer);
            ComposerSetters.r(composer, rootModifier, DrawOptions.s);

            // Vertical gap
            DefaultSpec2 columnScope = DefaultSpec2.a;
            SpacerComposables.p(composer, SizeModifierFactory.i(columnScope, 14.0f));

            // itemSub starts null and is assigned only inside the non-null insets branch, so a
            // missing insets leaves out the subtitle line.
            String itemSub = null;

            // Update text
            String updateText = DisplayUtils.h(insets != null ? insets.d : null, insets != null ? insets.e : null, composer);

            // updateText comes from DisplayUtils.h with insets.d and insets.e, or with two nulls
            // when insets is absent, and a null result draws nothing. A non-null text sits on a
            // 15-unit rounded background in the scheme's b color, with text in the scheme's h
            // color.
            if (updateText != null) {
                composer.b0(-32816687);

                // Box container
                Modifier2 boxModifier = BuiltinSerializers.V(columnScope, 20.0f, 0.0f, 2);
                Modifier2 backgroundModifier = BuiltinSerializers.U(
                        BackgroundModifiers.n(boxModifier, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).b, RoundedCornerShape.a(15.0f)),
                        10.0f, 6.0f);
                long dateColor = ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).h;
                TextStyle dateStyle = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).k;

                TextComposables.b(updateText, backgroundModifier, dateColor, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 131064);
                composer.r(false);
            } else {
                composer.b0(-32342604);
                composer.r(false);
            }

            if (insets == null) {
                composer.b0(-32286061);
                composer.r(false);
            } else {
                FlexSetDescriptor processState = insets.g;

                composer.b0(-32286060);
                // The subtitle source depends on progressState. When it exists and its g flag is
                // true, the result is DisplayUtils.e(insets.g); otherwise the result is
                // DisplayUtils.g(insets.f, insets.g). For example, insets present with
                // progressState null takes the second form.
                if (progressState != null && progressState.g) {
                    composer.b0(2073007360);
                    itemSub = DisplayUtils.e(processState, composer);
                    composer.r(false);
                } else {
                    composer.b0(2073089882);
                    itemSub = DisplayUtils.g(insets.f, processState, composer);
                    composer.r(false);
                }
                composer.r(false);
            }

            // Either DisplayUtils call may return null, so the line is drawn only when itemSub
            // ended non-null. It uses the typography c style and a full-width modifier.
            if (itemSub != null) {
                composer.b0(-31918493);
                Modifier2 textModifier = SizeModifierFactory.d(BuiltinSerializers.X(columnScope, 24.0f, 12.0f, 16.0f, 0.0f, 8), 1.0f);

                TextComposables.b(itemSub, textModifier, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).h, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) composer.k(TypographyDefaults.fontFamily)).c, composer, 0, 0, 131064);
                composer.r(false);
            } else {
                composer.b0(-31615468);
                composer.r(false);
            }

            // Progress bar

            if (progressState == null) {
                composer.b0(-31572038);
                composer.r(false);
            } else {
                // The progress panel appears only for a non-null progressState.
                // ReviewComposables.d receives the whole model, inside a full-width box with a
                // 10-unit rounded background in the scheme's b color.
                composer.b0(-31572037);

                Modifier2 progressOuterModifier = BuiltinSerializers.X(columnScope, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                Modifier2 progressBoxModifier = BuiltinSerializers.V(progressOuterModifier, 16.0f, 0.0f, 2);

                Modifier2 backgroundModifier = BackgroundModifiers.n(SizeModifierFactory.d(progressBoxModifier, 1.0f), ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).b, RoundedCornerShape.a(10.0f));
                Modifier2 progressModifier = BuiltinSerializers.U(backgroundModifier, 16.0f, 12.0f);

                ReviewComposables.d(progressModifier, progressState, null, null, null, composer, 0, 28);
                composer.r(false);
            }

            // Main list
            if (!((Collection) viewState.d).isEmpty()) {
                // viewState.d must be non-null. It is cast to Collection only for the emptiness
                // test and is passed on as a List.
                composer.b0(-31064474);
                Modifier2 mainItemsModifier = BuiltinSerializers.X(columnScope, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                Modifier2 itemsListBaseModifier = BackgroundModifiers.n(mainItemsModifier, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).b, RoundedCornerShape.a(10.0f));

                Modifier2 backgroundModifier = BuiltinSerializers.V(itemsListBaseModifier, 0.0f, 12.0f, 1);
                List items = viewState.d;

                // 896 keeps bits 128, 256 and 512, so dirtyBuy == 256 only when the onAction probe
                // added 256 and neither 128 nor 512 is set. With changed = 0 and the probe true,
                // the masked value is 256 and all six callbacks are rebuilt together. With the
                // probe false it is 128, and each callback keeps its N() value unless that value
                // equals ComposerConstants.a.
                int dirtyBuy = comp_flag & 896;
                boolean isBuyDirty = dirtyBuy == 256;
                // The six N()/l0 pairs run in a fixed sequence, and each cast expects to get back
                // the object type that the same position stored. Reordering them, or inserting
                // another pair between them, changes what each cast receives.
                Object lastBuyClick = composer.N();
                if (isBuyDirty || lastBuyClick == ComposerConstants.a) {
                    // The four EventRouter2 wrappers differ only in the integer, 3 through 7,
                    // paired with onAction.
                    lastBuyClick = new EventRouter2(3, onAction);
                    composer.l0(lastBuyClick);
                }
                Function1 onBuyClick = (Function1) lastBuyClick;

                boolean isBuyActionDirty = dirtyBuy == 256;
                Object lastBuyActionClick = composer.N();
                if (isBuyActionDirty || lastBuyActionClick == ComposerConstants.a) {
                    lastBuyActionClick = new EventRouter2(4, onAction);
                    composer.l0(lastBuyActionClick);
                }
                Function1 onBuyActionClick = (Function1) lastBuyActionClick;

                boolean isSellDirty = dirtyBuy == 256;
                Object lastSellClick = composer.N();
                if (isSellDirty || lastSellClick == ComposerConstants.a) {
                    lastSellClick = new EventRouter2(5, onAction);
                    composer.l0(lastSellClick);
                }
                Function1 onSellClick = (Function1) lastSellClick;

                boolean isSellActionDirty = dirtyBuy == 256;
                Object lastSellActionClick = composer.N();
                if (isSellActionDirty || lastSellActionClick == ComposerConstants.a) {
                    lastSellActionClick = new EventRouter2(6, onAction);
                    composer.l0(lastSellActionClick);
                }
                Function1 onSellActionClick = (Function1) lastSellActionClick;

                boolean isEditDirty = dirtyBuy == 256;
                Object lastEditFinance = composer.N();
                if (isEditDirty || lastEditFinance == ComposerConstants.a) {
                    lastEditFinance = new EventRouter2(7, onAction);
                    composer.l0(lastEditFinance);
                }
                Function1 onEditFinanceClick = (Function1) lastEditFinance;

                boolean isEditProgressDirty = dirtyBuy == 256;
                Object lastEditProgress = composer.N();
                if (isEditProgressDirty || lastEditProgress == ComposerConstants.a) {
                    // Only this callback is a Function0; it wraps onAction in a ScaffoldLambda
                    // with 11.
                    lastEditProgress = new ScaffoldLambda(11, onAction);
                    composer.l0(lastEditProgress);
                }
                Function0 onEditProgressClick = (Function0) lastEditProgress;

                // The callbacks reach ItemListContent.g in the order they were built, so swapping
                // two arguments routes list events to a wrapper with a different integer.
                ItemListContent.g(backgroundModifier, items, null, false, null, onBuyClick, onBuyActionClick,
                        onSellClick, onSellActionClick, onEditFinanceClick, onEditProgressClick,
                        null, composer, 0, 2076);
                composer.r(false);
            } else {
                composer.b0(-29913196);
                composer.r(false);
            }

            // Closes the main column started at the top of the drawing branch.
            composer.r(true);
        } else {
            composer.V();
        }

        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.block = new ScopeBlock(modifier, viewState, onAction, changed, 15);
        }
    }

    /**
     * Renders a review form from store. The form has a header with title and close action, then an
     * item row with photo, optional count badge, optional date and rating control, then an
     * optional name field, a comment field and a row of two buttons. Every user event reaches
     * onAction through an ActionLambda or ValueChangeLambda with its own integer. store and
     * store.a must be non-null.
     */
    public static final void renderItemDetails(Modifier2 modifier, ReviewForm store, Function1 onAction, Composer composer, int changed) {
        composer.d0(1764273667);

        int comp_flag;
        // Here each probe runs only when the caller left its bit pair clear: 6 for modifier, 48
        // for store and 384 for onAction. For example, changed = 6 skips the modifier probe and
        // keeps bits 2 and 4 exactly as given.
        if ((changed & 6) == 0) {
            comp_flag = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            comp_flag = changed;
        }
        if ((changed & 48) == 0) {
            comp_flag |= composer.i(store) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            comp_flag |= composer.i(onAction) ? 256 : 128;
        }
        // 147 is 0x93. With changed = 0 and all three probes false, comp_flag = 2|16|128 = 146, so
        // the argument is false. A true probe sets the higher bit of its pair instead (4, 32 or
        // 256), the value no longer equals 146, and the argument becomes true.
        if (composer.S(comp_flag & 1, (comp_flag & 147) != 146)) {
            // This ConfigData is used only to build the pointer handler below.
            ConfigData localConfig = (ConfigData) composer.k(ConfigLocals.i);

            // ContainerModifiers.a receives comp_flag & 14, which is just the two bits that
            // describe modifier.
            Modifier2 contentModifier = BuiltinSerializers.V(
                    ContainerModifiers.a(modifier, Theme.e(composer).a, composer, comp_flag & 14), 16.0f, 0.0f, 2);

            // Pointer input handler bound to the local config
            Unit modifierKey = Unit.INSTANCE;
            // The handler is rebuilt when the probe on localConfig is true. The key given to
            // pointerInput is the constant Unit.INSTANCE, so only the handler object carries the
            // current config.
            boolean configInvalid = composer.i(localConfig);
            Object pointerHandler = composer.N();
            if (configInvalid || pointerHandler == ComposerConstants.a) {
                pointerHandler = new PointerHandler(localConfig, 5);
                composer.l0(pointerHandler);
            }

            Modifier2 scrollContentModifier = PointerModifier.pointerInput(contentModifier, modifierKey, (PointerInputEventHandler) pointerHandler);

            LayoutResult rootPolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, composer, 0);
            int contentHashCode = Long.hashCode(composer.T);
            CompositionContext contentProviders = composer.m();
            Modifier2 contentFinalModifier = ComposerCompanion.X(composer, scrollContentModifier);

            Function0 ctor = ComposeNodeFactory.U0;
            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, rootPolicy, DrawOptions.u);
            ComposerSetters.r(composer, contentProviders, DrawOptions.t);
            ComposerSetters.r(composer, contentHashCode, DrawOptions.v);
            ComposerSetters.q(composer);
            ComposerSetters.r(composer, contentFinalModifier, DrawOptions.s);

            // Header row
            DefaultSpec2 columnScope = DefaultSpec2.a;

            // BuilderExtensionsKt.e takes a value, composer, columnScope twice and 1.0f. The
            // header, item row, comment field and button row each get their modifier from it, with
            // 22, 12, 16 and 20 respectively.
            Modifier2 headerModifier = BuilderExtensionsKt.e(columnScope, 22.0f, composer, columnScope, 1.0f);

            BoxMeasurePolicy headerPolicy = StyleProvider.rememberStyle(BuiltinSerializers.c, DrawOptions.l, composer, 48);
            int headerHashCode = Long.hashCode(composer.T);
            CompositionContext headerProviders = composer.m();
            Modifier2 finalHeaderModifier = ComposerCompanion.X(composer, headerModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, headerPolicy, DrawOptions.u);
            ComposerSetters.r(composer, headerProviders, DrawOptions.t);
            MiscUtils.A(headerHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, finalHeaderModifier, DrawOptions.s);

            // The title is a plain resource string drawn with modifier rowScope.a(1.0f,
            // columnScope, true), TextAlignment(3), Theme.g style o and Theme.e color i.
            String titleText = StringResources.k(2131887313, composer);
            RowWeightScope rowScope = RowWeightScope.a;
            Modifier2 titleModifier = rowScope.a(1.0f, columnScope, true);
            TextStyle titleStyle = Theme.g(composer).o;
            long titleColor = Theme.e(composer).i;

            TextComposables.b(titleText, titleModifier, titleColor, null, 0L, 0L, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);

            // Every event lambda in this method shares this test, so all of them are rebuilt
            // together when the onAction probe added 256 and neither 128 nor 512 is set.
            int dirtyUpdate = comp_flag & 896;
            boolean shouldUpdate = dirtyUpdate == 256;
            Object closeClick = composer.N();
            if (shouldUpdate || closeClick == ComposerConstants.a) {
                // ActionLambda 14 is the header's trailing action and is handed to Alignment2.N.
                closeClick = new ActionLambda(14, onAction);
                composer.l0(closeClick);
            }
            Alignment2.N(0, 1, composer, null, (Function0) closeClick);

            // Closes the header row.
            composer.r(true);

            // Scrollable details column
            Modifier2 detailsModifier = CollectionArrays.x(SizeModifierFactory.d(columnScope, 1.0f), CollectionArrays.w(composer), true);

            // The details column opened next stays open through the item row, both text fields and
            // the button row. It closes at the second of the two r(true) calls after the buttons.
            LayoutResult detailsPolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, composer, 0);
            int detailsHashCode = Long.hashCode(composer.T);
            CompositionContext detailsProviders = composer.m();
            Modifier2 detailsFinalModifier = ComposerCompanion.X(composer, detailsModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, detailsPolicy, DrawOptions.u);
            ComposerSetters.r(composer, detailsProviders, DrawOptions.t);
            MiscUtils.A(detailsHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, detailsFinalModifier, DrawOptions.s);

            // Item row
            Modifier2 sideContainerModifier = BuilderExtensionsKt.e(columnScope, 12.0f, composer, columnScope, 1.0f);
            BoxMeasurePolicy sideContainerPolicy = StyleProvider.rememberStyle(BuiltinSerializers.c, DrawOptions.l, composer, 48);
            int sideHashCode = Long.hashCode(composer.T);
            CompositionContext sideProviders = composer.m();
            Modifier2 finalSideModifier = ComposerCompanion.X(composer, sideContainerModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, sideContainerPolicy, DrawOptions.u);
            ComposerSetters.r(composer, sideProviders, DrawOptions.t);
            MiscUtils.A(sideHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, finalSideModifier, DrawOptions.s);

            // Box size of 80dp
            Modifier2 photoModifier = SizeModifierFactory.i(columnScope, 80.0f);
            BoxLayoutPolicy photoAlignment = BoxPolicies.c(DrawOptions.b, false);

            int photoHashCode = Long.hashCode(composer.T);
            CompositionContext photoProviders = composer.m();
            Modifier2 finalPhotoModifier = ComposerCompanion.X(composer, photoModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, photoAlignment, DrawOptions.u);
            ComposerSetters.r(composer, photoProviders, DrawOptions.t);
            MiscUtils.A(photoHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, finalPhotoModifier, DrawOptions.s);

            Modifier2 frameModifier = SizeModifierFactory.i(columnScope, 80.0f);
            Modifier2 photoBg = BackgroundModifiers.n(BackgroundModifiers.p(frameModifier, RoundedCornerShape.a(4.0f)), Color2.c, Alignment2.n);
            Modifier2 finalPhotoModifier2 = BuiltinSerializers.T(photoBg, 2.0f);

            // store.a.f may be null, and an empty string is passed in its place, so
            // RowLayouts.loadImage always receives a non-null string.
            String reviewContent = store.a.f;
            if (reviewContent == null) {
                reviewContent = "";
            }
            RowLayouts.loadImage(finalPhotoModifier2, reviewContent, ContentColor.b, false, 0, null, composer, 384, 56);

            // The badge appears only when store.a.c is non-null and positive; null, 0 and negative
            // counts all take the empty branch. A count of 3 is shown as "+3".
            Integer countMax = store.a.c;
            if (countMax != null && countMax.intValue() > 0) {
                composer.b0(-129119242);

                // Badge modifier formatting
                Modifier2 badgeOuter = BuiltinSerializers.T(columnScope, 4.0f);
                // The badge background is Theme.e(composer).b passed through Color2.b with 0.5f,
                // on a 23-unit rounded shape.
                Modifier2 badgeBg = BackgroundModifiers.n(badgeOuter, Color2.b(Theme.e(composer).b, 0.5f), RoundedCornerShape.a(23.0f));
                Modifier2 badgeModifier = BuiltinSerializers.V(BuiltinSerializers.X(badgeBg, 4.0f, 0.0f, 8.0f, 0.0f, 10), 0.0f, 2.0f, 1);

                BoxMeasurePolicy badgePolicy = StyleProvider.rememberStyle(BuiltinSerializers.c, DrawOptions.k, composer, 0);
                int badgeHashCode = Long.hashCode(composer.T);
                CompositionContext badgeProviders = composer.m();
                Modifier2 finalBadgeModifier = ComposerCompanion.X(composer, badgeModifier);

                composer.f0();
                if (composer.S) {
                    composer.l(ctor);
                } else {
                    composer.o0();
                }

                ComposerSetters.r(composer, badgePolicy, DrawOptions.u);
                ComposerSetters.r(composer, badgeProviders, DrawOptions.t);
                MiscUtils.A(badgeHashCode, composer, DrawOptions.v, composer);
                ComposerSetters.r(composer, finalBadgeModifier, DrawOptions.s);

                ClickableIcon.c(ImageUtils2.J(2131231356, 0, composer), "Vits for review", SizeModifierFactory.i(columnScope, 18.0f),
                        null, null, 0.0f, null, composer, 440, 120);

                SpacerComposables.p(composer, SizeModifierFactory.i(columnScope, 4.0f));

                String likesCountText =  "+" + countMax;
                TextStyle likesStyle = Theme.g(composer).n;
                TextComposables.b(likesCountText, null, Theme.e(composer).i, null, 0L, 0L, null, 0L,
                        0, false, 0, 0, null, likesStyle, composer, 0, 0, 131066);

                // r(true) closes the badge box, and r(false) ends the positive-count branch.
                composer.r(true);
                composer.r(false);
            } else {
                composer.b0(-127963159);
                composer.r(false);
            }

            // Closes the 80-unit photo box; the item row stays open for the text column.
            composer.r(true);

            // Text column
            Modifier2 textColumnModifier = rowScope.a(1.0f, BuiltinSerializers.X(columnScope, 16.0f, 0.0f, 0.0f, 0.0f, 14), true);

            // The text column uses rowScope.a(1.0f, ...) over an X modifier whose first value is
            // 16.0f, and it follows the photo box inside the item row.
            LayoutResult rowProviderPolicy = RowColumnFactory.a(BuiltinSerializers.e, DrawOptions.n, composer, 0);
            int rowHashCode = Long.hashCode(composer.T);
            CompositionContext rowProviders = composer.m();
            Modifier2 rowFinalModifier = ComposerCompanion.X(composer, textColumnModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, rowProviderPolicy, DrawOptions.u);
            ComposerSetters.r(composer, rowProviders, DrawOptions.t);
            MiscUtils.A(rowHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, rowFinalModifier, DrawOptions.s);

            // A null store.a.d removes only the date line; the 10-unit spacer and the rating
            // control are drawn either way.
            String reviewDate = store.a.d;
            if (reviewDate == null) {
                composer.b0(538625130);
                composer.r(false);
            } else {
                composer.b0(538625131);
                TextStyle dateStyle = Theme.g(composer).o;
                TextComposables.b(reviewDate, null, Theme.e(composer).i, null, 0L, 0L, null, 0L,
                        2, false, 2, 0, null, dateStyle, composer, 0, 24960, 110586);
                composer.r(false);
            }

            SpacerComposables.p(composer, SizeModifierFactory.i(columnScope, 10.0f));

            // store.b is the value shown by PanelComposables.f, and changes come back through
            // ValueChangeLambda 20 wrapping onAction.
            float ratingValue = store.b;
            boolean shouldRateUpdate = dirtyUpdate == 256;
            Object rateClick = composer.N();
            if (shouldRateUpdate || rateClick == ComposerConstants.a) {
                rateClick = new ValueChangeLambda(20, onAction);
                composer.l0(rateClick);
            }
            PanelComposables.f(null, ratingValue, 28.0f, 0, 4.0f, 0L, 0L, (Function1) rateClick, composer, 24960, 105);

            // The first r(true) closes the text column and the second closes the item row; the
            // details column remains open.
            composer.r(true);
            composer.r(true);

            SpacerComposables.p(composer, SizeModifierFactory.i(columnScope, 12.0f));

            // Name field, shown unless store.d is set
            if (!store.d) {
                // When store.d is false, BuilderExtensionsKt.h is called with 12.0f and its own
                // key before the field. The field shows store.c, is passed 50, and reports edits
                // through ValueChangeLambda 21. When store.d is true, only a b0/r(false) pair is
                // recorded.
                BuilderExtensionsKt.h(12.0f, 1929064220, composer, composer, columnScope);
                String userNameLabelText = StringResources.k(2131887558, composer);
                String username = store.c;

                TextConfig config = new TextConfig(0, 0, 126);
                boolean shouldUserUpdate = dirtyUpdate == 256;
                Object userNameClick = composer.N();
                if (shouldUserUpdate || userNameClick == ComposerConstants.a) {
                    userNameClick = new ValueChangeLambda(21, onAction);
                    composer.l0(userNameClick);
                }
                HelpTextComposables.b(userNameLabelText, username, 50, null, false, null, 0L, config, (Function1) userNameClick, composer, 12607872, 104);
                composer.r(false);
            } else {
                composer.b0(1929609107);
                composer.r(false);
            }

            // Comment field
            Modifier2 commentModifier = BuilderExtensionsKt.e(columnScope, 16.0f, composer, columnScope, 1.0f);
            String commentLabel = StringResources.k(2131887311, composer);
            String commentHint = StringResources.k(2131887310, composer);
            // store.e is the comment field's text and store.h its error value; edits return
            // through ValueChangeLambda 22.
            String currentComment = store.e;
            String commentError = store.h;

            ContentMode mode = ContentMode.None;

            // Both text fields use TextConfig(0, 0, 126), and each is constructed fresh on every
            // pass rather than cached through N().
            TextConfig commentTextConfig = new TextConfig(0, 0, 126);
            boolean shouldCommentUpdate = dirtyUpdate == 256;
            Object commentChangeClick = composer.N();
            if (shouldCommentUpdate || commentChangeClick == ComposerConstants.a) {
                commentChangeClick = new ValueChangeLambda(22, onAction);
                composer.l0(commentChangeClick);
            }

            HelpComposables.d(commentModifier, currentComment, commentLabel, commentHint,
                    0, null, commentError, mode, null, commentTextConfig, null, null, 62.0f, false,
                    (Function1) commentChangeClick, composer, 817889286, 3456, 3376);

            // Buttons row
            Modifier2 buttonContainerModifier = BuilderExtensionsKt.e(columnScope, 20.0f, composer, columnScope, 1.0f);
            BoxMeasurePolicy buttonContainerPolicy = StyleProvider.rememberStyle(BuiltinSerializers.c, DrawOptions.l, composer, 48);

            int btnHashCode = Long.hashCode(composer.T);
            CompositionContext btnProviders = composer.m();
            Modifier2 finalBtnModifier = ComposerCompanion.X(composer, buttonContainerModifier);

            composer.f0();
            if (composer.S) {
                composer.l(ctor);
            } else {
                composer.o0();
            }

            ComposerSetters.r(composer, buttonContainerPolicy, DrawOptions.u);
            ComposerSetters.r(composer, btnProviders, DrawOptions.t);
            MiscUtils.A(btnHashCode, composer, DrawOptions.v, composer);
            ComposerSetters.r(composer, finalBtnModifier, DrawOptions.s);

            // The first button takes rowScope.a(1.0f, ...) over a 38-unit SizeModifierFactory.e
            // modifier. Its click is ActionLambda 15 and its content is the fixed
            // ReviewComposableSingletons.a.
            Modifier2 actualButtonModifier = rowScope.a(1.0f, SizeModifierFactory.e(columnScope, 38.0f), true);
            boolean shouldButtonUpdate = dirtyUpdate == 256;
            Object submitClick = composer.N();
            if (shouldButtonUpdate || submitClick == ComposerConstants.a) {
                submitClick = new ActionLambda(15, onAction);
                composer.l0(submitClick);
            }

            BackgroundModifiers.j(
                    (Function0) submitClick, actualButtonModifier, false, null, null, null, ReviewComposableSingletons.a, composer, 805306368, 508);

            // SpacedStrings.j is given 16.0f, a string resource id and columnScope, and it returns
            // the label for the second button.
            String btnLabel = SpacedStrings.j(16.0f, 2131886739, composer, composer, columnScope);
            Modifier2 textInnerModifier = rowScope.a(1.0f, columnScope, true);

            // store.g and store.f go to TextFactory.L as its third and fourth arguments, in that
            // order. The button's click is ActionLambda 16.
            boolean isLoading = store.g;
            boolean isEnabled = store.f;

            boolean shouldAddUpdate = dirtyUpdate == 256;
            Object submitClick2 = composer.N();
            if (shouldAddUpdate || submitClick2 == ComposerConstants.a) {
                submitClick2 = new ActionLambda(16, onAction);
                composer.l0(submitClick2);
            }

            TextFactory.L(btnLabel, textInnerModifier, isLoading, isEnabled, 0.0f, 0L, (Function0) submitClick2, composer, 0, 48);

            // Closes the button row, then the details column.
            composer.r(true);
            composer.r(true);

            SpacerComposables.p(composer, SizeModifierFactory.i(columnScope, 22.0f));

            // Closes the root column after the final 22-unit spacer.
            composer.r(true);
        } else {
            composer.V();
        }

        ScopeUpdate bottomScope = composer.t();
        if (bottomScope != null) {
            // ReviewFormUpdate receives the caller's changed value and the constant 16, not
            // comp_flag.
            bottomScope.block = new ReviewFormUpdate(modifier, store, onAction, changed, 16);
        }
    }

    /**
     * Called with no arguments, it looks up android.os.Process.isIsolated by reflection, using an
     * empty parameterTypes array so the no-argument method matches. It invokes the method with a
     * null receiver because the method is static and returns the boxed result. Any exception, such
     * as NoSuchMethodException when the method is absent or InvocationTargetException, is rethrown
     * unchanged through sneakyThrow rather than wrapped.
     */
    public static Object isRunningIsolated(SpacerContent... spacerContentArr) {
        try {
            int length = spacerContentArr.length;
            Class[] parameterTypes = new Class[length];
            Object[] arguments = new Object[length];
            if (spacerContentArr.length > 0) {
                SpacerContent first = spacerContentArr[0];
                throw null;
            }
            // Method.invoke boxes the boolean result into a Boolean, so callers receive an Object
            // and must cast it.
            return android.os.Process.class.getDeclaredMethod("isIsolated", parameterTypes).invoke(null, arguments);
        } catch (Throwable thrown) {
            // Writing throw in front of sneakyThrow lets the compiler treat this path as ending,
            // even though sneakyThrow throws before it could return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates with its own type and stack trace, whether it is checked
        // or not.
        throw (T) thrown;
    }
}
