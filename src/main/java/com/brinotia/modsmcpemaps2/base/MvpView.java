/*
 * View contract that presenters call to show a message and check network connectivity.
 */
package com.brinotia.modsmcpemaps2.base;

public interface MvpView {

    void showMessage(String message);

    boolean isNetworkConnected();

}
