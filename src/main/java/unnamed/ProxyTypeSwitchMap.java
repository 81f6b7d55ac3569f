package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Maps Proxy.Type ordinals to switch labels 1 (DIRECT) and 2 (HTTP). Other types stay 0
        // and match no case.
        int[] ordinals = new int[Proxy.Type.values().length];
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave its slot unmapped.
        }
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave its slot unmapped.
        }
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
