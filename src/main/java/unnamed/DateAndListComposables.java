/*
 * Builds three Compose UI pieces through direct composer calls: a date chip with an optional
 * relative-day caption, a padded card that lays out a list of items, and a content block that
 * follows a player through a remembered observer. Each composable works the same way. It folds the
 * "changed" flags of its parameters into a dirty bitmask and skips its body when every tracked
 * parameter is reported unchanged. Otherwise it emits nodes and caches derived values in
 * remembered slots. Finally it registers an update block holding the same arguments so the runtime
 * can restart it. throwUnknownFieldIndex always ends by throwing UnknownFieldException.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DateAndListComposables {
   public static final byte[] CODE_A = new byte[]{48, 49, 53, 0};
   public static final byte[] CODE_B = new byte[]{48, 49, 48, 0};
   public static final byte[] CODE_C = new byte[]{48, 48, 57, 0};
   public static final byte[] CODE_D = new byte[]{48, 48, 53, 0};
   public static final byte[] CODE_E = new byte[]{48, 48, 49, 0};
   public static final byte[] CODE_F = new byte[]{48, 48, 49, 0};
   public static final byte[] CODE_G = new byte[]{48, 48, 50, 0};

   /**
    * Builds the message with BooleanHashing.prefixed and throws, so callers never get control back
    * from this method.
    */
   public static final void throwUnknownFieldIndex(int index) {
      String message = BooleanHashing.prefixed(index, "An unknown field for index ");
      throw new UnknownFieldException(message);
   }

   public static final void DayLabel(final long timestamp, Composer composer, final int changed) {
      composer.startRestartGroup(-739718638);
      // The timestamp uses bits 1–2 of dirty: 4 means it changed since the last composition and 2
      // means it did not. With changed = 0 and an unchanged timestamp, dirty is 2, (dirty & 3) ==
      // 2, and the body may be skipped.
      int dirty = changed | (composer.changed(timestamp) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         DefaultSpec2 companion = DefaultSpec2.Companion;
         // The padding mask 13 (binary 1101) marks the first, third and fourth values as
         // defaulted, so only the 8.0 second value applies. The chip is then clipped to the fully
         // rounded shape, filled with the scheme's background color and padded by 8 and 6.
         Modifier2 chipModifier = SizeModifiers.clip(
            BuiltinSerializers.paddingWithDefaults(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), RoundedCornerShape.fullyRounded
         );
         LocalKey colorsKey = AppColorSchemes.indicatorStyle;
         chipModifier = SizeModifiers.background(chipModifier, ((ColorScheme2)composer.consume(colorsKey)).backgroundColor, RoundedShapes.defaultShape);
         chipModifier = BuiltinSerializers.symmetricPadding(chipModifier, 8.0F, 6.0F);
         // The row measure policy spaces children 6 apart and aligns them to the center.
         BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(new ChipShape(6.0F, true, new ErrorReporter(5)), DrawOptions.centerAlignment, composer, 54);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionContext localScope = composer.currentCompositionLocalScope();
         Modifier2 composedModifier = ColorUtils2.composed(composer, chipModifier);
         Colors.Instance.getClass();
         // On first composition a new layout node is inserted; on recomposition the existing node
         // is reused. The setters below then write the policy, composition locals, key hash and
         // modifier into that node, in that order.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.Constructor);
         } else {
            composer.useNode();
         }

         ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
         ComposerSetters.set(composer, localScope, DrawOptions.setCompositionContext);
         ComposerSetters.set(composer, keyHash, DrawOptions.setHashCode);
         ComposerSetters.commit(composer);
         ComposerSetters.set(composer, composedModifier, DrawOptions.setModifier);
         // Example: if dirty & 14 is 4, changedBits is 4 ^ 6 = 2. The first test then fails and
         // (dirty & 6) == 4 makes the value invalid, so both remembered values are recomputed.
         int changedBits = dirty & 14 ^ 6;
         boolean daysInvalid = changedBits > 4 && composer.changed(timestamp) || (dirty & 6) == 4;
         // Each rememberedValue call reads the next slot in order. The day count and the formatted
         // date therefore live in two consecutive slots, and reordering these blocks would mix
         // them up.
         Object daysAgo = composer.rememberedValue();
         if (daysInvalid || daysAgo == ComposerConstants.EMPTY) {
            // Whole days between the given day and today in the system time zone.
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            // The timestamp is in epoch seconds. A time on the previous calendar day gives days =
            // 1. A future day gives a negative count, which falls through to the branch with no
            // caption.
            LocalDate day = Instant.ofEpochSecond(timestamp).atZone(zone).toLocalDate();
            daysAgo = ChronoUnit.DAYS.between(day, today);
            composer.updateRememberedValue(daysAgo);
         }

         long days = ((Number)daysAgo).longValue();
         boolean dateInvalid = changedBits > 4 && composer.changed(timestamp) || (dirty & 6) == 4;
         Object formattedDate = composer.rememberedValue();
         if (dateInvalid || formattedDate == ComposerConstants.EMPTY) {
            // Date expects milliseconds, hence the factor of 1000. The pattern prints the day
            // number and full month name in the ru-RU locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM", Locale.forLanguageTag("ru-RU"));
            formattedDate = dateFormat.format(new Date(1000L * timestamp));
            formattedDate.getClass();
            composer.updateRememberedValue(formattedDate);
         }

         String date = (String)formattedDate;
         String relativeDay;
         // Only day counts 0 and 1 get a caption string. For any other count an empty group with
         // its own key is still opened and closed, so the group structure stays the same across
         // recompositions.
         if (days == 0L) {
            relativeDay = ComposeGroups.groupedStringResource(composer, -1376190693, 2131887505, composer, false);
         } else if (days == 1L) {
            relativeDay = ComposeGroups.groupedStringResource(composer, -1376189249, 2131887550, composer, false);
         } else {
            composer.startReplaceableGroup(287855904);
            composer.endReplaceableGroup(false);
            relativeDay = null;
         }

         // The two branches use different group keys so the composer can tell a recomposition that
         // adds the caption from one that removes it.
         if (relativeDay == null) {
            composer.startReplaceableGroup(1702457870);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(1702457871);
            // The caption is drawn in the caption color and style, followed by a divider 10 tall
            // with thickness 1.
            TextComposables.text(relativeDay, null, ((ColorScheme2)composer.consume(colorsKey)).captionColor, null, 0L, 0L, null,
                  0L, 0, false, 0, 0, null, ((AppTypography)composer.consume(TypographyDefaults.fontFamily)).captionStyle,
                  composer, 0, 0, 131066);
            DividerComposables.divider(
               SizeModifierFactory.height(companion, 10.0F),
               1.0F, ((ColorScheme2)composer.consume(colorsKey)).dividerColor, composer, 54,
               0
            );
            composer.endReplaceableGroup(false);
         }

         // The formatted date text is emitted on every executed pass, whether or not a caption was
         // shown.
         TextComposables.text(date, null, ((ColorScheme2)composer.consume(colorsKey)).captionColor, null, 0L, 0L, null,
               0L, 0, false, 0, 0, null, ((AppTypography)composer.consume(TypographyDefaults.fontFamily)).captionStyle,
               composer, 0, 0, 131066);
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this call can be restarted. The stored update
      // block carries the same timestamp and changed flags.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DayLabelUpdate(changed, 0, timestamp);
      }
   }

   public static final void ListSection(float paddingTopDp, int changed, Composer composer, Modifier2 modifier, final List items, final Function1 onClick) {
      // Calling getClass on a null list or callback throws NullPointerException before any
      // composition work starts.
      items.getClass();
      onClick.getClass();
      composer.startRestartGroup(-621918073);
      int dirty;
      // Each parameter owns a slot of dirty bits: modifier uses 2/4, paddingTopDp uses 16/32,
      // items uses 128/256 and onClick uses 1024/2048. Bits the caller already supplied are kept;
      // otherwise the composer is asked whether the value changed.
      if ((6 & changed) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((48 & changed) == 0) {
         dirty |= composer.changed(paddingTopDp) ? 32 : 16;
      }

      if ((384 & changed) == 0) {
         // When the caller sets bit 512, items is compared by instance identity instead of by
         // equality.
         dirty |= ((512 & changed) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 256 : 128;
      }

      if ((3072 & changed) == 0) {
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // 1171 masks the force bit plus the "same" and "changed" bits of all four parameters. The
      // masked value equals 1170 only when every parameter reports unchanged, and only then can
      // the body be skipped.
      if (composer.shouldExecute(1 & dirty, (1171 & dirty) != 1170)) {
         PaddingValues contentPadding = new PaddingValues(16.0F, paddingTopDp, 16.0F, 25.0F);
         HorizontalArrangement alignment = DrawOptions.horizontalArrangement;
         ChipShape spacing = new ChipShape(8.0F, true, new ErrorReporter(5));
         // invalid becomes 1 when items changed (256, or an instance change under bit 512) or when
         // onClick changed (2048). In either case a new ListItemAction is remembered, so the item
         // content always sees the current list and handler.
         int invalid = ((dirty & 896) != 256 && ((dirty & 512) == 0 || !composer.changedInstance(items)) ? 0 : 1)
               | ((dirty & 7168) != 2048 ? 0 : 1);

         Object itemContent = composer.rememberedValue();
         if (invalid != 0 || itemContent == ComposerConstants.EMPTY) {
            itemContent = new ListItemAction(7, items, onClick);
            composer.updateRememberedValue(itemContent);
         }

         // dirty & 14 forwards only the modifier's change bits to the card.
         ResultUtils.Card(modifier, null, contentPadding, spacing, alignment, null, false, null, (Function1)itemContent, composer, dirty & 14 | 221184, 458);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ListSectionUpdate(modifier, paddingTopDp, items, onClick, changed, 0);
      }
   }

   /**
    * The pollIntervalMs argument is overridden by the defaults block below whenever that block is
    * not skipped.
    */
   public static final void ObservedContent(Player player, int pollIntervalMs, CoroutineScope scope, ColorScheme colorScheme, Composer composer, final int changed) {
      composer.startRestartGroup(-1527662718);
      int dirty;
      if ((6 & changed) == 0) {
         dirty = (composer.changedInstance(player) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The interval's slot is set to 48 here whatever the caller passed, so it is never compared
      // against its previous value.
      dirty |= 48;
      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(scope) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(colorScheme) ? 2048 : 1024;
      }

      if (composer.shouldExecute(1 & dirty, (1171 & dirty) != 1170)) {
         composer.startDefaults();
         // On recomposition with bit 1 set and valid defaults, the defaults group is skipped. In
         // every other case pollIntervalMs becomes 1000, so a caller passing 500 still gets 1000
         // on first composition.
         if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            pollIntervalMs = 1000;
         }
         composer.endDefaults();

         long interval = pollIntervalMs;
         // The non-short-circuit | makes both changed calls run, so each one keeps its own slot up
         // to date. A new PlayerObserver is built when either the player or the interval differs.
         boolean observerInvalid = composer.changed(player) | composer.changed(interval);
         Object remembered = composer.rememberedValue();
         if (observerInvalid || remembered == ComposerConstants.EMPTY) {
            remembered = new PlayerObserver(player, interval, scope);
            composer.updateRememberedValue(remembered);
         }

         PlayerObserver observer = (PlayerObserver)remembered;
         // The effect is keyed on the observer instance, so a rebuilt observer also gets a new
         // CoroutineDispatch.
         boolean observerChanged = composer.changedInstance(observer);
         Object effect = composer.rememberedValue();
         if (observerChanged || effect == ComposerConstants.EMPTY) {
            effect = new CoroutineDispatch(observer, null, 24);
            composer.updateRememberedValue(effect);
         }

         BackgroundModifiers.observe(composer, player, (Function2)effect);
         // Shifting right by 6 moves the colorScheme bits 1024/2048 down to 16/32, the slot for
         // content's second argument. The scope bits 256 >> 6 = 4 fall outside the 112 mask and
         // are dropped.
         colorScheme.content(observer, composer, dirty >> 6 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate update = composer.endRestartGroup();
      if (update != null) {
         update.updateBlock = new ObservedContentUpdate(player, pollIntervalMs, scope, colorScheme, changed);
      }
   }
}
