package com.gallefen.jni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.agent.oppo.lib.R;
import com.gallefen.jni.activity.AgreementActivity;
import com.gallefen.jni.activity.PolicyActivity;
import com.jeremyliao.dataloader.DataLoader;
import com.jeremyliao.dataloader.interfaces.LoadTask;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class UnityApi {


    public static SharedPreferences.Editor editor;
    public static SharedPreferences preferences;
    private final static  String TAG = "UnityApi";
    public static Activity mActivity;

    private static UnifiedVivoBannerAd mBottomVivoBannerAd;
    private static  UnifiedVivoInterstitialAd mVivoInterstitialAd;
    private static UnifiedVivoInterstitialAd vivoInterstitialVideoAd, vivoInterstitialImageAd;
    private static  UnifiedVivoFloatIconAd vivoFloatIconAd;
    private static UnifiedVivoRewardVideoAd mVivoVideoAd;
    private static AdParams adParams;

    private static String mUid = "";
    private static int refreshInterval = 15;
    private static View adView;//广告view

    private static RelativeLayout mRlBannerBottom;
    public static boolean shouldshowrewarded;


    /**
     * This single TimerTask is scheduled in initGalleFenSDK, and a TimerTask can be scheduled only
     * once, so initGalleFenSDK must run only once per process or schedule() throws
     * IllegalStateException.
     */
    static         TimerTask timerTask = new TimerTask(){

        @Override
        public void run() {

            // 需要做的事:发送消息
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    public static int timecount_video  = 0;

    /**
     * 每收到一次消息（每秒一次），timecount_video 加1
     */

    static   Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                timecount_video++;
                Log.e("timecount == ",String.valueOf(timecount_video));
            }

        }
        };



    private static final UnityApi INSTANCE = new UnityApi();

    /**
     * Process-wide singleton; all ad and login state lives in static fields shared by every
     * caller.
     */
    public static UnityApi getInstance() {
        return INSTANCE;
    }

    private UnityApi() {}

    public void initGalleFenSDK(Activity activity) {
        // Must be set first: every other method in this class reads mActivity.
        mActivity = activity;
        SdkConfig.initSdkConfig(mActivity);
        ButcherApplication.mApp.initVIVOSDK();

        preferences = mActivity.getSharedPreferences(
                "preferences", Context.MODE_PRIVATE
        );
        editor = preferences.edit();
        // Always written as true on every init, regardless of the earlier value.
        editor.putBoolean("isFirstUse", true);
        editor.commit();


        /**
         * 开启硬件加速
         */
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        timecount_video = 0;
        TimerTask task = new TimerTask(){
                @Override
                public void run() {
                    // Runs on the Timer thread 3000 ms after init and starts the splash activity
                    // from there.
                    Intent intent = new Intent(mActivity,LandSplashActivity.class);
                    mActivity.startActivity(intent);
                }
            };

		/*
		 * 使用定时器，定时3000ms后，跳转到闪屏。
		 */
        Timer timer = new Timer();
        timer.schedule(task, 3000); //延时3秒


        shouldshowrewarded = false;

        // Daemon timer: the first tick comes 2 s after init, then one per second, so
        // timecount_video reaches 31 (the first value that passes the > 30 checks) about 32 s
        // after init.
        new Timer(true).schedule(timerTask, 2000, 1 * 1000);

        VivoUnionSDK.registerAccountCallback(mActivity, mAccountCallback);
        loginVivoAccount();
        /**请求视频广告*/
        requestVideoAd(mActivity.getCurrentFocus());
    }

    /********************************************************加华丽分割线  vivo SDK********************************************************/

    /**
     * 些接口只能在Activity调用，或者传递Activity
     */
    public void loginVivoAccount() {
        // mUid holds the auth token from the last login callback, cleared at logout. Non-empty means
        // logged in, so a second login attempt only shows a toast.
        if (!TextUtils.isEmpty(mUid)) {
            Toast.makeText(mActivity, "已登录成功，禁止重复登录", Toast.LENGTH_SHORT).show();
            return;
        }
        VivoUnionHelper.login(mActivity);
    }

    /********************************************************加华丽分割线  vivo SDK********************************************************/

    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {

        @Override
        public void onVivoAccountLogin(String openId, String authToken, String userName) {
            // The auth token, not the openId, is what marks the session as logged in.
            mUid = authToken;
            VivoRoleInfo vivoRoleInfo = new VivoRoleInfo("角色ID", "角色等级", "角色名称","区服ID", "区服名称");//设置角色id和角色名称
            VivoUnionHelper.reportRoleInfo(vivoRoleInfo);
            Toast.makeText(mActivity, "登录成功", Toast.LENGTH_SHORT).show();
            VivoUnionHelper.queryMissOrderResult(authToken);
        }

        @Override
        public void onVivoAccountLogout(int resultCode) {
            mUid = "";
        }

        @Override
        public void onVivoAccountLoginCancel() {
            Toast.makeText(mActivity, "该游戏是VIVO渠道游戏，必须登录账号才能游玩！", Toast.LENGTH_SHORT).show();
            // Cancelling login starts login again, so the player cannot get past this without an
            // account.
            loginVivoAccount();
        }
    };

    /**
     * Loads the float icon ad on the UI thread with the position id stored under "float_icon", or
     * the default.
     */
    public void addFloatIcon(final Activity ttActivity){

        // Only exceptions raised while posting to the UI thread are caught here. Exceptions inside
        // run() surface on the UI thread.
        try {

            ttActivity.runOnUiThread(new Runnable(){

                @Override

                public void run() {

                    SettingSp sp = SettingSp.getInstance();
                    String floatIconPositionId = sp.getStringValue("float_icon", Constants.DefaultConfigValue.FLOAT_ICON);
                    adParams = new AdParams.Builder(floatIconPositionId).build();

                    vivoFloatIconAd = new UnifiedVivoFloatIconAd(ttActivity, adParams, new UnifiedVivoFloatIconAdListener() {

                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "FloatIcon onAdShow");
                            showTip("FloatIcon onAdShow");
                        }

                        @Override
                        public void onAdFailed(VivoAdError error) {
                            Log.d(TAG, "FloatIcon onAdFailed: " + error.toString());
                            showTip("FloatIcon onAdFailed: " + error.toString());
                        }

                        @Override
                        public void onAdReady() {
                            Log.d(TAG, "FloatIcon onAdReady");
                            showTip("FloatIcon onAdReady");
                            // The icon is shown as soon as it finishes loading.
                            if (vivoFloatIconAd != null) {
                                vivoFloatIconAd.showAd(ttActivity);
                            }
                        }

                        @Override
                        public void onAdClick() {
                            Log.d(TAG, "FloatIcon onAdClick");
                            showTip("FloatIcon onAdClick");

                        }

                        @Override
                        public void onAdClose() {
                            Log.d(TAG, "FloatIcon onAdClose");
                            showTip("FloatIcon onAdClose");
                        }
                    });
                    vivoFloatIconAd.loadAd();
                }
            });

        }catch (Exception exception){

            Log.e(TAG,"error",exception);

        }



    }



    /**
     * Creates the bottom banner container and starts a banner load; this must run before
     * showBannerAds or hideBannerAds have anything to act on.
     */
    public void addBannerAds(final Activity ttActivity) {

        try {
            ttActivity.runOnUiThread(new Runnable() {
                /*
                 * 加载banner
                 */
                @Override
                public void run() {
                    mRlBannerBottom = new RelativeLayout(ttActivity);

                    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(

                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    localLayoutParams.bottomMargin = 0;

                    localLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

                    // Wrap-content container pinned bottom-centre over the existing content. Each
                    // call adds another container and replaces the static reference.
                    ttActivity.addContentView(mRlBannerBottom, localLayoutParams);


                    // closeBottomAd reads mRlBannerBottom, so the container must be created and
                    // attached before this call. It destroys any earlier banner before a new one
                    // is created.
                    closeBottomAd();

                    displayBottomAd();

                    mRlBannerBottom.setVisibility(View.VISIBLE);

                }

            });

        } catch (Exception exception) {

            Log.e(TAG, "error", exception);

        }

    }
    private AdParams.Builder getBuilder() {
        AdParams.Builder builder = new AdParams.Builder(FileUtil.from().getBannerId());
        // The SDK refreshes the banner every refreshInterval seconds, 15 by default.
        builder.setRefreshIntervalSeconds(refreshInterval);
        return builder;
    }

    /*** 底部广告start  */
    private void displayBottomAd() {
        // The new banner is loaded into an empty container. The caller sets it VISIBLE straight
        // after, so the banner appears once onAdReady adds its view.
        mRlBannerBottom.setVisibility(View.GONE);
        mBottomVivoBannerAd = new UnifiedVivoBannerAd(mActivity, getBuilder().build(), bannerAdListener);
        mBottomVivoBannerAd.loadAd();
    }

    /**
     * INVISIBLE keeps the container's layout space, while GONE in displayBottomAd does not.
     */
    private void closeBottomAd() {
        mRlBannerBottom.setVisibility(View.INVISIBLE);
        mRlBannerBottom.removeAllViews();
        if (mBottomVivoBannerAd != null) {
            mBottomVivoBannerAd.destroy();//销毁广告
        }
    }

    private void showBannerAds() {
        try {
            mActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mRlBannerBottom != null) {
                        mRlBannerBottom.setVisibility(View.VISIBLE);
                    }
                    showTip("mRlBannerBottom不为空");

                }
            });
        } catch (Exception exception) {
            Log.e(TAG,"error",exception);

        }

    }

    private void hideBannerAds() {

        try {

            mActivity.runOnUiThread( new Runnable() {

                @Override
                public void run() {

                    if ( mRlBannerBottom != null ) {

                        mRlBannerBottom.setVisibility( View.INVISIBLE );

                    }

                }
            });
        }catch (Exception exception){

            Log.e(TAG,"error",exception);

        }

    }


    private  UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "BannerAd onAdReady");
            showTip("BannerAd onAdReady");

            adView = view;
            if (adView != null) {

                // Requires addBannerAds to have created mRlBannerBottom, otherwise this throws.
                mRlBannerBottom.addView(adView);
                showTip("adView不为空");
            }
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "BannerAd onAdShow");
            showTip("BannerAd onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "BannerAd onAdClose");
            showTip("BannerAd onAdClose");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "BannerAd onAdClick");
            showTip("BannerAd onAdClick");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "BannerAd onAdFailed " + vivoAdError.getMsg());
            showTip("BannerAd onAdFailed" + vivoAdError.getMsg());
        }
    };


    /**
     * 插屏
     */
    public void showInterAds(final Activity ttActivity) {


        /**
         * 如果timecount_video 大于30秒，显示新视频,进入大循环
         */

        if (timecount_video > 30) {

            /*
             * 显示视频广告
             */

            AdParams adParams = new AdParams.Builder(FileUtil.from().getNewIntersVideoId()).build();
            vivoInterstitialVideoAd = new UnifiedVivoInterstitialAd(ttActivity, adParams, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    if (vivoInterstitialVideoAd != null) {
						/*
							* 消耗完视频广告来控制timecount_video
							*/
                        timecount_video = 0;

                        vivoInterstitialVideoAd.showVideoAd(ttActivity);

                    }

                    Log.d(TAG, "InterVideoAd onAdReady");
                    showTip("InterVideoAd onAdReady");
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    // Fallback chain: video interstitial, then new image interstitial, then old
                    // image interstitial. The counter is still above 30 here because it is only
                    // reset on ready.
                    showNewImageAds(ttActivity);

                    Log.d(TAG, "InterVideoAd onAdFailed" + vivoAdError.toString());
                    showTip("InterVideoAd onAdFailed" + vivoAdError);
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "InterVideoAd onAdClose");
                    showTip("InterVideoAd onAdClose");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "InterVideoAd onAdClick");
                    showTip("InterVideoAd onAdClick");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "InterVideoAd onAdShow");
                    showTip("InterVideoAd onAdShow");

                }
            });

            /**
             * 视频插屏广告播放监听
             */

            vivoInterstitialVideoAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                }

                public void onVideoPause() {
                }

                public void onVideoPlay() {

                }

                public void onVideoError(VivoAdError vivoAdError) {
                    showTip("showNewVideoAds_onVideoError" + vivoAdError.toString());
                }

                public void onVideoCompletion() { }

                public void onVideoCached() { }
            });

            vivoInterstitialVideoAd.loadVideoAd();//加载视频
        }


    }

    /*
      如果timecount_video > 30成立，则播放新图片
     */
    public void showNewImageAds(final Activity ttActivity) {

        ttActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is checked again because this also runs as a public entry point; when
                // reached through the video fallback the check passes, since nothing reset the
                // counter in between.
                if (timecount_video > 30) { /*显示图片广告*/ AdParams adParams = new AdParams.Builder(FileUtil.from().getInterstitialId()).build();
                    vivoInterstitialImageAd = new UnifiedVivoInterstitialAd(ttActivity, adParams, new UnifiedVivoInterstitialAdListener() {
                        @Override
                        public void onAdReady() {
                            // The image interstitial resets the counter as well, so any ad type
                            // that becomes ready restarts the same 30-tick wait.
                            if (vivoInterstitialImageAd != null) {
                                vivoInterstitialImageAd.showAd();
                                /*
                                消耗完视频广告来控制timecount_video
                                */
                                timecount_video = 0;
                                Log.d("timeCount", "timeCount初始化为0");
                                showTip("timeCount初始化为0");
                            }
                            Log.d(TAG, "ImageAd onAdReady");
                            showTip("ImageAd onAdReady");
                        }

                        @Override
                        public void onAdFailed(VivoAdError vivoAdError) {
                            showOldImageAds(ttActivity);
                            Log.d(TAG, "ImageAd onAdFailed: " + vivoAdError.toString());
                            showTip("ImageAd onAdFailed" + vivoAdError.toString());
                        }

                        @Override
                        public void onAdClose() {
                            Log.d(TAG, "ImageAd onAdClose");
                            showTip("ImageAd onAdClose");
                        }

                        @Override
                        public void onAdClick() {
                            Log.d(TAG, "ImageAd onAdClick");

                            showTip("ImageAd onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "ImageAd onAdShow");
                            showTip("ImageAd onAdShow");
                        }
                    });

                    vivoInterstitialImageAd.loadAd();//加载图片

                }

            }
        });

    }

    public void showOldImageAds(final Activity ttActivity) {
        try {
            ttActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The old image fallback has no counter check and loads 500 ms later on a
                    // Timer thread. The ad object is therefore created off the UI thread.
                    TimerTask task = new TimerTask() {
                        public void run() {
                            AdParams.Builder builder = new AdParams.Builder(FileUtil.from().getInterstitialId());
                            mVivoInterstitialAd = new UnifiedVivoInterstitialAd(ttActivity, builder.build(), mIAdListener);
                            mVivoInterstitialAd.loadAd();
                        }
                    };

                    Timer timer = new Timer();
                    timer.schedule(task, 500); //延时500毫秒
                }
            });
        } catch (Exception exception) {

            Log.e(TAG, "error", exception);

        }
    }
    /********************************************************vivo 插屏广告********************************************************/
    private UnifiedVivoInterstitialAdListener mIAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();

                timecount_video = 0;

                Log.d("timecount", "timecount初始化为0");
                showTip("timecount初始化为0");
            }
            Log.d(TAG, "OldImageAd onAdReady");
            showTip("OldImageAd onAdReady");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "OldImageAd onAdShow");
            showTip("OldImageAd onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "OldImageAd onAdFailed");
            showTip("OldImageAd onAdFailed" + vivoAdError.toString());
        }

        @Override
        public void onAdClose() {
            showTip("showOldImageAds_广告关闭");
            // Closing or clicking the old image interstitial makes the bottom banner visible again
            // if its container exists.
            showBannerAds();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "OldImageAd onAdShow");
            showTip("OldImageAd onAdShow");
            showBannerAds();
        }
    };

    public void showRewardedVideoAds(final Activity activity) {

        try {

            // Runs on mActivity's UI thread; the activity argument is not used to post.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    /*
                     * 显示视频广告
                     */
                    playVideoAd(null);

                }
            });

        } catch (Exception e) {
            Log.e("showRewardedVideoAds","error",e);
        }

    }

    public void showMoreFunApp(Activity ttActivity)

    {
    }

    /**
     * Has no body, so every showTip call in this class has no visible effect.
     */
    public void showTip(String msg){

    }
    /**
     * vivo奖励视频播放
     *
     * @param v
     */
    public void playVideoAd(View v) {
        // 获取广告对象
        shouldshowrewarded = true;//标记已请求播放激励视频
        // Shows the already loaded ad if there is one, then always requests a fresh one. That
        // replaces mVivoVideoAd so the next call has a preloaded ad.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(mActivity);
        } else {
            showTip("本地没有广告,开始请求广告");
        }
        requestVideoAd(mActivity.getCurrentFocus());
    }


    /**
     * vivo请求奖励视频广告
     *
     * @param view
     */
    public void requestVideoAd(View view) {
        // 拉取广告之前先构建一个广告对象，其中代理Id为代码位id，广告拉取和展示全流程使用到的activity，
        // 这里代理Id必须传我们分配给开发者的Id
        SettingSp sp = SettingSp.getInstance();
        // Position id from SettingSp, falling back to the built-in default when none is stored.
        String videoId = sp.getStringValue("video_position_id", Constants.DefaultConfigValue.VIDEO_POSITION_ID);
        AdParams.Builder builder = new AdParams.Builder(videoId);//videoId
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(mActivity, builder.build(), rewardVideoAdListener);//videoId
        mVivoVideoAd.setMediaListener(mediaListener);
        mVivoVideoAd.loadAd();//请求广告
    }

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            Log.d(TAG, "RewardAd onAdReady");
            showTip("RewardAd onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "RewardAd onAdFailed: " + vivoAdError.toString());
            showTip("RewardAd onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "RewardAd onAdClick");
            showTip("RewardAd onAdClick");
        }

        @Override
        public void onAdShow() { Log.d(TAG, "RewardAd onAdShow");
            showTip("RewardAd onAdShow");
        }

        @Override
        public void onAdClose() { Log.d(TAG, "RewardAd onAdClose");
            showTip("RewardAd onAdClose");
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            showTip("onRewardVerify");

            try {

                // getMethod finds only public methods, inherited ones included, so the host
                // activity must declare a public no-argument videoCompleteSuccess. If it does not,
                // the exception is logged and the counter is not reset.
                Method method =  mActivity.getClass().getMethod("videoCompleteSuccess");

                method.invoke(mActivity);

                /**
                 * 消耗完视频广告来控制timeCount
                 */

                timecount_video = 0;
                Log.d("timeCount", "timeCount初始化为0");
            } catch ( Exception e ) {
                Log.e("onRewardVerify", "error", e );
            }
        }
    };

    /** 视频广告监听器 */
    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() { Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
        }

        @Override
        public void onVideoPause() { Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            showTip("onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");

        }
    };


    /*******游戏启动弹窗必须 广告上使用的*******/

    public void showallyszcDialog(Activity activity) {
        AgreementDialog dialog;
        SpannableString contentStr;

        // 设置弹框内容
        contentStr = new SpannableString(
                "欢迎使用本游戏，我们将严格遵守相关的法律法规和隐私政策以保护您的个人信息。\n" +
                        "为提供本游戏的基本服务，我们需要联网以及调用如下权限，vivo联运sdk可能在静默状态下或在后台运行时收集下面信息、部分权限会收集游戏正常运行必要的个人信息，请详细阅读以下信息，确保同意本隐私政策才开始游戏：\n"
                        +
                        "\n获取设备权限：\n" +
                        "1、获取设备信息：包括IMEI、IMSI、MAC地址、Android ID、OAID等设备ID，此权限主要用于游戏内广告追踪，向您推荐个性化广告，用于上报错误日志，便于我们分析解决游戏中出现的严重问题，用于登录验证设备合法性，用于数据分析。\n"
                        +
                        "2、获取安装应用列表信息：用于游戏安全及反外挂，保证广告正确投放。\n"
                        +
                        "3、获取存储权限：为了实现广告缓存和使用、游戏数据的保存与读取。\n"
                        +
                        "4、读取通话状态和移动网络信息：网络类型判断和网络流畅度检测。\n"
                        +
                        "5、网络访问：游戏通信，广告拉取，SDK功能性通信。\n"
                        +
                        "6、获取WiFi SSID：广告，移动分析SDK获取网络状态。\n"
                        +
                        "7、自启动或关联启动：广告SDK权限，当点击广告时触发启动或关联启动。\n"
                        +
                        "\n如果您不同意调用以上必要权限，或不同意我们收集并使用以上信息，将导致无法正常运行和使用我们的游戏。您可以选择卸载本游戏/退出本游戏/前往游戏内“隐私政策” > “撤回同意隐私政策”关闭授权以终止对本游戏的授权。");
        // 部分文字加粗

        contentStr.setSpan(new StyleSpan(
                android.graphics.Typeface.BOLD), 468,
                573,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialog = new AgreementDialog(mActivity, contentStr, null, "用户协议和隐私政策");

        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes taps by view id: the user-agreement link opens AgreementActivity, the
                // privacy link opens the preloaded policy page.
                if (v.getId() == R.id.tv_user) {
                    clickNewyhxy();
                } else if (v.getId() == R.id.tv_privacy) {
                    clickNewyszc();
                }
            }
        });

        dialog.showDialog();

    }


    /**
     * 用户协议-----vivo
     */
    public void clickNewyhxy() {
        Intent intent = new Intent(mActivity, AgreementActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 隐私政策-----vivo
     */
    public void clickNewyszc() {
        // The asset is read on a DataLoader background task after a 1 s sleep. PolicyActivity is
        // started at once and gets only the load id, so it must collect the result by that id.
        int loadId = DataLoader.load(new LoadTask<String>() {
            @Override
            public String loadData() {
                try {
                    Thread.sleep(1000);
                    Log.d("DataLoader", "延迟1s执行");
                } catch (InterruptedException e) {
                }
                Log.d("DataLoader", "预加载开始");
                return initAssets("privacy.html");
            }
        });
        Intent intent = new Intent(mActivity, PolicyActivity.class);
        intent.putExtra("preLoaderId", loadId);
        mActivity.startActivity(intent);
    }


    public String initAssets(String path) {

        InputStream is = null;
        String asset = null;

        try {
            is = mActivity.getAssets().open(path);
            asset = getString(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null if the asset cannot be opened, so callers must handle a null page.
        return asset;
    }


    public String getString(InputStream is) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);
        String line = "";
        StringBuffer buffer = new StringBuffer("");
        try {
            // readLine strips each line ending and a "\n" is appended instead, so "a\r\nb" becomes
            // "a\nb\n". A trailing newline is always added, and an empty stream gives "".
            while ((line = br.readLine()) != null) {
                buffer.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    public void showExitApp(final Activity ttActivity)

    {
        // The app is finished only when the player confirms in the SDK's exit dialog; cancelling
        // leaves it running.
        VivoUnionSDK.exit(ttActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                ttActivity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
