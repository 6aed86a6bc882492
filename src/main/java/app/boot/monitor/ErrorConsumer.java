package app.boot.monitor;

import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.oO0ooO0O_2;
import oO00o00O.o0O000O0.o0O000O0.o0oOoOOO.o0O000O0;

public final class ErrorConsumer implements oO0ooO0O_2 {

    public final o0O000O0 task;

    public ErrorConsumer(o0O000O0 task) {
        this.task = task;
    }

    @Override
    public final void accept(Object throwable) {
        o0O000O0 task = ErrorConsumer.this.task;
        Throwable error = (Throwable) throwable;
        task.run();
    }
}
