/*
 * Wraps a provider so that its first result is created once and returned to every later caller,
 * using a volatile fast path and a second check under a lock.
 */
package provider;

import javax.inject.Provider;

// 实现简单的双重检查单例实例化
public final class DoubleCheckProvider<T> implements Provider<T> {
    /**
     * Sentinel meaning no value yet, so a delegate that returns null still gets cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public DoubleCheckProvider(ScopedProvider scopedProvider) {
        this.delegate = scopedProvider;
    }
    // 装饰者模式，防止二次装饰
    public static Provider of(ScopedProvider scopedProvider) {
        return (Object) scopedProvider instanceof DoubleCheckProvider ? scopedProvider : new DoubleCheckProvider(scopedProvider);
    }

    @Override
    public final T get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    // Runs under the lock; a recursive get() from the same thread re-enters the
                    // lock and may store a value first, which the check below compares.
                    obj = this.delegate.get();
                    Object obj3 = this.instance;

                    boolean initialized = obj3 != obj2;
                    if (initialized) {
                        // 检测递归调用返回了不同的结果
                        if (obj3 != obj) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                        }
                    }
                    this.instance = obj;
                    // Dropping the delegate frees it; it is never read again because instance no
                    // longer equals the sentinel.
                    this.delegate = null;
                }
            }
        }
        return (T) obj;
    }
}
