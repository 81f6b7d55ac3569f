/*
 * Single Function2 that packs many small callbacks behind one integer variant, chosen in invoke by
 * a switch over cases 0 to 28 with a fallback for any other value. Most arms take a Composer and
 * an Integer of flags and draw fixed content, several after a shouldExecute check that otherwise
 * skips to the group end. Cases 3, 4, 6 and 7 build string keys from an index and a list item, and
 * case 14 reads one character of an HttpMethod name. Cases 15 and 16 are fold steps that join
 * coroutine context elements and modifier elements into text. The variant is the only state and is
 * fixed after construction.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaSwitch implements Function2 {
    /**
     * Selects the arm that invoke runs; it is set once in a constructor.
     */
    public final int switching_field;

    /**
     * Any int is accepted; every value outside 0 to 28 runs the close-button fallback at the end
     * of invoke.
     */
    public ComposableLambdaSwitch(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = this.switching_field;
        // Starts null and is replaced only when the pair's second product exists, so a missing
        // second product appears as the text null inside keys from cases 3 and 6.
        Object secondId = null;
        // Hoisted ahead of the switch for reuse: the node constructor serves cases 8 and 25 when
        // inserting, and the default spec is the base modifier in cases 8, 17, 24 and 25.
        ComposeNode composeNode = ComposeNodeFactory.CONSTRUCTOR;
        DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
        switch (n) {
            case 0: {
                // The Integer flags are unboxed but ignored in cases 0, 1, 2, 5 and 9 to 13, which
                // call their composable with a fixed updateChangedFlags(1).
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                SkeletonViews.SkeletonCard(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                SkeletonViews.SkeletonList(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                ShimmerViews.ShimmerBlock(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                int index = (Integer)p1;
                Pair pair = (Pair)p2;
                // getClass acts as a null check, so a null item fails here with
                // NullPointerException before getFirst runs; the first product must also be
                // non-null because its id is read directly.
                pair.getClass();
                String firstId = ((MainProductModel)pair.getFirst()).id;
                MainProductModel second = (MainProductModel)pair.getSecond();
                if (second != null) {
                    secondId = second.id;
                }
                // Example: first id "a", no second product and index 2 give
                // "anull_idx_2_BoughtBeforeProductView".
                return firstId + secondId + "_idx_" + index + "_BoughtBeforeProductView";
            }
            case 4: {
                int index = (Integer)p1;
                BottomBarState bottomBarState = (BottomBarState)p2;
                bottomBarState.getClass();
                // Example: state id "home" and index 3 give "homeidx_3".
                return bottomBarState.id + "idx_" + index;
            }
            case 5: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                StubViews.StubContent(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                int index = (Integer)p1;
                Pair pair = (Pair)p2;
                pair.getClass();
                String firstId = ((MainProductModel)pair.getFirst()).id;
                MainProductModel second = (MainProductModel)pair.getSecond();
                if (second != null) {
                    secondId = second.id;
                }
                // Same key scheme as case 3 with a different suffix: ids "a" and "b" at index 0
                // give "ab_idx_0BrandInfoGoodsView".
                return firstId + secondId + "_idx_" + index + "BrandInfoGoodsView";
            }
            case 7: {
                int index = (Integer)p1;
                TabState tabState = (TabState)p2;
                tabState.getClass();
                // Example: tab id "t" at index 1 gives "t_idx_1_BrandSubcategoryView".
                return tabState.id + "_idx_" + index + "_BrandSubcategoryView";
            }
            case 8: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                // shouldExecute receives bit 0 of flags and whether the low two bits differ from
                // binary 10: flags 2 gives 0 and false, flags 3 gives 1 and true. When it returns
                // false, nothing is emitted and only skipToGroupEnd runs.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // emits a column layout node and fills it with fixed content
                    LayoutResult layoutResult = ColumnPolicies.measurePolicy(BuiltinSerializers.defaultArrangement, DrawOptions.startAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its
                    // high and low halves.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentLocals();
                    Modifier2 modifier = ColorUtils2.materialize(composer, defaultSpec2);
                    UiNode.Companion.getClass();
                    // startReusableNode opens the node that end(true) closes below. Inside it, a
                    // new node is created while the composer is inserting and the existing one is
                    // reused otherwise, and this is done before the Updater.set calls that follow.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, layoutResult, DrawOptions.setMeasurePolicy);
                    Updater.set(composer, localMap, DrawOptions.setLocals);
                    Updater.set(composer, keyHash, DrawOptions.setKeyHash);
                    Updater.applyPending(composer);
                    Updater.set(composer, modifier, DrawOptions.setModifier);
                    Integer contentFlags = 6;
                    // The column's children come from ColumnContent.render, called with a fixed
                    // boxed flag value of 6.
                    ColumnContent.INSTANCE.render(RowScope.INSTANCE, composer, contentFlags);
                    // Pairs with startReusableNode above; the emitting path reaches it after the
                    // content is rendered.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                HeaderViews.Header(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                FooterViews.Footer(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                BannerViews.Banner(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                DividerViews.SectionDivider(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                SpacerViews.SectionSpacer(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                HttpMethod httpMethod = (HttpMethod)p1;
                int index = (Integer)p2;
                httpMethod.getClass();
                // charAt uses the index directly, so an index outside 0 to name length minus 1
                // throws StringIndexOutOfBoundsException; for the name "ab" and index 1 the result
                // is 'b', boxed as a Character.
                return Character.valueOf(httpMethod.name.charAt(index));
            }
            case 15: {
                String prefix = (String)p1;
                CoroutineContext.Element element = (CoroutineContext.Element)p2;
                // These getClass calls reject a null prefix or a null element with
                // NullPointerException.
                prefix.getClass();
                element.getClass();
                // Fold step that builds a coroutine context's text: the accumulated text starts
                // empty, so the first element is returned alone and each later one is appended
                // after a comma; elements A then B yield "A" and then "A, B".
                if (prefix.length() == 0) {
                    return element.toString();
                }
                return prefix + ", " + element;
            }
            case 16: {
                StringBuilder stringBuilder = (StringBuilder)p1;
                ModifierElement element = (ModifierElement)p2;
                // A separator is added only once the builder holds more than one character, so the
                // first element appended to a one-character builder gets none: starting from "["
                // and appending A then B gives "[A, B".
                if (stringBuilder.length() > 1) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(element);
                // Returns the same builder so that the caller can pass it into the next fold step.
                return stringBuilder;
            }
            case 17: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                // Same guard as case 8, written as an early return, so the icon is drawn only when
                // shouldExecute agrees.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws a 24-unit clear icon with the content description "delete text", tinted
                // with the iconColor of the color scheme read from AppColorSchemes.indicatorStyle.
                Painter painter = PainterResources.painterResource(R.drawable.ic_clean, 0, composer);
                CopyButton.draw(painter, "delete text", SizeModifierFactory.size(defaultSpec2, 24.0f), ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).iconColor, composer, 440, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Draws a back icon with no modifier, tinted with the scheme's
                // navigationIconColor; cases 21 and 22 repeat this body exactly.
                Painter painter = PainterResources.painterResource(R.drawable.ic_left, 0, composer);
                long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).navigationIconColor;
                CopyButton.draw(painter, "Icon back", null, tint, composer, 56, 4);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter painter = PainterResources.painterResource(R.drawable.ic_left, 0, composer);
                long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).navigationIconColor;
                CopyButton.draw(painter, "Icon back", null, tint, composer, 56, 4);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter painter = PainterResources.painterResource(R.drawable.ic_left, 0, composer);
                long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).navigationIconColor;
                CopyButton.draw(painter, "Icon back", null, tint, composer, 56, 4);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter painter = PainterResources.painterResource(R.drawable.ic_left, 0, composer);
                // Unlike cases 18, 21 and 22, this back icon uses the fixed Palette.defaultTint
                // and not a color read through the composer.
                CopyButton.draw(painter, "Icon back", null, Palette.defaultTint, composer, 3128, 4);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter painter = PainterResources.painterResource(2131231179, 0, composer);
                // Draws an icon loaded by a numeric resource id as a ClickableIcon of size 20,
                // with the content description "Unsubscribe from bot".
                AppHelpers.ClickableIcon(painter, "Unsubscribe from bot", SizeModifierFactory.size(defaultSpec2, 20.0f), null, null, 0.0f, null, composer, 440, 120);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a column that holds a single toggle inside a 16-unit padding; the
                    // node setup below repeats the one in case 8, using the padded modifier.
                    Modifier2 padded = BuiltinSerializers.padding(defaultSpec2, 16.0f);
                    LayoutResult layoutResult = ColumnPolicies.measurePolicy(BuiltinSerializers.defaultArrangement, DrawOptions.startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.getCurrentLocals();
                    Modifier2 modifier = ColorUtils2.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, layoutResult, DrawOptions.setMeasurePolicy);
                    Updater.set(composer, localMap, DrawOptions.setLocals);
                    Updater.set(composer, keyHash, DrawOptions.setKeyHash);
                    Updater.applyPending(composer);
                    Updater.set(composer, modifier, DrawOptions.setModifier);
                    // the callback is created once and kept across recompositions
                    Object callback = composer.rememberedValue();
                    // Sentinels.EMPTY comes back while nothing has been stored yet, so only the
                    // first pass allocates ToggleCallback(0) and later passes get the stored
                    // instance back.
                    if (callback == Sentinels.EMPTY) {
                        callback = new ToggleCallback(0);
                        composer.updateRememberedValue(callback);
                    }
                    // The toggle is drawn with the fixed values true and false, and its changes go
                    // to the remembered callback.
                    ToggleViews.Toggle(true, false, (Function1)callback, composer, 438);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 26, 27, 28 and the fallback all draw the same close button: ic_close,
                // tinted with the scheme's iconColor through a ColorTint.
                Painter painter = PainterResources.painterResource(R.drawable.ic_close, 0, composer);
                long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).iconColor;
                AppHelpers.ClickableIcon(painter, "Close button", null, null, null, 0.0f, new ColorTint(tint, 5), composer, 56, 60);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter painter = PainterResources.painterResource(R.drawable.ic_close, 0, composer);
                long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).iconColor;
                AppHelpers.ClickableIcon(painter, "Close button", null, null, null, 0.0f, new ColorTint(tint, 5), composer, 56, 60);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Painter painter = PainterResources.painterResource(R.drawable.ic_close, 0, composer);
                long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).iconColor;
                AppHelpers.ClickableIcon(painter, "Close button", null, null, null, 0.0f, new ColorTint(tint, 5), composer, 56, 60);
                return Unit.INSTANCE;
            }
        }
        // Reached for any variant not matched above, including negative values and values above
        // 28.
        Composer composer = (Composer)p1;
        int flags = (Integer)p2;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Painter painter = PainterResources.painterResource(R.drawable.ic_close, 0, composer);
        long tint = ((ColorScheme2)composer.consume(AppColorSchemes.indicatorStyle)).iconColor;
        AppHelpers.ClickableIcon(painter, "Close button", null, null, null, 0.0f, new ColorTint(tint, 5), composer, 56, 60);
        return Unit.INSTANCE;
    }

    /**
     * Stores only the variant.
     */
    public ComposableLambdaSwitch(int flags, int variant) {
        this.switching_field = variant;
    }
}
