/*
 * Renders one of several pieces of screen content, chosen by a fixed index, as a Compose-style
 * content function that takes a receiver, a composer and a change mask and returns Unit. Each
 * composable branch first decides whether to run at all from the mask bits, and otherwise calls
 * skipToGroupEnd. Branches that emit layout nodes repeat one sequence: compute the measure policy,
 * key hash, local map and materialized modifier, open a node (create it when inserting, otherwise
 * reuse it), set those values, and later close it. Every click handler is a small object that
 * holds the shared callback and an integer tag. It is cached in the composer's remembered slots
 * and rebuilt only when the callback instance changes or the slot is still empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance draws a single branch for its whole life, because both fields are final and set
 * only in the constructor.
 */
public final class SwitchedComposable implements ComposableFunction3 {

    /**
     * Selects the switch branch. Values 0 through 12 have their own case, and any other value,
     * negative ones included, falls into the default branch.
     */
    public final int index;
    /**
     * Shared by every branch. Most branches wrap it in a remembered click object, case 11 hands it
     * straight to the toggle, and case 3 invokes it directly with a PackedPoint.
     */
    public final Function1 callback;

    /**
     * Stores the index and callback as given, without checking either one.
     */
    public SwitchedComposable(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * The meaning of the three arguments depends on the branch. In every composable branch they
     * are a receiver or data object, the Composer, and a boxed int change mask. Case 3 instead
     * treats the first two as ScrollItem and the third as PackedPoint. A wrong runtime type fails
     * with ClassCastException at the cast. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        int index = this.index;
        // DefaultSpec2.INSTANCE serves as the empty starting modifier that the branches chain
        // padding, size and click behaviour onto.
        DefaultSpec2 macroModifier = DefaultSpec2.INSTANCE;
        // Node factory passed to createNode whenever the composer is inserting a node rather than
        // reusing an existing one.
        ComposeNode composeNode = ComposeNodeFactory.nodeFactory;
        // Sentinel that rememberedValue returns for a slot that has never been written. Comparing
        // against it decides whether a click object must be built for the first time.
        SlotMarker emptyMarker = ComposerConstants.empty;
        // Copied into a local so every remembered-lambda check compares the same instance within
        // one call.
        Function1 callback = this.callback;
        // The index selects which piece of UI this instance renders.
        switch (index) {
            case 0: {
                // The first argument carries the height that becomes the extra padding on the
                // scrolling column. That height is the only input this branch checks for changes.
                HeightHolder data = (HeightHolder) modifier;
                Composer composer1 = (Composer) composer;
                // Cast through Integer, so the mask is unboxed. A non-Integer value fails at this
                // point.
                int changed1 = (Integer) changed;

                // When bits 1 and 2 are both clear, the caller has not said whether the height
                // changed, so the composer is asked. Example: a mask of 0x10 becomes 0x14 if the
                // height differs from the last pass and 0x12 if it is the same.
                if ((changed1 & 0x6) == 0) {
                    changed1 |= composer1.changed(data.height) ? 0x4 : 0x2;
                }

                // The second argument is false only when the bits under 0x13 equal exactly 0x12.
                // Example: a mask of 0x12 gives 0x12 & 0x13 = 0x12, so it is false with bit 0
                // clear, and the group may be skipped. A mask of 0x14 gives 0x10, which keeps it
                // true.
                if (composer1.shouldExecute(changed1 & 1, (changed1 & 0x13) != 0x12)) {
                    // Scroll state comes from the composer, so it survives recomposition.
                    // verticalScroll with true is applied before the fill modifier, so the whole
                    // filled column scrolls.
                    DefaultSpec defaultSpec = CollectionArrays.rememberScroll(composer1);
                    DefaultSpec2 macroModifier1 = DefaultSpec2.INSTANCE;
                    Modifier2 modifier2 = CollectionArrays.verticalScroll(macroModifier1, defaultSpec, true).then(SizeModifierFactory.fillModifier);
                    // The height from the first argument is passed as the second padding value,
                    // and the other three padding values are zero.
                    Modifier2 modifier3 = BuiltinSerializers.padding(modifier2, 0.0F, data.height, 0.0F, 0.0F, 13);
                    // Adds 16 of symmetric padding on the first axis on top of the height padding.
                    Modifier2 totalModifier = BuiltinSerializers.paddingSymmetric(modifier3, 16.0F, 0.0F, 2);
                    // Measure policy for the outer column, using the shared column arrangement and
                    // the default column alignment.
                    LayoutResult policy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.columnArrangement, DrawOptions.defaultColumnAlignment, composer1, 0);
                    // The composite key hash, local map and materialized modifier are all taken
                    // before the node is opened. The same order is used in every branch that emits
                    // a node.
                    int i = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext comp = composer1.currentCompositionLocalMap();
                    Modifier2 ext = ColorUtils2.materializeModifier(composer1, totalModifier);
                    Colors.instance.getClass();
                    // Opens the outer column node. A new node is created only while inserting; on
                    // later passes the existing one is reused.
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(composeNode);
                    } else {
                        composer1.useNode();
                    }

                    // footerAlignment holds the measure-policy setter key, despite its name. The
                    // inner row below reuses the same local.
                    ComposeKey footerAlignment = DrawOptions.setMeasurePolicy;
                    ComposerSetters.set(composer1, policy, footerAlignment);

                    ComposeKey copyrightVisible = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer1, comp, copyrightVisible);

                    Integer compositeKey = i;
                    // composeNode1 is the key-hash setter key. It is passed to updateKeyHash for
                    // the inner row.
                    ComposeKey composeNode1 = DrawOptions.setCompositeKeyHash;
                    ComposerSetters.set(composer1, compositeKey, composeNode1);

                    // commit sits between the key hash and the modifier in every branch. Keep that
                    // order when adding setters.
                    ComposerSetters.commit(composer1);

                    // elementArgs is the modifier setter key, reused when the inner row's modifier
                    // is set.
                    ComposeKey elementArgs = DrawOptions.setModifier;
                    ComposerSetters.set(composer1, ext, elementArgs);

                    // Builds the modifier for the inner row of icons from a 16 spacing and a 1.0
                    // fraction. How those values are laid out is decided inside spaceThenModifier.
                    Modifier2 padded = BuilderExtensionsKt.spaceThenModifier(macroModifier1, 16.0F, composer1, macroModifier1, 1.0F);
                    Alignment alignment = DrawOptions.rowContentAlignment;
                    // Row measure policy built from the row arrangement and row alignment, with
                    // flag value 48.
                    BoxMeasurePolicy boxEntryRecord = StyleProvider.rememberStyle(BuiltinSerializers.rowArrangement, alignment, composer1, 48);
                    int healthStatusValue = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext compositionContext = composer1.currentCompositionLocalMap();
                    // The row's modifier is materialized against the composer before the row node
                    // is opened, like the outer column's modifier.
                    Modifier2 modifier4 = ColorUtils2.materializeModifier(composer1, padded);
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(composeNode);
                    } else {
                        composer1.useNode();
                    }

                    ComposerSetters.set(composer1, boxEntryRecord, footerAlignment);

                    ComposerSetters.set(composer1, compositionContext, copyrightVisible);

                    int health = healthStatusValue;
                    // Unlike the outer column, the row sets its key hash through updateKeyHash,
                    // which receives the key-hash setter key and the composer.
                    MiscUtils.updateKeyHash(health, composer1, composeNode1, composer1);

                    ComposerSetters.set(composer1, modifier4, elementArgs);

                    // The logo is sized 116 by 30. It gets no click handler here, because the
                    // handler slots are null.
                    Modifier2 modifier5 = SizeModifierFactory.size(macroModifier1, 116.0F, 30.0F);
                    Painter painter = PainterResources.painter(2131230977, 0, composer1);
                    AppHelpers.ClickableIcon(painter, "Renrevia logo", modifier5, null, null, 0.0F, null, composer1, 0x1b8, 0x78);

                    // The spacer receives a ColorStroke(1.0F, true) instead of a size modifier.
                    SpacerComposables.spacer(composer1, new ColorStroke(1.0F, true));

                    // Each of the three row icons is 34 square and clipped with a 4 corner radius
                    // before click handling is added.
                    Modifier2 modifier6 = SizeModifierFactory.sizeSquare(macroModifier1, 34.0F);
                    Modifier2 modifier7 = SizeModifiers.clip(modifier6, RoundedCornerShape.rounded(4.0F));

                    // Click lambdas are remembered until the callback changes.
                    boolean b = composer1.changedInstance(callback);
                    // rememberedValue returns the next slot in order. Every remember block in this
                    // branch must therefore run in the same sequence on every pass, or a handler
                    // would read another handler's slot.
                    Object next = composer1.rememberedValue();
                    if (b || next == emptyMarker) {
                        // Tag 0xD is paired with the first row icon. Within this branch the tags 0
                        // through 0xB and 0xD each occur once, and none repeats.
                        next = new IndexedClick(0xD, callback);
                        composer1.updateRememberedValue(next);
                    }

                    // The clickable wraps the already clipped modifier, so the touch area matches
                    // the clipped 34 square.
                    Modifier2 modifier8 = BackgroundModifiers.clickable(
                            modifier7, false, null, (Function0) next, 15
                    );
                    Painter painterResources = PainterResources.painter(2131231345, 0, composer1);
                    AppHelpers.ClickableIcon(painterResources, "Telegram", modifier8, null, null, 0.0F, null, composer1, 0x38, 0x78);

                    // The second and third icons each get 14 of padding as the first padding value
                    // before sizing. This separates them from the icon before.
                    Modifier2 modifier9 = BuiltinSerializers.padding(macroModifier1, 14.0F, 0.0F, 0.0F, 0.0F, 14);
                    Modifier2 modifier10 = SizeModifierFactory.sizeSquare(modifier9, 34.0F);
                    Modifier2 modifier11 = SizeModifiers.clip(modifier10, RoundedCornerShape.rounded(4.0F));
                    boolean b1 = composer1.changedInstance(callback);
                    Object next1 = composer1.rememberedValue();
                    if (b1 || next1 == emptyMarker) {
                        next1 = new IndexedClick(0x3, callback);
                        composer1.updateRememberedValue(next1);
                    }
                    Modifier2 modifier12 = BackgroundModifiers.clickable(
                            modifier11, false, null, (Function0) next1, 15
                    );
                    Painter painterResources1 = PainterResources.painter(2131231365, 0, composer1);
                    AppHelpers.ClickableIcon(painterResources1, "VK", modifier12, null, null, 0.0F, null, composer1, 0x38, 0x78);

                    Modifier2 modifier13 = BuiltinSerializers.padding(macroModifier1, 14.0F, 0.0F, 0.0F, 0.0F, 14);
                    Modifier2 modifier14 = SizeModifierFactory.sizeSquare(modifier13, 34.0F);
                    Modifier2 modifier15 = SizeModifiers.clip(modifier14, RoundedCornerShape.rounded(4.0F));
                    boolean b2 = composer1.changedInstance(callback);
                    Object next2 = composer1.rememberedValue();
                    if (b2 || next2 == emptyMarker) {
                        next2 = new IndexedClick(0x4, callback);
                        composer1.updateRememberedValue(next2);
                    }

                    Modifier2 modifier16 = BackgroundModifiers.clickable(
                            modifier15, false, null, (Function0) next2, 15
                    );
                    Painter painterResources2 = PainterResources.painter(2131231265, 0, composer1);
                    AppHelpers.ClickableIcon(painterResources2, "Odnoklassniki", modifier16, null, null, 0.0F, null, composer1, 0x38, 0x78);

                    // endRowAndSpace follows the last row icon, before the column continues with
                    // its dividers and sections.
                    BuilderExtensionsKt.endRowAndSpace(composer1, true, macroModifier1, 21.0F, composer1);
                    LocalKey indicatorStyle2 = AppColorSchemes.indicatorStyle;
                    // The divider colour is read from the colour-scheme local each time it is
                    // needed. It is not cached across the three dividers.
                    long borderColor = ((ColorScheme2) composer1.consume(indicatorStyle2)).dividerColor;
                    DividerComposables.divider(null, 0.0F, borderColor, composer1, 0, 3);

                    // First section: a title followed by four items with tags 5, 6, 7 and 8. Each
                    // item has its own remembered click object.
                    String str2 = StringResources.string(2131886109, composer1);
                    InfoComposables.sectionTitle(str2, composer1, 0);

                    String str3 = StringResources.string(2131886108, composer1);
                    boolean x0 = composer1.changedInstance(callback);
                    Object o0 = composer1.rememberedValue();
                    if (x0 || o0 == emptyMarker) {
                        // The checks against changedInstance and emptyMarker follow the same rule
                        // for every item. The object is rebuilt when the callback instance changes
                        // or on the first pass.
                        o0 = new IndexedClick(0x5, callback);
                        composer1.updateRememberedValue(o0);
                    }
                    InfoComposables.sectionItem(str3, (Function0) o0, composer1, 0);

                    String str4 = StringResources.string(2131887521, composer1);
                    boolean x1 = composer1.changedInstance(callback);
                    Object o1 = composer1.rememberedValue();
                    if (x1 || o1 == emptyMarker) {
                        o1 = new IndexedClick(0x6, callback);
                        composer1.updateRememberedValue(o1);
                    }
                    InfoComposables.sectionItem(str4, (Function0) o1, composer1, 0);

                    String str5 = StringResources.string(2131886115, composer1);
                    boolean x2 = composer1.changedInstance(callback);
                    Object o2 = composer1.rememberedValue();
                    if (x2 || o2 == emptyMarker) {
                        o2 = new IndexedClick(0x7, callback);
                        composer1.updateRememberedValue(o2);
                    }
                    InfoComposables.sectionItem(str5, (Function0) o2, composer1, 0);

                    String str6 = StringResources.string(2131886111, composer1);
                    boolean x3 = composer1.changedInstance(callback);
                    Object o3 = composer1.rememberedValue();
                    if (x3 || o3 == emptyMarker) {
                        o3 = new IndexedClick(0x8, callback);
                        composer1.updateRememberedValue(o3);
                    }
                    InfoComposables.sectionItem(str6, (Function0) o3, composer1, 0);

                    // A height-21 spacer comes before each later divider, so each section after
                    // the first starts with the same gap.
                    Modifier2 modifier17 = SizeModifierFactory.height(macroModifier1, 21.0F);
                    SpacerComposables.spacer(composer1, modifier17);

                    long borderColor2 = ((ColorScheme2) composer1.consume(indicatorStyle2)).dividerColor;
                    DividerComposables.divider(null, 0.0F, borderColor2, composer1, 0, 3);

                    // Second section: four items tagged 9, 0xA, 0xB and 0, in that order.
                    String str7 = StringResources.string(2131886113, composer1);
                    InfoComposables.sectionTitle(str7, composer1, 0);

                    String str8 = StringResources.string(2131886110, composer1);
                    boolean x4 = composer1.changedInstance(callback);
                    Object o4 = composer1.rememberedValue();
                    if (x4 || o4 == emptyMarker) {
                        o4 = new IndexedClick(0x9, callback);
                        composer1.updateRememberedValue(o4);
                    }
                    InfoComposables.sectionItem(str8, (Function0) o4, composer1, 0);

                    String str9 = StringResources.string(2131886117, composer1);
                    boolean x5 = composer1.changedInstance(callback);
                    Object o5 = composer1.rememberedValue();
                    if (x5 || o5 == emptyMarker) {
                        o5 = new IndexedClick(0xA, callback);
                        composer1.updateRememberedValue(o5);
                    }
                    InfoComposables.sectionItem(str9, (Function0) o5, composer1, 0);

                    String str10 = StringResources.string(2131886528, composer1);
                    boolean x6 = composer1.changedInstance(callback);
                    Object o6 = composer1.rememberedValue();
                    if (x6 || o6 == emptyMarker) {
                        o6 = new IndexedClick(0xB, callback);
                        composer1.updateRememberedValue(o6);
                    }
                    InfoComposables.sectionItem(str10, (Function0) o6, composer1, 0);

                    String str11 = StringResources.string(2131886546, composer1);
                    boolean x7 = composer1.changedInstance(callback);
                    Object o7 = composer1.rememberedValue();
                    if (x7 || o7 == emptyMarker) {
                        o7 = new IndexedClick(0, callback);
                        composer1.updateRememberedValue(o7);
                    }
                    InfoComposables.sectionItem(str11, (Function0) o7, composer1, 0);

                    Modifier2 modifier18 = SizeModifierFactory.height(macroModifier1, 21.0F);
                    SpacerComposables.spacer(composer1, modifier18);

                    long borderColor3 = ((ColorScheme2) composer1.consume(indicatorStyle2)).dividerColor;
                    DividerComposables.divider(null, 0.0F, borderColor3, composer1, 0, 3);

                    // Third section: two items tagged 1 and 2.
                    String str12 = StringResources.string(2131886114, composer1);
                    InfoComposables.sectionTitle(str12, composer1, 0);
                    String str13 = StringResources.string(2131886116, composer1);
                    boolean x8 = composer1.changedInstance(callback);
                    Object o8 = composer1.rememberedValue();
                    if (x8 || o8 == emptyMarker) {
                        o8 = new IndexedClick(0x1, callback);
                        composer1.updateRememberedValue(o8);
                    }
                    InfoComposables.sectionItem(str13, (Function0) o8, composer1, 0);
                    String str14 = StringResources.string(2131886118, composer1);
                    boolean x9 = composer1.changedInstance(callback);
                    Object o9 = composer1.rememberedValue();
                    if (x9 || o9 == emptyMarker) {
                        o9 = new IndexedClick(0x2, callback);
                        composer1.updateRememberedValue(o9);
                    }
                    InfoComposables.sectionItem(str14, (Function0) o9, composer1, 0);

                    // spaceAndEnd runs last with a 16 spacing, after all section items.
                    BuilderExtensionsKt.spaceAndEnd(macroModifier1, 16.0F, composer1, true);
                } else {
                    // Taken when shouldExecute returns false. Everything recorded on the previous
                    // pass is kept, and no remembered slot is read.
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The scope is only checked for null. It is not used for layout.
                ColumnScope scope = (ColumnScope) modifier;
                Composer composer2 = (Composer) composer;
                int mask = (int) changed;

                // getClass throws NullPointerException on a null scope before any composer work
                // starts. The later Colors.instance.getClass call does the same check on that
                // instance.
                scope.getClass();
                // Composable branches without their own data use the 0x11 mask. The second
                // argument is false only when bit 4 is set and bit 0 is clear, for example with a
                // mask of 0x10.
                if (composer2.shouldExecute(mask & 0x1, (mask & 0x11) != 0x10)) {
                    // The box fills the full width with fraction 1.0 and uses the box content
                    // alignment, so its child is placed by that alignment.
                    Modifier2 filled = SizeModifierFactory.fillMaxWidth(macroModifier, 1.0F);
                    boolean useSpaced = false;
                    MeasurePolicy policy = RowLayouts.boxMeasurePolicy(DrawOptions.boxContentAlignment, useSpaced);
                    int id = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext context = composer2.currentCompositionLocalMap();
                    Modifier2 extended = ColorUtils2.materializeModifier(composer2, filled);

                    Colors.instance.getClass();
                    // Opens the box node with the same create-or-reuse rule and the same setter
                    // order as the other node-emitting branches.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNode);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetters.set(composer2, policy, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(composer2, context, DrawOptions.setLocalMap);

                    Integer k = id;
                    ComposerSetters.set(composer2, k, DrawOptions.setCompositeKeyHash);

                    ComposerSetters.commit(composer2);

                    ComposerSetters.set(composer2, extended, DrawOptions.setModifier);

                    // The child is aligned inside the box with the shared in-box alignment, then
                    // padded 16 on the first axis.
                    Modifier2 styledModifier = TextStyles.instance.align(macroModifier, DrawOptions.alignInBox);

                    Modifier2 padded = BuiltinSerializers.paddingSymmetric(styledModifier, 16.0F, 0.0F, 2);
                    boolean invalid = composer2.changedInstance(callback);
                    Object o = composer2.rememberedValue();
                    if (invalid || o == emptyMarker) {
                        // The action button's handler is a ClickHandler with tag 0x17, kept in the
                        // box's single remembered slot.
                        o = new ClickHandler(0x17, callback);
                        composer2.updateRememberedValue(o);
                    }
                    ColorUtils2.actionButton(0, composer2, padded, (Function0) o);

                    // Closes the box node opened above. Every node opened in this branch is closed
                    // before it returns.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope scope1 = (ColumnScope) modifier;
                Composer composer3 = (Composer) composer;
                int mask1 = (int) changed;

                scope1.getClass();
                if (composer3.shouldExecute(mask1 & 0x1, (mask1 & 0x11) != 0x10)) {
                    // The banner gets 16 of symmetric padding and 16 as the second padding value,
                    // then fills the width.
                    Modifier2 styled = BuiltinSerializers.paddingSymmetric(macroModifier, 16.0F, 0.0F, 2);
                    Modifier2 modifier19 = BuiltinSerializers.padding(styled, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    float weight = 1.0F;
                    Modifier2 modifier20 = SizeModifierFactory.fillMaxWidth(modifier19, weight);

                    boolean first = composer3.changedInstance(callback);
                    Object o = composer3.rememberedValue();
                    if (first || o == emptyMarker) {
                        // BannerClick is built with tag 0x6, and banner receives the same value
                        // 0x6 as its first argument.
                        o = new BannerClick(0x6, callback);
                        composer3.updateRememberedValue(o);
                    }
                    // This branch emits no node of its own, so it has no endNode call.
                    BannerComposables.banner(0x6, composer3, modifier20, (Function0) o);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Not composable: the arguments are read as scroll and point data, and the
                // composer is never touched.
                ScrollItem view = (ScrollItem) modifier;
                ScrollItem holder = (ScrollItem) composer;
                PackedPoint point = (PackedPoint) changed;

                // The value passed on comes from the second argument's position field, wrapped in
                // a new PackedPoint.
                long scrollNanos = holder.position;
                Unit unit = Unit.INSTANCE;

                // The callback runs synchronously on every call. No remember check or skip rule
                // limits how often.
                callback.invoke(new PackedPoint(scrollNanos));
                return unit;
            }
            case 4: {
                ColumnScope scope2 = (ColumnScope) modifier;
                Composer composer4 = (Composer) composer;
                int mask2 = (int) changed;

                scope2.getClass();

                if (composer4.shouldExecute(mask2 & 0x1, (mask2 & 0x11) != 0x10)) {
                    // The title bar's back-style handler is a ScaffoldLambda with tag 0x3. It is
                    // rebuilt only when the callback instance changes.
                    boolean present = composer4.changedInstance(callback);
                    Object next3 = composer4.rememberedValue();
                    if (present || next3 == emptyMarker) {
                        next3 = new ScaffoldLambda(0x3, callback);
                        composer4.updateRememberedValue(next3);
                    }
                    TitleComposables.titleBar((Function0) next3, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnReceiver columnReceiver = (ColumnReceiver) modifier;
                Composer composer5 = (Composer) composer;
                int mask3 = (int) changed;

                columnReceiver.getClass();

                if (composer5.shouldExecute(mask3 & 0x1, (mask3 & 0x11) != 0x10)) {
                    // An 18 square icon with a content description, followed by annotated body
                    // text and a clickable link line.
                    Modifier2 modifier21 = SizeModifierFactory.sizeSquare(macroModifier, 18.0F);
                    AppHelpers.ClickableIcon(PainterResources.painter(
                            2131231241, 0, composer5
                    ), "Max info", modifier21, null, null, 0.0F, null, composer5, 440, 120);

                    // The annotated string is resolved through TitleComposables with the composer.
                    // It is not a plain string resource.
                    AnnotatedString annotated = TitleComposables.annotatedString(
                            2131886663, composer5
                    );

                    LocalKey indicatorStyle = AppColorSchemes.indicatorStyle;
                    // Text colour and body style are read from the colour-scheme and typography
                    // locals on each pass.
                    long titleColor = ((ColorScheme2) composer5.consume(indicatorStyle)).textColor;
                    LocalKey fontFamily = TypographyDefaults.fontFamily;
                    TypographyStyle fontSize = ((RenreviaTypography) composer5.consume(fontFamily)).body;

                    TextComposables.annotatedText(annotated, null, titleColor, null, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, null, fontSize, composer5, 0, 0, 0x3fffa);

                    String installText = StringResources.string(2131886664, composer5);
                    // The link's handler is IndexedClickM with tag 0x5. Case 6 uses the same class
                    // with tag 0x6 for its own link.
                    boolean changedFlag = composer5.changedInstance(callback);
                    Object lambdaValue = composer5.rememberedValue();
                    if (changedFlag || lambdaValue == emptyMarker) {
                        lambdaValue = new IndexedClickM(0x5, callback);
                        composer5.updateRememberedValue(lambdaValue);
                    }
                    // The click behaviour is attached to a bare modifier, so only the link text is
                    // clickable, not the whole row.
                    Modifier2 clickModifier = BackgroundModifiers.clickable(
                            macroModifier, false, null, (Function0) lambdaValue, 15
                    );

                    // The link is drawn with the scheme's linkColor and the typography's link
                    // style, which sets it apart from the body text above.
                    LocalKey contentColor = AppColorSchemes.indicatorStyle;
                    ColorScheme2 contentColorScheme = (ColorScheme2) composer5.consume(contentColor);
                    long contentColorValue = contentColorScheme.linkColor;

                    LocalKey textStyleKey = TypographyDefaults.fontFamily;
                    RenreviaTypography textStyleScheme = (RenreviaTypography) composer5.consume(textStyleKey);
                    TypographyStyle textStyleValue = textStyleScheme.link;

                    // Its trailing mask 0x1fff8 differs from the 0x1fffa used for the body text in
                    // case 6. The link text passes a modifier where that body text passes null.
                    TextComposables.text(installText, clickModifier, contentColorValue, null,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, textStyleValue,
                            composer5, 0, 0, 0x1fff8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnReceiver columnReceiver2 = (ColumnReceiver) modifier;
                Composer composer6 = (Composer) composer;
                int mask4 = (int) changed;

                columnReceiver2.getClass();
                if (composer6.shouldExecute(mask4 & 0x1, (mask4 & 0x11) != 0x10)) {
                    Modifier2 modifier22 = macroModifier;
                    // Same structure as case 5, except the description is a plain string resource
                    // drawn with text rather than annotatedText.
                    Modifier2 iconModifier = SizeModifierFactory.sizeSquare(modifier22, 18.0F);
                    AppHelpers.ClickableIcon(PainterResources.painter(
                            2131231344, 0, composer6
                    ), "Telegram info", iconModifier, null, null, 0.0F, null, composer6, 0x1b8, 0x78);

                    String description = StringResources.string(2131886673, composer6);
                    LocalKey indicatorStyle = AppColorSchemes.indicatorStyle;
                    long color = ((ColorScheme2) composer6.consume(indicatorStyle)).textColor;
                    LocalKey typographyKey = TypographyDefaults.fontFamily;
                    RenreviaTypography typography = (RenreviaTypography) composer6.consume(typographyKey);
                    TypographyStyle fontSize = typography.body;

                    TextComposables.text(description, null, color, null, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, fontSize, composer6, 0, 0, 0x1fffa);

                    String installText = StringResources.string(2131886664, composer6);
                    boolean lambdaChanged = composer6.changedInstance(callback);
                    Object lambdaValue = composer6.rememberedValue();
                    if (lambdaChanged || lambdaValue == emptyMarker) {
                        // IndexedClickM tag 0x6 distinguishes this link's handler from case 5's
                        // tag 0x5. Both reuse the same install text resource.
                        lambdaValue = new IndexedClickM(0x6, callback);
                        composer6.updateRememberedValue(lambdaValue);
                    }
                    Modifier2 clickModifier = BackgroundModifiers.clickable(modifier22, false, null, (Function0) lambdaValue, 15);

                    LocalKey schemeKey = AppColorSchemes.indicatorStyle;
                    ColorScheme2 colorScheme = (ColorScheme2) composer6.consume(schemeKey);
                    long colorValue = colorScheme.linkColor;

                    LocalKey themeKey = TypographyDefaults.fontFamily;
                    RenreviaTypography themeScheme = (RenreviaTypography) composer6.consume(themeKey);
                    TypographyStyle themeValue = themeScheme.link;

                    TextComposables.text(installText, clickModifier, colorValue, null, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, themeValue, composer6, 0, 0, 0x1fff8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope rowScope = (RowScope) modifier;
                Composer composer7 = (Composer) composer;
                int mask5 = (int) changed;

                rowScope.getClass();
                if (composer7.shouldExecute(mask5 & 0x1, (mask5 & 0x11) != 0x10)) {
                    // The column is padded 24 on all sides and opened as a node with the usual
                    // setter order.
                    Modifier2 column = BuiltinSerializers.paddingAll(macroModifier, 24.0F);
                    Arrangement verticalArrangement = DrawOptions.columnContentAlignment;
                    // Flag 0x30 is passed to the measure-policy factory here, where case 0 and the
                    // default branch pass 0.
                    LayoutResult policy = RowColumnFactory.columnMeasurePolicy(
                            BuiltinSerializers.columnArrangement, verticalArrangement, composer7, 0x30
                    );
                    int h = Long.hashCode(composer7.compoundKeyHash);
                    CompositionContext comp = composer7.currentCompositionLocalMap();
                    Modifier2 extended = ColorUtils2.materializeModifier(composer7, column);
                    Colors.instance.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composeNode);
                    } else {
                        composer7.useNode();
                    }

                    ComposerSetters.set(composer7, policy, DrawOptions.setMeasurePolicy);
                    CompositionContext composition = comp;
                    ComposeKey compositeKey = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer7, composition, compositeKey);
                    Integer key = h;
                    ComposeKey compositeKey2 = DrawOptions.setCompositeKeyHash;
                    ComposerSetters.set(composer7, key, compositeKey2);
                    ComposerSetters.commit(composer7);
                    Modifier2 mod = extended;
                    ComposeKey layoutKey = DrawOptions.setModifier;
                    ComposerSetters.set(composer7, mod, layoutKey);

                    // Title in the scheme's titleColor and the typography's title style, followed
                    // by a height-24 spacer.
                    String mapTitle = StringResources.string(2131886866, composer7);
                    LocalKey colorScheme = AppColorSchemes.indicatorStyle;
                    ColorScheme2 colors = (ColorScheme2) composer7.consume(colorScheme);
                    long titleColor = colors.titleColor;
                    LocalKey typographyKey = TypographyDefaults.fontFamily;
                    RenreviaTypography theme = (RenreviaTypography) composer7.consume(typographyKey);
                    TypographyStyle headingStyle = theme.title;

                    TextComposables.text(mapTitle, null, titleColor, null, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, headingStyle, composer7, 0, 0, 0x1fffa);

                    Modifier2 spacer = SizeModifierFactory.height(macroModifier, 24.0F);
                    SpacerComposables.spacer(composer7, spacer);
                    Modifier2 mapHorizontalModifier = macroModifier;
                    Modifier2 mod1 = BuiltinSerializers.paddingSymmetric(mapHorizontalModifier, 18.0F, 0.0F, 2);
                    // The image is padded 18 on the first axis and sized 198 by 129. It is scaled
                    // with fitScale and has no click handler.
                    Modifier2 mod2 = SizeModifierFactory.size(mod1, 198.0F, 129.0F);
                    int tint = 2131231238;
                    Painter painter = PainterResources.painter(tint, 0, composer7);
                    AppHelpers.ClickableIcon(painter, "Map image", mod2, null, ContentColor.fitScale, 0.0F, null, composer7, 0x61b8, 0x68);

                    // spaceThenWidth is applied to a bare modifier, so each call builds its own
                    // spacing for the element it precedes.
                    Modifier2 carouselState = BuilderExtensionsKt.spaceThenWidth(mapHorizontalModifier, 24.0F, composer7, mapHorizontalModifier, 1.0F);
                    String carouselText = StringResources.string(2131886865, composer7);
                    ColorScheme2 carouselColors = (ColorScheme2) composer7.consume(colorScheme);
                    long contentColor = carouselColors.textColor;
                    RenreviaTypography typography = (RenreviaTypography) composer7.consume(typographyKey);
                    TypographyStyle bodyStyle = typography.body;

                    // The body text is drawn with TextDecoration(3). Its flags 0x30 and 0x1fbf8
                    // differ from those of the undecorated title.
                    TextComposables.text(carouselText, carouselState, contentColor, null, 0L, 0L,
                            new TextDecoration(3), 0L, 0, false, 0, 0, null, bodyStyle, composer7, 0x30, 0, 0x1fbf8);

                    // The button's modifier carries the test tag permission_access_btn, which UI
                    // tests can select by.
                    Modifier2 holder = CollectionArrays.testTag(BuilderExtensionsKt.spaceThenWidth(mapHorizontalModifier, 24.0F, composer7, mapHorizontalModifier, 1.0F), "permission_access_btn");
                    String iconId = StringResources.string(2131886871, composer7);
                    boolean tintColor = composer7.changedInstance(callback);
                    Object result = composer7.rememberedValue();
                    if (tintColor || result == emptyMarker) {
                        // Tag 0xD on IndexedClickM here. Case 8 uses 0xF for its button.
                        result = new IndexedClickM(0xD, callback);
                        composer7.updateRememberedValue(result);
                    }

                    TextFactory.primaryButton(iconId, holder, false, false, 0.0F, 0L,
                            (Function0) result, composer7, 0x30, 0x3c);

                    // Closes the column node, so the button is its last child.
                    composer7.endNode(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                // Both halves of the if end here, and the branch returns Unit either way.
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope rowScope1 = (RowScope) modifier;
                Composer composer8 = (Composer) composer;
                int mask6 = (int) changed;

                rowScope1.getClass();
                if (composer8.shouldExecute(mask6 & 0x1, (mask6 & 0x11) != 0x10)) {
                    // Same layout as case 7, with test tags on the title, the body text and the
                    // button.
                    Modifier2 screen = BuiltinSerializers.paddingAll(macroModifier, 24.0F);
                    Arrangement background = DrawOptions.columnContentAlignment;
                    LayoutResult layout = RowColumnFactory.columnMeasurePolicy(
                            BuiltinSerializers.columnArrangement, background, composer8, 0x30
                    );
                    // Despite its name, painter here is the int composite key hash that is written
                    // as the node's key.
                    int painter = Long.hashCode(composer8.compoundKeyHash);
                    CompositionContext comp = composer8.currentCompositionLocalMap();
                    Modifier2 layer = ColorUtils2.materializeModifier(composer8, screen);
                    Colors.instance.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(composeNode);
                    } else {
                        composer8.useNode();
                    }

                    ComposerSetters.set(composer8, layout, DrawOptions.setMeasurePolicy);

                    // composer9 is the CompositionContext local map and composer10 is its setter
                    // key. Neither is a composer.
                    CompositionContext composer9 = comp;
                    ComposeKey composer10 = DrawOptions.setLocalMap;
                    ComposerSetters.set(composer8, composer9, composer10);

                    Integer level = painter;
                    ComposeKey state = DrawOptions.setCompositeKeyHash;
                    ComposerSetters.set(composer8, level, state);
                    ComposerSetters.commit(composer8);

                    Modifier2 thumb = layer;
                    ComposeKey view = DrawOptions.setModifier;
                    ComposerSetters.set(composer8, thumb, view);

                    String ariaLabel = StringResources.string(2131886768, composer8);
                    LocalKey indicatorStyle = AppColorSchemes.indicatorStyle;
                    long titleColor = ((ColorScheme2) composer8.consume(indicatorStyle)).titleColor;

                    LocalKey fontFamily = TypographyDefaults.fontFamily;
                    RenreviaTypography family = (RenreviaTypography) composer8.consume(fontFamily);
                    TypographyStyle titleStyle = family.title;

                    Modifier2 labelModifier = macroModifier;
                    // The title's modifier is only the permission_title test tag. The title adds
                    // no spacing of its own.
                    Modifier2 clickModifier = CollectionArrays.testTag(labelModifier, "permission_title");

                    TextComposables.text(ariaLabel, clickModifier, titleColor, null, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer8, 0x30, 0, 0x1fff8);

                    Modifier2 spacer = SizeModifierFactory.height(macroModifier, 24.0F);
                    SpacerComposables.spacer(composer8, spacer);
                    // checkbox reuses the bare modifier for the image that follows. That image
                    // uses the same resource and size as in case 7.
                    Modifier2 checkbox = labelModifier;
                    Modifier2 checkboxSize = SizeModifierFactory.size(
                            BuiltinSerializers.paddingSymmetric(checkbox, 18.0F, 0.0F, 2), 198.0F, 129.0F
                    );
                    Painter checkboxPainter = PainterResources.painter(
                            2131231238, 0, composer8
                    );
                    AppHelpers.ClickableIcon(checkboxPainter, "Map image", checkboxSize, null, ContentColor.fitScale, 0.0F, null, composer8, 0x61b8, 0x68);
                    Modifier2 scope = BuilderExtensionsKt.spaceThenWidth(labelModifier, 24.0F, composer8, labelModifier, 1.0F);
                    // The body text carries the permission_text test tag and TextDecoration(3),
                    // like the body text in case 7.
                    Modifier2 subtextModifier = CollectionArrays.testTag(scope, "permission_text");
                    String description = StringResources.string(2131886767, composer8);
                    long labelColor = ((ColorScheme2) composer8.consume(indicatorStyle)).textColor;
                    RenreviaTypography labelTheme = (RenreviaTypography) composer8.consume(fontFamily);
                    TypographyStyle labelStyle = labelTheme.body;

                    TextComposables.text(description, subtextModifier, labelColor, null, 0L, 0L,
                            new TextDecoration(3), 0L, 0, false, 0, 0, null, labelStyle, composer8,
                            0x30, 0, 0x1fbf8);

                    // Button tagged permission_settings_short_cut. Its handler is IndexedClickM
                    // with tag 0xF.
                    Modifier2 buttonModifier = CollectionArrays.testTag(BuilderExtensionsKt.spaceThenWidth(macroModifier, 24.0F, composer8, macroModifier, 1.0F), "permission_settings_short_cut");
                    String buttonText = StringResources.string(2131886646, composer8);
                    boolean click = composer8.changedInstance(callback);
                    Object action = composer8.rememberedValue();
                    if (click || action == emptyMarker) {
                        action = new IndexedClickM(0xF, callback);
                        composer8.updateRememberedValue(action);
                    }
                    TextFactory.primaryButton(buttonText, buttonModifier, false, false, 0.0F, 0L, (Function0) action, composer8, 0x30, 0x3c);

                    // Closes the column node opened for this branch.
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope scope3 = (ColumnScope) modifier;
                Composer composer11 = (Composer) composer;
                int mask7 = (int) changed;

                scope3.getClass();
                if (composer11.shouldExecute(mask7 & 0x1, (mask7 & 0x11) != 0x10)) {
                    // 4 is passed as the second padding value, then the width is filled before the
                    // box node is built around the icon button.
                    Modifier2 outer = BuiltinSerializers.padding(DefaultSpec2.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13);

                    Modifier2 layered = SizeModifierFactory.fillMaxWidth(outer, 1.0F);
                    BoxAlignment startPadding = DrawOptions.iconBoxAlignment;
                    // The box uses the icon box alignment with the flag set to false, like the
                    // boxes in the default branch.
                    MeasurePolicy horizontalPolicy = RowLayouts.boxMeasurePolicy(startPadding, false);

                    int composeKey = Long.hashCode(composer11.compoundKeyHash);
                    CompositionContext outerComp = composer11.currentCompositionLocalMap();
                    Modifier2 contentModifier = ColorUtils2.materializeModifier(composer11, layered);

                    Colors.instance.getClass();
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(composeNode);
                    } else {
                        composer11.useNode();
                    }

                    ComposerSetters.set(composer11, horizontalPolicy, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(composer11, outerComp, DrawOptions.setLocalMap);
                    Integer resolved = composeKey;
                    ComposeKey key = DrawOptions.setCompositeKeyHash;
                    ComposerSetters.set(composer11, resolved, key);
                    ComposerSetters.commit(composer11);
                    Modifier2 buttonModifier = contentModifier;
                    ComposeKey contentKey = DrawOptions.setModifier;
                    ComposerSetters.set(composer11, buttonModifier, contentKey);

                    boolean lambdaHolder = composer11.changedInstance(callback);
                    Object persistentHolder = composer11.rememberedValue();
                    if (lambdaHolder || persistentHolder == emptyMarker) {
                        // IndexedClickK with tag 0xD is the icon button's handler. It is the first
                        // argument to iconButton.
                        persistentHolder = new IndexedClickK(0xD, callback);
                        composer11.updateRememberedValue(persistentHolder);
                    }
                    // The button's content is the fixed ButtonDefaults.iconContent. The flags
                    // 0x30000000 and 0x1fe are passed through unchanged.
                    SizeModifiers.iconButton((Function0) persistentHolder, null, false, null, null, null, ButtonDefaults.iconContent, composer11, 0x30000000, 0x1fe);

                    // Closes the box node around the icon button.
                    composer11.endNode(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ColumnScope scope4 = (ColumnScope) modifier;
                Composer composer12 = (Composer) composer;
                int mask8 = (int) changed;

                scope4.getClass();
                if (composer12.shouldExecute(mask8 & 0x1, (mask8 & 0x11) != 0x10)) {
                    // 12 is passed as the second padding value, followed by 16 of symmetric
                    // padding and full width. The toggle branch builds the same chain.
                    Modifier2 spaced = BuiltinSerializers.padding(DefaultSpec2.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    Modifier2 padded = BuiltinSerializers.paddingSymmetric(spaced, 16.0F, 0.0F, 2);
                    Modifier2 fillModifier = SizeModifierFactory.fillMaxWidth(padded, 1.0F);

                    boolean callbackChanged = composer12.changedInstance(callback);
                    Object result = composer12.rememberedValue();
                    if (callbackChanged || result == emptyMarker) {
                        // The invite content takes a Function1, so the remembered IndexedClickJ
                        // object, tag 0x19, is cast to Function1 rather than Function0.
                        result = new IndexedClickJ(0x19, callback);
                        composer12.updateRememberedValue(result);
                    }

                    InviteComposables.invite(fillModifier, (Function1) result, composer12, 0x6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ColumnScope scope5 = (ColumnScope) modifier;
                Composer composer13 = (Composer) composer;
                int mask9 = (int) changed;

                scope5.getClass();
                if (composer13.shouldExecute(mask9 & 0x1, (mask9 & 0x11) != 0x10)) {
                    Modifier2 indicatorMax = BuiltinSerializers.padding(DefaultSpec2.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    Modifier2 maxStyle = BuiltinSerializers.paddingSymmetric(indicatorMax, 16.0F, 0.0F, 2);
                    Modifier2 maxSizing = SizeModifierFactory.fillMaxWidth(maxStyle, 1.0F);
                    Modifier2 fillModifier = maxSizing;

                    // The callback goes to the toggle without a remembered wrapper. This branch
                    // therefore reads and writes no remembered slot.
                    ToggleBinder.toggle(fillModifier, callback, composer13, 0x6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ColumnScope scope6 = (ColumnScope) modifier;
                Composer composer14 = (Composer) composer;
                int mask10 = (int) changed;

                scope6.getClass();
                if (composer14.shouldExecute(mask10 & 0x1, (mask10 & 0x11) != 0x10)) {
                    boolean lambdaUpdated = composer14.changedInstance(callback);
                    Object optimizedLambda = composer14.rememberedValue();
                    if (lambdaUpdated || optimizedLambda == emptyMarker) {
                        // IndexedClickG with tag 0x6 is remembered and passed as the only action
                        // of receiveOrder.
                        optimizedLambda = new IndexedClickG(0x6, callback);
                        composer14.updateRememberedValue(optimizedLambda);
                    }
                    ReceiveOrderComposables.receiveOrder((Function0) optimizedLambda, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any index outside 0 to 12 lands here, with a RowScope receiver. The branch
                // builds a column holding two weighted, clickable boxes separated by a divider.
                RowScope rowScope2 = (RowScope) modifier;
                Composer composer15 = (Composer) composer;
                int bitsChanged = (int) changed;

                rowScope2.getClass();

                if (composer15.shouldExecute(bitsChanged & 0x1, (bitsChanged & 0x11) != 0x10)) {
                    // The outer column uses the default alignment and a bare modifier. Unlike the
                    // other columns it has no padding.
                    LayoutResult rowLayoutResult = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.columnArrangement, DrawOptions.defaultColumnAlignment, composer15, 0);
                    int attributeRevision = Long.hashCode(composer15.compoundKeyHash);
                    CompositionContext compositionContext = composer15.currentCompositionLocalMap();
                    Modifier2 shapedRow = ColorUtils2.materializeModifier(composer15, macroModifier);

                    Colors.instance.getClass();

                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(composeNode);
                    } else {
                        composer15.useNode();
                    }

                    ComposerSetters.set(composer15, rowLayoutResult, DrawOptions.setMeasurePolicy);

                    ComposerSetters.set(composer15, compositionContext, DrawOptions.setLocalMap);

                    Integer attributeValue = attributeRevision;
                    ComposeKey revisionKey = DrawOptions.setCompositeKeyHash;
                    ComposerSetters.set(composer15, attributeValue, revisionKey);
                    ComposerSetters.commit(composer15);

                    ComposeKey modifierKey = DrawOptions.setModifier;
                    ComposerSetters.set(composer15, shapedRow, modifierKey);

                    // Each box fills the width and takes weight 1.0 from the row scope, so the two
                    // boxes share space equally.
                    Modifier2 carouselWeightMax = SizeModifierFactory.fillMaxWidth(macroModifier, 1.0F);
                    Modifier2 indicatorModifier2 = RowScope.weight(carouselWeightMax, 1.0F);

                    // The first box has radii 76, 76, 0, 0 and the second has 0, 0, 76, 76, so the
                    // rounded edges sit on opposite corners.
                    Modifier2 indicatorBorder = SizeModifiers.clip(indicatorModifier2, RoundedCornerShape.roundedCorners(76.0F, 76.0F, 0.0F, 0.0F, 12));
                    boolean invalid = composer15.changedInstance(callback);
                    Object o = composer15.rememberedValue();
                    if (invalid || o == emptyMarker) {
                        // The two boxes use IndexedClickA with tags 0x6 and 0x7. The two remember
                        // blocks must stay in this order so that each box reads its own slot.
                        o = new IndexedClickA(0x6, callback);
                        composer15.updateRememberedValue(o);
                    }

                    // The click is added after clipping, so each box's touch area follows its
                    // rounded shape.
                    Modifier2 clickableBorder = BackgroundModifiers.clickable(indicatorBorder, false, null, (Function0) o, 15);
                    BoxAlignment marginAlignment = DrawOptions.iconBoxAlignment;
                    MeasurePolicy boxLayout = RowLayouts.boxMeasurePolicy(marginAlignment, false);

                    int rowIndicatorSize = Long.hashCode(composer15.compoundKeyHash);
                    CompositionContext rowIndicatorContext = composer15.currentCompositionLocalMap();
                    Modifier2 rowIndicatorSpec = ColorUtils2.materializeModifier(composer15, clickableBorder);

                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(composeNode);
                    } else {
                        composer15.useNode();
                    }

                    ComposerSetters.set(composer15, boxLayout, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(composer15, rowIndicatorContext, DrawOptions.setLocalMap);

                    // The inner boxes set their key hash through updateKeyHash with the column's
                    // key-hash setter key, like the inner row in case 0.
                    MiscUtils.updateKeyHash(rowIndicatorSize, composer15, revisionKey, composer15);

                    Modifier2 indicatorSpec = rowIndicatorSpec;
                    ComposeKey positionKey = DrawOptions.setModifier;
                    ComposerSetters.set(composer15, indicatorSpec, positionKey);

                    Modifier2 previousIndicator = macroModifier;
                    // Each box holds one 12 square icon tinted with the scheme's textColor and
                    // given no content description.
                    Modifier2 indicatorSpacing = SizeModifierFactory.sizeSquare(previousIndicator, 12.0F);
                    Painter indicatorPainter = PainterResources.painter(2131231281, 0, composer15);

                    LocalKey indicatorStyle = AppColorSchemes.indicatorStyle;
                    long tintAlpha = ((ColorScheme2) composer15.consume(indicatorStyle)).textColor;

                    CopyButton.icon(indicatorPainter, null, indicatorSpacing, tintAlpha, composer15, 0x1b8, 0);

                    // Closes the first box before the divider, so the divider becomes a child of
                    // the column, not of the box.
                    composer15.endNode(true);

                    // The divider uses colour 0L and its own flags, not the scheme's divider
                    // colour that case 0 reads.
                    DividerComposables.divider(previousIndicator, 0.0F, 0L, composer15, 0x6, 0x6);

                    Modifier2 nextIndicator = macroModifier;
                    Modifier2 indicatorModifier3 = RowScope.weight(
                            SizeModifierFactory.fillMaxWidth(nextIndicator, 1.0F), 1.0F
                    );
                    Modifier2 nextIndicatorBorder = SizeModifiers.clip(indicatorModifier3, RoundedCornerShape.roundedCorners(0.0F, 0.0F, 76.0F, 76.0F, 3));

                    boolean nextInvalid = composer15.changedInstance(callback);
                    Object nextLambda = composer15.rememberedValue();
                    if (nextInvalid || nextLambda == emptyMarker) {
                        nextLambda = new IndexedClickA(0x7, callback);
                        composer15.updateRememberedValue(nextLambda);
                    }

                    Modifier2 nextClickable = BackgroundModifiers.clickable(nextIndicatorBorder, false, null, (Function0) nextLambda, 15);
                    MeasurePolicy nextBoxLayout = RowLayouts.boxMeasurePolicy(marginAlignment, false);

                    int nextIndicatorSize = Long.hashCode(composer15.compoundKeyHash);
                    CompositionContext nextIndicatorContext = composer15.currentCompositionLocalMap();
                    Modifier2 nextIndicatorSpec = ColorUtils2.materializeModifier(composer15, nextClickable);

                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(composeNode);
                    } else {
                        composer15.useNode();
                    }

                    ComposerSetters.set(composer15, nextBoxLayout, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(composer15, nextIndicatorContext, DrawOptions.setLocalMap);

                    MiscUtils.updateKeyHash(nextIndicatorSize, composer15, revisionKey, composer15);

                    Modifier2 nextIndicatorSpacingModifier = nextIndicatorSpec;
                    ComposeKey nextIndicatorSpacingKey = DrawOptions.setModifier;
                    ComposerSetters.set(composer15, nextIndicatorSpacingModifier, nextIndicatorSpacingKey);

                    Modifier2 nextIndicatorSpacing = SizeModifierFactory.sizeSquare(nextIndicator, 12.0F);
                    Painter nextIndicatorPainter = PainterResources.painter(2131231244, 0, composer15);

                    LocalKey nextIndicatorStyle = AppColorSchemes.indicatorStyle;
                    long nextWeight = ((ColorScheme2) composer15.consume(nextIndicatorStyle)).textColor;

                    CopyButton.icon(nextIndicatorPainter, null, nextIndicatorSpacing, nextWeight, composer15, 0x1b8, 0);

                    // The first endNode closes the second box and the second closes the outer
                    // column. Removing either one would leave a node open.
                    composer15.endNode(true);
                    composer15.endNode(true);
                } else {
                    // When skipped, none of the three nodes is opened, so no endNode call is
                    // needed.
                    composer15.skipToGroupEnd();
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
