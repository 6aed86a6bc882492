/*
 * Holds final references to a LinearLayout and a Toolbar, and offers a factory that inflates the
 * bpo layout and wraps the result. setVariable rejects every id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class BpoBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final Toolbar toolbar;

    protected BpoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with attachToRoot false, so root only supplies layout params, then adds the view by
     * hand. A null root skips the add even when attachToRoot is true.
     */
    public static BpoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.bpo, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ToolbarLayoutBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
