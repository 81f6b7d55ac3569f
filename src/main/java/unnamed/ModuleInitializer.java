/*
 * Runs FeedbackComposables.wrapSerializable on a ConstantProvider once, when the class is first
 * initialized.
 */
package unnamed;

public final class ModuleInitializer {
    static {
        FeedbackComposables.wrapSerializable(new ConstantProvider(4));
    }
}
