// Stand-in for the Toutiao news SDK wrapper's com.tz.gg.thrid.ttnews.ToutiaoNews (not served by any registry).
package com.tz.gg.thrid.ttnews;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.rxjava3.core.Observable;

public interface ToutiaoNews extends IProvider {

    void initialize(Application application, String code, String appKey, String companyId, boolean debug);

    Feed createFeed(String listMsg, String firstCode, String secondCode, String videoBack, String videoBase, String relatedMsg);

    Fragment wrapFragment(Fragment fragment);

    interface Feed {

        void attach(LifecycleOwner owner);

        Observable<Fragment> observeFragment();
    }
}
