/*
 * Reads and writes QuestionnaireAnswer through a three-element descriptor (questionId, text,
 * options) that the static block builds once and every call shares through INSTANCE. Decoding
 * fills fields in whatever order the composite decoder reports indices and records each one seen
 * in a bit mask. Encoding writes each field unless it is null and composite.f returns false.
 */
package unnamed;

import java.util.List;

public final class KtorQuestionnaireAnswerSerializer implements um4 {
   public static final KtorQuestionnaireAnswerSerializer INSTANCE = new KtorQuestionnaireAnswerSerializer();
   private static final i6a descriptor;

   static {
      a48 serialDescriptor = new a48("ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswer", INSTANCE, 3);
      serialDescriptor.k("questionId", true);
      serialDescriptor.k("text", true);
      serialDescriptor.k("options", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object b(tw2 decoder) {
      i6a descriptor = KtorQuestionnaireAnswerSerializer.descriptor;
      ic2 composite = decoder.c(descriptor);
      c46[] serializers = QuestionnaireAnswer.childSerializers;
      // reading stays 1 until the decoder reports -1. seen gets bit 1 for questionId, 2 for text
      // and 4 for options, so input with only text and options gives 6, which is passed to the
      // QuestionnaireAnswer constructor.
      int reading = 1;
      int seen = 0;
      String questionId = null;
      String text = null;
      List options = null;

      while(reading != 0) {
         int index = composite.i(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            questionId = (String)composite.x(descriptor, 0, xra.a, questionId);
            seen |= 1;
            break;
         case 1:
            text = (String)composite.x(descriptor, 1, xra.a, text);
            seen |= 2;
            break;
         case 2:
            options = (List)composite.x(descriptor, 2, (fq5)serializers[2].getValue(), options);
            seen |= 4;
            break;
         default:
            // Any index outside -1 to 2 goes to xg3.c, and the method then returns null instead of
            // an object.
            xg3.c(index);
            return null;
         }
      }

      composite.a(descriptor);
      return new QuestionnaireAnswer(seen, questionId, text, options);
   }

   @Override
   public final fq5[] c() {
      c46[] serializers = QuestionnaireAnswer.childSerializers;
      xra stringSerializer = xra.a;
      return new fq5[]{ln2.H(stringSerializer), ln2.H(stringSerializer), ln2.H((fq5)serializers[2].getValue())};
   }

   @Override
   public final void d(sm3 encoder, Object value) {
      QuestionnaireAnswer answer = (QuestionnaireAnswer)value;
      List options = answer.options;
      String text = answer.text;
      String questionId = answer.questionId;
      i6a descriptor = KtorQuestionnaireAnswerSerializer.descriptor;
      jc2 composite = encoder.c(descriptor);
      c46[] serializers = QuestionnaireAnswer.childSerializers;
      // A null field is skipped unless composite.f returns true for this descriptor, in which case
      // it is written anyway.
      if(composite.f(descriptor) || questionId != null) {
         composite.A(descriptor, 0, xra.a, questionId);
      }

      if(composite.f(descriptor) || text != null) {
         composite.A(descriptor, 1, xra.a, text);
      }

      if(composite.f(descriptor) || options != null) {
         composite.A(descriptor, 2, (fq5)serializers[2].getValue(), options);
      }

      composite.a(descriptor);
   }

   @Override
   public final i6a e() {
      return descriptor;
   }
}
