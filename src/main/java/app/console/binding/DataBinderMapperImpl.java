/*
 * Maps the three console layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small internal constant through a lookup table. The root
 * view's tag must then equal that layout's expected tag string before the matching binding is
 * built, and a wrong or missing tag throws. getLayoutId runs the same mapping backwards, from tag
 * to resource id. Layouts outside the table yield null or 0.
 */
package app.console.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConsoleBindingImpl;
import app.databinding.ConsoleItemBindingImpl;
import app.databinding.WbVerConsoleBindingImpl;

import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for unknown keys, so 0 can
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_CONSOLEITEM = 1;

    private static final int LAYOUT_WBVERCONSOLE = 2;

    private static final int LAYOUT_CONSOLE = 3;

    /**
     * Sized for the three entries the static block adds once, when the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.console_item, LAYOUT_CONSOLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wb_ver_console, LAYOUT_WBVERCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.console, LAYOUT_CONSOLE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id comes back as 0, skips the block and ends at the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Bindings are matched by the root tag, so a view without a tag cannot be checked and
            // is rejected.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONSOLEITEM: {
                    // The tag must match exactly. For example, a view tagged layout/console_0
                    // passed with console_item's id throws here instead of building the wrong
                    // class.
                    if ("layout/console_item_0".equals(tag)) {
                        return new ConsoleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for console_item is invalid. Received: " + tag);
                }
                case LAYOUT_WBVERCONSOLE: {
                    if ("layout/wb_ver_console_0".equals(tag)) {
                        return new WbVerConsoleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wb_ver_console is invalid. Received: " + tag);
                }
                case LAYOUT_CONSOLE: {
                    if ("layout/console_0".equals(tag)) {
                        return new ConsoleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for console is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside the table, since every case above either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped, so both branches return null whatever views are
        // passed.
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unrecognised tag.
        if (tag == null) {
            return 0;
        }
        // Reverse of the lookup table: a tag string maps to its layout resource id, and any other
        // tag maps to 0.
        switch (tag) {
            case "layout/console_item_0":
                return R.layout.console_item;
            case "layout/wb_ver_console_0":
                return R.layout.wb_ver_console;
            case "layout/console_0":
                return R.layout.console;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are mapped, so every id gives null.
        return null;
    }
}
