/*
 * Receives the result of a native feed request, clears the shared loading flag and hands the
 * listener either a list of BaseNativeData cards tagged with the fixed category
 * "open_sv_daoliu_card" or an error code. An empty item list is reported as error -3 rather than
 * as an empty load, so the listener only ever receives non-empty lists.
 */
package news.nativecard;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.DrawVideoItem;
import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.api.ResponseListener;
import app.content.sdk.core.net.model.ApiResultData;
import dpsdk.core.internal.content.news.util.DPLogger;
import app.log.text.LogMessages;

public class DaoliuNativeLoadCallback implements ResponseListener {


    /**
     * Shared with the caller that started the request; reset to false on every outcome so that
     * another load can begin.
     */
    public final LoadState state;
    public final IDPNativeData.DPNativeDataListener listener;

    public DaoliuNativeLoadCallback(LoadState state, IDPNativeData.DPNativeDataListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object dataA) {
        // The response must be an ApiResultData; any other type throws ClassCastException.
        ApiResultData rd = (ApiResultData) dataA;
        List<DrawVideoItem> list = rd.getItems();
        DPLogger.info("NativePresenter",LogMessages.newBuilderWith("native data response: ").append(list.size()).toString(), null);
        if (list.size() == 0) {
            state.loading = false;
            listener.onDPError(-3, ErrorMessages.getErrorMessage(-3));
            return;
        }
        // Cleared before the listener runs, so the listener may start a new load from inside its
        // own callback.
        state.loading = false;
        List<IDPNativeData> dataList = new ArrayList<>(list.size());
        for (DrawVideoItem vi : list) {
            dataList.add(new BaseNativeData(vi, "open_sv_daoliu_card"));
        }
        listener.onDPNativeDataLoad(dataList);
    }

    @Override
    public void onError(int code, String msg, Object dataA) {
        LogMessages.logThrowableWithText(msg, LogMessages.newBuilderStrIntStr("native data error: ", code, ", "), "NativePresenter", null);
        state.loading = false;
        listener.onDPError(code, msg);
    }
}
