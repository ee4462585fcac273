/*
 * Shows a notice that cannot be cancelled, with an exit button and an agree button whose clicks go
 * to an optional ButtonClickListener before the dialog closes. The constructor takes the notice
 * text from the layout, replaces two fixed names in it with the current_name string, bolds the
 * welcome sentence and turns four protocol titles into TextClickSpan links. Each span opens its
 * protocol URL from Const with a view intent and is drawn in the primary color.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.beans.Const;

public class NoticeForUseDialog extends Dialog {

	/**
	 * Optional; when it is null the buttons only dismiss. It must be set before the user taps a
	 * button to receive the callback.
	 */
	private ButtonClickListener mListener;

	public NoticeForUseDialog(@NonNull Context context) {
		super(context);

		setContentView(R.layout.dialog_notic_for_use);

		Window win = getWindow();

		if (win != null) {
			win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			DisplayMetrics metrics = new DisplayMetrics();
			win.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			win.setLayout((int) (metrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
			win.setGravity(Gravity.CENTER);
		}

		setCancelable(false);
		setCanceledOnTouchOutside(false);

		TextView tvContent = findViewById(R.id.content_view);
		TextView btn1 = findViewById(R.id.btn1);
		TextView btn2 = findViewById(R.id.btn2);

		// LinkMovementMethod is what lets taps on the TextView reach ClickableSpan.onClick.
		tvContent.setMovementMethod(LinkMovementMethod.getInstance());

		String content = tvContent.getText().toString();
		String currName = context.getString(R.string.current_name);

		// replaceAll reads its second argument as a replacement pattern, so a $ or backslash in
		// current_name would be treated as a group reference.
		content = content.replaceAll("随身牙e", currName);
		content = content.replaceAll("示例科技", currName);

		SpannableStringBuilder builder = new SpannableStringBuilder(content);

		// add style
		String welcome = String.format("欢迎来到%s!", currName);
		// Offsets are searched in the text after replacement, because the welcome sentence
		// contains currName. The layout text must contain this sentence, because a -1 index makes
		// setSpan throw.
		int i1 = content.indexOf(welcome);
		int i2 = i1 + welcome.length();

		builder.setSpan(new StyleSpan(Typeface.BOLD), i1, i2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		// add link
		String p1 = context.getString(R.string.protocol1);
		String p2 = context.getString(R.string.protocol2);
		// This title is built from currName rather than a resource, so it only matches after the
		// replacements above.
		String p3 = "《" + currName + "平台服务协议》";
		String p4 = context.getString(R.string.protocol4);

		// Each pair is the start and exclusive end of a title; for example, an 8-character title
		// found at offset 120 spans 120 to 128.
		i1 = content.indexOf(p1);
		i2 = i1 + p1.length();
		int i3 = content.indexOf(p2);
		int i4 = i3 + p2.length();
		int i5 = content.indexOf(p3);
		int i6 = i5 + p3.length();
		int i7 = content.indexOf(p4);
		int i8 = i7 + p4.length();

		// The numbers 1 to 4 select the URL in onClick, in the same order as p1 to p4.
		TextClickSpan s1 = new TextClickSpan(context, 1);
		TextClickSpan s2 = new TextClickSpan(context, 2);
		TextClickSpan s3 = new TextClickSpan(context, 3);
		TextClickSpan s4 = new TextClickSpan(context, 4);

		builder.setSpan(s1, i1, i2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.setSpan(s2, i3, i4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.setSpan(s3, i5, i6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.setSpan(s4, i7, i8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		tvContent.setText(builder);

		// btn1 reports onExit and btn2 reports onAgree, and each click notifies the listener
		// before the dialog closes.
		btn1.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onExit();
			}
			dismiss();
		});

		btn2.setOnClickListener(v -> {
			if (mListener != null) {
				mListener.onAgree();
			}
			dismiss();
		});
	}

	public void setButtonClickListener(ButtonClickListener listener) {
		mListener = listener;
	}

	public interface ButtonClickListener {
		void onAgree();

		void onExit();
	}

	public static class TextClickSpan extends ClickableSpan {

		private final int mPosition;
		private final Context mContext;

		public TextClickSpan(Context context, int pos) {
			mPosition = pos;
			mContext = context;
		}

		@Override
		public void onClick(@NonNull View widget) {
			String url = "";

			switch (mPosition) {
				case 1:
					url = Const.USER_PRIVACY_PROTOCOL_URL;
					break;
				case 2:
					url = Const.SHOPPING_PROTOCOL_URL;
					break;
				case 3:
					url = Const.MAIN_PROTOCOL_URL;
					break;
				case 4:
					url = Const.USER_REGISTER_PROTOCOL_URL;
					break;
				default:
					break;
			}

			// Any failure to start the activity, such as no app able to open the URL, is only
			// logged.
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				mContext.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			// Only the color is set. super.updateDrawState is not called, so the default link
			// color and underline are not applied.
			ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
		}
	}
}
