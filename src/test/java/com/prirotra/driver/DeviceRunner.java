package com.prirotra.driver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric as the app's host device: each test is a new process, whose manifest content
 * providers (WorkManager's start-up among them) are installed before App.onCreate, as Android
 * installs them.
 */
public class DeviceRunner extends RobolectricTestRunner {
    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        // androidx.startup and WorkManager keep one instance a process; a new one starts without.
        String[][] perProcess = {{"androidx.startup.AppInitializer", "sInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
                {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}};
        for (String[] field : perProcess) {
            Field f = sandbox.getRobolectricClassLoader().loadClass(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
