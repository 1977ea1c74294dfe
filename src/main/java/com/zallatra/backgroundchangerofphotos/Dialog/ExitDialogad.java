/*
 * Shares the exit layout with ExitDialog but shows no ad. Yes hands over to ExitScreenActivity,
 * and No only dismisses.
 */
package com.zallatra.backgroundchangerofphotos.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zallatra.backgroundchangerofphotos.Activity.ExitScreenActivity;
import com.zallatra.backgroundchangerofphotos.R;

/**
 * Asks whether to leave; Yes moves on to ExitScreenActivity, No stays.
 */
public class ExitDialogad extends Dialog {

    public ExitDialogad(final Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finishing keeps the dialog's window from outliving its
                // activity.
                dismiss();
                activity.startActivity(new Intent(activity, ExitScreenActivity.class));
                // The asking activity is finished, so it is no longer on the back stack.
                activity.finish();
            }
        });
        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
