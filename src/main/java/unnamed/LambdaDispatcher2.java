/*
 * Function1 that packs several small callbacks into one class. The kind field picks the branch,
 * two Object slots hold that branch's inputs, and one float is passed through. Branches draw a
 * rotated path, register lazy list items, set layer alpha and scale, clamp a spring value, draw
 * text, or advance an animation by one frame. Each constructor only stores the four values, so
 * every branch casts first, second and the argument to the types it expects.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final float value;

    /**
     * Uses kind 5, which is served by the default branch that steps an AnimationState frame by
     * frame.
     */
    public LambdaDispatcher2(AnimationState animationState, float f, Function1 function1) {
        this.kind = 5;
        this.first = animationState;
        this.value = f;
        this.second = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Draws the content, then draws the path over it inside a saved canvas state. The
            // state is moved by value along x and rotated 45 degrees first. Restoring in finally
            // undoes the transform even if drawing throws.
            case 0: {
                DrawPath path = (DrawPath) this.first;
                DrawBrush brush = (DrawBrush) this.second;
                LayoutDrawScope scope = (LayoutDrawScope) obj;
                scope.drawContent();
                DrawContext drawContext = scope.drawScope.drawContext;
                long savedSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    DrawTransform transform = (DrawTransform) drawContext.transform;
                    transform.translate(this.value, 0.0f);
                    transform.rotate(0L, 45.0f);
                    DrawHelpers.drawPath(scope, path, 0L, 0.0f, brush, 0, 46);
                } finally {
                    DrawContexts.restore(drawContext, savedSize);
                }
                return Unit.INSTANCE;
            }
            // Registers one lazy item for each list element. The key and content-type factories
            // are built from the same list, and value is handed on to each item's content.
            case 1: {
                List items = (List) this.first;
                Function1 itemAction = (Function1) this.second;
                LazyListBuilder builder = (LazyListBuilder) obj;
                ItemLambda keyLambda = new ItemLambda(21);
                ItemLambda typeLambda = new ItemLambda(22);
                int size = items.size();
                IndexedItemLambda keyFactory = new IndexedItemLambda(22, keyLambda, items);
                IndexedItemLambda typeFactory = new IndexedItemLambda(23, typeLambda, items);
                ItemContent content = new ItemContent(items, itemAction, this.value);
                builder.items(size, keyFactory, typeFactory, new ComposableLambda(content, true, 802480018));
                return Unit.INSTANCE;
            }
            // Alpha and scaleY follow their states, while scaleX stays at the fixed value.
            case 2: {
                StateHolder2 alphaState = (StateHolder2) this.first;
                StateHolder2 scaleState = (StateHolder2) this.second;
                FoundationAnchorHolder layer = (FoundationAnchorHolder) obj;
                layer.setAlpha(((Number) alphaState.getValue()).floatValue());
                layer.setScaleX(this.value);
                layer.setScaleY(((Number) scaleState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            // Clamps the spring's value to the range between 0 and limit, moves the holder by the
            // difference, and cancels the spring's animation when the quantized step or the
            // clamped value differs from the raw one.
            case 3: {
                LongHolder longHolder = (LongHolder) this.first;
                Quantizer quantizer = (FrameClock) this.second;
                SpringValue springValue = (SpringValue) obj;
                float limit = this.value;
                // The animated value is clamped to the limit; a zero limit keeps it at 0
                float clamped = 0.0f;
                // For example, with limit 10 and a spring value of 14, clamped becomes 10. With
                // limit -5 and a spring value of -8, clamped becomes -5.
                if (limit > 0.0f) {
                    clamped = ((Number) springValue.valueState.getValue()).floatValue();
                    if (clamped > limit) {
                        clamped = limit;
                    }
                } else if (limit < 0.0f) {
                    clamped = ((Number) springValue.valueState.getValue()).floatValue();
                    if (clamped < limit) {
                        clamped = limit;
                    }
                }
                float delta = clamped - longHolder.value;
                // The animation is stopped when clamping changed the value or when the step is not
                // already a quantizer step. This stops the spring from running on past what the
                // holder can take.
                if (delta != quantizer.quantize(delta) || clamped != ((Number) springValue.valueState.getValue()).floatValue()) {
                    springValue.cancelAnimation();
                }
                longHolder.value += delta;
                return Unit.INSTANCE;
            }
            // Uses the animatable's current value, truncated to an int, when there is one.
            // Otherwise it uses the fixed value, so 3.9 draws with 3.
            case 4: {
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.first;
                StyleSpec styleSpec = (StyleSpec) this.second;
                TextRenderer renderer = (TextRenderer) obj;
                Animatable animatable = styleSpec.animatable;
                TextRenderer.draw(renderer, layoutHolder, animatable != null ? (int) ((Number) animatable.getValue()).floatValue() : (int) this.value, 0);
                return Unit.INSTANCE;
            }
            // Steps one frame. On the first frame, lastFrameNanos is still Long.MIN_VALUE and is
            // set to the frame time, so the elapsed time is 0.
            default: {
                AnimationState state = (AnimationState) this.first;
                Function1 onDelta = (Function1) this.second;
                long frameTime = (Long) obj;
                long lastFrame = state.lastFrameNanos;
                if (lastFrame == Long.MIN_VALUE) {
                    state.lastFrameNanos = frameTime;
                    lastFrame = frameTime;
                }
                float current = state.value;
                FloatVector currentVector = new FloatVector(current);
                FloatVector target = AnimationState.TARGET;
                // A value of 0 jumps straight to the animation's full duration. Otherwise elapsed
                // time is divided by value, so 16,000,000 ns with value 2 gives a play time of
                // 8,000,000 ns.
                long playTime = this.value == 0.0f
                        ? state.animation.getDurationNanos(new FloatVector(current), target, state.velocity)
                        : MathUtils.roundToLong((frameTime - lastFrame) / this.value);
                float next = ((FloatVector) state.animation.getValueFromNanos(playTime, currentVector, target, state.velocity)).value;
                state.velocity = (FloatVector) state.animation.getVelocityFromNanos(playTime, currentVector, target, state.velocity);
                state.lastFrameNanos = frameTime;
                // The callback gets the old value minus the new one, so a value falling from 10 to
                // 7 reports 3.
                float delta = state.value - next;
                state.value = next;
                onDelta.invoke(delta);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This and the next constructor store the same four values and differ only in parameter order.
     */
    public LambdaDispatcher2(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.value = f;
        this.first = obj;
        this.second = obj2;
    }

    public LambdaDispatcher2(Object obj, Object obj2, float f, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.value = f;
    }
}
