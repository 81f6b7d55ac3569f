/*
 * Value type pairing an answer's text with its value. Equality and hashing both use the two
 * fields, so equal options always share a hash code.
 */
package unnamed;

public final class SurveyAnswerOption {
    public final String text;
    public final String value;

    public SurveyAnswerOption(String str, String str2) {
        text = str;
        value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SurveyAnswerOption)) {
                return false;
            }
            SurveyAnswerOption other = (SurveyAnswerOption) obj;
            // Both fields are dereferenced, so an option built with a null text or value throws on
            // equals, and likewise on hashCode.
            if (!text.equals(other.text) || !value.equals(other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode() * 31 + value.hashCode();
    }

    @Override
    public final String toString() {
        return "FirstOrderSurveyAnswerModel(text=" + text + ", value=" + value + ")";
    }
}
