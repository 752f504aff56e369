/*
 * Shows a privacy-notice dialog built from the private_warninfo_dialog layout. The static Builder
 * collects texts, listeners and an optional content view through chainable setters, and create()
 * inflates the layout and wires them up, so the setters must run before create(). Inside the
 * message, the two bracketed titles become tappable links. A tap stores IsDialog=true in the
 * "data" preferences, opens NewsWebViewActivity with a page address and dismisses the dialog.
 * Button taps recolor the two buttons and pass the click to the caller's listener, which must
 * dismiss the dialog itself.
 */
package com.sydedex.yananwgh.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.activity.NewsWebViewActivity;
import com.sydedex.baselibrary.ServerSetting;

public class PrivateWarnDialog extends Dialog {

	public PrivateWarnDialog(Context context) {
		super(context);
	}

	/**
	 * create() uses this constructor with the R.style.Dialog theme.
	 */
	public PrivateWarnDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Holds the dialog settings; nothing is built until create() is called, and each create() call
	 * inflates a new layout and a new dialog.
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private String neutralButtonText;
		private View contentView;
		private Activity activity;

		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private DialogInterface.OnClickListener neutralButtonClickListener;

		private final SharedPreferences sp;
		public Builder(Context context) {
			this.context = context;
			// Mode 0 is private; the link taps in create() write into this "data" file.
			sp=context.getSharedPreferences("data",0);
		}


		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Set the Dialog message from resource
		 */
		public Builder setMessage(int message) {
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context
					.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the positive button
		 */
		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context
					.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNeutralButton(int neutralButtonText,
				DialogInterface.OnClickListener listener) {
			this.neutralButtonText = (String) context
					.getText(neutralButtonText);
			this.neutralButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the neutral button and it's listener
		 */
		public Builder setNeutralButton(String neutralButtonText,
				DialogInterface.OnClickListener listener) {
			this.neutralButtonText = neutralButtonText;
			this.neutralButtonClickListener = listener;
			return this;
		}

		/**
		 * Views are looked up by id, so private_warninfo_dialog must contain comfig_btn,
		 * cancel_btn and shuoming_name.
		 */
		public PrivateWarnDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			final PrivateWarnDialog dialog = new PrivateWarnDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.private_warninfo_dialog, null);
			// Tapping outside cannot close the dialog, so the user has to use a button or a link;
			// the back key is not blocked here.
			dialog.setCanceledOnTouchOutside(false);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			final TextView comfigBtn = layout.findViewById(R.id.comfig_btn);
			final TextView cancelBtn = layout.findViewById(R.id.cancel_btn);
			TextView shuoming = layout.findViewById(R.id.shuoming_name);
			// the positive button is shown on cancel_btn
			if (positiveButtonText != null) {
				cancelBtn.setText(positiveButtonText);
				// A button with text but no listener is shown, yet does nothing when tapped.
				if (positiveButtonClickListener != null) {

					// The tapped button turns blue and the other one gray before the caller's
					// listener runs with BUTTON_POSITIVE; the dialog is not dismissed here.
					cancelBtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							cancelBtn.setTextColor(Color.parseColor("#4688FC"));
							comfigBtn.setTextColor(Color.parseColor("#999999"));
							positiveButtonClickListener.onClick(dialog,
									DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			} else {
				// if no positive button just set the visibility to GONE
				layout.findViewById(R.id.cancel_btn).setVisibility(
						View.GONE);
			}
			// the negative button is shown on comfig_btn
			if (negativeButtonText != null) {
				comfigBtn.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					// Mirrors the positive case: this button turns blue, the other gray, and the
					// listener receives BUTTON_NEGATIVE.
					comfigBtn.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							comfigBtn.setTextColor(Color.parseColor("#4688FC"));
							cancelBtn.setTextColor(Color.parseColor("#999999"));
							negativeButtonClickListener.onClick(dialog,
									DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}
			} else {
				// if no negative button just set the visibility to GONE
				layout.findViewById(R.id.comfig_btn).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				// Both titles must appear in the message, because indexOf returns -1 when one is
				// absent and setSpan rejects a negative start. Each title is six characters long,
				// brackets included, so for "请阅读《用户协议》和《隐私政策》" the spans cover 3 to 9 and 10 to
				// 16.
				int start=message.indexOf("《用户协议》");
				int start2=message.indexOf("《隐私政策》");
				SpannableString Shuoming=new SpannableString(message);
					Shuoming.setSpan(new ClickableSpan() {
						@Override
						public void onClick(View widget) {
							// commit writes the flag synchronously, so it is stored before the
							// dialog goes away.
							sp.edit().putBoolean("IsDialog",true).commit();
							Intent intent=new Intent(context,NewsWebViewActivity.class);
							// The tz extra tells the opened activity which of the two links was
							// tapped.
							intent.putExtra("tz","yhxy");
							intent.putExtra("url",ServerSetting.url("http://www.vendor.example/static/yh.html"));
							context.startActivity(intent);
							// The dialog is dismissed after the activity starts, so it is gone
							// when the user returns from the page.
							dialog.dismiss();
						}
					}, start, start + 6, 0);
				Shuoming.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						sp.edit().putBoolean("IsDialog",true).commit();
						Intent intent=new Intent(context,NewsWebViewActivity.class);
						intent.putExtra("tz","yszc");
						intent.putExtra("url",ServerSetting.url("http://www.vendor.example/static/ys.html"));
						context.startActivity(intent);
						dialog.dismiss();
					}
				}, start2, start2 + 6, 0);
				shuoming.setText(Shuoming);
				// LinkMovementMethod is what delivers taps to the ClickableSpans; without it, the
				// titles render but do not react.
				shuoming.setMovementMethod(LinkMovementMethod.getInstance());
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(
						contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT));
			}


			dialog.setContentView(layout);
			return dialog;
		}
	}
}
