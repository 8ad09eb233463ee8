package com.lorsatra.app.android.testing;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The device's job scheduler runs the jobs it is given, as a phone's does (Robolectric's only keeps them): once a job's
 * minimum latency has passed on the main looper's clock, it binds the job's service (a JobIntentService, WorkManager's
 * SystemJobService) and starts the job through the service's binder, with the job's parameters; the work enqueued for
 * the job is handed to the service as it asks for it. The device is online and charged, so a job's constraints hold.
 * When the job ends (no work left, or onStartJob says it is done) it is no longer pending and its service is unbound;
 * Robolectric's JobService keeps jobFinished to itself, so a job that ends that way (WorkManager's) stays bound.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class DeviceJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private final Map<Integer, Deque<JobWorkItem>> work = new HashMap<>();
    private final Set<Integer> running = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    @Implementation
    public int schedule(JobInfo job) {
        int result = super.schedule(job);
        if (result == JobScheduler.RESULT_SUCCESS) main.postDelayed(() -> start(job), job.getMinLatencyMillis());
        return result;
    }

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem item) {
        synchronized (work) {
            work.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(item);
        }
        return super.enqueue(job, item);
    }

    private void start(JobInfo job) {
        synchronized (work) {
            if (getPendingJob(job.getId()) != job || !running.add(job.getId())) return;
        }
        Intent intent = new Intent().setComponent(job.getService());
        ServiceController<? extends Service> service;
        try {
            service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class), intent).create();
            ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            IJobService.Stub.asInterface(service.get().onBind(intent)).startJob(new JobParameters(new Callback(job, service),
                    null, job.getId(), job.getExtras(), job.getTransientExtras(), job.getClipData(), job.getClipGrantFlags(),
                    false, job.isExpedited(), job.isUserInitiated(), null, null,
                    job.getRequiredNetwork() != null ? network.getActiveNetwork() : null));
        } catch (ClassNotFoundException | RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The job has ended: its service is unbound, and a one-off job with no work left is no longer pending. */
    private void ended(JobInfo job, ServiceController<? extends Service> service) {
        main.post(() -> {
            service.unbind().destroy();
            synchronized (work) {
                Deque<JobWorkItem> left = work.get(job.getId());
                if (!job.isPeriodic() && !running.contains(job.getId()) && (left == null || left.isEmpty())
                        && getPendingJob(job.getId()) == job) {
                    cancel(job.getId());
                }
            }
        });
    }

    /** The system's side of a started job, as the service calls it (from its own threads too). */
    private final class Callback extends IJobCallback.Stub {
        private final JobInfo job;
        private final ServiceController<? extends Service> service;
        private boolean over;

        Callback(JobInfo job, ServiceController<? extends Service> service) {
            this.job = job;
            this.service = service;
        }

        private void end() {
            synchronized (work) {
                if (over) return;
                over = true;
                running.remove(job.getId());
            }
            ended(job, service);
        }

        @Override
        public JobWorkItem dequeueWork(int jobId) {
            synchronized (work) {
                Deque<JobWorkItem> queue = work.get(jobId);
                JobWorkItem next = over || queue == null ? null : queue.poll();
                if (next == null) end();
                return next;
            }
        }

        @Override
        public boolean completeWork(int jobId, int workId) {
            return true;
        }

        @Override
        public void acknowledgeStartMessage(int jobId, boolean ongoing) {
            if (!ongoing) end();
        }

        @Override
        public void jobFinished(int jobId, boolean reschedule) {
            end();
        }

        @Override
        public void acknowledgeStopMessage(int jobId, boolean reschedule) {
        }

        @Override
        public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long bytes) {
        }

        @Override
        public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long bytes) {
        }

        @Override
        public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long download, long upload) {
        }

        @Override
        public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long download, long upload) {
        }

        @Override
        public void setNotification(int jobId, int notificationId, Notification notification, int policy) {
        }
    }
}
