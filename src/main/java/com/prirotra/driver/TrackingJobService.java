package com.prirotra.driver;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * JobScheduler keep-alive layer: a periodic job that starts TrackingService when App's gates pass.
 */
public class TrackingJobService extends JobService {

    /** Far above the ids WorkManager hands out from 0 for its own jobs. */
    private static final int JOB_ID = 9_001_000;

    /** Scheduling under the same id replaces the earlier job, so there is only ever one. */
    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) return;
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, TrackingJobService.class))
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .build();
        scheduler.schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        TrackingKeepAliveWorker.startTrackingIfAllowed(this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
