/*
 * Two screen functions emit UI through a Composer, and two static helpers build a character tree
 * from a list. Each screen follows the same pattern. It opens a restart scope and folds
 * argument-change bits into a mask, then either runs or skips the body. Nested layout nodes are
 * emitted by beginNode, create-or-reuse, then setting policy, context, key hash and modifier, and
 * finally the groups are closed and a RestartCallback is attached. Callbacks wrapping function1
 * are cached with getRemembered and setRemembered, and rebuilt only when function1 changed or the
 * slot still holds the ComposerConstants.empty sentinel. buildCharTree checks the list, and
 * buildCharNodes groups the items by their character at each index, recursing per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScreenComposables3 {
    /**
     * Shows the phone-change success sheet. An outer full-size column with the theme background
     * holds an inner scrolling, centered column with the icon, texts and the phone from
     * tokenFlow's state. Below it sits a full-width close button that calls function1 through a
     * remembered action.
     */
    public static final void ChangePhoneSuccessScreen(TokenFlow tokenFlow, Function1 function1, Composer composer, int i) {
        // Throws NullPointerException if function1 is null, before any scope is opened.
        function1.getClass();
        composer.startRestartScope(2006649394);
        // Change mask: bit 4 or 2 records whether tokenFlow changed, and bit 32 or 16 whether
        // function1 is a new instance, merged with the caller's bits i. Example: unchanged
        // tokenFlow, a new function1 and i = 0 give 2 | 32 = 34.
        int i2 = (composer.hasChanged(tokenFlow) ? 4 : 2) | i | (composer.hasChangedInstance(function1) ? 32 : 16);
        // (i2 & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear, as with i2
        // = 18. With 34 the masked value is 2, so it is true. When shouldRun returns false,
        // skipRemaining takes the place of the whole body.
        if (composer.shouldRun(i2 & 1, (i2 & 19) != 18)) {
            // i2 & 14 passes on only the tokenFlow bits (2, 4, 8) to the state collection.
            StateHolder2 viewState = SpacerComposables.collectState(tokenFlow, composer, i2 & 14);
            Modifier2 sheetModifier = BuiltinSerializers.paddingSymmetric(SizeModifiers.background(SizeModifierFactory.fillMaxSize, Theme.colors(composer).background, Alignment2.sheetShape), 0.0f, 34.0f, 1);
            ArrangementSpec arrangement = BuiltinSerializers.arrangementTop;
            AlignmentSpec alignment = DrawOptions.alignStart;
            LayoutResult policy = RowColumnFactory.columnPolicy(arrangement, alignment, composer, 0);
            // The key hash is captured before beginNode so it can be written onto whichever node
            // is created or reused below.
            int i3 = Long.hashCode(composer.keyHash);
            CompositionContext context = composer.currentContext();
            Modifier2 materialized = ColorUtils2.materialize(composer, sheetModifier);
            Colors.instance.getClass();
            composer.beginNode();
            boolean inserting = composer.isInserting;
            ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
            // A node is created only while the composer is inserting. Otherwise the existing node
            // is reused and only updated by the setters that follow.
            if (inserting) {
                composer.createNode(composeNode);
            } else {
                composer.reuseNode();
            }
            // Policy, context, key hash and materialized modifier are applied to the current node
            // in this order. The inner column and the nodes in RatingHintScreen repeat the
            // sequence, using MiscUtils.applyKeyHash at the key-hash step.
            ComposeKey composeKey = DrawOptions.setPolicy;
            ComposerSetters.set(composer, policy, composeKey);
            ComposeKey composeKey2 = DrawOptions.setContext;
            ComposerSetters.set(composer, context, composeKey2);
            ComposeKey composeKey3 = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, Integer.valueOf(i3), composeKey3);
            ComposerSetters.updateKeyHash(composer);
            ComposeKey composeKey4 = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, composeKey4);
            DefaultSpec2 defaultSpec2 = DefaultSpec2.instance;
            // The inner column gets weight 1.0 inside the outer column and scrolls vertically with
            // a scroll state remembered by the composer.
            Modifier2 contentModifier = BuiltinSerializers.paddingSymmetric(CollectionArrays.verticalScroll(BuilderExtensionsKt.weight(1.0f, SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f), true), CollectionArrays.rememberScroll(composer), true), 32.0f, 0.0f, 2);
            ArrangementSpec arrangement2 = BuiltinSerializers.arrangementCenter;
            AlignmentSpec alignment2 = DrawOptions.alignCenter;
            LayoutResult policy2 = RowColumnFactory.columnPolicy(arrangement2, alignment2, composer, 54);
            int i4 = Long.hashCode(composer.keyHash);
            CompositionContext context2 = composer.currentContext();
            Modifier2 materialized2 = ColorUtils2.materialize(composer, contentModifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(composeNode);
            } else {
                composer.reuseNode();
            }
            ComposerSetters.set(composer, policy2, composeKey);
            ComposerSetters.set(composer, context2, composeKey2);
            MiscUtils.applyKeyHash(i4, composer, composeKey3, composer);
            ComposerSetters.set(composer, materialized2, composeKey4);
            Modifier2 iconSize = SizeModifierFactory.size(defaultSpec2, 168.0f, 130.0f);
            AppHelpers.ClickableIcon(PainterResources.painter(R.drawable.ic_change_phone_congrats, 0, composer), "Success change phone", iconSize, null, null, 0.0f, null, composer, 440, 120);
            TextComposables.text(Utils.textWithBackground(28.0f, R.string.success_phone_change, composer, composer, defaultSpec2), null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).headline, composer, 0, 0, 131066);
            TextComposables.text(Utils.textWithBackground(10.0f, R.string.your_phone, composer, composer, defaultSpec2), null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, SizeModifierFactory.squareSize(defaultSpec2, 10.0f));
            // The phone is read from the collected state on each run, so a new state value shows a
            // new number.
            TextComposables.text(((PhoneState) viewState.getValue()).phone, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer, 0, 0, 131066);
            String guideText = Utils.textWithBackground(10.0f, R.string.e_guide, composer, composer, defaultSpec2);
            Modifier2 fullWidth = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f);
            TextComposables.text(guideText, fullWidth, Theme.colors(composer).textPrimary, null, 0L, 0L, new TextDecoration(3), 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 48, 0, 130040);
            // Closes the inner column, so the close button below is emitted as its sibling inside
            // the outer column.
            composer.endGroup(true);
            Modifier2 fullWidth2 = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f);
            String closeLabel = StringResources.string(R.string.close, composer);
            // True only when, among bits 16, 32 and 64 of i2, just 32 is set. That is the bit
            // hasChangedInstance adds for a new function1.
            boolean changed = (i2 & 112) == 32;
            Object remembered = composer.getRemembered();
            Theme theme = ComposerConstants.empty;
            // The close action is rebuilt when function1 changed or nothing has been remembered
            // yet. Otherwise the cached action is passed again, so the button sees the same
            // Function0 across runs.
            if (changed || remembered == theme) {
                remembered = new CallbackAction(20, function1);
                composer.setRemembered(remembered);
            }
            TextFactory.textButton(closeLabel, fullWidth2, false, false, 0.0f, 0L, (Function0) remembered, composer, 48, 60);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        ScopeUpdate scope = composer.endRestartScope();
        // A returned scope gets a RestartCallback holding the original arguments, including the
        // caller's i rather than the combined i2.
        if (scope != null) {
            scope.block = new RestartCallback(tokenFlow, function1, i, 7);
        }
    }

    /**
     * Shows the review bottom sheet. It has a title row with a close button, then a scrolling
     * column with a star rating, a rating-dependent hint, an issue-name field, a review text
     * field, and a submit button whose label and action depend on the review mode. Each user
     * action reaches function1 through its own remembered callback, using the same change mask and
     * cache rule as ChangePhoneSuccessScreen.
     */
    public static final void RatingHintScreen(TokenFlow tokenFlow, Function1 function1, Composer composer, int i) {
        function1.getClass();
        composer.startRestartScope(-1507463715);
        int i2 = (composer.hasChanged(tokenFlow) ? 4 : 2) | i | (composer.hasChangedInstance(function1) ? 32 : 16);
        if (!composer.shouldRun(i2 & 1, (i2 & 19) != 18)) {
            composer.skipRemaining();
        } else {
            StateHolder2 viewState = SpacerComposables.collectState(tokenFlow, composer, i2 & 14);
            long hintColor;
            // The hint colour is muted while rating is 0 and primary otherwise. Each branch opens
            // a replace group with its own key, and the shared endGroup(false) closes whichever
            // one was opened.
            if (((ProductReviewViewState) viewState.getValue()).rating == 0) {
                composer.startReplaceScope(-1268641910);
                hintColor = Theme.colors(composer).textMuted;
            } else {
                composer.startReplaceScope(-1268640699);
                hintColor = Theme.colors(composer).textPrimary;
            }
            composer.endGroup(false);
            // The colour goes through animateColor, and the hint text below reads the animated
            // state's value rather than hintColor directly.
            StateHolder2 hintColorState = ColorAnimations.animateColor(hintColor, null, "Rating hint color animation", composer, 384, 10);
            DefaultSpec2 defaultSpec2 = DefaultSpec2.instance;
            Modifier2 padded = BuiltinSerializers.paddingSymmetric(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f), 16.0f, 0.0f, 2);
            ArrangementSpec arrangement = BuiltinSerializers.arrangementTop;
            AlignmentSpec alignment = DrawOptions.alignStart;
            LayoutResult policy = RowColumnFactory.columnPolicy(arrangement, alignment, composer, 0);
            int i3 = Long.hashCode(composer.keyHash);
            CompositionContext context = composer.currentContext();
            Modifier2 materialized = ColorUtils2.materialize(composer, padded);
            Colors.instance.getClass();
            composer.beginNode();
            boolean inserting = composer.isInserting;
            ComposeNode composeNode = ComposeNodeFactory.nodeConstructor;
            if (inserting) {
                composer.createNode(composeNode);
            } else {
                composer.reuseNode();
            }
            ComposeKey composeKey = DrawOptions.setPolicy;
            ComposerSetters.set(composer, policy, composeKey);
            ComposeKey composeKey2 = DrawOptions.setContext;
            ComposerSetters.set(composer, context, composeKey2);
            ComposeKey composeKey3 = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, Integer.valueOf(i3), composeKey3);
            ComposerSetters.updateKeyHash(composer);
            ComposeKey composeKey4 = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, composeKey4);
            // Title row: start arrangement, top alignment and full width, holding the title text
            // and the close button.
            Modifier2 rowModifier = BuilderExtensionsKt.spacedFillWidth(defaultSpec2, 22.0f, composer, defaultSpec2, 1.0f);
            BoxMeasurePolicy rememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.arrangementStart, DrawOptions.alignTop, composer, 0);
            int i4 = Long.hashCode(composer.keyHash);
            CompositionContext context2 = composer.currentContext();
            Modifier2 materialized2 = ColorUtils2.materialize(composer, rowModifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(composeNode);
            } else {
                composer.reuseNode();
            }
            ComposerSetters.set(composer, rememberStyle, composeKey);
            ComposerSetters.set(composer, context2, composeKey2);
            MiscUtils.applyKeyHash(i4, composer, composeKey3, composer);
            ComposerSetters.set(composer, materialized2, composeKey4);
            // The ordinal of mode picks the title. 0 keeps the confirm question, 1 switches to the
            // update info text, and any other ordinal throws the error built by
            // Utils.setTagAndFlag. i6 is the group key passed along with the resource.
            int ordinal = ((ProductReviewViewState) viewState.getValue()).mode.ordinal();
            int i5 = R.string.bottom_title_question_rating_confirm;
            int i6 = -1162920800;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw Utils.setTagAndFlag(-1162922747, composer, false);
                }
                i6 = -1162918111;
                i5 = R.string.review_issue_bottom_sheet_update_popup_info;
            }
            // The title text gets weight 1.0 within the row, next to the close button.
            TextComposables.text(MiscUtils.stringResourceAt(composer, i6, i5, composer, false), BuilderExtensionsKt.weight(1.0f, BuiltinSerializers.padding(defaultSpec2, 0.0f, 0.0f, 6.0f, 0.0f, 11), true), Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).subtitle, composer, 0, 0, 131064);
            boolean changed = (i2 & 112) == 32;
            Object remembered = composer.getRemembered();
            Theme theme = ComposerConstants.empty;
            // The close callback is cached like the one in ChangePhoneSuccessScreen: rebuilt only
            // for a new function1 or an empty slot.
            if (changed || remembered == theme) {
                remembered = new EventAction(20, function1);
                composer.setRemembered(remembered);
            }
            Alignment2.closeButton(0, 1, composer, null, (Function0) remembered);
            // Closes the title row; the scrolling column that follows is its sibling in the outer
            // column.
            composer.endGroup(true);
            Modifier2 scrollModifier = CollectionArrays.verticalScroll(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f), CollectionArrays.rememberScroll(composer), true);
            LayoutResult policy3 = RowColumnFactory.columnPolicy(arrangement, alignment, composer, 0);
            int i7 = Long.hashCode(composer.keyHash);
            CompositionContext context3 = composer.currentContext();
            Modifier2 materialized3 = ColorUtils2.materialize(composer, scrollModifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(composeNode);
            } else {
                composer.reuseNode();
            }
            ComposerSetters.set(composer, policy3, composeKey);
            ComposerSetters.set(composer, context3, composeKey2);
            MiscUtils.applyKeyHash(i7, composer, composeKey3, composer);
            ComposerSetters.set(composer, materialized3, composeKey4);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(defaultSpec2, 12.0f));
            // rating is an int (it is switched on below), widened here to float for the star bar.
            float f = ((ProductReviewViewState) viewState.getValue()).rating;
            AlignModifier centered = new AlignModifier(DrawOptions.alignCenter);
            boolean changed2 = (i2 & 112) == 32;
            Object obj = ComposerConstants.empty;
            Object remembered2 = composer.getRemembered();
            if (changed2 || remembered2 == obj) {
                remembered2 = new ValueCallback(23, function1);
                composer.setRemembered(remembered2);
            }
            // The star bar gets the centered modifier, the current rating and a remembered
            // callback that passes star changes to function1.
            RatingBars.showStarRating(centered, f, 44.0f, 0, 4.0f, 0L, 0L, (Function1) remembered2, composer, 24960, 104);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(defaultSpec2, 14.0f));
            // Maps rating to a hint title: 1 very low, 2 low, 3 medium, 4 high, 5 perfect, and any
            // other value, including 0, the choose prompt. i9 is the group key that goes with it.
            // Example: rating 2 keeps i8 at the low title and sets i9 to that case's key.
            int i8 = R.string.review_issue_bottom_sheet_rating_low_title;
            int i9 = -350505644;
            switch (((ProductReviewViewState) viewState.getValue()).rating) {
                case 1:
                    i8 = R.string.review_issue_bottom_sheet_rating_very_low_title;
                    i9 = -350505644;
                    break;
                case 2:
                    i9 = -350503884;
                    break;
                case 3:
                    i9 = -350502124;
                    i8 = R.string.review_issue_bottom_sheet_rating_medium_title;
                    break;
                case 4:
                    i9 = -350500364;
                    i8 = R.string.review_issue_bottom_sheet_rating_high_title;
                    break;
                case 5:
                    i9 = -350498604;
                    i8 = R.string.review_issue_bottom_sheet_rating_perfect_title;
                    break;
                default:
                    i8 = R.string.review_issue_bottom_sheet_rating_choose_title;
                    i9 = -350496736;
                    break;
            }
            // The hint takes its colour from the animated state, so at rating 0 the choose prompt
            // is drawn in the muted colour.
            TextComposables.text(MiscUtils.stringResourceAt(composer, i9, i8, composer, false), new AlignModifier(DrawOptions.alignCenter), ((Color2) hintColorState.getValue()).packedValue, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).label, composer, 0, 0, 131064);
            String issueLabel = BuilderExtensionsKt.spacedString(12.0f, R.string.additional_issue_name_label, composer, composer, defaultSpec2);
            String str = ((ProductReviewViewState) viewState.getValue()).issueName;
            boolean issueError = ((ProductReviewViewState) viewState.getValue()).issueNameError;
            InputOptions inputOptions = new InputOptions(0, 0, 126);
            boolean changed4 = (i2 & 112) == 32;
            Object remembered3 = composer.getRemembered();
            if (changed4 || remembered3 == obj) {
                remembered3 = new ValueCallback(24, function1);
                composer.setRemembered(remembered3);
            }
            // The issue-name field shows issueName and issueNameError from the state and sends
            // edits to function1 through its remembered callback.
            HelpTextComposables.TextInfoContent(issueLabel, str, 50, null, issueError, null, 0L, inputOptions, (Function1) remembered3, composer, 12583296, 104);
            Modifier2 inputModifier = BuilderExtensionsKt.spacedFillWidth(defaultSpec2, 8.0f, composer, defaultSpec2, 1.0f);
            String ratingLabel = StringResources.string(R.string.review_bottom_sheet_rating_label, composer);
            String str2 = ((ProductReviewViewState) viewState.getValue()).reviewText;
            String str3 = ((ProductReviewViewState) viewState.getValue()).reviewHint;
            InputMode inputMode = InputMode.None;
            InputOptions inputOptions2 = new InputOptions(0, 0, 126);
            boolean changed5 = (i2 & 112) == 32;
            Object remembered4 = composer.getRemembered();
            if (changed5 || remembered4 == obj) {
                remembered4 = new ValueCallback(25, function1);
                composer.setRemembered(remembered4);
            }
            // The review field is given reviewText and reviewHint from the state with input mode
            // None, and its edits go to function1 through its own remembered callback.
            HelpComposables.HelpText(inputModifier, str2, ratingLabel, null, 0, null, str3, inputMode, null, inputOptions2, null, null, 116.0f, false, (Function1) remembered4, composer, 817889286, 3456, 3384);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(defaultSpec2, 22.0f));
            // NewReview uses the additional-issue label and action. Every other mode uses the
            // input-issue label and a different action. Both buttons take submitEnabled and
            // submitting from the state, and each branch opens its own replace group.
            if (((ProductReviewViewState) viewState.getValue()).mode == ReviewMode.NewReview) {
                composer.startReplaceScope(-1513886496);
                String buttonLabel = StringResources.string(R.string.review_bottom_sheet_additional_issue_button_label, composer);
                Modifier2 fullWidth = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f);
                boolean enabled = ((ProductReviewViewState) viewState.getValue()).submitEnabled;
                boolean loading = ((ProductReviewViewState) viewState.getValue()).submitting;
                boolean changed6 = (i2 & 112) == 32;
                Object remembered5 = composer.getRemembered();
                if (changed6 || remembered5 == obj) {
                    remembered5 = new EventAction(21, function1);
                    composer.setRemembered(remembered5);
                }
                TextFactory.stateButton(buttonLabel, fullWidth, enabled, loading, 46.0f, 0L, (Function0) remembered5, composer, 24624, 32);
                composer.endGroup(false);
            } else {
                composer.startReplaceScope(-1513443289);
                String buttonLabel2 = StringResources.string(R.string.review_bottom_sheet_input_issue_button_label, composer);
                Modifier2 fullWidth2 = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0f);
                boolean enabled2 = ((ProductReviewViewState) viewState.getValue()).submitEnabled;
                boolean loading2 = ((ProductReviewViewState) viewState.getValue()).submitting;
                boolean changed7 = (i2 & 112) == 32;
                Object remembered6 = composer.getRemembered();
                if (changed7 || remembered6 == obj) {
                    remembered6 = new EventAction(22, function1);
                    composer.setRemembered(remembered6);
                }
                TextFactory.stateButton(buttonLabel2, fullWidth2, enabled2, loading2, 46.0f, 0L, (Function0) remembered6, composer, 24624, 32);
                composer.endGroup(false);
            }
            SpacerComposables.spacer(composer, SizeModifierFactory.height(defaultSpec2, 32.0f));
            // The first endGroup closes the scrolling column and the second closes the outer
            // column.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartScope();
        if (scope != null) {
            scope.block = new RestartCallback(tokenFlow, function1, i, 25);
        }
    }

    /**
     * Builds the top level of a character tree over list. function1 gives each item a numeric
     * value, used as its length, and function2 gives an item's character at an index. After
     * logging, it returns null when the list is empty or any item's value is 0.
     */
    public static CharTreeResult buildCharTree(List list, Function1 function1, Function2 function2) {
        list.getClass();
        // Finds the item with the greatest value. The strict < keeps the first of equal maxima,
        // and next stays null for an empty list, which is the case rejected at the end.
        Object next;
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                Comparable comparable = (Comparable) function1.invoke(next);
                do {
                    Object next2 = it.next();
                    Comparable comparable2 = (Comparable) function1.invoke(next2);
                    if (comparable.compareTo(comparable2) < 0) {
                        next = next2;
                        comparable = comparable2;
                    }
                } while (it.hasNext());
            }
        }
        if (next != null) {
            int intValue = ((Number) function1.invoke(next)).intValue();
            boolean allNonEmpty = true;
            // Any item with value 0 stops the build, because buildCharNodes asks function2 for
            // index 0 of every top-level item.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (((Number) function1.invoke(it2.next())).intValue() == 0) {
                        allNonEmpty = false;
                        break;
                    }
                }
            }
            if (!allNonEmpty) {
                ErrorReporter.report("There should be no empty entries");
                return null;
            }
            ArrayList arrayList = new ArrayList();
            // Fills arrayList with one node per distinct character at index 0.
            buildCharNodes(arrayList, list, 0, function1, function2);
            arrayList.trimToSize();
            Object obj = CharTreeResult.shared;
            EmptyItems emptyItems = EmptyItems.instance;
            new CharNode('\0', emptyItems, arrayList);
            return new CharTreeResult(11);
        }
        ErrorLog.error("Unable to build char tree from an empty list");
        return null;
    }

    /**
     * Groups list by the character at index i and adds one CharNode per distinct character to
     * arrayList. Within each group, items whose value is above i + 1 recurse at the next index to
     * form the node's children. Items whose value equals i + 1 become the node's entries. Example
     * with lengths and indexed characters over ab, a, b at i = 0: group a holds ab and a, so ab
     * recurses into child b with entries [ab], and a's own entries are [a]. Group b gets entries
     * [b] and no children.
     */
    public static void buildCharNodes(ArrayList arrayList, List list, int i, Function1 function1, Function2 function2) {
        // LinkedHashMap keeps characters in first-seen order, so sibling nodes follow input order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // An empty list adds no nodes, which ends the recursion.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Character ch = (Character) function2.invoke(next, Integer.valueOf(i));
            // Throws NullPointerException if function2 returns null for an item.
            ch.getClass();
            Object obj = linkedHashMap.get(ch);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(ch, obj);
            }
            ((List) obj).add(next);
        }
        for (Map.Entry entry : (java.util.Set<Map.Entry>) linkedHashMap.entrySet()) {
            char charValue = ((Character) entry.getKey()).charValue();
            List list2 = (List) entry.getValue();
            int i2 = i + 1;
            ArrayList arrayList2 = new ArrayList();
            Iterable iterable = (Iterable) list2;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : iterable) {
                // Only items whose value is above i2 are passed down, so the recursion calls
                // function2 at index i2 only for them.
                if (((Number) function1.invoke(obj2)).intValue() > i2) {
                    arrayList3.add(obj2);
                }
            }
            buildCharNodes(arrayList2, arrayList3, i2, function1, function2);
            arrayList2.trimToSize();
            ArrayList arrayList4 = new ArrayList();
            for (Object obj3 : iterable) {
                // Items whose value equals i2 end at this character and are stored as this node's
                // entries.
                if (((Number) function1.invoke(obj3)).intValue() == i2) {
                    arrayList4.add(obj3);
                }
            }
            arrayList.add(new CharNode(charValue, arrayList4, arrayList2));
        }
    }

    /**
     * Subclasses define how a float is read from and written to a FloatTarget.
     */
    public abstract float readFloat(FloatTarget target);

    public abstract void writeFloat(FloatTarget target, float f);
}
