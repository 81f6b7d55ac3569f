/*
 * Holds mutable settings for a channel: eight state values that all start at StateValue.DEFAULT,
 * an enabled flag, a label and two action callbacks, which the ChannelConfig setters replace. The
 * fields are public, so callers can also read or write them directly without the setters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChannelState implements ChannelConfig {
   public final StateValue firstState;
   public final StateValue secondState;
   public final StateValue thirdState;
   public final StateValue fourthState;
   public final StateValue fifthState;
   public final StateValue sixthState;
   public final StateValue seventhState;
   public final StateValue eighthState;
   public FocusRect label;
   public boolean enabled;
   public Function1 primaryAction;
   public Function1 secondaryAction;

   public ChannelState() {
      // Each later state is copied from the one before it, so all eight start equal to
      // StateValue.DEFAULT and, being final, stay that way.
      this.firstState = StateValue.DEFAULT;
      this.secondState = this.firstState;
      this.thirdState = this.secondState;
      this.fourthState = this.thirdState;
      this.fifthState = this.fourthState;
      this.sixthState = this.fifthState;
      this.seventhState = this.sixthState;
      this.eighthState = this.seventhState;
      // Enabled by default; the two actions start as IndexedFunction 27 and 28 until the setters
      // replace them.
      this.enabled = true;
      this.primaryAction = new IndexedFunction(27);
      this.secondaryAction = new IndexedFunction(28);
      this.label = OutputType.DEFAULT;
   }

   @Override
   public void setPrimaryAction(ActionCallback onPrimaryAction) {
      this.primaryAction = onPrimaryAction;
   }

   @Override
   public void setSecondaryAction(ActionCallback onSecondaryAction) {
      this.secondaryAction = onSecondaryAction;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void setLabel(FocusRect label) {
      this.label = label;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   public FocusRect getLabel() {
      return this.label;
   }
}
