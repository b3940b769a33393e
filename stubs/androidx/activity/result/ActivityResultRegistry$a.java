/* Stand-in for AndroidX ActivityResultLauncher (the registry's launcher, ActivityResultRegistry$a). */
package androidx.activity.result;

public final class ActivityResultRegistry$a {
    private final ActivityResultRegistry registry;
    private final int code;
    final d.c_2 contract;
    final b_2 callback;

    ActivityResultRegistry$a(ActivityResultRegistry registry, int code, d.c_2 contract, b_2 callback) {
        this.registry = registry;
        this.code = code;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch(input) */
    public void t(Object input) {
        // Always starts an activity; AndroidX first checks for a synchronous result.
        registry.activity.startActivityForResult(contract.a(input), code);
    }
}
