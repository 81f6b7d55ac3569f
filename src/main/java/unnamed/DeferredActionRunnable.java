/*
 * Runnable that holds four untyped slots and a mode, and in run() casts the slots to the types
 * that mode expects. Mode 0 closes a menu through the callback's owner and then acts on an item
 * that has a submenu. Mode 1 applies an insets animation and starts a ValueAnimator. Any other
 * mode builds an event record and sends it through the logger's client. The typed constructor
 * always sets mode 0. With the general constructor, the slot objects must match the mode or run()
 * fails with a cast error.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.View;

import java.util.Locale;

public final class DeferredActionRunnable implements Runnable {
   public final int mode;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;

   /**
    * The holder goes in the fourth slot, the callback first, the item second and the menu third,
    * matching the casts in mode 0.
    */
   public DeferredActionRunnable(PresenterHolder holder, MenuCallback callback, MenuEntry item, MenuModel menu) {
      this.mode = 0;
      this.quaternary = holder;
      this.primary = callback;
      this.secondary = item;
      this.tertiary = menu;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      int index = 0;
      switch (mode) {
         case 0:
            {
               PopupPresenter presenter = (PopupPresenter) ((PresenterHolder) this.quaternary).presenter;
               MenuEntry item = (MenuEntry) this.secondary;
               MenuCallback callback = (MenuCallback) this.primary;
               if (callback != null) {
                  // updating is true only while the owner closes, and it is reset right after.
                  // When there is no callback, no close happens.
                  presenter.updating = true;
                  callback.owner.close(false);
                  presenter.updating = false;
               }
               // The item action, with flag 4, runs only for items that are both enabled and have
               // a submenu.
               if (item.isEnabled() && item.hasSubMenu()) {
                  ((MenuModel) this.tertiary).performItemAction(item, null, 4);
               }
               return;
            }
         case 1:
            AnimationHelpers.applyAnimation((View) this.primary, (InsetsAnimation) this.secondary, (CompleteListener) this.tertiary);
            ((ValueAnimator) this.quaternary).start();
            return;
         default:
            {
               ModuleEventLogger logger = (ModuleEventLogger) this.primary;
               LogPayload payload = (LogPayload) this.secondary;
               LogEvent event = (LogEvent) this.tertiary;
               String tag = (String) this.quaternary;
               EventHolder holder = (EventHolder) payload.holder;
               holder.event = event;
               EventRecord record = (EventRecord) holder.record;
               String sourceName;
               // A missing record or a null or empty source name falls back to "NA". Otherwise the
               // name is validated before it is used.
               if (record != null && (sourceName = record.sourceName) != null && !sourceName.isEmpty()) {
                  SourceNames.validate(sourceName);
               } else {
                  sourceName = "NA";
               }

               EventBuilder builder = new EventBuilder(0);
               builder.packageName = logger.packageName;
               builder.appIdentifier = logger.appIdentifier;
               LanguageTagList languageTags;
               // the system locale tags are built once and shared
               synchronized (ModuleEventLogger.class) {
                  // Holding the class lock means two concurrent runs cannot both build the list.
                  // Nothing in this method clears the cached value.
                  languageTags = ModuleEventLogger.cachedLanguageTags;
                  if (languageTags == null) {
                     LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                     LocaleSequence sequence = new LocaleSequence(new LocaleListWrapper(locales));
                     ImmutableBuilder tagsBuilder = new ImmutableBuilder();
                     // index starts at 0, set at the top of run(). Each system locale's language
                     // tag is appended in list order.
                     for (; index < sequence.size(); index++) {
                        Locale locale = sequence.get(index);
                        LocaleHelper helper = LocaleDefaults.INSTANCE;
                        tagsBuilder.add(locale.toLanguageTag());
                     }
                     languageTags = tagsBuilder.build();
                     ModuleEventLogger.cachedLanguageTags = languageTags;
                  }
               }

               builder.languageTags = languageTags;
               builder.enabled = Boolean.TRUE;
               builder.sourceName = sourceName;
               builder.tag = tag;
               // The client id is the result of fallbackTask when that task succeeded. Otherwise
               // it is the current value of logSource.
               builder.clientId = logger.fallbackTask.isSuccessful() ? (String) logger.fallbackTask.getResult() : logger.logSource.getValue();
               builder.code = 10;
               builder.moduleStatus = logger.moduleStatus;
               // The built event is attached to the payload before the payload is sent.
               payload.builtEvent = builder;
               logger.clientInfo.send(payload);
               return;
            }
      }
   }

   public DeferredActionRunnable(Object primary, Object secondary, Object tertiary, Object quaternary, int mode) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }
}
