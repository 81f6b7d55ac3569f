/*
 * Abstract Binder subclass implementing RemoteInterface, with a default flags constant of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStubBase extends Binder implements RemoteInterface
{
	public static final int DEFAULT_FLAGS;

	static
	{
		DEFAULT_FLAGS = 0;
	}
}
