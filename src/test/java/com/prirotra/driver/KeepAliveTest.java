/*
 * Checks that both periodic keep-alive paths, the WorkManager worker and the JobScheduler job,
 * start TrackingService once the driver is ready. It also checks that neither path starts the
 * service when only consent is stored or when tracking is paused. Each helper calls the worker or
 * job directly, so a result can be asserted as soon as the call returns.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.UUID;

@RunWith(DeviceRunner.class)
public class KeepAliveTest {

    /** Runs the worker once, as WorkManager does when its period comes. */
    private static ListenableWorker.Result runWorker() {
        // Builds the parameters by hand with a fresh id, empty input and a direct executor
        // (Runnable::run), so any work handed to that executor runs on the test thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return new TrackingKeepAliveWorker(Device.app(), params).doWork();
    }

    /** Runs the job once, as JobScheduler does when its period comes. */
    private static boolean runJob() {
        // onStartJob gets null parameters here; a false return means the job reports its work as
        // already done, so no later jobFinished call is expected.
        return Robolectric.buildService(TrackingJobService.class).create().get().onStartJob(null);
    }

    @Test
    public void workerAndJobEachStartTracking() {
        Device.driverReady();
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertEquals(TrackingService.class.getName(),
                Device.nextStartedServiceName());
        // The job path must start the same service a second time; each nextStartedServiceName call
        // reads one start.
        assertFalse(runJob());
        assertEquals(TrackingService.class.getName(),
                Device.nextStartedServiceName());
    }

    @Test
    public void neitherStartsTrackingWhenPausedOrSignedOut() {
        // Consent is stored but driverReady is not called, which is the signed-out case: nothing
        // may start.
        Device.prefs().edit().putBoolean(TrackingService.PREF_CONSENT, true).commit();
        runWorker();
        runJob();
        assertNull(Device.nextStartedServiceName());

        Device.driverReady();
        // Paused is set after driverReady, so a ready driver who paused is refused as well.
        Device.prefs().edit().putBoolean(TrackingService.PREF_PAUSED, true).commit();
        runWorker();
        runJob();
        assertNull(Device.nextStartedServiceName());
    }
}
