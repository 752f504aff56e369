/*
 * Lists expert records from ZJKRow in a RecyclerView, showing "--" for each missing field, or one
 * placeholder row when the list is empty. Tapping a row reports its position to the
 * OnClickListener, while tapping the phone text starts a call through call(). call saves the
 * number and asks for the CALL_PHONE permission through the hosting Activity. When the permission
 * is missing, the host must pass its permission result to onRequestPermissionsResult, which dials
 * the saved number once the permission is granted. getItemCount sets the empty-mode flag that
 * getItemViewType and onBindViewHolder read.
 */
package com.sydedex.yjlibrary.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.ZJKRow;

import java.util.List;

public class YJZJKListAdapter extends RecyclerView.Adapter<YJZJKListAdapter.ViewHolder> {
    List<ZJKRow> mData;
    Context mContext;
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult. It
     * is public, so the host can also compare against it.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private OnClickListener onClickListener;
    /**
     * Set by getItemCount: true when mData is empty.
     */
    private boolean showEmptyView=false;
    // Number to dial once the call permission has been granted
    private String pendingTel;
    public YJZJKListAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public void setData(List<ZJKRow> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // The empty view type inflates the placeholder layout, and any other type inflates the
        // expert row layout; one ViewHolder class wraps both.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,
                    parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_zjk_list,
                    parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Empty mode binds nothing, so the placeholder has no click handlers.
        if (!showEmptyView) {
            // Replaced on every bind, so a recycled holder reports the position from its latest
            // bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // This field always shows the "--" placeholder; no data is bound to it.
            holder.zj_ss_qx.setText("--");
            // Each nullable field below falls back to "--". The specialty also gets a fixed label
            // prefix when it is present.
            if (mData.get(position).getZjzy()==null){
                holder.zj_ss_zhuanye.setText("--");
            }else{
                holder.zj_ss_zhuanye.setText("专业："+mData.get(position).getZjzy());
            }
            if (mData.get(position).getXm()==null){
                holder.zj_name.setText("--");
            }else{
                holder.zj_name.setText(mData.get(position).getXm());
            }
            if (mData.get(position).getDwmc()==null){
                holder.zj_ss_dz.setText("--");
            }else{
                holder.zj_ss_dz.setText(mData.get(position).getDwmc());
            }
            if(mData.get(position).getZc()==null){
                holder.zj_zc.setText("--");
            }else{
                holder.zj_zc.setText(mData.get(position).getZc());
            }
            if(mData.get(position).getSjhm()==null){
                holder.zj_dh.setText("--");
            }else{
                holder.zj_dh.setText(mData.get(position).getSjhm());
            }
            // The phone text has its own listener. When the number is null the text shows "--" and
            // a tap does nothing. The row is read at tap time, so mData must still hold that
            // position.
            holder.zj_dh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mData.get(position).getSjhm()!=null){
                        // Passes a full URI string, e.g. number 123 becomes "tel:123", which call
                        // parses as it is.
                        call("tel:" + mData.get(position).getSjhm());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Example: 5 experts give a count of 5 with the flag cleared. An empty list gives a count
        // of 1 with the flag set, producing the placeholder row.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, taken from the flag set by the last getItemCount.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public interface OnClickListener {
        public void onclick(int position);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zj_name;
        TextView zj_ss_dz;
        TextView zj_dh;
        TextView zj_ss_zhuanye;
        TextView zj_ss_qx;
        TextView zj_zc;
        public ViewHolder(View itemView) {
            super(itemView);
            zj_name =  itemView.findViewById(R.id.zj_name);
            zj_ss_dz =  itemView.findViewById(R.id.zj_ss_dz);
            zj_zc =  itemView.findViewById(R.id.zj_zc);
            zj_dh =  itemView.findViewById(R.id.zj_dh);
            zj_ss_qx =  itemView.findViewById(R.id.zj_ss_qx);
            zj_ss_zhuanye =  itemView.findViewById(R.id.zj_ss_zhuanye);
        }
    }
    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request and returns false, leaving the outcome to onRequestPermissionsResult. mContext must
     * be an Activity here, since it is cast for the request.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
            flag = false;
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{permission}, requestCode);
        }
        return flag;
    }

    /**
     * 系统会自动判断上步的申请结果
     * 并以回调的方式告知是否成功开启权限
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with other request codes are ignored. When the first result is a denial, a short
        // toast asks the user to allow dialing. An empty permissions array does not count as a
        // denial and goes to the retry branch, where call() checks the permission again.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                // Retries with the number saved by the last call(). Nothing is dialed when no
                // number was saved.
                if (pendingTel != null) {
                    call(pendingTel);
                }
            }
        }
    }
    public void call(String tel) {
        // Saved before the check, so a later grant in onRequestPermissionsResult can dial the same
        // number. It is also kept after dialing, so any later grant with this request code dials
        // the last number again.
        pendingTel = tel;
        // ACTION_CALL dials directly with no confirmation screen, which is why the CALL_PHONE
        // permission is checked first.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // tel is already a full "tel:" URI, so Uri.parse receives the scheme and the number
            // together.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(tel));
            mContext.startActivity(intent);
        }
    }

}
