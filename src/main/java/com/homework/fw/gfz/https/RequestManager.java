/*
 * Sends GET requests to the composition API through a single shared OkHttp client and turns each
 * reply into a typed entity with Gson. The two public requests build their URL from Urls and adapt
 * the private Result callback to their listener. get runs the call on OkHttp's threads, and the
 * Handler hands every outcome, success or failure, back to the main thread, so listeners may touch
 * views directly.
 */
package com.homework.fw.gfz.https;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.homework.fw.gfz.entity.BaseEntity;
import com.homework.fw.gfz.entity.CompositionDetail;
import com.homework.fw.gfz.entity.CompositionKind;
import com.homework.fw.gfz.https.listener.OnCompositionDetailListener;
import com.homework.fw.gfz.https.listener.OnCompositionKindListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls the composition API and answers each listener on the main thread.
 */
public class RequestManager {
    private static RequestManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Tied to the main looper, so each posted outcome runs on the UI thread after the current
     * main-thread work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * synchronized, so two threads calling it at once still share one client and one Gson.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * The URL is read from Urls.BASE_URL on each call, so changing BASE_URL affects only later
     * requests.
     */
    public void compositionKind(OnCompositionKindListener listener) {
        get(Urls.BASE_URL + Urls.COMPOSITION_KIND, CompositionKind.class, new Result<CompositionKind>() {
            @Override
            public void success(CompositionKind data) {
                listener.onCompositionKindSuccess(data);
            }

            @Override
            public void fail(int code, String msg) {
                listener.onCompositionKindFail(code, msg);
            }
        });
    }

    public void compositionDetail(int id, OnCompositionDetailListener listener) {
        get(Urls.BASE_URL + Urls.COMPOSITION_DETAIL + id, CompositionDetail.class, new Result<CompositionDetail>() {
            @Override
            public void success(CompositionDetail data) {
                listener.onCompositionDetailSuccess(data);
            }

            @Override
            public void fail(int code, String msg) {
                listener.onCompositionDetailFail(code, msg);
            }
        });
    }

    /**
     * A network error, an HTTP error, an unreadable reply or a reply whose code is not 200 goes
     * to fail; code -1 stands for the cases that have no code of their own.
     */
    private <T extends BaseEntity> void get(String url, Class<T> type, Result<T> result) {
        // enqueue returns at once; the callbacks below run later on an OkHttp worker thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure, such as a stopped server, reports code -1 with the
                // exception's message.
                handler.post(() -> result.fail(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response in try-with-resources releases the connection on every
                // path, including the early return.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // An HTTP status outside 200–299 reports that status and its reason
                        // phrase, for example fail(404, "Not Found").
                        handler.post(() -> result.fail(r.code(), r.message()));
                        return;
                    }
                    // string() reads the whole body into memory; malformed JSON throws here and
                    // lands in the catch below.
                    T data = gson.fromJson(r.body().string(), type);
                    // The envelope's own code decides success, so HTTP 200 carrying
                    // {"code":500,"msg":"x"} reports fail(500, "x").
                    if (data.getCode() == 200) {
                        handler.post(() -> result.success(data));
                    } else {
                        handler.post(() -> result.fail(data.getCode(), data.getMsg()));
                    }
                } catch (Exception e) {
                    // Any exception from reading or parsing reports code -1; when the exception
                    // has no message, msg is null.
                    handler.post(() -> result.fail(-1, e.getMessage()));
                }
            }
        });
    }

    /**
     * The internal callback through which get reports one outcome per request to the public
     * methods.
     */
    private interface Result<T> {
        void success(T data);

        void fail(int code, String msg);
    }
}
