/*
 * Dialog built through a fluent Builder, which holds the title, the message or custom content, two
 * optional buttons and the cancel settings until create() assembles them. create() inflates a
 * fixed layout, fills in only the parts that were set and hides any button whose text was never
 * given. The resource-id setters read text through the context, while the String setters store
 * their values as given.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Themed Dialog whose layout and buttons are filled in by CGCustomDialog.Builder.
 */
public class CGCustomDialog extends Dialog
{

    public CGCustomDialog(Context context, int theme)
    {
        super(context, theme);
    }


    public static class Builder
    {

        public CGCustomDialog create()
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            CGCustomDialog dialog = new CGCustomDialog(context, R.style.Dialog);
            dialog.setCancelable(cancelable);
            View layout = inflater.inflate(R.layout.layout_custom_dialog, null);
            // The minimum width is 70% of the display width, truncated: a display 1080 px wide
            // gives 756 px.
            layout.setMinimumWidth((int)(0.7D * display.getWidth()));
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (title != null)
                ((TextView)layout.findViewById(R.id.dialog_title)).setText(title);
            if (positiveText != null)
            {
                ((Button)layout.findViewById(R.id.dialog_pos_action)).setText(positiveText);
                // A click handler is attached only when a listener is stored. Buttons set by
                // resource id always get one, since their setters swap a null listener for a
                // default.
                if (positiveListener != null)
                    layout.findViewById(R.id.dialog_pos_action).setOnClickListener(new CustomDialogPositiveListener(this, dialog));
            } else
            {
                // No text means no button: the view is hidden rather than left empty.
                layout.findViewById(R.id.dialog_pos_action).setVisibility(View.GONE);
            }
            if (negativeText != null)
            {
                ((Button)layout.findViewById(R.id.dialog_neg_action)).setText(negativeText);
                if (negativeListener != null)
                    layout.findViewById(R.id.dialog_neg_action).setOnClickListener(new CustomDialogNegativeListener(this, dialog));
            } else
            {
                layout.findViewById(R.id.dialog_neg_action).setVisibility(View.GONE);
            }
            // A message takes precedence over a custom content view. The view is added only when
            // no message was set, and it replaces whatever the content area already held.
            if (message != null)
                ((TextView)layout.findViewById(R.id.dialog_content)).setText(message);
            else
            if (contentView != null)
            {
                ((LinearLayout)layout.findViewById(R.id.dialog_content_view)).removeAllViews();
                ((LinearLayout)layout.findViewById(R.id.dialog_content_view)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            // cancelable is applied again here and also decides whether a touch outside the dialog
            // cancels it; it stays false unless setCancelable was called.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }

        public Builder setTitle(int title)
        {
            // Only plain string resources work here: getText returns a CharSequence, and the cast
            // needs it to be a String.
            this.title = (String)context.getText(title);
            return this;
        }

        public Builder setMessage(int message)
        {
            this.message = (String)context.getText(message);
            return this;
        }

        public Builder setPositiveButton(int okText, DialogInterface.OnClickListener okListener)
        {
            positiveText = (String)context.getText(okText);
            if (okListener == null)
                okListener = new CustomDialogPositiveDefaultListener(this);
            positiveListener = okListener;
            return this;
        }

        public Builder setNegativeButton(int cancelText, DialogInterface.OnClickListener cancelListener)
        {
            negativeText = (String)context.getText(cancelText);
            // This parameter shadows the cancelListener field, so the OnCancelListener set through
            // setOnCancelListener is left alone.
            if (cancelListener == null)
                cancelListener = new CustomDialogNegativeDefaultListener(this);
            negativeListener = cancelListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener)
        {
            cancelListener = onCancelListener;
            return this;
        }

        public Builder setContentView(View v)
        {
            contentView = v;
            return this;
        }

        public Builder setMessage(String message)
        {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String okText, DialogInterface.OnClickListener okListener)
        {
            positiveText = okText;
            // Stored as given: a null listener leaves the button shown but without a click
            // handler.
            positiveListener = okListener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeListener)
        {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            return this;
        }

        private View contentView;
        private boolean cancelable;
        private Context context;
        private String positiveText;
        private String negativeText;
        private String title;
        private String message;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnCancelListener cancelListener;

        /**
         * The context is used for text lookup, layout inflation and the display size, and becomes
         * the dialog's context.
         */
        public Builder(Context context)
        {
            this.context = context;
        }
    }
}
