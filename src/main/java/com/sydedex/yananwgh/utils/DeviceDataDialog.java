/*
 * Builds a bottom-anchored, full-width dialog that shows one vehicle monitoring record from a
 * list. The caller creates a Builder with a context, the list and the index of the record to show,
 * and may set a negative-button listener. create() then inflates the layout, applies the window
 * settings, fills the header, icons and measurement fields from that single record, and wires the
 * cancel button. The list is read only when create() runs, so it must still hold an element at
 * that index then.
 */
package com.sydedex.yananwgh.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.YDJCCarWQInfoData;

import java.util.ArrayList;

public class DeviceDataDialog extends Dialog {

    public DeviceDataDialog(Context context){
        super(context);
    }

    /**
     * Theme-taking constructor, used by create() to apply the dialog style.
     */
    public DeviceDataDialog(Context context, int theme){
        super(context, theme);
    }

    public static class Builder {

        private Context context;
        private Object message;
        private String positiveButtonText;
        private String negativeButtonText;
        private int position;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private onAddOnclickListener addOnclickListener;
        private View contentView;
        private ArrayList<YDJCCarWQInfoData> mData = new ArrayList<>();

        /**
         * @param list     监测数据列表
         * @param flag     要显示的数据下标
         */
        public Builder(Context context, ArrayList<YDJCCarWQInfoData> list, int flag) {
            this.context = context;
            // The list reference is kept, not copied, so the dialog shows whatever the list holds
            // when create() runs. flag must be a valid index at that time, or create() throws
            // IndexOutOfBoundsException.
            mData = list;
            position = flag;
        }


        public Builder setMessage(Object message) {
            this.message = message;
            return this;
        }

        // 设置自定义内容视图
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        /**
         * Set the add listener
         */
        public Builder setonAddOnclickListener(String s, onAddOnclickListener listener) {
            this.addOnclickListener = listener;
            return this;
        }

        /**
         * Set the message resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }


        /**
         * Set the negative button resource and it's listener
         *
         */
        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         */
        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            // The listener is fired from the cancel button in create(); passing null leaves that
            // button without a click handler.
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DeviceDataDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 自定义dialog
            final DeviceDataDialog dialog = new DeviceDataDialog(context, R.style.BaseDialogTheme);
            // Inflated with a null parent, so the root's own layout attributes are dropped and the
            // LayoutParams passed to addContentView below are used instead.
            View layout = inflater.inflate(R.layout.device_data_dialog, null);
            // Tapping outside the window closes the dialog even when no negative listener was set.
            dialog.setCanceledOnTouchOutside(true);
            //获取当前Activity所在的窗体
            Window dialogWindow=dialog.getWindow();
            // Gravity BOTTOM anchors the window to the screen bottom, and the zeroed decor padding
            // lets the content reach the edges.
            dialogWindow.setGravity(Gravity.BOTTOM);//设置Dialog从窗体底部弹出
            dialogWindow.setWindowAnimations(R.style.BottomAnimStyle);//添加动画
            dialogWindow.getDecorView().setPadding(0,0,0,0);//设置内容顶到边缘
            // The attributes are changed in place: width MATCH_PARENT with zero margin spans the
            // screen, and this takes effect only once the params are passed back through
            // setAttributes.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width= WindowManager.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0;//设置横向间距
            dialogWindow.setAttributes(lp);
            //添加自定义内容
            dialog.addContentView(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            View top = layout.findViewById(R.id.data_table_title);
            TextView dialog_title = (TextView) layout.findViewById(R.id.dialog_title);

            ImageView car_type_icon = (ImageView) layout.findViewById(R.id.car_type_icon);
            TextView title_name = (TextView) layout.findViewById(R.id.title_name);
            ImageView car_ispass = (ImageView) layout.findViewById(R.id.car_ispass);

            TextView content_time = (TextView) layout.findViewById(R.id.content_time);
            TextView co2_value = (TextView) layout.findViewById(R.id.co2_value);
            TextView co_value = (TextView) layout.findViewById(R.id.co_value);
            TextView no_co2_value = (TextView) layout.findViewById(R.id.no_co2_value);
            TextView hc_value = (TextView) layout.findViewById(R.id.hc_value);
            TextView co_co2_value = (TextView) layout.findViewById(R.id.co_co2_value);
            TextView hc_co2_value = (TextView) layout.findViewById(R.id.hc_co2_value);
            TextView no_value = (TextView) layout.findViewById(R.id.no_value);
            TextView car_speed_value = (TextView) layout.findViewById(R.id.car_speed_value);

            // Every field below reads mData.get(position); the plate number heads the dialog.
            dialog_title.setText(mData.get(position).getHPHM());
            // The icon depends on two codes. RLZL must be A, B or E and CPYS must be 0, 1 or 2,
            // giving nine icons; any other pair, such as A with 3, falls to car_type_new_lv. For
            // example, RLZL B with CPYS 1 picks car_type_cai_y. equals is called on each getter
            // result, so a null code throws NullPointerException.
            if(mData.get(position).getRLZL().equals("A") && mData.get(position).getCPYS().equals("0")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_qi_blue);
            }else if(mData.get(position).getRLZL().equals("A") && mData.get(position).getCPYS().equals("1")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_qi_ye);
            }else if(mData.get(position).getRLZL().equals("A") && mData.get(position).getCPYS().equals("2")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_qi_b);
            }else if(mData.get(position).getRLZL().equals("B") && mData.get(position).getCPYS().equals("0")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_cai_blue);
            }else if(mData.get(position).getRLZL().equals("B") && mData.get(position).getCPYS().equals("1")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_cai_y);
            }else if(mData.get(position).getRLZL().equals("B") && mData.get(position).getCPYS().equals("2")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_cai_b);
            }else if(mData.get(position).getRLZL().equals("E") && mData.get(position).getCPYS().equals("0")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_tian_blue);
            }else if(mData.get(position).getRLZL().equals("E") && mData.get(position).getCPYS().equals("1")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_tian_ye);
            }else if(mData.get(position).getRLZL().equals("E") && mData.get(position).getCPYS().equals("2")){
                car_type_icon.setBackgroundResource(R.drawable.car_type_tian_b);
            }else{
                car_type_icon.setBackgroundResource(R.drawable.car_type_new_lv);
            }

            // Only a PDJG of exactly "1" counts as passed; any other value, such as "0", shows the
            // fail icon, fail header colour and fail text.
            if(mData.get(position).getPDJG().equals("1")){
                car_ispass.setBackgroundResource(R.drawable.pass_icon);
                top.setBackgroundColor(Color.parseColor("#EEFBEE"));
                title_name.setText("监测通过");
            } else {
                car_ispass.setBackgroundResource(R.drawable.no_pass_icon);
                top.setBackgroundColor(Color.parseColor("#FFF0F0"));
                title_name.setText("监测不通过");
            }

            // The measurement strings are shown as given, with no formatting or unit handling.
            content_time.setText(mData.get(position).getJCRQ());
            co2_value.setText(mData.get(position).getCO2JG());
            co_value.setText(mData.get(position).getCOJG());
            no_co2_value.setText(mData.get(position).getNOCO2());
            hc_value.setText(mData.get(position).getHCJG());
            hc_co2_value.setText(mData.get(position).getHCCO2());
            co_co2_value.setText(mData.get(position).getCOCO2());
            no_value.setText(mData.get(position).getNOJG());
            car_speed_value.setText(mData.get(position).getCLJSD());


            View mColleact = layout.findViewById(R.id.cancel_device_data_btn);
            // Without a listener the cancel button gets no click handler, so tapping it does
            // nothing.
            if(negativeButtonClickListener != null){
                mColleact.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v){
                        // The listener receives the dialog and BUTTON_NEGATIVE. Nothing here
                        // dismisses the dialog, so the listener must call dismiss itself to close
                        // it.
                        negativeButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            // The filled layout becomes the dialog's content, and the dialog is returned without
            // being shown, so the caller still has to call show().
            dialog.setContentView(layout);
            return dialog;
        }

        public interface onAddOnclickListener {
            void onAddClick(String moneySum, String moneyWay, String remark, String halfPrice, String integral, DialogInterface dialog);
        }

    }

    private static class BottomMenu {

        public String funName;
        public View.OnClickListener listener;

        public BottomMenu(String funName, View.OnClickListener l) {
            this.funName = funName;
            this.listener = l;
        }

    }
}
