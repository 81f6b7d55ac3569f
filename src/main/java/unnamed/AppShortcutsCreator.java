/*
 * Runs one of three small coroutine bodies, picked by which constructor built the instance: it
 * publishes the app's launcher shortcuts, it sets a toggle option on a request, or it seeds empty
 * controller entry lists from a map. invoke never runs the receiving instance directly. It asks
 * create for a fresh copy that carries the same enabled flag and argument, then starts that copy
 * with Unit. The variant field chooses the branch in invoke, create and invokeSuspend alike, so
 * all three switches must stay in step.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.renrevia.androidApp.MainActivity;

public final class AppShortcutsCreator extends SuspendingTask implements Function2 {
   /**
    * Set by the constructor and never changed: 0 for the Context constructor, 1 for the
    * boolean-only one, 2 for the Map one.
    */
   public final int variant;
   /**
    * Holds the Context for variant 0 and the Map for variant 2. For variant 1 it is left null and
    * later filled with the RequestBuilder2 that create receives, which is why it is not final.
    */
   public Object argument;
   public final boolean enabled;

   public AppShortcutsCreator(Context context, boolean enabled, TaskContinuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.argument = context;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call clones through create and runs the clone from its start, so one instance can
      // serve as a template for many independent runs.
      switch(this.variant) {
      case 0:
         LaunchScope launchScope = (LaunchScope)scope;
         return ((AppShortcutsCreator)this.create((TaskContinuation)continuation, launchScope)).invokeSuspend(Unit.INSTANCE);
      case 1:
         // Variant 1 is the only branch whose first argument is a RequestBuilder2; create stores
         // it as the clone's argument.
         RequestBuilder2 request = (RequestBuilder2)scope;
         return ((AppShortcutsCreator)this.create((TaskContinuation)continuation, request)).invokeSuspend(Unit.INSTANCE);
      default:
         LaunchScope defaultScope = (LaunchScope)scope;
         return ((AppShortcutsCreator)this.create((TaskContinuation)continuation, defaultScope)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final TaskContinuation create(TaskContinuation continuation, Object value) {
      // Variants 0 and 2 ignore value and copy their own argument. Variant 1 takes value as the
      // new argument.
      switch(this.variant) {
      case 0:
         return new AppShortcutsCreator((Context)this.argument, this.enabled, continuation);
      case 1:
         AppShortcutsCreator creator = new AppShortcutsCreator(this.enabled, continuation);
         creator.argument = value;
         return creator;
      default:
         return new AppShortcutsCreator(this.enabled, (Map)this.argument, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = SuspendState.COROUTINE_SUSPENDED;
      ShortcutInfo.Builder builder;
      Intent intent;
      Context context;
      switch(this.variant) {
      case 0:
         ResultUtils.throwOnFailure(result);
         context = (Context)this.argument;
         // Builds four shortcuts with ranks 1 to 4 in array order. Each id string is also put as
         // the "shortcut" extra, so MainActivity receives the same key the launcher uses.
         ShortcutInfo[] shortcuts = new ShortcutInfo[4];
         // The search shortcut gets no disabled message because it is never in the enable or
         // disable list below.
         builder = new ShortcutInfo.Builder(context, "search");
         String text = context.getString(2131887395);
         builder = builder.setShortLabel(text);
         Icon icon = Icon.createWithResource(context, 2131231319);
         builder = builder.setIcon(icon);
         // Each intent targets MainActivity through the application context, with the VIEW action
         // and the same two launch flags OR'd together.
         intent = new Intent(context.getApplicationContext(), MainActivity.class);
         intent.setAction("android.intent.action.VIEW");
         intent.setFlags(268435456 | 536870912);
         intent.putExtra("shortcut", "search");
         builder = builder.setIntent(intent);
         builder = builder.setRank(1);
         shortcuts[0] = builder.build();
         builder = new ShortcutInfo.Builder(context, "favorites");
         text = context.getString(2131886485);
         builder = builder.setShortLabel(text);
         text = context.getString(2131886190);
         builder = builder.setDisabledMessage(text);
         icon = Icon.createWithResource(context, 2131231330);
         builder = builder.setIcon(icon);
         intent = new Intent(context.getApplicationContext(), MainActivity.class);
         intent.setAction("android.intent.action.VIEW");
         intent.setFlags(268435456 | 536870912);
         intent.putExtra("shortcut", "favorites");
         builder = builder.setIntent(intent);
         builder = builder.setRank(2);
         shortcuts[1] = builder.build();
         builder = new ShortcutInfo.Builder(context, "orders");
         text = context.getString(2131887461);
         builder = builder.setShortLabel(text);
         text = context.getString(2131886189);
         builder = builder.setDisabledMessage(text);
         icon = Icon.createWithResource(context, 2131231332);
         builder = builder.setIcon(icon);
         intent = new Intent(context.getApplicationContext(), MainActivity.class);
         intent.setAction("android.intent.action.VIEW");
         intent.setFlags(268435456 | 536870912);
         intent.putExtra("shortcut", "orders");
         builder = builder.setIntent(intent);
         builder = builder.setRank(3);
         shortcuts[2] = builder.build();
         builder = new ShortcutInfo.Builder(context, "last_order");
         text = context.getString(2131887460);
         builder = builder.setShortLabel(text);
         text = context.getString(2131886189);
         builder = builder.setDisabledMessage(text);
         icon = Icon.createWithResource(context, 2131231331);
         builder = builder.setIcon(icon);
         intent = new Intent(context.getApplicationContext(), MainActivity.class);
         intent.setAction("android.intent.action.VIEW");
         intent.setFlags(268435456 | 536870912);
         intent.putExtra("shortcut", "last_order");
         builder = builder.setIntent(intent);
         builder = builder.setRank(4);
         shortcuts[3] = builder.build();
         // setDynamicShortcuts replaces the app's whole dynamic shortcut set, so running this
         // again resets all four rather than adding copies.
         ShortcutManager manager = (ShortcutManager)context.getSystemService(ShortcutManager.class);
         manager.setDynamicShortcuts(ListIndexes.listOf(shortcuts));
         // Only favorites, orders and last_order follow the enabled flag; search stays enabled in
         // both cases.
         if (this.enabled) {
            manager.enableShortcuts(ListIndexes.listOf(new String[]{"favorites", "orders", "last_order"}));
         } else {
            manager.disableShortcuts(ListIndexes.listOf(new String[]{"favorites", "orders", "last_order"}));
         }

         return Unit.INSTANCE;
      case 1:
         RequestBuilder2 request = (RequestBuilder2)this.argument;
         ResultUtils.throwOnFailure(result);
         // Stores a supplier rather than a plain Boolean; it reads the final enabled field, so it
         // always yields the value given at construction.
         request.options.set(OptionKeys.TOGGLE, () -> Boolean.valueOf(this.enabled));
         return Unit.INSTANCE;
      default:
         ResultUtils.throwOnFailure(result);
         // When enabled is false the map is left untouched.
         if (this.enabled) {
            Iterator iterator = ((Map)this.argument).entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               AbstractEvent key = (AbstractEvent)entry.getKey();
               ScreenController controller = (ScreenController)entry.getValue();
               // A controller gets a key only while its list is empty. If one controller is the
               // value for two keys, the first key iterated is added and the second is skipped,
               // because the list is no longer empty.
               if (controller.entries.isEmpty()) {
                  controller.entries.add(key);
               }
            }
         }

         return Unit.INSTANCE;
      }
   }

   public AppShortcutsCreator(boolean enabled, TaskContinuation continuation) {
      super(2, continuation);
      this.variant = 1;
      this.enabled = enabled;
   }

   public AppShortcutsCreator(boolean enabled, Map map, TaskContinuation continuation) {
      super(2, continuation);
      this.variant = 2;
      this.enabled = enabled;
      this.argument = map;
   }
}
