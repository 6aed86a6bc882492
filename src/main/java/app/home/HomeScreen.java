/*
 * Forwards its launch extras to the /app/main route through ARouter, then finishes so it leaves
 * nothing behind on the back stack.
 */
package app.home;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/app/main").with(getIntent().getExtras()).navigation(this);
        finish();
    }
}
