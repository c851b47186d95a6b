package weltanex.com;

/**
 * Permission name built on the weltanex.com package prefix.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "weltanex.com.permission.C2D_MESSAGE";
    }
}
