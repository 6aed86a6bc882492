/*
 * Declares page lifecycle hooks for selection, visibility, refresh, data loading, view creation,
 * resume, pause and destroy.
 */
package app.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LifecycleFragment {
    public void setPageSelected(boolean selected) {
        throw null;
    }

    public void setPageVisible(boolean visible) {
        throw null;
    }

    public void refreshPage() {
        throw null;
    }

    public void loadPageData() {
        throw null;
    }

    /**
     * onPageCreate, onPageResume and onPageDestroy have empty bodies, so calling them here does
     * nothing.
     */
    public void onPageCreate() {
    }

    public View createPageView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        throw null;
    }

    public void onPageResume() {
    }

    public void onPagePause() {
        throw null;
    }

    public void onPageDestroy() {
    }
}
