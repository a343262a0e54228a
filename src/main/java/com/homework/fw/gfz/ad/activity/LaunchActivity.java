/*
 * Startup screen that makes sure the user has accepted the usage policy and may ask for
 * phone-state, storage and camera permissions. It then fetches composition categories and two ad
 * on/off switches, shows an opening ad and moves to MainActivity. Control runs as a callback
 * chain: compositionKind, then requestOFF, then requestTencentOFF, then skipToMainActivity. Each
 * link is started from both the success and the failure callback of the one before it. The switch
 * results live in static fields of Constants, and the chain's order guarantees they are written
 * before skipToMainActivity reads them.
 */
package com.homework.fw.gfz.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ad.util.Constants;
import com.homework.fw.gfz.ad.util.Logger;
import com.homework.fw.gfz.ad.util.SharedPreUtils;
import com.homework.fw.gfz.entity.CompositionKind;
import com.homework.fw.gfz.https.RequestManager;
import com.homework.fw.gfz.https.Urls;
import com.homework.fw.gfz.https.listener.OnCompositionKindListener;
import com.homework.fw.gfz.ui.activity.MainActivity;
import com.homework.fw.gfz.ui.base.BaseActivity;
import com.homework.fw.gfz.ui.dialog.RequestPesmissionDialog;
import com.homework.fw.gfz.ui.dialog.UserPolicyDialog;

/**
 * 这才是这个项目真正的首页
 */
public class LaunchActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener, OnCompositionKindListener {

    final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int PERMISSION_CODE = 200;
    RelativeLayout mLayout;

    private String TAG = LaunchActivity.class.getSimpleName();
    private boolean isFirst = true;

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        //确保用户同意政策
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)){
            // The policy dialog appears only while IS_FIRST_START is unset or false. Accepting
            // stores true, so later launches skip both dialogs and request the categories at once.
            new UserPolicyDialog(LaunchActivity.this, () -> {
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                // Runtime permission prompts exist only from Android 6.0 (M). Older versions grant
                // permissions at install, so the flow goes straight to the category request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new RequestPesmissionDialog(LaunchActivity.this, new RequestPesmissionDialog.OnDialogDismissListener() {
                        @Override
                        public void agree() {
                            // The answer arrives in onRequestPermissionsResult under
                            // PERMISSION_CODE. Declining the dialog skips the system prompt but
                            // still continues the chain.
                            requestPermissions(PERMISSIONS,PERMISSION_CODE);
                        }

                        @Override
                        public void disagree() {
                            RequestManager.getInstance().compositionKind(LaunchActivity.this);
                        }
                    }).show();
                }else{
                    RequestManager.getInstance().compositionKind(LaunchActivity.this);
                }
            }).show();
        }else{
            RequestManager.getInstance().compositionKind(LaunchActivity.this);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
                                           int[] grantResults) {
        // Results for any other request code are not part of startup and are ignored.
        if (requestCode != PERMISSION_CODE) {
            return;
        }
        // 成功或失败，权限被拒绝的时候的处理
        final boolean[] shouldShows = new boolean[permissions.length];
        // shouldShowRequestPermissionRationale exists only from M, so below that every entry stays
        // false.
        for (int i = 0; i < permissions.length; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShows[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        onRequestPermissionsResult(permissions, grantResults, shouldShows);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults,
                                           boolean[] shouldShows) {
        // Counts granted entries. For example, three permissions with only CAMERA denied give
        // grantedNum 2, which is not 3, so the else branch runs. Both branches make the same
        // category request, so startup continues whatever the user chose.
        int grantedNum = 0;
        for (int i = 0, length = permissions.length; i < length; i++) {
            boolean shouldShow = false;
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                shouldShow = shouldShows[i];
            } else {
                grantedNum++;
            }
        }
        if (grantedNum == permissions.length) {
            RequestManager.getInstance().compositionKind(LaunchActivity.this);

        } else {
            RequestManager.getInstance().compositionKind(LaunchActivity.this);


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCompositionKindSuccess(CompositionKind data) {
        // The ad switch request goes out first. The returned categories are then stored in the
        // static fields of Urls.
        Logger.outPut(TAG,"onCompositionKindSuccess");
        /**TODO 1:请求广告开关*/
        ADRequestManager.getInstance().requestOFF(LaunchActivity.this,Constants.APPID);
        /**TODO 2:保存作文分类信息到 Urls */
        CompositionKind.DataBean dataBean = data.getData();
        Urls.Grade = dataBean.getGrade();
        Urls.Type = dataBean.getType();
        Urls.Level = dataBean.getLevel();
        Urls.Word = dataBean.getWord();
        Logger.outPut(TAG,"Urls.Grade = " + dataBean.getGrade());
        Logger.outPut(TAG,"Urls.Type = " + dataBean.getType());
        Logger.outPut(TAG,"Urls.Level = " + dataBean.getLevel());
        Logger.outPut(TAG,"Urls.Word = " + dataBean.getWord());

    }


    @Override
    public void onCompositionKindFail(int code, String msg) {
        // A failed category request still continues to the ad switches, so the user still reaches
        // MainActivity. The toast only reports the network problem.
        ADRequestManager.getInstance().requestOFF(LaunchActivity.this,Constants.APPID);
        Toast.makeText(LaunchActivity.this,"数据初始化失败，请检查当前网络状态",Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onOffSuccess(int code) {
        // Only code 1 turns this switch on; any other code, such as 0, turns it off. The second
        // switch is requested after this assignment, so both values are set before
        // skipToMainActivity reads them.
        Logger.outPut(TAG, "code = " + code);

        //TODO 这里是初始化应用内头条的时候需要查到 服务回调下来的应用内广告的开关，然后将其保存到自己的应用保存工具类上
        if (code == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        //TODO 这里是在同时请求应用内广告开关
        ADRequestManager.getInstance().requestTencentOFF(LaunchActivity.this, Constants.APPID);
    }

    @Override
    public void onOffFail(int code, String s) {
        // On failure AD_JRTT_OFF keeps its prior value, which is true by default, and the chain
        // moves on to the second switch.
        Logger.outPut(TAG, "onOffFail = " + s);
        //TODO 这里是在同时请求应用内广告开关 ， 即使失败了也要请求广告开关数据，让它保存到工具类上
        ADRequestManager.getInstance().requestTencentOFF(LaunchActivity.this, Constants.APPID);

    }

    /**
     * Passes both switch values, the show order and the dash-joined IDs from Constants.getID to
     * ADHelper.init, then shows the opening ad. Its callback opens MainActivity and finishes this
     * activity, so Back does not return here.
     */
    private void skipToMainActivity() {
        //TODO 1:初始化

        ADHelper.init(LaunchActivity.this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        //TODO 2:展示开屏广告 ,需要回调函数，以更新UI
        ADHelper.createPageFactory(LaunchActivity.this).showCoopenAD(LaunchActivity.this, () -> {

            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            LaunchActivity.this.finish();

        });

    }

    @Override
    public void onTencentOffSuccess(int code) {
        //TODO 这里是初始化 应用内腾讯的时候需要查到 服务回调下来的应用内广告的开关，然后将其保存到自己的应用保存工具类
        if (code == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }

        // Same rule as the first switch: only code 1 enables it. On failure AD_Tencent_OFF keeps
        // its prior value, and startup still moves on to skipToMainActivity.
        skipToMainActivity();

    }

    @Override
    public void onTencentOffFail(int code, String msg) {
        // TODO 不管成功失败都是跳转主页面
        skipToMainActivity();

    }
}
