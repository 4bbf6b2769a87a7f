package androidx.lifecycle;

/**
 * AndroidX's ProcessLifecycleOwner under the R8 name the code uses: i is the owner, f its lifecycle,
 * whose a(observer) adds an observer. Hands on to the served ProcessLifecycleOwner.
 */
public final class c0_2 {
    public static final c0_2 i = new c0_2();

    public final Registry f = new Registry();

    private c0_2() {
    }

    public static final class Registry {

        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
