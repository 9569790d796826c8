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
import com.belrenex.adapter.MenuPagerAdapter;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.logic.MainLogic;
import com.belrenex.module.product.controller.SearchProductActivity_;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.BadgeView;
import com.belrenex.widget.ConfirmDialog;
import com.igexin.sdk.PushManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

	RadioGroup tabGroup;
	ViewPager viewPager;
	private android.support.v4.app.u pagerAdapter;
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
		searchEdit.setOnClickListener(this);
		
		tabStrip=(PagerSlidingTabStrip)slidingMenu.findViewById(R.id.pagertabstrip);
		tabStrip.setTextSize(NetUtils.spToPx(this, 16));
		tabStrip.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		tabStrip.setTextColorResource(R.color.main_orange_color);
		
		
		viewPager=(ViewPager)slidingMenu.findViewById(R.id.view_pager);
		MenuPagerAdapter adapter=new MenuPagerAdapter(e(), this);
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);
		
		cartBadge=new BadgeView(MainActivity.this, badgeView);
		cartBadge.setTextSize(10);
		cartBadge.show();
		cartBadge.setText("0");
		cartBadge.setBadgePosition(2);
		 
		// 获取购物车数量
		mainPresenter.fetchBadgeCount();

		exitDialog=new ConfirmDialog(this, "退出提示", "确认退出吗?", "确认", "取消", new MenuStateListener(this));
		
	}
	void onTabChecked(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			switch(buttonView.getId()){
			case R.id.tab_main_products:
				showTab(0);
				break;
			case R.id.tab_main_categories:
				showTab(1);
				break;
			case R.id.tab_main_wander:
				slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
				showTab(2);
				break;
			case R.id.tab_main_cart:
				slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
				showTab(3);
				cartFragment.refreshCart();
				break;
			case R.id.tab_main_user:
				slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
				showTab(4);
				break;
			}
		}
	}
	public void showTab(int index){
		Fragment tab = (Fragment) pagerAdapter.a(fragmentContainer, index);
		pagerAdapter.b(fragmentContainer, 0, tab);
		pagerAdapter.b(fragmentContainer);
		
		MyApplication.getInstance().settings.setCurrentTab(index);
	}
	
	
	public void setBadgeNumber(int num) {
		cartBadge.setBadgeNum(num);
	}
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
		slidingMenu.b();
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

		firstTabFragment=new ThreadSafeBannerHomeFragment();
		secondTabFragment=new ThreadSafeHomeFragment();
		thirdTabFragment=new WanderFragmentImpl();
		cartFragment=new CartFragmentImpl();
		fifthTabFragment=new MainFragmentImpl();
		
		pagerAdapter=new MainPagerAdapter(this, e());
	}
	
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		boolean result=false;
		switch(event.getKeyCode()){
		case KeyEvent.KEYCODE_BACK:
			if(slidingMenu.c()){
				slidingMenu.b();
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
				if(slidingMenu.c()){
					slidingMenu.b();
				}
				cartFragment.refreshCart();
				break;
			default:
				mainPresenter.fetchBadgeCount();
		}
	}
}
