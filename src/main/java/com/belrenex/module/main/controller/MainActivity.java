/*
 * Hosts the five-tab main screen inside a left SlidingMenu: a RadioGroup picks the tab, showTab
 * swaps the matching fragment from MainPagerAdapter into fragmentContainer, and the index is saved
 * in settings so resume restores it. The menu holds a search field and its own ViewPager, and a
 * BadgeView over badgeView shows the cart count, which CartFragment updates through getCartBadge.
 * onCreate must build the five fragments and the adapter before initViews runs, since showTab and
 * the adapter read them.
 */
package com.belrenex.module.main.controller;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.MainLogic;
import com.belrenex.module.product.controller.SearchProductActivity_;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.BadgeView;
import com.belrenex.widget.ConfirmDialog;
import com.igexin.sdk.PushManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
	@Override public android.view.View findViewById(int id) { return super.findViewById(id); }


	RadioGroup tabGroup;
	ViewPager viewPager;
	private android.support.v4.app.FragmentPagerAdapter pagerAdapter;
	FrameLayout fragmentContainer;
	BannerHomeFragment firstTabFragment;
	HomeFragment secondTabFragment;
	WanderFragment thirdTabFragment;
	CartFragment cartFragment;
	MainFragment fifthTabFragment;
	private BadgeView cartBadge;
	RadioButton firstTabButton;
	RadioButton cartTabButton;
	private SlidingMenu slidingMenu;
	FrameLayout menuFrame;
	EditText searchEdit;
	PagerSlidingTabStrip tabStrip;
	ImageView badgeView;
    private ConfirmDialog exitDialog;
    
    MainLogic mainPresenter;
	
	/**
	 * Restores the saved tab, builds the sliding menu with a width of 37/45 of the screen in
	 * integer math (1080 px gives 888), wires the menu search and pager, creates the cart badge
	 * and asks the presenter for the cart count.
	 */
	void initViews(){

		showTab(MyApplication.getInstance().settings.getCurrentTab());
		
		// set up menu
		slidingMenu=new SlidingMenu(this);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setShadowDrawable(this.getResources().getDrawable(R.drawable.shadow_for_menu));
		slidingMenu.setShadowWidth(20);
		slidingMenu.setFadeEnabled(false);
		slidingMenu.setBehindScrollScale(0.4f); 
		slidingMenu.setBehindWidth(MyApplication.getInstance().settings.getScreenWidth()*37/45); 
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.menu_layout);
		
		menuFrame=(FrameLayout)slidingMenu.findViewById(R.id.menu_container);
		
		searchEdit=(EditText)slidingMenu.findViewById(R.id.edit_product);
		// Tapping the search field opens the search screen through onClick rather than editing in
		// place.
		searchEdit.setOnClickListener(this);
		
		tabStrip=(PagerSlidingTabStrip)slidingMenu.findViewById(R.id.pagertabstrip);
		tabStrip.setTextSize(NetUtils.spToPx(this, 16));
		tabStrip.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		tabStrip.setTextColorResource(R.color.main_orange_color);
		
		
		viewPager=(ViewPager)slidingMenu.findViewById(R.id.view_pager);
		com.belrenex.adapter.MainPagerAdapter adapter=new com.belrenex.adapter.MainPagerAdapter(getSupportFragmentManager(), this);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
		
		cartBadge=new BadgeView(MainActivity.this, badgeView);
		cartBadge.setTextSize(10);
		cartBadge.show();
		cartBadge.setText("0");
		cartBadge.setBadgePosition(2);
		 
		// 获取购物车数量
		mainPresenter.fetchBadgeCount();

		// Confirming this exit dialog calls logout on the presenter through MenuStateListener.
		exitDialog=new ConfirmDialog(this, "退出提示", "确认退出吗?", "确认", "取消", new MenuStateListener(this));
		
	}
	/**
	 * Only the newly checked button acts, since the previously checked one also reports a change
	 * with isChecked false. Touch mode resets to full screen, then narrows to margin-only for the
	 * third tab and none for the cart and fifth tabs, so swipes there do not open the menu.
	 */
	void onTabChecked(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			switch(buttonView.getId()){
			case R.id.radio_button1:
				showTab(0);
				break;
			case R.id.radio_button2:
				showTab(1);
				break;
			case R.id.radio_button3:
				slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
				showTab(2);
				break;
			case R.id.radio_button4:
				slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
				showTab(3);
				// The cart tab also asks CartFragment to sync and reload when needed.
				cartFragment.refreshCart();
				break;
			case R.id.radio_button5:
				slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
				showTab(4);
				break;
			}
		}
	}
	private Fragment shownTab;

	/**
	 * Gets or creates the fragment through the adapter, removes the previously shown one if
	 * different, makes the new one primary and commits with finishUpdate. Saving the index lets
	 * initViews and onResume return to the same tab.
	 */
	public void showTab(int index){
		Fragment tab = (Fragment) pagerAdapter.instantiateItem(fragmentContainer, index);
		if (shownTab != null && shownTab != tab) pagerAdapter.destroyItem(fragmentContainer, 0, shownTab);
		shownTab = tab;
		pagerAdapter.setPrimaryItem(fragmentContainer, 0, tab);
		pagerAdapter.finishUpdate(fragmentContainer);
		
		MyApplication.getInstance().settings.setCurrentTab(index);
	}
	
	
	public void setBadgeNumber(int num) {
		cartBadge.setBadgeNum(num);
	}
	/**
	 * Recreates the badge with the same settings when the current one has lost its target, so
	 * callers always get a badge attached to badgeView.
	 */
	public synchronized BadgeView getCartBadge(){
		if(cartBadge.getTarget()==null){
			cartBadge=new BadgeView(MainActivity.this, badgeView);
			cartBadge.setTextSize(10);
			cartBadge.show();
			cartBadge.setText("0");
			cartBadge.setBadgePosition(2);
			
		}
		return cartBadge;
	}

	public SlidingMenu getSlidingMenu(){
		return slidingMenu;
	}
	public void hideMenu(){
		slidingMenu.showContent();
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, SearchProductActivity_.class));
		
	}
	
	public String localClassName="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.update.c.a(1);
		com.umeng.update.c.a(this);
		//推送sdk初始化
		PushManager.getInstance().initialize(this.getApplicationContext());
		localClassName=this.getLocalClassName();

		// These fields must be set before the adapter's getItem reads them.
		firstTabFragment=new ThreadSafeBannerHomeFragment();
		secondTabFragment=new ThreadSafeHomeFragment();
		thirdTabFragment=new ThreadSafeWanderFragment();
		cartFragment=new HomeFragmentImpl();
		fifthTabFragment=new MainFragmentImpl();
		
		pagerAdapter=new MainPagerAdapter(this, getSupportFragmentManager());
	}
	
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		boolean result=false;
		// Back first closes an open menu, otherwise asks to confirm exit, and is always consumed;
		// other keys go to the base class.
		switch(event.getKeyCode()){
		case KeyEvent.KEYCODE_BACK:
			if(slidingMenu.isMenuShowing()){
				slidingMenu.showContent();
			}else{
				exitDialog.show();
			}
			result=true;
			break;
		
		default:
			result=super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.f.b(this);
		((RadioButton)tabGroup.getChildAt(MyApplication.getInstance().settings.getCurrentTab())).setChecked(true);
		switch(MyApplication.getInstance().settings.getCurrentTab()){
			case 3:
				if(slidingMenu.isMenuShowing()){
					slidingMenu.showContent();
				}
				cartFragment.refreshCart();
				break;
			default:
				mainPresenter.fetchBadgeCount();
		}
	}
}
