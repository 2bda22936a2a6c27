/*
 * Checks what App.onCreate does at process start. With a signed-in, consenting driver it starts
 * TrackingService and schedules both keep-alive layers, the WorkManager periodic work and the
 * JobScheduler job, once each however often it runs. Without sign-in, or while paused, it starts
 * nothing and enqueues no work. processStart calls onCreate directly and drains the main looper,
 * so posted starts land before the asserts.
 */
package com.prirotra.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

@RunWith(DeviceRunner.class)
public class AppTest {

    /** Android's start of the process, on a device that already holds the test's data. */
    private static void processStart() {
        ((App) Device.app()).onCreate();
        Device.idle();
    }

    private static List<WorkInfo> keepAliveWork() throws Exception {
        return WorkManager.getInstance(Device.app()).getWorkInfosForUniqueWork("tracking_keep_alive").get();
    }

    @Test
    public void processStartRevivesTrackingAndSchedulesTheKeepAliveLayers() throws Exception {
        Device.driverReady();
        processStart();
        // The second start tests the KEEP policy and the fixed job id: duplicates would make
        // either count below 2.
        processStart();

        assertEquals(TrackingService.class.getName(),
                Device.nextStartedServiceName());
        List<WorkInfo> work = keepAliveWork();
        assertEquals("one unique periodic work however often the process starts", 1, work.size());
        assertTrue(work.get(0).getTags().contains(TrackingKeepAliveWorker.class.getName()));
        JobScheduler jobs = (JobScheduler) Device.app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Counts only jobs whose service is TrackingJobService, because WorkManager's own
        // JobScheduler jobs also show up among the pending jobs.
        long ours = jobs.getAllPendingJobs().stream().map(JobInfo::getService)
                .filter(c -> c.getClassName().equals(TrackingJobService.class.getName())).count();
        assertEquals(1, ours);
    }

    @Test
    public void noRevivalBeforeSignInOrAfterThePause() throws Exception {
        Device.prefs().edit().putBoolean(TrackingService.PREF_CONSENT, true).commit();
        processStart();
        assertNull(Device.nextStartedServiceName());

        Device.driverReady();
        Device.prefs().edit().putBoolean(TrackingService.PREF_PAUSED, true).commit();
        processStart();
        assertNull(Device.nextStartedServiceName());
        // The pause also keeps App from enqueueing the keep-alive work, not only from starting the
        // service.
        assertTrue(keepAliveWork().isEmpty());
    }
}
