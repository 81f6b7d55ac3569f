/*
 * Wraps a ResultHolder3 processor as a ScreenEvent and stores it as given.
 */
package unnamed;

public final class ProcessorWrapper extends ScreenEvent {
   public final ResultHolder3 processor;

   public ProcessorWrapper(ResultHolder3 processor) {
      this.processor = processor;
   }
}
