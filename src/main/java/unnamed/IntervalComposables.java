/*
 * Draws a 24-unit toggle and a rounded card describing a discount interval through the composer.
 * It also provides a lookup of a CodedEntry by code and a low-bit test. Both drawing methods
 * compute change bits and then either draw or call skipToGroupEnd. When endRestartGroup returns a
 * scope, they attach a lambda built from their arguments.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class IntervalComposables {
    public static final void drawToggle(Modifier2 modifier, boolean checked, Function1 onCheckedChange, ComposeContext composer, int changed) {
        onCheckedChange.getClass();
        composer.startRestartGroup(1468556380);
        // checked adds 32 when changed or 16, and onCheckedChange adds 256 or 128; modifier is not
        // compared. Example: changed = 0 with both unchanged gives 144, and 144 & 0x93 = 144, not
        // 146, so the body runs. Skipping needs the caller to supply bit 2 as well.
        int flags = changed | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The caller's modifier comes first and the 24-unit size is appended with then.
            Modifier2 toggleModifier = modifier.then(SizeModifierFactory.size(DefaultSpec2.INSTANCE, 24.0f));
            // ReviewLambda variant 1 wraps onCheckedChange, and composableLambda wraps it again as
            // the toggle's content.
            ReviewLambda content = new ReviewLambda(1, onCheckedChange);
            // flags >> 3 & 0xe shifts checked's change bits down, so 32 becomes 4 and 16 becomes
            // 2, before they are combined with the fixed 0x186000 bits.
            SizeModifiers.iconToggle(checked, toggleModifier, null, null, "", null, BorderHelpers.composableLambda(-1062108999, content, composer), composer,
                    flags >> 3 & 0xe | 0x186000, 44);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleBlock(changed, 0, modifier, onCheckedChange, checked);
        }
    }

    public static final void drawIntervalText(Modifier2 modifier, ComposeContext composer, int changed) {
        // getClass() throws NullPointerException for a null modifier before the group opens.
        modifier.getClass();
        composer.startRestartGroup(1441847048);
        // Only the caller's bits are checked, since the modifier is never compared here; skipping
        // is allowed only when (changed & 3) == 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            CompositionLocalKey colorsKey = AppColorSchemes.LocalAppColors;
            // The rounded background is applied before the symmetric padding, so the padding lies
            // inside the colored area.
            Modifier2 padded = PaddingModifiers.paddingSymmetric(SizeModifiers.background(modifier, ((AppColors) composer.consume(colorsKey)).background, CornerRadius.rounded(10.0f)), 10.0f, 8.0f);
            LayoutResult columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangeTop, DrawOptions.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef localMap = composer.applier();
            Modifier2 materialized = ComposeModifiers.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.endReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, hashCode, DrawOptions.setKeyHash);
            ComposerSetters.commitNode(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            Painter icon = PainterResources.painterResource(2131231361, 0, composer);
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            Modifier2 iconPadding = PaddingModifiers.paddingWithMask(base, 0.0f, 18.0f, 0.0f, 0.0f, 13);
            // align centers the icon horizontally within the column.
            AppHelpers.image(icon, "Discount interval", LayoutUtils.align(DrawOptions.centerHorizontally, iconPadding), null, null, 0.0f, null, composer, 56, 120);
            String title = SharedUtils.spacerString(20.0f, 2131887057, composer, composer, base);
            long titleColor = ((AppColors) composer.consume(colorsKey)).textPrimary;
            CompositionLocalKey typographyKey = TypographyDefaults.LocalTypography;
            TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleMedium;
            TextComposables.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String description = SharedUtils.spacerString(14.0f, 2131887058, composer, composer, base);
            long descriptionColor = ((AppColors) composer.consume(colorsKey)).textSecondary;
            TextStyleSpec descriptionStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
            TextComposables.text(description, null, descriptionColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
            // Adds the trailing 6-unit space and ends the column opened above.
            ThemedPaddingModifiers.spacerAndEnd(base, 6.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartLambda(modifier, changed, 14);
        }
    }

    // Returns the first entry whose code matches, or null.
    public static CodedEntry findByCode(int code) {
        // Entries are scanned in the order of CodedEntry.entries, so the earliest entry wins when
        // codes repeat. An empty list or no match gives null.
        Iterator iterator = ((Iterable) CodedEntry.entries).iterator();
        while (true) {
            Object entry;
            if (iterator.hasNext()) {
                entry = iterator.next();
                if (((CodedEntry) entry).code != code) {
                    continue;
                }
            } else {
                entry = null;
            }
            return (CodedEntry) entry;
        }
    }

    /**
     * Example: 3 gives true and 2 gives false.
     */
    public static final boolean isLowBitSet(int flags) {
        return (flags & 1) != 0;
    }
}
