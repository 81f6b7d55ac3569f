/*
 * Composes product photos, a photo with an optional count overlay, an action-button list and a
 * load-more row, and finds which characters of laid-out text fall inside a rectangle. Each
 * composable builds a dirty bit mask from the caller's changed bits and the composer's
 * per-argument checks, runs or skips its body depending on composer.S, then stores an object
 * holding its arguments on the scope from composer.t. getCharRangeInRect walks lines down from the
 * rectangle's top and up from its bottom, calling findOffsetInLine to search bidi runs and text
 * segments on one line with the segment finder chosen by granularity.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;

import java.text.Bidi;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class ProductImageComposables {
    /**
     * Shows a clickable row holding a rotating ic_autorenew icon and the load_next_vits text;
     * clicks go through a jk6 built around onLoadMoreClick.
     */
    public static final void showLoadMoreInfo(final wy6 modifier, final boolean loadMoreVisible, final Function1 onLoadMoreClick, ql4 composer, final int changed) {
        composer.d0(1125378276);
        // modifier gets no bits of its own, so its state comes only from changed; loadMoreVisible
        // adds 32 when composer.h reports a change, else 16, and onLoadMoreClick adds 256 or 128.
        int dirty = changed | (composer.h(loadMoreVisible) ? 32 : 16) | (composer.i(onLoadMoreClick) ? 256 : 128);
        // Mask 147 keeps bit 0 and the low bit of each argument's slot. Example: changed 2 with
        // both other checks unchanged gives 2|16|128 = 146, so the second argument is false;
        // changed 0 gives 144 and it is true.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            // The value runs from 0 to 360 with a spec built from 1000 and d49.Restart, and is
            // read only by the icon's rotation block below.
            final xc5 rotation = rl2.j(rl2.I("load_next_vits_rotation", composer, 0), 0.0f, 360.0f, c82.N(c82.h0(1000, 0, ei3.c, 2), d49.Restart, 4), "rotation", composer, 29112, 0);
            boolean clickChanged = (dirty & 896) == 256;
            Object onClick = composer.N();
            k17 emptyMarker = ac2.a;
            // The click wrapper is rebuilt only when onLoadMoreClick's bits read 256 or composer.N
            // gave the ac2.a marker; otherwise the stored object is reused, so the clickable
            // modifier sees the same handler across runs.
            if (clickChanged || onClick == emptyMarker) {
                onClick = new jk6(12, onLoadMoreClick);
                composer.l0(onClick);
            }
            wy6 clickableModifier = lw2.D(modifier, false, null, (Function0) onClick, 15);
            xm9 rowPolicy = wm9.a(ln2.g, sy6.l, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materializedModifier = c82.X(composer, clickableModifier);
            ub2.V.getClass();
            // A layout node is opened: composer.l with the i36.U0 factory when composer.S is set,
            // composer.o0 otherwise, then policy, local map, key hash and modifier are written
            // through tra.r in that order; composer.r(true) closes it.
            composer.f0();
            if (composer.S) {
                composer.l(i36.U0);
            } else {
                composer.o0();
            }
            tra.r(composer, rowPolicy, sy6.u);
            tra.r(composer, localMap, sy6.t);
            tra.r(composer, compositeKeyHash, sy6.v);
            tra.q(composer);
            tra.r(composer, materializedModifier, sy6.s);
            vt7 icon = ij2.J(R.drawable.ic_autorenew, 0, composer);
            ty6 modifierCompanion = ty6.a;
            wy6 iconModifier = ln2.V(modifierCompanion, 0.0f, 7.0f, 1);
            boolean visibleChanged = (dirty & 112) == 32;
            // The rotation block depends on the animated value and on loadMoreVisible, so a change
            // in either, or the empty marker, builds a new ew.
            boolean invalid = composer.g(rotation) | visibleChanged;
            Object rotationBlock = composer.N();
            if (invalid || rotationBlock == emptyMarker) {
                rotationBlock = new ew(loadMoreVisible, rotation, 3);
                composer.l0(rotationBlock);
            }
            fq2.c(icon, "Load more info about vits", c82.K(iconModifier, (Function1) rotationBlock), null, null, 0.0f, null, composer, 56, 120);
            // The text comes from gi1.j with 4.0f and load_next_vits, plus values read through
            // composer.k from m62.E and tjb.a.
            y8b.b(gi1.j(4.0f, R.string.load_next_vits, composer, composer, modifierCompanion), null, ((t20) composer.k(m62.E)).i, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(tjb.a)).n, composer, 0, 0, 131066);
            composer.r(true);
        } else {
            composer.V();
        }
        // When composer.t gives a scope, a wu3 holding changed, modifier, onLoadMoreClick and
        // loadMoreVisible is stored on it, so the function can be run again with the same
        // arguments.
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new wu3(changed, 1, modifier, onLoadMoreClick, loadMoreVisible);
        }
    }

    public static final void showActionButton(wy6 modifier, final g67 state, float topPadding, final Function1 onButtonClick, ql4 composer, int changed, int defaults) {
        // All three object arguments are dereferenced first, so a null modifier, state or
        // onButtonClick throws NullPointerException before anything is composed.
        modifier.getClass();
        state.getClass();
        onButtonClick.getClass();
        composer.d0(422388282);
        int dirty;
        // A slot is filled from a composer check only when the caller left that slot's bits at
        // zero in changed; otherwise changed's bits stand.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        // Bit 4 of defaults means topPadding was not supplied: its slot is forced to 384, and the
        // body replaces the value with 0.
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.d(topPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onButtonClick) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1. Example: defaults 4 and changed 2|16|1024 give dirty 1426, and
        // 1426 & 1171 = 1170, so composer.S gets false for its second argument.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            if (paddingDefault != 0) {
                topPadding = 0.0f;
            }
            // The list state from k76.a and the callback from h4d.c feed both the list and its
            // content block.
            h76 listState = k76.a(0, composer, 0, 3);
            Function1 listCallback = h4d.c(listState, composer);
            wy6 listModifier = j17.n(modifier, ((t20) composer.k(m62.E)).b, z97.n);
            // topPadding and 16.0f go into the content padding through ln2.i, so a defaulted
            // topPadding yields 0 there.
            es7 contentPadding = ln2.i(0.0f, topPadding, 0.0f, 16.0f, 5);
            // The content block is rebuilt when state's bits read 32, onButtonClick's read 2048,
            // or composer.g flags listCallback.
            boolean invalid = (dirty & 112) == 32 | (dirty & 7168) == 2048 | composer.g(listCallback);
            Object content = composer.N();
            if (invalid || content == ac2.a) {
                content = new ts(state, onButtonClick, listCallback, 18);
                composer.l0(content);
            }
            rj2.h(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) content, composer, 0, 504);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            // The stored rf gets topPadding after defaulting, together with the original defaults
            // mask.
            scope.d = new rf(modifier, state, topPadding, onButtonClick, changed, defaults, 1);
        }
    }

    public static final void showProductPhotos(final List list, ql4 composer, final int changed) {
        list.getClass();
        composer.d0(-1335368970);
        // Only list has a slot, 4 or 2; mask 3 gives 2 when bit 0 is clear and the list is marked
        // unchanged.
        int dirty = (composer.g(list) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // Exactly one photo takes the single-photo path; an empty list falls to the other
            // branch like any larger list.
            if (list.size() == 1) {
                // Each branch opens composer.b0 with its own key and closes with
                // composer.r(false), keeping the two layouts apart.
                composer.b0(-1989782859);
                showProductPhoto((ProductPhoto) CollectionsKt.H(list), composer, 0);
                composer.r(false);
            } else {
                composer.b0(-1989687875);
                wy6 rowModifier = kha.l(ty6.a, 36.0f, 0.0f, 74.0f, 10);
                // Two separate g50 objects with equal arguments go to iq2.c, together with 2, 2
                // and content from an xl7 over the whole list.
                g50 arrangement = new g50(1.0f, true, new h(5));
                iq2.c(rowModifier, new g50(1.0f, true, new h(5)), arrangement, null, 2, 2, lw2.V(-1771130369, new xl7(0, list), composer), composer, 1794486, 8);
                composer.r(false);
            }
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new yl7(changed, 0, list);
        }
    }

    public static final void showProductPhotoWithCount(wy6 modifier, ProductPhoto productPhoto, boolean showCount, int count, ql4 composer, int changed) {
        composer.d0(1957758118);
        // All four arguments get slots: 4/2, 32/16, 256/128 and 2048/1024, with count checked
        // through composer.e.
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.i(productPhoto) ? 32 : 16) | (composer.h(showCount) ? 256 : 128) | (composer.e(count) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            ty6 modifierCompanion = ty6.a;
            // The box takes 36.0f through kha.e, a 2.0f eb9 shape and the j62.c fill, and the
            // caller's modifier is placed in front through modifier.D.
            wy6 clippedModifier = j17.p(kha.e(modifierCompanion, 36.0f), eb9.a(2.0f));
            long photoBackground = j62.c;
            tz4 shape = z97.n;
            wy6 boxModifier = modifier.D(j17.n(clippedModifier, photoBackground, shape));
            hx0 contentAlignment = sy6.b;
            zq6 boxPolicy = n11.c(contentAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            vx7 localMap = composer.m();
            wy6 materializedModifier = c82.X(composer, boxModifier);
            ub2.V.getClass();
            composer.f0();
            // inserting, nodeFactory and the gj setters are kept in locals because the overlay
            // below opens a second node with the same factory and setters.
            boolean inserting = composer.S;
            td3 nodeFactory = i36.U0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            gj setPolicy = sy6.u;
            tra.r(composer, boxPolicy, setPolicy);
            gj setLocalMap = sy6.t;
            tra.r(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            gj setKeyHash = sy6.v;
            tra.r(composer, keyHash, setKeyHash);
            tra.q(composer);
            gj setModifier = sy6.s;
            tra.r(composer, materializedModifier, setModifier);
            String url = productPhoto.url;
            t54 fillModifier = kha.c;
            // The photo is loaded from productPhoto.url, with the ic_photo_fallback drawable and
            // 4.0f passed through ln2.T.
            iq2.a(url, "Product photo", ln2.T(fillModifier, 4.0f), ij2.J(R.drawable.ic_photo_fallback, 0, composer), null, null, null, composer, 33200, 0, 65512);
            // The overlay node exists only when showCount is true; each branch opens composer.b0
            // with a distinct key.
            if (showCount) {
                composer.b0(-1572748720);
                hx0 overlayAlignment = sy6.f;
                z11 boxScope = z11.a;
                // The overlay fills the box aligned to sy6.f, with 0.75f passed to el6.h and an
                // m62.j fill.
                wy6 overlayModifier = j17.n(el6.h(boxScope.a(fillModifier, overlayAlignment), 0.75f), m62.j, shape);
                zq6 overlayPolicy = n11.c(contentAlignment, false);
                int overlayKeyHash = Long.hashCode(composer.T);
                vx7 overlayLocalMap = composer.m();
                wy6 overlayMaterialized = c82.X(composer, overlayModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.o0();
                }
                tra.r(composer, overlayPolicy, setPolicy);
                tra.r(composer, overlayLocalMap, setLocalMap);
                // gg1.A writes the overlay's key hash in place of the separate tra.r call used for
                // the outer box.
                gg1.A(overlayKeyHash, composer, setKeyHash, composer);
                tra.r(composer, overlayMaterialized, setModifier);
                // count is boxed as the sole format argument of image_swipe_count.
                y8b.b(wra.l(R.string.image_swipe_count, new Object[]{count}, composer), boxScope.a(modifierCompanion, overlayAlignment), m62.m, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((a40) composer.k(tjb.a)).n, composer, 0, 0, 131064);
                // The first r(true) closes the overlay node and r(false) its b0 group; the r(true)
                // after the branch closes the outer box.
                composer.r(true);
                composer.r(false);
            } else {
                composer.b0(-1572208638);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new ug(modifier, productPhoto, showCount, count, changed);
        }
    }

    public static final void showProductPhoto(ProductPhoto productPhoto, ql4 composer, int changed) {
        composer.d0(-1946666487);
        int dirty = (composer.i(productPhoto) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            // 46.0f through kha.i, a 4.0f eb9 shape and the j62.c fill, then 4.0f through ln2.T
            // around the image.
            wy6 photoModifier = j17.n(j17.p(kha.i(ty6.a, 46.0f), eb9.a(4.0f)), j62.c, z97.n);
            iq2.a(productPhoto.url, "Product photo", ln2.T(photoModifier, 4.0f), ij2.J(R.drawable.ic_photo_fallback, 0, composer), null, null, null, composer, 32816, 0, 65512);
        } else {
            composer.V();
        }
        f09 scope = composer.t();
        if (scope != null) {
            scope.d = new nk3(productPhoto, changed, 29);
        }
    }

    /**
     * Wraps source in a new nz8 on each call.
     */
    public static final nz8 createFactory(yw7 source) {
        return new nz8(source);
    }

    /**
     * positions holds two floats per character of the line from lineStart, and the odd slot is
     * read as the right edge. Example: lineStart 10 and offset 12 read positions[5].
     */
    public static final float getCharRight(int offset, int lineStart, float[] positions) {
        return positions[((offset - lineStart) * 2) + 1];
    }

    /**
     * Returns an offset on one line at the start or end of the text that rect covers, or -1 for an
     * empty line or when no segment passes inclusionStrategy. For isStart the value is a segment
     * start, otherwise a segment end, from the first run in search order that yields one.
     */
    public static final int findOffsetInLine(z8b textLayout, Layout layout, eq0 layoutHelper, int line, RectF rect, c1a segmentFinder, f0 inclusionStrategy, boolean isStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character, sized from layout's line bounds while the loop fills from
        // textLayout's; ld5.a is called when the array would be too small.
        int arraySize = (lineEnd - lineStart) * 2;
        float[] positions = new float[arraySize];
        Layout innerLayout = textLayout.f;
        int offset = innerLayout.getLineStart(line);
        int lineEndOffset = textLayout.f(line);
        if (arraySize < (lineEndOffset - offset) * 2) {
            ld5.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        LineOffsetCache positionCache = new LineOffsetCache(textLayout);
        // Android's Layout reports 1 for a left-to-right paragraph.
        boolean isLtrParagraph = innerLayout.getParagraphDirection(line) == 1;
        int index = 0;
        // Store the start and end position of every character on the line.
        for (; offset < lineEndOffset; offset++) {
            boolean isRtlChar = innerLayout.isRtlCharAt(offset);
            float startPosition;
            float endPosition;
            // The last flag is true when the character's direction matches the paragraph's; LTR
            // characters take their first value at offset and RTL ones at offset+1, so in all four
            // cases the even slot is read below as the left edge and the odd one as the right.
            if (isLtrParagraph && !isRtlChar) {
                startPosition = positionCache.a(offset, false, false, true);
                endPosition = positionCache.a(offset + 1, true, true, true);
            } else if (isLtrParagraph && isRtlChar) {
                endPosition = positionCache.a(offset, false, false, false);
                startPosition = positionCache.a(offset + 1, true, true, false);
            } else if (isRtlChar) {
                endPosition = positionCache.a(offset, false, false, true);
                startPosition = positionCache.a(offset + 1, true, true, true);
            } else {
                startPosition = positionCache.a(offset, false, false, false);
                endPosition = positionCache.a(offset + 1, true, true, false);
            }
            positions[index] = startPosition;
            positions[index + 1] = endPosition;
            index += 2;
        }
        Layout helperLayout = (Layout) layoutHelper.b;
        int runLineStart = helperLayout.getLineStart(line);
        int runLineEnd = helperLayout.getLineEnd(line);
        // The line's paragraph is found from its start and its Bidi narrowed to this line; run
        // bounds come back relative to the line, so runLineStart is added, and an odd level marks
        // a right-to-left run.
        int paragraph = layoutHelper.n(runLineStart, false);
        int paragraphStart = layoutHelper.o(paragraph);
        Bidi paragraphBidi = layoutHelper.g(paragraph);
        Bidi lineBidi;
        t26[] runs;
        if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new t26[runCount];
            for (int runNumber = 0; runNumber < runCount; runNumber++) {
                runs[runNumber] = new t26(lineBidi.getRunStart(runNumber) + runLineStart, lineBidi.getRunLimit(runNumber) + runLineStart, lineBidi.getRunLevel(runNumber) % 2 == 1);
            }
        } else {
            // Without a usable Bidi the whole line is one run, its direction taken from its first
            // character.
            runs = new t26[]{new t26(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
        }
        // Runs are visited first to last when looking for the start, last to first for the end.
        IntProgression runIndices;
        if (isStart) {
            runIndices = new IntRange(0, runs.length - 1, 1);
        } else {
            int lastIndex = runs.length - 1;
            IntProgression.d.getClass();
            runIndices = new IntProgression(lastIndex, 0, -1);
        }
        // The guard skips the loop for an empty progression; inside, runIndex moves by step until
        // lastRunIndex.
        int runIndex = runIndices.a;
        int lastRunIndex = runIndices.b;
        int step = runIndices.c;
        if ((step > 0 && runIndex <= lastRunIndex) || (step < 0 && lastRunIndex <= runIndex)) {
            while (true) {
                t26 run = runs[runIndex];
                boolean isRtl = run.c;
                int runStart = run.a;
                int runEnd = run.b;
                // A run's left edge is its first character's left for LTR and its last character's
                // left for RTL; the right edge mirrors this.
                float runLeft = isRtl ? positions[((runEnd - 1) - lineStart) * 2] : positions[(runStart - lineStart) * 2];
                float runRight = isRtl ? getCharRight(runStart, lineStart, positions) : getCharRight(runEnd - 1, lineStart, positions);
                // A run that misses rect horizontally, runRight < rect.left or runLeft >
                // rect.right, yields -1.
                float left = rect.left;
                found:
                {
                    if (isStart) {
                        if (runRight >= left) {
                            float right = rect.right;
                            if (runLeft <= right) {
                                int edgeOffset;
                                // If rect starts at or before the run's leading side, its left for
                                // LTR or right for RTL, the search begins at runStart without
                                // bisecting.
                                if ((!isRtl && left <= runLeft) || (isRtl && right >= runRight)) {
                                    edgeOffset = runStart;
                                } else {
                                    // Binary search for the character at the rect's leading edge.
                                    int high = runEnd;
                                    int low = runStart;
                                    // Example for LTR with left edges 0,10,20,30,40 at offsets 0-4
                                    // and rect.left 25: mid 2 (20) sets low 2, mid 3 (30) sets
                                    // high 3, so edgeOffset is 2, the character spanning 20 to 30.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float midPosition = positions[(mid - lineStart) * 2];
                                        if ((!isRtl && midPosition > rect.left) || (isRtl && midPosition < rect.right)) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    // For RTL the positions fall as offsets rise, so high is the
                                    // character at rect.right.
                                    edgeOffset = isRtl ? high : low;
                                }
                                // segmentFinder.e of edgeOffset gives segmentEnd and
                                // segmentFinder.d of that gives segmentStart; a segmentStart at or
                                // past runEnd leaves this run without a result.
                                int segmentEnd = segmentFinder.e(edgeOffset);
                                if (segmentEnd != -1) {
                                    int segmentStart = segmentFinder.d(segmentEnd);
                                    if (segmentStart < runEnd) {
                                        // The segment is clipped to the run: its start replaces
                                        // runStart only inside the run, and its end is capped at
                                        // runEnd.
                                        if (segmentStart >= runStart) {
                                            runStart = segmentStart;
                                        }
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                        // The candidate rectangle spans the line's top to bottom,
                                        // and only its left and right change per segment.
                                        RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                        while (true) {
                                            segmentRect.left = isRtl ? positions[((segmentEnd - 1) - lineStart) * 2] : positions[(runStart - lineStart) * 2];
                                            segmentRect.right = isRtl ? getCharRight(runStart, lineStart, positions) : getCharRight(segmentEnd - 1, lineStart, positions);
                                            if ((Boolean) inclusionStrategy.invoke(segmentRect, rect)) {
                                                // On acceptance runStart holds the segment start and
                                                // is returned; otherwise segmentFinder.b gives the
                                                // next start, and the loop ends at -1 or past the
                                                // run.
                                                break found;
                                            }
                                            runStart = segmentFinder.b(runStart);
                                            if (runStart == -1 || runStart >= runEnd) {
                                                break;
                                            }
                                            segmentEnd = segmentFinder.e(runStart);
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no segment in this run was accepted.
                        runStart = -1;
                    } else {
                        foundEnd:
                        {
                            if (runRight >= left) {
                                float right = rect.right;
                                if (runLeft <= right) {
                                    int edgeOffset;
                                    // The end search mirrors the start: rect reaching past the
                                    // run's trailing side picks its last character, otherwise the
                                    // bisection targets rect.right for LTR or rect.left for RTL.
                                    if ((!isRtl && right >= runRight) || (isRtl && left <= runLeft)) {
                                        edgeOffset = runEnd - 1;
                                    } else {
                                        // Binary search for the character at the rect's trailing edge.
                                        int high = runEnd;
                                        int low = runStart;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midPosition = positions[(mid - lineStart) * 2];
                                            if ((!isRtl && midPosition > rect.right) || (isRtl && midPosition < rect.left)) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        edgeOffset = isRtl ? high : low;
                                    }
                                    // segmentFinder.d is given edgeOffset + 1, one past the found
                                    // character, and segmentFinder.e of its result gives
                                    // segmentEnd; a segmentEnd at or before runStart lies outside
                                    // the run.
                                    int segmentStart = segmentFinder.d(edgeOffset + 1);
                                    if (segmentStart != -1) {
                                        int segmentEnd = segmentFinder.e(segmentStart);
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd <= runEnd) {
                                                runEnd = segmentEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                            while (true) {
                                                segmentRect.left = isRtl ? positions[((runEnd - 1) - lineStart) * 2] : positions[(segmentStart - lineStart) * 2];
                                                segmentRect.right = isRtl ? getCharRight(segmentStart, lineStart, positions) : getCharRight(runEnd - 1, lineStart, positions);
                                                if ((Boolean) inclusionStrategy.invoke(segmentRect, rect)) {
                                                    // On acceptance runEnd holds the segment end and is
                                                    // returned through runStart; otherwise
                                                    // segmentFinder.c steps runEnd back, stopping at -1
                                                    // or at runStart.
                                                    break foundEnd;
                                                }
                                                runEnd = segmentFinder.c(runEnd);
                                                if (runEnd == -1 || runEnd <= runStart) {
                                                    break;
                                                }
                                                segmentStart = segmentFinder.d(runEnd);
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A run with no accepted segment sets runEnd to -1, which the copy
                            // into runStart turns into a miss.
                            runEnd = -1;
                        }
                        runStart = runEnd;
                    }
                }
                // The first run with a result wins; after the last run the method returns -1.
                if (runStart >= 0) {
                    return runStart;
                }
                if (runIndex == lastRunIndex) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    /**
     * Returns the offsets bounding the segments rect covers across its lines, or null when rect
     * lies above or below the text or nothing passes inclusionStrategy.
     */
    public static final int[] getCharRangeInRect(z8b textLayout, Layout layout, eq0 layoutHelper, RectF rect, int granularity, f0 inclusionStrategy) {
        c1a segmentFinder;
        // granularity 1 selects an i1c over the text and textLayout.l(); any other value uses dv4
        // with the paint on API 29 and later, ev4 before that.
        if (granularity == 1) {
            segmentFinder = new i1c(6, textLayout.f.getText(), textLayout.l());
        } else {
            CharSequence text = textLayout.f.getText();
            TextPaint paint = textLayout.a;
            if (Build.VERSION.SDK_INT >= 29) {
                segmentFinder = new dv4(text, paint);
            } else {
                segmentFinder = new ev4(text);
            }
        }
        int firstLine = layout.getLineForVertical((int) rect.top);
        float top = rect.top;
        // When rect.top lies below textLayout.e(firstLine) the search starts one line down, and
        // past textLayout.g lines there is nothing to return.
        if (top > textLayout.e(firstLine)) {
            firstLine++;
            if (firstLine >= textLayout.g) {
                return null;
            }
        }
        int lastLine = layout.getLineForVertical((int) rect.bottom);
        if (lastLine == 0 && rect.bottom < textLayout.i(0)) {
            return null;
        }
        int startOffset = findOffsetInLine(textLayout, layout, layoutHelper, firstLine, rect, segmentFinder, inclusionStrategy, true);
        // Lines are tried downward until one yields a start or lastLine is reached.
        while (startOffset == -1 && firstLine < lastLine) {
            firstLine++;
            startOffset = findOffsetInLine(textLayout, layout, layoutHelper, firstLine, rect, segmentFinder, inclusionStrategy, true);
        }
        if (startOffset == -1) {
            return null;
        }
        int endOffset = findOffsetInLine(textLayout, layout, layoutHelper, lastLine, rect, segmentFinder, inclusionStrategy, false);
        // The end is searched upward from lastLine but never above firstLine, where the start was
        // found.
        while (endOffset == -1 && firstLine < lastLine) {
            lastLine--;
            endOffset = findOffsetInLine(textLayout, layout, layoutHelper, lastLine, rect, segmentFinder, inclusionStrategy, false);
        }
        if (endOffset == -1) {
            return null;
        }
        // The pair is segmentFinder.d of startOffset + 1 and segmentFinder.e of endOffset - 1;
        // with a start of 4 and an end of 9 those calls receive 5 and 8.
        return new int[]{segmentFinder.d(startOffset + 1), segmentFinder.e(endOffset - 1)};
    }
}
