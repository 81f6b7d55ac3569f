/*
 * Gathers unrelated helpers: composable skeleton placeholders built from bordered boxes, and two
 * text-field sections that choose a text color by state before handing every resolved value to a
 * remembered content lambda. It also holds WAV chunk checks on a peekable stream and conversion of
 * a Drawable into a Bitmap. Each composable opens a restart group and lets its change bits decide
 * between running the body and skipping to the group end. It then sets a restart block that calls
 * itself again with bit 1 of changed set. ListItemsPreview nests the other placeholders inside
 * column nodes it opens and closes itself.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Placeholder (skeleton) composables, text field rows, WAV header helpers and
 * drawable-to-bitmap conversion.
 */
object MediaUtils {

    @JvmField
    val subformatGuidSuffix = byteArrayOf(0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113)

    @JvmField
    val ambisonicGuidSuffix = byteArrayOf(0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0)

    /**
     * Skeleton placeholder row: a full-width box of height 73 with horizontal and top padding.
     */
    @JvmStatic
    fun PlaceholderPreview(changed: Int, composer: ComposeNodeFactory) {
        // shouldExecute gets bit 1 of changed and whether changed is nonzero. Only when it returns
        // true is the placeholder drawn; otherwise the composer skips to the end of the group.
        composer.startRestartGroup(-2089668255)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            // Modifiers wrap from the inside out: paddingSymmetric 16 on the base, then top
            // padding 10, then full width, then height 73. drawBorder receives this chain with 10
            // as its first argument.
            Utils.drawBorder(
                10.0f,
                SizeModifierFactory.height(
                    SizeModifierFactory.fillMaxWidth(
                        PaddingModifiers.padding(
                            PaddingModifiers.paddingSymmetric(DefaultSpec2.instance, 16.0f, 0.0f, 2),
                            0.0f, 10.0f, 0.0f, 0.0f, 13,
                        ),
                        1.0f,
                    ),
                    73.0f,
                ),
                true,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope gets a block that calls this function again with bit 1 of changed
        // forced on, so a replay reaches shouldExecute with that bit set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: ComposeNodeFactory, _: Int -> PlaceholderPreview(changed or 1, c) }
        }
    }

    /**
     * Text field section whose text color is taken from [colors] by state
     * (disabled, error, focused, unfocused) when [textStyle] leaves it unspecified.
     * Parameters whose bit is set in [defaults] take their default values.
     */
    @JvmStatic
    fun ContentSection(
        textEditor: TextEditor,
        modifier: Modifier2,
        isActive: Boolean,
        textStyle: TextStyle,
        state: ContentState?,
        leading: ((ComposeNodeFactory, Int) -> Unit)?,
        trailing: ((ComposeNodeFactory, Int) -> Unit)?,
        action: ((ComposeNodeFactory, Int) -> Unit)?,
        enabled: Boolean,
        profile: ProfileSource,
        filter: SdkBootstrap?,
        contentAction: ContentAction,
        slot: ContentTint?,
        padding: ContentPadding,
        brush: ContentBrush?,
        shape: Shape,
        colors: ContentColors,
        icon: ContentIcon?,
        composer: ComposeNodeFactory,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-2007078942)
        // Each parameter tested here sets one of a pair of bits, the higher one when the composer
        // reports a change (4 rather than 2, 32 rather than 16). Constants such as 0xd80 fill
        // pairs that are never tested.
        val dirty = changed or (if (composer.changed(textEditor)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16) or 0xd80 or
            (if (composer.changed(textStyle)) 16384 else 8192)
        val dirtyWithLayout = 0x190000 or dirty
        // For leading, trailing, action, enabled, filter and slot, a set defaults bit ORs in fixed
        // bits without asking the composer. Otherwise the composer is asked, for all but leading
        // only when changed or changed1 leaves that parameter's bits clear.
        val leadingDefault = defaults and 0x80
        val dirtyLeading = if (leadingDefault != 0) {
            dirty or 0xd90000
        } else {
            dirtyWithLayout or (if (composer.changedInstance(leading)) 8388608 else 4194304)
        }
        var dirtyTrailing = dirtyLeading or 0x6000000
        val trailingDefault = defaults and 0x200
        var trailingValue = trailing
        if (trailingDefault != 0) {
            dirtyTrailing = dirtyLeading or 0x36000000
        } else if ((changed and 0x30000000) == 0) {
            dirtyTrailing = dirtyTrailing or (if (composer.changedInstance(trailing)) 536870912 else 268435456)
        }
        val actionDefault = defaults and 0x400
        var actionValue = action
        val dirtyAction = if (actionDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedInstance(action)) 4 else 2)
        } else {
            changed1
        }
        var dirty1 = dirtyAction or 0x1b0
        val enabledDefault = defaults and 0x2000
        var enabledValue = enabled
        if (enabledDefault != 0) {
            dirty1 = dirtyAction or 0xdb0
        } else if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.changedFlag(enabled)) 2048 else 1024)
        }
        // profile and contentAction have no defaults bit, so they are compared whenever changed1
        // leaves their bits clear.
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(profile)) 16384 else 8192)
        }
        val filterDefault = defaults and 0x8000
        if (filterDefault != 0) {
            dirty1 = dirty1 or 0x30000
        } else if ((changed1 and 0x30000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(filter)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(contentAction)) 1048576 else 524288)
        }
        val slotDefault = defaults and 0x20000
        if (slotDefault != 0) {
            dirty1 = dirty1 or 0xc00000
        } else if ((changed1 and 0xc00000) == 0) {
            dirty1 = dirty1 or (if (composer.changed(slot)) 8388608 else 4194304)
        }
        // padding is compared only when changed1 leaves its bits clear, and 0x30000000 is added in
        // every case.
        val dirty1Final = (
            if ((changed1 and 0x6000000) == 0) {
                dirty1 or (if (composer.changed(padding)) 67108864 else 33554432)
            } else {
                dirty1
            }
            ) or 0x30000000
        val iconDefault = defaults and 0x800000
        // The third word: shape and colors are always compared, and icon only when iconDefault is
        // clear. A defaulted icon always takes the lower bit 1024.
        val dirty2 = 2 or (if (composer.changed(shape)) 32 else 16) or
            (if (composer.changed(colors)) 256 else 128) or
            (if (iconDefault == 0 && composer.changed(icon)) 2048 else 1024) or 0x6000

        var isActiveState = isActive
        val stateValue: ContentState?
        val leadingValue: ((ComposeNodeFactory, Int) -> Unit)?
        val filterValue: SdkBootstrap?
        val slotValue: ContentTint?
        val brushValue: ContentBrush?
        val iconMaybe: ContentIcon?
        if (composer.shouldExecute(
                dirtyTrailing and 1,
                (dirtyTrailing and 0x12492493) != 306783378 ||
                    (dirty1Final and 0x12492493) != 306783378 ||
                    (dirty2 and 0x2493) != 9362,
            )
        ) {
            composer.startDefaults()
            // With bit 1 of changed set and defaults still valid, the passed values are kept as
            // they are. Otherwise state, brush and isActiveState are replaced on every such pass.
            // Leading, trailing, action, enabled, filter, slot and icon take their default only
            // when their defaults bit is set: a set enabled bit gives false, and a set icon bit
            // gives ContentIconPadding(16, 16, 16, 16).
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                stateValue = state
                leadingValue = leading
                filterValue = filter
                slotValue = slot
                brushValue = brush
                iconMaybe = icon
            } else {
                stateValue = ContentState(0)
                leadingValue = if (leadingDefault != 0) null else leading
                if (trailingDefault != 0) {
                    trailingValue = null
                }
                if (actionDefault != 0) {
                    actionValue = null
                }
                if (enabledDefault != 0) {
                    enabledValue = false
                }
                filterValue = if (filterDefault != 0) null else filter
                slotValue = if (slotDefault == 0) slot else null
                brushValue = BrushDefaults.defaultBrush(composer)
                iconMaybe = if (iconDefault != 0) ContentIconPadding(16.0f, 16.0f, 16.0f, 16.0f) else icon
                isActiveState = true
            }
            composer.endDefaults()
            composer.startReplaceGroup(1647396217)
            // The remembered slot holds the interaction state. ComposerSentinel.empty means
            // nothing is stored yet, so one comes from rememberInteractionSource. The same object
            // is read by the focus check below and passed to the content.
            val remembered = composer.rememberedValue()
            val imeVisible = (
                if (remembered === ComposerSentinel.empty) {
                    ComposeHelpers.rememberInteractionSource(composer)
                } else {
                    remembered
                }
                ) as InteractionState
            composer.endGroup(false)
            composer.startReplaceGroup(-362494724)
            var color = textStyle.color()
            // 16L marks a color left open by the style; pick one from the colors by state
            if (color == 16L) {
                val focused = FocusInteractions.collectIsFocused(imeVisible, composer, 0).value as Boolean
                // Order of checks: not active gives disabledTextColor, then enabledValue true
                // gives errorTextColor, then focus decides between focused and unfocused. For
                // example, isActiveState true, enabledValue false and focused true yields
                // focusedTextColor.
                color = (if (!isActiveState) colors.disabledTextColor
                else if (enabledValue) colors.errorTextColor
                else if (focused) colors.focusedTextColor
                else colors.unfocusedTextColor)
            }
            composer.endGroup(false)
            // The second TextStyle carries the chosen color with zero or null in its other fields,
            // and merge lays it over textStyle.
            val mergedStyle = textStyle.merge(TextStyle(color, 0L, null, null, 0L, 0, 0, 0L, 16777214))
            // The content lambda is remembered under a fixed key and runs with
            // colors.selectionColors provided through ComposerConstants.local. It receives the
            // resolved values, not the raw arguments.
            PaddingModifiers.provideLocal(
                ComposerConstants.local.provides(colors.selectionColors),
                ComposableCache.rememberLambda(
                    -416142558,
                    ContentSectionContent(
                        modifier,
                        stateValue,
                        enabledValue,
                        colors,
                        textEditor,
                        isActiveState,
                        padding,
                        filterValue,
                        imeVisible,
                        leadingValue,
                        trailingValue,
                        actionValue,
                        iconMaybe,
                        profile,
                        mergedStyle,
                        contentAction,
                        slotValue,
                        brushValue,
                        shape,
                    ),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            // On a skip no defaults are resolved, so the restart block below replays the caller's
            // own state, leading, filter, slot, brush and icon.
            composer.skipToGroupEnd()
            stateValue = state
            leadingValue = leading
            filterValue = filter
            slotValue = slot
            brushValue = brush
            iconMaybe = icon
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The replay passes the resolved values, so after a defaults pass it sends
            // isActiveState true and the new state and brush. Bit 1 of changed is set, so the
            // kept-values branch can be taken.
            scope.block = { c: ComposeNodeFactory, _: Int ->
                ContentSection(
                    textEditor, modifier, isActiveState, textStyle, stateValue, leadingValue, trailingValue,
                    actionValue, enabledValue, profile, filterValue, contentAction, slotValue, padding, brushValue,
                    shape, colors, iconMaybe, c, changed or 1, changed1, defaults,
                )
            }
        }
    }

    /**
     * Labeled text field row whose text color is taken from [colors] by state
     * (disabled, focused, unfocused) when [textStyle] leaves it unspecified.
     */
    @JvmStatic
    fun LabeledSection(
        label: String,
        onChange: (String) -> Unit,
        modifier: Modifier2,
        active: Boolean,
        textStyle: TextStyle,
        typography: TypographyResolver?,
        action: ContentAction,
        slot: ContentSlot?,
        maxLines: Int,
        minLines: Int,
        shape: Shape?,
        colors: ContentColors,
        composer: ComposeNodeFactory,
        changed: Int,
    ) {
        composer.startRestartGroup(1901501544)
        // There is no defaults mask here: only label, textStyle and colors are compared, and every
        // other pair of bits is filled by the constants.
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or 0x6c00 or
            (if (composer.changed(textStyle)) 131072 else 65536) or 0x36d80000
        val dirty1 = (if (composer.changed(colors)) 256 else 128) or 0x16
        val sectionColors = colors
        var z = active
        var maxLinesValue = maxLines
        var minLinesValue = minLines
        val typographyValue: TypographyResolver?
        val slotValue: ContentSlot?
        val shapeValue: Shape?
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x93) != 146)) {
            composer.startDefaults()
            // Outside a replay with valid defaults, typography, slot, shape, maxLines, minLines
            // and active are always reset to defaultResolver, ContentSlot.DEFAULT, defaultShape(4,
            // composer), Int.MAX_VALUE, 1 and true, whatever the caller passed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                typographyValue = typography
                slotValue = slot
                shapeValue = shape
            } else {
                typographyValue = TypographyDefaults.defaultResolver
                slotValue = ContentSlot.DEFAULT
                shapeValue = ShapeDefaults.defaultShape(4, composer)
                maxLinesValue = Int.MAX_VALUE
                z = true
                minLinesValue = 1
            }
            composer.endDefaults()
            composer.startReplaceGroup(1310000147)
            // Same remember pattern as ContentSection: the sentinel leads to a new interaction
            // source, and otherwise the stored value is cast and used.
            val remembered = composer.rememberedValue()
            val isActiveState = (
                if (remembered === ComposerSentinel.empty) {
                    ComposeHelpers.rememberInteractionSource(composer)
                } else {
                    remembered
                }
                ) as InteractionState
            composer.endGroup(false)
            composer.startReplaceGroup(1981926178)
            var color = textStyle.color()
            // 16L marks a color left open by the style; pick one from the colors by state
            if (color == 16L) {
                val focused = FocusInteractions.collectIsFocused(isActiveState, composer, 0).value as Boolean
                // No error color here: not active gives disabledTextColor, and otherwise focus
                // picks focusedTextColor or unfocusedTextColor.
                color = (if (!z) sectionColors.disabledTextColor
                else if (focused) sectionColors.focusedTextColor
                else sectionColors.unfocusedTextColor)
            }
            composer.endGroup(false)
            val mergedStyle = textStyle.merge(TextStyle(color, 0L, null, null, 0L, 0, 0, 0L, 16777214))
            // Provides selectionColors the same way and hands the merged style, the line limits
            // and the interaction state to the remembered LabeledSectionContent.
            PaddingModifiers.provideLocal(
                ComposerConstants.local.provides(sectionColors.selectionColors),
                ComposableCache.rememberLambda(
                    1874034984,
                    LabeledSectionContent(
                        modifier,
                        sectionColors,
                        label,
                        onChange,
                        z,
                        mergedStyle,
                        action,
                        slotValue,
                        maxLinesValue,
                        minLinesValue,
                        typographyValue,
                        isActiveState,
                        shapeValue,
                    ),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
            typographyValue = typography
            slotValue = slot
            shapeValue = shape
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The replay carries z, maxLinesValue and minLinesValue as resolved, so after a
            // defaults pass it sends true, Int.MAX_VALUE and 1.
            scope.block = { c: ComposeNodeFactory, _: Int ->
                LabeledSection(
                    label, onChange, modifier, z, textStyle, typographyValue, action, slotValue, maxLinesValue,
                    minLinesValue, shapeValue, sectionColors, c, changed or 1,
                )
            }
        }
    }

    /**
     * Skeleton placeholder box: full width, height 75.
     */
    @JvmStatic
    fun SpacedDivider(changed: Int, composer: ComposeNodeFactory) {
        composer.startRestartGroup(1126861469)
        // Same run-or-skip test as PlaceholderPreview; the box has no padding, so it spans the
        // full parent width.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            Utils.drawBorder(
                10.0f,
                SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(DefaultSpec2.instance, 1.0f), 75.0f),
                true,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: ComposeNodeFactory, _: Int -> SpacedDivider(changed or 1, c) }
        }
    }

    /**
     * Skeleton screen: a column with a rounded header card holding placeholder boxes,
     * followed by a title placeholder and placeholder rows.
     */
    @JvmStatic
    fun ListItemsPreview(changed: Int, composer: ComposeNodeFactory) {
        composer.startRestartGroup(-1730854366)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            // Builds a column measure policy from the top arrangement and start alignment. The
            // column node and the card node inside it are then set up by hand with the same steps.
            val arrangement = PaddingModifiers.topArrangement
            val alignment = UiNodeDefaults.startAlignment
            val columnPolicy = ColumnMeasure.policy(arrangement, alignment, composer, 0)
            val localMenuId = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val base = DefaultSpec2.instance
            val columnModifier = ModifierMaterializer.materialize(composer, base)
            // Creates the layout node only on an inserting pass and reuses it otherwise. The
            // measure policy, local map, key hash and modifier are then written through
            // NodeUpdater with the UiNodeDefaults setters.
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeConstructor = NodeFactories.constructor
            if (inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeDefaults.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeDefaults.setLocalMap
            NodeUpdater.set(composer, localMap, setLocalMap)
            val setKeyHash = UiNodeDefaults.setKeyHash
            NodeUpdater.set(composer, localMenuId, setKeyHash)
            NodeUpdater.commitKeyHash(composer)
            val setModifier = UiNodeDefaults.setModifier
            NodeUpdater.set(composer, columnModifier, setModifier)

            // Header card with rounded bottom corners
            val cardModifier = PaddingModifiers.paddingSymmetric(
                PaddingModifiers.padding(
                    BackgroundModifiers.background(
                        SizeModifierFactory.fillMaxWidth(base, 1.0f),
                        (composer.consume(CompositionLocals.localColors) as AppColors).background,
                        CornerShapes.rounded(0.0f, 0.0f, 20.0f, 20.0f, 3),
                    ),
                    0.0f, 14.0f, 0.0f, 16.0f, 5,
                ),
                16.0f, 0.0f, 2,
            )
            // Inside the card, SpacedArrangement puts 10 between children. The card modifier
            // layers full width, a background from localColors with the rounded shape, padding,
            // and then paddingSymmetric 16.
            val cardPolicy = ColumnMeasure.policy(
                SpacedArrangement(10.0f, true, AlignmentFunction(5)), alignment, composer, 6,
            )
            val cardKeyHash = composer.compoundKeyHash.hashCode()
            val cardLocalMap = composer.currentLocalMap()
            val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, cardLocalMap, setLocalMap)
            // The card's key hash goes through updateCompoundKeyHash, unlike the column, which
            // used set followed by commitKeyHash.
            ComposeHelpers.updateCompoundKeyHash(cardKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, cardMaterialized, setModifier)
            // Card contents: a full-width box of height 94, then a 150 by 24 box, each with 8
            // passed to padding, followed by two SpacedDivider boxes.
            Utils.drawBorder(
                8.0f,
                SizeModifierFactory.height(
                    SizeModifierFactory.fillMaxWidth(
                        PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f,
                    ),
                    94.0f,
                ),
                true,
                composer,
                0,
            )
            Utils.drawBorder(
                6.0f,
                SizeModifierFactory.size(PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 150.0f, 24.0f),
                true,
                composer,
                0,
            )
            // The divider loop sits in its own replace group with a fixed key, and each
            // SpacedDivider call gets changed 0.
            composer.startReplaceGroup(-725647782)
            var spacedCount = 0
            while (spacedCount < 2) {
                SpacedDivider(0, composer)
                spacedCount++
            }
            composer.endGroup(false)
            // endGroup(true) closes the card node; the column stays open for the title and rows.
            composer.endGroup(true)

            // Below the card come a 16 square spacer, a 240 by 16 title box, a 6 spacer, and then
            // two PlaceholderPreview rows.
            SpacerComposables.spacer(composer, SizeModifierFactory.squareSize(base, 16.0f))
            Utils.drawBorder(
                6.0f,
                SizeModifierFactory.size(PaddingModifiers.paddingSymmetric(base, 16.0f, 0.0f, 2), 240.0f, 16.0f),
                true,
                composer,
                0,
            )
            SpacerComposables.spacer(composer, SizeModifierFactory.squareSize(base, 6.0f))
            composer.startReplaceGroup(-229308215)
            var rowCount = 0
            while (rowCount < 2) {
                PlaceholderPreview(0, composer)
                rowCount++
            }
            // endGroupWithSpacer stands where the rows' replace group would close, with 16 passed
            // in; the endGroup(true) after it closes the column node.
            Utils.endGroupWithSpacer(composer, false, base, 16.0f, composer)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: ComposeNodeFactory, _: Int -> ListItemsPreview(changed or 1, c) }
        }
    }

    /**
     * Reads one chunk header into an 8-byte buffer and accepts only two chunk id values; any other
     * id returns false without a log.
     */
    @JvmStatic
    fun isWavFile(input: PeekableStreamInput): Boolean {
        val tmpBuffer = Amf0Input(8)
        val header = ChunkHeader.readChunkHeader(input, tmpBuffer)

        if (header.id != 1380533830 && header.id != 1380333108) {
            return false
        }
        // The form type is peeked into the same buffer, and setPosition(0) is needed so readInt
        // starts at its first byte. A mismatch is logged with the value and returns false.
        input.peekFully(tmpBuffer.data, 0, 4)
        tmpBuffer.setPosition(0)
        val formType = tmpBuffer.readInt()
        if (formType != 1463899717) {
            val message = "Unsupported form type: $formType"
            Logger.warn("WavHeaderReader", message)
            return false
        }
        return true
    }

    @JvmStatic
    @Throws(ArgumentException::class)
    fun skipToWavChunk(targetId: Int, input: PeekableStreamInput, buffer: Amf0Input): ChunkHeader {
        // Reads headers until one has targetId, logging and skipping each other chunk, and returns
        // the matching header. The caller's buffer is reused for every read.
        var currentHeader = ChunkHeader.readChunkHeader(input, buffer)
        while (currentHeader.id != targetId) {
            LogFormatter.warnWithId(currentHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
            // Chunks are padded to an even size
            val bytesToSkip = if (currentHeader.size % 2L == 0L) 8 + currentHeader.size else 9 + currentHeader.size
            // Worked sizes: a chunk of size 10 skips 18 bytes, and one of size 11 skips 20, which
            // is the 8 plus one pad byte. Any count above Int.MAX_VALUE throws ArgumentException,
            // since skipFully takes an Int.
            if (bytesToSkip > Int.MAX_VALUE) {
                val errorMessage = "Chunk is too large (~2GB+) to skip; id: ${currentHeader.id}"
                throw ArgumentException.create(errorMessage)
            }
            input.skipFully(bytesToSkip.toInt())
            currentHeader = ChunkHeader.readChunkHeader(input, buffer)
        }

        return currentHeader
    }

    /**
     * Returns the BitmapDrawable's own bitmap when its config already equals the wanted one and
     * either isSoftware is set or the scale for the target size is exactly 1.0. Every other case
     * draws the drawable into a new bitmap.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, desiredConfig: Bitmap.Config?, size: TargetSize, resizeOption: ResizeOption, isSoftware: Boolean): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable as BitmapDrawable
            val bitmap = bitmapDrawable.bitmap

            // A null or HARDWARE request is treated as ARGB_8888, so a bitmap whose config is
            // HARDWARE never matches and always gets copied.
            val config = if (desiredConfig != null && desiredConfig != Bitmap.Config.HARDWARE) {
                desiredConfig
            } else {
                Bitmap.Config.ARGB_8888
            }
            if (bitmap.getConfig() == config) {

                if (isSoftware) {
                    return bitmap
                }

                // With TargetSize.AUTO the target is the bitmap's own width and height; otherwise
                // each side comes from ImageUtils.resolveDimension with resizeOption.
                val scale = ScaleCalculator.calculateScale(
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        if (size == TargetSize.AUTO) {
                             bitmap.getWidth()
                        } else {
                             ImageUtils.resolveDimension(size.width, resizeOption)
                                 },
                        if (size == TargetSize.AUTO) {
                             bitmap.getHeight()
                             } else {
                             ImageUtils.resolveDimension(size.height, resizeOption)
                                 },
                        resizeOption,
                )
                if (scale == 1.0) {
                    return bitmap
                }
            }
        }

        // mutate() keeps the later bounds changes on this drawable from reaching others that share
        // its constant state.
        val resolvedDrawable = drawable.mutate()
        var precision = ImageUtils.supportedConfigs
        // Source size prefers the bitmap's pixels and falls back to intrinsic size. A drawable
        // with no intrinsic size reports -1, so that side becomes 512; for example, a -1 by 40
        // drawable is treated as 512 by 40.
        val natW = (resolvedDrawable as? BitmapDrawable)?.bitmap?.width ?: resolvedDrawable.intrinsicWidth

        var vo = natW
        if (vo <= 0) {
            vo = 512
        }

        val natH = (resolvedDrawable as? BitmapDrawable)?.bitmap?.height ?: resolvedDrawable.intrinsicHeight
        var vu = natH
        if (vu <= 0) {
            vu = 512
        }

        val scale = ScaleCalculator.calculateScale(
            vo,
            vu,
            if (size == TargetSize.AUTO) {
                 vo
            } else {
                 ImageUtils.resolveDimension(size.width, resizeOption)
                     },
            if (size == TargetSize.AUTO) {
                 vu
                 } else {
                 ImageUtils.resolveDimension(size.height, resizeOption)
                     },
            resizeOption,
        )

        // Output sides are scale times source size, rounded: a scale of 0.5 on a 512 by 300 source
        // gives 256 by 150.
        val outW = NumberFormats.round(scale * vo)
        val outH = NumberFormats.round(scale * vu)
        // Same config rule as the fast path: null or HARDWARE becomes ARGB_8888.
        val config = if (desiredConfig == null || desiredConfig == Bitmap.Config.HARDWARE) {
            Bitmap.Config.ARGB_8888
        } else {
            desiredConfig
        }

        // createBitmap throws IllegalArgumentException if either rounded side is 0 or less.
        val result = Bitmap.createBitmap(outW, outH, config)
        // Save the current bounds
        val bounds = resolvedDrawable.getBounds()
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom

        // Draw the drawable onto the Bitmap
        resolvedDrawable.setBounds(0, 0, outW, outH)
        resolvedDrawable.draw(Canvas(result))
        // Restore the bounds
        resolvedDrawable.setBounds(left, top, right, bottom)

        return result
    }
}
