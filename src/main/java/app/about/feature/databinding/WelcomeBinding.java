/*
 * Hand-written data binding for the welcome layout: it finds two buttons, two text views and a
 * RecyclerView, and binds an AboutSpanBuilder's primary and secondary LiveData into titleText and
 * linkText. Two local field slots observe those LiveData objects, so a value change reaches
 * onFieldChange, which marks the binding dirty and brings another executeBindings pass.
 */
package app.about.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.about.span.AboutSpanBuilder;
import net.diandroidwgx.tdpctsbanana.R;

public class WelcomeBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @Nullable
    private AboutSpanBuilder mViewModel;

    private boolean dirty = true;

    public WelcomeBinding(@NonNull View root) {
        // Two local field slots: 0 for primary text and 1 for secondary text, as registered in
        // executeBindings.
        super(null, root, 2);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.linkText = root.findViewById(R.id.linkText);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new WelcomeBinding(inflater.inflate(R.layout.about_welcome, root, attachToRoot));
    }

    public void setViewModel(@Nullable AboutSpanBuilder viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public AboutSpanBuilder getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof AboutSpanBuilder) {
            setViewModel((AboutSpanBuilder) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either observed LiveData sets dirty and returns true, which makes the base
        // class schedule a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        AboutSpanBuilder viewModel = mViewModel;
        MutableLiveData<CharSequence> primary = viewModel != null ? viewModel.getPrimaryText() : null;
        MutableLiveData<CharSequence> secondary = viewModel != null ? viewModel.getSecondaryText() : null;
        // Re-registering on every pass moves observation to the current view model's LiveData and
        // drops the old; a null view model clears both slots.
        updateLiveDataRegistration(0, primary);
        updateLiveDataRegistration(1, secondary);
        // A missing view model, LiveData or value sets null text, which TextView shows as empty.
        titleText.setText(primary != null ? primary.getValue() : null);
        linkText.setText(secondary != null ? secondary.getValue() : null);
    }
}
