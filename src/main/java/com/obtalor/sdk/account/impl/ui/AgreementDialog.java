/*
 * Shows a full-screen agreement prompt that back presses and outside taps cannot close, so the
 * confirm button is its only way out; outcomes go to one GAction<Boolean> callback, which may be
 * null.
 */
package com.obtalor.sdk.account.impl.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obtalor.sdk.account.impl.R;
import com.obtalor.sdk.inf.GAction;

public class AgreementDialog extends Dialog {

	private GAction<Boolean> mCallback;

	public AgreementDialog(Context context,GAction<Boolean> callback) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mCallback = callback;
		// The layout must be set before initUI, because findViewById there searches this content
		// view.
		setContentView(R.layout.sdk_agree_layout);
		initUI();
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	private void initUI() {

		//comfirm agreement
		View btnConfirm = findViewById(R.id.sdk_agree_tv_comfirm);
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes first, then reports true; with a null callback the tap only closes the
				// dialog.
				dismiss();
				if(mCallback != null) {
					mCallback.onResult(true);
				}
			}
		});

		//protocol link: report false and keep the dialog open
		TextView tvServerProtocol = findViewById(R.id.sdk_agree_tv_protocol);
		tvServerProtocol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mCallback != null) {
					mCallback.onResult(false);
				}
			}
		});


	}

}
