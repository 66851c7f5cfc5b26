package com.brinotia.modsmcpemaps2.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.brinotia.modsmcpemaps2.common.AppConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * execute(url, targetPath) fetches url into targetPath on a background thread, making the target's
 * folder if needed. Progress reaches the callback as a percent string; the result is the written
 * file, or null when the download failed (nothing is left at targetPath then).
 */
public class DownloadFile extends AsyncTask<String, String, Object> {
    private static final String TAG = "DownloadFile";
    private DownloadCallBack callBack;

    /**
     * The activity is the screen the download is for; the callbacks run on its main thread.
     */
    public DownloadFile(Activity activity) {
    }

    public void setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected Object doInBackground(String... params) {
        File target = new File(params[1]);
        Request request = new Request.Builder().url(AppConst.remote(params[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            target.getParentFile().mkdirs();
            long total = body.contentLength();
            long done = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int len;
                while ((len = in.read(buf)) != -1 && !isCancelled()) {
                    out.write(buf, 0, len);
                    done += len;
                    if (total > 0) {
                        publishProgress(String.valueOf(done * 100 / total));
                    }
                }
            }
            if (isCancelled()) {
                target.delete();
                return null;
            }
            return target;
        } catch (IOException e) {
            Log.e(TAG, "doInBackground: " + e + params[0]);
            target.delete();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        if (callBack != null) {
            callBack.onProfressUpdate(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callBack != null) {
            callBack.onPostExcute(result);
        }
    }

    public interface DownloadCallBack {
        void onProfressUpdate(String result);

        void onPostExcute(Object data);
    }
}
