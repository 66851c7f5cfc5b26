/*
 * Shows a two-choice dialog whose yes and no areas each tell an optional OnClickOptionListener
 * which was chosen and then close the dialog. ButterKnife.bind in onCreate attaches the views and
 * the click routing, so no click reaches onViewClicked before the dialog has been shown once.
 */
package com.brinotia.modsmcpemaps2.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.modsmcpemaps2.R;

public class DialogRewared extends Dialog {

    public void setOnClickOptionListener(OnClickOptionListener onClickOptionListener) {
        this.onClickOptionListener = onClickOptionListener;
    }

    OnClickOptionListener onClickOptionListener;
    @BindView(R.id.relativeYes)
    RelativeLayout relativeYes;
    @BindView(R.id.relativeNo)
    RelativeLayout relativeNo;

    public DialogRewared(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rewred);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.relativeNo, R.id.relativeYes})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, and with no listener set either choice just closes the
        // dialog; any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.relativeNo:
                if (onClickOptionListener != null) {
                    onClickOptionListener.clickNo();
                }
                dismiss();
                break;
            case R.id.relativeYes:
                if (onClickOptionListener != null) {
                    onClickOptionListener.clickYes();
                }
                dismiss();
                break;
        }
    }

    public interface OnClickOptionListener {
        void clickNo();

        void clickYes();
    }
}
