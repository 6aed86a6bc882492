/*
 * Activity that stores itself in the static SINK while it is alive and runs InitTask when it is
 * created. Later, once pending has been set, flushPendingWork passes a copy of the launch extras
 * to ActivityLauncher and closes the activity.
 */
package app.boot.monitor;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Map;

import util.strings.StringDecoder;

public class TaskHost extends FragmentActivity {

    public static TaskHost SINK;

    public boolean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SINK = this;
        new InitTask(this).run();
    }

    public Map<String, String> buildPayload(int step) {
        // Returns an immutable one-entry map whose value is the step as text, so step 3 becomes
        // "3".
        return Collections.singletonMap(StringDecoder.decode(new byte[]{}, 2), String.valueOf(step));
    }

    public Map<String, String> eventPayload(int step) {
        return buildPayload(step);
    }

    public void flushPendingWork() {
        // pending is cleared before the launch, so a second call does nothing.
        if (!pending) {
            return;
        }
        pending = false;
        Bundle extras = new Bundle();
        Bundle source = getIntent().getExtras();
        if (source != null) {
            extras.putAll(source);
        }
        new BundleRunnable(extras, new ActivityLauncher(this, extras)).run();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SINK is cleared only if no newer instance has replaced it.
        if (SINK == this) {
            SINK = null;
        }
    }
}
