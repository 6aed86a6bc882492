/*
 * Binding written by hand that inflates a layout and finds two buttons and a title by id; it
 * passes no component and no observed fields, and every binding hook does nothing, so no binding
 * is ever pending.
 */
package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public class RewardDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button7;

    @NonNull
    public final TextView titleText;

    public RewardDialogBinding(@NonNull View root) {
        super(null, root, 0);
        this.button2 = root.findViewById(R.id.button2);
        this.button7 = root.findViewById(R.id.button7);
        this.titleText = root.findViewById(R.id.titleText);
        // Records this binding on the root view.
        setRootTag(root);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root given and attachToRoot true, inflate returns root rather than the new
        // layout, so root becomes the view this binding searches and holds.
        return new RewardDialogBinding(inflater.inflate(R.layout.about_consent_dialog, root, attachToRoot));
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
