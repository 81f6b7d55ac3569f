/*
 * Renders two screens and rebuilds product lists with one item changed. WaitListContent reads its
 * form state from a stream and turns clicks and text edits into calls of one callback.
 * BadgeInfoScreen gets its view model from the current store owner and hands its state and event
 * function to a renderer. Both composables open a restart group, work out change flags, then
 * either emit their content or skip it, and close by storing a block that can rerun them with the
 * same arguments. The list helpers change no input; each returns a new list in which only items
 * whose id equals the given string are replaced by copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and is used without instances.
 */
public abstract class BadgeInfoKt {

    /**
     * Built once in the static initializer at the end of the class.
     */
    public static final ComposableBlock defaults;

    /**
     * Emits nested layout nodes from outer to inner: a full-width column, a scrolling column, a
     * card column and a header row. Each node is opened the same way: create or reuse the node,
     * then set its measure policy, locals, key hash and modifier in that order.
     */
    public static final void WaitListContent(StateStream stateFlow, Function1 function1, UiComposer composer, int i) {
        composer.startRestartGroup(-545031107);
        // Bit 4 is ORed in if stateFlow differs from the last call and bit 2 if not; bits 16 and
        // 32 do the same for function1, but only when the caller did not already set bits in mask
        // 48.
        int i1 = i | (composer.changed(stateFlow) ? 4 : 2);
        int i2 = (i & 48) == 0 ? i1 | (composer.changedInstance(function1) ? 32 : 16) : i1;
        // Example: if neither argument changed, i2 is 2 | 16 = 18 and 18 & 19 equals 18, so the
        // second argument is false; when shouldExecute declines, the else branch skips the whole
        // group.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Each read of state.getValue() below takes the stream's latest WaitListState, so all
            // fields come from the same observed state.
            ObservedState state = AppHelpers.rememberStateFromFlow(stateFlow, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifierFactory.fillWidth(modifier, 1.0f);
            VerticalArrangement top = BuiltinSerializers.top;
            HorizontalAlignment start = DrawOptions.startAlignment;
            // The node-opening steps below are repeated for each nested node, because each node
            // needs its own policy, locals, key hash and materialized modifier.
            LayoutResult outerPolicy = RowColumnFactory.column(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier outerModifier = ColorUtils2.materialize(composer, fullWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            // A node is built with the shared constructor only while the composer is inserting;
            // otherwise the existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, outerPolicy, setPolicy);
            NodeSetter setLocals = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            ComposerSetters.syncKeyHash(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, outerModifier, setModifier);
            // Fills the width, scrolls vertically with a remembered scroll state, and applies 16
            // of padding through the helper.
            UiModifier scrollModifier = BuiltinSerializers.padding(CollectionArrays.scrollVertically(SizeModifierFactory.fillWidth(modifier, 1.0f), CollectionArrays.rememberScroll(composer), true), 16.0f, 0.0f, 2);
            LayoutResult scrollPolicy = RowColumnFactory.column(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap scrollLocalMap = composer.currentLocalMap();
            UiModifier scrollMaterialized = ColorUtils2.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, scrollPolicy, setPolicy);
            ComposerSetters.set(composer, scrollLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(scrollKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, scrollMaterialized, setModifier);
            // The card background is the theme's surface colour, and children of the card column
            // are centred horizontally.
            UiModifier cardModifier = BuilderExtensionsKt.backgroundWithPadding(10.0f, BuilderExtensionsKt.spacerThenFillWidth(modifier, 22.0f, composer, modifier, 1.0f), Theme.colors(composer).surface, 16.0f);
            LayoutResult cardPolicy = RowColumnFactory.column(top, DrawOptions.centerHorizontally, composer, 48);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap cardLocalMap = composer.currentLocalMap();
            UiModifier cardMaterialized = ColorUtils2.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, cardPolicy, setPolicy);
            ComposerSetters.set(composer, cardLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(cardKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, cardMaterialized, setModifier);
            VerticalAlignment centerVertically = DrawOptions.centerVertically;
            RowLayoutPolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ColorUtils2.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setPolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            // The row holds an icon followed by a heading that is padded 10 from the icon.
            AppHelpers.ClickableIcon(PainterResources.painter(2131231366, 0, composer), "wait list icon", null, null, null, 0.0f, null, composer, 56, 124);
            TextComposables.text(StringResources.string(2131886141, composer), BuiltinSerializers.paddingEdges(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).heading, composer, 48, 0, 131064);
            Utils.setStyleAndBackground(composer, true, modifier, 10.0f, composer);
            String description = StringResources.string(2131887128, composer);
            UiModifier descriptionModifier = SizeModifierFactory.fillWidth(modifier, 1.0f);
            long descriptionColor = Theme.colors(composer).textSecondary;
            TextStyleSpec bodyStyle = Theme.typography(composer).body;
            TextComposables.text(description, descriptionModifier, descriptionColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
            String linkText = Utils.textWithBackground(12.0f, 2131886647, composer, composer, modifier);
            // Keeps only function1's flag bits; the value is exactly 32 when function1 was
            // recorded as changed, and that forces every remembered callback below to be rebuilt.
            int callbackBits = i2 & 112;
            int linkChanged = callbackBits == 32 ? 1 : 0;
            Object linkAction = composer.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            // The stored lambda is reused across recompositions unless function1 changed or
            // nothing was stored yet, which the EMPTY sentinel marks.
            if (linkChanged != 0 || linkAction == empty) {
                linkAction = new ActionLambda(13, function1);
                composer.updateRememberedValue(linkAction);
            }
            TextComposables.text(linkText, BackgroundModifiers.clickable(modifier, false, null, (Function0) linkAction, 15), Theme.colors(composer).link, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131064);
            Utils.setStyleAndBackground(composer, true, modifier, 22.0f, composer);
            TextComposables.text(StringResources.string(2131886400, composer), null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).subheading, composer, 0, 0, 131066);
            TextComposables.text(Utils.textWithBackground(12.0f, 2131887349, composer, composer, modifier), null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(modifier, 12.0f));
            String hintText;
            // If the input is valid there is no hint, and the replace group is opened and closed
            // empty to keep group structure stable; if not, a string resource becomes the hint.
            if (((WaitListState) state.getValue()).inputValid) {
                composer.startReplaceGroup(-1104843668);
                composer.endGroup(false);
                hintText = null;
            } else {
                hintText = MiscUtils.stringResourceAt(composer, -728376415, 2131886423, composer, false);
            }
            // A non-null errorText wins over both cases. Example: inputValid true and errorText
            // "x" gives hint "x".
            String errorText = ((WaitListState) state.getValue()).errorText;
            if (errorText != null) {
                hintText = errorText;
            }
            UiModifier fieldModifier = SizeModifierFactory.fillWidth(modifier, 1.0f);
            String inputText = ((WaitListState) state.getValue()).inputText;
            String label = StringResources.string(2131886409, composer);
            FieldActionType clearText = FieldActionType.ClearText;
            KeyboardConfig keyboard = KeyboardConfig.STANDARD;
            int inputChanged = callbackBits == 32 ? 1 : 0;
            Object inputAction = composer.rememberedValue();
            // Wraps function1 as a one-argument function so that each text edit reaches the same
            // callback.
            if (inputChanged != 0 || inputAction == empty) {
                inputAction = new LambdaWrapper(2, function1);
                composer.updateRememberedValue(inputAction);
            }
            // The field shows inputText with a clear-text action and the standard keyboard, and
            // shows hintText when it is non-null.
            HelpComposables.HelpText(fieldModifier, inputText, null, null, 0, label, hintText, clearText, null, keyboard, null, null, 0.0f, false, (Function1) inputAction, composer, 817889286, 0, 15644);
            String submitText = Utils.textWithBackground(14.0f, 2131886739, composer, composer, modifier);
            UiModifier submitModifier = SizeModifierFactory.fillWidth(modifier, 1.0f);
            boolean loading = ((WaitListState) state.getValue()).loading;
            int submitChanged = callbackBits == 32 ? 1 : 0;
            Object submitAction = composer.rememberedValue();
            // The submit and secondary buttons each get a separate remembered ActionLambda, tagged
            // 14 and 15, that wraps the same function1.
            if (submitChanged != 0 || submitAction == empty) {
                submitAction = new ActionLambda(14, function1);
                composer.updateRememberedValue(submitAction);
            }
            // The loading flag from the state is passed straight through to the button.
            TextFactory.button(submitText, submitModifier, false, loading, 0.0f, 0L, (Function0) submitAction, composer, 48, 52);
            UiModifier secondaryModifier = BuilderExtensionsKt.spacerThenFillWidth(modifier, 14.0f, composer, modifier, 1.0f);
            int secondaryChanged = callbackBits == 32 ? 1 : 0;
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryAction == empty) {
                secondaryAction = new ActionLambda(15, function1);
                composer.updateRememberedValue(secondaryAction);
            }
            SizeModifiers.outlinedButton((Function0) secondaryAction, secondaryModifier, false, null, null, null, CartComposables.cartLambda, composer, 805306416, 508);
            Utils.setStyleAndBackground(composer, true, modifier, 32.0f, composer);
            composer.endGroup(true);
        } else {
            // Nothing is emitted, so the nodes from the previous composition stay in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope update gets a block that holds the original stateFlow, function1 and i,
        // so this function can rerun on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRestarter(stateFlow, function1, i, 22);
        }
    }

    /**
     * The result has two entries per pair, in pair order (first, then second). Every entry whose
     * id equals str, not just the first, is replaced by a copy that takes z as its third flag and
     * false for the other two. A null str matches nothing.
     */
    public static final ArrayList markItemsExceptSelected(String str, List list, boolean z) {
        Iterable<Pair> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Flattens the pairs. Example: [(a,b),(c,d)] becomes [a,b,c,d].
        for (Pair pair : iterable) {
            CollectionHelpers.addAll(arrayList, UnsignedArrays.listOf(new MainProductModel[]{(MainProductModel) pair.getFirst(), (MainProductModel) pair.getSecond()}));
        }
        ArrayList arrayList2 = new ArrayList(Savable.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            MainProductModel mainProductModel = (MainProductModel) it.next();
            // Entries that do not match are added as the same objects.
            if (mainProductModel.id.equals(str)) {
                mainProductModel = MainProductModel.copy(mainProductModel, false, false, z, 2146435071);
            }
            arrayList2.add(mainProductModel);
        }
        return arrayList2;
    }

    /**
     * Flattens the pairs the same way as markItemsExceptSelected, but each matching entry's copy
     * takes z as its first flag and false for the other two.
     */
    public static final ArrayList markItemsSelected(String str, List list, boolean z) {
        Iterable<Pair> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Pair pair : iterable) {
            CollectionHelpers.addAll(arrayList, UnsignedArrays.listOf(new MainProductModel[]{(MainProductModel) pair.getFirst(), (MainProductModel) pair.getSecond()}));
        }
        ArrayList arrayList2 = new ArrayList(Savable.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            MainProductModel mainProductModel = (MainProductModel) it.next();
            if (mainProductModel.id.equals(str)) {
                mainProductModel = MainProductModel.copy(mainProductModel, z, false, false, 2147483135);
            }
            arrayList2.add(mainProductModel);
        }
        return arrayList2;
    }

    /**
     * Maps a flat list without pairing. Each ShortProductModel whose id equals str is replaced by
     * a copy that takes z as its second flag, and the list keeps its length and order.
     */
    public static final ArrayList updateItemsFlag(String str, List list, boolean z) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(Savable.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ShortProductModel shortProductModel = (ShortProductModel) it.next();
            if (shortProductModel.id.equals(str)) {
                shortProductModel = ShortProductModel.copy(shortProductModel, false, z, 130559);
            }
            arrayList.add(shortProductModel);
        }
        return arrayList;
    }

    /**
     * Starts a coroutine-style job in scope that runs a BlockFunction holding function0 and
     * function2.
     */
    public static final void launchEffect(TaskScope scope, Function0 function0, Function2 function2) {
        ColorUtils2.launch(scope, null, null, new BlockFunction(function0, function2, null, 29), 3);
    }

    /**
     * Unless the caller's flags let the defaults be skipped, the viewModel parameter is ignored
     * and a BadgeInfoViewModel is resolved from the current store owner.
     */
    public static final void BadgeInfoScreen(BadgeInfoArgs args, BadgeInfoViewModel viewModel, UiComposer composer, int i) {
        composer.startRestartGroup(-787287422);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(args) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bit 16 is set without any comparison of viewModel, because that value is replaced in the
        // defaults block below.
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        BaseViewModel baseViewModel;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            Theme empty = ComposerConstants.EMPTY;
            // Bit 1 of i, with defaults still valid, keeps the passed viewModel and skips the
            // defaults group.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                baseViewModel = viewModel;
            } else {
                boolean argsChanged = composer.changedInstance(args);
                Object remembered = composer.rememberedValue();
                // The ProviderFunction holding args is rebuilt only when args is a different
                // instance, and it is passed to the resolver below.
                if (argsChanged || remembered == empty) {
                    remembered = new ProviderFunction(22, args);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                StoreOwner owner = StoreOwnerLocal.current(composer);
                // Resolving a view model requires a store owner, so a missing owner is reported
                // through ErrorReporter.
                if (owner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle creationExtras = AppHelpers.getCreationExtras(owner);
                ModelFactory factory = ViewModelExtras.defaultFactory(composer);
                // Resolved by class from the owner's store with its creation extras and the
                // default factory.
                baseViewModel = (BadgeInfoViewModel) ViewModelResolver.resolve(ClassReferences.kotlinClass(BadgeInfoViewModel.class), owner.getStore(), creationExtras, factory, function0);
            }
            composer.endDefaults();
            // Reads the current value of viewState for this composition.
            BadgeInfoState screenState = (BadgeInfoState) BuilderExtensionsKt.collectValue(baseViewModel.viewState, composer, 0);
            boolean viewModelChanged = composer.changedInstance(baseViewModel);
            Object eventHandler = composer.rememberedValue();
            // Binds obtainEvent on the resolved view model; it is rebuilt only when that instance
            // changes, so the renderer gets a stable function.
            if (viewModelChanged || eventHandler == empty) {
                BoundEventReference reference = new BoundEventReference(1, baseViewModel, BadgeInfoViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/badgeinfo/domain/model/BadgeInfoScreenEvent;)V", 0, 5);
                composer.updateRememberedValue(reference);
                eventHandler = reference;
            }
            // The renderer receives the state and sends screen events back through the bound
            // obtainEvent.
            FieldBinder.render(screenState, (Function1) (EventFunction) eventHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
            baseViewModel = viewModel;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores baseViewModel, which is the resolved model and not the
            // parameter, along with args and i.
            scopeUpdate.block = new ScopeUpdater(i, 17, args, baseViewModel);
        }
    }

    static {
        // Runs once when the class loads and gives defaults its BadgeInfoLambdas content.
        BadgeInfoLambdas lambdas = new BadgeInfoLambdas(5);
        defaults = new ComposableBlock(lambdas, false, -1079407787);
    }
}
