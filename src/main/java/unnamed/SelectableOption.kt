/*
 * Abstract option that keeps a StateHolder built from its constructor function and turns
 * OptionRecord instances into value sources. createOption yields an immutable record around a
 * computing function, while subclasses supply createRecord for fixed values. resolveState decides,
 * for a record and the previously used source, whether that source can be kept or a new
 * MutableValueSource, ComputedValueHolder or ValueSource must replace it.
 */
package unnamed

abstract class SelectableOption<T>  constructor(function: Function0<T>) {
    val stateHolder: StateHolder<T>
    /**
     * Defaults to the StateHolder created in init; subclasses may override it with another
     * ComputedValueSource.
     */
    internal open val state: ComputedValueSource<T>
        get() = stateHolder

    init {
        stateHolder = StateHolder<T>(function)
    }

    abstract fun createRecord(value: T): OptionRecord<T>

    fun createOption(function: Function1<CompositionLocalAccessorScope, T>): OptionRecord<T> {
        // Passes this option and the given function; every other argument is null or false, so the
        // record is neither mutable nor stored.
        return OptionRecord<T>(this, null, false, null, function, false)
    }

    // Reuses the previous state object when it still fits the record, otherwise builds a new one.
    internal fun resolveState(
        optionRecord: OptionRecord<T>,
        stateObject: ComputedValueSource<T>?
    ): ComputedValueSource<T> {
        var matches = false
        if (stateObject is MutableValueSource<*>) {
            if (optionRecord.isMutable) {
                (stateObject as MutableValueSource<T>).getCell().setValue(optionRecord.compute())
                return stateObject
            }
        } else if (stateObject is ValueSource<*>) {
            // A plain ValueSource is kept only for a non-mutable record that is stored or has an
            // initialValue, and only when compute() equals the held value; otherwise execution
            // falls through.
            if ((optionRecord.keepStored || optionRecord.initialValue != null) && !optionRecord.isMutable) {
                val value = optionRecord.compute()
                val valueSource = stateObject as ValueSource<*>
                if (value == valueSource.value) {
                    matches = true
                }
                if (matches) {
                    return stateObject
                }
            }
        } else if (stateObject is ComputedValueHolder<*>) {
            // Reference identity (===), so an equal but distinct function object leads to a new
            // holder.
            if (optionRecord.function === (stateObject as ComputedValueHolder<*>).getCompute()) {
                return stateObject
            }
        }
        // Replacements are chosen in this order: mutable record first, then a record with a
        // function, else a fixed ValueSource; a new mutable cell starts from initialValue, not
        // from compute(), and uses DefaultEquality.policy when the record has no equality.
        if (optionRecord.isMutable) {
            return MutableValueSource<T>(
                ValueCell<T>(
                    optionRecord.initialValue,
                    optionRecord.equality ?: DefaultEquality.policy
                )
            )
        }
        val function = optionRecord.function
        if (function != null) {
            return ComputedValueHolder<T>(function)
        }
        return ValueSource<T>(optionRecord.compute())
    }
}
