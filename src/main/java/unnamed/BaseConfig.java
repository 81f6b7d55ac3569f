/*
 * Base class whose two constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public class BaseConfig {
	public BaseConfig() {
	}

	public BaseConfig(int unused) {
	}
}
