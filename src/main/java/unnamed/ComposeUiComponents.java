/*
 * Builds several UI composables that share one pattern. Each one folds its arguments into a dirty
 * bit mask and lets composer.S decide whether the body runs. The body opens layout nodes by
 * writing a measure policy, locals, a key hash and a materialized modifier through
 * ComposerSetters. At the end each one stores a restart block that holds its original arguments.
 * SettingsMenu places LogoHeader and further menu rows in a scrolling column, SlashSeparatedText
 * fills defaults and hands off to DialogContent, and PriceText prints a range around a separator.
 * The appendChildren, appendChar and appendText helpers instead add elements to a
 * ContentBuilderImpl, running nested actions against fresh child builders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds only static members, so nothing here is called on an instance.
 */
public abstract class ComposeUiComponents {
    /**
     * Draws a row: an icon chosen from the notification's type, then a clipped, clickable card
     * that holds the title, an optional hours:minutes label and the body. The card's click handler
     * is built from onClick and the notification.
     */
    public static final void NotificationRow(Modifier2 modifier2, NotificationItem notification, Function1 onClick, ql4 composer, int changed) {
        composer.d0(1012853276);
        // Each checked parameter adds one of two bits: notification adds 32 when
        // composer.i(notification) is true and 16 otherwise, and onClick adds 256 or 128.
        // modifier2 gets no check here, so its slot holds only what the caller put in changed.
        int dirty = changed | (composer.i(notification) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        // 147 keeps bits 1, 2, 16 and 128. The second argument to S is false only at exactly 146:
        // both i checks came out false (16 and 128 set), bit 2 came from changed, and bit 1 is
        // clear. When S returns false, only V runs and nothing is emitted.
        if (!composer.S(dirty & 1, (dirty & 147) != 146)) {
            composer.V();
        } else {
            // The policy, key hash, locals and materialized modifier are all gathered before the
            // node is opened, because the setter calls after the S branch write them into that
            // node.
            xm9 rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.rowStart, ComposeKeys.verticalTop, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            Modifier2 rowModifier = ColorUtils2.materialize(composer, modifier2);
            ub2.V.getClass();
            composer.f0();
            // The composer's S field chooses between creating a new node from nodeFactory and
            // calling o0. The four setter calls that follow run in both cases.
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }
            gj measurePolicySetter = ComposeKeys.measurePolicySetter;
            ComposerSetters.set(composer, rowPolicy, measurePolicySetter);
            gj localsSetter = ComposeKeys.localsSetter;
            ComposerSetters.set(composer, locals, localsSetter);
            Integer keyHashValue = keyHash;
            gj keyHashSetter = ComposeKeys.keyHashSetter;
            ComposerSetters.set(composer, keyHashValue, keyHashSetter);
            ComposerSetters.applyKeyHash(composer);
            gj modifierSetter = ComposeKeys.modifierSetter;
            ComposerSetters.set(composer, rowModifier, modifierSetter);
            NotificationType type = notification.type;
            Integer hours = notification.hours;
            Integer minutes = notification.minutes;
            // Icon resource per notification type
            int icon;
            // The type's ordinal picks a drawable id. Ordinals 1 and 16 share one id, and so do 6
            // and 7. Any other ordinal reaches throwUnreachable and then returns at once, so the
            // rest of the body and the restart block after it are skipped.
            switch (type.ordinal()) {
                case 0 -> icon = 2131231270;
                case 1, 16 -> icon = 2131231352;
                case 2 -> icon = 2131231259;
                case 3 -> icon = 2131231289;
                case 4 -> icon = 2131231219;
                case 5 -> icon = 2131231129;
                case 6, 7 -> icon = 2131231370;
                case 8 -> icon = 2131231180;
                case 9 -> icon = 2131231302;
                case 10 -> icon = 2131231151;
                case 11 -> icon = 2131231206;
                case 12 -> icon = 2131231137;
                case 13 -> icon = 2131231155;
                case 14 -> icon = 2131231243;
                case 15 -> icon = 2131231323;
                default -> {
                    ErrorReporter.throwUnreachable();
                    return;
                }
            }
            // Only the third of the four padding values is nonzero (8.0), which keeps the icon
            // apart from the card. The trailing 11 is passed through to padding unchanged.
            Modifier2 iconModifier = BuiltinSerializers.padding(new AlignedModifier(ComposeKeys.verticalCenter), 0.0f, 0.0f, 8.0f, 0.0f, 11);
            AppHelpers.ClickableIcon(PainterResources.painter(icon, 0, composer), "Notification icon", iconModifier, null, null, 0.0f, null, composer, 56, 120);
            // The card fills the full width and is clipped with eb9.a(8.0f) before any clickable
            // or background modifier is added.
            Modifier2 cardModifier = SizeModifiers.clip(SizeModifierFactory.fillWidth(ModifierCompanion.instance, 1.0f), eb9.a(8.0f));
            // The cached handler is rebuilt when onClick's slot, masked with 896, reads exactly
            // 256, or when composer.i(notification) is true, or when N returns the empty marker.
            // Otherwise the stored instance is reused, so the clickable modifier sees the same
            // Function0 from one run to the next.
            boolean invalid = (dirty & 896) == 256 | composer.i(notification);
            Object cardClick = composer.N();
            if (invalid || cardClick == ComposerConstants.empty) {
                cardClick = new ClickHandler(12, onClick, notification);
                composer.l0(cardClick);
            }
            Modifier2 clickableModifier = BackgroundModifiers.clickable(cardModifier, false, null, (Function0) cardClick, 15);
            // The modifiers are applied in a fixed order: clip, then clickable, then the scheme
            // background, then 14 of padding on all sides. The click area and the background
            // therefore both follow the clipped card.
            Modifier2 columnModifier = BuiltinSerializers.paddingAll(SizeModifiers.background(clickableModifier, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).background, Alignment2.defaultShape), 14.0f);
            // The card column is the second node, nested inside the row. It is opened with the
            // same setter sequence as the row and is closed by the second of the last three
            // r(true) calls.
            LayoutResult columnPolicy = RowColumnFactory.columnPolicy(new ChipShape(12.0f, true, new ErrorReporter(5)), ComposeKeys.horizontalStart, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            vx7 columnLocals = composer.m();
            Modifier2 materializedColumn = ColorUtils2.materialize(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, columnPolicy, measurePolicySetter);
            ComposerSetters.set(composer, columnLocals, localsSetter);
            // MiscUtils.setKeyHash receives the composer twice and takes the place of the separate
            // set and applyKeyHash steps used for the outer row.
            MiscUtils.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            ComposerSetters.set(composer, materializedColumn, modifierSetter);
            // The header row is the third level of nesting, inside the card column.
            xm9 headerPolicy = StyleProvider.rememberStyle(BuiltinSerializers.rowStart, ComposeKeys.verticalTop, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            vx7 headerLocals = composer.m();
            Modifier2 headerModifier = ColorUtils2.materialize(composer, ModifierCompanion.instance);
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, headerPolicy, measurePolicySetter);
            ComposerSetters.set(composer, headerLocals, localsSetter);
            MiscUtils.setKeyHash(headerKeyHash, composer, keyHashSetter, composer);
            // applyLayoutNode writes headerModifier and returns a WeightModifier built with 1.0
            // and true, which only the title receives. The time label is laid out after the title
            // in the same row.
            WeightModifier titleModifier = MiscUtils.applyLayoutNode(composer, headerModifier, modifierSetter, 1.0f, true);
            // A null title, like a null body below, becomes an empty string. The Text node is
            // still emitted, so the node structure does not depend on which strings are present.
            String message = notification.title;
            if (message == null) {
                message = "";
            }
            v9b bodySemiBold = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).bodySemiBold;
            Text.render(message, titleModifier, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodySemiBold, composer, 0, 0, 131064);
            // The time appears only when both hours and minutes are non-null. Each branch calls b0
            // with its own key and closes with r(false), so the branch with the label and the
            // branch without it stay distinct.
            if (minutes != null && hours != null) {
                composer.b0(-1990444151);
                Modifier2 timeModifier = BuiltinSerializers.padding(ModifierCompanion.instance, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                // Each number is converted with String.valueOf and passed through StringsKt.R with
                // 2, and the two results are joined with ":".
                String time = MiscUtils.concat(StringsKt.R(2, String.valueOf(hours)), ":", StringsKt.R(2, String.valueOf(minutes)));
                v9b caption = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).caption;
                Text.render(time, timeModifier, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).accentText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 48, 0, 131064);
                composer.r(false);
            } else {
                composer.b0(-1990031324);
                composer.r(false);
            }
            // Closes the header row. The body text rendered next therefore becomes a child of the
            // card column, below the header.
            composer.r(true);
            String orEmpty = notification.body;
            if (orEmpty == null) {
                orEmpty = "";
            }
            v9b bodyCaption = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).caption;
            Text.render(orEmpty, null, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyCaption, composer, 0, 0, 131066);
            // These two calls close the card column and then the outer row, matching the three
            // nodes opened above.
            composer.r(true);
            composer.r(true);
        }
        // This runs whether or not the body ran, except after the unreachable branch. When t
        // returns a ScopeUpdate, its block gets the original arguments and changed, not dirty.
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeBlock(modifier2, notification, onClick, changed, 27);
        }
    }

    /**
     * Supplies defaults for the modifier, separator and scope, then delegates to DialogContent
     * with the separator wrapped in a TextSeparator.
     */
    public static final void SlashSeparatedText(b38 player, Modifier2 modifier2, String separator, long textColor, gm2 actionScope, ql4 composer, int changed) {
        composer.d0(-1455739880);
        // 432 and 8192 are ORed in without any check, so the modifier, separator and scope slots
        // never depend on a comparison here. player adds 4 or 2, and textColor adds 2048 or 1024.
        int dirty = changed | (composer.i(player) ? 4 : 2) | 432 | (composer.f(textColor) ? 2048 : 1024) | 8192;
        if (!composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            composer.V();
        } else {
            composer.X();
            // The arguments are kept only when bit 1 of changed is set and composer.z() is false.
            // Otherwise the else branch always replaces them with a remembered scope,
            // ModifierCompanion.instance and " / ", whatever the caller passed.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.V();
                // -57345 is the complement of 57344 and clears bits 8192, 16384 and 32768, which
                // is the scope slot. Both branches clear it.
                dirty &= -57345;
            } else {
                // The scope is created once through rememberScope and stored with l0. Later runs
                // get the same object back from N.
                Object scope = composer.N();
                if (scope == ComposerConstants.empty) {
                    scope = BackgroundModifiers.rememberScope(kotlin.coroutines.g.a, composer);
                    composer.l0(scope);
                }
                actionScope = (gm2) scope;
                dirty &= -57345;
                modifier2 = ModifierCompanion.instance;
                separator = " / ";
            }
            composer.s();
            // 126 keeps the player and modifier slots (bits 2 to 64). (dirty >> 3) & 896 moves
            // textColor down by three, for example 2048 to 256, into DialogContent's third slot.
            // The separator and scope bits are dropped.
            DialogContent(player, modifier2, textColor, new TextSeparator(separator), actionScope, composer, (dirty >> 3) & 896 | dirty & 126);
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SlashSeparatedTextRestart(player, modifier2, separator, textColor, actionScope, changed);
        }
    }

    /**
     * Draws a full-width header column: a 40 spacer, a 142 by 36 logo image, a line of text, a 14
     * spacer, a filled button that runs onDeleteFolderClick, and a trailing 35 spacing.
     */
    public static final void LogoHeader(Function0 onDeleteFolderClick, ql4 composer, int changed) {
        composer.d0(-1824099149);
        int dirty = changed | (composer.i(onDeleteFolderClick) ? 4 : 2);
        // The second argument to S is false only when bit 2 is set and bit 1 is clear. For
        // example, changed 0 with composer.i false gives dirty 2, and 2 & 3 equals 2.
        if (!composer.S(dirty & 1, (dirty & 3) != 2)) {
            composer.V();
        } else {
            Modifier2 headerModifier = SizeModifiers.background(SizeModifierFactory.fillWidth(ModifierCompanion.instance, 1.0f), ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).headerBackground, eb9.b(0.0f, 0.0f, 20.0f, 20.0f, 3));
            HorizontalAlignment alignment = ComposeKeys.horizontalCenter;
            LayoutResult columnPolicy = RowColumnFactory.columnPolicy(BuiltinSerializers.columnTop, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            Modifier2 columnModifier = ColorUtils2.materialize(composer, headerModifier);
            ub2.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeKeys.measurePolicySetter);
            ComposerSetters.set(composer, locals, ComposeKeys.localsSetter);
            // The key hash is boxed here and applied with applyKeyHash before the modifier is set,
            // the same order as in NotificationRow.
            ComposerSetters.set(composer, keyHash, ComposeKeys.keyHashSetter);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(composer, columnModifier, ComposeKeys.modifierSetter);
            SpacerComposables.Spacer(composer, SizeModifierFactory.height(ModifierCompanion.instance, 40.0f));
            Modifier2 logoWidthHeight = SizeModifierFactory.size(ModifierCompanion.instance, 142.0f, 36.0f);
            AppHelpers.ClickableIcon(PainterResources.painter(2131231529, 0, composer), "Shopfront.example logo", logoWidthHeight, null, null, 0.0f, null, composer, 440, 120);
            String logoText = Utils.textWithBackground(14.0f, 2131886727, composer, composer, ModifierCompanion.instance);
            Modifier2 textModifier = SizeModifierFactory.fillWidth(BuiltinSerializers.paddingSymmetric(ModifierCompanion.instance, 16.0f, 0.0f, 2), 1.0f);
            long secondaryTextColor = ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).secondaryText;
            v9b headingSmallRegular = ((AppTypography) composer.k(TypographyDefaults.fontFamily)).headingSmallRegular;
            Text.render(logoText, textModifier, secondaryTextColor, null, 0L, 0L, new w2b(3), 0L, 0, false, 0, 0, null, headingSmallRegular, composer, 48, 0, 130040);
            SpacerComposables.Spacer(composer, SizeModifierFactory.height(ModifierCompanion.instance, 14.0f));
            // The button is padded by paddingSymmetric with 80, then made full width, then forced
            // to a height of 46.
            Modifier2 buttonModifier = SizeModifierFactory.requiredHeight(SizeModifierFactory.fillWidth(BuiltinSerializers.paddingSymmetric(ModifierCompanion.instance, 80.0f, 0.0f, 2), 1.0f), 46.0f);
            PaddingInsets contentPadding = ButtonStyles.contentPadding;
            ButtonColorSet baseColors = ButtonStyles.colors(((TextLayoutProvider) composer.k(ThemeLocals.scheme)).baseColor);
            // Only the container color is replaced, with the scheme's buttonColor. The content and
            // disabled colors are copied from the base set.
            ButtonColorSet buttonColors = baseColors.copy(((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).buttonColor, baseColors.contentColor, baseColors.disabledContainerColor, baseColors.disabledContentColor);
            db9 buttonShape = eb9.a(25.0f);
            // The wrapper around onDeleteFolderClick is rebuilt when that slot, masked with 14,
            // reads exactly 4, or when nothing has been stored yet.
            boolean invalid = (dirty & 14) == 4;
            Object buttonClick = composer.N();
            if (invalid || buttonClick == ComposerConstants.empty) {
                buttonClick = new LogoHeaderAction(6, onDeleteFolderClick);
                composer.l0(buttonClick);
            }
            SizeModifiers.FilledButton((Function0) buttonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, ButtonContents.label, composer, 805503024, 452);
            ThemedPaddingModifiers.spacerThenEnd(ModifierCompanion.instance, 35.0f, composer, true);
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionDispatcher5(onDeleteFolderClick, changed, 14);
        }
    }

    /**
     * Lays out a scrolling, full-size column in this order: LogoHeader, a phone item, two profile
     * items, five text items, a location item and the footer. Each click wraps onToggleExpand
     * together with its own fixed index.
     */
    public static final void SettingsMenu(String location, String phone, boolean hasWhere, String footer, Function1 onToggleExpand, ql4 composer, int changed) {
        composer.d0(-1761363261);
        int dirty = changed;
        // Unlike NotificationRow, a slot is checked only when changed leaves both of its bits
        // clear; otherwise the caller's bits pass through untouched. The pairs are: location 4 or
        // 2, phone 32 or 16, hasWhere 256 or 128, footer 2048 or 1024, and onToggleExpand 16384 or
        // 8192.
        if ((changed & 6) == 0) {
            dirty |= composer.g(location) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(phone) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(hasWhere) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(footer) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onToggleExpand) ? 16384 : 8192;
        }
        if (!composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            composer.V();
        } else {
            Modifier2 scrollModifier = CollectionArrays.scrollable(SizeModifiers.background(SizeModifierFactory.fillSize, ((ColorScheme2) composer.k(AppColorSchemes.indicatorStyle)).background, Alignment2.defaultShape), CollectionArrays.rememberScroll(composer), true);
            LayoutResult columnPolicy = RowColumnFactory.columnPolicy(BuiltinSerializers.columnTop, ComposeKeys.horizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            vx7 locals = composer.m();
            Modifier2 columnModifier = ColorUtils2.materialize(composer, scrollModifier);
            ub2.V.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(ComposeNodeFactory.nodeFactory);
            } else {
                composer.o0();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeKeys.measurePolicySetter);
            ComposerSetters.set(composer, locals, ComposeKeys.localsSetter);
            ComposerSetters.set(composer, keyHash, ComposeKeys.keyHashSetter);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(composer, columnModifier, ComposeKeys.modifierSetter);
            // One flag controls every cached action. All of them are rebuilt when onToggleExpand's
            // slot reads 16384. Otherwise each one is built only when its own N returns the empty
            // marker.
            boolean actionChanged = (dirty & 57344) == 16384;
            Object headerAction = composer.N();
            if (actionChanged || headerAction == ComposerConstants.empty) {
                headerAction = new MenuAction(2, onToggleExpand);
                composer.l0(headerAction);
            }
            // LogoHeader gets 0 as changed, so its own composer.i check decides its dirty bits.
            LogoHeader((Function0) headerAction, composer, 0);
            Object phoneAction = composer.N();
            if (actionChanged || phoneAction == ComposerConstants.empty) {
                phoneAction = new MenuAction(3, onToggleExpand);
                composer.l0(phoneAction);
            }
            // Shifting right by three moves phone's 32 and 16 to 4 and 2, and hasWhere's 256 and
            // 128 to 32 and 16. These are PhoneItem's first two slots, and the mask 126 drops the
            // rest.
            PhoneSection.PhoneItem(phone, hasWhere, (Function0) phoneAction, composer, (dirty >> 3) & 126);
            String firstProfileTitle = StringResources.string(2131886728, composer);
            Object firstProfileAction = composer.N();
            if (actionChanged || firstProfileAction == ComposerConstants.empty) {
                firstProfileAction = new MenuAction(4, onToggleExpand);
                composer.l0(firstProfileAction);
            }
            OrderComposables2.ProfileMenuItem(2131231233, 0, composer, firstProfileTitle, (Function0) firstProfileAction);
            String secondProfileTitle = StringResources.string(2131886195, composer);
            Object secondProfileAction = composer.N();
            if (actionChanged || secondProfileAction == ComposerConstants.empty) {
                secondProfileAction = new MenuAction(5, onToggleExpand);
                composer.l0(secondProfileAction);
            }
            OrderComposables2.ProfileMenuItem(2131231128, 0, composer, secondProfileTitle, (Function0) secondProfileAction);
            String divider = ThemedPaddingModifiers.spacerThenString(4.0f, 2131886528, composer, composer, ModifierCompanion.instance);
            Object dividerAction = composer.N();
            if (actionChanged || dividerAction == ComposerConstants.empty) {
                dividerAction = new MenuAction(6, onToggleExpand);
                composer.l0(dividerAction);
            }
            MenuRows.TextMenuItem(divider, (Function0) dividerAction, composer, 0);
            String thirdTitle = StringResources.string(2131887420, composer);
            Object thirdAction = composer.N();
            if (actionChanged || thirdAction == ComposerConstants.empty) {
                thirdAction = new MenuAction(7, onToggleExpand);
                composer.l0(thirdAction);
            }
            MenuRows.TextMenuItem(thirdTitle, (Function0) thirdAction, composer, 0);
            String fourthTitle = StringResources.string(2131886708, composer);
            Object fourthAction = composer.N();
            if (actionChanged || fourthAction == ComposerConstants.empty) {
                fourthAction = new MenuAction(8, onToggleExpand);
                composer.l0(fourthAction);
            }
            MenuRows.TextMenuItem(fourthTitle, (Function0) fourthAction, composer, 0);
            String fifthTitle = StringResources.string(2131886546, composer);
            Object fifthAction = composer.N();
            if (actionChanged || fifthAction == ComposerConstants.empty) {
                // This row alone uses FunctionAction, with index 29. Every other row uses
                // MenuAction with indexes 0 through 8.
                fifthAction = new FunctionAction(29, onToggleExpand);
                composer.l0(fifthAction);
            }
            MenuRows.TextMenuItem(fifthTitle, (Function0) fifthAction, composer, 0);
            String sixthTitle = StringResources.string(2131886588, composer);
            Object sixthAction = composer.N();
            if (actionChanged || sixthAction == ComposerConstants.empty) {
                sixthAction = new MenuAction(0, onToggleExpand);
                composer.l0(sixthAction);
            }
            MenuRows.TextMenuItem(sixthTitle, (Function0) sixthAction, composer, 0);
            Object locationAction = composer.N();
            if (actionChanged || locationAction == ComposerConstants.empty) {
                locationAction = new MenuAction(1, onToggleExpand);
                composer.l0(locationAction);
            }
            // Location keeps its bits through & 14. hasWhere's 256 and 128 become 32 and 16
            // through >> 3 & 112, which fills LocationItem's second slot.
            LocationSection.LocationItem(location, hasWhere, (Function0) locationAction, composer, (dirty & 14) | ((dirty >> 3) & 112));
            // Shifting right by nine moves footer's 2048 and 1024 to 4 and 2, FooterText's first
            // slot.
            FooterSection.FooterText(footer, composer, (dirty >> 9) & 14);
            Utils.setBackgroundAndFlag(ModifierCompanion.instance, 32.0f, composer, true);
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SettingsMenuRestart(location, phone, hasWhere, footer, onToggleExpand, changed);
        }
    }

    /**
     * Renders the range's start and end values, each formatted by LogTag2.formatTime, joined by
     * separator.text into one string. For example, with separator text " / ", the result is the
     * start text, then " / ", then the end text.
     */
    public static final void PriceText(ValueRange price, TextSeparator separator, Modifier2 modifier2, long textColor, ql4 composer, int changed) {
        composer.d0(-1686226159);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides how price is compared: g when the bit is clear, i when it
            // is set.
            dirty |= ((changed & 8) == 0 ? composer.g(price) : composer.i(price)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(separator) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.g(modifier2) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.f(textColor) ? 2048 : 1024;
        }

        // 1171 keeps bits 1, 2, 16, 128 and 1024. The second argument to S is false only at 1170:
        // every slot took its lower bit and bit 1 is clear.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            // (dirty >> 3) & 1008 moves modifier2's 256 and 128 to 32 and 16, and textColor's 2048
            // and 1024 to 256 and 128. The separator's bits fall outside the mask, since render
            // only receives the finished string.
            Text.render(new StringBuilder().append(LogTag2.formatTime(price.start.value())).append(separator.text).append(LogTag2.formatTime(price.end.value())).toString(), modifier2, textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, new v9b(0L, 0L, null, null, 0L, 0, 0, 0L, 16777151), composer, (dirty >> 3) & 1008, 12610560, 106488);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PriceTextRestart(price, separator, modifier2, textColor, changed);
        }
    }

    /**
     * Hands player and actionScope to DateAndListComposables.StateContent, along with a
     * composableLambda that wraps a SeparatedTextContent built from the separator, modifier and
     * color.
     */
    public static final void DialogContent(b38 player, Modifier2 modifier2, long textColor, TextSeparator separatorProvider, gm2 actionScope, ql4 composer, int changed) {
        composer.d0(-608286986);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(player) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier2) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(textColor) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.g(separatorProvider) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.i(actionScope) ? 16384 : 8192;
        }

        if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            composer.X();
            // This is the same check as in SlashSeparatedText, but nothing is replaced in either
            // path, so both reach s() with the arguments as passed.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.V();
            }
            composer.s();
            // Bits & 14 pass on player's slot, 3072 is fixed for the lambda, and (dirty >> 6) &
            // 896 moves actionScope's 16384 and 8192 to 256 and 128.
            DateAndListComposables.StateContent(player, 0, actionScope, BackgroundModifiers.composableLambda(-2086142786, new SeparatedTextContent(separatorProvider, modifier2, textColor, 2), composer), composer, (dirty & 14) | 3072 | (dirty >> 6) & 896);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DialogContentRestart(player, modifier2, textColor, separatorProvider, actionScope, changed);
        }
    }

    /**
     * Adds one NestedGroup. Each child action runs, in array order, against its own fresh child
     * builder, and that builder's parts become a ContentGroup. detailsBuilderAction runs last on
     * another child builder.
     */
    public static final void appendChildren(ContentBuilder builder, Function1[] children, Function1 detailsBuilderAction) {
        // Any other ContentBuilder reaches ErrorReporter.fail and nothing is added.
        if (builder instanceof ContentBuilderImpl) {
            ContentBuilderImpl builder2 = (ContentBuilderImpl) builder;
            // The children array is copied first, so the loop walks the copy rather than the
            // caller's array.
            Function1[] kidActions = (Function1[]) Arrays.copyOf(children, children.length);
            sjb.b(1, detailsBuilderAction);
            Function1 detailsAction = (Function1) detailsBuilderAction;
            // The list is sized to the child count. An empty children array gives a NestedGroup
            // with an empty list, but the details action still runs.
            ArrayList listOf = new ArrayList(kidActions.length);
            for (Function1 kidAction : kidActions) {
                ContentBuilderImpl kidBuilder = builder2.child();
                kidAction.invoke(kidBuilder);
                MultipartBodyBuilder detailsBuilder = kidBuilder.builder();
                ContentGroup build = new ContentGroup(detailsBuilder.parts);
                listOf.add(build);
            }
            ContentBuilderImpl kidBuilder2 = builder2.child();
            detailsAction.invoke(kidBuilder2);
            MultipartBodyBuilder detailsBuilder2 = kidBuilder2.builder();
            ContentGroup detailsBlock = new ContentGroup(detailsBuilder2.parts);
            NestedGroup element = new NestedGroup(detailsBlock, listOf);
            builder2.builder().add(element);
        } else {
            ErrorReporter.fail("impossible");
        }
    }

    /**
     * Adds the character as a one-character CharElement. This cast has no instanceof check, so a
     * builder that is not a ContentBuilderImpl raises ClassCastException.
     */
    public static final void appendChar(ContentBuilder builder, char c) {
        String string = String.valueOf(c);
        ContentBuilderImpl builder2 = (ContentBuilderImpl) builder;
        CharElement element = new CharElement(string);
        builder2.builder().add(element);
    }

    /**
     * Runs builderAction on a fresh child builder and adds a LabeledGroup that pairs str with the
     * resulting parts. builder3 is fetched before the action runs, and the element is added to it.
     */
    public static final void appendText(ContentBuilder builder, String str, Function1 builderAction) {
        if (builder instanceof ContentBuilderImpl) {
            ContentBuilderImpl builder2 = (ContentBuilderImpl) builder;
            sjb.b(1, builderAction);
            Function1 detailsAction = (Function1) builderAction;
            MultipartBodyBuilder builder3 = builder2.builder();
            ContentBuilderImpl kidBuilder = builder2.child();
            detailsAction.invoke(kidBuilder);
            MultipartBodyBuilder detailsBuilder = kidBuilder.builder();
            ContentGroup detailsBlock = new ContentGroup(detailsBuilder.parts);
            LabeledGroup element = new LabeledGroup(str, detailsBlock);
            builder3.add(element);
            return;
        }
        ErrorReporter.fail("impossible");
    }
}
