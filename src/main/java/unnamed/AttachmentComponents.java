/*
 * Draws a feedback form's attachment area and an orders-archive dialog, and adds two helpers that
 * read a double's IEEE 754 fields. AttachmentSection lays out a column with a hint, a text field,
 * an optional AttachmentList and a button row. AttachmentList picks one row composable per
 * attachment from its upload state ordinal. Each row embeds AttachmentInfo for the thumbnail and
 * wires its button to the list's callback. Each composable opens a restart group, decides from a
 * bit mask of parameter change states whether its body can be skipped, and on exit registers an
 * update object so the scope can run again.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; no method shares state with another except through the composer
 * passed in.
 */
public abstract class AttachmentComponents {
    /**
     * Row used for state ordinal 0 in AttachmentList. It holds a weighted card with the thumbnail,
     * the title and a formatted file-name line, then a 24-unit button that runs function0 through
     * a remembered adapter. Mask bits 1 to 3 track attachment and bits 4 to 6 track function0. The
     * incoming i is ORed in, so bits set by the caller are kept.
     */
    public static final void AttachmentContent(Attachment attachment, Function0 function0, Composer composer, int i) {
        // The fixed key names this composable's group; both the run and the skip path close it
        // with endRestartGroup.
        composer.startRestartGroup(-167603350);
        // changedInstance compares by identity. It yields 4 (changed) or 2 (unchanged) for the
        // first slot and 32 or 16 for the second, so with both unchanged and i = 0 the mask is 2 |
        // 16 = 18.
        int i2 = i | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot. The second argument is false only when
        // the masked value is 18, meaning both parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float weight = 1.0F;
            // The outer row spans the full width and holds the card and the button side by side.
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            VerticalAlignment rowAlignment = ComposeKeys.RowAlignment;
            HorizontalArrangement rowArrangement = PaddingModifiers.RowArrangement;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            // The key hash is taken before startReusableNode and written to the node through
            // SetCompositeHash below.
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            // The modifier is materialized against the current composer before the node is opened,
            // and is then set on it after endInitBlock.
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, fillMaxWidth);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            // While inserting there is no node at this position yet, so one is created; otherwise
            // the existing node is reused and the setters below update it.
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            // Measure policy, composition locals and key hash are written before endInitBlock; the
            // materialized modifier is written after it.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionContext = ComposeKeys.SetCompositionContext;
            NodeUpdater.set(composer, localMap, setCompositionContext);
            Integer valueOf = compoundKeyHash;
            NodeSetter setCompositeHash = ComposeKeys.SetCompositeHash;
            NodeUpdater.set(composer, valueOf, setCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeSetter setModifier = ComposeKeys.SetModifier;
            NodeUpdater.set(composer, materializeModifier, setModifier);
            // The weight must be positive. The literal 1 passes this check, and the clamp on the
            // next line lowers only values above Float.MAX_VALUE, so the weight stays 1.
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The card takes weight 1 in the outer row, so it gets the width left over after the
            // fixed-size button. It is drawn in the surface colour on a 5-unit rounded shape and
            // padded by 8 and 6.
            WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // This colour scheme, read through the composer, supplies every colour in the rows and
            // the section; AttachmentInfo reads ThemeAccessors instead.
            CompositionLocalKey colorsKey = AppColorSchemes.indicatorStyle;
            Modifier cardModifier = PaddingModifiers.padding(DrawModifiers.background(weightModifier, ((ColorScheme2) composer.consume(colorsKey)).surface, Shapes.rounded(5.0F)), 8.0F, 6.0F);
            // A second row node nested in the outer one lays out the thumbnail and the texts with
            // the same arrangement and alignment.
            RowMeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compoundKeyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ComposeUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setCompositionContext);
            // ComposerHelpers.setCompositeHash writes the inner row's key hash where the outer row
            // used an explicit NodeUpdater.set.
            ComposerHelpers.setCompositeHash(compoundKeyHash2, composer, setCompositeHash, composer);
            NodeUpdater.set(composer, materializeModifier2, setModifier);
            String url = attachment.url;
            String fileName = attachment.fileName;
            // AttachmentInfo receives only url, file name and state, so its skip check compares
            // those three values, not the Attachment instance.
            AttachmentInfo(url, fileName, attachment.state, composer, 0);
            String title = attachment.title;
            Modifier titlePadding = PaddingModifiers.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The title is padded by 8 and weighted 1 with false, where the card passes true.
            Modifier titleModifier = titlePadding.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false));
            // Both texts use textSecondary, read once per text from the same scheme.
            long textColor = ((ColorScheme2) composer.consume(colorsKey)).textSecondary;
            CompositionLocalKey typographyKey = TypographyLocals.LocalTypography;
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyKey)).body;
            // The file name is the only format argument of attachment_file_name, so the second
            // text shows it through that string resource, not raw.
            Object[] formatArgs = {fileName};
            AppHelpers.Text(title, titleModifier, textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);
            AppHelpers.Text(StringRes.formatted(R.string.attachment_file_name, formatArgs, composer), null, ((ColorScheme2) composer.consume(colorsKey)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 24576, 114682);
            // Closes the inner card row, so the button built next becomes a sibling of the card in
            // the outer row rather than a child of it.
            composer.endNode(true);
            // The button is 24 units in size after 10 units of padding on its first edge argument.
            Modifier size = SizeModifiers.size(PaddingModifiers.paddingEach(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F);
            // Bits 4 to 6 read 32 only when function0 was reported changed; for example i2 = 2 |
            // 32 gives i2 & 0x70 = 32. In that case the adapter is rebuilt; otherwise the cached
            // one is reused.
            boolean changed = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot never written, so the first pass always creates the adapter.
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new LambdaAdapter(15, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered adapter is the first argument of the button, and its content is the
            // fixed ContentIcon.
            PaddingModifiers.Button((Function0) rememberedValue, size, false, null, null, AttachmentButtonContents.ContentIcon, composer, 1572912, 60);
            composer.endNode(true);
        } else {
            // The composer keeps the output this group produced last time.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update object holding the same arguments and the original i.
        // Its last argument is 1 here, 0 in AttachmentSummary and 2 in AttachmentDownloading.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AttachmentUpdate(attachment, function0, i, 1);
        }
    }

    /**
     * Thumbnail box of 41 by 38 units that loads str as an image and, while a remembered flag is
     * false, shows str2 through attachment_file_name. The state is compared by ordinal with
     * changedInt, which gives 256 or 128 in the third slot.
     */
    public static final void AttachmentInfo(String str, String str2, UploadState uploadState, Composer composer, int i) {
        composer.startRestartGroup(428346254);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changedInt(uploadState.ordinal()) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of all three slots; 146 = 2 + 16 + 128 is the
        // all-unchanged value.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            ThemeAccessors empty = ComposerConstants.EMPTY;
            // The flag is created once at this position and kept on later passes; it starts false.
            if (rememberedValue == empty) {
                rememberedValue = ChipGroup.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            UploadState error = UploadState.Error;
            long j;
            // The error state switches both the background and the label colour to their error
            // variants. Each branch opens its own replace group with a distinct key, so the two
            // branches never share a group.
            if (uploadState == error) {
                composer.startReplaceGroup(-676102271);
                j = ThemeAccessors.colors(composer).errorLabel;
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-676100607);
                j = ThemeAccessors.colors(composer).label;
                composer.endNode(false);
            }
            long j2;
            if (uploadState == error) {
                composer.startReplaceGroup(-676097227);
                j2 = ThemeAccessors.colors(composer).errorHint;
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-676095944);
                j2 = ThemeAccessors.colors(composer).hint;
                composer.endNode(false);
            }
            // The same 5-unit rounded shape clips the box here and the image further down.
            CornerShape shape = Shapes.rounded(5.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The clip comes before size and background in the chain, so background colour j stays
            // inside the rounded corners.
            Modifier size = DrawModifiers.background(SizeModifiers.sizeWithHeight(DrawModifiers.clip(companion, shape), 41.0F, 38.0F), j, ShapeDefaults.Rectangle);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(ComposeKeys.ImageBoxAlignment, false);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, size);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberBoxMeasurePolicy, ComposeKeys.SetMeasurePolicy);
            NodeUpdater.set(composer, compositionContext, ComposeKeys.SetCompositionContext);
            // Unlike the rows, this node receives the raw int hash rather than a boxed Integer
            // local.
            NodeUpdater.set(composer, compoundKeyHash, ComposeKeys.SetCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeUpdater.set(composer, materializeModifier, ComposeKeys.SetModifier);
            // The image fills the box and is clipped again to the same rounded shape.
            Modifier imageModifier = DrawModifiers.clip(SizeModifiers.FillMaxSize, Shapes.rounded(5.0F));
            Object rememberedValue2 = composer.rememberedValue();
            // The flag holder is handed only to this callback, so it is the only path in this
            // method that can change the flag.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SuccessCallback(mutableStateHolder, 10);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The url's own change bits (i2 & 0xe) are forwarded as the image call's first-slot
            // bits, alongside the accent colour and a fixed description.
            ChipGroup.asyncImage(str, "Attachment image", imageModifier, null, (Function1) rememberedValue2, null, ContentColor.Accent, composer, i2 & 0xe | 0xc00030, 6, 64376);
            // The file name is shown in place of the image until the image has loaded.
            if (!(Boolean) mutableStateHolder.getValue()) {
                // Reading the flag in the condition above makes this scope depend on it. Once the
                // callback sets it, AttachmentInfo runs again and takes the empty branch.
                composer.startReplaceGroup(-21903593);
                String label = StringRes.formatted(R.string.attachment_file_name, new Object[]{str2}, composer);
                Alignment labelAlignment = ComposeKeys.LabelAlignment;
                Modifier labelModifier = BoxScopeHolder.INSTANCE.align(companion, labelAlignment);
                TextStyle captionStyle = ThemeAccessors.typography(composer).caption;
                // The label uses hint colour j2, which is chosen by the same error test as the
                // background.
                AppHelpers.Text(label, labelModifier, j2, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 130040);
                composer.endNode(false);
            } else {
                // An empty replace group gives the loaded case its own group key, separate from
                // the label's.
                composer.startReplaceGroup(-21564050);
                composer.endNode(false);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new InfoUpdate(str, str2, uploadState, i, 0);
        }
    }

    /**
     * A 24-unit column of two icons, arrows above a file, in which only the arrows depend on an
     * animated value. The method never checks modifier itself: (i & 3) != 2 reads only the
     * caller's bits. AttachmentDownloading passes 6, so 6 & 3 = 2 and the body may be skipped.
     */
    public static final void BouncingDownloadIcon(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(459058539);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The value runs from 0 to 2 over 300 ms with Standard easing, then back from 2 to 0
            // because of RepeatMode.Reverse, repeating without end.
            AnimatedFloat animateFloat = ComposeUpdater.animateFloat(ComposeUpdater.rememberInfiniteTransition("BouncingDownloadTransition", composer, 0), 0.0F, 2.0F,
                    ComposeUtils.infiniteRepeatable(ComposeUtils.tween(300, 0, Easings.Standard, 2), RepeatMode.Reverse, 4), "BouncingDownloadOffsetAnimation", composer, 29112, 0);
            // The caller's modifier is kept and only the size of 24 is appended.
            Modifier size = SizeModifiers.size(modifier, 24.0F);
            HorizontalAlignment iconAlignment = ComposeKeys.IconAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(PaddingModifiers.BoxCenter, iconAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, size);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeKeys.SetMeasurePolicy);
            NodeUpdater.set(composer, compositionContext, ComposeKeys.SetCompositionContext);
            NodeUpdater.set(composer, compoundKeyHash, ComposeKeys.SetCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeUpdater.set(composer, materializeModifier, ComposeKeys.SetModifier);
            Painter arrows = PainterResources.painterResource(R.drawable.bouncing_download_arrows_1, 0, composer);
            // The function over the animated value is rebuilt only when changed reports a
            // different AnimatedFloat, so the same function is reused across passes.
            boolean changed = composer.changed(animateFloat);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new FloatValueFunction(animateFloat, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 composedItem = (Function1) rememberedValue;
            // Only the arrows icon gets a modifier built from that function; the file icon on the
            // next line is passed no modifier.
            IconComposables.icon(arrows, null, new ListPickerIntent(composedItem, new FunctionAdapter(6, composedItem)), null, null, 0.0F, null, composer, 56, 120);
            IconComposables.icon(PainterResources.painterResource(R.drawable.bouncing_download_file, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The last argument 13 is fixed by this method; the update object also carries the
            // modifier and the original i.
            endRestartGroup.updateBlock = new IconUpdate(modifier, i, 13);
        }
    }

    /**
     * Row used for state ordinal 1. It has the AttachmentContent layout, but the card uses
     * surfaceVariant and, in place of title and file name, shows support_files_sent_hint in
     * textPrimary. Its button shows SummaryIcon.
     */
    public static final void AttachmentSummary(Attachment attachment, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(-1490380958);
        int i2 = i | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        // The skip rule matches AttachmentContent: 18 means attachment and function0 are both
        // unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float weight = 1.0F;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            VerticalAlignment rowAlignment = ComposeKeys.RowAlignment;
            HorizontalArrangement rowArrangement = PaddingModifiers.RowArrangement;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, fillMaxWidth);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionContext = ComposeKeys.SetCompositionContext;
            NodeUpdater.set(composer, localMap, setCompositionContext);
            Integer valueOf = compoundKeyHash;
            NodeSetter setCompositeHash = ComposeKeys.SetCompositeHash;
            NodeUpdater.set(composer, valueOf, setCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeSetter setModifier = ComposeKeys.SetModifier;
            NodeUpdater.set(composer, materializeModifier, setModifier);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            CompositionLocalKey colorsKey = AppColorSchemes.indicatorStyle;
            // surfaceVariant here is the only difference in card background from the other two
            // rows.
            Modifier cardModifier = PaddingModifiers.padding(DrawModifiers.background(weightModifier, ((ColorScheme2) composer.consume(colorsKey)).surfaceVariant, Shapes.rounded(5.0F)), 8.0F, 6.0F);
            RowMeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compoundKeyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ComposeUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setCompositionContext);
            ComposerHelpers.setCompositeHash(compoundKeyHash2, composer, setCompositeHash, composer);
            NodeUpdater.set(composer, materializeModifier2, setModifier);
            // The thumbnail still gets url, file name and state, so its error colours behave as in
            // the other rows.
            AttachmentInfo(attachment.url, attachment.fileName, attachment.state, composer, 0);
            String stringResource = StringRes.string(R.string.support_files_sent_hint, composer);
            Modifier textPadding = PaddingModifiers.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            // This text's weight passes true, unlike the title in the other two rows.
            AppHelpers.Text(stringResource, textPadding.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), ((ColorScheme2) composer.consume(colorsKey)).textPrimary, null, 0L,
                    0L, null, 0L, 2, false, 1, 0, null, ((AppTypography) composer.consume(TypographyLocals.LocalTypography)).body, composer, 0, 24960, 110584);
            // Closes the inner card row before the button is built, so the button sits beside the
            // card.
            composer.endNode(true);
            Modifier size = SizeModifiers.size(PaddingModifiers.paddingEach(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F);
            boolean changed = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                // Uses adapter kind 14, where AttachmentContent uses 15 and AttachmentDownloading
                // uses 16; all three wrap the same function0.
                rememberedValue = new LambdaAdapter(14, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            PaddingModifiers.Button((Function0) rememberedValue, size, false, null, null, AttachmentButtonContents.SummaryIcon, composer, 1572912, 60);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AttachmentUpdate(attachment, function0, i, 0);
        }
    }

    /**
     * Row used for state ordinal 2. It has the AttachmentContent layout, with BouncingDownloadIcon
     * added after the file-name text inside the card and DownloadingIcon on the button.
     */
    public static final void AttachmentDownloading(Attachment attachment, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(1389460782);
        int i2 = i | (composer.changedInstance(attachment) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float weight = 1.0F;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            VerticalAlignment rowAlignment = ComposeKeys.RowAlignment;
            HorizontalArrangement rowArrangement = PaddingModifiers.RowArrangement;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, fillMaxWidth);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionContext = ComposeKeys.SetCompositionContext;
            NodeUpdater.set(composer, localMap, setCompositionContext);
            Integer valueOf = compoundKeyHash;
            NodeSetter setCompositeHash = ComposeKeys.SetCompositeHash;
            NodeUpdater.set(composer, valueOf, setCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeSetter setModifier = ComposeKeys.SetModifier;
            NodeUpdater.set(composer, materializeModifier, setModifier);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            CompositionLocalKey colorsKey = AppColorSchemes.indicatorStyle;
            Modifier cardModifier = PaddingModifiers.padding(DrawModifiers.background(weightModifier, ((ColorScheme2) composer.consume(colorsKey)).surface, Shapes.rounded(5.0F)), 8.0F, 6.0F);
            RowMeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int compoundKeyHash2 = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ComposeUtils.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setCompositionContext);
            ComposerHelpers.setCompositeHash(compoundKeyHash2, composer, setCompositeHash, composer);
            NodeUpdater.set(composer, materializeModifier2, setModifier);
            String url = attachment.url;
            String fileName = attachment.fileName;
            // As in the other rows, the thumbnail sees the three Attachment fields, not the
            // instance.
            AttachmentInfo(url, fileName, attachment.state, composer, 0);
            String title = attachment.title;
            Modifier titlePadding = PaddingModifiers.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier titleModifier = titlePadding.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false));
            long textColor = ((ColorScheme2) composer.consume(colorsKey)).textSecondary;
            CompositionLocalKey typographyKey = TypographyLocals.LocalTypography;
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyKey)).body;
            Object[] formatArgs = {fileName};
            AppHelpers.Text(title, titleModifier, textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);
            AppHelpers.Text(StringRes.formatted(R.string.attachment_file_name, formatArgs, composer), null, ((ColorScheme2) composer.consume(colorsKey)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                    ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 24576, 114682);
            // Mask 6 makes BouncingDownloadIcon treat its modifier as unchanged. The modifier adds
            // padding of 8 and 4 on its first two edge arguments.
            BouncingDownloadIcon(PaddingModifiers.paddingEach(companion, 8.0F, 4.0F, 0.0F, 0.0F, 12), composer, 6);
            // The card row is closed after the icon, so the icon is part of the card rather than
            // the outer row.
            composer.endNode(true);
            Modifier size = SizeModifiers.size(PaddingModifiers.paddingEach(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F);
            boolean changed = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                // Adapter kind 16 over function0 is rebuilt only when function0's bits read 32.
                rememberedValue = new LambdaAdapter(16, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            PaddingModifiers.Button((Function0) rememberedValue, size, false, null, null, AttachmentButtonContents.DownloadingIcon, composer, 1572912, 60);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AttachmentUpdate(attachment, function0, i, 2);
        }
    }

    /**
     * Shows an input field titled opt_filter_title for the orders archive. It passes the state's
     * isLoading flag, a remembered DismissAdapter over function1, Defaults.noOp in the next slot,
     * and ArchiveContent built from the same state and function1 as the body.
     */
    public static final void ConfirmDialog(OrdersArchiveViewState ordersArchiveViewState, Function1 function1, Composer composer, int i) {
        // getClass on a null reference throws NullPointerException, so a null state or callback
        // fails before any group is opened.
        ordersArchiveViewState.getClass();
        function1.getClass();
        composer.startRestartGroup(432185835);
        // The state is compared with changed (equality) rather than changedInstance, so an equal
        // new state counts as unchanged.
        int i2 = (composer.changed(ordersArchiveViewState) ? 4 : 2) | i | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            String stringResource = StringRes.string(R.string.opt_filter_title, composer);
            boolean z = ordersArchiveViewState.isLoading;
            // The adapter over function1 is rebuilt only when function1's bits read 32.
            boolean changed = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new DismissAdapter(11, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            // ArchiveContent receives the same state and callback, with a fixed key for its
            // composable lambda.
            LambdaHolder content = ComposableLambdas.composableLambda(2087599714, new ArchiveContent(ordersArchiveViewState, function1, 0), composer);
            InputFieldKt.showInputField(stringResource, null, z, onDismiss, Defaults.noOp, false, null, content, composer, 12607488, 98);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object gets the original i, the number 28, the state and the callback.
            endRestartGroup.updateBlock = new ComposableRenderer(i, 28, ordersArchiveViewState, function1);
        }
    }

    /**
     * Column for the feedback form. It shows a hint text, a text field bound to userFeedbackText
     * with function1, the attachment list with function12 when attachments exist, and
     * FeedbackButtons receiving function0 then function02. Each of the five arguments is
     * null-checked through getClass before the group opens.
     */
    public static final void AttachmentSection(FeedbackChatViewState feedbackChatViewState, Function1 function1, Function0 function0, Function0 function02,
            Function1 function12, Composer composer, int i) {
        feedbackChatViewState.getClass();
        function1.getClass();
        function0.getClass();
        function02.getClass();
        function12.getClass();
        composer.startRestartGroup(1395521776);
        int i2;
        // A slot is checked only when the caller left its bits at zero; nonzero caller bits are
        // kept as given. For example, i = 2 keeps the state marked unchanged without calling
        // changed.
        if ((i & 6) == 0) {
            i2 = (composer.changed(feedbackChatViewState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(function12) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots; 9362 = 2 + 16 + 128 + 1024 + 8192
        // is the all-unchanged value.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Padding of 16 on the second edge argument and symmetric padding of 16 are applied
            // before fillMaxWidth; the background colour is added on the next line.
            Modifier sectionModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEach(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
            CompositionLocalKey colorsKey = AppColorSchemes.indicatorStyle;
            Modifier backgroundModifier = DrawModifiers.background(sectionModifier, ((ColorScheme2) composer.consume(colorsKey)).background, ShapeDefaults.Rectangle);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(PaddingModifiers.BoxCenter, ComposeKeys.SectionAlignment, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, backgroundModifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeKeys.SetMeasurePolicy);
            NodeUpdater.set(composer, compositionContext, ComposeKeys.SetCompositionContext);
            NodeUpdater.set(composer, compoundKeyHash, ComposeKeys.SetCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeUpdater.set(composer, materializeModifier, ComposeKeys.SetModifier);
            AppHelpers.Text(StringRes.string(2131886520, composer), null, ((ColorScheme2) composer.consume(colorsKey)).hintText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(TypographyLocals.LocalTypography)).body, composer, 0, 0, 131066);
            // A 10-unit spacer separates the hint from the text field.
            SpacerComposables.Spacer(composer, SizeModifiers.height(companion, 10.0F));
            String str = feedbackChatViewState.userFeedbackText;
            List list = feedbackChatViewState.userFeedbackAttachments;
            String stringResource = StringRes.string(R.string.support_description, composer);
            // The text field's adapter over function1 is rebuilt only when function1's bits read
            // 32.
            boolean textChanged = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            ThemeAccessors empty = ComposerConstants.EMPTY;
            if (textChanged || rememberedValue == empty) {
                rememberedValue = new ValueAdapter(1, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            FeedbackTextField.show(str, stringResource, false, (Function1) rememberedValue, composer, 0);
            // A 16-unit spacer follows the text field whether or not a list is shown.
            SpacerComposables.Spacer(composer, SizeModifiers.size(companion, 16.0F));
            // With no attachments, an empty replace group is still opened and closed, so each
            // branch has its own group.
            if (!((Collection) list).isEmpty()) {
                composer.startReplaceGroup(-1399840717);
                Modifier listModifier = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                // function12 sits in the fifth slot, bits 13 to 15, where 16384 means it was
                // reported changed.
                boolean removeChanged = (0xe000 & i2) == 16384;
                Object rememberedValue2 = composer.rememberedValue();
                if (removeChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new ValueAdapter(2, function12);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Mask 6 makes AttachmentList treat its modifier as unchanged, because 6 & 0x93 =
                // 2, the unchanged value for that slot.
                AttachmentList(listModifier, list, (Function1) rememberedValue2, composer, 6);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-1399543768);
                composer.endNode(false);
            }
            boolean z = feedbackChatViewState.isAttachmentButtonEnabled;
            boolean z2 = feedbackChatViewState.isSendButtonEnabled;
            boolean z3 = feedbackChatViewState.isSendButtonLoading;
            // function0 is the third slot (bits 7 to 9, where 256 means changed) and function02
            // the fourth (bits 10 to 12, where 2048 means changed).
            boolean attachChanged = (i2 & 0x380) == 256;
            Object rememberedValue3 = composer.rememberedValue();
            if (attachChanged || rememberedValue3 == empty) {
                rememberedValue3 = new LambdaAdapter(5, function0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 trailing = (Function0) rememberedValue3;
            boolean sendChanged = (i2 & 0x1c00) == 2048;
            Object rememberedValue4 = composer.rememberedValue();
            if (sendChanged || rememberedValue4 == empty) {
                rememberedValue4 = new LambdaAdapter(6, function02);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The flags go in the order isSendButtonLoading, isAttachmentButtonEnabled,
            // isSendButtonEnabled, read from the state just above.
            FeedbackButtons.show(companion, z3, z, z2, trailing, (Function0) rememberedValue4, composer, 6, 0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object carries all five arguments, the original i and the number 2.
            endRestartGroup.updateBlock = new SectionUpdate(feedbackChatViewState, function1, function0, function02, function12, i, 2);
        }
    }

    /**
     * Vertical list of attachment rows spaced 16 units apart, one row per element, chosen by the
     * element's state ordinal. function1 is bound to each attachment through a remembered adapter.
     * The list is compared with changed and the callback with changedInstance, while the
     * modifier's bits come only from the caller.
     */
    public static final void AttachmentList(Modifier modifier, List list, Function1 function1, Composer composer, int i) {
        modifier.getClass();
        list.getClass();
        function1.getClass();
        composer.startRestartGroup(-369401497);
        // The list is the second slot (32 when changed, 16 when not); the modifier has no check,
        // so the first slot keeps the caller's bits.
        int i2 = (composer.changed(list) ? 32 : 16) | i;
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new ArrangementAlignment(5)), ComposeKeys.SectionAlignment, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeKeys.SetMeasurePolicy);
            NodeUpdater.set(composer, compositionContext, ComposeKeys.SetCompositionContext);
            NodeUpdater.set(composer, compoundKeyHash, ComposeKeys.SetCompositeHash);
            NodeUpdater.endInitBlock(composer);
            NodeUpdater.set(composer, materializeModifier, ComposeKeys.SetModifier);
            // One replace group wraps the whole loop and is closed after it.
            composer.startReplaceGroup(-1862448872);
            int i3 = 0;
            for (Object obj : list) {
                int i4 = i3 + 1;
                // The index starts at 0 and would wrap negative after Integer.MAX_VALUE elements;
                // that case throws instead of producing a bad key.
                if (i3 < 0) {
                    ListIndexes.throwIndexOverflow();
                    throw null;
                }
                Attachment attachment = (Attachment) obj;
                String str = attachment.title;
                // The movable group key is title + "_" + index, e.g. "report_0" for a first
                // element titled report, so two attachments with the same title still get distinct
                // keys.
                composer.startMovableGroup(1697663039, new StringBuilder(str).append("_").append(i3).toString());
                // Ordinal 0 shows AttachmentContent, 1 AttachmentSummary and 2
                // AttachmentDownloading; any other ordinal throws through
                // ComposerErrors.noWhenBranch.
                int ordinal = attachment.state.ordinal();
                ThemeAccessors empty = ComposerConstants.EMPTY;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposerErrors.noWhenBranch(1697664451, composer, false);
                        }
                        composer.startReplaceGroup(1697676151);
                        // The adapter is rebuilt when function1 was reported changed or this
                        // attachment differs by identity. The non-short-circuit | makes
                        // changedInstance run on every pass, so the composer's slot for it is
                        // always read.
                        boolean changed = (i2 & 0x380) == 256 | composer.changedInstance(attachment);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The trailing number of ItemAdapter follows the branch: 2 for
                            // downloading, 1 for summary, 0 for content.
                            rememberedValue = new ItemAdapter(function1, attachment, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AttachmentDownloading(attachment, (Function0) rememberedValue, composer, 0);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceGroup(1697671157);
                        boolean changed2 = (i2 & 0x380) == 256 | composer.changedInstance(attachment);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ItemAdapter(function1, attachment, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        AttachmentSummary(attachment, (Function0) rememberedValue2, composer, 0);
                        composer.endNode(false);
                    }
                } else {
                    composer.startReplaceGroup(1697666229);
                    boolean changed3 = (i2 & 0x380) == 256 | composer.changedInstance(attachment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ItemAdapter(function1, attachment, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Each row gets mask 0, so it checks all of its own parameters itself.
                    AttachmentContent(attachment, (Function0) rememberedValue3, composer, 0);
                    composer.endNode(false);
                }
                // Closes this element's movable group; the next element opens a new one.
                composer.endNode(false);
                i3 = i4;
            }
            // Closes the replace group that wraps the loop.
            composer.endNode(false);
            // Closes the column node.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object carries the modifier, the list, the callback, the original i and
            // the number 4.
            endRestartGroup.updateBlock = new ListUpdate(modifier, list, function1, i, 4);
        }
    }

    /**
     * Returns the significand of a finite double as a long whose bit 52 stands for the implicit
     * leading one of normal values. The result pairs with Math.getExponent as value = significand
     * × 2^(exponent − 52).
     */
    public static long getSignificandBits(double d) {
        // The isFinite result is passed to Exceptions.require; zero and subnormals pass this
        // check.
        Exceptions.require("not a normal value", isFinite(d));
        // Math.getExponent gives the unbiased exponent: −1023 for zero and subnormals, 1024 for
        // NaN and infinities.
        int exponent = Math.getExponent(d);
        // The mask keeps the low 52 bits, the stored fraction, and drops sign and exponent; for
        // example, 1.5 gives 0x8000000000000.
        long doubleToRawLongBits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        // Subnormal values have no implicit leading bit.
        if (exponent == -1023) {
            // Doubling keeps the formula above valid at exponent −1023: a subnormal fraction f is
            // worth f × 2^−1074 = 2f × 2^−1075. Zero returns 0.
            return doubleToRawLongBits << 1;
        }
        // Sets bit 52 for normal values: 1.0 gives 0x10000000000000 (2^52) and 1.5 gives
        // 0x18000000000000.
        return doubleToRawLongBits | 0x10000000000000L;
    }

    /**
     * Finite exactly when the unbiased exponent is at most 1023, which is Double.MAX_EXPONENT; NaN
     * and both infinities report 1024. For example, Double.MAX_VALUE has exponent 1023 and counts
     * as finite.
     */
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= 1023;
    }
}
