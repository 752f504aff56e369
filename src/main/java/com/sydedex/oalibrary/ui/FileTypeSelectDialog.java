/*
 * Builds a full-width dialog anchored to the bottom of the screen. It offers up to three choices
 * (image, file, video) and a cancel control, each forwarded to a caller-supplied
 * DialogInterface.OnClickListener. The nested Builder only records texts and listeners through
 * chained setters. All the work happens in create(): it inflates the layout, sets up the window,
 * hides every choice whose text is null or empty, and attaches click handlers to the rest. Setters
 * must run before create(), because create() reads the fields once and later setter calls do not
 * reach an already built dialog.
 */
package com.sydedex.oalibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydedex.oalibrary.R;

/**
 * Adds no behaviour to Dialog; the constructors only pass the context and theme up, and create()
 * always uses the themed one.
 */
public class FileTypeSelectDialog extends Dialog{

    public FileTypeSelectDialog(Context context) {
        super(context);
    }

    public FileTypeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Accumulates configuration for one dialog; each setter returns this so calls can be chained,
     * and calling a setter twice keeps only the last value.
     */
    public static class Builder {
        private Context context;
        /**
         * The three entry texts are checked in create() only for null or emptiness, which decides
         * whether the matching entry is shown.
         */
        private String imgtext;
        private String filetext;
        private String videotext;
        /**
         * May stay null while imgtext is set; the image entry is then visible but does nothing
         * when tapped.
         */
        private DialogInterface.OnClickListener ImglickListener;
        private DialogInterface.OnClickListener FileClickListener;
        private DialogInterface.OnClickListener VideoClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String message;
        private String title;
        private View contentView;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        public Builder setMessage(int message) {
            // Resolves a string resource id through the builder's context at call time, so the
            // context must already be usable here.
            this.message = (String) context.getText(message);
            return this;
        }
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
        /**
         * Stores the text and listener together, so a second call replaces both.
         */
        public Builder addImg(String imgText, DialogInterface.OnClickListener imgListener) {
            this.ImglickListener = imgListener;
            this.imgtext = imgText;
            return this;
        }

        public Builder addImg(int imgText, DialogInterface.OnClickListener imgListener) {
            this.ImglickListener = imgListener;
            this.imgtext = (String) context.getText(imgText);
            return this;
        }
        public Builder addFile(String fileText, DialogInterface.OnClickListener fileClickListener) {
            this.FileClickListener = fileClickListener;
            this.filetext = fileText;
            return this;
        }
        public Builder addFile(int fileText, DialogInterface.OnClickListener fileClickListener) {
            this.FileClickListener = fileClickListener;
            this.filetext = (String) context.getText(fileText);
            return this;
        }
        public Builder addVideo(String videoText, DialogInterface.OnClickListener videoClickListener) {
            this.VideoClickListener = videoClickListener;
            this.videotext = videoText;
            return this;
        }
        public Builder addVideo(int videoText, DialogInterface.OnClickListener videoClickListener) {
            this.VideoClickListener = videoClickListener;
            this.videotext = (String) context.getText(videoText);
            return this;
        }
        public Builder setNegativeButton(int positiveButtonText,DialogInterface.OnClickListener onClickListener) {
            this.negativeButtonClickListener = onClickListener;
            return this;
        }
        public Builder setNegativeButton(String positiveButtonText, DialogInterface.OnClickListener onClickListener) {
            this.negativeButtonClickListener = onClickListener;
            return this;
        }
        /**
         * Produces a new dialog on every call, built from the builder's current fields, and does
         * not show it; the caller still has to call show().
         */
        public FileTypeSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final FileTypeSelectDialog dialog = new FileTypeSelectDialog(context, R.style.BaseDialogTheme);
            View layout = inflater.inflate(R.layout.file_type_dialog, null);
            // Tapping outside the sheet does not close it; the back key still cancels unless the
            // caller changes cancelability.
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            // Bottom gravity, the slide animation style, zero decor padding and MATCH_PARENT width
            // together make the window span the screen edge to edge at the bottom.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.BottomAnimStyle);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.horizontalMargin = 0f;
            dialogWindow.setAttributes(lp);
            // Attaches the layout full width with wrap-content height, so the sheet grows only as
            // tall as its visible entries.
            dialog.addContentView(layout,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final View img_view =  layout.findViewById(R.id.img_view);
            final ImageView img_icon =  layout.findViewById(R.id.img_icon);
            final TextView img_title =  layout.findViewById(R.id.img_title);

            final View file_view = layout.findViewById(R.id.file_view);
            final ImageView file_icon =  layout.findViewById(R.id.file_icon);
            final TextView file_title =  layout.findViewById(R.id.file_title);

            final View video_view =  layout.findViewById(R.id.video_view);
            final ImageView video_icon =  layout.findViewById(R.id.video_icon);
            final TextView video_title =  layout.findViewById(R.id.video_title);
            final View cancelUpdateBtn =  layout.findViewById(R.id.cancel_update_btn);

            // Entries without text are hidden
            if(imgtext != null && imgtext.length()>0){
                // The listener is attached only when text is present, so an entry without text is
                // neither shown nor clickable.
                if(ImglickListener!= null) {
                    img_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The image choice reports BUTTON_POSITIVE as the "which" argument, so
                            // a single listener can tell it from other buttons. The dialog is not
                            // dismissed here; the listener receives it so it can dismiss it.
                            ImglickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            }else{
                // The container, icon and title are all set to GONE, so a hidden entry takes no
                // space and the remaining entries close up.
                img_view.setVisibility(View.GONE);
                img_icon.setVisibility(View.GONE);
                img_title.setVisibility(View.GONE);
            }
            if(filetext != null && filetext.length()>0){
                if(FileClickListener!= null) {
                    file_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The file choice, the video choice and cancel all report
                            // BUTTON_NEGATIVE, so a listener shared among them cannot tell them
                            // apart by that argument.
                            FileClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }else{
                file_view.setVisibility(View.GONE);
                file_icon.setVisibility(View.GONE);
                file_title.setVisibility(View.GONE);
            }
            if(videotext != null && videotext.length()>0){
                if(VideoClickListener!= null) {
                    video_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }else{
                video_view.setVisibility(View.GONE);
                video_icon.setVisibility(View.GONE);
                video_title.setVisibility(View.GONE);
            }

            // Without a negative listener, the cancel control has no handler and tapping it does
            // nothing.
            if(negativeButtonClickListener!= null) {
                cancelUpdateBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            // Installs the same inflated layout as the dialog's content view after all handlers
            // are wired.
            dialog.setContentView(layout);
            return dialog;
        }


    }

    /**
     * Pairs a label with a View.OnClickListener; nothing in this class creates or reads it.
     */
    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;

        public BottomMenu(String fun, View.OnClickListener listener) {
            this.funName = fun;
            this.listener = listener;
        }
    }
}
