package shared;

/** Constants fixed at build time. */
public final class BuildFlags {
    public static final int flag = 0;
}
