/*
 * Renders one entry of an indexed list and picks its layout by kind: 0 draws a friend row, 1 a
 * rounded product photo, and any other value a clickable result row with a title, text and an
 * optional distance. Each call receives the item scope, the index, the composer and change bits.
 * It checks the scope and the index for changes and then either emits the entry or skips it. The
 * entry is looked up with items.get(index) and cast to the type its kind expects, so a list
 * holding another type throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListItemContent implements ComposableFunction {
    /**
     * Chooses the branch in invoke; every value other than 0 and 1 takes the result-row layout.
     */
    public final int kind;
    /**
     * Indexed by the second invoke argument; its elements must match the type that kind casts to.
     */
    public final List items;

    public ListItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        int kind = this.kind;
        List items = this.items;

        int mask2;
        int mask3;

        switch (kind) {
            case 0: {
                ItemScope columnScope = (ItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int masks = ((Number) d).intValue();

                if ((masks & 6) == 0) {
                    mask2 = masks | (composer.changed(columnScope) ? 4 : 2);
                } else {
                    mask2 = masks;
                }
                if ((masks & 48) == 0) {
                    mask2 |= composer.changedInt(index) ? 32 : 16;
                }

                // 0x93 is 147, which is bit 1 plus the masks 2, 16 and 128, and 146 is 2|16|128.
                // Since nothing here sets 128, the second argument is false only when scope and
                // index are unchanged, the caller already supplied 128 and bit 1 is clear.
                if (composer.shouldExecute(mask2 & 1, (mask2 & 0x93) != 146)) {
                    // The entry is cast to the friend model and drawn inside a replace group with
                    // its own key.
                    InvitedFriendModel model = (InvitedFriendModel) items.get(index);
                    composer.startReplaceGroup(-59075420);
                    InvitedFriendRow.render(model, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ItemScope colScope = (ItemScope) a;
                int index = ((Number) b).intValue();
                Composer comp = (Composer) c;
                int param = ((Number) d).intValue();

                if ((param & 6) == 0) {
                    mask3 = param | (comp.changed(colScope) ? 4 : 2);
                } else {
                    mask3 = param;
                }
                if ((param & 48) == 0) {
                    if (comp.changedInt(index)) {
                        mask3 |= 32;
                    } else {
                        mask3 |= 16;
                    }
                }

                if (comp.shouldExecute(mask3 & 1, (mask3 & 0x93) != 146)) {
                    // Product photo: 54 square, clipped to rounded(6), drawn on the image
                    // background color and loaded from the product's photo URL.
                    CartProductModel product = (CartProductModel) items.get(index);
                    comp.startReplaceGroup(1709642663);

                    // Square product photo with rounded corners
                    EmptyModifier mod = EmptyModifier.INSTANCE;
                    Modifier iconMod = SizeModifierFactory.size(mod, 54.0f);
                    RoundedShape shape = Shapes.rounded(6.0f);
                    Modifier shaped = SizeModifiers.clip(iconMod, shape);
                    Modifier withBg = SizeModifiers.background(shaped, Color2.IMAGE_BACKGROUND, Alignment2.DEFAULT_SHAPE);

                    ComposeUpdater.remoteImage(withBg, product.photoUrl, null, false, 0, null, comp, 0, 60);

                    comp.endGroup(false);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ItemScope scope = (ItemScope) a;
                int idx = ((Number) b).intValue();
                Composer c2 = (Composer) c;
                int params = ((Number) d).intValue();

                int flags;
                if ((params & 6) == 0) {
                    flags = params | (c2.changed(scope) ? 4 : 2);
                } else {
                    flags = params;
                }

                if ((params & 48) == 0) {
                    if (c2.changedInt(idx)) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }

                if (c2.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    // The result row fills the width and aligns its children to the top, with the
                    // text column and the distance as siblings.
                    YandexSearchItem data = (YandexSearchItem) items.get(idx);
                    c2.startReplaceGroup(-612147992);

                    // Outer row
                    EmptyModifier m = EmptyModifier.INSTANCE;
                    Modifier ren = SizeModifierFactory.fillMaxWidth(m, 1.0f);
                    RowMeasurePolicy mp = StyleProvider.rowPolicy(LayoutHelpers.startArrangement, DrawOptions.topAlignment, c2, 0);
                    int ki = Long.hashCode(c2.compoundKeyHash);
                    CompositionLocals pc = c2.currentCompositionLocalMap();
                    Modifier ne = ColorUtils2.materialize(c2, ren);
                    UiNodes.companion.getClass();
                    c2.startReusableNode();

                    boolean inserting = c2.inserting;
                    NodeFactory emitter = ComposeNodeFactory.nodeConstructor;
                    if (inserting) {
                        c2.createNode(emitter);
                    } else {
                        c2.useNode();
                    }

                    ComposerSetters.set(c2, mp, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(c2, pc, DrawOptions.setLocalMap);

                    Integer bri = ki;
                    ComposerSetters.set(c2, bri, DrawOptions.setKeyHash);
                    ComposerSetters.checkKeyHash(c2);

                    ComposerSetters.set(c2, ne, DrawOptions.setModifier);

                    // Clickable text column taking the remaining width
                    Modifier padded = LayoutHelpers.paddingSides(m, 0.0f, 0.0f, 18.0f, 0.0f, 11);
                    // The column gets 18 of padding in one side slot and weight 1, so it takes the
                    // width the distance leaves over. It is clickable with the entry's own
                    // onClick.
                    Modifier clickable = BuilderExtensionsKt.weight(1.0f, padded, true);
                    Modifier finalMod = BackgroundModifiers.clickable(clickable, false, null, data.onClick, 15);

                    ColumnMeasurePolicy rowPolicy = RowColumnFactory.columnPolicy(LayoutHelpers.topArrangement, DrawOptions.startAlignment, c2, 0);
                    int hash = Long.hashCode(c2.compoundKeyHash);
                    CompositionLocals cc = c2.currentCompositionLocalMap();
                    Modifier fullMod = ColorUtils2.materialize(c2, finalMod);

                    c2.startReusableNode();
                    if (c2.inserting) {
                        c2.createNode(emitter);
                    } else {
                        c2.useNode();
                    }

                    ComposerSetters.set(c2, rowPolicy, DrawOptions.setMeasurePolicy);
                    ComposerSetters.set(c2, cc, DrawOptions.setLocalMap);
                    MiscUtils.applyIntAndEnd(hash, c2, DrawOptions.setKeyHash, c2);
                    ComposerSetters.set(c2, fullMod, DrawOptions.setModifier);

                    // Title in title style, a 4-high spacer, then the display text in body style,
                    // both in the primary text color.
                    String title = data.title;
                    LocalKey holder = AppColorSchemes.localColors;
                    long textColor = ((ColorScheme2) c2.consume(holder)).textPrimary;
                    LocalKey themeLocal = TypographyDefaults.localTypography;

                    TextComposables.text(title, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            ((RenreviaTypography) c2.consume(themeLocal)).titleStyle, c2, 0, 0, 131066);

                    SpacerComposables.spacer(c2, SizeModifierFactory.height(m, 4.0f));

                    TextComposables.text(data.displayText, null, ((ColorScheme2) c2.consume(holder)).textPrimary, null, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, ((RenreviaTypography) c2.consume(themeLocal)).bodyStyle, c2, 0,
                            0, 131066);

                    // Ends the text column node before the distance, which makes the distance a
                    // sibling of the column inside the row.
                    c2.endGroup(true);

                    String distance = data.distance;
                    // A null distance opens and closes an empty group. A value is drawn in small
                    // secondary text under a key one higher, so the two cases never share a group.
                    if (distance == null) {
                        c2.startReplaceGroup(1795447022);
                        c2.endGroup(false);
                    } else {
                        c2.startReplaceGroup(1795447023);
                        Modifier wrapped = LayoutHelpers.paddingSides(m, 0.0f, 0.0f, 0.0f, 1.0f, 7);
                        VerticalAlignment alignModifier = DrawOptions.textVerticalAlignment;
                        // The distance gets padding 1 in the last side slot and is placed with the
                        // text vertical alignment through VerticalAlignmentModifier.
                        Modifier alignedDistance = wrapped.then(new VerticalAlignmentModifier(alignModifier));

                        TextStyle distStyle = ((RenreviaTypography) c2.consume(themeLocal)).smallStyle;

                        TextComposables.text(distance, alignedDistance, ((ColorScheme2) c2.consume(holder)).textSecondary,
                                null, 0L, 0L, null, 0L, 0, false, 0, 0, null, distStyle, c2, 0, 0, 131064);

                        c2.endGroup(false);
                    }

                    // Ends the outer row node, then the replace group opened for this entry.
                    c2.endGroup(true);
                    c2.endGroup(false);

                } else {
                    c2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
