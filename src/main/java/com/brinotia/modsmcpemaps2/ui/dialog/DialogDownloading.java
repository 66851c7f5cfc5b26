/*
 * Shows a loading dialog with an animated image, a title message and an optional percentage line,
 * driven through static helpers that track one current instance. The static mess field carries the
 * title from showDialog to onCreate, which reads it when the dialog is first shown, so the message
 * must be set before show. setProgressLoading forwards text to that instance, and hideDialog
 * dismisses it, resets the message and forgets it.
 */
package com.brinotia.modsmcpemaps2.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brinotia.modsmcpemaps2.R;

public class DialogDownloading extends Dialog {
    @BindView(R.id.imgLoadingDialog)
    ImageView imgLoadingDialog;
    @BindView(R.id.txtProgressLoading)
    TextView txtProgressLoading;
    @BindView(R.id.txtTitleDownloading)
    TextView txtTitleDownloading;

    /**
     * Decides in onCreate whether the progress line is VISIBLE or GONE; title is stored, but
     * onCreate shows mess, not title.
     */
    boolean isProgress;
    String title;
    private static DialogDownloading dialogDownloading;
    public static String mess;
    private static final String DEFAULT_MESS="Loading...";

    public DialogDownloading(@NonNull Context context) {
        super(context);
    }

    public DialogDownloading(@NonNull Context context, boolean isProgress) {
        super(context);
        this.isProgress = isProgress;
    }

    public DialogDownloading(@NonNull Context context, boolean isProgress, String title) {
        super(context);
        this.isProgress = isProgress;
        this.title = title;
    }


    /**
     * Each call replaces the tracked instance, so hideDialog reaches only the most recent dialog.
     * A null or empty message falls back to "Loading...". This form shows the progress text, which
     * setProgressLoading fills.
     */
    public static void showDialog(Context context, String message) {
        dialogDownloading = new DialogDownloading(context, true);
        if (message != null && !message.isEmpty()) {
            mess = message;
        } else {
            mess = DEFAULT_MESS;
        }
        dialogDownloading.show();
    }

    /**
     * This helper uses the one-argument constructor. isProgress stays false, so the progress text
     * is GONE.
     */
    public static void showDialog(Context context) {
        dialogDownloading = new DialogDownloading(context);
        mess=DEFAULT_MESS;
        dialogDownloading.show();
    }

    public static void hideDialog() {
        if (dialogDownloading != null) {
            mess = DEFAULT_MESS;
            dialogDownloading.dismiss();
            dialogDownloading = null;
        }
    }

    /**
     * Does nothing when no dialog is tracked; otherwise a percent sign is appended, so "42" shows
     * as "42%".
     */
    public static void setProgressLoading(String progress) {
        if (dialogDownloading != null) {
            dialogDownloading.setProgress(progress);
        }
    }

    private void setProgress(String progress) {
        // The field stays null until onCreate has bound the views, so progress sent before the
        // dialog is first shown is dropped.
        if (txtProgressLoading != null) {
            txtProgressLoading.setText(progress + "%");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        // Back presses can still cancel the dialog, because only outside touches are turned off
        // here.
        setCanceledOnTouchOutside(false);
        txtTitleDownloading.setText(mess);
        Glide.with(getContext()).load(R.drawable.loading)
                .into(imgLoadingDialog);
        if (isProgress) {
            txtProgressLoading.setVisibility(View.VISIBLE);
        } else {
            txtProgressLoading.setVisibility(View.GONE);
        }
    }
}
