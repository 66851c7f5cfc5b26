package com.brinotia.modsmcpemaps2.base;

/**
 * Holds the attached view; view is null before onAttact and after onDetact.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    protected V view;

    @Override
    public void onAttact(V mvpView) {
        view = mvpView;
    }

    @Override
    public void onDetact() {
        view = null;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }
}
