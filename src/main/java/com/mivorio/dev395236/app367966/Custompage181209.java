/*
 * Shows one page of packaged web content in a WebView inside an action-bar activity. onCreate sets
 * up the action bar and the WebView, then loads one of three things in order: a page path from the
 * launching intent under this page's asset folder, else the WebView state saved in the bundle,
 * else a URL from a string resource. Later lifecycle callbacks forward to PageLifecycle and
 * AnalyticsTracker and pause or resume the WebView and cookie syncing in step.
 */
package com.mivorio.dev395236.app367966;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage181209 extends SherlockActivity {
	
	WebView webView;
	
	/**
	 * Theme handed to ActionBarHelper; -1 marks it as not chosen yet, so onCreate fetches one and
	 * onStart reapplies the same value.
	 */
	int actionBarTheme = -1;
	
	private int themeIndex = -1;

	/**
	 * Static, so one loader serves every instance of this activity; here it is used only to look
	 * up the "list" target for up-navigation.
	 */
	private static PageLoader pageLoader = new PageLoader();

	private MenuItem refreshItem;

	boolean trackPageView = false;
	
	boolean showProgress = false;
	
	boolean geolocationEnabled = false;

	private boolean zoomEnabled = true;

	// calls a no-argument WebView method by reflection, ignoring any failure
	private void invokeWebViewMethod(String name) {
		if(webView == null) {
			return;
		}
        try {
            // Looked up by name at run time, so a WebView without this method is skipped instead
            // of failing.
            Method method = WebView.class.getMethod(name);
            method.invoke(webView);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
	}
	
	/**
	 * Swaps the refresh button for an indeterminate progress view; does nothing before the menu
	 * exists, since refreshItem is still null then.
	 */
	protected final void showProgressIndicator() {
		if(refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgressIndicator() {
		if(refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		PageLifecycle.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custompage181209);

		AnalyticsTracker.initTracking(this);
		
		// Fetches a theme only when none was set before onCreate; otherwise the existing value is
		// kept.
		if(actionBarTheme == -1) {
			actionBarTheme = ActionBarHelper.getActionBarTheme(this);
		}
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setUpNavigation(actionBar, false, pageLoader.lookup(this, "list"));
			ActionBarHelper.applyTheme(actionBar, actionBarTheme);
		}
		
		CookieSyncManager.createInstance(this);
		
		// The layout must contain webView1; every later step here dereferences it without a null
		// check.
		webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient181209(this));
		
		if(geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageViewClient181209(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name, so package com.example would give
		// /data/data/com.example/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new PageDownloadListener181209(this));
		String location = "";
		Intent intent = getIntent();
		if(intent != null) {
			location = intent.getStringExtra("com.mivorio.dev395236.app367966.NAVIGATION_PAGE");
		}
		if(location != null && !location.equals("")) {
			location = "file:///android_asset/Custompage181209" + location;
			webView.loadUrl(location);
		} else if(savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			// Reached when there is neither a usable extra nor a saved bundle: the start URL comes
			// from a string resource.
			location = getString(R.string.Custompage181209_webview_content);
			webView.loadUrl(location);
		}
		
		LinearLayout adContainer = (LinearLayout)findViewById(R.id.contentLayout);
		PageLifecycle.onActivityCreated(this, adContainer, ContentLayoutMode.NONE);
		
		AppInitializer.initialize(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Id 0 is the only dialog built here, through DialogFactory; any other id goes to the
		// superclass.
		switch(id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
			break;
			default:
				dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if(showProgress) {
			showProgressIndicator();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		PageLifecycle.onActivityDestroyed(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back steps through the WebView's history first; only with no history left is the key
	    // passed on to default handling.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	    	webView.goBack();
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean itemSelected = true;
		
		switch(item.getItemId()) {
			case R.id.refresh:
				if(webView != null) {
					webView.reload();
				}
			break;
			default: {
				if(!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
					itemSelected = false;
				}
			}
		}
		
		return itemSelected;
	}
	
	@Override
	protected void onPause() {
		// PageLifecycle hears of the pause before the superclass does; the WebView and cookie sync
		// are paused after, the reverse of the order in onResume.
		PageLifecycle.pause();
		PageLifecycle.onActivityPaused(this);
	    super.onPause();
		invokeWebViewMethod("onPause");
	    CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch(id) {
			case 0:
				DialogFactory.prepareDialog(dialog);
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();
		PageLifecycle.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the WebView's state is saved; onCreate restores it when no page extra is present.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		PageLifecycle.onActivityStarted(this);
		
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarTheme);

		// Every start is recorded under the fixed screen name "Custom Page".
		AnalyticsTracker.trackScreen(this, "Custom Page");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		PageLifecycle.stop();
		AnalyticsTracker.onActivityStop(this);
	}
}
