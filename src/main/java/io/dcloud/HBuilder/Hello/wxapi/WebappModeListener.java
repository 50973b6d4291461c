/*
 * Links the SDK core lifecycle to a host activity. When the core is ready it starts the SDK,
 * requests all features and sets up image loading. When initialisation ends it starts the bundled
 * web app, passing the user id as its entry argument. The app's main view is added hidden to
 * rootView on one state callback, made visible on another and removed again when the app stops.
 * The splash hooks add and remove an empty frame.
 */
package io.dcloud.HBuilder.Hello.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IOnCreateSplashView;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.sdk.SDK;

class WebappModeListener implements ICore.ICoreStatusListener,IOnCreateSplashView{
	Activity	activity	= null;
	ViewGroup	rootView	= null;
	View splashView = null;
	IApp app = null;

	ProgressDialog	pd		= null;
	String userid = null;
	public WebappModeListener(Activity activity, ViewGroup rootView,String userid){
		this.activity = activity;
		this.rootView = rootView;
		this.userid = userid;
	}
	@Override
	public void onCoreInitEnd(final ICore coreHandler){
		String _appid_ = "/apps/com.sino.easyeducation";
		// enqueueAppid - 请求应用入口的参数
		String enqueueAppid = userid;
		app = SDK.startWebApp(activity, _appid_, enqueueAppid, new IWebviewStateListener() {
			@Override
			public Object onCallBack(int pType, Object pArgs) {
				switch (pType){
					// Placed at index 0 so the app view sits beneath the splash frame, and kept
					// invisible until loading finishes.
					case -1:{
						// 创建 Webview时设置View不可见，当程序加载页面加载完成时将其设置为可见
						IWebview webView = (IWebview)pArgs;
						View rootV = webView.obtainApp().obtainWebAppRootView().obtainMainView();
						rootV.setVisibility(View.INVISIBLE);
						// A view can have only one parent, so it is detached first; otherwise
						// addView would throw.
						if (rootV.getParent() != null) {
							((ViewGroup)rootV.getParent()).removeView(rootV);
						}
						// 将应用的view添加显示
						rootView.addView(rootV, 0);
					}
						break;
					case 1: {
						// 页面加载完成，关闭加载框并显示应用界面
						if (pd != null) {
							pd.dismiss();
							pd = null;
						}
						// Reads the app field assigned from startWebApp's return value rather than
						// the callback argument.
						app.obtainWebAppRootView().obtainMainView().setVisibility(View.VISIBLE);
					}break;
				}
				return null;
			}
		},this);
		app.setIAppStatusListener(new IApp.IAppStatusListener() {
			
			@Override
			public void onStart() {
			}
			
			@Override
			public void onPause(IApp oldApp, IApp newApp) {
			}
			
			@Override
			public boolean onStop() {
				rootView.removeView(app.obtainWebAppRootView().obtainMainView());
				return false;
			}
			
			@Override
			public String onStoped(boolean isExit, String result) {
				return null;
			}
		});
	}
	@Override
	public void onCoreReady(ICore coreHandler){
		SDK.initSDK(coreHandler);
		SDK.requestAllFeature();
		ImageLoaderUtil.initImageLoaderL(activity);
	}

	@Override
	public boolean onCoreStop() {
		return false;
	}

	@Override
	public Object onCreateSplash(Context pContextWrapper) {
		// 添加应用启动提示界面
		splashView = new FrameLayout(activity);
		rootView.addView(splashView);

		return null;
	}

	@Override
	public void onCloseSplash() {
		rootView.removeView(splashView);
	}
}
