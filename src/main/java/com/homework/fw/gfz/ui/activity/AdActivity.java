/*
 * Builds a 50-row list in a RecyclerView and, when the ad flag in Constants is true, asks the
 * native express ad SDK for ten ads and splices them into the list. onCreate binds the views and
 * sets a linear layout manager. initDate then fills the data, creates CustomAdapter with both the
 * data list and an ad-view-to-position map, and may start the ad load. The load listener writes
 * into that same map and into the adapter when ads arrive, and reads the map back when an ad is
 * closed so the adapter can drop that row. onDestroy destroys every ad view that was delivered.
 */
package com.homework.fw.gfz.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.ad.util.Constants;
import com.homework.fw.gfz.ui.adapter.CustomAdapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdActivity extends AppCompatActivity {

    /**
     * Number of ads requested by the single loadAD call.
     */
    public static final int AD_COUNT = 10;
    /**
     * Rows of placeholder content generated in initDate; ad insert positions are checked against
     * the data list size, which starts at this count.
     */
    public static final int MAX_ITEMS  = 50;
    private static final String TAG = AdActivity.class.getSimpleName();
    private List<NormalItem> mNormalDataList = new ArrayList<>();
    /**
     * Stays null until onADLoaded runs, which is why onDestroy checks for null when no load was
     * started or none has finished.
     */
    private List<NativeExpressADView> mAdViewList;
    // 第一条广告插入的位置，此后每隔ITEMS_PER_AD条内容插入一条广告
    public static int FIRST_AD_POSITION = 1;
    public static int ITEMS_PER_AD = 4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CustomAdapter mAdapter;
    /**
     * The same instance is handed to CustomAdapter, so entries put here in onADLoaded are the ones
     * onADClosed later reads.
     */
    private HashMap<NativeExpressADView,Integer> mAdViewPositionMap = new HashMap<NativeExpressADView, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        // Binding has to happen before recyclerView is touched, because the field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        initDate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases each delivered ad view when the screen goes away; nothing to do if no ads ever
        // arrived.
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
        }
    }

    private void initDate() {
        for (int i= 0;i<MAX_ITEMS;i++){
            // Each title joins a fixed prefix, the index i and a fixed suffix, giving fifty
            // distinct rows.
            mNormalDataList.add(new NormalItem("\u7b2c\u4e00\u6761"+i+" \u6570\u636e"));
        }

        mAdapter = new CustomAdapter(mNormalDataList,mAdViewPositionMap);
        recyclerView.setAdapter(mAdapter);

        // Ads are requested only when this flag is true; otherwise the list shows only the normal
        // items.
        if (Constants.AD_Tencent_OFF){
        initNativeExpressAD();
     }

    }

    private void initNativeExpressAD() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
        NativeExpressAD nativeExpressAD = new NativeExpressAD(this, adSize, Constants.TencentAppId,
                Constants.Tencent_INFO_FLOW_ID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                mAdViewList = list;
                for (int i = 0; i < mAdViewList.size(); i++) {
                    // Places ad i at 1 + 4*i. For example, i=0 gives 1, i=1 gives 5, i=2 gives 9,
                    // and the tenth ad (i=9) gives 37. With the 50 generated rows none of these is
                    // dropped.
                    int insertPosition = FIRST_AD_POSITION + ITEMS_PER_AD* i; // 计算广告将被添加到列表中的哪个位置
                    if (insertPosition < mNormalDataList.size()){ // 容错处理，如果广告的期望插入位置超过列表长度，则该广告将被抛弃
                        NativeExpressADView nativeExpressADView = mAdViewList.get(i);
                        nativeExpressADView.getBoundData().getAdPatternType(); // 获取该广告View的素材类型
                        // Stores the position so that onADClosed can tell the adapter which row
                        // this view occupies.
                        mAdViewPositionMap.put(nativeExpressADView, insertPosition); // 放入广告View和索引position的映射Map
                        mAdapter.addADViewToPosition(insertPosition,mAdViewList.get(i)); // 向特定索引位置添加数据item
                        Log.d(TAG,i + ": eCPM = " + nativeExpressADView.getBoundData().getECPM() + " , eCPMLevel = " + nativeExpressADView.getBoundData().getECPMLevel() + " , videoDuration = " + nativeExpressADView.getBoundData().getVideoDuration());
                    }
                }
                // A single full refresh after all insertions, rather than one per ad.
                mAdapter.notifyDataSetChanged(); // 提醒CustomAdapter中的数据变化了
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onRenderFail: " + nativeExpressADView.toString());
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onRenderSuccess: " + nativeExpressADView.toString());
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onADExposure: " + nativeExpressADView.toString());
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onADClicked: " + nativeExpressADView.toString());
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onADClosed: " + nativeExpressADView.toString());
                /**
                 * 广告被关闭时，将NativeExpressADView从列表中移除。
                 */
                if (mAdapter != null) {
                    // Uses the position stored in onADLoaded together with the view so that the
                    // adapter can remove that row.
                    int removedPosition = mAdViewPositionMap.get(nativeExpressADView);
                    mAdapter.removeADView(removedPosition, nativeExpressADView);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onADLeftApplication: " + nativeExpressADView.toString());
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onADOpenOverlay: " + nativeExpressADView.toString());
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                Log.i(TAG, "onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
            }
        });
        // Configured before loadAD: auto-play policy 1 as passed, with video ads muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .build()); // 视频广告的自动播放策略及是否静音播放
        // Results come back through onADLoaded, or through onNoAD with an error code and message.
        nativeExpressAD.loadAD(AD_COUNT);
    }

    /**
     * Holds one row's title. Because it is a non-static inner class, every instance keeps a
     * reference to the activity.
     */
    public class NormalItem {
        private  String title;

        public NormalItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
