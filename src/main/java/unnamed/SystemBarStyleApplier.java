/*
 * Applies edge-to-edge styling to a window. Content is laid out behind the system bars, each bar's
 * color comes from its style's scrim, and the bar icon appearance is set through a controller
 * chosen by Android version.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyleApplier extends EdgeToEdgeBase {
   @Override
   public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
      statusBarStyle.getClass();
      navigationBarStyle.getClass();
      window.getClass();
      view.getClass();
      // Passing false lets the window content extend behind the status and navigation bars.
      WindowCompatHelper.setDecorFitsSystemWindows(window, false);
      window.setStatusBarColor(statusBarStyle.scrimColor(statusBarIsDark));
      window.setNavigationBarColor(navigationBarStyle.scrimColor(navigationBarIsDark));
      WindowApiHelper.adjustWindow(window);
      // Navigation bar contrast enforcement stays on only when the navigation style's nightMode is
      // 0.
      window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
      KeyboardController keyboardController = new KeyboardController(view);
      int sdk = Build.VERSION.SDK_INT;
      InsetsControllerImpl controller;
      // API 35 and above, API 30 to 34, and older versions each get their own controller, all
      // given the same window and keyboard controller.
      if (sdk >= 35) {
         controller = new InsetsControllerImpl35(window, keyboardController);
      } else if (sdk >= 30) {
         controller = new InsetsControllerImpl30(window, keyboardController);
      } else {
         controller = new InsetsControllerImplLegacy(window, keyboardController);
      }

      // Light bar appearance is requested for each bar whose dark flag is false, and turned off
      // for each bar whose dark flag is true.
      controller.setAppearanceLightStatusBars(!statusBarIsDark);
      controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
   }
}
