/*
 * Shows the logged-in member's profile and lets them edit it. initData fetches the member bean for
 * mid, then fills the text views and a circular avatar. The edit link opens UserInfoModifyAct with
 * the loaded bean and takes the edited bean back. The phone link opens a verification screen and
 * refetches on return. Tapping the avatar offers camera or album through ImagePicker; the picked
 * image is compressed and uploaded behind a progress dialog, then the avatar is reloaded. userInfo
 * stays null until the first fetch succeeds, and the edit link does nothing before then.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.body.UIProgressResponseCallBack;
import cn.droidlover.xdroidmvp.http.callback.ProgressDialogCallBack;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.request.PostRequest;
import cn.droidlover.xdroidmvp.http.subsciber.IProgressDialog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.view.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.FileBean;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.activity.ModifyPswVerifyActivity;
import com.obnovik.feixia.yss.utils.BitmapUtils;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class UserInfoShowAct extends XActivity implements View.OnClickListener {

    /**
     * RequestCode
     */
    public static final int REQUEST_MODIFY_INFO = 0X000A;
    /**
     * Request codes are matched in onActivityResult together with the result code to decide which
     * branch handles a returning screen.
     */
    public static final int REQUEST_MODIFY_PHONE_INFO = 0x000B;
    /**
     * Used when launching ImageGridActivity for either the camera or the album.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Matched only in onActivityResult, together with ImagePicker.RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_modify)
    View tvModify;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_myparent)
    TextView tvMyparent;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_change)
    TextView tvPhoneChange;
    /**
     * Member id from UserUtils.checkLogin, sent with the info fetch and the avatar upload.
     */
    private String mid;
    /**
     * Last bean shown; set by the fetch callback or by the edit result, and required before the
     * edit screen can open.
     */
    private MemberInfoBean userInfo;
    /**
     * Backing field for mProgressDialog, created on first use and then reused for every upload.
     */
    private ProgressDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_useinfo_show;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        tvHeaderTitle.setText("个人资料");
        // The fetch is asynchronous, so the views are filled later in its callback, not here.
        getUserInfoDataRequest(mid);
        ibtnGoback.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        tvModify.setOnClickListener(this);
        tvPhoneChange.setOnClickListener(this);

    }

    private void getUserInfoDataRequest(String mid) {
        showLoading(context.getString(R.string.app_loading));
        // The member id is appended to the info URL as a "mid" query parameter.
        EasyHttp.get(ApiConstants.Member._info + "&mid=" + mid)
                .execute(new SimpleCallBack<MemberInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip("获取个人信息失败");
                    }

                    @Override
                    public void onSuccess(MemberInfoBean memberInfoBean) {
                        stopLoading();
                        // The response can arrive after the activity has closed, and Glide refuses
                        // to load into a destroyed activity, so a late result is dropped.
                        if (!isDestroyed()) {
                            returnUserInfoDataRequest(memberInfoBean);
                        }
                    }
                });
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_goback) {
            this.finish();

        } else if (id == R.id.tv_modify && userInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("userDetail", userInfo);
            Router.newIntent(context).to(UserInfoModifyAct.class)
                    .requestCode(REQUEST_MODIFY_INFO).putBundle("userInfo", bundle)
                    .launch();

        } else if (id == R.id.iv_avatar) {
            // List order fixes the positions handled below: 0 is camera and 1 is album.
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            // 打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent = new Intent(context, ImageGridActivity.class);
                            // Passing true makes the picker open the camera directly instead of
                            // the image grid.
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            // 打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent1 = new Intent(context, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }
                }
            }, names);

        } else if (id == R.id.tv_phone_change) {

            // Sends type "2" to the verification screen; its return is handled in the last branch
            // of onActivityResult.
            Router.newIntent(context).to(ModifyPswVerifyActivity.class)
                    .putString("type", "2").requestCode(REQUEST_MODIFY_PHONE_INFO).launch();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode first, because the picker returns its own result codes instead of
        // RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null)
                    UpdateAvator(mid, images);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null)
                    UpdateAvator(mid, images);
            }
        } else if (resultCode == RESULT_OK) {
            if (data != null && requestCode == REQUEST_MODIFY_INFO) { //资料修改成功
                Bundle bundle = data.getBundleExtra("userInfo");
                userInfo = bundle.getParcelable("userDetail");
                setUserBasicInfo(userInfo);
            }
        } else {
            // Reached for any result code not matched above, such as RESULT_CANCELED, and it
            // triggers a full refetch. A RESULT_OK from the phone screen is caught by the previous
            // branch, which only checks REQUEST_MODIFY_INFO, so it does not refetch.
            if (requestCode == REQUEST_MODIFY_PHONE_INFO) {
                getUserInfoDataRequest(mid);
            }
        }
    }

    /**
     * Stores the bean for the edit screen, then draws the avatar, mobile, superior name and the
     * basic fields; an empty superior name shows "暂无".
     */
    public void returnUserInfoDataRequest(MemberInfoBean userInfo) {
        this.userInfo = userInfo;
        showAvatar(userInfo.getAvatar());
        tvMobile.setText(userInfo.getMobile());
        tvMyparent.setText(
                TextUtils.isEmpty(userInfo.getSuperior_name()) ? "暂无"
                        : userInfo.getSuperior_name());
        setUserBasicInfo(userInfo);

    }

    /**
     * set basic info
     *
     * @param userInfo
     */
    private void setUserBasicInfo(MemberInfoBean userInfo) {
        // Shared by the fetch path and the edit-result path, so both redraw these four fields the
        // same way.
        tvBirthday.setText(userInfo.getBirthday());
        tvAddress.setText(userInfo.getAddress());
        // Only the gender value "2" shows 女; every other value shows 男.
        tvSex.setText(userInfo.getGender().equals("2") ? "女" : "男");
        tvUsername.setText(userInfo.getRealname());
    }

    /**
     * set avatar
     *
     * @param url
     */
    private void showAvatar(String url) {
        // The logo shows both while loading and on failure; the image is cropped to 200x150 and
        // then cut to a circle.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .centerCrop()
                .override(200, 150)
                .crossFade()
                .transform(new GlideCircleTransform(this.getBaseContext()))
                .into(ivAvatar);
    }

    public void UpdateAvator(String mid, final ArrayList<ImageItem> images) {

        // The picker is limited to one image, so the first item is the only one.
        final String oldPath = images.get(0).path;
        // The compressed copy is uploaded, not the picked original.
        String tempPath = BitmapUtils.compressImageUpload(oldPath);
        File file = new File(tempPath);
        UIProgressResponseCallBack uiProgressRequestCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesWrite, long contentLength, boolean done) {
                // The multiplication comes first so integer division keeps precision: 51200 of
                // 204800 bytes gives 100*51200/204800 = 25.
                long progress = 100 * bytesWrite / contentLength;
                ((ProgressDialog) mProgressDialog.getDialog()).setProgress((int) progress);
                // On the final chunk the message changes and the dialog is dismissed.
                if (done) {
                    ((ProgressDialog) mProgressDialog.getDialog()).setMessage("上传完成");
                    if (mProgressDialog != null) {
                        mProgressDialog.getDialog().dismiss();
                    }
                }
            }
        };
        // Multipart POST carrying mid, an access token, a timestamp, and the file under "avatar"
        // with the progress callback attached.
        PostRequest request = EasyHttp.post(ApiConstants.Member._face)
                .params("mid", mid)
                .accessToken(true)
                .timeStamp(true)
                .params("avatar", file, file.getName(), uiProgressRequestCallBack);
        // The request callback gets the same mProgressDialog, so upload progress and the request
        // lifecycle drive one dialog.
        request.execute(new ProgressDialogCallBack<FileBean>(mProgressDialog, true, true) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onSuccess(FileBean model) {
                ToastUitl.showShort("提交成功");
                // Adding the current time as a query string gives Glide a new URL, so it does not
                // serve a cached copy of the old avatar at the same address.
                showAvatar(model.getFiles().getUrl() + "?" + System.currentTimeMillis());

            }

            @Override
            public void onError(ApiException e) {
                showErrorTip(e.getMessage());
            }
        });

    }

    /**
     * Builds one horizontal ProgressDialog with a maximum of 100, which matches the percentage
     * computed in the progress callback.
     */
    private IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMessage("正在上传...");
                dialog.setTitle("文件上传");
                dialog.setMax(100);
            }
            return dialog;
        }
    };

    /**
     * Showing a dialog on a finishing activity can fail with a bad window token, so the dialog is
     * built but not shown in that case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

}
