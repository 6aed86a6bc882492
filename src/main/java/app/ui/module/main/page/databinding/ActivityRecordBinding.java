/*
 * Binds the record screen to a RecordViewModel. Setting the model sets a dirty bit and requests a
 * rebind. executeBindings then reads the model's time and title LiveData, registers for their
 * changes, writes them into timeText and nameText, and installs a ClickHandler on the action
 * button. Later LiveData changes arrive in onFieldChange, which sets only the bit for that value,
 * so the next pass refreshes just that text.
 */
package app.ui.module.main.page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import java.util.Calendar;

import net.diandroidwgx.tdpctsbanana.R;

import app.core.text.codec.strings.StringDecoder;
import app.ui.backdrop.BackgroundBinder;
import app.ui.common.ToastUtils;
import app.signin.timer.RecordViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import oooOOooo.oo0OOO00.oOooo000;

public class ActivityRecordBinding extends ActivityRecordBaseBinding {

    /**
     * Lists the views found by id in slots 5 to 11; slots 0 to 4 are not listed and hold the root,
     * content layout, name text, action button and time text.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView timeText;
    @Nullable
    public ClickHandler clickHandler;
    /**
     * Dirty bits: 1 means the time LiveData changed, 2 the title LiveData changed, 4 the view
     * model was set and 8 a full invalidation. The field starts with all bits set, and the
     * constructor replaces that with 8.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.c__, 5);
        viewsWithIds.put(R.id.siv, 6);
        viewsWithIds.put(com.qq.e.R.id.title, 7);
        viewsWithIds.put(R.id.keq, 8);
        viewsWithIds.put(R.id.bmj, 9);
        viewsWithIds.put(R.id.tid, 10);
        viewsWithIds.put(R.id.adContainer, 11);
    }

    public ActivityRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewsWithIds));
    }

    // The mapped views are collected once and passed on to the super constructor
    private ActivityRecordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 gives the two LiveData registration slots used by
        // executeBindings: 0 for time and 1 for title.
        super(bindingComponent, view, 2, (FrameLayout) bindings[11], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AutoInsetView) bindings[5], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (TextToolbar) bindings[6]);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.timeText = (AppCompatTextView) bindings[4];
        this.timeText.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int position, Object object, int fieldId) {
        // Position is the registration slot given to updateLiveDataRegistration; only a field id
        // of 0 sets the matching bit, and any other id returns false.
        switch(position) {
            case 0:
                MutableLiveData timeData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData titleData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 8 is the only one accepted; any other id returns false, so the caller knows
        // it was not applied.
        if (8 == variableId) {
            setViewModel((RecordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecordViewModel recordViewModel) {
        this.viewModel = recordViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String time = null;
        ClickHandler clickHandler = null;
        String title = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set new bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RecordViewModel recordViewModel = this.viewModel;
        // The masks group the bits by what depends on them: 13 (bits 1, 4, 8) for the time, 14
        // (bits 2, 4, 8) for the title, 12 (bits 4, 8) for the click handler and 8 alone for the
        // background. For example, a title change alone gives flags 2, so only the title branch
        // and the nameText update run.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                LiveData timeData = recordViewModel != null ? recordViewModel.getTimeLiveData() : null;
                // Registering again on each pass moves the observer to the current model's
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, timeData);
                if (timeData != null) {
                    time = (String) timeData.getValue();
                }
            }
            // The handler is created once and reused, and only its model reference is replaced;
            // with a null model the local stays null, so the listener set below is null.
            if ((flags & 12) != 0 && recordViewModel != null) {
                if (this.clickHandler != null) {
                    clickHandler = this.clickHandler;
                } else {
                    clickHandler = this.clickHandler = new ClickHandler();
                }
                clickHandler.viewModel = recordViewModel;
            }
            if ((flags & 14) != 0) {
                LiveData titleData = recordViewModel != null ? recordViewModel.getTitleLiveData() : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        }
        if ((flags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
        // Runs only when bit 8 is set, so the rounded background with a radius of 20 is rebuilt
        // after invalidateAll and not on model or data changes.
        if ((flags & 8) != 0) {
            ConstraintLayout constraintLayout = this.contentLayout;
            DrawableLoader.Builder builder = DrawableLoader.shape(Shape.RECTANGLE);
            builder.cornerRadius(20.0F);
            builder.solidColor(oOooo000.oOOOOoo0(new byte[]{}, 172));
            BackgroundBinder.applyBackground(constraintLayout, builder);
        }
        if ((flags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((flags & 12) != 0) {
            this.actionButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of adding it, which also clears any pending data bits; bit 8 is in
            // every mask, so the next pass refreshes everything.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        @Nullable
        public RecordViewModel viewModel;

        @Override
        public void onClick(View view) {
            RecordViewModel recordViewModel = this.viewModel;
            boolean isRunning = recordViewModel.getState().getEnabled();
            // Field 11 is Calendar.HOUR_OF_DAY, so hour runs from 0 to 23 in local time.
            int hour = Calendar.getInstance().get(11);
            // The order matters: hours 0 to 5 always warn and return; otherwise an enabled state
            // warns; otherwise the visible LiveData is set to true only up to hour 8. For example,
            // at hour 7 with the state not enabled the third branch sets it true, while at hour 14
            // the last branch warns.
            if (hour >= 0 && 5 >= hour) {
                ToastUtils.showWarningToast(StringDecoder.decode(new byte[]{}, 111));
                return;
            } else if (isRunning) {
                ToastUtils.showWarningToast(StringDecoder.decode(new byte[]{}, 47));
            } else if (isRunning || hour <= 8) {
                recordViewModel.getVisibleLiveData().setValue(Boolean.TRUE);
            } else {
                ToastUtils.showWarningToast(StringDecoder.decode(new byte[]{}, 179));
            }
        }
    }
}
