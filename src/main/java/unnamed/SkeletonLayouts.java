/*
 * Compose placeholder layouts plus a few standalone helpers. SkeletonLarge, SkeletonSmall,
 * LoadingButton and SkeletonCard each open a restart group and run their body only when
 * shouldExecute allows it. They emit nodes by hand and hand the returned scope a
 * MultiPurposeFunction2 for later recomposition. Every node is emitted in the same order: start a
 * reusable node, create or reuse it depending on composer.inserting, set the measure policy,
 * locals, key hash and modifier, and later close it with end. The other methods tie a future to a
 * ChannelSink, attach a job callback, pack a transformed text offset into a long, and copy a
 * BackEvent.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

import kotlin.jvm.functions.Function1;

public abstract class SkeletonLayouts {
    // Placeholder layout built from rounded blocks: a header row, text lines and two rows of boxes.
    public static final void SkeletonLarge(int changed, Composer composer) {
        // The setter keys and the top alignment are read once and reused for every node this
        // function emits.
        ComposeKey setModifier = DrawOptions.setModifier;
        ComposeKey setCompositeKeyHash = DrawOptions.setCompositeKeyHash;
        ComposeKey setCompositionLocalMap = DrawOptions.setCompositionLocalMap;
        ComposeKey setMeasurePolicy = DrawOptions.setMeasurePolicy;
        VerticalAlignment rowAlignment = DrawOptions.verticalTop;
        // Fixed group key that identifies this function's slots between compositions.
        composer.startRestartGroup(1273234051);
        // When shouldExecute refuses for these changed bits, the else branch skips to the group
        // end and keeps the nodes emitted earlier instead of rebuilding them.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Outer column: full width, with the card color from the local color scheme, and 20
            // and 16 passed to backgroundWithPadding.
            Modifier3 then = BuilderExtensionsKt.backgroundWithPadding(20.0F,
                    SizeModifierFactory.fillMaxWidth(modifier, 1.0F),
                    ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).cardColor, 16.0F);

            LayoutResult columnMeasurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.topArrangement,
                    DrawOptions.startAlignment, composer, 0);

            // Long.hashCode folds the 64-bit compound key into an int by XORing its upper and
            // lower halves.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM = composer.currentCompositionLocalMap();
            Modifier3 modifierApplyLayoutNode = ColorUtils2.materializeModifier(composer, then);

            Colors.companion.getClass();

            // While the composer is inserting, a new node is created from layoutNodeConstructor.
            // Otherwise the node already at this slot is reused.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeNodeFactory.layoutNodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            // The four setters run in this order for every node here. applyIntAndEnd covers both
            // the key hash and its update in one call.
            ComposerSetters.set(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, compositionContextM, setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(hashCode, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, modifierApplyLayoutNode, setModifier);

            Modifier3 defaultComposed = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);

            // First row: its blocks are spread with spaceBetween and centered vertically.
            BoxMeasurePolicy rememberStyle = StyleProvider.rememberStyle(BuiltinSerializers.spaceBetween,
                    DrawOptions.verticalCenter, composer, 54);

            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM2 = composer.currentCompositionLocalMap();
            Modifier3 modifierApplyLayoutNode2 = ColorUtils2.materializeModifier(composer, defaultComposed);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, rememberStyle, setMeasurePolicy);
            ComposerSetters.set(composer, compositionContextM2, setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, modifierApplyLayoutNode2, setModifier);
            // Header row content: two rounded blocks, 120 by 18 and 80 by 24.
            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 120.0F), 18.0F), true,
                    composer, 0);
            Utils.drawBorder(12.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 80.0F), 24.0F), true,
                    composer, 0);
            BuilderExtensionsKt.endNodeAndSpacer(composer, true, modifier, 12.0F, composer);
            // Text-line placeholders: 200 by 14, then an 8 spacer, then 150 by 14.
            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 200.0F), 14.0F), true,
                    composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(modifier, 8.0F));
            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 150.0F), 14.0F), true,
                    composer, 0);
            // spacerAndFillWidth receives 16 and 1.0 and yields the full-width modifier for the
            // row of boxes.
            Modifier3 then2 = BuilderExtensionsKt.spacerAndFillWidth(modifier, 16.0F, composer, modifier, 1.0F);
            // Box row: items are arranged with a ChipShape built from 8 and aligned to the top.
            BoxMeasurePolicy rememberStyle2 = StyleProvider.rememberStyle(
                    new ChipShape(8.0F, true, new ErrorReporter(5)), rowAlignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM3 = composer.currentCompositionLocalMap();
            Modifier3 modifierApplyLayoutNode3 = ColorUtils2.materializeModifier(composer, then2);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, rememberStyle2, setMeasurePolicy);
            ComposerSetters.set(composer, compositionContextM3, setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(hashCode3, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(composer, modifierApplyLayoutNode3, setModifier);
            // The loop sits in its own replace group. end(false) closes that group, and end(true)
            // then closes the box row node.
            composer.startReplaceGroup(1190520203);
            // Four 50 by 50 boxes, each clipped to a rounded shape of 10 and given the shimmer
            // modifier.
            for (int i = 0; i < 4; i++) {
                RowLayouts.render(ShimmerModifiers.shimmer(SizeModifiers.clip(SizeModifierFactory.size(modifier, 50.0F),
                                RoundedCornerShape.of(10.0F)), true),
                        composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // A 16 spacer separates the box row from the last row.
            SpacerComposables.spacer(composer, SizeModifierFactory.height(modifier, 16.0F));
            Modifier3 defaultComposed2 = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);

            BoxMeasurePolicy rememberStyle3 = StyleProvider.rememberStyle(
                    new ChipShape(8.0F, true, new ErrorReporter(5)), rowAlignment, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM4 = composer.currentCompositionLocalMap();
            Modifier3 modifierApplyLayoutNode4 = ColorUtils2.materializeModifier(composer, defaultComposed2);

            Colors.companion.getClass();

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rememberStyle3, setMeasurePolicy);
            ComposerSetters.set(composer, compositionContextM4, setCompositionLocalMap);
            MiscUtils.applyIntAndEnd(hashCode4, composer, setCompositeKeyHash, composer);
            // applyLayoutNode sets the row's modifier on the node and returns a new ColorStroke of
            // 1.0 and true. That value is given a height of 38 and drawn with 74 as the first
            // drawBorder argument.
            Utils.drawBorder(74.0F, SizeModifierFactory.height(
                    MiscUtils.applyLayoutNode(composer, modifierApplyLayoutNode4, setModifier, 1.0F, true), 38.0F), true,
                    composer, 0);
            // The first end closes the last row and the second closes a node still open from
            // above, so node starts and ends must stay balanced when editing this function.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a MultiPurposeFunction2 built from changed and 26, which the
        // scope keeps for recomposing this group.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiPurposeFunction2(changed, 26);
        }
    }

    /**
     * Follows the same pattern as SkeletonLarge, with two differences. The card also gets
     * paddingDefault with 16 and 0. Two spaceBetween rows of blocks replace the text lines before
     * the four-box row.
     */
    public static final void SkeletonSmall(int changed, Composer composer) {
        composer.startRestartGroup(1210293237);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            Modifier3 then = BuilderExtensionsKt
                    .backgroundWithPadding(20.0F,
                            SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingDefault(modifier, 16.0F, 0.0F, 2),
                                    1.0F),
                            ((ColorScheme2) composer
                                    .consume(AppColorSchemes.localColors))
                                    .cardColor,
                            16.0F);

            LayoutResult columnMeasurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.topArrangement,
                    DrawOptions.startAlignment, composer, 0);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM = composer.currentCompositionLocalMap();

            Modifier3 modifierApplyLayoutNode = ColorUtils2
                    .materializeModifier(composer, then);

            Colors.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ComposeNodeFactory.layoutNodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposeKey composeKey = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnMeasurePolicy, composeKey);

            ComposeKey composeKey2 = DrawOptions.setCompositionLocalMap;
            ComposerSetters.set(composer, compositionContextM, composeKey2);

            // The compound key hash is boxed and set directly here, then updateKeyHash runs. These
            // are the same two steps applyIntAndEnd performs for the inner nodes.
            Integer hashCodeValue = hashCode;
            ComposeKey composeKey3 = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, hashCodeValue, composeKey3);

            ComposerSetters.updateKeyHash(composer);

            ComposeKey composeKey4 = DrawOptions.setModifier;
            ComposerSetters.set(composer, modifierApplyLayoutNode, composeKey4);

            Modifier3 defaultComposed = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);

            // spaceBetween is shared by the first two rows. They differ in vertical alignment:
            // center for the first, top for the second.
            DrawOptions spaceBetween = BuiltinSerializers.spaceBetween;
            BoxMeasurePolicy rememberStyle = StyleProvider.rememberStyle(spaceBetween, DrawOptions.verticalCenter, composer, 54);

            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM2 = composer.currentCompositionLocalMap();

            Modifier3 modifierApplyLayoutNode2 = ColorUtils2.materializeModifier(composer, defaultComposed);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, rememberStyle, composeKey);
            ComposerSetters.set(composer, compositionContextM2, composeKey2);
            MiscUtils.applyIntAndEnd(hashCode2, composer, composeKey3, composer);
            ComposerSetters.set(composer, modifierApplyLayoutNode2, composeKey4);

            // First row: blocks of 120 by 18 and 80 by 24, then a 12 spacer.
            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 120.0F), 18.0F), true,
                    composer, 0);
            Utils.drawBorder(12.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 80.0F), 24.0F), true,
                    composer, 0);
            BuilderExtensionsKt.endNodeAndSpacer(composer, true, modifier, 12.0F, composer);
            Modifier3 defaultComposed2 = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);

            VerticalAlignment rowAlignment = DrawOptions.verticalTop;
            BoxMeasurePolicy rememberStyle2 = StyleProvider.rememberStyle(spaceBetween, rowAlignment, composer, 6);

            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM3 = composer.currentCompositionLocalMap();
            Modifier3 modifierApplyLayoutNode3 = ColorUtils2.materializeModifier(composer, defaultComposed2);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, rememberStyle2, composeKey);
            ComposerSetters.set(composer, compositionContextM3, composeKey2);
            MiscUtils.applyIntAndEnd(hashCode3, composer, composeKey3, composer);
            ComposerSetters.set(composer, modifierApplyLayoutNode3, composeKey4);

            // Second row: blocks of 100 by 14 and 90 by 16, then a 16 spacer.
            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 100.0F), 14.0F), true,
                    composer, 0);
            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 90.0F), 16.0F), true,
                    composer, 0);
            BuilderExtensionsKt.endNodeAndSpacer(composer, true, modifier, 16.0F, composer);
            Modifier3 defaultComposed3 = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);

            BoxMeasurePolicy rememberStyle3 = StyleProvider.rememberStyle(
                    new ChipShape(8.0F, true, new ErrorReporter(5)), rowAlignment, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM4 = composer.currentCompositionLocalMap();

            Modifier3 modifierApplyLayoutNode4 = ColorUtils2.materializeModifier(composer, defaultComposed3);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, rememberStyle3, composeKey);
            ComposerSetters.set(composer, compositionContextM4, composeKey2);
            MiscUtils.applyIntAndEnd(hashCode4, composer, composeKey3, composer);
            ComposerSetters.set(composer, modifierApplyLayoutNode4, composeKey4);
            // No end call follows this loop. Instead, setThreeFlags receives false, true, true,
            // matching the false-then-true flags SkeletonLarge passes to its end calls after its
            // own loop.
            composer.startReplaceGroup(1786092352);
            for (int i = 0; i < 4; i++) {
                RowLayouts.render(ShimmerModifiers.shimmer(SizeModifiers.clip(SizeModifierFactory.size(modifier, 50.0F),
                                RoundedCornerShape.of(10.0F)), true),
                        composer, 0);
            }
            Utils.setThreeFlags(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiPurposeFunction2(changed, 25);
        }
    }

    /**
     * Emits a full-size lazy column on the background color. Insets are applied, a ChipShape built
     * from 16 is passed in, and the content lambda is remembered.
     */
    public static final void LoadingButton(int changed, Composer composer) {
        composer.startRestartGroup(1529278487);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier3 modifier = SizeModifiers.background(SizeModifiers.applyInsets(SizeModifierFactory.fillMaxSize,
                            SizeModifiers.defaultInsets),
                    ((ColorScheme2) composer.consume(AppColorSchemes.localColors))
                            .backgroundColor,
                    Alignment2.rectangleShape);
            ContentPadding padding = BuiltinSerializers.paddingValues(0.0F, 0.0F, 0.0F, 32.0F, 7);

            ChipShape shape = new ChipShape(16.0F, true, new ErrorReporter(5));
            // EMPTY marks the first composition, when a DispatchFunction(19) is created and
            // stored. Later recompositions pass the same instance to lazyColumn.
            Object fn = composer.rememberedValue();
            if (fn == ComposerConstants.EMPTY) {
                fn = new DispatchFunction(19);
                composer.updateRememberedValue(fn);
            }

            ResultUtils.lazyColumn(modifier, null, padding, shape, null, null, false, null, (Function1) fn, composer,
                    805331328, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiPurposeFunction2(changed, 23);
        }
    }

    /**
     * Card placeholder 140 wide: a 140 square block, then three text-line blocks of decreasing
     * width separated by spacers.
     */
    public static final void SkeletonCard(int changed, Composer composer) {
        composer.startRestartGroup(-149542052);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            Modifier3 I = SizeModifierFactory.width(modifier, 140.0F);

            LayoutResult columnMeasurePolicy = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.topArrangement,
                    DrawOptions.startAlignment, composer, 0);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextM = composer.currentCompositionLocalMap();

            Modifier3 modifierApplyLayoutNode = ColorUtils2.materializeModifier(composer, I);

            Colors.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.layoutNodeConstructor);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(composer, columnMeasurePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, compositionContextM, DrawOptions.setCompositionLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(hashCode), DrawOptions.setCompositeKeyHash);
            // The hash is set directly and updateKeyHash is called, as for SkeletonSmall's outer
            // column.
            ComposerSetters.updateKeyHash(composer);

            ComposerSetters.set(composer, modifierApplyLayoutNode, DrawOptions.setModifier);
            Modifier3 I2 = SizeModifierFactory.size(modifier, 140.0F);

            Utils.drawBorder(12.0F, I2, true, composer, 0);

            // spacerAndFillMaxWidth receives 8 and 1.0. The result is made 14 high, giving a
            // full-width line under the square.
            Modifier3 I3 = SizeModifierFactory.height(
                    BuilderExtensionsKt.spacerAndFillMaxWidth(modifier, 8.0F, composer, modifier, 1.0F), 14.0F);

            Utils.drawBorder(6.0F, I3, true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(modifier, 4.0F));
            Modifier3 I4 = SizeModifierFactory.width(modifier, 100.0F);

            Utils.drawBorder(6.0F, SizeModifierFactory.height(I4, 14.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(modifier, 8.0F));

            Utils.drawBorder(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(modifier, 80.0F), 16.0F), true,
                    composer, 0);
            // Only one node was started in this function, so a single end(true) closes it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MultiPurposeFunction2(changed, 24);
        }
    }

    /**
     * Builds a future that is completed through a CancellationSignal2 and hooks it to
     * channelSink's completion.
     */
    public static final CompleterFuture createObserver(ChannelSink channelSink, String str) {
        // The signal and the future reference each other before registration, and the signal is
        // what CallbackTask receives.
        CancellationSignal2 cancellationSignal2 = new CancellationSignal2();
        cancellationSignal2.cancellationFuture = new CancellationFuture();
        CompleterFuture future = new CompleterFuture(cancellationSignal2);
        cancellationSignal2.future = future;
        cancellationSignal2.tag = BuilderExtensionsKt.class;
        try {
            // If registering the completion handler throws, the future fails with that exception
            // and the tag keeps the BuilderExtensionsKt class. On success, the tag becomes str.
            channelSink.invokeOnCompletion(new CallbackTask(24, cancellationSignal2, channelSink));
            cancellationSignal2.tag = str;
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    public static final void subscribe(JobHandle jobHandle, ChannelSink channelSink) {
        // These getClass calls make a null argument throw NullPointerException before anything is
        // attached.
        jobHandle.getClass();
        channelSink.getClass();

        // jobHandle must be a JobNode; otherwise the cast throws ClassCastException.
        CallbackTask task = new CallbackTask(23, jobHandle, channelSink);
        ((JobNode) jobHandle).addCallback(task);
    }

    // Packs the mapped offset with the side it sticks to; an unmapped offset packs as (offset << 32 | 0xFFFFFFFF).
    public static final long transformOffset(int i, int i2, OffsetTransform transform) {
        // An offset of -1 yields i2 in the high half with all ones below. For example, i2 = 5
        // gives 0x00000005FFFFFFFF.
        if (i == -1) {
            return (long) i2 << 32 | 0xFFFFFFFFL;
        }
        // z records whether i lies past i2. It chooses the Start side when true and End otherwise.
        boolean z = i > i2;

        // i3 is read as a packed range, with the start in the high 32 bits and the end in the low
        // 32 bits.
        long range = transform.rangeFor(i);
        long i3 = transform.mapRange(range);

        EdgeKind edgeKind;
        // Whether the source range and the mapped range are each collapsed decides which of four
        // edge kinds applies.
        if (SelectionFlags.isCollapsed(range) && SelectionFlags.isCollapsed(i3)) {
            edgeKind = EdgeKind.Untransformed;
        } else if (!SelectionFlags.isCollapsed(range) && !SelectionFlags.isCollapsed(i3)) {
            edgeKind = EdgeKind.Replacement;
        } else if (SelectionFlags.isCollapsed(range) && !SelectionFlags.isCollapsed(i3)) {
            edgeKind = EdgeKind.Insertion;
        } else {
            edgeKind = EdgeKind.Deletion;
        }

        // The branches switch on the enum ordinal, so they depend on EdgeKind's declaration order.
        int ordinal = edgeKind.ordinal();
        // Ordinal 0 keeps i itself, on the side chosen by z.
        if (ordinal == 0) {
            return OffsetPacker.pack(i, z ? OffsetSide.Start : OffsetSide.End);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Any other ordinal reports through ErrorReporter.fail and returns 0.
                    ErrorReporter.fail();
                    return 0L;
                } else {
                    // Ordinal 3 packs i the same way as the unmapped case, with all low bits set.
                    return (long) i << 32 | 0xFFFFFFFFL;
                }
            } else if (z) {
                // Ordinal 2 snaps to an end of the mapped range. With z, it takes the range's end
                // on the Start side; without z, its start on the End side. For example, start 3,
                // end 7 and z true gives pack(7, Start).
                return OffsetPacker.pack((int) (i3 & 0xFFFFFFFFL), OffsetSide.Start);
            } else {
                return OffsetPacker.pack((int) (i3 >> 32), OffsetSide.End);
            }
        } else if (z) {
            // Ordinal 1 with z: if i equals the mapped start, it stays put on the Start side;
            // otherwise it moves to the mapped end on the End side. Without z, the roles of start
            // and end are swapped.
            if (i == ((int) (i3 >> 32))) {
                return OffsetPacker.pack(i, OffsetSide.Start);
            }
            return OffsetPacker.pack((int) (i3 & 0xFFFFFFFFL), OffsetSide.End);
        } else if (i == ((int) (i3 & 0xFFFFFFFFL))) {
            return OffsetPacker.pack(i, OffsetSide.End);
        } else {
            return OffsetPacker.pack((int) (i3 >> 32), OffsetSide.Start);
        }
    }

    public static final BackGesture fromBackEvent(BackEvent backEvent) {
        backEvent.getClass();

        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis = 0;

        // getFrameTimeMillis is only available from API 36, so older devices get a frame time of
        // 0.
        if (Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = backEvent.getFrameTimeMillis();
        }

        return new BackGesture(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }
}
