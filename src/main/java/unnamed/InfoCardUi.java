/*
 * Compose screens built directly against the Composer: an info card that shows a title, a copyable
 * text row and an optional action button from an observed InfoFlow; a box with gradient strips at
 * its edges; and a card for one VitsItem with its formatted date and time, a signed delta and a
 * comment. Each composable opens a restart group, folds per-argument change bits into a dirty
 * mask, skips its body when the mask shows nothing changed, and attaches a restart block that
 * holds its arguments. formatDate turns a date string into text in the current time zone, and
 * toPoint converts a GeoCoordinate into a MapKit Point.
 */
package unnamed;

import android.content.Context;

import com.yandex.mapkit.geometry.Point;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

abstract public class InfoCardUi {
	/**
	 * Lays out a full-width column from the current InfoState, and onAction is attached to the
	 * bottom button only when that state has an action. The int argument carries the caller's
	 * change bits for both parameters.
	 */
	public static final void InfoCard(InfoFlow infoFlow, Function1 onAction, Composer composer, int i) {
		onAction.getClass();
		composer.startRestartGroup(-1940167305);
		// infoFlow's slot gets 4 when changed and 2 when unchanged, and onAction's slot gets 32 or
		// 16, but only if the caller left bits 0x30 empty.
		int changed = i | (composer.changed(infoFlow) ? 4 : 2);
		int dirty = (i & 0x30) == 0 ? changed | (composer.changedInstance(onAction) ? 32 : 16) : changed;
		// The body is skipped only when the masked bits equal 18, that is infoFlow unchanged (2)
		// plus onAction unchanged (16) with bit 1 clear, and otherwise skipToGroupEnd keeps the
		// earlier output.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			// Every getValue call below reads the latest InfoState emitted by the flow, so each
			// section reflects the same observed state.
			ObservedState infoState = ComposeHelpers.observeState(infoFlow, composer, dirty & 0xe);
			Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			// Fills the width with horizontal padding 16 and no vertical padding.
			UiModifier columnModifier = Layouts.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
			ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.TOP, LayoutConstants.START, composer, 0);
			int compoundKeyHash = Long.hashCode(composer.compositeHash);
			ApplierRef applierCompositionContext = composer.compositionContext();
			UiModifier composed = ComposeModifiers.materialize(composer, columnModifier);
			UiNode.Companion.getClass();
			// Emits the column's layout node, creating it while inserting and reusing the existing
			// one otherwise, and then sets the measure policy, locals, key hash and modifier in
			// that order.
			composer.startNodeGroup();
			boolean inserting = composer.inserting;
			NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
			ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
			NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
			ComposerSetters.set(composer, applierCompositionContext, setLocalMap);
			Integer keyHash = compoundKeyHash;
			NodeSetter setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
			ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
			ComposerSetters.applyKeyHash(composer);
			NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
			ComposerSetters.set(composer, composed, setModifier);
			Texts.text(Utils.textWithBackground(22.0F, 2131886144, composer, composer, modifierCompanion), null, AppTheme.colors(composer).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
					AppTheme.typography(composer).bodyStyle, composer, 0, 0, 131066);
			ComposeHelpers.spacer(composer, SizeModifiers.size(modifierCompanion, 8.0F));
			// The title is shown only when it is non-empty, and each branch opens a replace group
			// with its own key so the group structure matches whichever branch ran before.
			if (((InfoState) infoState.getValue()).title.length() > 0) {
				composer.startReplaceGroup(-1912476091);
				Texts.text(((InfoState) infoState.getValue()).title, null, AppTheme.colors(composer).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
						AppTheme.typography(composer).bodyStyle, composer, 0, 0, 131066);
				LayoutShortcuts.spacerAndEnd(modifierCompanion, 4.0F, composer, false);
			} else {
				composer.startReplaceGroup(-1912245451);
				composer.end(false);
			}
			int textLength = ((InfoState) infoState.getValue()).text.length();
			AppTheme empty = Composers.EMPTY;
			// The copy row appears only for non-empty text, and the empty branch still opens and
			// ends a group under a separate key.
			if (textLength > 0) {
				composer.startReplaceGroup(-1912163518);
				UiModifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
				// The CopyInfoAction is remembered and rebuilt only when the context instance or
				// infoState changed, or on first composition, when the slot holds the EMPTY
				// marker.
				boolean zChanged = composer.changedInstance(context) | composer.changed(infoState);
				Object objRememberedValue = composer.rememberedValue();
				if (zChanged || objRememberedValue == empty) {
					objRememberedValue = new CopyInfoAction(context, infoState, 0);
					composer.updateRememberedValue(objRememberedValue);
				}
				// The whole row is clickable and runs that remembered copy action.
				UiModifier rowModifier = Clickables.clickable(modifierFillMaxWidth, false, null, (Function0) objRememberedValue, 15);
				VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
				RowPolicy rowPolicy = Rows.rowMeasurePolicy(Layouts.START, centerVertically, composer, 48);
				int compoundKeyHash2 = Long.hashCode(composer.compositeHash);
				ApplierRef applierCompositionContext2 = composer.compositionContext();
				UiModifier composed2 = ComposeModifiers.materialize(composer, rowModifier);
				composer.startNodeGroup();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
				ComposerSetters.set(composer, applierCompositionContext2, setLocalMap);
				NodeShortcuts.setKeyHash(compoundKeyHash2, composer, setCompositeKeyHash, composer);
				ComposerSetters.set(composer, composed2, setModifier);
				Texts.text(StringResources.stringResource(2131886419, composer), null, AppTheme.colors(composer).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
						AppTheme.typography(composer).captionStyle, composer, 0, 0, 131066);
				// Weight 1 gives the text the width left between the label and the copy icon.
				Texts.text(((InfoState) infoState.getValue()).text, LayoutShortcuts.weight(1.0F, Layouts.edgePadding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), true), AppTheme.colors(composer).textColor, null,
						0L, 0L, null, 0L, 2, false, 1, 0, null, AppTheme.typography(composer).bodyStyle, composer, 0, 24960, 110584);
				Icons.icon(Painters.painterResource(2131231172, 0, composer), "copy info", Layouts.edgePadding(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), null, null, 0.0F,
						null, composer, 440, 120);
				// The first end closes the row node and the second closes the replace group opened
				// for the text branch.
				composer.end(true);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1911068939);
				composer.end(false);
			}
			// The divider and button section appears only when InfoState.hasAction is true.
			if (((InfoState) infoState.getValue()).hasAction) {
				LayoutShortcuts.groupWithSpacer(22.0F, -1910989176, composer, composer, modifierCompanion);
				Dividers.divider(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, AppTheme.colors(composer).divider, composer, 54, 0);
				ComposeHelpers.spacer(composer, SizeModifiers.size(modifierCompanion, 22.0F));
				UiModifier modifierBackground = Backgrounds.background(SizeModifiers.fixedHeight(SizeModifiers.fillMaxWidth(Backgrounds.clip(modifierCompanion, Shapes.rounded(6.0F)), 1.0F), 38.0F), AppTheme.colors(composer).background, ShapeConstants.RECTANGLE);
				// (dirty & 0x70) == 32 means onAction was reported changed. With 16 (unchanged),
				// the remembered CallbackAction is reused unless the slot is still EMPTY.
				int zChanged2 = (dirty & 0x70) == 32 ? 1 : 0;
				Object objRememberedValue2 = composer.rememberedValue();
				if (zChanged2 != 0 || objRememberedValue2 == empty) {
					objRememberedValue2 = new CallbackAction(26, onAction);
					composer.updateRememberedValue(objRememberedValue2);
				}
				// The button fills the width at height 38, clipped and backed by a rounded shape
				// of 6, and clicking it runs the remembered callback.
				Backgrounds.button((Function0) objRememberedValue2, modifierBackground, false, null, null, null, ButtonContents.ACTION, composer, 805306368, 508);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1909838859);
				composer.end(false);
			}
			Utils.setBackgroundAndFlag(modifierCompanion, 32.0F, composer, true);
		} else {
			composer.skipToGroupEnd();
		}
		// When a restart scope is returned, its block captures the same infoFlow, onAction and
		// flags so this card can be composed again on its own.
		RestartScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new InfoCardRestart(infoFlow, onAction, i, 2);
		}
	}

	/**
	 * Box that first emits content and then two strips sized by sizeRange(20, height): the leading
	 * strip fades color out to transparent, and the trailing strip fades in from transparent and
	 * also draws through a DrawLambda built from displayColor.
	 */
	public static final void ColorSwatch(UiModifier modifier, SwitchState displayColor, long color, float height, ComposableContent content, Composer composer, int i) {
		modifier.getClass();
		displayColor.getClass();
		composer.startRestartGroup(-1644461429);
		int dirty;
		// Each parameter has its own slot: modifier 4/2, displayColor 32/16, color 256/128, height
		// 2048/1024 and content 16384/8192, and a slot is filled only when the caller left it
		// empty.
		if ((i & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | i;
		} else {
			dirty = i;
		}
		if ((i & 0x30) == 0) {
			dirty |= composer.changed(displayColor) ? 32 : 16;
		}
		if ((i & 0x180) == 0) {
			dirty |= composer.changedLong(color) ? 256 : 128;
		}
		if ((i & 0xc00) == 0) {
			dirty |= composer.changedFloat(height) ? 2048 : 1024;
		}
		if ((i & 0x6000) == 0) {
			dirty |= composer.changedInstance(content) ? 16384 : 8192;
		}
		// 9362 is 2+16+128+1024+8192, so the body is skipped only when all five parameters are
		// reported unchanged and bit 1 is clear.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			// Five stops go from full color through 80%, 50% and 20% alpha to transparent.
			ColorValue[] fadeOutColors = new ColorValue[5];
			fadeOutColors[0] = new ColorValue(color);
			long alpha80 = ColorValue.withAlpha(color, 0.8F);
			fadeOutColors[1] = new ColorValue(alpha80);
			long alpha50 = ColorValue.withAlpha(color, 0.5F);
			fadeOutColors[2] = new ColorValue(alpha50);
			long alpha20 = ColorValue.withAlpha(color, 0.2F);
			fadeOutColors[3] = new ColorValue(alpha20);
			long transparent = ColorValue.TRANSPARENT;
			fadeOutColors[4] = new ColorValue(transparent);
			GradientBrush linearGradient = Gradients.horizontal(Lists.listOf(fadeOutColors));
			ColorValue transparentColor = new ColorValue(transparent);
			long fadeIn20 = ColorValue.withAlpha(color, 0.2F);
			ColorValue color20 = new ColorValue(fadeIn20);
			long fadeIn50 = ColorValue.withAlpha(color, 0.5F);
			ColorValue color50 = new ColorValue(fadeIn50);
			long fadeIn80 = ColorValue.withAlpha(color, 0.8F);
			// The mirror gradient has four stops, running from transparent through 20% and 50% up
			// to 80% alpha.
			GradientBrush linearGradient2 = Gradients.horizontal(Lists.listOf(new ColorValue[]{transparentColor, color20, color50, new ColorValue(fadeIn80)}));
			BoxPolicy boxPolicy = Boxes.measurePolicy(LayoutConstants.BOX_ALIGNMENT, false);
			int compoundKeyHash = Long.hashCode(composer.compositeHash);
			ApplierRef applierCompositionContext = composer.compositionContext();
			UiModifier composed = ComposeModifiers.materialize(composer, modifier);
			UiNode.Companion.getClass();
			composer.startNodeGroup();
			if (composer.inserting) {
				composer.createNode(UiNodeFactory.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposerSetters.set(composer, boxPolicy, LayoutConstants.SET_MEASURE_POLICY);
			ComposerSetters.set(composer, applierCompositionContext, LayoutConstants.SET_LOCAL_MAP);
			ComposerSetters.set(composer, compoundKeyHash, LayoutConstants.SET_COMPOSITE_KEY_HASH);
			ComposerSetters.applyKeyHash(composer);
			ComposerSetters.set(composer, composed, LayoutConstants.SET_MODIFIER);
			// Shifting moves content's slot down to the first slot, so 16384 becomes 4 and 8192
			// becomes 2 before content reads them.
			content.invoke(composer, dirty >> 12 & 0xe);
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			UiModifier leadingSize = SizeModifiers.sizeRange(modifierCompanion, 20.0F, height);
			BoxAlignment leading = LayoutConstants.LEADING;
			BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
			Boxes.box(Backgrounds.backgroundBrush(boxScope.align(leadingSize, leading), linearGradient), composer, 0);
			UiModifier trailing = boxScope.align(SizeModifiers.sizeRange(modifierCompanion, 20.0F, height), LayoutConstants.TRAILING);
			// The DrawLambda is rebuilt only when displayColor was reported changed (32) or on
			// first composition.
			int zChanged = (dirty & 0x70) == 32 ? 1 : 0;
			Object objRememberedValue = composer.rememberedValue();
			if (zChanged != 0 || objRememberedValue == Composers.EMPTY) {
				objRememberedValue = new DrawLambda(10, displayColor);
				composer.updateRememberedValue(objRememberedValue);
			}
			Boxes.box(Backgrounds.backgroundBrush(ComposeModifiers.drawWithContent(trailing, (Function1) objRememberedValue), linearGradient2), composer, 0);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new ColorSwatchRestart(modifier, displayColor, color, height, content, i);
		}
	}

	/**
	 * Shadowed, pressable card column for one VitsItem. Its top row holds the formatted date and
	 * time, a flexible spacer, the signed delta colored by sign, and an icon, and the comment
	 * follows below.
	 */
	public static final void VitsRow(UiModifier modifier, VitsItem vitsItem, Function1 onVitsClick, Composer composer, int i) {
		modifier.getClass();
		vitsItem.getClass();
		onVitsClick.getClass();
		composer.startRestartGroup(-1496183959);
		// Only vitsItem (32/16) and onVitsClick (256/128) get change bits here, and modifier's
		// slot keeps whatever the caller passed.
		int changedInstance = i | (composer.changedInstance(vitsItem) ? 32 : 16) | (composer.changedInstance(onVitsClick) ? 256 : 128);
		// 146 is 2+16+128, so the body is skipped only when both item and callback are unchanged
		// and bit 1 is clear.
		if (composer.shouldExecute(changedInstance & 1, (changedInstance & 0x93) != 146)) {
			String strFormatDate = vitsItem.date;
			String strFormatDate2 = vitsItem.vitsTitle;
			int delta = vitsItem.delta;
			long deltaColor;
			// Zero counts as positive, and each branch opens its own replace group, which the
			// shared end below closes.
			if (delta >= 0) {
				composer.startReplaceGroup(981266290);
				deltaColor = AppTheme.colors(composer).positiveColor;
			} else {
				composer.startReplaceGroup(981267376);
				deltaColor = AppTheme.colors(composer).negativeColor;
			}
			composer.end(false);
			long textColor;
			// The comment text is muted when vitsTitle is empty.
			if (strFormatDate2.length() > 0) {
				composer.startReplaceGroup(981270419);
				textColor = AppTheme.colors(composer).textColor;
			} else {
				composer.startReplaceGroup(981271542);
				textColor = AppTheme.colors(composer).mutedColor;
			}
			composer.end(false);
			// The card accepts presses only when vitsTitle is non-empty.
			boolean z = strFormatDate2.length() > 0;
			// (changedInstance & 0x380) == 256 means onVitsClick changed, and either that or a new
			// vitsItem instance rebuilds the click action.
			boolean zChangedInstance = (changedInstance & 0x380) == 256 | composer.changedInstance(vitsItem);
			Object objRememberedValue = composer.rememberedValue();
			AppTheme empty = Composers.EMPTY;
			if (zChangedInstance || objRememberedValue == empty) {
				objRememberedValue = new ItemClickAction(21, onVitsClick, vitsItem);
				composer.updateRememberedValue(objRememberedValue);
			}
			UiModifier modifierPressable = PressModifiers.pressable(modifier, 0.0F, z, (Function0) objRememberedValue, 3);
			RoundedShape cardShape = Shapes.rounded(10.0F);
			// x offset 0 and y offset 2 packed into one long
			long shadowOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL;
			long shadowColor = ColorValue.withAlpha(ColorValue.BLACK, 0.1F);
			ShadowSpec shadowSpec = new ShadowSpec(6.0F, shadowColor, shadowOffset);
			// The card stacks the press handling, a shadow on a rounded shape of 10, a surface
			// background with the same shape, and padding 16 by 12.
			UiModifier cardModifier = Layouts.padding(Backgrounds.background(modifierPressable.then(new ShadowElement(cardShape, shadowSpec)), AppTheme.colors(composer).surface, Shapes.rounded(10.0F)), 16.0F, 12.0F);
			ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.TOP, LayoutConstants.START, composer, 0);
			int compoundKeyHash = Long.hashCode(composer.compositeHash);
			ApplierRef applierCompositionContext = composer.compositionContext();
			UiModifier composed = ComposeModifiers.materialize(composer, cardModifier);
			UiNode.Companion.getClass();
			composer.startNodeGroup();
			boolean inserting = composer.inserting;
			NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
			ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
			NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
			ComposerSetters.set(composer, applierCompositionContext, setLocalMap);
			Integer keyHash = compoundKeyHash;
			NodeSetter setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
			ComposerSetters.set(composer, keyHash, setCompositeKeyHash);
			ComposerSetters.applyKeyHash(composer);
			NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
			ComposerSetters.set(composer, composed, setModifier);
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			UiModifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
			VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
			RowPolicy rowPolicy = Rows.rowMeasurePolicy(Layouts.START, centerVertically, composer, 48);
			int compoundKeyHash2 = Long.hashCode(composer.compositeHash);
			ApplierRef applierCompositionContext2 = composer.compositionContext();
			UiModifier composed2 = ComposeModifiers.materialize(composer, modifierFillMaxWidth);
			composer.startNodeGroup();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
			ComposerSetters.set(composer, applierCompositionContext2, setLocalMap);
			NodeShortcuts.setKeyHash(compoundKeyHash2, composer, setCompositeKeyHash, composer);
			ComposerSetters.set(composer, composed2, setModifier);
			// Both formatted strings are remembered keyed on vitsItem.date. They are redone when
			// the date differs from the one they were computed from.
			boolean dateChanged = composer.changed(strFormatDate);
			Object objRememberedValue3 = composer.rememberedValue();
			if (dateChanged || objRememberedValue3 == empty) {
				objRememberedValue3 = formatDate(strFormatDate, "dd.MM.yyyy");
				composer.updateRememberedValue(objRememberedValue3);
			}
			String str = (String) objRememberedValue3;
			Object objRememberedValue4 = composer.rememberedValue();
			if (dateChanged || objRememberedValue4 == empty) {
				objRememberedValue4 = formatDate(strFormatDate, "HH:mm");
				composer.updateRememberedValue(objRememberedValue4);
			}
			String str2 = (String) objRememberedValue4;
			// The date-time line is shown only when both parts were formatted. For example, an
			// empty date makes formatDate return null, and only an empty group is emitted.
			if (str != null && str.length() != 0 && str2 != null && str2.length() != 0) {
				composer.startReplaceGroup(-750367858);
				String dateTime = StringResources.formatString(2131887085, new Object[]{str, str2}, composer);
				TextStyleSpec titleStyle = AppTheme.typography(composer).titleStyle;
				Texts.text(dateTime, null, AppTheme.colors(composer).mutedColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-750030113);
				composer.end(false);
			}
			Utils.weightSpacer(1.0F, true, composer);
			// Non-negative deltas go through SignFormat.withSign with "+", while negatives use
			// String.valueOf, which already carries the minus, so -3 gives "-3".
			String strWithSign = delta >= 0 ? SignFormat.withSign(delta, "+") : String.valueOf(delta);
			UiModifier deltaPadding = Layouts.edgePadding(modifierCompanion, 0.0F, 0.0F, 0.0F, 2.0F, 7);
			VerticalAlignment verticalEnd = LayoutConstants.VERTICAL_END;
			Texts.text(strWithSign, deltaPadding.then(new VerticalAlignElement(verticalEnd)), deltaColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).captionStyle, composer, 0, 0, 131064);
			ComposeHelpers.spacer(composer, SizeModifiers.size(modifierCompanion, 4.0F));
			Icons.icon(Painters.painterResource(2131231357, 0, composer), "User vits", null, null, null, 0.0F, null, composer, 56, 124);
			Utils.commonStyle(composer, true, modifierCompanion, 7.0F, composer);
			Texts.text(vitsItem.comment, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).bodyStyle, composer, 0, 0, 131066);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new ItemRowRestart(modifier, vitsItem, onVitsClick, i, 3);
		}
	}

	/**
	 * Returns null for an empty string, or when parsing throws, after logging the exception.
	 * Otherwise it parses str into an instant, converts it to local date-time in the current
	 * system zone, and formats it with pattern str2 in the ru-RU locale, so "HH:mm" yields hours
	 * and minutes only.
	 */
	public static final String formatDate(String str, String str2) {
		if (str.length() == 0) {
			return null;
		}
		try {
			InstantValue companion = InstantValue.Companion;
			InstantValue instant = DateParsing.parse(str).toInstant();
			TimeZoneValue defaultZone = TimeZones.DEFAULT;
			LocalDateTimeValue localDateTime = DateTimes.toLocalDateTime(instant, SystemTimeZone.current());
			return DateTimeFormatter
					.ofPattern(str2)
					.withLocale(Locale.forLanguageTag("ru-RU"))
					.format(localDateTime.value);
		} catch (Exception e) {
			LogSink logSink = Loggers.DEFAULT;
			Utils.logError(e);
			return null;
		}
	}

	/**
	 * Copies latitude and longitude into a MapKit Point, and a null coordinate fails at getClass.
	 */
	public static final Point toPoint(GeoCoordinate geoCoordinate) {
		geoCoordinate.getClass();
		return new Point(geoCoordinate.latitude, geoCoordinate.longitude);
	}
}
