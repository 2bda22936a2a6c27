package com.prirotra.driver;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host device: the manifest's content providers (WorkManager's start-up
 * among them) are installed before App.onCreate, as Android installs them.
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
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
