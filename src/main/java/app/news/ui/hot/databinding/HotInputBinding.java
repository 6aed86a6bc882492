/*
 * Holds the views of a text input panel: a close control, an edit field and a save control. The
 * subclass finds them and passes them in, and this constructor only stores them.
 */
package app.news.ui.hot.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HotInputBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final View saveButton;

    protected HotInputBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, EditText inputEditText, View saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.inputEditText = inputEditText;
        this.saveButton = saveButton;
    }
}
