/*
 * Immutable value pairing a nonzero type code with an optional StateError, and equality, hashing
 * and text are built from both fields.
 */
package unnamed;

public final class CameraState {
	public final int type;
	public final StateError error;

	public CameraState(
			int type,
			StateError error) {
		// A type of zero counts as missing, so construction stops in Failures.throwNullPointer
		// with the message "Null type".
		if (type == 0) {
			Failures.throwNullPointer("Null type");
			throw null;
		}
		this.type = type;
		this.error = error;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CameraState) {
			CameraState cameraState = (CameraState) obj;
			// Types are compared through Utils.matchesKind rather than ==, and only after a match
			// are the errors compared, with two null errors counting as equal.
			if (Utils.matchesKind(
							this.type,
							cameraState.type)) {
				StateError error = this.error;
				StateError otherError = cameraState.error;
				if (error == null ? otherError == null : error.equals(otherError)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash mixes Utils.minusOne of the type with the error's hash using the multiplier
		// 1000003, and a null error contributes 0.
		int iMinusOne = (Utils.minusOne(this.type) ^ 1000003) * 1000003;
		StateError error = this.error;
		return (error == null ? 0 : error.hashCode()) ^ iMinusOne;
	}

	@Override
	public final String toString() {
		return "CameraState{type=" + StringFormatter.typeName(this.type) + ", error=" + this.error + "}";
	}
}
