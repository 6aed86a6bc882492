/*
 * Empty interface that groups ActionCallback, which reports actions with a type code and message,
 * along with show and hide.
 */
package app.dp.core.impl.base.ad;

public interface AdProvider {

    interface ActionCallback {
        void onAction(int type, String message);

        void onShow();

        void onHide();
    }
}
