package com.downloader;

/**
 * Stand-in for PRDownloader's error type (not served here): a failed download.
 */
public class Error {
}
