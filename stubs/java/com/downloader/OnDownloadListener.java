package com.downloader;

/**
 * Stand-in for PRDownloader's listener type (not served here); utils.Download does the transfer.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
