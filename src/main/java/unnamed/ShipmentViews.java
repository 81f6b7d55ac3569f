/*
 * Declarative UI functions plus two platform helpers. ShipmentCard draws an order card: a header
 * row with detail text and a clickable coloured status badge, an icon drawn from the barcode
 * bytes, an optional photo row, an optional items chip and a divider. LabeledList draws a centred
 * title over a list of answer rows. Both start a restart group, fold argument-change bits into the
 * flags, then either draw or skip, and finally attach a restart block built from the same
 * arguments. createTypeface wraps Typeface.create, and createDirectBootException decides whether a
 * FileNotFoundException gets wrapped as a DirectBootFileException.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShipmentViews {
    /**
     * Draws one order card from the view state. function1 is passed to the badge click lambda and
     * the items chip content, and i carries the caller's change flags.
     */
    public static final void ShipmentCard(OrderDetailViewState orderDetailVS, Function1 function1, UiComposer composer, int i) {
        ShapeSpec rectangle = BasicShapes.rectangle;
        DrawOptions rowSpacing = BuiltinSerializers.rowSpacing;
        composer.startRestartGroup(-1997561235);
        int i1;
        // Change flags use two bits per argument. If the caller left bits 1-2 (mask 6) unset, they
        // become 4 when orderDetailVS changed and 2 when it did not. The function1 slot (mask
        // 0x30) becomes 32 or 16 the same way through changedInstance.
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(orderDetailVS) ? 4 : 2);
        } else {
            i1 = i;
        }
        int i2 = (i & 0x30) == 0 ? i1 | (composer.changedInstance(function1) ? 32 : 16) : i1;
        // The second argument is false only when (i2 & 0x13) == 18, meaning bit 0 is clear and
        // both arguments are flagged unchanged (2 and 16). shouldExecute uses it with bit 0 to
        // choose between drawing and skipping.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // Statuses in this list share the planned-end-date detail text; contains also selects
            // the default badge colour below.
            List listOf = ListIndexes.listOf(new OrderStatus[]{OrderStatus.Created, OrderStatus.CallMaded, OrderStatus.OnDepot, OrderStatus.AsmListReady, OrderStatus.Delivering});
            OrderStatus status = orderDetailVS.status;
            List list = orderDetailVS.photoList;
            byte[] bArr = orderDetailVS.barCode;
            String str = orderDetailVS.deleted;
            String str2 = orderDetailVS.retentionDate;
            String str3 = orderDetailVS.plannedEndShippedDate;
            boolean contains = listOf.contains(status);
            // Detail text is shown for a listed status with a nonempty plannedEndShippedDate, for
            // Shipped with a nonempty retentionDate, always for Received, and for Deleted with a
            // nonempty deleted string. Example: Shipped with retentionDate "" gives false, so no
            // detail group is drawn.
            boolean hasDetail = contains ? str3.length() > 0
                    : status == OrderStatus.Shipped ? str2.length() > 0
                    : status == OrderStatus.Received || (status == OrderStatus.Deleted && str.length() > 0);
            DefaultSpec2 companion = DefaultSpec2.INSTANCE;
            // The card is full width, with the theme's card background on a rectangle shape.
            Modifier2 cardModifier = SizeModifiers.background(SizeModifierFactory.fillMaxWidth(companion, 1.0F), Theme.colors(composer).cardBackground, rectangle);
            VerticalArrangement columnTop = BuiltinSerializers.columnTop;
            HorizontalAlignment startAlign = DrawOptions.startAlign;
            ColumnPolicy columnPolicy = RowColumnFactory.column(columnTop, startAlign, composer, 0);
            // Each layout node below repeats this sequence: read the key hash and local map,
            // materialize the modifier, startNode, create a node when inserting or reuse the
            // existing one, then set the measure policy, local map, key hash and modifier before
            // emitting any children.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap = composer.currentLocalMap();
            Modifier2 materializeModifier = ColorUtils2.materialize(composer, cardModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, compositionLocalMap, setLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setKeyHash = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, keyHash, setKeyHash);
            ComposerSetters.commitKeyHash(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materializeModifier, setModifier);
            // 16-unit spacer at the top of the card.
            RowLayouts.boxLayout(composer, SizeModifierFactory.height(companion, 16.0F));
            Modifier2 rowModifier = BuiltinSerializers.padding(companion, 16.0F, 0.0F, 2);
            VerticalAlignment verticalCenter = DrawOptions.verticalCenter;
            // Header row, padded by 16, holding the detail column (weight 0.4) and the status box
            // (weight 0.6).
            RowPolicy rowPolicy = RowPolicies.row(rowSpacing, verticalCenter, composer, 54);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap2 = composer.currentLocalMap();
            Modifier2 materializeModifier2 = ColorUtils2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap2, setLocalMap);
            MiscUtils.applyIntAndEnd(currentCompositeKeyHash2, composer, setKeyHash, composer);
            ComposerSetters.set(composer, materializeModifier2, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Modifier2 detailModifier = rowScope.weight(0.4F, companion, true);
            ColumnPolicy columnPolicy2 = RowColumnFactory.column(BuiltinSerializers.columnSpaced, startAlign, composer, 6);
            int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap3 = composer.currentLocalMap();
            Modifier2 materializeModifier3 = ColorUtils2.materialize(composer, detailModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy2, setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap3, setLocalMap);
            MiscUtils.applyIntAndEnd(currentCompositeKeyHash3, composer, setKeyHash, composer);
            ComposerSetters.set(composer, materializeModifier3, setModifier);
            // Every branch opens and closes its own replace group, even when it draws nothing, so
            // each choice has its own group key.
            if (hasDetail) {
                composer.startReplaceGroup(-365517207);
                String stringResourceAt;
                // Title string: listed statuses, Shipped and Deleted each use their own resource.
                // Any other status reaching here, which can only be Received, gets an empty title.
                if (contains) {
                    stringResourceAt = MiscUtils.stringResourceAt(composer, -1397262669, 2131887159, composer, false);
                } else if (status == OrderStatus.Shipped) {
                    stringResourceAt = MiscUtils.stringResourceAt(composer, -1397258633, 2131887163, composer, false);
                } else if (status == OrderStatus.Deleted) {
                    stringResourceAt = MiscUtils.stringResourceAt(composer, -1397254476, 2131887162, composer, false);
                } else {
                    composer.startReplaceGroup(-365129895);
                    composer.end(false);
                    stringResourceAt = "";
                }
                TextStyling title = Theme.typography(composer).title;
                TextComposables.text(stringResourceAt, null, Theme.colors(composer).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, title, composer, 0, 0, 131066);
                // Subtitle: listed statuses keep the planned end date already in str3, Shipped
                // formats the retention date into a resource string, Deleted shows the deleted
                // text, and any other status gets none.
                if (contains) {
                    composer.startReplaceGroup(-1397240046);
                    composer.end(false);
                } else if (status == OrderStatus.Shipped) {
                    composer.startReplaceGroup(-1397236922);
                    str3 = StringResources.formattedString(2131887164, new Object[]{str2}, composer);
                    composer.end(false);
                } else if (status == OrderStatus.Deleted) {
                    composer.startReplaceGroup(-1397229020);
                    composer.end(false);
                    str3 = str;
                } else {
                    composer.startReplaceGroup(-364386887);
                    composer.end(false);
                    str3 = "";
                }
                // The subtitle is drawn only when it is nonempty; for example, Received never gets
                // one because str3 was set to "".
                if (str3.length() > 0) {
                    composer.startReplaceGroup(-364266264);
                    TextStyling body = Theme.typography(composer).body;
                    TextComposables.text(str3, null, Theme.colors(composer).subtitleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-364032059);
                    composer.end(false);
                }
                // Closes the hasDetail replace group; the end(true) after it closes the detail
                // column node.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-364014203);
                composer.end(false);
            }
            composer.end(true);
            long statusColor;
            // Badge colour: default for listed statuses, dedicated colours for Shipped and
            // Received, cancelled for Deleted or HasReturn, and default for anything else.
            if (contains) {
                composer.startReplaceGroup(-2087659744);
                statusColor = Theme.colors(composer).statusDefault;
                composer.end(false);
            } else if (status == OrderStatus.Shipped) {
                composer.startReplaceGroup(-2087656676);
                statusColor = Theme.colors(composer).statusShipped;
                composer.end(false);
            } else if (status == OrderStatus.Received) {
                composer.startReplaceGroup(-2087653701);
                statusColor = Theme.colors(composer).statusReceived;
                composer.end(false);
            } else if (ListIndexes.listOf(new OrderStatus[]{OrderStatus.Deleted, OrderStatus.HasReturn}).contains(status)) {
                composer.startReplaceGroup(-2087647814);
                statusColor = Theme.colors(composer).statusCancelled;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2087646144);
                statusColor = Theme.colors(composer).statusDefault;
                composer.end(false);
            }
            Modifier2 statusModifier = rowScope.weight(0.6F, companion, true);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(DrawOptions.topStart, false);
            int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap4 = composer.currentLocalMap();
            Modifier2 materializeModifier4 = ColorUtils2.materialize(composer, statusModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap4, setLocalMap);
            MiscUtils.applyIntAndEnd(currentCompositeKeyHash4, composer, setKeyHash, composer);
            ComposerSetters.set(composer, materializeModifier4, setModifier);
            // The badge is clipped to a 74-unit rounded shape, filled with statusColor, then given
            // inner padding.
            Modifier2 badgeModifier = BuiltinSerializers.paddingEach(BuiltinSerializers.padding(SizeModifiers.background(SizeModifiers.clip(companion, CornerShapes.rounded(74.0F)), statusColor, rectangle), 0.0F, 4.0F, 1), 10.0F, 0.0F, 6.0F, 0.0F, 10);
            // The click lambda is recreated only when the callback argument changed
            int i10 = (i2 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            // A new CallbackLambda is also stored on first composition, when the slot still holds
            // EMPTY. Otherwise the remembered instance is reused for the clickable modifier.
            if (i10 != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new CallbackLambda(7, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 clickableModifier = BackgroundModifiers.clickable(badgeModifier, false, null, (Function0) rememberedValue, 11);
            HorizontalArrangement rowStart = BuiltinSerializers.rowStart;
            VerticalAlignment verticalTop = DrawOptions.verticalTop;
            RowPolicy rowPolicy2 = RowPolicies.row(rowStart, verticalTop, composer, 0);
            int currentCompositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap5 = composer.currentLocalMap();
            Modifier2 materializeModifier5 = ColorUtils2.materialize(composer, clickableModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy2, setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap5, setLocalMap);
            MiscUtils.applyIntAndEnd(currentCompositeKeyHash5, composer, setKeyHash, composer);
            ComposerSetters.set(composer, materializeModifier5, setModifier);
            int statusTextRes;
            // The label resource is picked by status ordinal: ordinals 0 and 1 share one text, and
            // 2 through 8 each have their own. Any other ordinal reports unreachable and returns
            // at once.
            switch (status.ordinal()) {
                case 0:
                case 1:
                    statusTextRes = 2131886225;
                    break;
                case 2:
                    statusTextRes = 2131887136;
                    break;
                case 3:
                    statusTextRes = 2131886179;
                    break;
                case 4:
                    statusTextRes = 2131886386;
                    break;
                case 5:
                    statusTextRes = 2131887458;
                    break;
                case 6:
                    statusTextRes = 2131886385;
                    break;
                case 7:
                    statusTextRes = 2131887370;
                    break;
                case 8:
                    statusTextRes = 2131886656;
                    break;
                default:
                    ErrorReporter.reportUnreachable();
                    return;
            }
            String statusText = StringResources.stringResource(statusTextRes, composer);
            TextStyling label = Theme.typography(composer).label;
            // Status label, then a 4-unit gap and a 12-unit icon centred vertically in the badge
            // row.
            TextComposables.text(statusText, null, Theme.colors(composer).statusLabel, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 0, 0, 131066);
            RowLayouts.boxLayout(composer, SizeModifierFactory.width(companion, 4.0F));
            AppHelpers.ClickableIcon(PainterResources.painterResource(2131231214, 0, composer), null, rowScope.align(SizeModifierFactory.size(BuiltinSerializers.paddingEach(companion, 0.0F, 1.0F, 0.0F, 0.0F, 13), 12.0F), verticalCenter), null,
                    null, 0.0F, null, composer, 56, 120);
            // Three node ends match the badge row, status box and header row still open here; the
            // card column stays open until the final end(true).
            GroupHelpers.endGroups(composer, true, true, true);
            // The barcode icon sits in a movable group keyed by the byte array, so a different
            // barCode array gets its own group.
            composer.startMovableGroup(-67501808, bArr);
            IconContent.Icon(BuiltinSerializers.padding(BuiltinSerializers.paddingEach(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), bArr, composer, 6);
            composer.end(false);
            // The photo row appears only for a nonempty photoList. groupWithSpacer adds a 20-unit
            // gap and opens the group that the end(false) after the row's end(true) closes.
            if (!((Collection) list).isEmpty()) {
                SpacerGroups.groupWithSpacer(20.0F, -2092226547, composer, composer, companion);
                Modifier2 photoRowModifier = CollectionArrays.border(companion, CollectionArrays.borderStroke(composer), false);
                RowPolicy rowPolicy3 = RowPolicies.row(rowStart, verticalTop, composer, 0);
                int currentCompositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                CompositionContext compositionLocalMap6 = composer.currentLocalMap();
                Modifier2 materializeModifier6 = ColorUtils2.materialize(composer, photoRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, rowPolicy3, setMeasurePolicy);
                ComposerSetters.set(composer, compositionLocalMap6, setLocalMap);
                MiscUtils.applyIntAndEnd(currentCompositeKeyHash6, composer, setKeyHash, composer);
                ComposerSetters.set(composer, materializeModifier6, setModifier);
                RowLayouts.boxLayout(composer, SizeModifierFactory.width(companion, 16.0F));
                composer.startReplaceGroup(-176078019);
                // Each photo entry is passed as a string to SectionTitle in list order, inside its
                // own replace group.
                for (String str4 : (List<String>) list) {
                    VideoCardUi.SectionTitle(str4, 0.0F, composer, 0, 2);
                }
                composer.end(false);
                RowLayouts.boxLayout(composer, SizeModifierFactory.width(companion, 12.0F));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2091859445);
                composer.end(false);
            }
            // The items chip shows only when vitaminsToBeCredited is positive, the status is
            // neither Deleted nor HasReturn, and items is nonempty. Example: a Shipped order with
            // 0 vitamins gets the empty group instead.
            if (orderDetailVS.vitaminsToBeCredited > 0 && !ListIndexes.listOf(new OrderStatus[]{OrderStatus.Deleted, OrderStatus.HasReturn}).contains(status) && !((Collection) orderDetailVS.items).isEmpty()) {
                SpacerGroups.groupWithSpacer(20.0F, -2091740839, composer, composer, companion);
                // The chip content is a composable lambda built from function1 and the view state.
                ChipGroup.Chip(BuiltinSerializers.padding(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2), rowSpacing, new ChipShape(4.0F, true, new ErrorReporter(5)), null, 0, 0,
                        BackgroundModifiers.composableLambda(-925955360, new ItemsContent(function1, orderDetailVS), composer), composer, 1573302, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2089171125);
                composer.end(false);
            }
            // A 20-unit gap, then a 1-unit-high rounded divider in the colour scheme's divider
            // colour, padded by 16.
            RowLayouts.boxLayout(composer, SizeModifierFactory.height(companion, 20.0F));
            BoxLayouts.box(SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(companion, 16.0F, 0.0F, 2), 1.0F), 1.0F), CornerShapes.rounded(1.0F)), ((ColorScheme2) composer.consume(AppColorSchemes.LOCAL)).divider,
                    rectangle), composer, 0);
            // Closes the card column opened first.
            composer.end(true);
        } else {
            // When shouldExecute returns false, the whole group is skipped without drawing.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart block is attached. Otherwise
        // the block is a CardRestart holding the same view state, callback and incoming flags i.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardRestart(orderDetailVS, function1, i, 2);
        }
    }

    /**
     * Draws a full-size bordered column with a title over one AnswerRow per SurveyAnswerModel,
     * with an 8-unit spacer before each row.
     */
    public static final void LabeledList(List list, String str, UiComposer composer, int i) {
        composer.startRestartGroup(621364919);
        // Both change slots are ORed into i without checking whether the caller already set them:
        // list gives 4 or 2, and str gives 32 or 16.
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changed(str) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Modifier2 scrollModifier = CollectionArrays.border(SizeModifierFactory.fillMaxSize, CollectionArrays.borderStroke(composer), true);
            LocalKey colorKey = AppColorSchemes.LOCAL;
            // Background from the colour scheme, padding of 16, then paddingEach adds 20 more
            // units on one edge.
            Modifier2 mainPadding = BuiltinSerializers.paddingEach(BuiltinSerializers.padding(SizeModifiers.background(scrollModifier, ((ColorScheme2) composer.consume(colorKey)).background, BasicShapes.rectangle), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            HorizontalAlignment centerAlign = DrawOptions.centerAlign;
            ColumnPolicy columnPolicy = RowColumnFactory.column(BuiltinSerializers.columnTop, centerAlign, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionLocalMap = composer.currentLocalMap();
            Modifier2 materializeModifier = ColorUtils2.materialize(composer, mainPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, compositionLocalMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, currentCompositeKeyHash, DrawOptions.setKeyHash);
            ComposerSetters.commitKeyHash(composer);
            ComposerSetters.set(composer, materializeModifier, DrawOptions.setModifier);
            DefaultSpec2 companion = DefaultSpec2.INSTANCE;
            RowLayouts.boxLayout(composer, SizeModifierFactory.height(companion, 72.0F));
            Modifier2 titleModifier = BuiltinSerializers.padding(new HorizontalSpacer(centerAlign), 24.0F, 0.0F, 2);
            long j = ((ColorScheme2) composer.consume(colorKey)).textColor;
            TextStyling textStyle = ((TextScheme) composer.consume(TypographyDefaults.LOCAL)).headline;
            // i2 >> 3 & 0xe moves str's change bits from 16/32 down to 2/4, the first-argument
            // slot of text. Example: a changed str gives 32 >> 3 = 4.
            TextComposables.text(str, titleModifier, j, null, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle, composer, i2 >> 3 & 0xe, 0, 130040);
            RowLayouts.boxLayout(composer, SizeModifierFactory.height(companion, 30.0F));
            composer.startReplaceGroup(116261635);
            // Each answer gets a movable group keyed by its id, so a row's group is tied to the
            // answer's id rather than its position.
            for (SurveyAnswerModel surveyAnswerModel : (List<SurveyAnswerModel>) list) {
                composer.startMovableGroup(1922855219, surveyAnswerModel.id);
                RowLayouts.boxLayout(composer, SizeModifierFactory.height(companion, 8.0F));
                AnswerViews.AnswerRow(surveyAnswerModel, composer, 0);
                composer.end(false);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the incoming flags i together with the list and the title.
            endRestartGroup.block = new PointerHandler(i, 1, list, str);
        }
    }

    /**
     * Thin wrapper over Typeface.create(family, weight, italic); that overload requires API level
     * 28 or newer.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    /**
     * Returns either the given FileNotFoundException or a DirectBootFileException wrapping it. The
     * choice depends on whether credential-encrypted storage is reported available and whether a
     * file can be created in directory str.
     */
    public static final Exception createDirectBootException(String str, FileNotFoundException fileNotFoundException) {
        boolean ceAvailable = false;
        // Asks the system whether credential-encrypted storage of the current user is available
        try {
            // SystemProperties is reached by reflection. Any failure in this block leaves
            // ceAvailable false and attaches the error to fileNotFoundException as a suppressed
            // exception.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            int i;
            try {
                // The user id is read as the first int that UserHandle writes to a Parcel; if that
                // fails, user 0 is used.
                Parcel obtain = Parcel.obtain();
                android.os.Process.myUserHandle().writeToParcel(obtain, 0);
                obtain.setDataPosition(0);
                i = obtain.readInt();
                obtain.recycle();
            } catch (Throwable unused) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                i = 0;
            }
            // The property key is sys.user.<id>.ce_available with default "false", and only the
            // exact string "true" counts as available. Example: user 10 reads
            // sys.user.10.ce_available.
            Object invoke = method.invoke(null, "sys.user." + i + ".ce_available", "false");
            ceAvailable = ((String) invoke).equals("true");
        } catch (Throwable th) {
            ExceptionChains.addSuppressed(fileNotFoundException, th);
        }
        // If storage is available, or there is no directory to probe, the given exception is
        // returned unchanged.
        if (ceAvailable || str == null) {
            return fileNotFoundException;
        }
        // Probes whether a sibling file can be created in the same directory
        File file = new File(str, "siblingTestFile.txt");
        // A leftover probe file is removed first so that createNewFile tests this attempt.
        if (file.exists()) {
            file.delete();
        }
        // Only an IOException from createNewFile selects DirectBootFileException, while success
        // returns the given exception. In both cases the finally block deletes the probe file.
        try {
            file.createNewFile();
        } catch (IOException e2) {
            return new DirectBootFileException(fileNotFoundException);
        } finally {
            file.delete();
        }
        return fileNotFoundException;
    }
}
