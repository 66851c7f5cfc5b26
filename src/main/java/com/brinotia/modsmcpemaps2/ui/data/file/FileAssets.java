/*
 * Loads a JSON asset bundled with the app, takes its "maps" array and turns it into a list of
 * MapModel for the callback. The file is read on an AsyncTask background thread in doInBackground.
 * Parsing and the callbacks happen in onPostExecute, which runs on the main thread, so callers may
 * update views from onSuccess or onFailed.
 */
package com.brinotia.modsmcpemaps2.ui.data.file;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileAssets implements IFileAssets {
    public void getMapAssets(final Activity activity, final String fileName, final IApiHelper.CallBackData<List<MapModel>> callBackData) {
        (new AsyncTask<String, Void, String>() {
            protected String doInBackground(String... params) {
                BufferedReader reader = null;
                StringBuilder buf = new StringBuilder();

                try {
                    // params[0] is the fileName given to execute and is a path inside the app's
                    // assets; a missing asset raises IOException, which leads to a null result.
                    reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(params[0])));

                    String str;
                    // readLine drops line terminators, so lines are joined with no separator; for
                    // JSON this works wherever the line breaks fall between tokens.
                    while ((str = reader.readLine()) != null) {
                        buf.append(str);
                    }
                    return buf.toString();
                } catch (IOException e) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ioException) {
                        }
                    }
                    return null;
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ioException) {
                        }
                    }
                }

            }

            // Runs on the main thread with the string from doInBackground, or null when reading
            // failed.
            protected void onPostExecute(String data) {
                super.onPostExecute(data);
                if (data != null) {
                    Log.e("TAG", "onPostExecute111: " + data);
                    try {

                        // The asset must be a JSON object with a "maps" array. A non-object root,
                        // or a "maps" value that is missing or not an array, throws JSONException,
                        // and onFailed receives the exception text.
                        JSONObject jsonObj = new JSONObject(data);
                        JSONArray jsonArray = jsonObj.getJSONArray("maps");
                        Type listType = new TypeToken<List<MapModel>>() {
                        }.getType();
                        // The array is serialized again and given to Gson, which maps each element
                        // onto MapModel; the TypeToken keeps the List element type.
                        List<MapModel> list = new Gson().fromJson(jsonArray.toString(), listType);
                        callBackData.onSuccess(list);
                    } catch (JSONException e) {
                        callBackData.onFailed(e.toString());
                        e.printStackTrace();
                    }
                } else {
                    // A null result means the asset could not be read.
                    callBackData.onFailed("failed file");

                }
            }
        }).execute(fileName);
    }
}
