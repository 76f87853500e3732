/*
 * Builds the agreement dialog in the constructor from the dialog_agreement layout: it fills the
 * title and content and makes the agree button close the dialog. setOnClickListener then routes
 * both link views to one listener supplied by the caller, and showDialog shows the dialog. The
 * constructor must run first, because the link lookups depend on the layout it sets.
 */
package com.gallefen.jni;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.agent.oppo.lib.R;

/**
 * 用户协议和隐私政策弹窗: the title, the scrollable content, the two links and 同意.
 */
public class AgreementDialog extends Dialog {

    /**
     * @param agreeText text of the agree button; null keeps 同意
     */
    public AgreementDialog(Activity activity, SpannableString content, String agreeText, String title) {
        super(activity);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView agree = findViewById(R.id.btn_agree);
        if (agreeText != null) {
            agree.setText(agreeText);
        }
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing only dismisses the dialog; nothing about the choice is stored here.
                dismiss();
            }
        });
    }

    /**
     * Clicks on tv_user and tv_privacy go to listener.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // One listener serves both links, and the clicked view it receives tells them apart by id.
        findViewById(R.id.tv_user).setOnClickListener(listener);
        findViewById(R.id.tv_privacy).setOnClickListener(listener);
    }

    public void showDialog() {
        show();
    }
}
