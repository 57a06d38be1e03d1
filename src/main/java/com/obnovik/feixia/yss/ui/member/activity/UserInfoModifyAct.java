/*
 * Edit form for the member's profile: name, gender, birthday and address. initData fills the form
 * from a MemberInfoBean passed by the caller and keeps sex in step with the radio group; tapping
 * the birthday opens a time picker. Saving runs updateUserInfo, which gathers the non-empty fields
 * into HttpParams. UpdateInfoRequest then posts them and, on success, hands the server's updated
 * bean back to the caller as the activity result before closing.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoModifyAct extends XActivity implements View.OnClickListener {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.edt_username)
    EditText edtUsername;

    @BindView(R.id.rbt_male)
    RadioButton rbtMale;

    @BindView(R.id.rbt_female)
    RadioButton rbtFemale;

    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @BindView(R.id.edt_address)
    EditText edtAddress;

    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private TimePickerView pvTime;
    /**
     * Gender code sent to the server, "2" for female and "1" for male. It is set from the loaded
     * data and then by the radio group listener.
     */
    private String sex;
    private String mid;
    /**
     * Rebuilt on each save, so fields left empty in one save are not carried over from an earlier
     * one.
     */
    private HttpParams httpParams;
    @Override
    public int getLayoutId() {
        return R.layout.activity_useinfo_modify;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid= UserUtils.checkLogin(context);
        tvHeaderTitle.setText("修改个人资料");
        // The launching intent must carry a Bundle under "userInfo" that holds a parcelable
        // "userDetail"; without it, the reads below dereference null.
        Bundle userInfo=getIntent().getBundleExtra("userInfo");
        MemberInfoBean infoBean=userInfo.getParcelable("userDetail");
        edtUsername.setText(infoBean.getRealname());
        tvBirthday.setText(infoBean.getBirthday());
        edtAddress.setText(infoBean.getAddress());
        // Only "2" counts as female. Any other gender value, null included, checks male and sets
        // sex to "1".
        if("2".equals(infoBean.getGender())){
            rbtFemale.setChecked(true);
            sex="2";
        }else{
            rbtMale.setChecked(true);
            sex="1";
        }

        //监听单选框
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rbt_female:
                        sex = "2";
                        break;
                    case R.id.rbt_male:
                        sex = "1";
                        break;
                }
            }
        });

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBirthday.setText(getTime(date));
            }
        }).build();

        tv_save.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        ibtnGoback.setOnClickListener(this);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern holds both date and time: year-month-day, then hours:minutes:seconds on a
        // 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibtn_goback:
                finish();
                break;
            case R.id.tv_birthday:
                pvTime.show();
                break;
            case R.id.tv_save:
                updateUserInfo();
                break;
                default:
                    break;
        }
    }

    public void updateUserInfo(){
        httpParams=new HttpParams();
        httpParams.put("mid",mid);
        // Empty fields are left out of the request; mid and gender are always sent.
        if(!edtUsername.getText().toString().equals("")){
            String realname=edtUsername.getText().toString();
            httpParams.put("realname",realname);
        }
        if(!edtAddress.getText().toString().equals("")){
            String address=edtAddress.getText().toString();
            httpParams.put("address",address);
        }

        if(!tvBirthday.getText().toString().equals("")){
            String birthday=tvBirthday.getText().toString();
            httpParams.put("birthday",birthday);
        }
        httpParams.put("gender",sex);
        UpdateInfoRequest(httpParams);
    }

    public void UpdateInfoRequest(HttpParams params){
        // Loading is shown before the post and stopped in each callback.
        showLoading(context.getString(R.string.app_loading));
        EasyHttp.post(ApiConstants.Member.modify_user_info)
                .params(params)
                .execute(new SimpleCallBack<MemberInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        showErrorTip("提交失败");
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(MemberInfoBean memberInfoBean) {
                        ToastUitl.showShort("保存成功");
                        Bundle bundle = new Bundle();
                        // The reply is packed under the same "userDetail" and "userInfo" keys that
                        // initData reads, so the caller can unpack it the same way it built the
                        // input.
                        bundle.putParcelable("userDetail", memberInfoBean);

                        Intent intent = new Intent();
                        intent.putExtra("userInfo", bundle);
                        // The result is set before finish so the caller receives RESULT_OK
                        // together with the updated data.
                        setResult(Activity.RESULT_OK, intent);
                        stopLoading();
                        finish();

                    }
                });
    }

}
