/*
 * Compose screens and a modifier helper. AllAttributesScreen resolves its view model from the
 * current ViewModelStoreOwner when it needs one, collects its state flow and renders it with a
 * handler bound to obtainEvent. DiscountInfoCard draws a rounded, bordered, clickable card
 * containing an image, a row with discount text and icons, and a user discount line, and it picks
 * plural or fixed strings from its numbers. Both set an update block on their restart scope so
 * they can be rerun with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DiscountComposables2 {
    public static final void AllAttributesScreen(AllAttributesViewModel allAttributesViewModel, Composer composer, int changed) {
        composer.startRestartGroup(212333529);
        // Bit 1 is forced on, so (dirty & 3) is either 2 or 3. With changed = 0 it is 2 and
        // shouldExecute gets false. With changed = 1 it is 3 and execution is forced.
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // When bit 0 is set and defaults are still valid, the caller's view model is kept.
            // Otherwise a newly resolved one replaces the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Without an owner there is no store to resolve the view model from, so the
                // failure is reported here.
                if (owner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey viewModelKey = AppHelpers.getCreationExtras(owner);
                CreationExtras creationExtras = ViewModelExtras.current(composer);
                // Resolves the view model by its Kotlin class from the owner's store, using the
                // key derived from the owner and the extras from the composition.
                allAttributesViewModel = (AllAttributesViewModel) ChipGroup.resolveViewModel(
                        ClassReferences.kotlinClass(AllAttributesViewModel.class), owner.getViewModelStore(),
                        viewModelKey, creationExtras, null);
            }
            BaseViewModel baseViewModel = allAttributesViewModel;
            composer.endDefaults();
            AllAttributesScreenState state =
                    (AllAttributesScreenState) BuilderExtensionsKt.collectState(baseViewModel.stateFlow, composer, 0);
            boolean viewModelChanged = composer.changedInstance(baseViewModel);
            Object onEvent = composer.rememberedValue();
            // the event handler is cached until the view model instance changes
            if (viewModelChanged || onEvent == ComposerConstants.EMPTY) {
                ActionDispatcher4 dispatcher = new ActionDispatcher4(1, baseViewModel, AllAttributesViewModel.class,
                        "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/allattributes/domain/model/AllAttributesScreenEvent;)V", 0, 2);
                composer.updateRememberedValue(dispatcher);
                onEvent = dispatcher;
            }
            ToggleBinder.render(state, (Function1) onEvent, composer, 0);
            // Assigned back so the update block below captures the view model actually used, not
            // the original argument.
            allAttributesViewModel = (AllAttributesViewModel) baseViewModel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block keeps the view model and the original changed flags so that a
            // recomposition reruns this screen with them.
            scopeUpdate.updateBlock = new AllAttributesScreenUpdate(allAttributesViewModel, changed, 3);
        }
    }

    public static final void DiscountInfoCard(int discount, int count, int userDiscount, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-888782171);
        // Each parameter gets two bits, the upper one for changed and the lower one for unchanged.
        // discount uses 4 or 2, count 32 or 16, userDiscount 256 or 128, and onClick 2048 or 1024.
        int dirty = changed | (composer.changedInt(discount) ? 4 : 2) | (composer.changedInt(count) ? 32 : 16)
                | (composer.changedInt(userDiscount) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 masks bit 0 and the four unchanged bits. A result of 1170 means all four are
        // unchanged with bit 0 clear, so the card may skip. With changed = 0 and only discount
        // changed, dirty & 0x493 is 1168, which forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            DefaultSpec2 modifier = DefaultSpec2.INSTANCE;
            // Card frame: full width and 86 tall, clipped to corners of radius 10, then a border
            // of width 1 in the scheme's border color, then the scheme's background color.
            Modifier2 clipped = SizeModifiers.clip(
                    SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(modifier, 1.0f), 86.0f),
                    RoundedCornerShape.create(10.0f));
            LocalKey localColors = AppColorSchemes.LocalColors;
            PaddingPair stroke = SizeModifiers.borderStroke(((ColorScheme2) composer.consume(localColors)).borderColor, 1.0f);
            CornerRadius cornerRadius = RoundedCornerShape.create(10.0f);
            Modifier2 framed = SizeModifiers.background(
                    BackgroundModifiers.border(clipped, stroke.width, stroke.brush, cornerRadius),
                    ((ColorScheme2) composer.consume(localColors)).backgroundColor, ShapeDefaults.RECTANGLE);
            // 0x1c00 covers onClick's bits 10 to 12. The masked value equals 2048 only when
            // onClick was reported as changed, for example when a new lambda instance is passed.
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object onClickAction = composer.rememberedValue();
            if (clickChanged || onClickAction == ComposerConstants.EMPTY) {
                // The cached click action is rebuilt only when onClick changed or nothing is
                // remembered yet. This keeps the clickable modifier stable across recompositions.
                onClickAction = new OnClickFunction(23, onClick);
                composer.updateRememberedValue(onClickAction);
            }
            Modifier2 clickable = BackgroundModifiers.clickable(framed, false, null, (Function0) onClickAction, 15);
            LayoutResult boxPolicy = RowLayouts.boxPolicy(Alignment2.TOP_START, false);
            // Folds the 64-bit compound key hash into an int for the node's key hash setter.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = ColorUtils2.materialize(composer, clickable);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            // a new layout node is created on first composition, otherwise the existing one is reused
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignment2.SET_MEASURE_POLICY;
            // Every node here runs its setters in the same order: measure policy, composition
            // locals, key hash, then the materialized modifier.
            JsonElementSerializers.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = Alignment2.SET_RESOLVED_LOCALS;
            JsonElementSerializers.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = Alignment2.SET_COMPOSITE_KEY_HASH;
            JsonElementSerializers.set(composer, boxedKeyHash, setKeyHash);
            JsonElementSerializers.finishKeyHash(composer);
            NodeSetter setModifier = Alignment2.SET_MODIFIER;
            JsonElementSerializers.set(composer, boxModifier, setModifier);
            AppHelpers.ClickableIcon(PainterResources.painter(2131231277, 0, composer), "Discount info",
                    SizeModifierFactory.fillMaxWidth(modifier, 1.0f), null, ContentScales.FILL_WIDTH, 0.0f, null, composer,
                    25016, 104);
            Modifier2 columnModifier = BuiltinSerializers.padding(SizeModifierFactory.fillMaxWidth(modifier, 1.0f), 12.0f);
            ColumnMeasurePolicy columnPolicy = MeasurePolicies.column(BuiltinSerializers.TOP, Alignment2.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 columnMaterialized = ColorUtils2.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JsonElementSerializers.set(composer, columnPolicy, setMeasurePolicy);
            JsonElementSerializers.set(composer, columnLocals, setLocals);
            MiscUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            JsonElementSerializers.set(composer, columnMaterialized, setModifier);
            Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(modifier, 1.0f);
            VerticalAlignment centerVertically = Alignment2.CENTER_VERTICALLY;
            // The row centers its children vertically: a 30-size icon, the weighted discount text,
            // then a 14-size info icon.
            BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JsonElementSerializers.set(composer, rowPolicy, setMeasurePolicy);
            JsonElementSerializers.set(composer, rowLocals, setLocals);
            MiscUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            JsonElementSerializers.set(composer, rowMaterialized, setModifier);
            AppHelpers.ClickableIcon(PainterResources.painter(2131231356, 0, composer), "Vitamins discount",
                    SizeModifierFactory.size(modifier, 30.0f), null, null, 0.0f, null, composer, 440, 120);
            String discountText;
            // A zero discount shows a fixed string. Any other value selects a plural form; for
            // example, discount = 5 uses the form for 5 with 5 as its argument.
            if (discount == 0) {
                discountText = MiscUtils.stringResourceAt(composer, -1475467377, 2131887393, composer, false);
            } else {
                // The zero and non-zero branches use different group keys, so switching between
                // them replaces the group instead of mismatching slots.
                composer.startReplaceGroup(-1475465728);
                discountText = StringResources.pluralString(2131755040, discount, new Object[]{discount}, composer);
                composer.end(false);
            }
            // Weight 1 gives the text all the row width left over after the two icons, with
            // horizontal padding of 4 and 6.
            Modifier2 textModifier = BuilderExtensionsKt.weight(1.0f,
                    BuiltinSerializers.paddingEach(modifier, 4.0f, 0.0f, 6.0f, 0.0f, 10), true);
            long textColor = ((ColorScheme2) composer.consume(localColors)).textColor;
            LocalKey localTypography = TypographyDefaults.LocalTypography;
            TextComposables.Text(discountText, textModifier, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(localTypography)).title, composer, 0, 0, 131064);
            AppHelpers.ClickableIcon(PainterResources.painter(2131230979, 0, composer), "Show user discounts",
                    SizeModifierFactory.size(modifier, 14.0f), null, null, 0.0f, null, composer, 440, 120);
            Utils.setStyleAndBackground(composer, true, modifier, 10.0f, composer);
            String userDiscountText;
            // A zero user discount shows a fixed string. Otherwise a formatted string gets the
            // plural phrase for userDiscount plus count; for example, userDiscount = 3 and count =
            // 2 give the plural form for 3, then 2.
            if (userDiscount == 0) {
                userDiscountText = MiscUtils.stringResourceAt(composer, 1624517660, 2131886370, composer, false);
            } else {
                composer.startReplaceGroup(-1179471678);
                userDiscountText = StringResources.string(2131887533, new Object[]{
                        StringResources.pluralString(2131755040, userDiscount, new Object[]{userDiscount}, composer), count},
                        composer);
                composer.end(false);
            }
            TextComposables.Text(userDiscountText, null, ((ColorScheme2) composer.consume(localColors)).secondaryTextColor,
                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(localTypography)).body, composer, 0, 0, 131066);
            SpacerComposables.Spacer(composer, SizeModifierFactory.size(modifier, 6.0f));
            // Each end(true) closes a node group opened by startReusableNode above. Keep them
            // paired when adding or removing layout nodes.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures every argument and the original changed flags so the card can be rerun on
            // recomposition.
            scopeUpdate.updateBlock = new DiscountInfoCardUpdate(discount, count, userDiscount, onClick, changed);
        }
    }

    public static final Modifier2 disallowInterceptModifier(Modifier2 modifier, InteropView interopView) {
        // The holder and node are linked in both directions, the node is registered as the interop
        // view's disallow-intercept callback, and the holder is appended to the modifier chain.
        DisallowInterceptHolder disallowInterceptHolder = new DisallowInterceptHolder();
        disallowInterceptHolder.listener = new InterceptListener(interopView, 2);
        InterceptNode interceptNode = new InterceptNode();
        InterceptNode previousNode = disallowInterceptHolder.interceptNode;
        // detach the previously linked node before linking the new one
        if (previousNode != null) {
            previousNode.holder = null;
        }
        disallowInterceptHolder.interceptNode = interceptNode;
        interceptNode.holder = disallowInterceptHolder;
        interopView.setOnRequestDisallowInterceptTouchEvent$ui(interceptNode);
        return modifier.then(disallowInterceptHolder);
    }
}
