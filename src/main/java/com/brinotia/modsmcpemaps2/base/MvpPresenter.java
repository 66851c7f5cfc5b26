/*
 * Presenter contract: attach a view, detach it, and report whether one is attached.
 */
package com.brinotia.modsmcpemaps2.base;

public interface MvpPresenter<V extends MvpView> {
    void onAttact(V mvpView);

    void onDetact();

    boolean isViewAttached();

}
