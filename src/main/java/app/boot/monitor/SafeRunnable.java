package app.boot.monitor;

import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0;

public final class SafeRunnable implements o0O000O0 {

    public final o0O000O0 task;

    public SafeRunnable(o0O000O0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        o0O000O0 task = SafeRunnable.this.task;
        try {
            task.run();
        } catch (Throwable e) {
            // 忽略任务异常
        }
    }
}
