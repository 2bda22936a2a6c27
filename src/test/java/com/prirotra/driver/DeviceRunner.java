package com.prirotra.driver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Robolectric as the app's host device: each test is a new process, whose manifest content
 * providers (WorkManager's start-up among them) are installed before App.onCreate, as Android
 * installs them, and whose WorkManager threads end with it.
 */
public class DeviceRunner extends RobolectricTestRunner {
    private Sandbox sandbox;

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        this.sandbox = sandbox;
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        // androidx.startup and WorkManager keep one instance a process; a new one starts without.
        String[][] perProcess = {{"androidx.startup.AppInitializer", "sInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}};
        for (String[] field : perProcess) staticField(field[0], field[1]).set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * The process ends: WorkManager's threads finish what they run and take no more, so no work
     * it started in this test reaches the next one.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Object workManager = staticField("androidx.work.impl.WorkManagerImpl", "sDefaultInstance").get(null);
            if (workManager != null) {
                Object configuration = workManager.getClass().getMethod("getConfiguration").invoke(workManager);
                ThreadPoolExecutor[] pools = new ThreadPoolExecutor[2];
                String[] getters = {"getTaskExecutor", "getExecutor"};
                for (int i = 0; i < pools.length; i++) {
                    pools[i] = (ThreadPoolExecutor) configuration.getClass()
                            .getMethod(getters[i]).invoke(configuration);
                }
                long deadline = System.currentTimeMillis() + 10_000;
                while (System.currentTimeMillis() < deadline && (busy(pools[0]) || busy(pools[1]))) {
                    Thread.sleep(10);
                }
                for (ThreadPoolExecutor pool : pools) pool.shutdown();
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /** A static field of the app's classes in this test's sandbox. */
    private Field staticField(String className, String fieldName) throws ReflectiveOperationException {
        Field field = sandbox.getRobolectricClassLoader().loadClass(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    private static boolean busy(ThreadPoolExecutor pool) {
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }
}
