/*
 * Compose lambda that draws a label in the color held by colorState, using the style from
 * LOCAL_TEXT_STYLES. With kind 0, a null label renders nothing. Any other kind requires a label
 * and fills the width.
 */
package unnamed;

import kotlin.Unit;

public final class StyledTextFunction implements ComposeLambda {
	public final int kind;
	public final StateHolder2 colorState;

	public StyledTextFunction(StateHolder2 stateFlow, int kind) {
		this.kind = kind;
		this.colorState = stateFlow;
	}

	@Override
	public final Object invoke(Object contentScope, Object value, Object composer, Object changed) {
		int $changed;
		if (this.kind != 0) {
			StateHolder2 colorState = this.colorState;
			ContentScope scope = (ContentScope) contentScope;
			String label = (String) value;
			Composer composer2 = (Composer) composer;
			$changed = (Integer) changed;
			scope.getClass();
			label.getClass();
			// The label's slot gets 32 when changed and 16 when unchanged, and it is computed only
			// when the caller left bits 0x30 empty.
			if (($changed & 0x30) == 0) {
				$changed |= composer2.changed(label) ? 32 : 16;
			}
			// The body is skipped when the masked bits equal 144, that is label unchanged (16)
			// plus bit 128 from the caller's flags, with bit 1 clear.
			if (composer2.shouldExecute($changed & 1, ($changed & 0x91) != 144)) {
				UiModifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
				long color = ((ColorValue) colorState.getValue()).packedValue;
				TextStyles styles = (TextStyles) composer2.consume(TypographyLocals.LOCAL_TEXT_STYLES);
				// Shifting moves the label's slot into Texts.text's first slot (32 becomes 4, 16
				// becomes 2), and 0x30 is added to the modifier's slot.
				Texts.text(
						label,
						modifier,
						color,
						null,
						0L,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						styles.style,
						composer2,
						$changed >> 3 & 0xe | 0x30,
						0,
						131064);
			} else {
				composer2.skipToGroupEnd();
			}
		} else {
			StateHolder2 colorState = this.colorState;
			ContentScope scope = (ContentScope) contentScope;
			String label = (String) value;
			Composer composer2 = (Composer) composer;
			$changed = (Integer) changed;
			scope.getClass();
			if (($changed & 0x30) == 0) {
				$changed |= composer2.changed(label) ? 32 : 16;
			}
			if (composer2.shouldExecute($changed & 1, ($changed & 0x91) != 144)) {
				// The null and non-null branches use adjacent group keys, so switching between
				// them replaces the group rather than reusing it.
				if (label == null) {
					composer2.startReplaceGroup(867531276);
					composer2.end(false);
				} else {
					composer2.startReplaceGroup(867531277);
					long color = ((ColorValue) colorState.getValue()).packedValue;
					TextStyles styles = (TextStyles) composer2.consume(TypographyLocals.LOCAL_TEXT_STYLES);
					// The last argument here is 131066, which differs by 2 from the 131064 used in
					// the branch that passes a modifier.
					Texts.text(
							label,
							null,
							color,
							null,
							0L,
							0L,
							null,
							0L,
							0,
							false,
							0,
							0,
							null,
							styles.style,
							composer2,
							$changed >> 3 & 0xe,
							0,
							131066);
					composer2.end(false);
				}
			} else {
				composer2.skipToGroupEnd();
			}
		}
		return Unit.INSTANCE;
	}
}
