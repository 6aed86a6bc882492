// Stand-in for the Kuaishou content SDK wrapper's com.tz.gg.thrid.kuaishou.KuaiShouVideo (not served by any registry).
package com.tz.gg.thrid.kuaishou;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface KuaiShouVideo extends IProvider {

    Object loadVideo(FragmentActivity activity, Object config);
}
