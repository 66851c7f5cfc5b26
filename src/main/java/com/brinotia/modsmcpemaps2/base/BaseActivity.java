/*
 * Abstract base for activities that act as MVP views; it leaves both MvpView methods for concrete
 * subclasses to implement.
 */
package com.brinotia.modsmcpemaps2.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {
}
