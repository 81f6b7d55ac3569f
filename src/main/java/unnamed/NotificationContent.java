/*
 * Draws one notification card for a composition pass, where kind chooses among four layouts and
 * data supplies the text, images and details map. invoke casts its second and third arguments to
 * the Composer and the change flags, and runs the chosen layout only when the composer agrees to
 * execute; otherwise it skips the whole group. Every layout builds nested nodes the same way:
 * start a reusable node, create or reuse it, apply measure policy, local map, key hash and
 * modifier, emit the children, then close the nodes in reverse order. When closable is set, a
 * close icon is added whose click handler is remembered and rebuilt only when onClose changes.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Acts as a three-argument composable lambda; all state is fixed at construction and each invoke
 * call rebuilds or skips the selected layout from that state.
 */
public final class NotificationContent implements ComposableFunction3 {
    // selects the card layout: 0 promocode, 1 icon with text, 2 order status, otherwise finished order
    public final int kind;
    /**
     * Its runtime type must match kind: case 0 casts it to NotificationDataSimple, case 2 to
     * OrderNotificationData and any other value above 1 to ExtendedOrderNotificationData, so a
     * mismatch throws ClassCastException inside invoke; case 1 reads it without a cast.
     */
    public final NotificationData data;
    /**
     * When true every layout adds a close icon inside its own replace group; when false an empty
     * replace group is opened and closed in its place.
     */
    public final boolean closable;
    /**
     * Called through a remembered click handler on the close icon; it is also passed to
     * composer.changed, so a different instance causes a new handler to be built on the next pass.
     */
    public final Function0 onClose;

    /**
     * kind comes last here, unlike the field order, so callers must pass it as the fourth
     * argument.
     */
    public NotificationContent(NotificationData data, boolean closable, Function0 onClose, int kind) {
        this.kind = kind;
        this.data = data;
        this.closable = closable;
        this.onClose = onClose;
    }

    /**
     * The first argument is never read; the composer and the Integer flags are unboxed by cast, so
     * a null flags value throws NullPointerException. Every branch returns Unit.INSTANCE whether
     * it composed or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Sentinel that a remembered slot still holds when nothing has been stored yet; the
        // close-handler checks compare against it by identity.
        Theme empty = ComposerConstants.empty;
        // Shared by every node block below and handed to createNode only on a pass that inserts
        // new nodes.
        NodeConstructor nodeConstructor = ComposeNodeFactory.nodeConstructor;
        switch (this.kind) {
            case 0: {
                // Casting here, before the flag check, means a wrong data type fails even on a
                // pass that would have skipped.
                NotificationData promo = (NotificationDataSimple) this.data;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                // The first argument is bit 0 of the flags; the second is false only when bits 0
                // and 4 give exactly 16. Example: flags 16 gives 16 & 0x11 = 16, so false; flags
                // 17 gives 17, so true; flags 0 gives 0, so true. A false result from
                // shouldExecute leads to skipToGroupEnd below.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Outer column of the promo card, spanning the full width with padding of 12
                    // and 11.
                    Modifier2 cardModifier = BuiltinSerializers.padding(SizeModifierFactory.fillWholeWidth, 12.0F, 11.0F);
                    LayoutResult columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalTop,
                            DrawOptions.alignStart, composer, 0);
                    // Folds the 64-bit compound key into an int as Long.hashCode does, high half
                    // XOR low half. Example: key 0x100000001 gives 1 XOR 1 = 0. It is read before
                    // the node starts, as in every node block here.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext localMap = composer.localMap();
                    Modifier2 materialized = ColorUtils2.materialize(composer, cardModifier);
                    // Each startReusableNode must be matched by a later end call; a missing or
                    // extra end leaves the group structure unbalanced for every later sibling.
                    composer.startReusableNode();
                    // On an inserting pass a new node is built with the shared constructor;
                    // otherwise the existing node at this position is reused and only the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
                    // The four setters apply measure policy, local map, key hash and modifier to
                    // the node just created or reused; the outer node of each layout also calls
                    // updateKeyHash after the key hash, while inner nodes use applyIntAndEnd
                    // instead.
                    ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = DrawOptions.setKeyHash;
                    ComposerSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    ComposerSetters.updateKeyHash(composer);
                    NodeSetter setModifier = DrawOptions.setModifier;
                    ComposerSetters.set(composer, materialized, setModifier);
                    DefaultSpec2 base = DefaultSpec2.INSTANCE;
                    // Header row holding the title and the optional close icon, centred
                    // vertically.
                    Modifier2 headerModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
                    VerticalAlignment centerVertically = DrawOptions.alignCenterVertically;
                    BoxMeasurePolicy headerPolicy = StyleProvider.rememberStyle(BuiltinSerializers.horizontalStart,
                            centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext headerLocalMap = composer.localMap();
                    Modifier2 headerMaterialized = ColorUtils2.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, headerPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, headerLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(headerKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, headerMaterialized, setModifier);
                    String title = promo.title;
                    AlphaModifiers rowScope = AlphaModifiers.INSTANCE;
                    // The title gets weight 1 from the row scope, so it takes the width the close
                    // icon does not; the trailing 131064 and the zeros and nulls before it are
                    // passed as given.
                    TextComposables.text(title, rowScope.weight(1.0F, base, true), Theme.colors(composer).textPrimary, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer, 0, 0,
                            131064);
                    // The two branches open replace groups with different keys, so switching
                    // closable between passes swaps one group for the other instead of reusing the
                    // icon's slots.
                    if (this.closable) {
                        composer.startReplaceGroup(-48699126);
                        Painter closeIcon = PainterResources.painterResource(R.drawable.ic_close_24, 0, composer);
                        Modifier2 closeModifier = SizeModifierFactory.size(base, 18.0F);
                        // The handler is rebuilt when onClose differs from the value stored on the
                        // last pass or when the slot still holds the empty sentinel, as on the
                        // first pass; otherwise the stored instance is reused so the clickable
                        // modifier keeps the same handler.
                        boolean onCloseChanged = composer.changed(this.onClose);
                        Object closeClick = composer.rememberedValue();
                        if (onCloseChanged || closeClick == empty) {
                            // Wraps onClose together with the integer 12; that integer is used as
                            // given.
                            closeClick = new CloseHandler(12, this.onClose);
                            composer.updateRememberedValue(closeClick);
                        }
                        // The icon is 18 units square and made clickable with the remembered
                        // handler; the description string is passed for accessibility.
                        CopyButton.icon(closeIcon, "Close notification",
                                BackgroundModifiers.clickable(closeModifier, false, null, (Function0) closeClick, 15),
                                Theme.colors(composer).iconTint, composer, 56, 0);
                        // Closes the replace group opened for the close icon; the false argument
                        // matches the other replace-group ends in this file.
                        composer.end(false);
                    } else {
                        // An empty group is still opened and closed so the header keeps a group at
                        // this position when there is no close icon.
                        composer.startReplaceGroup(-48238249);
                        composer.end(false);
                    }
                    // Called after the header content and before the message text, with the
                    // composer passed twice and a 5-unit value.
                    Utils.setStyleAndBackground(composer, true, base, 5.0F, composer);
                    // Message line under the header, full width, in the secondary text colour and
                    // body style.
                    TextComposables.text(promo.message, SizeModifierFactory.fillMaxWidth(base, 1.0F),
                            Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            Theme.typography(composer).body, composer, 48, 0, 131064);
                    // Fixed 14-unit gap between the message and the promo row.
                    SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 14.0F));
                    // Promo row: 34 units high, bordered by a 1-unit outline stroke with 5-unit
                    // rounded corners, then padded by 4 on all sides.
                    Modifier2 promoHeight = SizeModifierFactory.height(new ColorStroke(0.8F, true), 34.0F);
                    PaddingPair stroke = SizeModifiers.borderStroke(Theme.colors(composer).outline, 1.0F);
                    CornerShape promoShape = RoundedCornerShape.create(5.0F);
                    Modifier2 promoModifier = BuiltinSerializers.paddingAll(
                            BackgroundModifiers.border(promoHeight, stroke.first, stroke.second, promoShape), 4.0F);
                    // The row arrangement is built from a ChipShape with spacing 4; the flag value
                    // 6 is passed as given.
                    BoxMeasurePolicy promoPolicy = StyleProvider.rememberStyle(
                            new ChipShape(4.0F, true, new ErrorReporter(5)), DrawOptions.alignTop, composer, 6);
                    int promoKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext promoLocalMap = composer.localMap();
                    Modifier2 promoMaterialized = ColorUtils2.materialize(composer, promoModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, promoPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, promoLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(promoKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, promoMaterialized, setModifier);
                    // Hint box inside the promo row: weight 0.8, full height, vertical padding 8
                    // and start padding 17, centring its single icon.
                    Modifier2 hintModifier = BuiltinSerializers.paddingDefault(rowScope.weight(0.8F,
                            SizeModifierFactory.fillMaxHeight(BuiltinSerializers.paddingDefault(base, 0.0F, 8.0F, 1), 1.0F),
                            true), 17.0F, 0.0F, 2);
                    MeasurePolicy hintPolicy = RowLayouts.boxMeasurePolicy(DrawOptions.alignCenter, false);
                    int hintKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext hintLocalMap = composer.localMap();
                    Modifier2 hintMaterialized = ColorUtils2.materialize(composer, hintModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, hintPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, hintLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(hintKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, hintMaterialized, setModifier);
                    AppHelpers.ClickableIcon(PainterResources.painterResource(R.drawable.ic_promocode_state, 0, composer),
                            "Promocode hint", null, null, null, 0.0F, null, composer, 56, 124);
                    // Closes the hint box before the field box is opened as its sibling in the
                    // same promo row.
                    composer.end(true);
                    // Field box: weight 1, 34 units high, clipped to 6-unit rounded corners,
                    // filled with the field background colour and padded 6 horizontally.
                    Modifier2 fieldModifier = BuiltinSerializers.paddingDefault(SizeModifiers.background(
                            SizeModifiers.clip(SizeModifierFactory.height(rowScope.weight(1.0F, base, true), 34.0F),
                                    RoundedCornerShape.create(6.0F)),
                            Theme.colors(composer).fieldBackground, Alignment2.rectangle), 6.0F, 0.0F, 2);
                    BoxMeasurePolicy fieldPolicy = StyleProvider.rememberStyle(BuiltinSerializers.horizontalCenter,
                            centerVertically, composer, 54);
                    int fieldKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext fieldLocalMap = composer.localMap();
                    Modifier2 fieldMaterialized = ColorUtils2.materialize(composer, fieldModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, fieldPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, fieldLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(fieldKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, fieldMaterialized, setModifier);
                    // The same inactive promocode icon, 16 units square, is drawn before and after
                    // the label, so the label sits between two matching icons.
                    AppHelpers.ClickableIcon(PainterResources.painterResource(R.drawable.ic_promocode_non_active, 0, composer),
                            "Promocode", SizeModifierFactory.size(base, 16.0F), null, null, 0.0F, null, composer, 440,
                            120);
                    // Label text from a string resource, padded 4 on each side and drawn in the
                    // accent colour with the button style and a TextDecoration built from 3.
                    String promoLabel = StringResources.stringResource(R.string.promocode_button, composer);
                    Modifier2 labelModifier = BuiltinSerializers.paddingDefault(base, 4.0F, 0.0F, 2);
                    TextStyleSpec labelStyle = Theme.typography(composer).button;
                    TextComposables.text(promoLabel, labelModifier, Theme.colors(composer).accent, null, 0L, 0L,
                            new TextDecoration(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 130040);
                    AppHelpers.ClickableIcon(PainterResources.painterResource(R.drawable.ic_promocode_non_active, 0, composer),
                            "Promocode", SizeModifierFactory.size(base, 16.0F), null, null, 0.0F, null, composer, 440,
                            120);
                    // Closes the nodes still open at this point; the promo card opened five nodes,
                    // and only the hint box was closed above.
                    Utils.endNodes(composer, true, true, true);
                } else {
                    // On a skipped pass none of the nodes or remembered values above are touched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Read without a cast, so any NotificationData works here; icon, title, message
                // and footnote come straight from it.
                NotificationData notificationData = this.data;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Outer row with 10 units of padding on every side, children centred
                    // vertically.
                    Modifier2 cardModifier = BuiltinSerializers.paddingAll(SizeModifierFactory.fillWholeWidth, 10.0F);
                    VerticalAlignment centerVertically = DrawOptions.alignCenterVertically;
                    BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.horizontalStart,
                            centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext localMap = composer.localMap();
                    Modifier2 materialized = ColorUtils2.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
                    ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = DrawOptions.setKeyHash;
                    ComposerSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    ComposerSetters.updateKeyHash(composer);
                    NodeSetter setModifier = DrawOptions.setModifier;
                    ComposerSetters.set(composer, materialized, setModifier);
                    DefaultSpec2 base = DefaultSpec2.INSTANCE;
                    // Icon slot: end padding 16, 40 units square, clipped to 2-unit corners; the
                    // image is loaded from notificationData.icon.
                    Modifier2 iconModifier = SizeModifiers.clip(SizeModifierFactory.size(
                            BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 40.0F),
                            RoundedCornerShape.create(2.0F));
                    ChipGroup.asyncImage(notificationData.icon, "Notification icon", iconModifier, null, null, null,
                            composer, 48, 4088);
                    // Text column after the icon, built on a ColorStroke of 1.0 with start padding
                    // 12.
                    Modifier2 columnModifier = BuiltinSerializers.paddingEdgesDefault(new ColorStroke(1.0F, true), 12.0F,
                            0.0F, 0.0F, 0.0F, 14);
                    LayoutResult columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalTop,
                            DrawOptions.alignStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext columnLocalMap = composer.localMap();
                    Modifier2 columnMaterialized = ColorUtils2.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, columnLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, columnMaterialized, setModifier);
                    String title = notificationData.title;
                    LocalKey localColors = AppColorSchemes.localColors;
                    // Colours and typography here are read by consuming the local keys directly
                    // rather than through Theme, so they follow whatever values the surrounding
                    // composition provides for those keys.
                    long titleColor = ((ColorScheme2) composer.consume(localColors)).textPrimary;
                    LocalKey localTypography = TypographyDefaults.localTypography;
                    TextComposables.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer.consume(localTypography)).title, composer, 0, 0, 131066);
                    // Message and footnote pass 2 in two positions and other flag words; they
                    // differ in top padding (2 and 4), colour and text style.
                    TextComposables.text(notificationData.message,
                            BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                            ((ColorScheme2) composer.consume(localColors)).textSecondary, null, 0L, 0L, null, 0L, 2,
                            false, 2, 0, null, ((AppTypography) composer.consume(localTypography)).caption, composer,
                            48, 24960, 110584);
                    TextComposables.text(notificationData.footnote,
                            BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                            ((ColorScheme2) composer.consume(localColors)).textTertiary, null, 0L, 0L, null, 0L, 2,
                            false, 2, 0, null, ((AppTypography) composer.consume(localTypography)).small, composer, 48,
                            24960, 110584);
                    // Closes the text column so the close icon below becomes a child of the outer
                    // row, to the right of the column.
                    composer.end(true);
                    if (this.closable) {
                        composer.startReplaceGroup(-616288363);
                        Painter closeIcon = PainterResources.painterResource(R.drawable.ic_close_24, 0, composer);
                        VerticalAlignment top = DrawOptions.alignTop;
                        // The close icon is top-aligned in the row, with top padding 6 and start
                        // padding 12, and sized 18.
                        Modifier2 closeModifier = SizeModifierFactory.size(BuiltinSerializers.paddingEdgesDefault(
                                new AlignmentSpec(top), 6.0F, 12.0F, 0.0F, 0.0F, 12), 18.0F);
                        boolean onCloseChanged = composer.changed(this.onClose);
                        Object closeClick = composer.rememberedValue();
                        if (onCloseChanged || closeClick == empty) {
                            // The handler is built with 4, while case 2 uses 17 and the last case
                            // 18; the integer is only passed through.
                            closeClick = new IndexedCloseHandler(4, this.onClose);
                            composer.updateRememberedValue(closeClick);
                        }
                        CopyButton.icon(closeIcon, "Close notification",
                                BackgroundModifiers.clickable(closeModifier, false, null, (Function0) closeClick, 15),
                                ((ColorScheme2) composer.consume(localColors)).iconTint, composer, 56, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-615764184);
                        composer.end(false);
                    }
                    // Closes the outer row; this case opened two nodes and closes both.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The details map is read before the flag check, so an absent map only shows up
                // when a key is looked up below.
                OrderNotificationData orderNotificationData = (OrderNotificationData) this.data;
                Map details = orderNotificationData.details;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 cardModifier = BuiltinSerializers.paddingAll(SizeModifierFactory.fillWholeWidth, 10.0F);
                    VerticalAlignment centerVertically = DrawOptions.alignCenterVertically;
                    HorizontalAlignment horizontalStart = BuiltinSerializers.horizontalStart;
                    BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(horizontalStart, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext localMap = composer.localMap();
                    Modifier2 materialized = ColorUtils2.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
                    ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = DrawOptions.setKeyHash;
                    ComposerSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    ComposerSetters.updateKeyHash(composer);
                    NodeSetter setModifier = DrawOptions.setModifier;
                    ComposerSetters.set(composer, materialized, setModifier);
                    // The product image comes first in the row, before the text column.
                    ProductImageComposables.productImage(orderNotificationData.image, composer, 0);
                    Modifier2 columnModifier = BuiltinSerializers.paddingEdgesDefault(new ColorStroke(1.0F, true), 12.0F,
                            0.0F, 0.0F, 0.0F, 14);
                    LayoutResult columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalTop,
                            DrawOptions.alignStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext columnLocalMap = composer.localMap();
                    Modifier2 columnMaterialized = ColorUtils2.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, columnLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, columnMaterialized, setModifier);
                    TextComposables.text(orderNotificationData.title, null, Theme.colors(composer).textPrimary, null, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer, 0, 0,
                            131066);
                    // A missing order number becomes an empty string, so the text is still emitted
                    // with its padding.
                    String orderNum = (String) details.get("orderNum");
                    String orderNumText = orderNum == null ? "" : orderNum;
                    DefaultSpec2 base = DefaultSpec2.INSTANCE;
                    TextComposables.text(orderNumText, BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                            Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            Theme.typography(composer).caption, composer, 48, 0, 131064);
                    // A missing status is treated as empty, which falls through to the default
                    // colour.
                    String status = (String) details.get("status");
                    if (status == null) {
                        status = "";
                    }
                    // Only the exact strings "CallMaded" and "Shipped" pick their own colours; any
                    // other value, case variant or empty string gets the default. Example:
                    // "shipped" in lower case gets the default colour.
                    long statusColor = status.equals("CallMaded") ? AppColorSchemes.callMadeStatusColor
                            : status.equals("Shipped") ? AppColorSchemes.shippedStatusColor
                            : AppColorSchemes.defaultStatusColor;
                    String statusString = (String) details.get("statusString");
                    // Status pill: top padding 6, clipped to 86-unit corners, filled with the
                    // status colour, inner padding 8 by 4, white text; a missing statusString
                    // still emits an empty pill.
                    TextComposables.text(statusString == null ? "" : statusString,
                            BuiltinSerializers.padding(SizeModifiers.background(SizeModifiers.clip(
                                    BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                    RoundedCornerShape.create(86.0F)), statusColor, Alignment2.rectangle), 8.0F, 4.0F),
                            Color2.white, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).small,
                            composer, 384, 0, 131064);
                    // Summary row under the status, full width, holding the item count and the
                    // sum.
                    Modifier2 summaryModifier = BuiltinSerializers.paddingEdgesDefault(
                            SizeModifierFactory.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    BoxMeasurePolicy summaryPolicy = StyleProvider.rememberStyle(horizontalStart, centerVertically,
                            composer, 48);
                    int summaryKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext summaryLocalMap = composer.localMap();
                    Modifier2 summaryMaterialized = ColorUtils2.materialize(composer, summaryModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, summaryPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, summaryLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(summaryKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, summaryMaterialized, setModifier);
                    // toIntOrNull accepts only a whole integer string, so a missing key, "3.0" or
                    // "abc" all give 0. Example: "3" gives 3.
                    String itemsCount = (String) details.get("itemsCount");
                    Integer parsedCount;
                    int quantity;
                    if (itemsCount != null && (parsedCount = StringsKt.toIntOrNull(itemsCount)) != null) {
                        quantity = parsedCount;
                    } else {
                        quantity = 0;
                    }
                    // Parsed a second time the same way: quantity picks the plural form and
                    // countArg fills the format argument, so both are always equal.
                    String itemsCountArg = (String) details.get("itemsCount");
                    Integer parsedCountArg;
                    int countArg;
                    if (itemsCountArg != null && (parsedCountArg = StringsKt.toIntOrNull(itemsCountArg)) != null) {
                        countArg = parsedCountArg;
                    } else {
                        countArg = 0;
                    }
                    // The plural resource is resolved with quantity for the form and countArg as
                    // its argument. Example: itemsCount "1" gives quantity 1 and argument 1; a
                    // missing key gives 0 for both.
                    TextComposables.text(StringResources.pluralStringResource(R.plurals.notification_orderlist_itemcount,
                            quantity, new Object[]{countArg}, composer), null, Theme.colors(composer).textTertiary, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0,
                            131066);
                    String totalSum = (String) details.get("totalSum");
                    Double parsedSum;
                    double sum;
                    if (totalSum != null && (parsedSum = StringsKt.toDoubleOrNull(totalSum)) != null) {
                        sum = parsedSum;
                    } else {
                        sum = 0.0;
                    }
                    Modifier2 sumModifier = BuiltinSerializers.paddingEdgesDefault(base, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                    long sumColor = Theme.colors(composer).textTertiary;
                    TextStyleSpec sumStyle = Theme.typography(composer).small;
                    // The sum is drawn as a price with start padding 6 in the tertiary colour and
                    // small style.
                    ComposeUpdater.priceText(sum, sumModifier, sumStyle, null, sumColor, null, null, false, null, null, 0,
                            0, null, composer, 48, 8168);
                    // The first end closes the summary row and the second closes the text column,
                    // leaving the outer row open for the close icon.
                    composer.end(true);
                    composer.end(true);
                    if (this.closable) {
                        composer.startReplaceGroup(1039904622);
                        Painter closeIcon = PainterResources.painterResource(R.drawable.ic_close_24, 0, composer);
                        VerticalAlignment top = DrawOptions.alignTop;
                        Modifier2 closeModifier = SizeModifierFactory.size(BuiltinSerializers.paddingEdgesDefault(
                                new AlignmentSpec(top), 6.0F, 12.0F, 0.0F, 0.0F, 12), 18.0F);
                        boolean onCloseChanged = composer.changed(this.onClose);
                        Object closeClick = composer.rememberedValue();
                        if (onCloseChanged || closeClick == empty) {
                            closeClick = new IndexedCloseHandler(17, this.onClose);
                            composer.updateRememberedValue(closeClick);
                        }
                        CopyButton.icon(closeIcon, "Close notification",
                                BackgroundModifiers.clickable(closeModifier, false, null, (Function0) closeClick, 15),
                                Theme.colors(composer).iconTint, composer, 56, 0);
                        composer.end(false);
                    } else {
                        // Empty replace group keeps the row's group structure the same shape when
                        // there is no close icon.
                        composer.startReplaceGroup(1040428801);
                        composer.end(false);
                    }
                    // Closes the outer row; this case opened three nodes and closes all three.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same layout as case 2 except that the status pill is left out and a line from
                // the complete-button string resource follows the summary row.
                ExtendedOrderNotificationData extendedOrderNotificationData = (ExtendedOrderNotificationData) this.data;
                Map details = extendedOrderNotificationData.details;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 cardModifier = BuiltinSerializers.paddingAll(SizeModifierFactory.fillWholeWidth, 10.0F);
                    VerticalAlignment centerVertically = DrawOptions.alignCenterVertically;
                    HorizontalAlignment horizontalStart = BuiltinSerializers.horizontalStart;
                    BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(horizontalStart, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext localMap = composer.localMap();
                    Modifier2 materialized = ColorUtils2.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
                    ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = DrawOptions.setKeyHash;
                    ComposerSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
                    ComposerSetters.updateKeyHash(composer);
                    NodeSetter setModifier = DrawOptions.setModifier;
                    ComposerSetters.set(composer, materialized, setModifier);
                    ProductImageComposables.productImage(extendedOrderNotificationData.image, composer, 0);
                    Modifier2 columnModifier = BuiltinSerializers.paddingEdgesDefault(new ColorStroke(1.0F, true), 12.0F,
                            0.0F, 0.0F, 0.0F, 14);
                    LayoutResult columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.verticalTop,
                            DrawOptions.alignStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext columnLocalMap = composer.localMap();
                    Modifier2 columnMaterialized = ColorUtils2.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, columnLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, columnMaterialized, setModifier);
                    TextComposables.text(extendedOrderNotificationData.title, null, Theme.colors(composer).textPrimary,
                            null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer, 0,
                            0, 131066);
                    // As in case 2, a missing order number is shown as an empty line.
                    String orderNum = (String) details.get("orderNum");
                    String orderNumText = orderNum == null ? "" : orderNum;
                    DefaultSpec2 base = DefaultSpec2.INSTANCE;
                    TextComposables.text(orderNumText, BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                            Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            Theme.typography(composer).caption, composer, 48, 0, 131064);
                    Modifier2 summaryModifier = BuiltinSerializers.paddingEdgesDefault(
                            SizeModifierFactory.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    BoxMeasurePolicy summaryPolicy = StyleProvider.rememberStyle(horizontalStart, centerVertically,
                            composer, 48);
                    int summaryKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionContext summaryLocalMap = composer.localMap();
                    Modifier2 summaryMaterialized = ColorUtils2.materialize(composer, summaryModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, summaryPolicy, setMeasurePolicy);
                    ComposerSetters.set(composer, summaryLocalMap, setLocalMap);
                    MiscUtils.applyIntAndEnd(summaryKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, summaryMaterialized, setModifier);
                    // Same parsing rule as case 2: missing or non-integer values give 0 for both
                    // the plural form and its argument.
                    String itemsCount = (String) details.get("itemsCount");
                    Integer parsedCount;
                    int quantity;
                    if (itemsCount != null && (parsedCount = StringsKt.toIntOrNull(itemsCount)) != null) {
                        quantity = parsedCount;
                    } else {
                        quantity = 0;
                    }
                    String itemsCountArg = (String) details.get("itemsCount");
                    Integer parsedCountArg;
                    int countArg;
                    if (itemsCountArg != null && (parsedCountArg = StringsKt.toIntOrNull(itemsCountArg)) != null) {
                        countArg = parsedCountArg;
                    } else {
                        countArg = 0;
                    }
                    TextComposables.text(StringResources.pluralStringResource(R.plurals.notification_orderlist_itemcount,
                            quantity, new Object[]{countArg}, composer), null, Theme.colors(composer).textTertiary, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0,
                            131066);
                    // A missing or unparsable total becomes 0.0.
                    String totalSum = (String) details.get("totalSum");
                    Double parsedSum;
                    double sum;
                    if (totalSum != null && (parsedSum = StringsKt.toDoubleOrNull(totalSum)) != null) {
                        sum = parsedSum;
                    } else {
                        sum = 0.0;
                    }
                    Modifier2 sumModifier = BuiltinSerializers.paddingEdgesDefault(base, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                    long sumColor = Theme.colors(composer).textTertiary;
                    TextStyleSpec sumStyle = Theme.typography(composer).small;
                    ComposeUpdater.priceText(sum, sumModifier, sumStyle, null, sumColor, null, null, false, null, null, 0,
                            0, null, composer, 48, 8168);
                    // Closes only the summary row, so the following text stays inside the column
                    // below the summary.
                    composer.end(true);
                    // Drawn as plain text in the action colour with top padding 6; no click
                    // handler is attached to it here.
                    TextComposables.text(StringResources.stringResource(R.string.notification_orderlist_complete_button, composer),
                            BuiltinSerializers.paddingEdgesDefault(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                            Theme.colors(composer).action, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            Theme.typography(composer).caption, composer, 48, 0, 131064);
                    // Closes the text column, after which the close icon joins the outer row.
                    composer.end(true);
                    if (this.closable) {
                        composer.startReplaceGroup(-491827874);
                        Painter closeIcon = PainterResources.painterResource(R.drawable.ic_close_24, 0, composer);
                        VerticalAlignment top = DrawOptions.alignTop;
                        Modifier2 closeModifier = SizeModifierFactory.size(BuiltinSerializers.paddingEdgesDefault(
                                new AlignmentSpec(top), 6.0F, 12.0F, 0.0F, 0.0F, 12), 18.0F);
                        boolean onCloseChanged = composer.changed(this.onClose);
                        Object closeClick = composer.rememberedValue();
                        if (onCloseChanged || closeClick == empty) {
                            closeClick = new IndexedCloseHandler(18, this.onClose);
                            composer.updateRememberedValue(closeClick);
                        }
                        CopyButton.icon(closeIcon, "Close notification",
                                BackgroundModifiers.clickable(closeModifier, false, null, (Function0) closeClick, 15),
                                Theme.colors(composer).iconTint, composer, 56, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-491303695);
                        composer.end(false);
                    }
                    // Closes the outer row; three nodes were opened in this case and three ends
                    // have run.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
