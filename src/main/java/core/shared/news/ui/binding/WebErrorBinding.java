/*
 * A binding for the error view that has no variables or observed fields, so every update method
 * does nothing or returns false. It wraps the root, exposed as stateView, and the open-in-browser
 * view that it is given.
 */
package core.shared.news.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebErrorBinding extends ViewDataBinding {

    @NonNull
    public final View openInBrowserButton;

    @NonNull
    public final View stateView;

    public WebErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull View openInBrowserButton) {
        // A local field count of 0 means there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.stateView = root;
        this.openInBrowserButton = openInBrowserButton;
        // Stores this binding on the root view's tag so it can be found again from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
