/*
 * Holds one SurveyAnswerOption, set at construction and returned by getValue.
 */
package unnamed;

public final class RefHolder extends RefHolderBase {
  public final SurveyAnswerOption value;

  public final SurveyAnswerOption getValue() {
    return this.value;
  }

  public RefHolder( SurveyAnswerOption value) {
    this.value = value;
  }
}
