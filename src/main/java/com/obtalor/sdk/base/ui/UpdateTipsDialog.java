/*
 * Shows a modal, dimmed tips dialog with a title, body, button label and optional close button,
 * and reports taps through a GAction<Boolean>. The instance show() builds the layout and then
 * wires the click handlers. The two static show() helpers build and display a dialog on the main
 * thread for the current SDK activity. The body view and main button are stored statically, so
 * setDialogMsg and isShowButton act on whichever dialog was shown last.
 */
package com.obtalor.sdk.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.utils.GCache;
import com.obtalor.sdk.base.utils.Utils;
import com.obtalor.sdk.inf.GAction;

public class UpdateTipsDialog extends Dialog {

	/**
	 * Static and assigned only in initView, so it points to the most recently shown dialog and is
	 * null before any show().
	 */
	private static Button button_startgame = null;
	private GAction<Boolean> listener = null;
	private ImageView button_close = null;
	private String mTitle = "";
	private String mTipMessage = "";
	private String mBtnMessage = "";
	private boolean mShowClose= false;


	/**
	 * Shared the same way as button_startgame, so setDialogMsg and isShowButton need a dialog to
	 * have been shown first.
	 */
	private static TextView tvMessage;

	public static void setDialogMsg(final String msg) {
		tvMessage.setText(msg);
	}

	public static void isShowButton(boolean isshowbutton) {
		button_startgame.setVisibility(isshowbutton ? View.VISIBLE : View.GONE);
	}

	public UpdateTipsDialog(Context context, String title, String message,
			String buttonMessage, boolean showClose, GAction<Boolean> listener) {
		// The panel theme plus dim-behind at half strength darkens the activity behind the dialog.
		super(context, android.R.style.Theme_Panel);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.getWindow().setDimAmount(0.5f);
		this.listener = listener;
		this.mTitle = title;
		this.mTipMessage  = message;
		this.mBtnMessage = buttonMessage;
		this.mShowClose = showClose;
	}

	@Override
	public void show() {
		super.show();
		// The layout is built after super.show(), and setFunction must follow initView because it
		// attaches listeners to the buttons that initView looks up.
		initView();
		setFunction();
	}

	private void initView() {
		// Back and outside taps do nothing, so the close button (or, in the retry prompt, the
		// retry button) is the only way the dialog dismisses itself.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		View view = getLayoutInflater().inflate(
				Utils.getLayout(getContext(), "jsdk_base_tips_dialog"), null);
		tvMessage = view.findViewById(Utils.getId(getContext(),
				"tips_body"));
		tvMessage.setText(mTipMessage);
		button_close   = view.findViewById(Utils.getId(getContext(),
				"tips_colse"));
		button_startgame = view.findViewById(Utils.getId(getContext(),
				"tips_button"));
		
		TextView title = view.findViewById(Utils.getId(getContext(),
				"tips_title"));
		title.setText(mTitle);
		button_startgame.setText(mBtnMessage);
		if(mShowClose){
			button_close.setVisibility(View.VISIBLE);
		}else{
			button_close.setVisibility(View.GONE);
		}


		setContentView(view);
	}

	private void setFunction() {
		button_startgame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onResult(true);
				}
			}
		});

		button_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.onResult(false);
				}
			}
		});
	}
	
	
	/**
	 * Retry prompt with no close button: a tap on its button dismisses the dialog and calls
	 * call.onResult(true).
	 */
	public static void show(final GAction<Boolean> call) {
		GHandler.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				String title = "\u63d0 \u793a";
				String message = "\u60a8\u7684\u7f51\u7edc\u72b6\u51b5\u8f83\u5dee\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5";
				String buttonLabel = "\u91cd\u65b0\u5c1d\u8bd5";
				// The holder lets the listener, which is created inside the constructor call,
				// reach the dialog it belongs to once setData has stored it.
				final GCache<UpdateTipsDialog> dialog = new GCache<>();
				dialog.setData(new UpdateTipsDialog(SDKConfig.getActivity(),title,message,buttonLabel,false, new GAction<Boolean>() {
					@Override
					public void onResult(Boolean value) {
						// Dismissed before the retry runs, so a new failure shows one dialog, not a stack.
						dialog.getData().dismiss();
						call.onResult(true);
					}
				}));
				dialog.getData().show();
			}
		});
	}

	/**
	 * Passes the tap result on unchanged: true from the main button, which leaves the dialog open,
	 * and false from the close button after it dismisses.
	 */
	public static void show(final String title, final String body, final String label, final boolean isShowClose, final GAction<Boolean> call) {
		GHandler.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				UpdateTipsDialog dialog = new UpdateTipsDialog(SDKConfig.getActivity(),title,body,label,isShowClose, new GAction<Boolean>() {
					@Override
					public void onResult(Boolean value) {
						call.onResult(value);
					}
				});
				dialog.show();
			}
		});
	}
}
