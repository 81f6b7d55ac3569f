/*
 * Compose pieces plus two app helpers: a user-unlock hook and a font weight adjustment. One
 * composable is a row with a plural count and a clickable action text. The other is a scrolling
 * column with a message, an optional description, and an optional detail line with an action link.
 * Both composables follow one restart pattern. They derive change bits per parameter and skip the
 * body when nothing changed. Otherwise they emit one layout node, setting its measure policy,
 * locals, key hash and modifier in that order, and end by storing a block holding the same
 * arguments for restarts.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.renrevia.androidApp.App;

public abstract class UiHelpers {
    public static final void IconActionButton(int i, int i2, Composer composer, Modifier2 modifier2, Function0 function0, boolean z) {
        modifier2.getClass();
        function0.getClass();
        composer.startRestartGroup(1038967614);
        // Change bits per parameter: i adds 32 if changed and 16 if not, z adds 256 or 128, and
        // function0 adds 2048 or 1024, all ORed into the caller's bits i2.
        int i4 = i2 | (composer.changedInt(i) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128)
                | (composer.changedInstance(function0) ? 2048 : 1024);
        // 1170 is 1024 + 128 + 16 + 2, meaning the three parameters are unchanged plus bit 2 from
        // i2. Only when the masked bits equal exactly that is the body skipped.
        if (!composer.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // f is 16 when i is 0 and 0 otherwise, and f2 is 24 when z is true and 8 otherwise.
            // Both go to paddingEach as vertical padding after 16 of horizontal padding. The shape
            // has radii 0, 0, 14, 14 only when i is 0.
            CornerRadius rounded = i == 0 ? ShapeFactory.roundedCorners(0.0f, 0.0f, 14.0f, 14.0f, 3) : ShapeFactory.rounded(0.0f);
            float f = i == 0 ? 16.0f : 0.0f;
            float f2 = z ? 24.0f : 8.0f;
            Modifier2 paddedModifier = BuiltinSerializers.paddingEach(BuiltinSerializers.paddingSymmetric(SizeModifiers.background(modifier2, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).background, rounded), 16.0f, 0.0f, 2), 0.0f, f2, 0.0f, f, 5);
            VerticalAlignment verticalAlignment = DrawOptions.centerVertically;
            BoxMeasurePolicy measurePolicy = RowPolicyFactory.rowMeasurePolicy(BuiltinSerializers.arrangementStart, verticalAlignment, composer, 48);
            // The key hash, local map and materialized modifier are read before the node starts,
            // then written to it once it is created or reused.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materializeModifier(composer, paddedModifier);
            Colors.Companion.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, hashCode, DrawOptions.setCompositeKeyHash);
            ComposerSetters.updateHash(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            // The count text is a plural resource chosen by i and formatted with i itself, so i =
            // 3 selects the form for 3.
            String countText = StringResources.pluralString(2131755028, i, new Object[]{Integer.valueOf(i)}, composer);
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            TextComposables.text(countText, null, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((RenreviaTypography) composer.consume(TypographyDefaults.fontFamily)).caption, composer, 0, 0, 131066);
            // Emits a spacer 12 high, then returns the action label string.
            String actionText = Utils.textWithBackground(12.0f, 2131886254, composer, composer, defaultSpec2);
            // 7168 masks function0's three bits, and 2048 means it changed. The click callback is
            // rebuilt in that case or when nothing is remembered yet; otherwise the remembered one
            // is reused.
            boolean z3 = (i4 & 7168) == 2048;
            Object remembered = composer.rememberedValue();
            if (z3 || remembered == ComposerCompanion.Empty) {
                remembered = new ClickCallback(9, function0);
                composer.updateRememberedValue(remembered);
            }
            TextComposables.text(actionText, BackgroundModifiers.clickable(defaultSpec2, false, null, (Function0) remembered, 15), ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).accentText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((RenreviaTypography) composer.consume(TypographyDefaults.fontFamily)).body, composer, 0, 0, 131064);
            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block carries the same arguments so this group can be restarted.
            scope.updateBlock = new RecomposeBlock(modifier2, i, z, function0, i2);
        }
    }

    public static final void MessageCard(MessageItem messageItem, Function1 onActionClick, Composer composer, int i) {
        int i2;
        onActionClick.getClass();
        composer.startRestartGroup(1907862395);
        boolean z = true;
        // The caller's bits for messageItem (mask 6) and onActionClick (mask 48) are used as given
        // when set. Otherwise they are computed here: 4 or 2, and 32 or 16, for changed or
        // unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(messageItem) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onActionClick) ? 32 : 16;
        }
        // 18 is 16 + 2, meaning both parameters are unchanged; only then is the body skipped.
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The column fills the available size, scrolls vertically, draws the theme background
            // and has 16 of horizontal padding.
            Modifier2 modifier = BuiltinSerializers.paddingSymmetric(SizeModifiers.background(CollectionArrays.verticalScroll(SizeModifierFactory.fillMaxSize, CollectionArrays.rememberScrollState(composer), true), Theme.colors(composer).background, Alignment2.rectangle), 16.0f, 0.0f, 2);
            HorizontalAlignment horizontalAlignment = DrawOptions.centerHorizontally;
            LayoutResult measurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.arrangementTop, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier2 composedModifier = ColorUtils2.materializeModifier(composer, modifier);
            Colors.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, hashCode, DrawOptions.setCompositeKeyHash);
            ComposerSetters.updateHash(composer);
            ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
            // Spacers of weight 1 above and below split the free height evenly, centring the texts
            // vertically.
            SpacerComposables.spacer(composer, RowScope.weight(DefaultSpec2.INSTANCE, 1.0f));
            TextComposables.text(messageItem.title, BuiltinSerializers.paddingSymmetric(new AlignModifier(horizontalAlignment), 24.0f, 0.0f, 2), Theme.colors(composer).primaryText, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer, 0, 0, 130040);
            String str = messageItem.description;
            // An empty description draws nothing but still opens and closes a replace group under
            // its own key, so both branches leave a group in that slot.
            if (str.length() > 0) {
                BuilderExtensionsKt.startGroupWithSpacer(14.0f, 1317999310, composer, composer, DefaultSpec2.INSTANCE);
                TextComposables.text(str, BuiltinSerializers.paddingSymmetric(new AlignModifier(horizontalAlignment), 36.0f, 0.0f, 2), Theme.colors(composer).secondaryText, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 130040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1318413501);
                composer.endGroup(false);
            }
            // z stays true only for a Negative status with a non-empty detail; any other status,
            // or an empty detail, hides the detail text and the action.
            if (messageItem.status != CompanionSerializer.Negative || messageItem.detail.length() <= 0) {
                z = false;
            }
            if (z) {
                BuilderExtensionsKt.startGroupWithSpacer(10.0f, 1318529503, composer, composer, DefaultSpec2.INSTANCE);
                // The detail is inserted as the only format argument of a string resource.
                TextComposables.text(StringResources.formattedString(2131887189, new Object[]{messageItem.detail}, composer), BuiltinSerializers.paddingSymmetric(new AlignModifier(horizontalAlignment), 36.0f, 0.0f, 2), Theme.colors(composer).secondaryText, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 130040);
                String actionText = BuilderExtensionsKt.spacerAndString(12.0f, 2131887187, composer, composer, DefaultSpec2.INSTANCE);
                AlignModifier alignModifier = new AlignModifier(horizontalAlignment);
                // 112 masks onActionClick's bits, and 32 means it changed, which rebuilds the
                // remembered callback.
                boolean changed = (i2 & 112) == 32;
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerCompanion.Empty) {
                    remembered = new ActionClickCallback(13, onActionClick);
                    composer.updateRememberedValue(remembered);
                }
                TextComposables.text(actionText, BackgroundModifiers.clickable(alignModifier, false, null, (Function0) remembered, 15), Theme.colors(composer).accentText, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, Theme.typography(composer).link, composer, 0, 0, 130040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1319603901);
                composer.endGroup(false);
            }
            SpacerComposables.spacer(composer, RowScope.weight(DefaultSpec2.INSTANCE, 1.0f));
            // Closes the node opened by startReusableNode.
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block carries the same item, callback and bits so this group can be restarted.
            scope.updateBlock = new CardRecomposeBlock(messageItem, onActionClick, i, 2);
        }
    }

    public static final void registerUserUnlockReceiver(App application, ActionReference action) {
        // The receiver listens for the USER_UNLOCKED broadcast, and the same application and
        // action also go to the activity lifecycle callbacks.
        BackgroundModifiers.registerReceiver(application, new UnlockReceiver(application, action), new IntentFilter("android.intent.action.USER_UNLOCKED"), null, 4);
        application.registerActivityLifecycleCallbacks(new UnlockLifecycleCallbacks(application, action));
    }

    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        // fontWeightAdjustment exists from API 31; earlier versions return null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int i = configuration.fontWeightAdjustment;
        // Integer.MAX_VALUE is Configuration's undefined marker. That marker, a zero adjustment or
        // a null typeface all return null.
        if (i == Integer.MAX_VALUE || i == 0 || typeface == null) {
            return null;
        }
        // The adjusted weight is clamped to 1..1000 and italic style is kept. For example, 400
        // plus 300 gives 700, and 900 plus 300 gives 1000.
        int weight = IntRanges.clamp(typeface.getWeight() + i, 1, 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
