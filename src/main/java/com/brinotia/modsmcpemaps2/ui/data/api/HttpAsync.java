/*
 * Runs one HTTP GET off the main thread and passes the body, or an empty string on any failure, to
 * a callback on the main thread. The URL goes through AppConst.remote first, so the remote.host
 * property can redirect it. Only the first argument given to execute is used.
 */
package com.brinotia.modsmcpemaps2.ui.data.api;

import android.os.AsyncTask;
import android.util.Log;

import com.brinotia.modsmcpemaps2.common.AppConst;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpAsync extends AsyncTask<String, Void, String> {
    private static final String TAG = "HttpAsync";
    /**
     * Called once per task from onPostExecute; it must not be null.
     */
    CallBackSuccess callBackSuccess;

    public HttpAsync(CallBackSuccess callBackSuccess) {
        this.callBackSuccess = callBackSuccess;
    }

    @Override
    protected String doInBackground(String... urls) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(AppConst.remote(urls[0])).build();

        // try-with-resources closes the response. An error status gives the empty failure signal,
        // not the error page's body.
        try (Response response = client.newCall(request).execute()) {
            // string() reads the whole body into memory, and an IOException while reading also
            // falls to the catch below.
            return response.isSuccessful() ? response.body().string() : "";
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "doInBackground: " + e + urls[0]);
            return "";
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        callBackSuccess.onSuccess(result);


    }

    public interface CallBackSuccess {
        void onSuccess(String result);
    }
}
