/*
 * Shows the search screen: a three-column grid of fixed topic labels, a camera icon and an info
 * ad, where tapping any grid cell or the camera icon starts a capture-and-crop through the
 * TakePhoto library. The TakePhoto instance is created lazily by getTakePhoto, first in initData,
 * and must exist before takePhoto() runs because that method reads the field directly. Activity
 * results, saved state and permission results are all forwarded to that instance, and a successful
 * capture's first image path is handed to SearchResultActivity.
 */
package com.homework.fw.gfz.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.zhangying.adhelper.ADHelper;
import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ad.util.Logger;
import com.homework.fw.gfz.ui.activity.SearchResultActivity;
import com.homework.fw.gfz.ui.adapter.SortAdapter;
import com.homework.fw.gfz.ui.base.BaseFragment;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {

    //工具栏返回键

    @BindView(R.id.tool_back)
    ImageView mToolbarBack;
    //项目广告加载
    @BindView(R.id.fl_ad)
    FrameLayout mAdLayout;

    @BindView(R.id.iv_camera)
    ImageView ivCamera;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.tool_title)
    TextView mToolbarTitle;
    @BindView(R.id.tool_layout)
    RelativeLayout mToolLayout;


    /**
     * Square crop settings computed once in initData and reused for every capture.
     */
    private CropOptions cropOptions;
    private TakePhoto takePhoto;
    /**
     * Set only while a permission request is pending, so onRequestPermissionsResult can resume the
     * interrupted TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * File URI of the most recent capture target, replaced on every takePhoto() call.
     */
    private Uri uri;
    /**
     * Grid labels, one cell per entry, so these ten fill three full rows of three plus a fourth
     * row holding one.
     */
    private String[] mSorts = {"凑十法", "分数乘除法", "比和比例", "圆周率", "一元二次方程", "H2", "Na", "曲线运动", "万有引力",  "文学常识"};


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Creates the TakePhoto instance and lets it restore its own saved state before the rest
        // of setup runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.initData(savedInstanceState);

        //裁剪的信息
        int min = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // Uses the shorter screen side for both output sizes, so a 1080x1920 display gives a
        // 1080x1080 crop; withOwnCrop false keeps the library's own crop tool out of the flow.
        cropOptions = new CropOptions.Builder().setOutputX(min).setOutputY(min).setWithOwnCrop(false).create();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mToolLayout.setBackgroundResource(R.color.color_tab);
        mToolbarTitle.setText(R.string.searchTitle);
        mToolbarTitle.setTextColor(Color.WHITE);
        // INVISIBLE rather than GONE, so the hidden back arrow still takes up its space in the
        // toolbar.
        mToolbarBack.setVisibility(View.INVISIBLE);
        initRV();
    }

  //初始化首页10项目
    private void initRV() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecycleView.setLayoutManager(layoutManager);
        SortAdapter adapter = new SortAdapter(getContext(), mSorts);
        mRecycleView.setAdapter(adapter);
        // The clicked position is ignored, so every cell starts the same capture flow.
        adapter.setOnItemClickListener(position -> {
            takePhoto();
        });

    }

    private void takePhoto() {

        // Names the output after the current time in milliseconds, so successive captures get
        // distinct files in the app's external cache directory.
        File file = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".png");

        // Creates the cache directory when it does not exist yet, so the capture has somewhere to
        // write.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

         Logger.outPut("debug",file.getAbsolutePath());
          uri = Uri.fromFile(file);

        //跳转到系统相机
         takePhoto.onPickFromCaptureWithCrop(uri,cropOptions);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Loads an info ad into the fl_ad container through ADHelper.
        ADHelper.createPageFactory(getContext()).showInfoAD(getActivity(), mAdLayout, 0);

    }


    //照相点击事件

    @OnClick({R.id.iv_camera})
    public void onViewClicked(View view) {
      // Only the camera icon is registered for this handler by the binding class, so only this
      // case can fire.
      switch (view.getId()) {
            case R.id.iv_camera:
                takePhoto();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    /**
     * Wraps TakePhotoImpl in TakePhotoInvocationHandler so that permission-guarded calls go
     * through invoke() first; the instance is built once and cached. Compression with a max size
     * of 512000 is re-enabled on every call, including those from onActivityResult and
     * onSaveInstanceState.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        //配置拍照
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(512000).create();
        takePhoto.onEnableCompress(compressConfig,true);

        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // An empty image list does nothing; otherwise only the first image's original path, not a
        // compressed one, is passed on as the "path" extra.
        if(result.getImages().size()>0){
            String path = result.getImages().get(0).getOriginalPath();
            Intent intent = new Intent(getContext(), SearchResultActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures and cancellations are only logged, and the user stays on this screen.
        Log.e("debug", "takeFail = " + msg);
    }

    @Override
    public void takeCancel() {
        Log.e("debug", "takeCancel" );
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state before the fragment does, so initData can restore it when the
        // fragment is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the invocation handler before a permission-guarded TakePhoto method; WAIT
        // means a request is now outstanding.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result, then lets the manager resume or drop the stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this.getActivity(), type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gives TakePhoto the camera and crop results; it reports back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds on the view returned by the base class, which builds SearchFragment_ViewBinding
        // and fills the annotated fields.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_search;
    }
}
