/*
 * Builds the parts of a product screen through a Composer: a rounded header with two text lines, a
 * labelled value card, a checkbox row and a chip row that can each carry a link button, a photo
 * pager with page dots and a tappable disclaimer, the product info block that stacks the gallery,
 * an item list, the name and an optional rating row, and a styled disclaimer line. Every function
 * follows one protocol: open a restart group, fold per-parameter change bits into the caller's
 * flags, and let shouldExecute decide whether to emit nodes or skip to the group end. It then
 * closes the group and registers a restart callback holding the original arguments. Caller
 * callbacks are wrapped in remembered lambdas that are rebuilt only when their change bits or keys
 * say so. PhotoGallery creates one pager state and shares it with its page effect, its pager and
 * PageIndicator.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Abstract holder of static composable functions only; it has no fields or instance methods.
 */
public abstract class ProductPhotoComponents {

	/**
	 * Emits a column whose container is clipped and filled with the theme background, then shows a
	 * resource title in the title style and a second resource line in the caption style.
	 */
	public static final void PhotoHeaderText(Modifier3 modifier, Composer composer, int i) {
		// getClass() dereferences modifier so a null modifier fails fast with a
		// NullPointerException before any group is opened.
		modifier.getClass();
		composer.startRestartGroup(-1199317250);

		// With no per-argument slots, only bits 0 and 1 of i matter: i = 2 gives a false second
		// argument and i = 3 gives true. Bit 0 of i goes in as the first argument either way.
		if (composer.shouldExecute(i & 1, (i & 3) != 2)) {

			// The shape gets non-zero radii, 16 each, only in its third and fourth positions. The
			// clipped and filled box then gets padding values 16 and 24.
			Modifier3 containerModifier = PaddingModifiers.paddingPair(
					BackgroundModifiers.background(
							BackgroundModifiers.clip(
									modifier,
									DpFactory.rounded(0.0f, 0.0f, 16.0f, 16.0f, 3)
							),
							((Theme) composer.consume(LocalThemeKey.indicatorStyle)).background,
							RoundedShapes.plainShape
					),
					16.0f,
					24.0f
			);

			MeasurePolicy b = MeasurePolicies.column(
					PaddingModifiers.topArrangement,
					ComposeKeys.start,
					composer,
					0
			);

			int currentCompositeKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, containerModifier);

			Colors colors = Colors.shared;
			// The same node setup recurs in every function here. It creates a node when the
			// composer is inserting and reuses one otherwise, then applies measure policy, local
			// map, composite key hash, key sync and modifier, always in that order.
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, b, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, applyCtx, ComposeKeys.setLocalMap);
			ComposerOps.update(composer, currentCompositeKeyHash, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm, ComposeKeys.setModifier);

			// Looked up through the composer on every execution, so a changed resource
			// configuration is picked up the next time the function runs.
			String registerLabel = ResourceStrings.string(2131886363, composer);
			LocalKey textStylesKey = LocalTextStyles.fontFamily;
			TextStyle clockBig = ((TextColors) composer.consume(textStylesKey)).titleStyle;
			long indicatorText = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).primaryText;

			Text.plain(registerLabel, null, indicatorText, null,
					0L, 0L, null, 0L, 0, false, 0, 0,
					null, clockBig, composer, 0, 0, 131066);

			// Utils.textWithBackground is given the value 16.0f and a second resource id, and its
			// string result is shown below the title in the theme's secondary text colour.
			String saleLabel = Utils.textWithBackground(16.0f, 2131886362, composer, composer, ModifierCompanion.instance);
			TextStyle clockSmall = ((TextColors) composer.consume(textStylesKey)).captionStyle;

			Text.plain(saleLabel, null, ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).secondaryText, null,
					0L, 0L, null, 0L, 0, false, 0, 0,
					null, clockSmall, composer, 0, 0, 131066);

			// end(true) closes the column node opened by startReusableNode above.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope updateScope = composer.endRestartGroup();

		if (updateScope != null) {
			// The restart callback captures the caller's i, not a recomputed value, together with
			// the modifier.
			updateScope.updateScope = new ActionInvoker(modifier, i, 12);
		}
	}

	/**
	 * Emits a box whose top spacing and shape depend on valueRowData.last, holding a bordered card
	 * column with a muted caption label above the formatted value.
	 */
	public static final void ValueRow(Modifier3 modifier, ValueRowData valueRowData, Composer composer, int i) {
		int i2;
		modifier.getClass();

		composer.startRestartGroup(702827283);
		// Bits 16 and 32 form the second parameter's slot: 32 means valueRowData is a changed
		// instance and 16 means unchanged.
		i2 = i | (composer.changedInstance(valueRowData) ? 32 : 16);

		// 19 is 16 + 2 + 1. The second argument is false only for i2 & 19 == 18, that is, an
		// unchanged valueRowData with bit 1 set and bit 0 clear. Example: i = 2 and unchanged data
		// give i2 = 18, so the second argument is false.
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {

			CornerRadius roundedTop;
			boolean last = valueRowData.last;
			boolean z2 = composer.changedBoolean(last);
			Object rememberedValue = composer.rememberedValue();

			// The shape is recomputed only when last flips or the slot is still empty. With last =
			// true it has no rounding; otherwise the radii are 14, 14, 0, 0.
			if (z2 || rememberedValue == RememberSentinel.EMPTY) {

				rememberedValue = last ? DpFactory.roundedAll(0.0f) : DpFactory.rounded(14.0f, 14.0f, 0.0f, 0.0f, 12);

				composer.updateRememberedValue(rememberedValue);
			}

			roundedTop = (CornerRadius) rememberedValue;

			// changedBoolean is asked again rather than reusing z2, so the second remembered slot
			// gets its own change check on last.
			boolean z3 = composer.changedBoolean(last);
			Object rememberedValue2 = composer.rememberedValue();

			if (z3 || rememberedValue2 == RememberSentinel.EMPTY) {

				// f is the second padding value applied before the background. It is 0 when last
				// and 16 otherwise, so a non-last row is offset by 16.
				rememberedValue2 = last ? new Units2(0.0f) : new Units2(16.0f);

				composer.updateRememberedValue(rememberedValue2);
			}

			float f = ((Units2) rememberedValue2).value;

			// Padding is applied outside-in: offset f, then the themed background clipped to the
			// remembered shape, then a second padding of 16 in the same position and a 16 pair
			// value.
			Modifier3 m = PaddingModifiers.paddingPairDefault(
					PaddingModifiers.paddingSides(
							BackgroundModifiers.background(
									PaddingModifiers.paddingSides(modifier, 0.0f, f, 0.0f, 0.0f, 13),
									((Theme) composer.consume(LocalThemeKey.indicatorStyle)).background,
									roundedTop
							),
							0.0f, 16.0f, 0.0f, 0.0f, 13
					),
					16.0f,
					0.0f,
					2
			);

			// Outer box with top-start alignment. The card column is emitted as its only child.
			BoxMeasurePolicy alignment = Box.rememberPolicy(ComposeKeys.topStart, false);

			int currentCompositeKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, m);

			Colors colors = Colors.shared;
			composer.startReusableNode();

			boolean z4 = composer.inserting;
			ComposeNode composeNode = ComposeNodeInit.nodeFactory;

			if (z4) {
				composer.createNode(composeNode);
			} else {
				composer.useNode();
			}

			ComposeKey composeKey = ComposeKeys.setMeasurePolicy;
			ComposerOps.update(composer, alignment, composeKey);

			ComposeKey composeKey2 = ComposeKeys.setLocalMap;
			ComposerOps.update(composer, applyCtx, composeKey2);

			Integer valueOf = currentCompositeKeyHash;
			ComposeKey composeKey3 = ComposeKeys.setCompositeKeyHash;
			ComposerOps.update(composer, valueOf, composeKey3);

			ComposerOps.syncKeyHash(composer);

			ComposeKey composeKey4 = ComposeKeys.setModifier;
			ComposerOps.update(composer, cm, composeKey4);

			long selectedTab = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).cardBackground;
			CornerRadius roundedBadge = DpFactory.roundedAll(4.0f);

			// The card modifier fills cardBackground with radius 4, draws a 1.0 border in the
			// outline colour with the same radius, and pads its content by 16 on all sides.
			Modifier3 modifier2 = PaddingModifiers.paddingAll(
					ComposableCache.border(
							BackgroundModifiers.background(ModifierCompanion.instance, selectedTab, roundedBadge),
							1.0f,
							((Theme) composer.consume(LocalThemeKey.indicatorStyle)).outline,
							DpFactory.roundedAll(4.0f)
					),
					16.0f
			);

			MeasurePolicy rowPolicy = MeasurePolicies.column(
					PaddingModifiers.topArrangement,
					ComposeKeys.start,
					composer,
					0
			);

			int h2 = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef a3 = composer.compositionContext();
			Modifier3 modifier3 = ComposeModifiers.materialize(composer, modifier2);
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(composeNode);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, rowPolicy, composeKey);
			ComposerOps.update(composer, a3, composeKey2);
			// Stands where the other node setups call update with the key hash and then
			// syncKeyHash.
			MiscUtils.applyIntAndEnd(h2, composer, composeKey3, composer);
			ComposerOps.update(composer, modifier3, composeKey4);

			String dismissLabel = ResourceStrings.string(2131887273, composer);
			long i4 = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).mutedText;
			TextColors textColors = ((TextColors) composer.consume(LocalTextStyles.fontFamily));

			Text.plain(dismissLabel, null, i4, null,
					0L, 0L, null, 0L, 0, false, 0, 0,
					null, textColors.captionStyle, composer, 0, 0, 131066);

			// The Double is passed as is to ArrayUtils.valueText, along with two styles: the
			// theme's value style and a 20sp bold style.
			Double value = valueRowData.value;
			TextColors textColors2 = (TextColors) composer.consume(LocalTextStyles.fontFamily);
			TextStyle prominentStyle = textColors2.valueStyle;

			ButtonStyle boldWeight = ButtonStyle.bold;

			long fontSize = Units.sp(20);
			TextStyle boldStyle = new TextStyle(0L, fontSize, boldWeight, null, 0L, 0, 0, 0L, 16777209);

			long secondaryText = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).primaryText;

			ArrayUtils.valueText(value, null, prominentStyle, boldStyle, secondaryText, null, null,
					false, null, null, 0, 0, null, composer, 0, 8162);

			// The first end(true) closes the card column and the second closes the outer box, the
			// reverse of the order in which they were opened.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scopeUpdate = composer.endRestartGroup();

		if (scopeUpdate != null) {
			scopeUpdate.updateScope = new ComposableRenderer(i, 23, modifier, valueRowData);
		}
	}

	/**
	 * Emits a box with a toggle row whose checked state lives in a remembered mutable state, plus
	 * an optional top-end action button when checkboxData.link is present and usable.
	 */
	public static final void CheckboxItem(
			Modifier3 modifier,
			CheckboxData checkboxData,
			Function0 function0,
			Function1 function1,
			Composer composer,
			int i) {

		composer.startRestartGroup(-301332205);

		// Change slots: 32/16 for checkboxData, 256/128 for function0 and 2048/1024 for function1.
		// A set high bit in each pair means that argument is a new instance.
		int i2 = i | (composer.changedInstance(checkboxData) ? 32 : 16)
				| (composer.changedInstance(function0) ? 256 : 128)
				| (composer.changedInstance(function1) ? 2048 : 1024);

		// 1171 is 1024 + 128 + 16 + 2 + 1. The second argument is false only when all three
		// arguments report unchanged (16, 128, 1024), bit 1 is set and bit 0 is clear.
		if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {

			Object rememberedValue = composer.rememberedValue();

			// Remembered without a key, so the checked state starts true on first composition and
			// is kept across later runs, even when checkboxData changes.
			if (rememberedValue == RememberSentinel.EMPTY) {
				rememberedValue = ChipGroup.mutableState(true);
				composer.updateRememberedValue(rememberedValue);
			}

			MutableStateHolder checked = (MutableStateHolder) rememberedValue;

			BoxMeasurePolicy alignment = Box.rememberPolicy(ComposeKeys.topStart, false);
			int hashCode = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, modifier);

			Colors c = Colors.shared;
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, alignment, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, applyCtx, ComposeKeys.setLocalMap);
			ComposerOps.update(composer, hashCode, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm, ComposeKeys.setModifier);

			TextStyles textStyles = TextStyles.instance;
			ModifierCompanion defaultSpec2 = ModifierCompanion.instance;

			// The row fills the box's width, with values 37 and 22 in the second and fourth
			// padding slots and a 32 pair value.
			Modifier3 d = PaddingModifiers.paddingPairDefault(
					PaddingModifiers.paddingSides(textStyles.fill(defaultSpec2), 0.0f, 37.0f, 0.0f, 22.0f, 5),
					32.0f,
					0.0f,
					2
			);

			boolean booleanValue = ((Boolean) checked.getValue()).booleanValue();
			// 896 covers bits 128, 256 and 512. Only the exact value 256, meaning a changed
			// function0, forces the click lambda to be rebuilt.
			boolean i3Flag = (i2 & 896) == 256;
			Object pointerInputState = composer.rememberedValue();

			if (i3Flag || pointerInputState == RememberSentinel.EMPTY) {
				pointerInputState = new ClickLambda(24, function0);
				composer.updateRememberedValue(pointerInputState);
			}

			// The current checked value is passed as clickable's second argument, a slot the other
			// clickable calls here fill with false.
			Modifier3 toggleable = ComposableCache.clickable(d, booleanValue, null, (Function0) pointerInputState, 14);

			String checkboxLabel = checkboxData.label;
			Object pagerState = composer.rememberedValue();

			// Created only once. Capturing the remembered checked state is enough, because that
			// holder stays the same object for the life of this slot.
			if (pagerState == RememberSentinel.EMPTY) {
				pagerState = new StateSetter(checked, 26);
				composer.updateRememberedValue(pagerState);
			}

			// checkboxRow receives the label and the setter, so toggling goes through the
			// StateSetter into checked.
			ArrayUtils.checkboxRow(toggleable, checkboxLabel, null, false, 0, (Function1) pagerState, composer, 196608, 28);

			ResultHolder3 linkData = checkboxData.link;

			ResultHolder3 linkDataValue;

			// A link counts only if it is non-null and CredentialConverter.isUsable accepts it.
			// Otherwise linkDataValue stays null and no button is emitted.
			if (linkData != null && CredentialConverter.isUsable(linkData)) {
				linkDataValue = linkData;
			} else {
				linkDataValue = null;
			}

			// The two branches use different replace-group keys, so switching between having a
			// link and not having one replaces the group rather than reusing its slots.
			if (linkDataValue == null) {
				composer.startReplaceGroup(739833634);
				composer.end(false);
			} else {
				composer.startReplaceGroup(739833635);

				Modifier3 linkClickable = textStyles.align(defaultSpec2, ComposeKeys.topEnd);

				Modifier3 linkPadded = PaddingModifiers.paddingSides(linkClickable, 0.0f, 0.0f, 16.0f, 6.0f, 3);

				// 7168 covers bits 1024, 2048 and 4096. The link callback is rebuilt when
				// function1 is reported changed (exactly 2048) or when the link instance differs
				// from the one recorded before.
				boolean linkChanged = (i2 & 7168) == 2048;
				linkChanged = composer.changedInstance(linkDataValue) | linkChanged;

				Object linkOnClick = composer.rememberedValue();

				if (linkChanged || linkOnClick == RememberSentinel.EMPTY) {
					linkOnClick = new DispatchThunk(function1, linkDataValue, 4);
					composer.updateRememberedValue(linkOnClick);
				}

				// The action button sits at the top end of the box, with 16 and 6 in the third and
				// fourth padding slots. Clicking it runs the remembered DispatchThunk with
				// function1 and the link.
				ComposeModifiers.actionButton(0, composer, linkPadded, (Function0) linkOnClick);

				composer.end(false);
			}

			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scopeUpdate = composer.endRestartGroup();

		if (scopeUpdate != null) {
			// The restart callback holds all four original arguments and the caller's i.
			scopeUpdate.updateScope = new ComposableUpdate(
					modifier,
					checkboxData,
					function0,
					function1,
					i,
					9
			);
		}
	}

	/**
	 * Shows a 250-high photo pager, or a centred placeholder when photoUrls is empty. With two or
	 * more photos it adds page dots, and with any photos a clickable disclaimer with an inline
	 * placeholder below the box.
	 */
	public static final void PhotoGallery(
			Modifier3 modifier,
			List photoUrls,
			Function1 onPhotoClick,
			Composer composer,
			int i) {

		int i2;
		Object inlineContentsValue;
		String disclaimerText;

		composer.startRestartGroup(-1658004702);
		// photoUrls is compared with changed, by value, unlike the changedInstance checks used for
		// callbacks in this class.
		i2 = i | (composer.changed(photoUrls) ? 32 : 16);

		// 384 is 128 + 256. If the caller already put change bits in onPhotoClick's slot they are
		// kept, and changedInstance is only consulted when both bits are zero.
		if ((i & 384) == 0) {
			i2 |= composer.changedInstance(onPhotoClick) ? 256 : 128;
		}

		// 147 is 128 + 16 + 2 + 1. Execution can be skipped only when both photoUrls and
		// onPhotoClick report unchanged.
		if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {

			inlineContentsValue = composer.rememberedValue();

			// Maps the inline-content id to a 12 by 12 sp placeholder. The map is built once, with
			// no key, and later passed to Text.annotated.
			if (inlineContentsValue == RememberSentinel.EMPTY) {
				Pair<String, InlineContent> pair = new Pair<String, InlineContent>(
						"photoDisclaimerInlineContent",
						new InlineContent(
								new Placeholder(7, Units.sp(12), Units.sp(12)),
								ContentType.standard
						)
				);
				inlineContentsValue = CapacityUtils.mapOf(pair);
				composer.updateRememberedValue(inlineContentsValue);
			}

			Map inlineContents = (Map) inlineContentsValue;

			disclaimerText = ResourceStrings.string(2131887279, composer);
			inlineContentsValue = composer.rememberedValue();

			// The annotated disclaimer is built only when the slot is empty: resource text, a
			// space, then the inline-content marker.
			if (inlineContentsValue == RememberSentinel.EMPTY) {
				AnnotatedBuilder builder = new AnnotatedBuilder();
				builder.append(disclaimerText);
				builder.append(" ");
				// This id must equal the key in the inline-contents map above, or the inline
				// placeholder has no content to render.
				FormContent.appendInline(builder, "photoDisclaimerInlineContent");
				inlineContentsValue = builder.build();
				composer.updateRememberedValue(inlineContentsValue);
			}

			AnnotatedString annotatedString = (AnnotatedString) inlineContentsValue;

			// 112 covers bits 16, 32 and 64. 32 alone means photoUrls changed, and then the
			// page-count lambda is rebuilt so the pager sees the new list.
			boolean photoCountChanged = (i2 & 112) == 32;
			inlineContentsValue = composer.rememberedValue();

			if (photoCountChanged || inlineContentsValue == RememberSentinel.EMPTY) {
				inlineContentsValue = new PhotoCountLambda(4, photoUrls);
				composer.updateRememberedValue(inlineContentsValue);
			}

			Function0 pageCountFn = (Function0) inlineContentsValue;

			// One pager state is created here and shared with the page effect, the pager and
			// PageIndicator, so all three agree on the current page.
			ScreenState2 pagerState = PagerStates.rememberPager(0, pageCountFn, composer, 54, 0);

			Integer currentPage = ((MutableIntState) pagerState.positionState.page).intValue();

			// In Java, == binds tighter than |. The effect lambda is rebuilt when photoUrls
			// changed, the pager state changed, onPhotoClick is reported changed (256), or the
			// slot is empty.
			boolean indicatorChanged = photoCountChanged | composer.changed(pagerState);
			int callbackMask = i2 & 896;
			indicatorChanged = callbackMask == 256 | indicatorChanged;
			inlineContentsValue = composer.rememberedValue();
			indicatorChanged = indicatorChanged || inlineContentsValue == RememberSentinel.EMPTY;

			Object photoListLambda = inlineContentsValue;

			if (indicatorChanged) {
				photoListLambda = new CoroutineTask(
						photoUrls,
						pagerState,
						onPhotoClick,
						null,
						8
				);
				composer.updateRememberedValue(photoListLambda);
			}

			// Re-run the page effect whenever the current page changes
			ComposableCache.launchedEffect(composer, currentPage, (Function2) photoListLambda);

			// The gallery column is clipped to radius 6, filled with the neutral colour and given
			// 10 in the fourth padding slot.
			Modifier3 photoContainer = PaddingModifiers.paddingSides(
					BackgroundModifiers.background(
							BackgroundModifiers.clip(modifier, DpFactory.roundedAll(6.0f)),
							Color2.neutral,
							RoundedShapes.plainShape
					),
					0.0f,
					0.0f,
					0.0f,
					10.0f,
					7
			);

			MeasurePolicy boxPolicy = MeasurePolicies.column(
					PaddingModifiers.topArrangement,
					ComposeKeys.start,
					composer,
					0
			);

			int currentCompositeKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, photoContainer);

			Colors c1 = Colors.shared;
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, boxPolicy, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, applyCtx, ComposeKeys.setLocalMap);
			int h2 = currentCompositeKeyHash;
			ComposerOps.update(composer, h2, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm, ComposeKeys.setModifier);

			ModifierCompanion defaultSpec2 = ModifierCompanion.instance;
			Modifier3 fillMaxSize = SizeModifiers.fillWidth(defaultSpec2, 1.0f);
			// The pager area always takes the full width and a fixed height of 250, whether it
			// shows photos or the placeholder.
			Modifier3 imageHeight = SizeModifiers.height(fillMaxSize, 250.0f);
			BoxMeasurePolicy boxAlignment = Box.rememberPolicy(ComposeKeys.topStart, false);

			int h3 = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx2 = composer.compositionContext();
			Modifier3 cm2 = ComposeModifiers.materialize(composer, imageHeight);
			composer.startReusableNode();

			boolean inserting2 = composer.inserting;
			ComposeNode composeNode = ComposeNodeInit.nodeFactory;

			if (inserting2) {
				composer.createNode(composeNode);
			} else {
				composer.useNode();
			}

			ComposeKey composeKey = ComposeKeys.setMeasurePolicy;
			ComposerOps.update(composer, boxAlignment, composeKey);
			ComposeKey composeKey2 = ComposeKeys.setLocalMap;
			ComposerOps.update(composer, applyCtx2, composeKey2);
			Integer valueOf = h3;
			ComposeKey composeKey3 = ComposeKeys.setCompositeKeyHash;
			ComposerOps.update(composer, valueOf, composeKey3);
			ComposerOps.syncKeyHash(composer);
			ComposeKey composeKey4 = ComposeKeys.setModifier;
			ComposerOps.update(composer, cm2, composeKey4);

			// With no photos, a centred 94-size placeholder image with the description "Empty
			// product photo" is shown instead of the pager. The disclaimer below is skipped as
			// well.
			if (photoUrls.isEmpty()) {
				composer.startReplaceGroup(1512041933);

				LayoutScope stackScope = SizeModifiers.fillSize;

				BoxMeasurePolicy emptyAlignment = Box.rememberPolicy(ComposeKeys.center, false);

				int h4 = Long.hashCode(composer.currentCompositeKeyHash);
				ApplierRef a3 = composer.compositionContext();
				Modifier3 cm3 = ComposeModifiers.materialize(composer, stackScope);
				composer.startReusableNode();

				if (composer.inserting) {
					composer.createNode(composeNode);
				} else {
					composer.useNode();
				}

				ComposerOps.update(composer, emptyAlignment, composeKey);
				ComposerOps.update(composer, a3, composeKey2);
				MiscUtils.applyIntAndEnd(h4, composer, composeKey3, composer);
				ComposerOps.update(composer, cm3, composeKey4);

				Painter3 placeholderPainter = ComposeUiNode.painter(2131231261, 0, composer);
				String placeholderDesc = "Empty product photo";
				Modifier3 placeholderBox = SizeModifiers.size(defaultSpec2, 94.0f);

				ViewModelHelper.ClickableIcon(
						placeholderPainter, placeholderDesc, placeholderBox,
						null, null, 0.0f, null, composer, 440, 120
				);

				// end(true) closes the centred placeholder box and end(false) closes the replace
				// group opened for this branch.
				composer.end(true);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1512469795);

				LayoutScope stackScope2 = SizeModifiers.fillSize;
				VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;

				// True only for two or more photos. It is passed as the pager's last argument.
				boolean multiPage = photoUrls.size() > 1;

				// The page content lambda captures photoUrls and onPhotoClick and is wrapped by
				// rememberLambda under a fixed key, so each page can render and report taps on its
				// photo.
				ContentLambda3 contentLambda = new ContentLambda3(1, photoUrls, onPhotoClick);

				TabRow.pager(
						16.0f,
						1769520,
						16028,
						null,
						verticalAlignment,
						ComposableCache.rememberLambda(1033978563, contentLambda, composer),
						composer,
						stackScope2,
						null, null, null,
						pagerState,
						null, null, null,
						multiPage
				);

				// Page dots are only shown for more than one photo
				if (photoUrls.size() > 1) {
					composer.startReplaceGroup(1514044440);

					// The dots sit at the bottom centre of the 250-high box, with 6 as the padding
					// pair value. They receive the photo count and the shared pager state.
					Modifier3 indicatorSpaced = PaddingModifiers.paddingPairDefault(defaultSpec2, 0.0f, 6.0f, 1);
					Modifier3 indicatorWithTag = TextStyles.instance.align(indicatorSpaced, ComposeKeys.bottomCenter);

					PageIndicator(indicatorWithTag, photoUrls.size(), pagerState, composer, 0);

					composer.end(false);
				} else {
					composer.startReplaceGroup(1514363492);
					composer.end(false);
				}

				composer.end(false);
			}

			// Closes the 250-high pager box. Everything after it is emitted into the outer gallery
			// column.
			composer.end(true);

			if (!photoUrls.isEmpty()) {
				// The end(false) that closes this branch has no startReplaceGroup in it, unlike
				// the else branch, so the group balance here depends on the spacer call.
				LambdaDispatcher3.spacer(4.0f, 1601393518, composer, composer, defaultSpec2);

				Modifier3 disclaimer = PaddingModifiers.paddingPairDefault(defaultSpec2, 24.0f, 0.0f, 2);
				Modifier3 disclaimerFill = SizeModifiers.fillWidth(disclaimer, 1.0f);

				// The same 256 test on onPhotoClick's slot as above decides whether the
				// disclaimer's click lambda is rebuilt.
				boolean onClickFilter = callbackMask == 256;
				Object onClickCallback = composer.rememberedValue();

				if (onClickFilter || onClickCallback == RememberSentinel.EMPTY) {
					onClickCallback = new SelectLambda(5, onPhotoClick);
					composer.updateRememberedValue(onClickCallback);
				}
				// The disclaimer fills the width with a 24 pair value of padding and runs the
				// remembered SelectLambda, which captures onPhotoClick, when clicked.
				Modifier3 disclaimerClickable = ComposableCache.clickable(disclaimerFill, false, null, (Function0) onClickCallback, 15);

				long linkColor = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).mutedText;
				TextStyle bodyStyle = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).noteStyle;

				// inlineContents is passed with the annotated string so the marker appended at
				// build time renders as the 12 sp placeholder.
				Text.annotated(
						annotatedString,
						disclaimerClickable,
						linkColor,
						null, 0L, 0L,
						new TextDecoration(3),
						0L, 0, false, 0, 0,
						inlineContents,
						null,
						bodyStyle,
						composer,
						6, 0, 195576
				);

				composer.end(false);
			} else {
				composer.startReplaceGroup(1602004714);
				composer.end(false);
			}

			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scopeUpdate = composer.endRestartGroup();

		if (scopeUpdate != null) {
			// The restart callback keeps modifier, photoUrls, onPhotoClick and the caller's i.
			scopeUpdate.updateScope = new PhotoGalleryUpdate(modifier, photoUrls, onPhotoClick, i, 1);
		}
	}

	/**
	 * Stacks the photo gallery and the item list inside a full-width box, then the product name,
	 * and a clickable rating row with a review-count label when the rating is positive.
	 */
	public static final void ProductInfo(
			Modifier3 modifier,
			HeaderInfo headerInfo,
			Function1 function1,
			Function0 function0,
			Composer composer,
			int i) {
		int i2;

		// getClass() on each argument turns a null argument into an immediate NullPointerException
		// before the restart group starts.
		modifier.getClass();
		headerInfo.getClass();
		function1.getClass();
		function0.getClass();

		composer.startRestartGroup(-1631547566);
		i2 = i | (composer.changedInstance(headerInfo) ? 32 : 16);

		// Masks 384 and 3072 leave caller-supplied change bits for function1 and function0
		// untouched, and ask the composer only when their slots are zero.
		if ((i & 384) == 0) {
			i2 |= composer.changedInstance(function1) ? 256 : 128;
		}

		if ((i & 3072) == 0) {
			i2 |= composer.changedInstance(function0) ? 2048 : 1024;
		}

		if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {

			ModifierCompanion defaultSpec2 = ModifierCompanion.instance;
			// The column uses the theme background, with 10 and 8 in the second and fourth padding
			// slots.
			Modifier3 container = PaddingModifiers.paddingSides(
					BackgroundModifiers.background(
							modifier,
							((Theme) composer.consume(LocalThemeKey.indicatorStyle)).background,
							RoundedShapes.plainShape
					),
					0.0f, 10.0f, 0.0f, 8.0f, 5
			);

			MeasurePolicy columnPolicy = MeasurePolicies.column(
					PaddingModifiers.topArrangement,
					ComposeKeys.start,
					composer,
					0
			);

			int h = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef a = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, container);

			Colors c = Colors.shared;
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, columnPolicy, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, a, ComposeKeys.setLocalMap);
			Integer valueOf = h;
			ComposerOps.update(composer, valueOf, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm, ComposeKeys.setModifier);

			Modifier3 fullWidth = SizeModifiers.fillWidth(defaultSpec2, 1.0f);
			BoxMeasurePolicy centerAlignment = Box.rememberPolicy(ComposeKeys.topStart, false);

			int h2 = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef a2 = composer.compositionContext();
			Modifier3 cm2 = ComposeModifiers.materialize(composer, fullWidth);
			composer.startReusableNode();

			boolean inserting2 = composer.inserting;
			ComposeNode composeNode = ComposeNodeInit.nodeFactory;

			if (inserting2) {
				composer.createNode(composeNode);
			} else {
				composer.useNode();
			}

			ComposeKey composeKey = ComposeKeys.setMeasurePolicy;
			ComposerOps.update(composer, centerAlignment, composeKey);
			ComposeKey composeKey2 = ComposeKeys.setLocalMap;
			ComposerOps.update(composer, a2, composeKey2);
			MiscUtils.applyIntAndEnd(h2, composer, ComposeKeys.setCompositeKeyHash, composer);
			ComposeKey composeKey3 = ComposeKeys.setModifier;
			ComposerOps.update(composer, cm2, composeKey3);

			Modifier3 h3Modifier = SizeModifiers.fillWidth(defaultSpec2, 1.0f);
			List photos = headerInfo.photos;
			double averageRating = headerInfo.rating;

			// Forwards function1's change bits (896) into the callee's third slot, where both
			// callees take function1, and sets 6 in the low bits. Example: function1 unchanged
			// gives i2 & 896 = 128, so the flags are 134; PhotoGallery then sees 134 & 384 = 128
			// and keeps that bit.
			int photoGalleryFlags = (i2 & 896) | 6;
			PhotoGallery(h3Modifier, photos, function1, composer, photoGalleryFlags);

			Modifier3 itemListModifier = PaddingModifiers.paddingSides(defaultSpec2, 6.0f, 2.0f, 0.0f, 0.0f, 12);
			// headerInfo.items is passed with the same callback and flags, so item taps and photo
			// taps both reach function1.
			PageComposables.itemList(itemListModifier, headerInfo.items, function1, composer, photoGalleryFlags);

			Utils.setStyleAndBackground(composer, true, defaultSpec2, 8.0f, composer);

			// The name spans the full width with a 16 pair value of padding, is decorated by
			// SpanStyleHelper.decorate, and uses the body style in primaryText.
			String productName = headerInfo.name;
			Modifier3 nameModifier = PaddingModifiers.paddingPairDefault(defaultSpec2, 16.0f, 0.0f, 2);
			nameModifier = SizeModifiers.fillWidth(nameModifier, 1.0f);
			nameModifier = SpanStyleHelper.decorate(nameModifier);

			long nameColor = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).primaryText;
			TextColors textColors = ((TextColors) composer.consume(LocalTextStyles.fontFamily));

			Text.plain(productName, nameModifier, nameColor, null,
					0L, 0L, null, 0L, 0, false, 0, 0,
					null, textColors.bodyStyle, composer, 0, 0, 131064);

			// The rating row is only shown once there is a positive rating
			if (averageRating > 0.0) {
				LambdaDispatcher3.spacer(4.0f, 1657260196, composer, composer, defaultSpec2);

				Modifier3 reviewRowModifier = PaddingModifiers.paddingPairDefault(defaultSpec2, 16.0f, 0.0f, 2);
				reviewRowModifier = SizeModifiers.fillWidth(reviewRowModifier, 1.0f);
				// The whole rating row is clickable and runs function0 directly; it is not wrapped
				// in a remembered lambda.
				Modifier3 reviewRowClickable = ComposableCache.clickable(reviewRowModifier, false, null, function0, 15);

				VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;
				ArrangeSpec arrangeSpec = PaddingModifiers.startArrangement;
				ColumnState columnState = ColumnHelper.rememberStyle(arrangeSpec, verticalAlignment, composer, 48);

				int h4 = Long.hashCode(composer.currentCompositeKeyHash);
				ApplierRef a3 = composer.compositionContext();
				Modifier3 cm3 = ComposeModifiers.materialize(composer, reviewRowClickable);
				composer.startReusableNode();

				if (composer.inserting) {
					composer.createNode(composeNode);
				} else {
					composer.useNode();
				}

				ComposerOps.update(composer, columnState, composeKey);
				ComposerOps.update(composer, a3, composeKey2);
				MiscUtils.applyIntAndEnd(h4, composer, ComposeKeys.setCompositeKeyHash, composer);
				ComposerOps.update(composer, cm3, composeKey3);

				// The double rating is narrowed to float for the rating bar and shown at size 16.
				AppHelpersRating.ratingBar(
						null, (float) averageRating, 16.0f,
						null, 0, 0.0f, 0L, 0L, composer, 384, 249
				);

				// reviewCount selects the plural form and is also the format argument, so the
				// label shows the count itself.
				int customerCount = headerInfo.reviewCount;
				Object[] args = new Object[1];
				args[0] = Integer.valueOf(customerCount);

				String ratingCountLabel = ResourceStrings.plural(2131755032, customerCount, args, composer);

				Modifier3 innerRatingModifier = PaddingModifiers.paddingSides(defaultSpec2, 8.0f, 0.0f, 0.0f, 0.0f, 14);

				long inactiveColor = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).mutedText;
				TextColors innerColors = ((TextColors) composer.consume(LocalTextStyles.fontFamily));

				Text.plain(ratingCountLabel, innerRatingModifier, inactiveColor, null,
						0L, 0L, null, 0L, 0, false, 0, 0,
						null, innerColors.labelStyle, composer, 48, 0, 131064);

				// end(true) closes the rating row node. end(false) closes the group that stands
				// against the else branch's startReplaceGroup.
				composer.end(true);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1658173146);
				composer.end(false);
			}

			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope scopeUpdate = composer.endRestartGroup();

		if (scopeUpdate != null) {
			// The restart callback keeps the four original arguments and the caller's i.
			scopeUpdate.updateScope = new LambdaDispatcher3Update(
					modifier,
					headerInfo,
					function1,
					function0,
					i
			);
		}
	}

	/**
	 * Draws i dots of size 5 in a container laid out by ColumnHelper.rememberStyle. The dot whose
	 * index equals the pager's current page animates to the active colour and the others to the
	 * inactive colour.
	 */
	public static final void PageIndicator(
			Modifier3 modifier,
			int i,
			ScreenState2 screenState2,
			Composer composer,
			int i2) {

		int i3;

		composer.startRestartGroup(-1526141995);

		// Unlike the other functions, all three leading arguments are checked here: modifier
		// (4/2), the count i (32/16) and the pager state (256/128).
		i3 = i2 | (composer.changed(modifier) ? 4 : 2);
		i3 |= composer.changedInt(i) ? 32 : 16;
		i3 |= composer.changed(screenState2) ? 256 : 128;

		if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {

			// ActionSpec is built from 8.0f, true and HashMapHolder(5) and is used as the
			// container's arrangement.
			ActionSpec actionSpec = new ActionSpec(8.0f, true, new HashMapHolder(5));
			VerticalAlignment verticalAlignment = ComposeKeys.top;

			ColumnState columnState = ColumnHelper.rememberStyle(actionSpec, verticalAlignment, composer, 6);

			int h = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm1 = ComposeModifiers.materialize(composer, modifier);

			Colors c = Colors.shared;
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, columnState, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, applyCtx, ComposeKeys.setLocalMap);
			ComposerOps.update(composer, h, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm1, ComposeKeys.setModifier);

			// One replace group wraps the whole loop, so the number of dots can change between
			// runs inside a single group.
			composer.startReplaceGroup(-132546329);

			// With i equal to 0 or negative the loop never runs and the container is left empty.
			// If the current page is not in 0 to i - 1, no dot is active.
			for (int i4 = 0; i4 < i; i4++) {

				long indicatorColor;

				// The dot of the current page gets the active color
				if (((MutableIntState) screenState2.positionState.page).intValue() == i4) {
					composer.startReplaceGroup(-626087831);
					indicatorColor = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).activeIndicator;
				} else {
					composer.startReplaceGroup(-626086755);
					indicatorColor = ((Theme) composer.consume(LocalThemeKey.indicatorStyle)).inactiveIndicator;
				}
				// Closes whichever of the two branch groups was opened. Their distinct keys let a
				// dot's active and inactive branches keep separate slots.
				composer.end(false);

				// animateColor is called once per dot, so each dot animates its own colour change
				// when the current page moves.
				AnimateHelpers animatedColor = AnimationSupport.animateColor(indicatorColor, null, "Tab color animation", composer, 384, 10);

				// Each dot is clipped fully rounded, filled with the animated colour's current
				// value and sized 5.
				Modifier3 alignSelf = SizeModifiers.size(
						BackgroundModifiers.background(
								BackgroundModifiers.clip(ModifierCompanion.instance, DpFactory.fullyRounded),
								((Color2) animatedColor.getValue()).value,
								RoundedShapes.plainShape
						),
						5.0f
				);

				Box.plain(alignSelf, composer, 0);
			}

			composer.end(false);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope updateScope = composer.endRestartGroup();

		if (updateScope != null) {
			// The restart callback captures i, the caller's flags i2, the modifier and the pager
			// state.
			updateScope.updateScope = new TabIndicatorUpdate(i, i2, 17, modifier, screenState2);
		}
	}

	/**
	 * Shows a full-width annotated line in a centred box: a resource sentence, a semibold part in
	 * the primary text colour, and a semibold part in the link colour.
	 */
	public static final void DisclaimerText(Modifier3 modifier, Composer composer, int i) {
		modifier.getClass();
		composer.startRestartGroup(-536228011);

		if (composer.shouldExecute(i & 1, (i & 3) != 2)) {

			BoxMeasurePolicy boxPolicy = Box.rememberPolicy(ComposeKeys.center, false);

			int hashCode = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, modifier);

			Colors c = Colors.shared;
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, boxPolicy, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, applyCtx, ComposeKeys.setLocalMap);
			ComposerOps.update(composer, hashCode, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm, ComposeKeys.setModifier);

			composer.startReplaceGroup(1015951329);

			// The builder is rebuilt on every execution, unlike PhotoGallery's remembered
			// disclaimer, so theme colour changes reach the spans.
			AnnotatedBuilder builder = new AnnotatedBuilder();

			builder.append(ResourceStrings.string(2131887500, composer));

			composer.startReplaceGroup(1015954088);

			LocalKey i2 = LocalThemeKey.indicatorStyle;
			long textColor = ((Theme) composer.consume(i2)).primaryText;

			// pushStyle returns an index that pop uses to close this span. The try/finally pops it
			// even if the string lookup throws, so the builder's style stack stays balanced.
			int pushPrimary = builder.pushStyle(new SpanStyle(textColor, 0L, ButtonStyle.semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
			try {
				builder.append(ResourceStrings.string(2131886170, composer));
			} finally {
				builder.pop(pushPrimary);
			}
			composer.end(false);

			composer.startReplaceGroup(1015962018);

			long linkColor = ((Theme) composer.consume(i2)).linkText;

			// Same push and pop pattern for the link-coloured part. Opening it only after the
			// primary span is popped keeps the two styles from nesting.
			int pushLink = builder.pushStyle(new SpanStyle(linkColor, 0L, ButtonStyle.semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
			try {
				builder.append(ResourceStrings.string(2131886171, composer));
			} finally {
				builder.pop(pushLink);
			}
			composer.end(false);

			AnnotatedString disclaimerAnnotated = builder.build();
			// Closes the outer replace group opened before the builder was created, after both
			// inner part groups have closed.
			composer.end(false);

			Modifier3 fillMax = SizeModifiers.fillWidth(ModifierCompanion.instance, 1.0f);

			long contentColor = ((Theme) composer.consume(i2)).primaryText;
			TextStyle smallStyle = ((TextColors) composer.consume(LocalTextStyles.fontFamily)).bodyStyle;

			// The annotated text fills the width in the body style and primary colour, with no
			// inline content map.
			Text.annotated(
					disclaimerAnnotated,
					fillMax,
					contentColor,
					null, 0L, 0L,
					new TextDecoration(3),
					0L, 0, false, 0, 0,
					null, null, smallStyle,
					composer,
					48, 0, 261112
			);

			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope updateScope = composer.endRestartGroup();

		if (updateScope != null) {
			updateScope.updateScope = new DisclaimerUpdate(modifier, i, 12);
		}
	}

	/**
	 * Emits a centred box with a clickable chip built from the title and style, plus a top-end
	 * action button when the link is present and usable.
	 */
	public static final void CheckboxWithLink(
			Modifier3 modifier,
			CheckboxWithLinkData checkboxWithLinkData,
			Function0 function0,
			Function1 function1,
			Composer composer,
			int i) {

		composer.startRestartGroup(-1529195917);

		int i2 = i | (composer.changedInstance(checkboxWithLinkData) ? 32 : 16)
				| (composer.changedInstance(function0) ? 256 : 128)
				| (composer.changedInstance(function1) ? 2048 : 1024);

		// Same change-slot layout and skip mask, 1171 against 1170, as CheckboxItem.
		if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {

			BoxMeasurePolicy topStart = Box.rememberPolicy(ComposeKeys.center, false);

			int h = Long.hashCode(composer.currentCompositeKeyHash);
			ApplierRef applyCtx = composer.compositionContext();
			Modifier3 cm = ComposeModifiers.materialize(composer, modifier);

			Colors c = Colors.shared;
			composer.startReusableNode();

			if (composer.inserting) {
				composer.createNode(ComposeNodeInit.nodeFactory);
			} else {
				composer.useNode();
			}

			ComposerOps.update(composer, topStart, ComposeKeys.setMeasurePolicy);
			ComposerOps.update(composer, applyCtx, ComposeKeys.setLocalMap);
			ComposerOps.update(composer, h, ComposeKeys.setCompositeKeyHash);
			ComposerOps.syncKeyHash(composer);
			ComposerOps.update(composer, cm, ComposeKeys.setModifier);

			ModifierCompanion defaultSpec2 = ModifierCompanion.instance;

			// The chip container has 14 and 22 in the second and fourth padding slots and a 16
			// pair value, and TextStyles.fill then makes it fill its box.
			Modifier3 chipContainer = PaddingModifiers.paddingPairDefault(
					PaddingModifiers.paddingSides(defaultSpec2, 0.0f, 14.0f, 0.0f, 22.0f, 5),
					16.0f,
					0.0f,
					2
			);

			Modifier3 chipClickable = TextStyles.instance.fill(chipContainer);

			// The chip's click lambda is rebuilt only when function0's slot is exactly 256.
			boolean i3Flag = (i2 & 896) == 256;
			Object pointerInputState = composer.rememberedValue();

			if (i3Flag || pointerInputState == RememberSentinel.EMPTY) {
				pointerInputState = new ClickLambda(25, function0);
				composer.updateRememberedValue(pointerInputState);
			}

			Modifier3 toggleable = ComposableCache.clickable(chipClickable, false, null, (Function0) pointerInputState, 15);

			String chipLabel = checkboxWithLinkData.title;
			ChipStyle chipStyle = checkboxWithLinkData.style;
			ChipContentColor chipContentColor = ChipContentColor.standard;

			// Unlike CheckboxItem, no checked state is kept here: the chip gets false and a
			// standard content colour, and clicks go straight to the remembered function0 wrapper.
			ChipComposables.chip(toggleable, chipLabel, chipStyle, false, chipContentColor, 0, composer, 24576, 40);

			ResultHolder3 termsLink = checkboxWithLinkData.link;

			boolean i4Flag;
			ResultHolder3 linkDataValue;

			// Null and unusable links both end with linkDataValue = null, the same outcome as
			// CheckboxItem's single condition.
			if (termsLink == null) {
				linkDataValue = null;
			} else if (CredentialConverter.isUsable(termsLink)) {
				linkDataValue = termsLink;
			} else {
				linkDataValue = null;
			}

			if (linkDataValue == null) {
				composer.startReplaceGroup(1688475266);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1688475267);

				Modifier3 termsLinkClickable = TextStyles.instance.align(defaultSpec2, ComposeKeys.topEnd);
				Modifier3 termsLinkModifier = PaddingModifiers.paddingSides(termsLinkClickable, 0.0f, 0.0f, 16.0f, 6.0f, 3);

				// In Java, == binds tighter than |, so this rebuilds the callback when function1
				// is reported changed (2048) or the link instance is new.
				i4Flag = (i2 & 7168) == 2048 | composer.changedInstance(linkDataValue);
				Object termsOnClick = composer.rememberedValue();

				if (i4Flag || termsOnClick == RememberSentinel.EMPTY) {
					termsOnClick = new DispatchThunk(function1, linkDataValue, 5);
					composer.updateRememberedValue(termsOnClick);
				}

				ComposeModifiers.actionButton(0, composer, termsLinkModifier, (Function0) termsOnClick);

				composer.end(false);
			}

			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}

		RecomposeScope updateScope = composer.endRestartGroup();

		if (updateScope != null) {
			// The restart callback reuses ComposableUpdate with the four original arguments and
			// the caller's i.
			updateScope.updateScope = new ComposableUpdate(
					modifier,
					checkboxWithLinkData,
					function0,
					function1,
					i,
					10
			);
		}
	}
}
