/*
 * Runs to create a priority-2 Job, store the job's order in the given Bundle under the
 * dispatcher's job-id key, attach the target as the job's callback and enqueue the job on the
 * shared dispatcher.
 */
package app.boot.monitor;

import android.os.Bundle;
import app.dispatch.Job;
import app.dispatch.JobDispatcher;
import app.util.text.codec.strings.StringCodec;

/**
 * 把 Job 编号写入 Bundle，并把带回调的 Job 交给 JobDispatcher
 */
public final class BundleRunnable implements Runnable {
    public final Bundle bundle;
    public final Runnable target;

    public BundleRunnable(Bundle bundle, Runnable target) {
        this.bundle = bundle;
        this.target = target;
    }

    @Override
    public final void run() {
        final Bundle bundle = this.bundle;
        final Runnable target = this.target;
        Job job = new Job(StringCodec.decode(new byte[]{}, 9), 2);
        JobDispatcher dispatcher = JobDispatcher.INSTANCE;
        bundle.putInt(JobDispatcher.JOB_ID_KEY, job.getOrder());
        // The callback is attached before enqueue, so the queued job already carries it.
        job.callback = target;
        dispatcher.enqueue(job);
    }
}
