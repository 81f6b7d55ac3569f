/*
 * Packs many small lambda bodies into one Function1 whose invoke picks a body by caseIndex. Each
 * body casts firstCapture, secondCapture and the call argument to the types it expects, then runs.
 * The bodies do these jobs: bind entity fields to a StatementBinder by column index, register
 * listeners or reference counts and return handle objects built from a numeric tag and the
 * captured values, run draw and placement steps, build screen state, resolve a typeface, and load
 * dependency modules. The instance keeps no mutable state of its own; anything that changes lives
 * in the captured objects. If caseIndex does not match the captured or passed types, the first
 * failing cast throws a ClassCastException.
 */
package unnamed

import android.graphics.Typeface
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair

// Runs one of several lambda bodies, chosen by caseIndex, over the two captured values
class LambdaDispatcher4(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 28, negatives included, reaches the else branch. Side-effect
     * bodies return Unit, registration bodies return the handle built from their captures, and the
     * screen and font bodies return their computed object or null.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Binds all columns of a DataHolder row
            val holder = firstCapture as BuilderHolder
            val data = secondCapture as DataHolder
            val writer = p1 as StatementBinder
            holder.sharedComponent

            // Indices are zero-based and run from 0 to 12 without gaps, so the order of these
            // calls has to match the placeholder order of the statement the binder fills. The Int
            // id is widened to Long.
            writer.bindLong(0, data.id.toLong())
            writer.bindString(1, data.column1)
            writer.bindString(2, data.column2)
            writer.bindString(3, data.column3)
            writer.bindString(4, data.column4)
            writer.bindString(5, data.column5)
            writer.bindBoolean(6, data.column6)
            writer.bindBoolean(7, data.column7)
            // The safe call keeps a null column8 as null instead of converting it, so the binder
            // receives null for that slot.
            writer.bindLong(8, data.column8?.toLong())
            writer.bindBoolean(9, data.column9)
            writer.bindBoolean(10, data.column10)
            writer.bindBoolean(11, data.column11)
            writer.bindBoolean(12, data.column12)
            Unit
        }
        1 -> {
            // Binds all columns of a RecordData row
            val holder = firstCapture as BuilderHolder
            val data = secondCapture as RecordData
            val writer = p1 as StatementBinder

            // Uses the same zero-based layout as case 0, from the id at index 0 to column10 at
            // index 10.
            writer.bindLong(0, data.id.toLong())
            writer.bindString(1, data.column1)
            // The encoder runs only for a non-null column2. Its result is cast to String, so an
            // encoder that returns any other type throws here. A null column2 is bound as null
            // without touching the encoder.
            writer.bindString(2, data.column2?.let { (holder.recordAdapters.column2Adapter as ColumnEncoder).encode(it) as String })
            writer.bindString(3, data.column3)
            writer.bindString(4, data.column4)
            writer.bindString(5, data.column5)
            // Columns 6 and 8 to 10 go through bindDouble while the others after the id are
            // strings, so the column types in the statement must line up with these calls.
            writer.bindDouble(6, data.column6)
            writer.bindString(7, data.column7)
            writer.bindDouble(8, data.column8)
            writer.bindDouble(9, data.column9)
            writer.bindDouble(10, data.column10)
            Unit
        }
        2 -> {
            // Binds all columns of an ExtendedData row, encoding each through its schema adapter
            val holder = firstCapture as BuilderHolder
            val data = secondCapture as ExtendedData
            val writer = p1 as StatementBinder
            // The schema is read once and shared by all 52 encodings below. Column N is paired
            // with columnNAdapter, which gives 53 bound slots counting the id at index 0.
            val schema = holder.schema

            writer.bindLong(0, data.id.toLong())
            // A null column skips its adapter and binds null. For example, a row whose column1 is
            // null binds null at index 1, while column2 is still encoded.
            writer.bindString(1, data.column1?.let { schema.column1Adapter.encode(it) as String })
            writer.bindString(2, data.column2?.let { schema.column2Adapter.encode(it) as String })
            writer.bindString(3, data.column3?.let { schema.column3Adapter.encode(it) as String })
            writer.bindString(4, data.column4?.let { schema.column4Adapter.encode(it) as String })
            writer.bindString(5, data.column5?.let { schema.column5Adapter.encode(it) as String })
            writer.bindString(6, data.column6?.let { schema.column6Adapter.encode(it) as String })
            writer.bindString(7, data.column7?.let { schema.column7Adapter.encode(it) as String })
            writer.bindString(8, data.column8?.let { schema.column8Adapter.encode(it) as String })
            writer.bindString(9, data.column9?.let { schema.column9Adapter.encode(it) as String })
            writer.bindString(10, data.column10?.let { schema.column10Adapter.encode(it) as String })
            writer.bindString(11, data.column11?.let { schema.column11Adapter.encode(it) as String })
            writer.bindString(12, data.column12?.let { schema.column12Adapter.encode(it) as String })
            writer.bindString(13, data.column13?.let { schema.column13Adapter.encode(it) as String })
            writer.bindString(14, data.column14?.let { schema.column14Adapter.encode(it) as String })
            writer.bindString(15, data.column15?.let { schema.column15Adapter.encode(it) as String })
            writer.bindString(16, data.column16?.let { schema.column16Adapter.encode(it) as String })
            writer.bindString(17, data.column17?.let { schema.column17Adapter.encode(it) as String })
            writer.bindString(18, data.column18?.let { schema.column18Adapter.encode(it) as String })
            writer.bindString(19, data.column19?.let { schema.column19Adapter.encode(it) as String })
            writer.bindString(20, data.column20?.let { schema.column20Adapter.encode(it) as String })
            writer.bindString(21, data.column21?.let { schema.column21Adapter.encode(it) as String })
            writer.bindString(22, data.column22?.let { schema.column22Adapter.encode(it) as String })
            writer.bindString(23, data.column23?.let { schema.column23Adapter.encode(it) as String })
            writer.bindString(24, data.column24?.let { schema.column24Adapter.encode(it) as String })
            writer.bindString(25, data.column25?.let { schema.column25Adapter.encode(it) as String })
            writer.bindString(26, data.column26?.let { schema.column26Adapter.encode(it) as String })
            writer.bindString(27, data.column27?.let { schema.column27Adapter.encode(it) as String })
            writer.bindString(28, data.column28?.let { schema.column28Adapter.encode(it) as String })
            writer.bindString(29, data.column29?.let { schema.column29Adapter.encode(it) as String })
            writer.bindString(30, data.column30?.let { schema.column30Adapter.encode(it) as String })
            writer.bindString(31, data.column31?.let { schema.column31Adapter.encode(it) as String })
            writer.bindString(32, data.column32?.let { schema.column32Adapter.encode(it) as String })
            writer.bindString(33, data.column33?.let { schema.column33Adapter.encode(it) as String })
            writer.bindString(34, data.column34?.let { schema.column34Adapter.encode(it) as String })
            writer.bindString(35, data.column35?.let { schema.column35Adapter.encode(it) as String })
            writer.bindString(36, data.column36?.let { schema.column36Adapter.encode(it) as String })
            writer.bindString(37, data.column37?.let { schema.column37Adapter.encode(it) as String })
            writer.bindString(38, data.column38?.let { schema.column38Adapter.encode(it) as String })
            writer.bindString(39, data.column39?.let { schema.column39Adapter.encode(it) as String })
            writer.bindString(40, data.column40?.let { schema.column40Adapter.encode(it) as String })
            writer.bindString(41, data.column41?.let { schema.column41Adapter.encode(it) as String })
            writer.bindString(42, data.column42?.let { schema.column42Adapter.encode(it) as String })
            writer.bindString(43, data.column43?.let { schema.column43Adapter.encode(it) as String })
            writer.bindString(44, data.column44?.let { schema.column44Adapter.encode(it) as String })
            writer.bindString(45, data.column45?.let { schema.column45Adapter.encode(it) as String })
            writer.bindString(46, data.column46?.let { schema.column46Adapter.encode(it) as String })
            writer.bindString(47, data.column47?.let { schema.column47Adapter.encode(it) as String })
            writer.bindString(48, data.column48?.let { schema.column48Adapter.encode(it) as String })
            writer.bindString(49, data.column49?.let { schema.column49Adapter.encode(it) as String })
            writer.bindString(50, data.column50?.let { schema.column50Adapter.encode(it) as String })
            writer.bindString(51, data.column51?.let { schema.column51Adapter.encode(it) as String })
            writer.bindString(52, data.column52?.let { schema.column52Adapter.encode(it) as String })
            Unit
        }
        3 -> {
            // Registers the subscriber and returns the matching cleanup
            val registerFn = firstCapture as ListenerHolder
            val subscriber = secondCapture as EffectSubscriber
            // The scope is cast only to check its type and is not used further.
            p1 as DisposalScope
            // Registration happens before the handle is built. The handle with tag 1 carries the
            // same holder and subscriber that are needed to undo it.
            registerFn.register(subscriber)
            ListenerSuspend(1, registerFn, subscriber)
        }
        4 -> {
            // Notifies the callback only when the value changed
            val current = firstCapture as TrackedValue
            // The cast to Function1 cannot check its type arguments at runtime, so only the
            // function shape is verified here.
            val onChange = secondCapture as Function1<Any?, Any?>
            val newValue = p1 as TrackedValue
            // The comparison goes through equals, so a new value equal to the captured one, even
            // as a different instance, does not reach the callback.
            if (current != newValue) {
                onChange.invoke(newValue)
            }
            Unit
        }
        5 -> {
            val placeable = firstCapture as PlaceableItem
            val params = secondCapture as DrawParams
            // The item is placed at offset 0, 0 with the z index taken from the captured params.
            // The remaining arguments are passed to the helper as given.
            PlacementReceiver.placeWithDefaults(p1 as PlacementReceiver, placeable, 0, 0, params.zIndex, 4)
            Unit
        }
        6 -> {
            val outline = firstCapture as OutlinePath
            val brush = secondCapture as PaintBrush
            val drawScope = p1 as ContentRenderScope
            // Drawing the content first puts the outline path on top of it.
            drawScope.drawContent()
            ContentRenderer.drawPathDefaults(drawScope, outline, brush, 0.0f, null, 60)
            Unit
        }
        7 -> {
            val visState = firstCapture as VisibilityState
            val foregroundBrush = secondCapture as PaintBrush
            val drawScope = p1 as ContentRenderScope
            drawScope.drawContent()
            // Both states are read as Boolean on every draw. The foreground rectangle appears only
            // while at least one of them is true, and the cast fails if either holds another type.
            if ((visState.hoverState.value as Boolean) || (visState.pressState.value as Boolean)) {
                ContentRenderer.drawRectDefaults(drawScope, foregroundBrush, 0L, 0L, 0.0f, null, 0, 126)
            }
            Unit
        }
        8 -> {
            // Builds the screen state for the key p1, caching its initial state map
            val generatedVm = firstCapture as ScreenRegistry
            // The cast cannot check the map's type arguments, so any LinkedHashMap passes it.
            val holder = secondCapture as LinkedHashMap<Any?, Any?>
            // The entry is found by the runtime class of the key, so keys of the same class share
            // one entry. A null key throws at the !! before any lookup.
            val registered = (generatedVm.entriesByClass as LinkedHashMap<*, *>)[p1!!::class]
            val generatedVmEntry = registered as? ScreenEntry
            (generatedVm.localValues as LinkedHashMap<*, *>)[p1]
            // The map acts as a per-key cache. initialState runs only the first time a key is
            // seen, and later calls reuse the stored map even if the entry would now produce a
            // different one.
            var viewModel = holder[p1]
            if (viewModel == null) {
                // If no entry exists for the class, or initialState returns null, an empty map is
                // stored, so that key is not initialized again.
                viewModel = (if (generatedVmEntry != null) generatedVmEntry.initialState.invoke(p1) as Map<*, *>? else null)
                    ?: emptyMap<Any?, Any?>()
                holder[p1] = viewModel
            }
            val vm = viewModel as Map<*, *>
            // Without an entry, the body returns null after formatting the unknown-screen message.
            // With an entry, it invokes the entry's content for this key and pairs the result with
            // the cached map and the entry's locals.
            val content = if (generatedVmEntry != null) {
                val contentLambda = generatedVmEntry.content.invoke(p1)
                val locals = generatedVmEntry.locals
                ScreenState(p1, contentLambda, vm, locals)
            } else {
                ScreenMessages.format(p1, "Unknown screen ")
                null
            }
            content
        }
        // Resolves a typeface for the captured FontSpec. A FontListFamily goes through weight and
        // style matching, a cache and the loaders; any other family goes to the platform typefaces
        // further down. The argument is only handed on as the completion callback.
        9 -> {
            val ctx = firstCapture as FontResolver
            val entry = secondCapture as FontSpec
            val onAsyncLoaded = p1 as Function1<Any?, Any?>
            val asyncLoader = ctx.asyncLoader
            val fontLoader = ctx.fontLoader
            val fallbackLoader = ctx.fallbackLoader
            val family = entry.family
            // Stays null only for families that are not a FontListFamily, because the list branch
            // assigns it on every path. That null is what routes the request to the platform step
            // at the end.
            var result: Any?
            if (family !is FontListFamily) {
                result = null
            } else {
                // Picks the fonts of the family whose weight best matches the request
                val fonts: List<*> = family.fonts
                val weight = entry.weight
                val style = entry.style
                // Matching runs in stages: first an exact weight-and-style match, then a
                // nearest-weight search among the remaining candidates.
                var matches = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    // The first pass keeps only fonts whose weight equals the requested weight
                    // exactly and whose style equals the requested style.
                    if ((font as FontEntry).weight == weight && font.style == style) {
                        matches.add(font)
                    }
                }
                // With no exact match, the search narrows to fonts of the requested style, or uses
                // every font of the family when none share that style.
                if (matches.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        font as FontEntry
                        if (font.style == style) {
                            sameStyle.add(font)
                        }
                    }
                    val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                    // The requested weight decides which of three searches runs: below
                    // THRESHOLD_LOW, above THRESHOLD_HIGH, or between the two inclusive.
                    val order = weight.compareTo(TypeWeight.THRESHOLD_LOW)
                    val target = weight.value
                    if (order < 0) {
                        // Lighter than the low threshold: prefer the closest lighter weight
                        var below: TypeWeight? = null
                        // The loop tracks the closest lighter weight and the closest heavier
                        // weight; an equal weight sets both and ends the loop. For a target of 300
                        // with candidates 200 and 500, below ends as 200 and above as 500.
                        var above: TypeWeight? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as FontEntry).weight
                            val value = candidate.value
                            if (value.compareTo(target) < 0) {
                                if (below == null || value.compareTo(below.value) > 0) {
                                    below = candidate
                                }
                            } else {
                                if (value.compareTo(target) <= 0) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || value.compareTo(above.value) < 0) {
                                    above = candidate
                                }
                            }
                        }
                        // Here the lighter weight wins, and the heavier one is used only when
                        // nothing lighter exists. For a target of 100 with candidates 400 and 700,
                        // 400 is chosen.
                        if (below == null) {
                            below = above
                        }
                        // Every candidate with the chosen weight is collected, so several fonts
                        // may match; only the first one is used later.
                        matches = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as FontEntry).weight == below) {
                                matches.add(font)
                            }
                        }
                    } else {
                        val upper = TypeWeight.THRESHOLD_HIGH
                        if (weight.compareTo(upper) > 0) {
                            // Heavier than the high threshold: prefer the closest heavier weight
                            var below: TypeWeight? = null
                            // Runs the same scan as the lighter branch, but the choice after it is
                            // reversed.
                            var above: TypeWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as FontEntry).weight
                                val value = candidate.value
                                if (value.compareTo(target) < 0) {
                                    if (below == null || value.compareTo(below.value) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    if (value.compareTo(target) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value.compareTo(above.value) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                            // Here the heavier weight wins, and the lighter one is kept only when
                            // no heavier candidate exists. For a target of 800 with candidates 600
                            // and 900, 900 is chosen; with only 600 and 700, 700 is chosen.
                            if (above != null) {
                                below = above
                            }
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as FontEntry).weight == below) {
                                    matches.add(font)
                                }
                            }
                        } else {
                            // Between the thresholds: search up to the high threshold first
                            var below: TypeWeight? = null
                            // This first scan considers only candidates whose weight is at or
                            // below THRESHOLD_HIGH. It then prefers the closest heavier weight
                            // over the closest lighter one.
                            var above: TypeWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as FontEntry).weight
                                // Suppose a target that lands in this branch, say 400, has
                                // candidates 300 and 500, both within the limit. Then 500 is
                                // chosen. A candidate above THRESHOLD_HIGH is skipped in this
                                // scan.
                                if (candidate.value.compareTo(upper.value) <= 0) {
                                    val value = candidate.value
                                    if (value.compareTo(target) < 0) {
                                        if (below == null || value.compareTo(below.value) > 0) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value.compareTo(target) <= 0) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value.compareTo(above.value) < 0) {
                                            above = candidate
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as FontEntry).weight == below) {
                                    matches.add(font)
                                }
                            }
                            // Reached only when no candidate weighs at or below THRESHOLD_HIGH.
                            // The second scan looks at candidates at or above THRESHOLD_HIGH with
                            // the same heavier-first preference, then falls back to the closest
                            // lighter one.
                            if (matches.isEmpty()) {
                                val lower = TypeWeight.THRESHOLD_HIGH
                                var below2: TypeWeight? = null
                                var above2: TypeWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as FontEntry).weight
                                    if (lower == null || candidate.value.compareTo(lower.value) >= 0) {
                                        val value = candidate.value
                                        if (value.compareTo(target) < 0) {
                                            if (below2 == null || value.compareTo(below2.value) > 0) {
                                                below2 = candidate
                                            }
                                        } else {
                                            if (value.compareTo(target) <= 0) {
                                                below2 = candidate
                                                above2 = below2
                                                break
                                            }
                                            if (above2 == null || value.compareTo(above2.value) < 0) {
                                                above2 = candidate
                                            }
                                        }
                                    }
                                }
                                if (above2 != null) {
                                    below2 = above2
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as FontEntry).weight == below2) {
                                        matches.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                // A FontListFamily with no fonts leaves matches empty and goes straight to the
                // fallback typeface below.
                val cache = asyncLoader.cache
                val pair: Pair<Any?, Any?>
                if (matches.size > 0) {
                    // Only the first match is loaded, so the order of the family's font list
                    // decides between fonts of the same weight.
                    val font = matches[0] as FontEntry
                    // The lock guards both cache stores. It is held for the lookup and for the
                    // store, while the loader itself runs outside it.
                    val lock = cache.guard as LockToken
                    var loaded: Any?
                    // Looks up a previous load result first
                    val cached = synchronized(lock) {
                        val key = FontCacheKey(font)
                        (cache.primary as LruStore).lookup(key) as CachedFont?
                            ?: (cache.secondary as KeyValueTable).get(key) as CachedFont?
                    }
                    // A hit counts even when its value is null. This is how a font whose loader
                    // returned null is remembered: the loader is not called again, and the
                    // fallback typeface is used below.
                    if (cached != null) {
                        loaded = cached.value
                    } else {
                        // A loader exception is not rethrown. The fallback loader's typeface takes
                        // its place and is not cached, so a later request tries the loader again.
                        var failed = false
                        loaded = try {
                            fontLoader.load(font)
                        } catch (e: Exception) {
                            failed = true
                            fallbackLoader.invoke(entry)
                        }
                        val key = FontCacheKey(font)
                        // Non-null results go to the primary LRU store. A null result is recorded
                        // in the secondary table, which is the store checked second during lookup.
                        if (!failed) synchronized(cache.guard as LockToken) {
                            if (loaded == null) {
                                (cache.secondary as KeyValueTable).put(key, CachedFont(null))
                            } else {
                                (cache.primary as LruStore).store(key, CachedFont(loaded))
                            }
                        }
                    }
                    // A null typeface from the cache or the loader is replaced by the fallback
                    // loader's typeface before synthesis.
                    val resolvedTypeface = if (loaded == null) fallbackLoader.invoke(entry) else loaded
                    // applySynthesis gets the chosen font alongside the requested weight and
                    // style, which may differ from that font's own values after a nearest-weight
                    // match.
                    val adjusted = TypefaceAdjuster.applySynthesis(entry.synthesis, resolvedTypeface, font, entry.weight, entry.style)
                    pair = Pair(null, adjusted)
                } else {
                    val fallbackTypeface = fallbackLoader.invoke(entry)
                    pair = Pair(null, fallbackTypeface)
                }
                // A null pending list means the typeface is ready, and it is returned wrapped in
                // an ImmediateFont.
                val pending = pair.first as List<*>?
                val loadedTypeface = pair.second
                if (pending == null) {
                    result = ImmediateFont(loadedTypeface, true)
                } else {
                    val state = AsyncFontState(pending, loadedTypeface, entry, asyncLoader.cache, onAsyncLoaded, fontLoader)
                    Coroutines.launchWithDefaults(asyncLoader.scope, null, LaunchMode.UNDISPATCHED, AsyncLoadTask(state, null, 0), 1)
                    result = AsyncFont(state)
                }
            }
            // Reached for every family other than a FontListFamily.
            if (result == null) {
                // Falls back to the platform typefaces
                val platformTypefaces = ctx.platform.platformLoader as PlatformTypefaces
                val requestedFamily = entry.family
                val requestedStyle = entry.style
                val requestedWeight = entry.weight
                // run lets the unsupported-family case exit with null through return@run while
                // still assigning result.
                result = run {
                    val typeface: Typeface
                    // The family type decides the outcome. A null family or a DefaultFontFamily
                    // gets the platform default for the style and weight. A GenericFontFamily gets
                    // a named platform typeface. A LoadedFontFamily converts its own source. Any
                    // other family type yields null.
                    if (requestedFamily != null && requestedFamily !is DefaultFontFamily) {
                        if (requestedFamily is GenericFontFamily) {
                            typeface = platformTypefaces.createNamed(requestedFamily, requestedWeight, requestedStyle)
                        } else {
                            if (requestedFamily !is LoadedFontFamily) {
                                return@run null
                            }
                            typeface = requestedFamily.source().toTypeface()
                        }
                    } else {
                        typeface = platformTypefaces.createDefault(requestedStyle, requestedWeight)
                    }
                    ImmediateFont(typeface, true)
                }
                // Only the unsupported-family case reaches this report, and the body then returns
                // null.
                if (result == null) {
                    Failures.report("Could not load font")
                    result = null
                }
            }
            result
        }
        10 -> {
            // Removes the scheduled task from the handler
            val handler = firstCapture as HandlerHolder
            val runnable = secondCapture as ScheduledTask
            // The cause passed in is cast but never read, so the callback is removed whether p1 is
            // null or an error.
            p1 as Throwable?
            handler.mainHandler.removeCallbacks(runnable)
            Unit
        }
        11 -> {
            val observer = firstCapture as DisposerA
            val subject = secondCapture as DisposerB
            val subscriber = p1 as DisposalScope
            // The subject is added and the active flag is raised before the tag-2 handle carrying
            // both captures is returned.
            observer.registry.add(subject)
            observer.activeState.setValue(true)
            ListenerSuspend(2, observer, subject)
        }
        12 -> {
            val listener = firstCapture as ContentHolder
            val owner = secondCapture
            val subscriber = p1 as DisposalScope
            // The owner is retained before the body returns the tag-3 handle that carries the
            // holder and the same owner.
            listener.retainedKeys.retain(owner)
            ListenerSuspend(3, listener, owner)
        }
        13 -> {
            val fillColor = firstCapture as PairHolder
            val stroke = secondCapture as ValueHolder
            val controlPoints = p1 as Map<*, *>
            // The constructor takes the argument map between the two captures, so the parameter
            // order differs from the capture order.
            ContentHolder(fillColor, controlPoints, stroke)
        }
        14 -> {
            // Resolves the screen state and optionally wraps it with the caller's locals
            val contentLambda = firstCapture as LambdaDispatcher4
            val localsHolder = secondCapture as StateSetting
            val env = p1 as AbstractEvent?
            var vm = contentLambda.invoke(env) as ScreenState?
            val envSource = if (env is AbstractEvent) env else null
            // Wrapping happens only for a non-null event that fails Gender.matches and is not a
            // BaseEvent. Otherwise the state from the inner lambda is returned unchanged, and it
            // may be null.
            if (envSource != null && !Gender.matches(envSource) && envSource !is BaseEvent) {
                // The inner state, possibly null, goes inside the locals content, and the result
                // pairs that state with the tracked wrapper.
                val localsContent = LocalsContent(3, localsHolder, vm)
                val localsElement = TrackedLambda(localsContent, true, 1413955902)
                vm = ScreenState(vm, localsElement)
            }
            vm
        }
        15 -> {
            val targetName = firstCapture as File
            val collector = secondCapture as SuspendCollector
            val createdFile = p1 as String?
            if (createdFile == targetName.name) {
                // Only the bare file name is compared, not its path, and the comparison is exact.
                // A null argument never matches, because a File's name is non-null. The send is a
                // try, so this body does not wait on the collector.
                ChannelSupport.trySendValue(collector, Unit)
            }
            Unit
        }
        16 -> {
            val needsTransition = firstCapture as StateFlowHolder
            val proposedValue = secondCapture as Function1<Any?, Any?>
            val newValue = p1 as Boolean
            // The holder's state is recomputed and stored before the callback runs, so the
            // callback sees the updated state.
            val needsTransitionValue = needsTransition.computeState()
            needsTransition.state.setValue(needsTransitionValue)
            proposedValue.invoke(newValue)
            Unit
        }
        17 -> {
            val disposable = firstCapture as StateFlowHolder
            val parent = secondCapture as AnchorLayout
            p1 as DisposalScope
            // The parent is stored in the holder before the body returns the tag-8 handle over
            // that same holder.
            disposable.anchorLayout = parent
            DisposeHandle(8, disposable)
        }
        18 -> {
            val alreadySet = firstCapture as Function1<Any?, Any?>
            val setter = secondCapture as ActionHandler
            val newValue = p1 as ActionEvent
            // Both receive the same event, the plain callback first and the handler second.
            alreadySet.invoke(newValue)
            setter.invoke(newValue)
            Unit
        }
        19 -> {
            val context = firstCapture as DrawOptions
            val ctx = secondCapture as PlaceableItem
            val scope = p1 as PlacementReceiver
            val relative = context.isRelative
            val offsetX = context.offsetX
            // Both offsets are rounded to pixels through the scope. The relative path goes through
            // placeRelativeWithDefaults, while the other path places directly with a z index of 0.
            if (relative) {
                val size = scope.roundToPx(offsetX)
                PlacementReceiver.placeRelativeWithDefaults(scope, ctx, size, scope.roundToPx(context.offsetY))
            } else {
                scope.place(ctx, scope.roundToPx(offsetX), scope.roundToPx(context.offsetY), 0.0f)
            }
            Unit
        }
        20 -> {
            val foregroundPainter = firstCapture as MutableStateHolder
            val backgroundBrush = secondCapture as ArrayList<*>
            val drawScope = p1 as PlacementReceiver
            val latch = Transform(backgroundBrush, 0)
            // The flag is raised only for the duration of the transform call over the captured
            // list.
            drawScope.isPlacing = true
            latch.invoke(drawScope)
            drawScope.isPlacing = false
            foregroundPainter.value
            Unit
        }
        21 -> {
            val registry = firstCapture as StateOwner
            val listener = secondCapture as LifecycleCallback
            p1 as DisposalScope
            registry.addObserver(listener)
            ListenerSuspend(5, registry, listener)
        }
        22 -> {
            // Loads the base, shared and configured modules, timing the load when the log level allows it
            val baseSerializer = firstCapture as ModuleDefinition
            val config = secondCapture as PlatformConfiguration
            val writer = p1 as AppContainer

            // The module order is fixed: the captured base module, then the two adapter modules,
            // then the configured extras in their collection's iteration order.
            val list = listOf(
                baseSerializer,
                TypeAdapters.module,
                ObjectAdapters.module,
                *(config.extraModules as Collection<ModuleDefinition>).toTypedArray(),
            )

            val logger = writer.core
            logger.logger as SharedComponent
            val level = LogSeverity.INFO
            // The timed branch is taken when NONE compares at or below INFO. Either branch calls
            // loadModules exactly once with the same list.
            if (LogSeverity.NONE.compareTo(level) <= 0) {
                val start = MonotonicClock.markNow()
                writer.loadModules(list)
                // The measured span covers only the loadModules call, and the result is converted
                // to microseconds.
                val elapsed = TimeMarks.elapsedSince(start)
                ((logger.registry as SharedSlots).secondary as ConcurrentHashMap<*, *>).size
                Durations.convert(elapsed, ElapsedUnit.MICROSECONDS)
            } else {
                writer.loadModules(list)
            }
            Unit
        }
        23 -> {
            val registerFn = firstCapture as ListenerHolder
            val lifecycleOwner = secondCapture as Subscriber2
            p1 as DisposalScope
            // Has the same shape as case 3 for a different subscriber type and returns a tag-6
            // handle.
            registerFn.register(lifecycleOwner)
            ListenerSuspend(6, registerFn, lifecycleOwner)
        }
        24 -> {
            val block = firstCapture as Receiver
            val source = secondCapture as ValueListener?
            val event = p1

            // The block sees the event first. The listener is optional and is skipped when null.
            block.accept(event)
            if (source != null) {
                source.onValue(event)
            }
            Unit
        }
        // Delegates to buildFlow, which reads the same captures.
        25 -> buildFlow(p1)
        26 -> {
            // Increments the reference count of the captured key
            val registry = firstCapture as ReferenceCounter
            val event = secondCapture
            val subscriber = p1 as DisposalScope
            // The table holds one entry per key, created on first use, and every call adds one to
            // its count. The returned tag-9 handle wraps the entry, the registry and the key. The
            // key may be null, since the capture is untyped.
            val table = registry.counters().table
            var counter = table.get(event)
            if (counter == null) {
                counter = Entry(event)
                table.put(event, counter)
            }
            val entry = counter as Entry
            entry.count++
            val handle = RefCountHandle(entry, registry, event)
            DisposeHandle(9, handle)
        }
        // Counts on a fixed shared key instead of a captured one; see countReference.
        27 -> countReference(p1)
        28 -> setStateValue(p1)
        else -> {
            // Any caseIndex not listed above lands here. The value key is set to 1.0f on the
            // receiver, and a label is applied only when the captured string is non-null.
            val resourceArg = firstCapture as String?
            val whenReadyFn = secondCapture as Function0<Any?>
            val canvas = p1 as PropertyReceiver

            val key = FontDefaults.valueKey
            FontSettings.properties[11]
            canvas.set(key, 1.0f)
            if (resourceArg != null) {
                FontSettings.applyLabel(canvas, resourceArg)
            }
            // The ready callback is not run here. It is wrapped with tag 10 and stored as the
            // click action.
            canvas.set(Layouts.clickAction, Handler4(null, Callback10(10, whenReadyFn)))
            Unit
        }
    }

    /**
     * Creates a ScreenCallback around the listener and attaches it to the owner's state owner when
     * both exist. Without an owner, it sets the listener directly to the state that ON_RESUME
     * leads to and dispatches it. A non-null subject whose stateOwner() returns null gets neither
     * step. In every case the returned tag-2 object carries the subject, the observer and the
     * listener.
     */
    private fun buildFlow(p1: Any?): Any? {
        val subject = firstCapture as StateOwnerProvider?
        val metadata = secondCapture as EventListener2
        val registry = p1 as DisposalScope
        val observer = ScreenCallback(0, metadata)
        subject?.stateOwner()?.addObserver(observer)
        if (subject == null) {
            // Without an owner, moves straight to the resumed state
            val lifeEvent = LifecycleEvent.ON_RESUME
            metadata.state = lifeEvent.targetState()
            metadata.dispatchState()
        }
        return BuildFlowSuspend(subject, observer, metadata, 2)
    }

    /**
     * Unlike case 26, the key ignores both captures, so every caller shares one counter. The
     * captured StateOwner and the scope go, together with the count handle, into a tag-3 object
     * instead of a DisposeHandle.
     */
    private fun countReference(p1: Any?): Any? {
        // Increments the reference count of the shared default key
        val registry = firstCapture as ReferenceCounter
        val event = secondCapture as StateOwner
        val subscriber = p1 as DisposalScope
        val observer = SharedComponent.DEFAULT
        val table = registry.counters().table
        // Uses the same get-or-create step as case 26: the first call creates the entry, and every
        // call adds one.
        var counter = table.get(observer)
        if (counter == null) {
            counter = Entry(observer)
            table.put(observer, counter)
        }
        val activeEntry = counter as Entry
        activeEntry.count++
        val handle = RefCountHandle(activeEntry, registry, observer)
        val suspend = BuildFlowSuspend(handle, event, registry, 3)
        return suspend
    }

    /**
     * Combines the captured measure and the argument into one IntrinsicMeasureState and stores it,
     * replacing whatever the holder had; the method returns Unit.
     */
    private fun setStateValue(p1: Any?): Any? {
        val holder = firstCapture as StateHolder
        val context = secondCapture as PlatformConfigurationMeasure
        val measure = p1 as PlatformConfigurationMeasure
        val er = IntrinsicMeasureState(context, measure)
        holder.state.setValue(er)
        return Unit
    }
}
