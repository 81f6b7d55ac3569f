/*
 * Compose UI for autodest review info, plus a mapper from ProductDto to Product. ReviewInfoSection
 * shows AddressAndWorktimeInfo, a rounded card with autodest, address, worktime and a footer, or
 * AutodestDisabledNotice when both autodest and address are empty. Each composable opens a restart
 * group and may skip its body when the composer allows it. On exit it attaches a recompose
 * callback built from its arguments to the returned scope. Every start call on the composer must
 * be matched by an end in every branch, or the group structure breaks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenComponents {
    /**
     * Shows a full-width column on the indicator background holding a 20-high spacer, an icon and
     * a caption text; it takes no data, only the change mask.
     */
    public static final void AutodestDisabledNotice(int $changed, Composer $composer) {
        $composer.startRestartGroup(-672696028);
        // The composer decides from the low bit of $changed and whether $changed is nonzero. When
        // it declines, skipToGroupEnd keeps the nodes emitted last time.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            DefaultSpec2 modifier = DefaultSpec2.INSTANCE;

            // Create styled modifier
            Modifier2 fillMaxWidth = SizeModifierFactory.fillMaxWidth(modifier, 1.0f);
            Modifier2 backgroundModifier = SizeModifiers.background(
                    fillMaxWidth,
                    ((ColorScheme2) $composer.consume(AppColorSchemes.indicatorStyle)).background,
                    Alignment2.rectangle
            );

            // Create flex layout - Column
            HorizontalAlign horizontalAlignment = DrawOptions.centerHorizontally;
            // Children are stacked from the top and centered horizontally.
            LayoutResult columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.arrangeTop, horizontalAlignment, $composer, 48);
            // The key hash, local map and materialized modifier are captured before the node is
            // opened, then written into it below.
            int currentComposerValue = Long.hashCode($composer.compoundKeyHash);
            CompositionContext currentCompositionLocalMapValue = $composer.currentCompositionLocalMap();
            Modifier2 result = ColorUtils2.materializeModifier($composer, backgroundModifier);

            // A new layout node is constructed only while inserting for the first time. Otherwise
            // the existing node is reused and only its properties are rewritten.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                $composer.useNode();
            }

            ComposerSetters.set($composer, columnPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set($composer, currentCompositionLocalMapValue, DrawOptions.setLocalMap);
            ComposerSetters.set($composer, currentComposerValue, DrawOptions.setKeyHash);
            // The key hash is committed before the modifier is set, matching the order used for
            // every node in this file.
            ComposerSetters.commitKeyHash($composer);

            ComposerSetters.set($composer, result, DrawOptions.setModifier);

            // Spacer
            SpacerComposables.spacer(
                    $composer,
                    SizeModifierFactory.size(modifier, 20.0f)
            );

            AppHelpers.icon(
                    PainterResources.painterResource(2131231264, 0, $composer),
                    "Autodest disabled",
                    null, null, null, 0.0f, null,
                    $composer,
                    56, 124
            );

            // Create padded text modifier
            String disabledText = Utils.spacerAndString(14.0f, 2131887153, $composer, $composer, modifier);
            // 22 of horizontal padding on each side and none vertically.
            Modifier2 textModifier = BuiltinSerializers.paddingSymmetric(modifier, 22.0f, 0.0f, 2);
            TextStyle textStyle = ((AppTypography) $composer.consume(TypographyDefaults.local)).caption;

            TextComposables.text(
                    disabledText,
                    textModifier,
                    ((ColorScheme2) $composer.consume(AppColorSchemes.indicatorStyle)).textSecondary,
                    null,
                    0L, 0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null,
                    textStyle,
                    $composer,
                    48, 0, 130040
            );

            // Closes the column node opened by startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        // End restart group
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // A null scope means nothing can target this group for recomposition, so no callback
            // is needed.
            scope.updater = new RecomposeCallback($changed, 15);
        }
    }

    /**
     * Picks between the full info card and the disabled notice based on which fields of info are
     * filled.
     */
    public static final void ReviewInfoSection(AutodestInfo info, Composer $composer, final int $changed) {
        int $dirty;
        $composer.startRestartGroup(1604353175);
        // When the caller has not already classified info (bit values 2 and 4 both clear), info is
        // compared with the value stored last time: 4 means changed and 2 means unchanged.
        // Example: $changed 0 with the same info gives $dirty 2, so ($dirty & 3) == 2 and the body
        // may be skipped.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(info) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Worktime alone is not enough: with empty autodest and address the disabled notice is
            // shown even if worktime is set.
            if (info.autodest.length() != 0 || info.address.length() != 0) { // Check both autodest and address
                // Distinct replace-group keys keep the two branches' slots apart, so switching
                // branches discards the other branch's content.
                $composer.startReplaceGroup(889586577);
                // $dirty & 14 forwards only the change bits that describe info.
                AddressAndWorktimeInfo(info, $composer, $dirty & 14);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(889536543);
                // Passes 0, so the notice gets no change information from this caller.
                AutodestDisabledNotice(0, $composer);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new InfoRecomposeCallback(info, $changed, 0);
        }
    }

    public static final boolean isSameValue(int a, int b) {
        return a == b;
    }

    /**
     * Returns null when id is null. Every other missing field gets a default: Unknown status,
     * empty strings, price 0.0, quantity 0 and false flags.
     */
    public static final Product toDomainProduct(ProductDto product) {
        String id = product.id;
        if (id == null) {
            return null;
        }

        ProductStatus status = product.status != null ? product.status : ProductStatus.Unknown;
        String title = product.title != null ? product.title : "";
        double originalPrice = product.originalPrice != null ? product.originalPrice.doubleValue() : 0.0;
        String description = product.description != null ? product.description : "";

        List photos;
        // Keeps only photos whose image, source and url are all present, in input order, and a
        // null photo list becomes the shared empty list. Example: three photos where the second
        // has no image yield a two-element list.
        if (product.photos != null) {
            photos = product.photos;
            List photoUrls = new ArrayList();
            for (ProductPhoto photo : (Iterable<ProductPhoto>) photos) {
                String photoUrl;
                if (photo.image != null) {
                    photoUrl = photo.image.source != null ? photo.image.source.url : null;
                } else {
                    photoUrl = null;
                }

                if (photoUrl != null) {
                    photoUrls.add(photoUrl);
                }
            }
            photos = photoUrls;
        } else {
            photos = EmptyListSingleton.INSTANCE;
        }

        boolean isNewProduct = product.isNew != null ? product.isNew.booleanValue() : false;
        boolean isAvailable = product.isAvailable != null ? product.isAvailable.booleanValue() : false;
        String brand = product.brand != null ? product.brand : "";
        String sku = product.sku != null ? product.sku : "";
        int quantity = product.quantity != null ? product.quantity.intValue() : 0;
        String categoryTitle = product.categoryTitle != null ? product.categoryTitle : "";

        return new Product(
            id, status, title, originalPrice, description,
            photos, isNewProduct, isAvailable, brand, sku, quantity, categoryTitle
        );
    }

    /**
     * Card listing autodest as a headline, then an address row and a worktime block, each shown
     * only when its text is non-empty, and finally a footer caption.
     */
    public static final void AddressAndWorktimeInfo(AutodestInfo info, Composer $composer, final int $changed) {
        int $dirty;
        $composer.startRestartGroup(1596868195);
        // Same change classification as in ReviewInfoSection; info is the only parameter tracked.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(info) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Extract info data into local variables
            String autodest = info.autodest;
            String address = info.address;
            String worktime = info.worktime;

            DefaultSpec2 modifier = DefaultSpec2.INSTANCE;

            // Container Column with modifiers
            Modifier2 marginModifier = BuiltinSerializers.paddingEach(modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13);
            Modifier2 paddedModifier = BuiltinSerializers.paddingSymmetric(marginModifier, 16.0f, 0.0f, 2);
            Modifier2 baseModifier = SizeModifierFactory.fillMaxWidth(paddedModifier, 1.0f);
            Modifier2 clippedModifier = SizeModifiers.clip(baseModifier, CornerShapes.rounded(7.0f));
            Modifier2 backgroundModifier = SizeModifiers.background(clippedModifier, Theme.colors($composer).surface, Alignment2.rectangle);
            Modifier2 finalContainerModifier = BuiltinSerializers.paddingAll(backgroundModifier, 12.0f);

            // Column layout
            LayoutResult columnPolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.arrangeTop, DrawOptions.start, $composer, 0);
            int currentComposerValue = Long.hashCode($composer.compoundKeyHash);
            CompositionContext currentCompositionLocalMapValue = $composer.currentCompositionLocalMap();
            Modifier2 result = ColorUtils2.materializeModifier($composer, finalContainerModifier);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                $composer.useNode();
            }

            ComposerSetters.set($composer, columnPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set($composer, currentCompositionLocalMapValue, DrawOptions.setLocalMap);
            ComposerSetters.set($composer, currentComposerValue, DrawOptions.setKeyHash);
            ComposerSetters.commitKeyHash($composer);
            ComposerSetters.set($composer, result, DrawOptions.setModifier);

            // Autodest section (conditional)
            if (autodest.length() > 0) {
                $composer.startReplaceGroup(-2107203493);

                // Autodest text with margin
                Modifier2 autodestModifier = BuiltinSerializers.paddingEach(modifier, 0.0f, 0.0f, 0.0f, 10.0f, 7);
                TextStyle autodestStyle = Theme.typography($composer).headline;

                TextComposables.text(
                        autodest, autodestModifier,
                        Theme.colors($composer).textTitle,
                        null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        autodestStyle, $composer, 48, 0, 131064
                );

                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2106964855);
                $composer.end(false);
            }

            // Address section (conditional)
            if (address.length() > 0) {
                $composer.startReplaceGroup(-2106891385);

                // Row for address
                Modifier2 addressModifier = BuiltinSerializers.paddingEach(modifier, 0.0f, 0.0f, 0.0f, 10.0f, 7);
                Modifier2 addressRowModifier = SizeModifierFactory.fillMaxWidth(addressModifier, 1.0f);

                // Layout for address row
                BoxMeasurePolicy boxPolicy = StyleProvider.rowMeasurePolicy(BuiltinSerializers.arrangeStart, DrawOptions.centerVertically, $composer, 48);
                int boxComposerValue = Long.hashCode($composer.compoundKeyHash);
                CompositionContext boxLocalMap = $composer.currentCompositionLocalMap();
                Modifier2 boxModifier = ColorUtils2.materializeModifier($composer, addressRowModifier);

                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(ComposeNodeFactory.nodeConstructor);
                } else {
                    $composer.useNode();
                }

                ComposerSetters.set($composer, boxPolicy, DrawOptions.setMeasurePolicy);
                ComposerSetters.set($composer, boxLocalMap, DrawOptions.setLocalMap);
                CommonUtils.applyKeyHash(boxComposerValue, $composer, DrawOptions.setKeyHash, $composer);
                ComposerSetters.set($composer, boxModifier, DrawOptions.setModifier);

                // Address icon
                Modifier2 iconSize = SizeModifierFactory.size(modifier, 24.0f);
                AppHelpers.icon(
                        PainterResources.painterResource(2131231237, 0, $composer), "Address info", iconSize, null, null, 0.0f, null,
                        $composer, 440, 120
                );

                // Small spacer
                SpacerComposables.spacer($composer, SizeModifierFactory.size(modifier, 4.0f));

                // Address text
                Modifier2 textModifier = BuiltinSerializers.paddingEach(modifier, 0.0f, 1.0f, 0.0f, 0.0f, 13);
                TextStyle addressStyle = Theme.typography($composer).body;

                TextComposables.text(
                        address, textModifier,
                        Theme.colors($composer).textPrimary,
                        null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        addressStyle, $composer, 48, 0, 131064
                );

                // The first end closes the row node and the second closes the replace group;
                // swapping them would unbalance the composer.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2106120663);
                $composer.end(false);
            }

            // Worktime section (conditional)
            if (worktime.length() > 0) {
                $composer.startReplaceGroup(-2106039536);

                // Worktime title
                String workTitle = StringResources.stringResource(2131887546, $composer);
                TextStyle titleStyle = Theme.typography($composer).caption;

                TextComposables.text(
                        workTitle, null,
                        Theme.colors($composer).textSecondary,
                        null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, $composer, 0, 0, 131066
                );

                // Worktime row
                Modifier2 worktimeModifier = BuiltinSerializers.paddingEach(modifier, 0.0f, 2.0f, 0.0f, 10.0f, 5);
                Modifier2 worktimeRowModifier = SizeModifierFactory.fillMaxWidth(worktimeModifier, 1.0f);

                BoxMeasurePolicy worktimeBoxPolicy = StyleProvider.rowMeasurePolicy(BuiltinSerializers.arrangeStart, DrawOptions.centerVertically, $composer, 48);
                int worktimeBoxComposerValue = Long.hashCode($composer.compoundKeyHash);
                CompositionContext worktimeBoxLocalMap = $composer.currentCompositionLocalMap();
                Modifier2 worktimeBoxModifier = ColorUtils2.materializeModifier($composer, worktimeRowModifier);

                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(ComposeNodeFactory.nodeConstructor);
                } else {
                    $composer.useNode();
                }

                ComposerSetters.set($composer, worktimeBoxPolicy, DrawOptions.setMeasurePolicy);
                ComposerSetters.set($composer, worktimeBoxLocalMap, DrawOptions.setLocalMap);
                CommonUtils.applyKeyHash(worktimeBoxComposerValue, $composer, DrawOptions.setKeyHash, $composer);
                ComposerSetters.set($composer, worktimeBoxModifier, DrawOptions.setModifier);

                // Worktime icon
                Modifier2 worktimeIconSize = SizeModifierFactory.size(modifier, 24.0f);
                AppHelpers.icon(
                        PainterResources.painterResource(2131231167, 0, $composer), "Worktime info", worktimeIconSize, null, null, 0.0f, null,
                        $composer, 440, 120
                );

                // Small spacer
                SpacerComposables.spacer($composer, SizeModifierFactory.size(modifier, 4.0f));

                // Worktime text
                Modifier2 worktimeTextModifier = BuiltinSerializers.paddingEach(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                TextStyle worktimeStyle = Theme.typography($composer).body;

                TextComposables.text(
                        worktime, worktimeTextModifier,
                        Theme.colors($composer).textPrimary,
                        null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        worktimeStyle, $composer, 48, 0, 131064
                );

                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2105062199);
                $composer.end(false);
            }

            // Footer text
            String footerText = StringResources.stringResource(2131887153, $composer);
            Modifier2 footerModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingSymmetric(BuiltinSerializers.paddingEach(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 4.0f, 0.0f, 2), 1.0f);
            TextStyle footerStyle = Theme.typography($composer).caption;

            TextComposables.text(
                    footerText, footerModifier,
                    Theme.colors($composer).textHint,
                    null, 0L, 0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null,
                    footerStyle, $composer, 48, 0, 130040
            );

            // Closes the card's column node before the restart group ends.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // Uses InfoRecomposeCallback with kind 1, where ReviewInfoSection passes 0.
            scope.updater = new InfoRecomposeCallback(info, $changed, 1);
        }
    }

    /**
     * Shared zero-length array, so callers need not allocate an empty stack trace each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

}
